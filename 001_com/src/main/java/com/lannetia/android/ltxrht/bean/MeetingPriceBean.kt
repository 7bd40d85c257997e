package com.lannetia.android.ltxrht.bean

/**
 * What a meeting of one size and length costs. charge_status "2" is free; redeem_status "2" lets
 * it be had for points.
 */
data class MeetingPriceBean(
    val charge_status: String = "",
    val price: String = "",
    val reduction_price: String = "",
    val discounted_price: String = "",
    val redeem_status: String = "",
    val points: String = ""
)

/** A meeting paid with points: its room and the order. */
data class PointsPayBean(val room_number: String = "", val order_id: String = "")
