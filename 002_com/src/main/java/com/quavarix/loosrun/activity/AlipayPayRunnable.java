/*
 * Calls PayTask.pay with the order string and sends the raw result string to recharge.handler as a
 * message whose what is SDK_PAY_FLAG. pay() waits for the user to finish, and the handler brings
 * the result back to its own thread.
 */
package com.quavarix.loosrun.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/** 调起支付宝付款, 结果交给 RechargeHandler */
class AlipayPayRunnable implements Runnable {
    static final int SDK_PAY_FLAG = 1;
    private final BalanceRecharge recharge;
    private final String payInfo;

    AlipayPayRunnable(BalanceRecharge recharge, String payInfo) {
        this.recharge = recharge;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // The second argument asks the Alipay SDK to show its own loading view.
        String result = new PayTask(recharge).pay(payInfo, true);
        Message msg = recharge.handler.obtainMessage(SDK_PAY_FLAG, result);
        recharge.handler.sendMessage(msg);
    }
}
