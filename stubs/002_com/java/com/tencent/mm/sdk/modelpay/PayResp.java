// Stand-in for the old WeChat SDK package com.tencent.mm.sdk (not served): PayResp, the answer to a PayReq.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    /** ConstantsAPI.COMMAND_PAY_BY_WX */
    public static final int TYPE = 5;

    @Override
    public int getType() {
        return TYPE;
    }
}
