package com.lannetia.android.ltxrht.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The live room's panel over the video. */
class SlidePanelLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
