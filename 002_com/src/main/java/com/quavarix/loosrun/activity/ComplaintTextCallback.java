/*
 * Loads the complaint options for ComplaintActivity. It builds complaintItems from content.texts,
 * one Complanitbean per entry's "text", and sets a new ComplanitAdapter over that list on
 * complaintList. ComplaintItemClickListener later indexes complaintItems by row position, so the
 * list and adapter must stay paired.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.adapter.ComplanitAdapter;
import com.quavarix.loosrun.encoder.phoneclass.Complanitbean;
import com.quavarix.loosrun.net.HttpPoster;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** new_complaint_text: 可选的投诉条目 */
class ComplaintTextCallback extends HttpPoster.Callback {
    private final ComplaintActivity activity;

    ComplaintTextCallback(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The loading dialog is dismissed first in both onSuccess and onFailure, whatever the
        // reply holds.
        activity.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(result);
            if (!"1".equals(obj.getString("status"))) {
                activity.toastHelper.showMessage(activity, obj.getString("message"));
                return;
            }
            // Expects content to be an object holding a "texts" array. Any other shape throws and
            // ends in the network-error text.
            JSONArray texts = obj.getJSONObject("content").getJSONArray("texts");
            // A new list replaces the old one rather than adding to it, so a second load does not
            // duplicate options.
            activity.complaintItems = new ArrayList<Complanitbean>();
            for (int i = 0; i < texts.length(); i++) {
                activity.complaintItems.add(new Complanitbean(texts.getJSONObject(i).getString("text")));
            }
            activity.complaintAdapter = new ComplanitAdapter(activity.context, activity.complaintItems);
            activity.complaintList.setAdapter(activity.complaintAdapter);
        } catch (JSONException e) {
            activity.toastHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        // Dismisses before showing msg, matching the success path.
        activity.loadingDialog.dismiss();
        activity.toastHelper.showMessage(activity, msg);
    }
}
