/*
 * Home screen: it sets up the views and a locked side drawer, starts periodic Baidu location
 * fixes, and sends POST requests for the version, teams, pending orders, news, services and
 * carousel images. Most requests are signed the same way: a JSON payload is encoded into "params",
 * "nowtime" carries whole seconds, and "verify" is SHA-1 of the MD5 of payload, salt and time.
 * Each reply goes to a listener object built with this activity, so fields such as the order list,
 * dialogs and carousel lists are state shared between this class and those callbacks. initViews
 * must run before anything that reads userManager or prefs. Location updates stop in onStop and
 * restart in onRestart.
 */
package com.quavarix.loosrun.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.HomeGridAdapter;
import com.quavarix.loosrun.activity.image.sarousel.CarouselItem;
import com.quavarix.loosrun.activity.image.sarousel.CarouselViewFactory;
import com.quavarix.loosrun.activity.image.sarousel.CycleViewPager;
import com.quavarix.loosrun.data.ConfigStore;
import com.quavarix.loosrun.data.DriverInfo;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.AppConfig;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.util.NetworkUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.io.ByteArrayOutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

public class HomePageActivity extends FragmentActivity{
    /**
     * Built the first time showOrderStartDialog runs and reused after that; its layout is set
     * again on every show.
     */
    public Dialog alertDialog;

    Context context;
    /**
     * initViews creates loadingDialog only when it is null, but checkOrderExists replaces it on
     * every call; waitDialog is shown by loadProvideService.
     */
    Dialog loadingDialog,waitDialog,orderDialog;
    String statusText,message,cityName,noticeText,tempText;
    private List<String> orderIds;
    int selectedIndex,versionCode;
    List<DriverInfo> orderList;
    /**
     * dialogContent, okButton and cancelButton point at whichever dialog was shown last, because
     * showMatchDialog and showOrderStartDialog both reassign them.
     */
    TextView dialogContent,runnerNumberView,kmView,runningView,signView,cartCountView,cityView;
    Button okButton, cancelButton ,orderOkButton,orderCancelButton;
    GridView homeGridView;
    HomeGridAdapter gridAdapter;
    LinearLayout runningLayout;
    private LinearLayout numberLayout;
    RelativeLayout suspensionLayout;
    FrameLayout moveLayout;
    ImageView personalImage;
    private ImageView goldImage;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    DrawerLayout drawerLayout = null;
    DriverInfo selectedOrder;
    ProgressDialog progressDialog;
    /**
     * Static, so every instance shares it, including the ones restartActivity starts; sendOrder
     * sends it, and no method in this class assigns it.
     */
    static String address;
    /**
     * No method in this class assigns these, so they stay 0.0 unless another writer sets them;
     * loadTeams and sendOrder send whatever they hold.
     */
    double latitude, longitude;
    /**
     * Two separate xUtils clients: httpClient carries the news check, and imageHttpClient carries
     * the service and image requests.
     */
    private HttpUtils httpClient = new HttpUtils();
    private HttpUtils imageHttpClient = new HttpUtils();
    private ImageLoader imageLoader= ImageLoader.getInstance();
    //图片轮播
    private List<ImageView> carouselViews = new ArrayList<ImageView>();
    /**
     * initCarousel only appends to carouselItems and carouselViews and never clears them, so a
     * second call would add to the existing entries.
     */
    private List<CarouselItem> carouselItems = new ArrayList<CarouselItem>();
    CycleViewPager cycleViewPager;
    /**
     * Parallel lists read by the same index in initCarousel: the names, targets, texts and tags
     * lists must each be at least as long as imageUrls.
     */
    ArrayList<String> imageNames,imageUrls,imageTargets,imageTexts,imageTags;
    private DisplayImageOptions imageOptions;
    //匹配相关
    public Dialog matchDialog;

    //悬浮相关
    WindowManager windowManager;
    /**
     * Width in pixels from Display.getWidth, read once in onCreate.
     */
    float screenWidth;
    boolean touchActive;
    float downX;
    float downY;

    //程序退出相关
    long lastBackTime = 0;

