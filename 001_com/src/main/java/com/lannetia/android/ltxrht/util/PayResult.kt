package com.lannetia.android.ltxrht.util

/** Alipay's answer to PayTask.payV2: resultStatus "9000" is paid, "6001" cancelled, others failed. */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
