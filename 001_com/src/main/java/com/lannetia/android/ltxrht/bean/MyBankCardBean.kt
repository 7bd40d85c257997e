package com.lannetia.android.ltxrht.bean

/** A bank card the user bound for payments. */
data class MyBankCardBean(val id: String = "", val bank_name: String = "", val card_number: String = "")
