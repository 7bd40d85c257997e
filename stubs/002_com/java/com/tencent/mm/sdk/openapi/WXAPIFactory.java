// Stand-in for the old WeChat SDK package com.tencent.mm.sdk (not served): WXAPIFactory. No WeChat app is
// installed here, so registering only remembers the app id.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, final String appId) {
        return new IWXAPI() {
            String registered = appId;

            public boolean registerApp(String id) {
                registered = id;
                return true;
            }
        };
    }
}
