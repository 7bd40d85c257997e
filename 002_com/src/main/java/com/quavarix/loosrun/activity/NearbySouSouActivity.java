/*
 * Shows a Baidu map of SouSou drivers near a location passed in by the launching intent and lets a
 * logged-in user place a one-click order for the selected service. onCreate reads the coordinates,
 * builds the views and map, then POSTs for the list of services; separate callback classes handle
 * each server reply and call back into this activity to request nearby drivers, add their markers,
 * zoom the map or open dialogs. Each signed request encrypts a JSON body, signs it with a seconds
 * timestamp and sends it as params, nowtime and verify. The current service index in
 * selectedPosition, the driver lists and the shared dialog widgets are fields written by several
 * methods and callbacks.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.ServiceAdapter;
import com.quavarix.loosrun.data.DriverInfo;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.image.ImageOptionsFactory;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.util.FileUtil;
import com.quavarix.loosrun.view.CircleImageView;
import com.quavarix.loosrun.view.HorizontalListView;
import com.quavarix.loosrun.view.MessageHelper;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the title bar back and diamond buttons and for the one-click
 * order text; dialog, list and marker clicks go to separate listener classes that get this
 * activity passed in.
 */
public class NearbySouSouActivity extends Activity implements View.OnClickListener {

    private HttpUtils httpUtils = new HttpUtils();
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;
    private ImageView backImage;
    private ImageView diamondImage;
    private TextView titleText;
    private HorizontalListView serviceListView;
    /**
     * Service and driver lists are package-visible so the callback and listener classes
     * constructed with this activity can read and fill them.
     */
    List<String> serviceList = new ArrayList<>();
    private MapView mapView;
    private Dialog driverDialog;
    /**
     * Indexed by the selected service position: each entry supplies the name shown in the confirm
     * dialog and the key sent with order and nearby-driver requests.
     */
    List<DriverInfo> driverInfoList = new ArrayList<>();
    ServiceAdapter serviceAdapter;
    private TextView sendOrderText;
    Dialog serviceDialog;
    Context context;
    // 经度
    double longitude;
    // 纬度
    double latitude;
    private String userAddress;
    private TextView cityLocText;
    private String cityName;
    Dialog nearbyDialog;
    Dialog tipDialog;
    BaiduMap baiduMap;
    /**
     * Raw driver rows with string values under keys such as latitude, longitude, name, score and
     * headimg; addDriverMarkers requires it to be non-null.
     */
    List<HashMap<String, String>> driverMapList;
    MessageHelper loadingView;
    // 当前选中的嗖嗖业务的索引
    int selectedPosition;
    UserSession userInfo;
    // 取消按钮
    Button cancelButton;
    // 确定按钮
    Button okButton;
    /**
     * Shared by the order confirm dialog and the order-in-progress dialog, and overwritten by
     * whichever dialog was shown last, together with okButton and cancelButton.
     */
    TextView dialogContent;
    // 订单进行中提示对话框
    public Dialog alertDialog;
    // 下单确认对话框
    public Dialog orderDialog;
    String defaultAddress;
    private LatLng myLocation;
    private ImageView nearbyImageLeft;
    private ImageView nearbyImageRight;
    DriverInfo currentDriver;
    ArrayList<HashMap<String, Marker>> markerMaps;
    /**
     * Driver positions in the same order as driverMapList, rebuilt by addDriverMarkers and read by
     * both zoom methods.
     */
    private ArrayList<LatLng> latLngList;
    String imagePath;
    /**
     * Appended to every download file name so two names made in the same millisecond still differ.
     */
    private int screenshotCount;

