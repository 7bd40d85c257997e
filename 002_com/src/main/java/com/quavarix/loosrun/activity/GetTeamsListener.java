/*
 * Updates the home page's nearby-runner count and nearest distance from content.number and
 * content.km, both shown as sent.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** get_teams: 附近嗖嗖人数和最近距离 */
class GetTeamsListener extends HttpPoster.Callback {
    private final HomePageActivity home;

    GetTeamsListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if ("1".equals(obj.getString("status"))) {
                JSONObject content = obj.getJSONObject("content");
                home.runnerNumberView.setText(content.getString("number"));
                home.kmView.setText(content.getString("km"));
            } else {
                // On a non-"1" status only the count resets to "0"; kmView keeps its previous
                // text.
                home.runnerNumberView.setText("0");
            }
        } catch (JSONException e) {
            // An unparseable body or a missing key shows the fixed network-error text.
            home.toaster.showMessage(home, "网络错误");
        }
    }
}
