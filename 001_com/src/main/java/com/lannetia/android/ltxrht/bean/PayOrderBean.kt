package com.lannetia.android.ltxrht.bean

/** An order the server created for a payment: what each pay channel needs to take it. */
data class PayOrderBean(val result: Result) {

    /** payStr is Alipay's order string; appPayRequest serves WeChat and UnionPay (tn). */
    data class Result(val order_id: String, val payStr: String, val appPayRequest: AppPayRequest)
}
