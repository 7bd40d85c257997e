// Stand-in for the Umeng analytics SDK (com.umeng.commonsdk, not served). An analytics service is
// not rebuilt: init sets nothing up and nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
