/*
 * Appends one page of balance_details rows to BalanceActivity's list, keeping type, optime, amount
 * and inout for each row in that order. Pull-to-load stays enabled only when a full page of 10
 * arrives: 10 rows means more may follow, 7 means this was the last page. The not_detail view
 * shows while the whole list is empty.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.quavarix.loosrun.R;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** balance_details: 余额明细, 每页10条; 满一页时可加载下一页 */
class BalanceDetailsCallback extends RequestCallBack<String> {
    private static final int PAGE_SIZE = 10;
    private final BalanceActivity balance;

    BalanceDetailsCallback(BalanceActivity balance) {
        this.balance = balance;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        // The dialog and the load-more indicator are stopped before parsing, so they end even when
        // the body cannot be read.
        balance.progressDialog.dismiss();
        balance.detailList.stopLoadMore();
        try {
            JSONObject obj = new JSONObject(info.result);
            // A response whose rt is not "1" is read as an empty page: nothing is appended,
            // loading more is turned off, and the empty view can appear.
            JSONArray data = "1".equals(obj.getString("rt")) ? obj.getJSONArray("data") : new JSONArray();
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                // currentItem is replaced for each row and afterwards still holds the last row
                // added.
                balance.currentItem = new LinkedHashMap<String, String>();
                for (String key : new String[] {"type", "optime", "amount", "inout"}) {
                    balance.currentItem.put(key, row.getString(key));
                }
                balance.detailItems.add(balance.currentItem);
            }
            balance.detailList.setPullLoadEnable(data.length() == PAGE_SIZE);
            balance.detailAdapter.notifyDataSetChanged();
            balance.findViewById(R.id.not_detail)
                    .setVisibility(balance.detailItems.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            balance.toastHelper.showMessage(balance, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        balance.progressDialog.dismiss();
        balance.detailList.stopLoadMore();
        balance.toastHelper.showMessage(balance, "请检查网络");
    }
}
