/*
 * Inflates the barrage panel's layout into this FrameLayout through data binding, attached as its
 * child at construction; the binding object is not kept.
 */
package com.lannetia.android.ltxrht.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ViewBarrageBinding

/** The live room's barrage (chat) panel. */
class BarrageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        DataBindingUtil.inflate<ViewBarrageBinding>(LayoutInflater.from(context), R.layout.view_barrage, this, true)
    }
}