    //服务器判断相关
    private boolean isGuideNeeded,initialized = true,firstLaunch = true;
    String versionName,pendingStatus,orderStatus;
    /**
     * Assigned in initViews together with userManager; both are null before that call.
     */
    private ConfigStore prefs;
    private LocationClient locationClient;

    //个人信息判断相关
    UserSession userManager;
    MessageHelper toaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the window background so it is not drawn under the layout.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.home_activity);
        context = this;

        //悬浮相关
        windowManager = (WindowManager)getSystemService(WINDOW_SERVICE);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        // AppConfig gets the same pixel width through getScreenWidth.
        AppConfig.screenWidth = getScreenWidth();

        // Order matters: initViews assigns userManager and prefs, so checkGuide, checkRobOrder and
        // the login test below must follow it. The calls before initViews use neither field.
        // startLocation relies on locationListener, which the field initializer already set at
        // construction.
        checkVersion();
        startLocation();
        initImageOptions();
        loadProvideService();
        initViews();
        checkGuide();
        loadTeams();
        checkRobOrder();
        // On first start checkNews runs again from onResumeFragments, so it is sent twice.
        if(userManager.isLoggedIn()) {
            checkNews();
        }
        getScreenWidth();
        loadImages();
    }


    private void checkVersion() {
        // Integer division truncates to whole seconds, for example 12345678 ms becomes 12345; the
        // same value is hashed and sent as nowtime.
        long time = System.currentTimeMillis()/1000;
        org.json.JSONObject jobj = new org.json.JSONObject();
        try {
            jobj.put("os_type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.debug("get_latest_version：los_type"+"1");

        String per = CryptoUtil.encode(jobj.toString());
        // The salt and the seconds are appended to the encoded payload before hashing, so any
        // change to the payload or time gives a different verify value.
        String ver = CryptoUtil.md5(per + "YOUR_SIGN_SALT" + time);

        try {
            // If SHA-1 is unavailable, the exception is swallowed and ver stays the MD5 result.
            ver=CryptoUtil.sha1(ver);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("params", per));
        params.add(new BasicNameValuePair("nowtime", time + ""));
        params.add(new BasicNameValuePair("verify", ver));

        // Created on the thread that calls checkVersion, which is the main thread from onCreate
        // and onResume, so the Handler is bound to that looper.
        Handler handler = new Handler();
        HttpPoster.post(handler, params, "http://www.app-server.example/index.php/Fansserver/Index/get_latest_version",new GetLastVersionListener(this));
    }
    private void startLocation() {

        // The client is built and the listener registered only once; later calls just start it
        // again.
        if (locationClient == null) {
            locationClient = new LocationClient(this);//声明LocationClient类
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
            option.setCoorType("bd09ll");//返回百度经纬
            // A 1000 ms scan span asks for a fix every second rather than a single fix.
            option.setScanSpan(1000);
            option.setIsNeedAddress(true);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(locationListener); // 注册监听函数
        }
        locationClient.start();
    }

    private void initImageOptions() {
        // These shared options are passed to every carousel view; the error icon serves as the
        // loading, empty-URI and failure placeholder.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.icon_error)
                .showImageOnFail(R.drawable.icon_error)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnLoading(R.drawable.icon_error)
                .displayer(new FadeInBitmapDisplayer(300)).build();
    }


    /**
     * 加载申办服务
     */
    private void loadProvideService() {
        // Not cancelable, so the back key cannot close it, and no method in this class dismisses
        // it.
        waitDialog = DialogUtil.createLoadingDialog(context,"");
        waitDialog.setCancelable(false);
        waitDialog.show();

        imageHttpClient.send(HttpRequest.HttpMethod.POST, "http://www.app-server.example/index.php/Fansserver/Index/get_provide_service", new ProvideServiceCallback(this));
    }

    /**
     * Compresses to JPEG at quality 100 into memory, then Base64-encodes with DEFAULT flags, which
     * break lines in the output; returns null if encoding throws.
     */
    public String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        String result = null;
        try {
            byte[] bitmapBytes = baos.toByteArray();
            result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            result.getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Besides finding views, this sets up non-view state other methods depend on: prefs, toaster,
     * userManager and the loading dialog.
     */
    private void initViews() {

        Log.i("zxj", "开始初始化控件");

        fragmentManager = getSupportFragmentManager();
        prefs = ConfigStore.getInstance(this);
        goldImage = (ImageView) findViewById(R.id.img_goldmerchants_zuan);
        toaster = new MessageHelper(this);
        userManager=UserSession.getInstance(this);

        goldImage.setOnClickListener(showRunningListener);

        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createLoadingDialog(context,"");
            loadingDialog.setCancelable(false);
        }
        progressDialog = new ProgressDialog(this);

        fragmentTransaction = fragmentManager.beginTransaction();
        // commit is asynchronous, so the menu fragment attaches after this method returns.
        fragmentTransaction.replace(R.id.menu_left, new Right_Fragment()).commit();

        homeGridView = (GridView) findViewById(R.id.home_gridview);
        numberLayout = (LinearLayout) findViewById(R.id.LinearLayout1);
        runnerNumberView= (TextView) findViewById(R.id.tvRunnerNumber);
        kmView = (TextView) findViewById(R.id.tvKM);
        runningView = (TextView) findViewById(R.id.tv_running);
        signView = (TextView) findViewById(R.id.tv_right_sign);
        runningLayout = (LinearLayout) findViewById(R.id.ll_showrunning);
        runningLayout.setOnClickListener(personalListener);
        personalImage= (ImageView) findViewById(R.id.personal_img);
        personalImage.setOnClickListener(personalListener);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Locked closed, so the drawer cannot be swiped open and only opens from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new HomeDrawerListener(this));

        homeGridView.setOnItemClickListener(gridItemClickListener);

        suspensionLayout = (RelativeLayout) findViewById(R.id.home_activity_suspension_relative);
        cartCountView= (TextView) findViewById(R.id.am_tv_gouwuche);
        cityView= (TextView) findViewById(R.id.tv_city_loc);

    }


    /**
     * The Dialog object is reused, but a fresh layout is inflated on every call. indexNum must be
     * a valid index into orderList, and the confirm listener gets the same index.
     */
    final void showMatchDialog(int indexNum) {
        if (matchDialog == null) {
            matchDialog = new Dialog(context, R.style.MyDialog);
        }
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.dialog_alert_home, null);

        matchDialog.getWindow().setContentView(dialogView);
        matchDialog.setCanceledOnTouchOutside(false);
        matchDialog.show();
        dialogContent = (TextView) matchDialog.findViewById(R.id.tvDialogContentHome);
        okButton = (Button) matchDialog.findViewById(R.id.btnDialogOkHome);
        cancelButton = (Button) matchDialog.findViewById(R.id.btnDialogCancelHome);
        dialogContent.setText("自动匹配" + orderList.get(indexNum).getName()
                + "嗖嗖？");
        okButton.setText("确定");
        cancelButton.setText("取消");
        okButton.setOnClickListener(new MatchConfirmClickListener(this, indexNum));
        cancelButton.setOnClickListener(new MatchCancelClickListener(this));
    }

    //发送订单
    protected void sendOrder(int indexNum) {
        // The whole build and send sits inside the JSONException try, so a failed put sends
        // nothing. The other request methods send even after a failed put.
        long time = System.currentTimeMillis()/1000;
        org.json.JSONObject jobj = new org.json.JSONObject();
        try {
            jobj.put("fans_id", userManager.getFansId());
            // The order's name and key come from the entry at indexNum in orderList.
            jobj.put("voiceret", orderList.get(indexNum).getName());
            jobj.put("key", orderList.get(indexNum).getKey());
            jobj.put("longitude", longitude);
            jobj.put("latitude", latitude);
            jobj.put("address", address);
            jobj.put("phone_id",userManager.getPhoneId());
            String per = CryptoUtil.encode(jobj.toString());
            String ver = CryptoUtil.md5(per + "YOUR_SIGN_SALT" + time);

            try {
                ver=CryptoUtil.sha1(ver);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("params", per));
            params.add(new BasicNameValuePair("nowtime", time + ""));
            params.add(new BasicNameValuePair("verify", ver));

            Handler handler = new Handler();
            HttpPoster.post(handler, params, "http://www.app-server.example/index.php/Fansserver/Index/send_order",new SendOrderListener( this , indexNum));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Both buttons share orderDialogListener, so that listener has to tell them apart by the
     * clicked view.
     */
    final void showOrderStartDialog() {

        if (alertDialog == null) {
            alertDialog = new Dialog(this, R.style.MyDialog);
        }

        alertDialog.setContentView(R.layout.dialog_alert);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        dialogContent = (TextView) alertDialog.findViewById(R.id.tvDialogContent);

        dialogContent.setText(getResources().getString(R.string.string_order_start_dialog));
        okButton = (Button) alertDialog.findViewById(R.id.btnDialogOk);
        cancelButton = (Button) alertDialog.findViewById(R.id.btnDialogCancel);

        okButton.setOnClickListener(orderDialogListener);
        cancelButton.setOnClickListener(orderDialogListener);
    }

    /**
     * Field initializers run at construction, before onCreate, so each listener gets this activity
     * before any view exists.
     */
    AdapterView.OnItemClickListener gridItemClickListener = new HomeListItemClickListener(this);


    private void checkGuide() {
        LogUtil.debug("判断引导页");
        // True when the installed code is greater than or equal to the saved one; equal codes also
        // count.
        isGuideNeeded = getVersionCode() >= prefs.getSavedVersionCode();

        LogUtil.debug("APP版本号是否小于sp中定义的"+isGuideNeeded);
        LogUtil.debug("APP版本号 "+getVersionCode());
        LogUtil.debug("sp中定义的版本号"+prefs.getSavedVersionCode());

        // Only a strictly newer install resets the guide flag. For example, installed 5 against
        // saved 4 clears it, while 5 against 5 leaves it unchanged.
        if (getVersionCode() > prefs.getSavedVersionCode()) {
            prefs.setGuideFlag(false);
        }

        LogUtil.debug("APP 已经显示引导页"+prefs.isGuideShown());


        // The guide opens only when the shown flag is false and the version test passed. When it
        // opens, the method marks the guide shown, sets the flag, saves the current code and
        // clears the session.
        if (!prefs.isGuideShown() && isGuideNeeded) {
            prefs.setGuideShown(true);
            prefs.setGuideFlag(true);
            prefs.setSavedVersionCode(getVersionCode());
            Intent intent = new Intent();
            intent.setClass(this, GuideActivity.class);
            startActivity(intent);
            userManager.clearSession();
        }
    }
    /**
     * Runs from onCreate and again from onResume, so the first start sends it twice. The
     * coordinates may still be 0.0 when it runs.
     */
    final void loadTeams() {
        //加载联赛 添加参数
        long time = System.currentTimeMillis()/1000;
        org.json.JSONObject jobj = new org.json.JSONObject();
        try {
            jobj.put("longitude", longitude);
            jobj.put("latitude", latitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("zxj","所在位置的经度："+longitude+"\n"+"维度："+latitude);

        String per = CryptoUtil.encode(jobj.toString());
        String ver = CryptoUtil.md5(per + "YOUR_SIGN_SALT" + time);

        try {
            ver=CryptoUtil.sha1(ver);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("params", per));
        params.add(new BasicNameValuePair("nowtime", time + ""));
        params.add(new BasicNameValuePair("verify", ver));

        Handler handler = new Handler();
        HttpPoster.post(handler, params, "http://www.app-server.example/index.php/Fansserver/Index/get_teams",new GetTeamsListener(this));
    }

    //判断是否有未完成订单
    void checkRobOrder() {

        // A boxed Long here; it concatenates the same way as the long used in the other methods.
        Long time = System.currentTimeMillis()/1000;
        org.json.JSONObject jobj = new org.json.JSONObject();
        try {
            jobj.put("fans_id", userManager.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.debug("判断当前是否有未完成可抢订单参数"+jobj);

        String per = CryptoUtil.encode(jobj.toString());
        String ver = CryptoUtil.md5(per + "YOUR_SIGN_SALT" + time);

        try {
            ver=CryptoUtil.sha1(ver);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("params", per));
        params.add(new BasicNameValuePair("nowtime", time + ""));
        params.add(new BasicNameValuePair("verify", ver));

        Handler handler = new Handler();
        HttpPoster.post(handler, params, "http://www.app-server.example/index.php/Fansserver/Index/is_roborder_ing", new GetRobOrderListener(this));
    }

    final void showMoveLayout() {
        // Each call makes the floating layout visible and attaches new click and touch listener
        // instances to the movable frame.
        suspensionLayout.setVisibility(View.VISIBLE);

        moveLayout = (FrameLayout) findViewById(R.id.am_fl_move);
        moveLayout.setOnClickListener(new MoveLayoutClickListener(this));

        moveLayout.setOnTouchListener(new MoveLayoutTouchListener(this));
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Refreshes news and pending orders on each fragment resume, but only for a logged-in
        // user.
        if(userManager.isLoggedIn()) {
            checkNews();
            checkRobOrder();
        }
    }

    /**
     * Signs the request the same way as the others, but sends it through the xUtils client as body
     * parameters instead of through HttpPoster.
     */
    private void checkNews() {

        long time = System.currentTimeMillis() / 1000;
        org.json.JSONObject jobj = new org.json.JSONObject();
        try {
            jobj.put("fans_id", userManager.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String per = CryptoUtil.encode(jobj.toString());
        String ver = CryptoUtil.md5(per + "YOUR_SIGN_SALT" + time);

        try {
            ver=CryptoUtil.sha1(ver);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("params", per);
        params.addBodyParameter("nowtime", time + "");
        params.addBodyParameter("verify", ver);
        httpClient.send(HttpRequest.HttpMethod.POST, "http://www.app-server.example/index.php/Fansserver/Index/is_news" , params, new NewsListener(this));
    }
    private int getScreenWidth() {
        return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }
    private void loadImages() {

        // Sent without parameters or a signature; ImageListener handles the reply.
        imageHttpClient.send(HttpRequest.HttpMethod.POST, "http://www.app-server.example/index.php/Fansserver/Index/get_image", new ImageListener(this));
    }

    public void resumeLocation() {
        // Requires the client that startLocation created in onCreate.
        locationClient.start();
    }

    public void stopLocation() {
        locationClient.stop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat count 0 ignores the auto-repeat events from holding the key down.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // The first press always shows the toast, because lastBackTime starts at 0. If the
            // toast was at 10000 ms, a press at 11500 is within 2000 ms and leaves; a press at
            // 12500 shows the toast again.
            if (System.currentTimeMillis() - lastBackTime > 2000) {
                String quitPrompt = "再按一次返回键退出" + getResources().getString(R.string.app_name);
                toaster.showToast(this, quitPrompt);
                lastBackTime = System.currentTimeMillis();
            } else {
                // Launches the home screen, which moves the app to the background; this activity
                // is not finished.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Stores the result in versionCode. On lookup failure it returns the previous value, which is
     * 0 if none has been read.
     */
    final int getVersionCode() {
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    /**
     * Same pattern as getVersionCode; returns null if the lookup has never succeeded.
     */
    final String getVersionName() {

        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName=pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    View.OnClickListener menuClickListener = new MenuClickListener(this);
    View.OnClickListener toolbarClickListener = new ToolbarClickListener(this);
    /**
     * Must be non-null before startLocation registers it; the initializer runs at construction, so
     * it is set before onCreate.
     */
    private BDLocationListener locationListener = new LocationCallback(this);
    View.OnClickListener orderDialogListener = new OrderDialogListener(this);
    View.OnClickListener showRunningListener = new ShowRunningClickListener(this);
    private CycleViewPager.CarouselPageCallback carouselPageListener = new CarouselPageListener(this);
    View.OnClickListener personalListener=new PersonalClickListener(this);
    /**
     * Clears the session and starts a new instance. Nothing here finishes the current one or sets
     * intent flags.
     */
    public void reloadHome() {
        userManager.clearSession();
        restartActivity();
    }
    private void restartActivity() {
        Intent intent = new Intent();
        intent.setClass(context,HomePageActivity.class);
        startActivity(intent);
    }
    /**
     * Pads the views for wraparound. Items A, B, C give the views C, A, B, C, A, that is five
     * views for three items. At least one item is needed, because the first and last items are
     * read directly.
     */
    @SuppressLint("NewApi")
    final void initCarousel() {

        // Found through the platform fragment manager, not the support manager used for the drawer
        // menu.
        cycleViewPager = (CycleViewPager) getFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
        for (int i = 0; i < imageUrls.size(); i++) {
            CarouselItem itemTemp = new CarouselItem();

            itemTemp.setName(imageNames.get(i));
            itemTemp.setUrl(imageUrls.get(i));
            itemTemp.setText(imageTexts.get(i));
            itemTemp.setTarget(imageTargets.get(i));
            itemTemp.setTag(imageTags.get(i));
            carouselItems.add(itemTemp);
        }
        // 将最后一个ImageView添加进来
        carouselViews.add(CarouselViewFactory.create(this, carouselItems.get(carouselItems.size() - 1).getUrl(), imageOptions));
        for (int i = 0; i < carouselItems.size(); i++)
            carouselViews.add(CarouselViewFactory.create(this,carouselItems.get(i).getUrl(), imageOptions));
        // 将第一个ImageView添加进来
        carouselViews.add(CarouselViewFactory.create(this, carouselItems.get(0).getUrl(), imageOptions));
        // 设置循环，在调用setData方法前调用
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(carouselViews, carouselItems, carouselPageListener);
        cycleViewPager.setAutoPlay(true);
        // Pages advance every 2000 ms.
        cycleViewPager.setInterval(2000);
        cycleViewPager.start();
    }

    // 查询是否有进行中的订单，结果按所选位置处理
    void checkOrderExists(int position) {
        // A new dialog replaces the field on every call, and unlike the one made in initViews it
        // stays cancelable.
        loadingDialog = DialogUtil.createLoadingDialog(context,"");
        loadingDialog.show();
        Log.i("zxj", "判断有木有订单存在");

        Long time = System.currentTimeMillis()/1000;
        org.json.JSONObject jobj = new org.json.JSONObject();
        try {
            jobj.put("fans_id", userManager.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String per = CryptoUtil.encode(jobj.toString());
        String ver = CryptoUtil.md5(per + "YOUR_SIGN_SALT" + time);

        try {
            ver=CryptoUtil.sha1(ver);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("params", per));
        params.add(new BasicNameValuePair("nowtime", time + ""));
        params.add(new BasicNameValuePair("verify", ver));

        Handler handler = new Handler();
        // The position is passed to the listener, so the reply can be handled for the item that
        // was chosen.
        HttpPoster.post(handler, params, "http://www.app-server.example/index.php/Fansserver/Index/is_order_ing",new GetOrderListener(this,position));

    }
    // 查询是否有进行中的订单
    private void checkOrderIng() {
        // Sends the same request to the same endpoint as checkOrderExists, but shows no dialog and
        // passes no position.
        Log.i("zxj", "判断有木有订单存在");
        Long time = System.currentTimeMillis()/1000;
        org.json.JSONObject jobj = new org.json.JSONObject();
        try {
            jobj.put("fans_id", userManager.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String per = CryptoUtil.encode(jobj.toString());
        String ver = CryptoUtil.md5(per + "YOUR_SIGN_SALT" + time);

        try {
            ver=CryptoUtil.sha1(ver);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("params", per));
        params.add(new BasicNameValuePair("nowtime", time + ""));
        params.add(new BasicNameValuePair("verify", ver));

        Handler handler = new Handler();
        HttpPoster.post(handler, params, "http://www.app-server.example/index.php/Fansserver/Index/is_order_ing",new OrderIngListener(this));

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Teams and the version are requested on every resume; the network check below only logs.
        loadTeams();
        checkVersion();
        if (!(NetworkUtil.isConnected(context))) {
            Log.i("zxj", "主页没有网络");
        }else {
            Log.i("zxj", "主页有网络啦");
        }
        Log.d("zz", "onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates when the activity is destroyed.
        locationClient.stop();
        Log.d("zz", "onDestroy");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts location updates that onStop stopped.
        resumeLocation();
        Log.d("zz", "onRestart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops location updates while the activity is not visible.
        stopLocation();
        Log.d("zz", "onStop");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("zz", "onpause");
    }
}
