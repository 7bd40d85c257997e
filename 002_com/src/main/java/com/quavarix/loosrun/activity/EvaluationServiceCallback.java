/*
 * Loads the texts of the four evaluation choices on OrderDetailsActivity. Entries 0 to 3 of the
 * "data" array are stored in labelA to labelD, then shown in selectTextA to selectTextD.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** evaluation_service: 四个评价选项的文字 */
class EvaluationServiceCallback extends RequestCallBack<String> {
    private final OrderDetailsActivity activity;

    EvaluationServiceCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject obj = new JSONObject(info.result);
            // This endpoint marks success with "rt" equal to "1" and puts its failure text under
            // "error".
            if (!"1".equals(obj.getString("rt"))) {
                activity.messageHelper.showMessage(activity, obj.getString("error"));
                return;
            }
            JSONArray labels = obj.getJSONArray("data");
            // Exactly four entries are read, and extra ones are ignored. A shorter array throws
            // before any text view is updated and ends in the network-error text.
            activity.labelA = labels.getString(0);
            activity.labelB = labels.getString(1);
            activity.labelC = labels.getString(2);
            activity.labelD = labels.getString(3);
            activity.selectTextA.setText(activity.labelA);
            activity.selectTextB.setText(activity.labelB);
            activity.selectTextC.setText(activity.labelC);
            activity.selectTextD.setText(activity.labelD);
        } catch (JSONException e) {
            activity.messageHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Transport failures show a fixed check-network text; msg is not used.
        activity.messageHelper.showMessage(activity, "请检查网络");
    }
}
