/*
 * Holds one points entry; the amount and time are kept as strings.
 */
package com.lannetia.android.ltxrht.bean

data class PointsDetailBean(
    val income_id: String,
    val event_name: String,
    val points_number: String,
    val create_time: String
)
