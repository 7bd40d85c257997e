/*
 * Forms a tree of report categories through the nullable children list.
 */
package com.lannetia.android.ltxrht.bean

data class ReportCategoryBean(
    val id: String,
    val content: String,
    val parent_id: String,
    val sort: String,
    val children: List<ReportCategoryBean>? = null
)
