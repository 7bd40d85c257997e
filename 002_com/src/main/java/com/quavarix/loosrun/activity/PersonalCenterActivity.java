/*
 * Shows and edits the signed-in user's profile. Nickname and phone come from the session, and the
 * boy or girl choice is kept as the selected state of two images. Saving posts a signed nickname
 * and sex update. The activity itself handles clicks on the main views, while a separate listener
 * object serves the two buttons of the logout confirmation dialog; logout clears the session and
 * opens the home page.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.LogUtil;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 * 
 */
public class PersonalCenterActivity extends Activity implements View.OnClickListener {
	private ImageView backImg;
	private TextView titleTv;
	private TextView saveTv;
	EditText  nameEdit;
	private ImageView boyImg;
	private ImageView girlImg;
	private TextView exitTv;
	private TextView telNumTv;
	private LinearLayout boyLayout;
	private LinearLayout girlLayout;
	private TextView  dialogContentTv;
	private Button  dialogOkBtn;
	private Button  dialogCancelBtn;
	
	com.quavarix.loosrun.view.MessageHelper dialogHelper;
	com.quavarix.loosrun.data.UserSession userSession;
	
	Dialog logoutDialog;
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.activity_personalcenter);
        // context is set before bindViews, which passes it to the session and the message helper.
        context = this;
		bindViews();
		initViews();
	}
	private void bindViews() {

		backImg = (ImageView) findViewById(R.id.back_img);
		titleTv = (TextView) findViewById(R.id.title_tv);
		saveTv  = (TextView) findViewById(R.id.tv_right);
		saveTv.setVisibility(View.VISIBLE);
		nameEdit   = (EditText) findViewById(R.id.et_name);
		boyImg  = (ImageView) findViewById(R.id.iv_sex_boy);
		girlImg = (ImageView) findViewById(R.id.iv_sex_girl);
		exitTv  = (TextView) findViewById(R.id.tv_exit);
		telNumTv = (TextView) findViewById(R.id.tv_telnum);
		boyLayout=(LinearLayout) findViewById(R.id.ll_boy);
		girlLayout=(LinearLayout) findViewById(R.id.ll_gril);
		
		backImg.setOnClickListener(this);
		saveTv.setOnClickListener(this);
		exitTv.setOnClickListener(this);
		
		girlLayout.setOnClickListener(this);
		boyLayout.setOnClickListener(this);
		
		userSession = com.quavarix.loosrun.data.UserSession.getInstance(context);
		dialogHelper = new com.quavarix.loosrun.view.MessageHelper(context);
	}
	
	/**
	 * 加载控件
	 */
	private void initViews() {
		
		titleTv.setText("个人中心");
		saveTv.setText("保存");
		nameEdit.setText(userSession.getNickname());
		
		nameEdit.setOnFocusChangeListener(new NameFocusListener(this));
		 
		
		/**
		 * 限制姓名长度不超过10个字符
		 */
		nameEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				10) });

		// A stored sex of 0 or 1 selects the boy image and 2 selects the girl image; any other
		// value changes neither.
		if (userSession.getSex()==0) {
			boyImg.setSelected(true);
			girlImg.setSelected(false);
		} else if (userSession.getSex()==1) {
			boyImg.setSelected(true);
			girlImg.setSelected(false);
		} else if (userSession.getSex()==2) {
			boyImg.setSelected(false);
			girlImg.setSelected(true);
		}
		
		telNumTv.setText(userSession.getPhone());

	}
	/*
	 * 点击事件
	 */
	private View.OnClickListener clickListener = new LogoutDialogClickListener(this);

	/**
	 * 选中性别
	 * 
	 * @return 1-男 2-女
	 */
	private int selectedSex() {
		if (boyImg.isSelected()) {
			return 1;
		} else {
			return 2;
		}
	}
	
	/**
	 * 请求修改昵称
	 */
	private void submitName() {

		long nowtime = System.currentTimeMillis() / 1000L;
		JSONObject json = new JSONObject();

		try {
			json.put("fans_id", userSession.getFansId());
			json.put("nickname", nameEdit.getText().toString());
			json.put("sex", selectedSex());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil.log("生成订单的数据===================>"+json);
		String b64Value = CryptoUtil.encode(json.toString());
		// The encoded body, the secret and the second count are signed and then digested; the
		// result is sent as verify along with the body and nowtime.
		String preMD5Str = b64Value + "SIGN_SECRET_PLACEHOLDER" + nowtime;
		String md5Value = CryptoUtil.sign(preMD5Str);
		try {
			md5Value = CryptoUtil.digest(md5Value);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		params.add(new BasicNameValuePair("params", b64Value));
		params.add(new BasicNameValuePair("nowtime", nowtime + ""));
		params.add(new BasicNameValuePair("verify", md5Value));

		HttpPoster.post(new Handler(), params, "http://api.server.example/index.php/Fansserver/Index/up_username",
				new UpdateNameCallback(this));
	}
	
	/**
	 * 确认退出弹窗
	 */
	private void  showLogoutDialog(){
		// The dialog object is kept after the first call, but a fresh layout is inflated and its
		// views looked up each time it opens, so the listener always attaches to the current
		// buttons.
		if (logoutDialog == null) {
			logoutDialog = new Dialog(context, R.style.MyDialog);
		}
		LinearLayout  layout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
		logoutDialog.getWindow().setContentView(layout);
		logoutDialog.setCanceledOnTouchOutside(false);
		logoutDialog.show();

		// 获取控件
		dialogContentTv = (TextView) logoutDialog.findViewById(R.id.tvDialogContent);
		dialogOkBtn = (Button) logoutDialog.findViewById(R.id.btnDialogOk);
		dialogCancelBtn = (Button) logoutDialog.findViewById(R.id.btnDialogCancel);
		
		dialogContentTv.setText(getResources().getString(R.string.sign_out_text));
		dialogOkBtn.setText("确认");
		dialogCancelBtn.setText("取消");
		
		dialogOkBtn.setOnClickListener(clickListener);
		dialogCancelBtn.setOnClickListener(clickListener);
		
	}
	
	/**
	 * 退出登录
	 */
	public void logout(){
		 // The session is cleared before the home page starts; this activity is not finished here.
		 userSession.clear();
		 openHomePage();
	}
	
	/**
	 * 跳转首页
	 */
	private void openHomePage(){
		  Intent  intent = new Intent();
		  intent.setClass(context, HomePageActivity.class);
		  startActivity(intent);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_img:
			finish();
			break;

		case R.id.tv_right:
			  // Only an exactly empty name is refused; a name made of spaces is submitted.
			  if (nameEdit.getText().toString().equals("")) {
				 dialogHelper.showMessage(context, "请输入姓名");
			}else {
				 submitName();
			  }
			break;
		case R.id.ll_boy:
			boyImg.setSelected(true);
			girlImg.setSelected(false);
			break;
		case R.id.ll_gril:
			boyImg.setSelected(false);
			girlImg.setSelected(true);
			break;
		
		case R.id.tv_exit:
			showLogoutDialog();
			break;
		default:
			break;
		}
	}
}
