// Stand-in for the Alipay SDK (not served): PayTask.pay, which the app runs off the main thread with the signed
// order string. No Alipay app or server here: every payment ends unpaid (resultStatus 6001, cancelled) unless a
// test's own call to answerPayments says otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String answer = "6001";

    /** For tests only: the resultStatus the next payments end with ("9000" paid). */
    public static void answerPayments(String resultStatus) {
        answer = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (!orderInfo.contains("&sign=\"") || !orderInfo.contains("sign_type=\"RSA\"")) {
            return "resultStatus={4000};memo={订单信息错误};result={}";
        }
        return "resultStatus={" + answer + "};memo={" + ("9000".equals(answer) ? "" : "操作已经取消。") + "};result={}";
    }
}
