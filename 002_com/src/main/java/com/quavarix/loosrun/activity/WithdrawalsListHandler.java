/*
 * Fills the withdrawal-record screen from a list reply. Each content row becomes a
 * WithdrawalRecord appended to the screen's records, then a new adapter over that list is set on
 * the list view.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.adapter.WithdrawalsAdapter;
import com.quavarix.loosrun.bean.WithdrawalRecord;
import com.quavarix.loosrun.net.HttpPoster;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** withdrawals_list: 提现记录 */
class WithdrawalsListHandler extends HttpPoster.Callback {
    private final WithdrawDepositSencond screen;

    WithdrawalsListHandler(WithdrawDepositSencond screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            // A non-success status adds nothing but still sets the adapter, so the list shows
            // whatever records already held.
            if ("1".equals(obj.getString("status"))) {
                JSONArray content = obj.getJSONArray("content");
                for (int i = 0; i < content.length(); i++) {
                    JSONObject row = content.getJSONObject(i);
                    // The constructor takes money, account, time and status in that order, all
                    // read as strings.
                    screen.records.add(new WithdrawalRecord(row.getString("money"), row.getString("account"),
                            row.getString("time"), row.getString("status")));
                }
            }
            screen.adapter = new WithdrawalsAdapter(screen, screen.records);
            screen.listView.setAdapter(screen.adapter);
        } catch (JSONException e) {
            // On a parse error no adapter is set here, and rows added before the bad one stay in
            // records.
            e.printStackTrace();
            Toast.makeText(screen, "提现记录加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
