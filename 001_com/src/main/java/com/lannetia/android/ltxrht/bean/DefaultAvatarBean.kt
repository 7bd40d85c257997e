package com.lannetia.android.ltxrht.bean

/** A default avatar's picture and whether it is the one picked. */
data class DefaultAvatarBean(val url: String, var isChecked: Boolean = false)
