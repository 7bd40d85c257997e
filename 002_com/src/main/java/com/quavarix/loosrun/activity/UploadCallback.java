/*
 * Handles the driver-registration submit reply. It dismisses the loading dialog, and on rt "1"
 * moves the register screen to step "2"; otherwise it shows the server's error text.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/** driver_register: 提交成功进入第三步(注册成功) */
class UploadCallback extends RequestCallBack<String> {
    private final RegisterCareerActivity activity;

    UploadCallback(RegisterCareerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        // The dialog is dismissed first on both success and failure, so it also closes when the
        // reply cannot be parsed.
        activity.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(info.result);
            if ("1".equals(obj.getString("rt"))) {
                // step is stored before updateStepView is called, so the field and the displayed
                // step agree.
                activity.step = "2";
                activity.updateStepView(activity.step);
            } else {
                activity.alertToast.show(activity, obj.getString("error"));
            }
        } catch (JSONException e) {
            activity.alertToast.show(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        activity.loadingDialog.dismiss();
        activity.alertToast.show(activity, "请检查网络");
    }
}
