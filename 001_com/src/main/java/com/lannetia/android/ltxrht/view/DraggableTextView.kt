package com.lannetia.android.ltxrht.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The live room's prompt text. */
class DraggableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
