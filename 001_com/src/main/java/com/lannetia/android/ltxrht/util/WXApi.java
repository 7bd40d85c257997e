package com.lannetia.android.ltxrht.util;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat entry point the app shares. Callers read it as the field {@code WXApi.api} and as
 * {@code WXApi.getApi()}; {@code new WXApi().init(context)} sets it up.
 */
public class WXApi {
    public static final String APP_ID = "YOUR_WX_APP_ID";

    public static IWXAPI api;

    public static IWXAPI getApi() {
        return api;
    }

    public void init(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }
}
