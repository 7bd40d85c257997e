package com.lannetia.android.ltxrht.bean

/** One letter-coin income ("+") or spending ("-") of the user. */
data class LetterCoinDetailsBean(val title: String, val number: String, val create_time: String)
