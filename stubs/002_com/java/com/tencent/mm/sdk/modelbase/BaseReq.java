// Stand-in for the old WeChat SDK package com.tencent.mm.sdk (not served): BaseReq, a request to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
