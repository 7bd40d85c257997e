// Stand-in for the old WeChat SDK package com.tencent.mm.sdk (not served): IWXAPI, the members this app calls.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
