/*
 * Handles the reply to the grouped-merchant request and fills two parallel lists on the activity
 * that back its pinned expandable list. Each group becomes a header Merchant with empty phone and
 * address, and its merchants become a child list added at the same index, so header i and child
 * list i line up. After all groups are read, a new adapter is built over both lists and set on the
 * list view. A status other than "1", unreadable JSON and network failure each show the user a
 * message.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.quavarix.loosrun.adapter.GoldMerchantsAdapter;
import com.quavarix.loosrun.data.Merchant;
import com.quavarix.loosrun.view.MessageHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** brand_merchants: 按行业分组的品牌商家 */
class GoldMerchantsCallback extends RequestCallBack<String> {
    private final GoldMerchants activity;

    GoldMerchantsCallback(GoldMerchants activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject obj = new JSONObject(info.result);
            if (!"1".equals(obj.getString("rt"))) {
                new MessageHelper(activity).showMessage(activity, obj.getString("error"));
                return;
            }
            JSONArray groups = obj.getJSONArray("data");
            // The lists are appended to and never cleared here. A second successful reply would
            // add its groups after the first set.
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                activity.merchantList.add(new Merchant(group.getString("name"), "", ""));
                JSONArray items = group.getJSONArray("merchants");
                List<Merchant> children = new ArrayList<Merchant>();
                for (int j = 0; j < items.length(); j++) {
                    JSONObject m = items.getJSONObject(j);
                    children.add(new Merchant(m.getString("name"), m.getString("phone"), m.getString("address")));
                }
                activity.childMerchantList.add(children);
            }
            activity.adapter = new GoldMerchantsAdapter(activity, activity.merchantList, activity.childMerchantList);
            activity.pinnedListView.setAdapter(activity.adapter);
        } catch (JSONException e) {
            new MessageHelper(activity).showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        new MessageHelper(activity).showMessage(activity, "请检查网络");
    }
}
