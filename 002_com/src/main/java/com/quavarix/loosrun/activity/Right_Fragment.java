/*
 * Builds the right-hand menu panel: a profile row that opens PersonalCenterActivity, a banner
 * image, and a list whose rows come from one of two menu data sets chosen by a server "status"
 * string ("1" or "0"). newpm posts a signed is_news request and rebuilds the list when the
 * response arrives, while getMessage makes the same choice at once from a status it is given.
 * getInfo posts a signed request of the same shape to fetch the profile, copies its fields into
 * the UserSession singleton and updates the nickname, salutation and avatar views. Both requests
 * sign the encoded fans_id with a seconds timestamp. A confirm dialog can clear the session and
 * return to HomePageActivity.
 */
package com.quavarix.loosrun.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.MySimpleAdapter;
import com.quavarix.loosrun.adapter.MySimpleDataProvider;
import com.quavarix.loosrun.adapter.NewMySimpleDataProvider;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.image.ImageOptionsFactory;
import com.quavarix.loosrun.network.DataUtil;
import com.quavarix.loosrun.network.OndataListen;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.view.MessageHelper;
import com.quavarix.loosrun.view.CircleImageView;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 右Fragment
 *
 */
public class Right_Fragment extends Fragment {

    /**
     * ll_myinfo opens the personal centre; ll_advert holds the banner image.
     */
    private LinearLayout ll_myinfo,ll_advert;
    private ListView listView;
    /**
     * Shared client that sends newpm's POST requests.
     */
    private HttpUtils mHttputils = new HttpUtils();
    // 每个单项的部分名称
    String[] from = new String[]{"info", "img"};

    // to的格式要与from相匹配
    int[] to = new int[]{R.drawable.ic_launcher, R.drawable.ic_launcher};

    /**
     * Created once on the first click of clickListener and reused after that; it gets a fresh
     * content view on every show.
     */
    public Dialog exitDialog;
    private Button btnDialogOk;
    private Button btnDialogCancel;
    private TextView tvDialogContent;
    /**
     * Last "status" read from an is_news response. newpm stores it and returns it, and
     * onCreateView copies it back.
     */
    private String status;

    private TextView tv_sex;
    private LinearLayout out_off;
    UserSession infoEntity;
    private TextView nick_tv_my;
    private ImageView iv_advert;

    /**
     * Seconds since the epoch, set by getInfo and narrowed to int through Integer.parseInt, which
     * throws if the count exceeds the int range.
     */
    private int nowtime;
    /**
     * Signature last built by getInfo; it is sent as the "verify" parameter.
     */
    String verify;
    List<Map<String, Object>> mData;

