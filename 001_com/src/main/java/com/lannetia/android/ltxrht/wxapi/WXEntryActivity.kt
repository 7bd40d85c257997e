/*
 * Receives WeChat SDK callbacks. onCreate passes the launching intent to the API object from
 * WXApi, which dispatches it to onReq or onResp. Each callback posts the received object unchanged
 * on the default EventBus for subscribers, then closes this screen.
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
 * 功能描述:接收微信回调的Activity,请求和响应都通过EventBus转发
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXApi.getApi().handleIntent(this.intent, this)
    }


    override fun onReq(req: BaseReq) {
        EventBus.getDefault().post(req)
        // Finishing right after posting means subscribers elsewhere get the event while this
        // screen is closed.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        EventBus.getDefault().post(resp)
        finish()
    }
}
