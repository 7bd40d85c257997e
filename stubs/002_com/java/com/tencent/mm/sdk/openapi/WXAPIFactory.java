// Stand-in for the old WeChat SDK package com.tencent.mm.sdk (not served): WXAPIFactory. No WeChat app is
// installed here; registering an app id succeeds and does nothing more.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            public boolean registerApp(String id) {
                return true;
            }
        };
    }
}
