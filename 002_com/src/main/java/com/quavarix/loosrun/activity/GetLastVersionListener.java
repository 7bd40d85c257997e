/*
 * Compares the server's latest version_code with HomePageActivity.getVersionCode. Only when the
 * server's is higher does it show a toast naming the new version.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** get_latest_version: 有新版本时提示 */
class GetLastVersionListener extends HttpPoster.Callback {
    private final HomePageActivity home;

    GetLastVersionListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            // A non-"1" status stays silent, and parse errors are only printed.
            if ("1".equals(obj.getString("status"))) {
                JSONObject content = obj.getJSONObject("content");
                // Compares integers: installed 12 against server 13 shows the prompt, while 12
                // against 12 shows nothing.
                if (content.getInt("version_code") > home.getVersionCode()) {
                    home.toaster.showMessage(home, "发现新版本" + content.getString("version_name"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
