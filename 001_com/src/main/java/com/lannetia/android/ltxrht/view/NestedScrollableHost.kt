package com.lannetia.android.ltxrht.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Holds a scrolling child inside another scrolling parent. */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
