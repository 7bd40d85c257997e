/*
 * Immutable holder for one advert record, every field a String.
 */
package com.lannetia.android.ltxrht.bean

data class AdBean(
    val advert_id: String,
    val advert_code: String,
    val app_id: String,
    val is_disable: String,
    val advertiser: String
)
