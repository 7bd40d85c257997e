// Stand-in for Alipay's SDK (com.alipay.sdk.app.PayTask), which is not served and whose cashier
// (the Alipay app or its web page) can't be had. payV2 takes the order string and answers as a
// user who leaves the cashier without paying: resultStatus "6001". Only a test's own call
// (answerForTests) may make it answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the status the next payments answer with ("9000" paid). */
    public static void answerForTests(String status) {
        resultStatus = status;
    }

    /** Blocks like the real cashier (call it off the main thread); answers the cashier's result. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", orderInfo == null || orderInfo.isEmpty() || activity == null ? "4000" : resultStatus);
        result.put("memo", "9000".equals(result.get("resultStatus")) ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
