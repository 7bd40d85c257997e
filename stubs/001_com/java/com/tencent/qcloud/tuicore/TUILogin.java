// Stand-in for TUIKit's com.tencent.qcloud.tuicore.TUILogin (not served): the IM user signed in,
// which is the IM stand-in's user.
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMManager;

public class TUILogin {
    public static String getUserId() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
