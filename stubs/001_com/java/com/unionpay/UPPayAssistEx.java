// Stand-in for UnionPay's payment plugin (com.unionpay.UPPayAssistEx), which is not served and
// whose cashier can't be had. startPay checks the transaction number and opens nothing: the user
// pays nothing and the order stays unpaid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return context == null || orderInfo == null || orderInfo.isEmpty() ? PLUGIN_NOT_FOUND : PLUGIN_VALID;
    }
}
