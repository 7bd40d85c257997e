/*
 * Receives the payment SDK result on the main thread and shows success, pending or failure; only
 * success refreshes the balance from the server.
 */
package com.quavarix.loosrun.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** 支付宝付款结果: resultStatus 9000 成功, 8000 确认中, 其余为未支付 */
class RechargeHandler extends Handler {
    private final BalanceRecharge recharge;

    RechargeHandler(BalanceRecharge recharge) {
        // Binding to the main looper lets the result be posted from a worker thread while the
        // toasts run on the UI thread.
        super(Looper.getMainLooper());
        this.recharge = recharge;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != AlipayPayRunnable.SDK_PAY_FLAG) {
            return;
        }
        String result = (String) msg.obj;
        // The status is the text between "resultStatus={" (14 characters, hence +14) and the first
        // "}", so "resultStatus={9000};memo={}" yields 9000.
        String status = result.substring(result.indexOf("resultStatus={") + 14, result.indexOf("}"));
        if ("9000".equals(status)) {
            recharge.toastHelper.showToast(recharge, "支付成功");
            recharge.requestBalance();
        } else if ("8000".equals(status)) {
            recharge.toastHelper.showToast(recharge, "支付结果确认中");
        } else {
            recharge.toastHelper.showToast(recharge, "支付失败");
        }
    }
}
