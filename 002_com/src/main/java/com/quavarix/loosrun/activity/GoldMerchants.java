/*
 * Brand merchants screen built on a pinned-header expandable list. onCreate creates empty merchant
 * and child lists, wires the back and child-click listeners, and then POSTs to brand_merchants
 * with no body. GoldMerchantsCallback receives this activity for the response. The listener fields
 * are created by instance initializers, which run before onCreate, so they already exist when
 * initViews attaches them. GroupClickListener keeps at most one group open by tracking it in
 * expandedGroup.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.GoldMerchantsAdapter;
import com.quavarix.loosrun.data.Merchant;
import com.quavarix.loosrun.view.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class GoldMerchants extends Activity {
    PinnedHeaderExpandableListView pinnedListView;
    List<Merchant> merchantList;
    List<List<Merchant>> childMerchantList;
    GoldMerchantsAdapter adapter;
    private ImageView backImage;
    private TextView titleView;
    /**
     * -1 means no group is expanded; otherwise it holds the open group's position.
     */
    private int expandedGroup = -1;
    private HttpUtils httpUtils = new HttpUtils();
    private int selectedChild=-1;
    private Merchant selectedMerchant;
    List<Merchant> merchants=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);
        initViews();
        loadData();
    }

    private void initViews() {
        merchantList=new ArrayList<Merchant>();
        childMerchantList=new ArrayList<List<Merchant>>();
        pinnedListView=(PinnedHeaderExpandableListView)findViewById(R.id.explistview);
        backImage=(ImageView)findViewById(R.id.back_img);
        titleView=(TextView)findViewById(R.id.title_tv);
        titleView.setText("品牌商家");
        backImage.setOnClickListener(backClickListener);
        pinnedListView.setOnChildClickListener(childClickListener);
    }
    private void loadData() {
        requestBrands();
    }

    /**
     * 获取品牌信息
     */
    private void requestBrands() {
        String url="https://www.app.example/index.php/Fansserver/Index/brand_merchants";
        httpUtils.send(HttpRequest.HttpMethod.POST, url, new GoldMerchantsCallback(this));
    }
    /**
     * Instance initializers run at construction, before onCreate, so initViews never sees these
     * fields as null.
     */
    ExpandableListView.OnChildClickListener childClickListener=new GoldMerchantsChildClickListener(this);
    View.OnClickListener backClickListener=new GoldMerchantsBackClickListener(this);
    /**
     * Example: with nothing open, tapping group 2 expands it and scrolls to it. Tapping 2 again
     * collapses it and resets the field to -1. Tapping 4 while 2 is open collapses 2 and then
     * expands 4.
     */
    class GroupClickListener implements ExpandableListView.OnGroupClickListener {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            if (expandedGroup == -1) {
                pinnedListView.expandGroup(groupPosition);
                pinnedListView.setSelectedGroup(groupPosition);
                expandedGroup = groupPosition;
            } else if (expandedGroup == groupPosition) {
                pinnedListView.collapseGroup(expandedGroup);
                expandedGroup = -1;
            } else {
                pinnedListView.collapseGroup(expandedGroup);
                pinnedListView.expandGroup(groupPosition);
                pinnedListView.setSelectedGroup(groupPosition);
                expandedGroup = groupPosition;
            }
            // Returning true marks the click as handled, so the list's own toggle does not also
            // run.
            return true;
        }
    }

}
