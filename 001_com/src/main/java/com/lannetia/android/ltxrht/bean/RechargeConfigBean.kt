/*
 * Describes one recharge option with string price and points, plus a mutable check flag that
 * starts false.
 */
package com.lannetia.android.ltxrht.bean

data class RechargeConfigBean(
    val img_url: String,
    val level_name: String,
    val price: String,
    val recharge_desc: String,
    val recharge_id: String,
    val recharge_tag: String,
    val redeem_status: String,
    val points: String,
    var check:Boolean = false
)
