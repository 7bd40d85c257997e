package com.lannetia.android.ltxrht.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The barrage's message list. */
class EdgeAwareRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
