/*
 * Brand merchants screen on a plain ExpandableListView. initViews creates empty lists, wires the
 * back and child-click listeners, and then starts a bodiless POST to brand_merchants handled by
 * GoldMerchants2Callback. DriverActivity's top-right icon opens this screen.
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
import com.quavarix.loosrun.adapter.GoldMerchants2Adapter;
import com.quavarix.loosrun.data.Merchant;

import java.util.ArrayList;
import java.util.List;

public class GoldMerchants2 extends Activity {
    ExpandableListView expandableListView;
    List<Merchant> merchants;
    List<List<Merchant>> childMerchants;
    GoldMerchants2Adapter adapter;
    private ImageView backImage;
    private TextView titleView;
    private HttpUtils httpUtils=new HttpUtils();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goldmerchants2);
        initViews();
    }

    private void initViews() {
        merchants=new ArrayList<Merchant>();
        childMerchants=new ArrayList<List<Merchant>>();
        expandableListView=(ExpandableListView)findViewById(R.id.explistview1);
        backImage=(ImageView)findViewById(R.id.back_img);
        titleView=(TextView)findViewById(R.id.title_tv);
        titleView.setText("品牌商家");
        backImage.setOnClickListener(backClickListener);
        expandableListView.setOnChildClickListener(childClickListener);
        // Called last in initViews, so the view and both lists exist before the request is sent.
        loadData();
    }
    private void loadData() {
        String url="https://www.app.example/index.php/Fansserver/Index/brand_merchants";
        httpUtils.send(HttpRequest.HttpMethod.POST, url, new GoldMerchants2Callback(this));

    }
    /**
     * Created before onCreate runs, so initViews attaches non-null listeners.
     */
    ExpandableListView.OnChildClickListener childClickListener=new GoldMerchants2ChildClickListener(this);
    View.OnClickListener backClickListener=new GoldMerchants2BackClickListener(this);
}
