/*
 * Lists activity entries and opens the one the user taps. onCreate sets up the title bar and list,
 * then posts to the get_image endpoint with an InfoListCallback that holds this activity.
 * carouselItems is the state shared between loading and tapping: loadInfos appends one
 * CarouselItem per title, and onItemClick looks up the item at the tapped row's position, so list
 * rows and items must line up one to one. A tap is routed by the item's type string to an outside
 * viewer, the in-app web view or the invite screen. The right-hand title image closes the screen.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.activity.image.sarousel.CarouselItem;
import com.quavarix.loosrun.adapter.InfoAdapter;
import com.quavarix.loosrun.config.ApiConfig;
import com.quavarix.loosrun.model.ActivityInfo;
import com.quavarix.loosrun.view.MessageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动中心
 */
public class CentercOfActionActivty extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    ListView listView;
    List<ActivityInfo> items;
    InfoAdapter adapter;
    private HttpUtils httpUtils = new HttpUtils();
    /**
     * Created once and only ever appended to, so a second loadInfos call adds its items after the
     * first batch instead of replacing them.
     */
    List<CarouselItem> carouselItems = new ArrayList<CarouselItem>();
    ArrayList<String> imageUrls;
    ArrayList<String> titles;
    ArrayList<String> types;
    ArrayList<String> links;
    ArrayList<String> descriptions;
    MessageHelper messageDialog;
    private ImageView backImage, rightImage;
    private TextView titleText;
    private CarouselItem currentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.centerofaction_activity);

        initViews();
        requestImages();
    }

    /**
     * Builds carouselItems from five parallel lists, all read by the same index. Each list needs
     * at least titles.size() entries. imageUrls goes to share, descriptions to content, titles to
     * title and links to url. onItemClick reads share, title and url.
     */
    final void loadInfos() {

        for (int i = 0; i < titles.size(); i++) {
            currentItem = new CarouselItem();
            currentItem.setShare(imageUrls.get(i));
            currentItem.setContent(descriptions.get(i));
            currentItem.setTitle(titles.get(i));
            currentItem.setType(types.get(i));
            currentItem.setUrl(links.get(i));
            carouselItems.add(currentItem);

            // Logs the whole list on each pass, so with n titles the list is printed n times, one
            // item longer each time.
            Log.e("debug", "Infos-------" + carouselItems.toString());
        }


    }

    private void requestImages() {
        String url = ApiConfig.BASE_URL + "get_image";
        // The request carries no parameters; the reply goes to InfoListCallback, which is handed
        // this activity.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, new InfoListCallback(CentercOfActionActivty.this));
    }

    private void initViews() {
        messageDialog = new MessageHelper(this);
        backImage = (ImageView) findViewById(R.id.back_img);
        rightImage = (ImageView) findViewById(R.id.tv_imageright);
        titleText = (TextView) findViewById(R.id.title_tv);
        // The back image is hidden, so the right-hand image with the delete drawable is the
        // on-screen way to close this screen.
        backImage.setVisibility(View.GONE);
        rightImage.setVisibility(View.VISIBLE);
        titleText.setText("活动中心");
        rightImage.setImageDrawable(getResources().getDrawable(R.drawable.delet_hd));
        listView = (ListView) findViewById(R.id.centerofaction_listview);
        rightImage.setOnClickListener(this);
        listView.setOnItemClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The right-hand image is the only view given this listener, so no other id needs a
            // case.
            case R.id.tv_imageright:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e("debug", "tag------------" + carouselItems.get(position).getType() + "----------" + position);


        // getType() is compared with equals, so an item with a null type would throw here. Type
        // "1" rows do nothing when tapped.
        if (carouselItems.get(position).getType().equals("1")) {
            return;
        } else if (carouselItems.get(position).getType().equals("2")) {
            // Among type "2" items, only the one titled with this exact download text leaves the
            // app: its url goes to an ACTION_VIEW intent for whichever app handles it. Every other
            // type "2" item opens ShowWebView with share, url and title extras.
            if (carouselItems.get(position).getTitle().toString().equals("下载示例应用")) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(carouselItems.get(position).getUrl());
                intent.setData(content_url);
                startActivity(intent);
            } else {
                Intent intent = new Intent(CentercOfActionActivty.this, ShowWebView.class);
                intent.putExtra("share", carouselItems.get(position).getShare());
                intent.putExtra("url", carouselItems.get(position).getUrl());
                intent.putExtra("title", carouselItems.get(position).getTitle());

                Log.e("debug", "homepager---------" + carouselItems.get(position).getTitle());
                startActivity(intent);
            }

        } else if (carouselItems.get(position).getType().equals("3")) {
            // Type "3" opens the invite screen; any other type value falls through and nothing
            // happens.
            startActivity(new Intent(CentercOfActionActivty.this, InviteBonusActivity.class));
        }
    }

}
