/*
 * Pairs a title with a mutable isCheck flag; the other fields default to empty.
 */
package com.lannetia.android.ltxrht.bean

data class ReportBean(
    val title: String,
    var isCheck: Boolean = false,
    val str: String = "",
    val type_id: String = "",
)
