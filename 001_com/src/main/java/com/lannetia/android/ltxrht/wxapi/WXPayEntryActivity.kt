/*
 * Receives WeChat payment callbacks. onCreate passes the launching intent to the API object from
 * WXApi for dispatch. Only responses are posted on the default EventBus, after which the screen
 * closes.
 */
package com.lannetia.android.ltxrht.wxapi

import android.app.Activity
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.lannetia.android.ltxrht.util.WXApi

import org.greenrobot.eventbus.EventBus

/**
 * 功能描述:微信支付的activity
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXApi.getApi().handleIntent(this.intent, this)
    }

    /**
     * Unlike onResp, this neither posts nor calls finish.
     */
    override fun onReq(req: BaseReq) {
        // 请求不做处理
    }

    override fun onResp(resp: BaseResp) {
        EventBus.getDefault().post(resp)
        finish()
    }
}