    /**
     * Built while this object is constructed, so one instance serves both buttons of the
     * order-in-progress dialog.
     */
    View.OnClickListener dialogClickListener = new DialogClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activty_near_sou);

        context = this;

        // The extras must be read before initViews, because initViews builds myLocation and the
        // own-position marker from latitude and longitude.
        readIntentExtras();
        initDisplayOptions();
        initViews();
        bindData();
    }

    private void initDisplayOptions() {
        displayOptions = ImageOptionsFactory.getDefaultOptions();
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        // The key spelling must match what the launching activity puts; a missing double key
        // yields 0.0 and a missing string yields null, which bindData guards for the city.
        longitude = bundle.getDouble("lontitude");
        latitude = bundle.getDouble("latitude");
        userAddress = bundle.getString("hUserAddress");
        cityName = bundle.getString("city");
    }

    private void initViews() {
        loadingView = new MessageHelper(context);
        userInfo = UserSession.getInstance(context);
        // Created once and reused by loadProvideServices and requestNearbyDrivers as the shared
        // loading indicator.
        if (serviceDialog == null) {
            serviceDialog = DialogUtil.createLoadingDialog(context, "");
        }
        findViewById(R.id.title_view_buttom).setVisibility(View.GONE);
        backImage = (ImageView) findViewById(R.id.back_img);
        titleText = (TextView) findViewById(R.id.title_tv);
        diamondImage = (ImageView) findViewById(R.id.tv_imageright);
        diamondImage.setBackgroundResource(R.drawable.diamond);
        nearbyImageLeft = (ImageView) findViewById(R.id.nearby_iamge_left);
        // Alpha 0 keeps both side images in the layout while their backgrounds are invisible.
        nearbyImageLeft.getBackground().setAlpha(0);
        nearbyImageRight = (ImageView) findViewById(R.id.nearby_iamge_right);
        // 使背景透明
        nearbyImageRight.getBackground().setAlpha(0);

        serviceListView = (HorizontalListView) findViewById(R.id.lv_service);
        serviceAdapter = new ServiceAdapter(context);
        serviceListView.setAdapter(serviceAdapter);

        mapView = (MapView) findViewById(R.id.map_sou);
        // 隐藏地图的第二个子视图（图片）
        View zoomView = mapView.getChildAt(1);
        if (null != zoomView && zoomView instanceof ImageView) {
            zoomView.setVisibility(View.INVISIBLE);
        }
        // 去除比例尺和缩放按钮
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);

        baiduMap = mapView.getMap();
        myLocation = new LatLng(latitude, longitude);
        // Parameters go longitude first, matching the signature of addLocationMarker.
        addLocationMarker(longitude, latitude);

        sendOrderText = (TextView) findViewById(R.id.tv_sendorder);
        cityLocText = (TextView) findViewById(R.id.tv_city_loc);

        backImage.setOnClickListener(this);
        diamondImage.setOnClickListener(this);
        sendOrderText.setOnClickListener(this);

    }

    private void bindData() {
        titleText.setText("附近嗖嗖");
        if (cityName != null) {
            cityLocText.setText(cityName);
        }
        // 加载嗖嗖业务
        loadProvideServices();
        // 嗖嗖业务的item点击
        serviceListView.setOnItemClickListener(new ServiceItemClickListener(this));
        // 默认嗖嗖业务
        serviceAdapter.setSelectedPosition(0);
        serviceAdapter.notifyDataSetChanged();

        // 设置地图标记的点击监听
        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 一键下单
            case R.id.tv_sendorder:
                Log.i("NearbySouSou", "一键下单时的position--" + selectedPosition);
                // 检查是否登录
                checkLoginAndOrder();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_imageright:
                startActivity(new Intent(context, GoldMerchants2.class));
                break;
        }

    }

    /**
     * 检查是否登录后下单
     */
    private void checkLoginAndOrder() {
        // Logged-out users are only sent to the login screen; they must tap the order button again
        // after returning.
        if (!userInfo.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            startActivity(intent);
        } else {
            showOrderConfirmDialog(selectedPosition);
        }
    }

    /**
     * 检查是否已有订单
     */
    final void checkOrderInProgress(final int position) {
        // A fresh loading dialog per call is handed to OrderCheckCallback together with the
        // position.
        final Dialog orderIngDialog = DialogUtil.createLoadingDialog(context, "");
        orderIngDialog.show();
        Log.i("NearbySouSou", "判断有木有订单存在");
        // Seconds since the epoch; the same value is both signed and sent as nowtime, so the
        // server can rebuild the signature; for example 12345678 ms becomes 12345.
        Long nowTime = System.currentTimeMillis() / 1000;
        JSONObject jsonObject = new JSONObject();
        try {
            // If put fails the exception is only printed and an empty JSON object is still
            // encrypted and sent.
            jsonObject.put("fans_id", userInfo.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encryptParamsStr = CryptoUtil
                .encrypt(jsonObject.toString());
        // The signature input is the encrypted body, then the fixed string, then the seconds
        // timestamp, in that order.
        String timeAdnParamsStr = encryptParamsStr + "YOUR_API_SECRET" + nowTime;
        String md5Str = CryptoUtil.sign(timeAdnParamsStr);
        try {
            // If the digest algorithm is unavailable, md5Str keeps the signed value and that is
            // sent as verify.
            md5Str = CryptoUtil.digest(md5Str);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("params", encryptParamsStr));
        params.add(new BasicNameValuePair("nowtime", nowTime + ""));
        params.add(new BasicNameValuePair("verify", md5Str));
        String url = "http://www.app-server.example/index.php/Fansserver/Index/is_order_ing";
        // new Handler() binds to the looper of the calling thread, and that handler is passed to
        // HttpPoster with OrderCheckCallback.
        HttpPoster.post(new Handler(), params, url, new OrderCheckCallback(this, orderIngDialog, position));

    }

    /**
     * 下单确认对话框
     */
    final void showOrderConfirmDialog(final int position) {
        // 使用自定义样式创建dialog
        if (orderDialog == null) {
            // The dialog object is reused across calls, but a new layout is inflated each time, so
            // the button fields below always refer to the current views.
            orderDialog = new Dialog(context, R.style.MyDialog);
        }
        // 指定自定义的xml布局
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_alert_home, null);
        orderDialog.getWindow().setContentView(inflate);
        // 点击外部不取消dialog
        orderDialog.setCanceledOnTouchOutside(false);
        orderDialog.show();
        dialogContent = (TextView) orderDialog.findViewById(R.id.tvDialogContentHome);
        okButton = (Button) orderDialog.findViewById(R.id.btnDialogOkHome);
        cancelButton = (Button) orderDialog.findViewById(R.id.btnDialogCancelHome);
        // driverInfoList must hold an entry at position, otherwise get throws
        // IndexOutOfBoundsException, for example when the service list has not loaded.
        dialogContent.setText("自动匹配" + driverInfoList.get(position).getName() + "嗖嗖？");
        okButton.setText("确定");
        cancelButton.setText("取消");

        // 确定下单
        okButton.setOnClickListener(new OrderConfirmListener(this, position));
        // 取消下单
        cancelButton.setOnClickListener(new OrderCancelListener(this));
    }

    /**
     * 下单，发送订单数据请求
     */
    protected void sendOrder(int position) {
        long currentTimeMillis = System.currentTimeMillis();
        // Milliseconds are truncated to whole seconds, as in the other signed requests.
        long nowTime = currentTimeMillis / 1000;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fans_id", userInfo.getFansId());
            // Service name and key come from the entry at position, while coordinates and address
            // are the values read from the launching intent.
            jsonObject.put("voiceret", driverInfoList.get(position).getName());
            jsonObject.put("key", driverInfoList.get(position).getKey());
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("address", userAddress);
            jsonObject.put("phone_id", userInfo.getPhoneId());
            Log.i("NearbySouSou", "传的数据 发送订单" + jsonObject.toString());


            // Signing sits inside the JSONException try, so a failed put skips the whole request,
            // unlike checkOrderInProgress, which sends an empty body.
            String encryptParamsStr = CryptoUtil
                    .encrypt(jsonObject.toString());
            String timeAdnParamsStr = encryptParamsStr + "YOUR_API_SECRET" + nowTime;
            String md5Str = CryptoUtil.sign(timeAdnParamsStr);
            try {
                md5Str = CryptoUtil.digest(md5Str);
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
            }

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("params", encryptParamsStr));
            params.add(new BasicNameValuePair("nowtime", nowTime + ""));
            params.add(new BasicNameValuePair("verify", md5Str));
            String url = "http://www.app-server.example/index.php/Fansserver/Index/send_order";
            // SendOrderCallback receives only this activity, so any follow-up it does must come
            // from activity fields.
            HttpPoster.post(new Handler(), params, url, new SendOrderCallback(this));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示订单正在进行中的dialog
     */
    final void showOrderIngDialog() {
        // 使用自定义样式创建dialog
        if (alertDialog == null) {

            alertDialog = new Dialog(context, R.style.MyDialog);
        }
        // Unlike the confirm dialog, the layout is set by resource id on the dialog itself, and
        // the widgets are looked up after show.
        alertDialog.setContentView(R.layout.dialog_alert);
        // 点击外部不取消dialog
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        dialogContent = (TextView) alertDialog.findViewById(R.id.tvDialogContent);
        dialogContent.setText(getResources().getString(R.string.is_order_ing));
        okButton = (Button) alertDialog.findViewById(R.id.btnDialogOk);
        cancelButton = (Button) alertDialog.findViewById(R.id.btnDialogCancel);
        // 确定和取消共用同一个监听
        okButton.setOnClickListener(dialogClickListener);
        cancelButton.setOnClickListener(dialogClickListener);
    }

    /**
     * 加载提供的服务
     */
    private void loadProvideServices() {
        // The dialog stays up until a callback dismisses it; setCancelable(false) after show still
        // stops the back key from closing it.
        serviceDialog.show();
        // 使其不可以返回键取消
        serviceDialog.setCancelable(false);
        // This POST sends no body parameters and is not signed.
        httpUtils.send(HttpRequest.HttpMethod.POST,
                "http://www.app-server.example/index.php/Fansserver/Index/get_provide_service",
                new ProvideServiceCallback(this));

    }

    /**
     * 加载附近司机信息
     */
    public void requestNearbyDrivers(int position) {
        serviceDialog.show();
        // Stored before the request is sent, so the one-click order targets this service even
        // while the driver reply is still pending.
        selectedPosition = position;
        long currentTimeMillis = System.currentTimeMillis();
        long nowTime = currentTimeMillis / 1000;
        JSONObject jsonObject = new JSONObject();
        try {
            // The service key is what selects which drivers the server returns for these
            // coordinates.
            jsonObject.put("key", driverInfoList.get(position).getKey());
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            Log.i("NearbySouSou", "附近嗖嗖请求参数--key---" + driverInfoList.get(position).getKey());
            Log.i("NearbySouSou", "附近嗖嗖请求参数--longitude---" + longitude);
            Log.i("NearbySouSou", "附近嗖嗖请求参数--latitude---" + latitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encryptParamsStr = CryptoUtil
                .encrypt(jsonObject.toString());
        String timeAdnParamsStr = encryptParamsStr + "YOUR_API_SECRET" + nowTime;
        String md5Str = CryptoUtil.sign(timeAdnParamsStr);
        try {
            md5Str = CryptoUtil.digest(md5Str);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }

        // Same three signed fields as the other requests, but sent as xUtils body parameters
        // instead of a NameValuePair list.
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("params", encryptParamsStr);
        requestParams.addBodyParameter("nowtime", nowTime + "");
        requestParams.addBodyParameter("verify", md5Str);
        httpUtils.send(HttpRequest.HttpMethod.POST,
                "http://www.app-server.example/index.php/Fansserver/Index/new_get_nearby_driver", requestParams,
                new NearbyDriversCallback(this));
    }

    /**
     * 添加地图标识
     * @param longitude 经度
     * @param latitude 纬度
     */
    public void addLocationMarker(double longitude, double latitude) {
        // LatLng takes latitude first, so the arguments are swapped from this method's
        // longitude-first parameter order.
        LatLng ll = new LatLng(latitude, longitude);

        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.loc);

        MarkerOptions options = new MarkerOptions().position(ll)
                .icon(bitmap);
        // The marker is not stored, so it cannot be removed individually later.
        baiduMap.addOverlay(options);
    }

    /**
     * 添加附近司机的头像
     * @param map
     */
    public void addDriverMarker(HashMap<String, String> map) {

        String headImg = map.get("headimg");
        String name = map.get("name");
        String score = map.get("score");
        String lontitude = map.get("longitude");
        String latitude = map.get("latitude");
        // Coordinates arrive as strings; a null value throws NullPointerException and non-numeric
        // text throws NumberFormatException.
        LatLng ll = new LatLng(Double.valueOf(latitude), Double.valueOf(lontitude));
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.nearby_sousou_infowindow, null);
        CircleImageView driverImage = (CircleImageView) inflate.findViewById(R.id.iv_info_driver);
        TextView driverName = (TextView) inflate.findViewById(R.id.tv_driver_window_name);
        RatingBar driverScore = (RatingBar) inflate.findViewById(R.id.rating_driver_window);
        Log.i("NearbySouSou", "headimg----" + headImg);


        // Reset before each download; the field is left to DriverInfoWindowCallback and other
        // activity code.
        imagePath = "";
        // Each driver gets its own timestamped file under the NearBySou folder, which onDestroy
        // removes.
        String path = getScreenshotPath();
        // The avatar is downloaded to disk first; the callback gets the inflated info window, its
        // views, the raw name and score, and the position to place it.
        httpUtils.download(headImg, path, new DriverInfoWindowCallback(
                this, driverImage, driverName, name, driverScore, score, inflate, ll));

    }

    public void onDriverItemSelected(int selectedIndex) {

    }

    /**
     * 添加各司机的标志
     */
    public void addDriverMarkers() {

        // A new non-cancelable loading dialog is made on each call and shown only when there are
        // drivers to load.
        nearbyDialog = DialogUtil.createLoadingDialog(context, "");
        nearbyDialog.setCancelable(false);
        // Both lists are replaced, so positions from an earlier service selection are dropped
        // before the zoom methods read them.
        markerMaps = new ArrayList<>();
        latLngList = new ArrayList<>();
        if (driverMapList.size() > 0) {

            nearbyDialog.show();

        } else {
            // With no drivers the map simply centers on the user at zoom 16, animated over 1000
            // ms.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(myLocation).zoom(16).build());
            baiduMap.animateMapStatus(mapStatusUpdate, 1000);

        }
        for (int i = 0; i < driverMapList.size(); i++) {
            HashMap<String, String> driverMap = driverMapList.get(i);

            // The position is parsed here for latLngList and again inside addDriverMarker from the
            // same map.
            LatLng ll = new LatLng(Double.valueOf(driverMap.get("latitude")), Double.valueOf(driverMap.get("longitude")));
            latLngList.add(ll);
            addDriverMarker(driverMap);

        }


    }
    // 地图缩放到适合的级别
    public void zoomToFitDrivers() {

        Log.i("NearbySouSou", "latLngList---" + latLngList.size());
        if (latLngList.size() > 0) {
            LatLng myLatLng = new LatLng(latitude, longitude);
            // 默认设置第一个司机最小
            double minDistance = DistanceUtil.getDistance(myLatLng, latLngList.get(0));
            // 最大距离
            double maxDistance = 0;
            int minIndex = 0;
            int maxIndex = 0;
            for (int i = 0; i < latLngList.size(); i++) {
                double remoteDistance = DistanceUtil.getDistance(myLatLng, latLngList.get(i));
                if (remoteDistance > maxDistance) {
                    Log.i("NearbySouSou", "mRemoteDistance---max:" + i + remoteDistance);
                    maxDistance = remoteDistance;
                    maxIndex = i;
                }
                if (remoteDistance < minDistance) {
                    Log.i("NearbySouSou", "mNearDistance---min:" + i + remoteDistance);
                    minDistance = remoteDistance;
                    minIndex = i;

                }

            }
            Log.i("NearbySouSou", "max" + maxIndex + ":min" + minIndex);
            LatLng maxLatLng = latLngList.get(maxIndex);
            LatLng minLatLng = latLngList.get(minIndex);
            // With two or more drivers the bounds span only the nearest and farthest driver, and
            // the user's own location is not added.
            if (latLngList.size() >= 2) {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(minLatLng).include(maxLatLng).build());
                baiduMap.animateMapStatus(mapStatusUpdate, 1500);
            } else if (latLngList.size() == 1) {
                // With a single driver, the bounds span the user's location and that driver, so
                // both stay on screen.
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(myLocation).include(latLngList.get(0)).build());
                baiduMap.animateMapStatus(mapStatusUpdate, 1500);
            } else {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(myLocation).zoom(16).build());
                baiduMap.animateMapStatus(mapStatusUpdate);

            }


        }

    }

    // 以自己为中心，地图缩放到能显示最远的司机
    public void zoomToFarthestDriver() {

        Log.i("NearbySouSou", "latLngList---" + latLngList.size());
        if (latLngList.size() > 0) {
            LatLng myLatLng = new LatLng(latitude, longitude);
            // 最大距离
            double maxDistance = 0;
            int maxIndex = 0;
            for (int i = 0; i < latLngList.size(); i++) {
                double remoteDistance = DistanceUtil.getDistance(myLatLng, latLngList.get(i));
                if (remoteDistance > maxDistance) {
                    Log.i("NearbySouSou", "mRemoteDistance---max:" + i + remoteDistance);
                    maxDistance = remoteDistance;
                    maxIndex = i;
                }
            }
            Log.i("NearbySouSou", "max" + maxIndex);
            LatLng maxLatLng = latLngList.get(maxIndex);

            // Mirrors the farthest driver through the user's point so the user sits at the center
            // of the bounds; with own latitude 30.00 and driver 30.02, the mirrored latitude is
            // 29.98.
            double latitude2 = latitude * 2 - maxLatLng.latitude;
            double longitude2 = longitude * 2 - maxLatLng.longitude;

            LatLng minLatLng = new LatLng(latitude2, longitude2);

            // The bounds hold the farthest driver and its mirror, so the view centers on the user
            // and reaches the farthest driver on every side.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.
                    newLatLngBounds(new LatLngBounds.Builder().include(minLatLng).include(maxLatLng).build());
            baiduMap.animateMapStatus(mapStatusUpdate, 1000);


        }

    }

    /**
     * 显示司机的具体信息
     */
    public void showDriverDetail(HashMap<String, String> driverMap) {
        if (driverDialog == null) {
            // Reused across marker taps; a new layout is inflated each time, so old widget state
            // does not carry over.
            driverDialog = new Dialog(context, R.style.MyDialog);
        }
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_driver_detail, null);
        driverDialog.getWindow().setContentView(inflate);
        driverDialog.show();
        CircleImageView driverImage = (CircleImageView) driverDialog.findViewById(R.id.iv_driver);
        driverImage.setBorderColor(Color.GRAY);
        TextView driverName = (TextView) driverDialog.findViewById
                (R.id.tv_driver);
        RatingBar driverScore = (RatingBar) driverDialog.findViewById
                (R.id.ratingBar_driver);
        TextView driverCompany = (TextView) driverDialog.findViewById
                (R.id.tv_company);
        TextView driverRemoteDistance = (TextView) driverDialog.findViewById
                (R.id.tv_driver_km);
        TextView driverOrderNum = (TextView) driverDialog.findViewById
                (R.id.tv_service_num);
        // The avatar loads from the URL with the shared display options, not from the file
        // downloaded for the marker.
        imageLoader.displayImage(driverMap.get("headimg"), driverImage, displayOptions);
        driverName.setText(driverMap.get("name"));
        // Integer.valueOf accepts only whole-number strings, so a score such as 4.5 or a missing
        // value throws before the remaining fields are filled.
        int indexScore = Integer.valueOf(driverMap.get("score"));
        driverScore.setRating(indexScore);
        driverCompany.setText(driverMap.get("company_name"));
        // The distance comes ready-made from the server and only gets the km suffix; it is not
        // computed here.
        driverRemoteDistance.setText(driverMap.get("apartkm") + "km");
        driverOrderNum.setText(driverMap.get("order_num") + "单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView must follow the activity lifecycle, so each callback forwards to it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Removes the avatar files downloaded by addDriverMarker once the activity is gone.
        deleteScreenshots();
    }

    private Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        // 未挂载的视图需先测量和布局才能生成绘图缓存
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // createBitmap copies the cache, so the result stays valid after the drawing cache is
        // rebuilt or released.
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    private String getScreenshotPath() {
        // This folder path must stay identical to the one in deleteScreenshots, or downloaded
        // files would be left behind.
        String folderPath = android.os.Environment.getExternalStorageDirectory()
                .toString() + "/SouSou/" + "NearBySou"
                + "/";
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Names look like 12345_0.jpg and 12345_1.jpg; the post-increment counter keeps them
        // unique within one activity instance.
        return new File(folderPath, System.currentTimeMillis()
                + "_" + (screenshotCount++) + ".jpg").toString();
    }

    /**
     * 删除下载的司机头像所在的NearBySou文件夹
     */
    public void deleteScreenshots() {
        String path = Environment.getExternalStorageDirectory().toString()+"/"+"SouSou"+"/NearBySou"+"/";
        // The path is built from the same pieces as getScreenshotPath; success is only logged, and
        // a failure is silent.
        boolean delete = FileUtil.deleteDirectory(path);
        if (delete) {
            Log.i("NearbySouSou", "头像已全部删除");
        }
    }
}
