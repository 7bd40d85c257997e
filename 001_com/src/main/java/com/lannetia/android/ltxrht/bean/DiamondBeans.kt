package com.lannetia.android.ltxrht.bean

/** A diamond recharge option: how many diamonds for what price. */
data class DiamondConfigBean(val id: String, val diamond_number: String, val price: String, var isChecked: Boolean = false)

/** One diamond recharge or spending of the user. */
data class DiamondDetailsBean(val title: String, val diamond_number: String, val create_time: String)
