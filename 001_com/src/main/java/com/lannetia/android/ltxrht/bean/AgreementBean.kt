package com.lannetia.android.ltxrht.bean

/** An agreement page: its title and its HTML. */
data class AgreementBean(val title: String, val content: String)
