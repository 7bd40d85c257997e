package com.lannetia.android.ltxrht.util

import android.content.Context
import com.lannetia.android.common.util.toast
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * Sends an order's WeChat pay request ([pay]: appid, partnerid, prepayid, noncestr, timestamp,
 * sign); false when WeChat is not installed.
 */
fun sendWxPay(context: Context, pay: Map<String, String>): Boolean {
    if (WXApi.api == null) WXApi().init(context)
    if (!WXApi.api.isWXAppInstalled) {
        toast("请先安装微信客户端")
        return false
    }
    return WXApi.api.sendReq(PayReq().apply {
        appId = pay["appid"]
        partnerId = pay["partnerid"]
        prepayId = pay["prepayid"]
        packageValue = "Sign=WXPay"
        nonceStr = pay["noncestr"]
        timeStamp = pay["timestamp"]
        sign = pay["sign"]
    })
}
