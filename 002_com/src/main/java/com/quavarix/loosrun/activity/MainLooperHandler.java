/*
 * Checks the stored payment result while the pay-wait screen is paying and not finishing. Results
 * "0", "-1" and "-2" go to handlePayResult. Any other value, null included, schedules another
 * check through schedulePoll.
 */
package com.quavarix.loosrun.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** 每3秒一次: 支付中时查看微信支付结果, 有结果就处理, 否则再等3秒 */
class MainLooperHandler extends Handler {
    private final PaywaitActivity paywait;

    MainLooperHandler(PaywaitActivity paywait, Looper looper) {
        super(looper);
        this.paywait = paywait;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!paywait.paying || paywait.isFinishing()) {
            return;
        }
        String result = paywait.userSession.getPayResult();
        if ("0".equals(result) || "-1".equals(result) || "-2".equals(result)) {
            paywait.handlePayResult();
        } else {
            paywait.schedulePoll();
        }
    }
}
