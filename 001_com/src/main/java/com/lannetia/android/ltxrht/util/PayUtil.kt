package com.lannetia.android.ltxrht.util

import android.app.Activity
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.google.gson.Gson
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.PayOrderBean
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.unionpay.UPPayAssistEx

/**
 * The app's pay channels. Each hands the order to the paying app and returns; whether it was paid
 * is asked of the server afterwards (VipActivity polls checkOrderPayResult).
 */

/** UnionPay's cashier for the order's transaction number [tn] ("00": production mode). */
fun unionPay(activity: Activity, tn: String) {
    UPPayAssistEx.startPay(activity, null, null, tn, "00")
}

/** Alipay through UnionPay's unified pay: the order's appPayRequest goes to Alipay as it is. */
fun unionPayZfbPay(activity: Activity, result: PayOrderBean.Result) {
    UnifyPayPlugin.getInstance(activity).sendPayRequest(UnifyPayRequest().apply {
        payChannel = UnifyPayRequest.CHANNEL_ALIPAY
        payData = Gson().toJson(result.appPayRequest)
    })
}

/** WeChat through UnionPay: its payment mini program, named by the order, pays it. */
fun unionPayWxPay(activity: Activity, result: PayOrderBean.Result) {
    WXApi.getApi().sendReq(WXLaunchMiniProgram.Req().apply {
        userName = result.appPayRequest.miniuser
        path = result.appPayRequest.minipath
        miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    })
}

/** WeChat Pay; WeChat answers through WXPayEntryActivity, which posts the answer on EventBus. */
fun wxPay(result: PayOrderBean.Result) {
    val request = result.appPayRequest
    val sent = WXApi.getApi().sendReq(PayReq().apply {
        appId = request.appid.ifEmpty { WXApi.APP_ID }
        partnerId = request.partnerid
        prepayId = request.prepayid
        packageValue = request.`package`
        nonceStr = request.noncestr
        timeStamp = request.timestamp
        sign = request.sign
    })
    // Without WeChat on the device the request goes nowhere.
    if (!sent) toast("请先安装微信客户端")
}
