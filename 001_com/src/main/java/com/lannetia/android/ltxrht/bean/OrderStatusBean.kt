package com.lannetia.android.ltxrht.bean

/**
 * An order and whether it was paid: status "2" paid, "1" not. A paid meeting order carries its room.
 */
data class OrderStatusBean(
    val order_id: String = "",
    val status: String = "",
    val room_number: String = "",
    val record_id: String = ""
)

/** The anchor service on sale. */
data class LiveServiceBean(val title: String = "", val price: String = "", val days: String = "", val flow: String = "")
