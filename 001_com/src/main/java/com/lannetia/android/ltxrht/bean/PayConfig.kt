package com.lannetia.android.ltxrht.bean

/**
 * The payment methods the server offers: each switch "1" shows its method. bank_card_type "1"
 * pays by card on BankCardPayActivity, "2" through UnionPay; alipay_type / wx_type "2" pay
 * through UnionPay's Alipay / WeChat channels instead of those apps' own.
 */
data class PayConfig(
    val wx_switch: String = "",
    val alipay_switch: String = "",
    val bank_card_switch: String = "",
    val bank_card_type: String = "",
    val alipay_type: String = "",
    val wx_type: String = ""
)