    private CircleImageView my_img;
    private String  user_merchant;
    MessageHelper cToast;

    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions options = ImageOptionsFactory.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_right_menu,container, false);

        // The session singleton supplies fans_id for both requests and receives the profile fields
        // from getInfo.
        infoEntity = UserSession.getInstance(getActivity());


        cToast = new MessageHelper(getActivity());

        listView = (ListView) view.findViewById(R.id.my_list);
        ll_myinfo = (LinearLayout) view.findViewById(R.id.ll_myinfo);
        ll_myinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentUserInfo = new Intent(getActivity(), PersonalCenterActivity.class);
                startActivity(intentUserInfo);
            }
        });

        my_img = (CircleImageView) view.findViewById(R.id.my_img);
        nick_tv_my = (TextView) view.findViewById(R.id.nick_tv_my);
        tv_sex = (TextView) view.findViewById(R.id.tv_sex);

        ll_advert = (LinearLayout) view.findViewById(R.id.ll_advert);
        ll_advert.setOnClickListener(null);
        iv_advert = (ImageView) view.findViewById(R.id.iv_advert);
        String loosrun_url ="http://static.example/Public/Index/default/images/banner.png";
        // The banner loads asynchronously into iv_advert with the shared display options.
        imageLoader.displayImage(loosrun_url, iv_advert, options);



        // newpm returns status as it stands when the call returns, before its own response
        // arrives, so on first creation this is usually null. Each call posts its own request, so
        // the check and the assignment send two requests.
        if(newpm()!=null){
            status = newpm();
        }
        // Item clicks are wired only after listView is found above, because itemClick dereferences
        // it.
        itemClick();
        return view;
    }
    @Override
    public void onPause() {
        super.onPause();
        if(newpm()!=null){
            newpm();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Rebuilds the list from the previously stored status, then refreshes the profile views
        // through getInfo.
        if(newpm()!=null){
            getMessage(newpm());
        }
        getInfo();

    }

    /**
     * "1" fills the list from NewMySimpleDataProvider and "0" from MySimpleDataProvider. Any other
     * value, including null, leaves the current adapter in place. The keys "info" and "img" are
     * bound to R.id.text and R.id.image in R.layout.listitem.
     */
    public void getMessage(String status){
        MySimpleAdapter adapter = null;
        if("1".equals(status)){
            NewMySimpleDataProvider dataProvider = new NewMySimpleDataProvider();
            List<Map<String, Object>> mData = dataProvider.getData();
            adapter = new com.quavarix.loosrun.adapter.MySimpleAdapter(
                    getActivity(),mData,R.layout.listitem,from,new int[]{R.id.text, R.id.image});
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else if("0".equals(status)){
            MySimpleDataProvider dataProvider = new MySimpleDataProvider();
            List<Map<String, Object>> mData = dataProvider.getData();
            adapter = new com.quavarix.loosrun.adapter.MySimpleAdapter(
                    getActivity(),mData,R.layout.listitem,from,new int[]{R.id.text, R.id.image});
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(newpm()!=null){
            getMessage(newpm());
        }
    }

    /**
     * 单项点击事件
     */
    private void itemClick() {
        // Positions 0 to 5 must match the row order produced by the data providers, because each
        // position picks a fixed target activity.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // A single Intent is reused across clicks. setClass replaces the target each time, but
            // the "type" extra added for position 4 stays on the Intent for later clicks.
            Intent intent = new Intent();

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                switch (position) {
                    case 0:
                        LogUtil.log("我的订单");

                        intent.setClass(getActivity(), MyOrderActivity.class);
                        break;

                    case 1:
                        LogUtil.log("我的钱包");
                        intent.setClass(getActivity(), BalanceActivity.class);
                        break;
                    case 2:
                        LogUtil.log("消息中心");
                        intent.setClass(getActivity(), MessageCenterActivity.class);
                        break;
                    case 3:
                        LogUtil.log("邀请有奖");

                        intent.setClass(getActivity(), InviteBonusActivity.class);

                        break;
                    case 4:
                        LogUtil.log("嗖嗖事业");
                        intent.setClass(getActivity(), ServiceProtocolActivity.class);
                        // ServiceProtocolActivity receives type "2" to pick its content.
                        intent.putExtra("type", "2");
                        break;
                    case 5:
                        LogUtil.log("更多");
                        intent.setClass(getActivity(), MoreActivity.class);
                        break;
                }

                startActivity(intent);
            }
        });
    }


    /**
     * Sends the is_news request for the session's fans_id and returns the current status field at
     * once. The callback later overwrites status and swaps the list adapter.
     */
    private  String  newpm() {
        // The same seconds value goes into the signature and into the "nowtime" parameter, which
        // lets the receiver recompute verify from params and nowtime.
        long  nowtime = System.currentTimeMillis()/1000;
        JSONObject  job = new JSONObject();
        try {
            job.put("fans_id", infoEntity.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // params is the encoded JSON {"fans_id": ...}, and verify is digest(sign(params + fixed
        // key string + nowtime)).
        String param = CryptoUtil.encode(job.toString());
        String verify = CryptoUtil.sign(param + "YOUR_SIGN_KEY" + nowtime);
        try {
            // If the digest algorithm is unavailable, the exception is only printed and the
            // undigested sign output is sent as verify.
            verify =     CryptoUtil.digest(verify);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams();
        params.addBodyParameter("params", param);
        params.addBodyParameter("nowtime", nowtime+"");
        params.addBodyParameter("verify", verify);
        mHttputils.send(HttpRequest.HttpMethod.POST,
                "http://api.example/index.php/Fansserver/Index/is_news", params,
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException arg0,
                                          String arg1) {

                        Log.e("whh", "请求网络失败");

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {

                        MySimpleAdapter adapter = null;
                        // A null body is shown as a network error toast, and the list is left
                        // unchanged.
                        if(arg0.result == null){
                            Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_LONG).show();
                        }else {
                            List<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
                            try {
                                // The response must hold "rt", "error" and "data", where "data" is
                                // parsed again as an object carrying "status". A missing key
                                // throws JSONException, which is caught below and leaves status
                                // and the list untouched.
                                JSONObject jo = new JSONObject(arg0.result); //解析返回的数据
                                String rt = jo.getString("rt");
                                String error = jo.getString("error");
                                String retdata = jo.getString("data");
                                JSONObject jsonObject = new JSONObject(retdata);
                                // status is stored before it is compared, so a value other than
                                // "1" or "0" is still kept and later passed to getMessage, which
                                // ignores it.
                                status = jsonObject.getString("status");
                                if ( status.equals("1")) {
                                    NewMySimpleDataProvider dataProvider = new NewMySimpleDataProvider();
                                    List<Map<String, Object>> mData = dataProvider.getData();
                                    adapter = new com.quavarix.loosrun.adapter.MySimpleAdapter(
                                            getActivity(), mData, R.layout.listitem, from, new int[]{R.id.text, R.id.image});
                                    listView.setAdapter(adapter);


                                } else if (status.equals("0")) {
                                    MySimpleDataProvider dataProvider = new MySimpleDataProvider();
                                    List<Map<String, Object>> mData = dataProvider.getData();
                                    adapter = new com.quavarix.loosrun.adapter.MySimpleAdapter(
                                            getActivity(), mData, R.layout.listitem, from, new int[]{R.id.text, R.id.image});
                                    listView.setAdapter(adapter);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    // This value does not reflect the request sent above, whose result arrives later in onSuccess.
    return status;
    } private void getInfo() {

        // Fetches the profile for the session's fans_id and shows it in the header views.
        final String url = "http://api.example/index.php/Fansserver/Index/get_username";
        Long tsLong = System.currentTimeMillis() / 1000;
        String ts = tsLong.toString();
        nowtime = Integer.parseInt(ts);

        JSONObject job = new JSONObject();
        try {
            job.put("fans_id", infoEntity.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same parameter set as newpm's: encoded params, nowtime and verify.
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        String params_data = CryptoUtil.encode(job.toString());
        params.add(new BasicNameValuePair("params", params_data));
        params.add(new BasicNameValuePair("nowtime", nowtime + ""));


        verify = CryptoUtil.sign(params_data + "YOUR_SIGN_KEY" + nowtime);
        try {
            verify = CryptoUtil.digest(verify);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        params.add(new BasicNameValuePair("verify", verify));

        // new Handler() binds to the calling thread's looper and is handed to DataUtil together
        // with the parameters and the URL.
        DataUtil.loadData(new Handler(), params, url,
                new OndataListen() {


                    @Override
                    public void onCompleted(String result) {
                        // A null result is reported as a network error through MessageHelper.
                        if(result == null){
                            cToast.showMessage(getActivity(),"网络异常");
                        }else {

                            LogUtil.log(result);
                            try {
                                JSONObject js = new JSONObject(result);
                                String infoStauts = js.getString("rt");
                                String failStatus = js.getString("error");
                                // On rt "1", all getString and getInt reads run before any setter.
                                // If one field is missing, the exception skips every session
                                // update and every view update.
                                if (infoStauts.equals("1")) {
                                    JSONObject datas = js.getJSONObject("data");
                                    String mobile = datas.getString("mobile");//用户电话号码
                                    String nickname = datas.getString("nickname");//用户昵称
                                    String avatar = datas.getString("avatar");//用户头像
                                    user_merchant = datas.getString("user_merchant");
                                    String account_price = datas.getString("account_price");//流水
                                    String vip_level = datas.getString("vip_level");//特权等级
                                    String cj_num = datas.getString("cj_num");//抽奖
                                    int sex = datas.getInt("sex");//性别
                                    // Marks the session as logged in and copies the profile fields
                                    // into it, so other screens can read them from UserSession.
                                    infoEntity.setIsLogin(true);
                                    infoEntity.setAccount_price(account_price);
                                    infoEntity.setUserPhone(mobile);
                                    infoEntity.setNickname(nickname);
                                    infoEntity.setAvatar(avatar);
                                    infoEntity.setVip_level(vip_level);
                                    infoEntity.setCj_num(cj_num);
                                    infoEntity.setSex(sex);
                                    nick_tv_my.setText(nickname);
                                    LogUtil.log("实体类中的头像地址"+infoEntity.getAvatar());

                                    if (sex == 0) {
                                        tv_sex.setText("先生");
                                        my_img.setImageResource(R.drawable.man);
                                    } else if (sex == 1) {
                                        tv_sex.setText("先生");
                                        my_img.setImageResource(R.drawable.man);
                                    } else {
                                        tv_sex.setText("女士");
                                        my_img.setImageResource(R.drawable.woman);
                                    }


                                } else if (job.optString("fans_id").length() > 0) {

                                    if (failStatus.equals("1104")) {
                                        cToast.showMessage(getActivity(), "用户ID对应的用户不存在！");
                                    }
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
    }
    /**
     * Inflates a new dialog_alert layout on each click and sets it as the dialog's content. The
     * button and text lookups run after show() so they find views in this new layout.
     */
    View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(exitDialog==null)
                exitDialog = new Dialog(getActivity(),R.style.MyDialog);
			/*显示的消失dialog*/
            LinearLayout dialogRoot = (LinearLayout) LayoutInflater.from(
                    getActivity()).inflate(R.layout.dialog_alert, null);
            exitDialog.getWindow().setContentView(dialogRoot);
            exitDialog.setCanceledOnTouchOutside(false);
            exitDialog.show();

            tvDialogContent = (TextView)exitDialog.findViewById(R.id.tvDialogContent);
            btnDialogOk = (Button) exitDialog.findViewById(R.id.btnDialogOk);
            btnDialogCancel = (Button) exitDialog.findViewById(R.id.btnDialogCancel);
            tvDialogContent.setText(getResources().getString(R.string.sign_out_text));
            btnDialogOk.setText("确认");
            btnDialogCancel.setText("取消");

            // Both buttons share one listener, which tells them apart by view id.
            btnDialogOk.setOnClickListener(onClickMemberInfoclick);
            btnDialogCancel.setOnClickListener(onClickMemberInfoclick);
        }
    };
    /**
     * OK dismisses the dialog and then signs out through clearEntity. Cancel only dismisses it.
     */
    private View.OnClickListener onClickMemberInfoclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnDialogOk:
                    exitDialog.dismiss();
                    clearEntity();
                    break;
                case R.id.btnDialogCancel:
                    exitDialog.dismiss();
                    break;
            }
        }
    };
    /**
     * The session is cleared before HomePageActivity starts, so the new screen sees the logged-out
     * state.
     */
    public void clearEntity() {
        infoEntity.clearSession();
        out_login();
    }
    /**
     * Starts HomePageActivity with no intent flags, so the current activity stays on the back
     * stack.
     */
    private void out_login(){
        Intent  intent = new Intent();
        intent.setClass(getActivity(), HomePageActivity.class);
        startActivity(intent);
    }
}
