// Stand-in for UnionPay (ChinaUMS) unified pay (com.chinaums.pppay.unify.UnifyPayPlugin), not
// served. The paying app it hands the request to can't be had: sendPayRequest opens nothing, so
// nothing is paid and the order stays unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {

    private final Context context;

    private UnifyPayPlugin(Context context) {
        this.context = context;
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin(context.getApplicationContext());
    }

    public void sendPayRequest(UnifyPayRequest request) {
    }
}
