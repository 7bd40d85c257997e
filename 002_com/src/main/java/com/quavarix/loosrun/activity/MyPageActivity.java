/*
 * Shows the signed-in user's personal center and lets them change their avatar. On creation, and
 * again on every resume, loadFansInfo posts an encrypted, time-signed request for the user's data
 * and hands the reply to FansInfoCallback. Taps on the avatar, nickname and row layouts go to one
 * shared MyPageClickListener, and dialog id 0 offers the photo options through PhotoPickListener.
 * A returned image is resolved to a file path in onActivityResult, and a png or jpg starts
 * uploadAvatar. postMultipartFile sends form fields plus one file as a multipart POST and returns
 * the reply text.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.AppConfig;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.view.CircleImageView;
import com.quavarix.loosrun.view.MessageHelper;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的页面
 * 
 */
public class MyPageActivity extends Activity {

	/**
	 * Request timestamp in whole seconds, rewritten by each request builder before it is used in
	 * both the nowtime field and the verify hash.
	 */
	private int nowTime;
	UserSession userInfo;
	MessageHelper alertHelper;
	private TextView titleText;
	private LinearLayout myAccountLayout;
	private LinearLayout myVoucherLayout;
	private LinearLayout myPhoneLayout;
	private LinearLayout gradeLayout;
	private ImageView backImage;
	CircleImageView avatarImage;
	TextView nickText;
	TextView vipLevelText;
	TextView accountNumText;
	TextView voucherNumText;
	TextView phoneText;
	Uri imageUri;
	String imagePath;
	/**
	 * Shared by loadFansInfo and uploadAvatar; each call overwrites it with the signature for its
	 * own params.
	 */
	String verifyCode;
	String requestId = UUID.randomUUID().toString();
	private Intent launchIntent;
	String contentType = "multipart/form-data";

	/**
	 * One listener instance serves every clickable view set up in initViews.
	 */
	View.OnClickListener clickListener = new MyPageClickListener(this);

	/**
	 * Item order fixes the index passed to PhotoPickListener on a tap: 0, 1 and 2 for the three
	 * entries.
	 */
	public static final String[] photoOptions = new String[] { "现在拍摄", "从相册选择",
			"取消" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Drops the window background so only the inflated layout paints the screen.
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.activity_my_page);
		initViews();
	}

	private void initViews() {
		userInfo = UserSession.getInstance(this);
		alertHelper = new MessageHelper(this);
		titleText = (TextView) findViewById(R.id.title_tv);
		titleText.setText("个人中心");
		myAccountLayout = (LinearLayout) findViewById(R.id.my_account_linear);
		myAccountLayout.setOnClickListener(clickListener);
		myVoucherLayout = (LinearLayout) findViewById(R.id.my_voucher_linear);
		myVoucherLayout.setOnClickListener(clickListener);
		myPhoneLayout = (LinearLayout) findViewById(R.id.my_phone_linear);
		myPhoneLayout.setOnClickListener(clickListener);
		backImage = (ImageView) findViewById(R.id.back_img);
		new BackButtonHelper(this).bind(backImage);
		avatarImage = (CircleImageView) findViewById(R.id.my_img_my);
		avatarImage.setOnClickListener(clickListener);
		nickText = (TextView) findViewById(R.id.nick_my);
		nickText.setOnClickListener(clickListener);
		vipLevelText = (TextView) findViewById(R.id.vip_level_tv);
		accountNumText = (TextView) findViewById(R.id.account_my_num_tv);
		voucherNumText = (TextView) findViewById(R.id.voucher_my_num_tv);
		phoneText = (TextView) findViewById(R.id.phone_my_page);
		gradeLayout=(LinearLayout) findViewById(R.id.grade_linear);
		gradeLayout.setOnClickListener(clickListener);
		// On first start the info is fetched here and again by onResume, so two requests go out.
		loadFansInfo();
		launchIntent = getIntent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadFansInfo();
	}

	/**
	 * 获取该用户的全部信息
	 */
	private void loadFansInfo() {
		Long now = System.currentTimeMillis();
		// Milliseconds become seconds through string conversion, for example 1700000000123 ms
		// gives 1700000000.
		nowTime = Integer.parseInt((now / 1000) + "");
		JSONObject requestParamsJson = new JSONObject();
		try {
			requestParamsJson.put("fans_id", userInfo.getFansId());
			System.out.println("fans_id=============>" + userInfo.getFansId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String requestParamsString = requestParamsJson.toString();
		// Only the encrypted JSON travels in the params field; the server-side fans_id is never
		// sent in plain form.
		String paramsAfterAES = CryptoUtil.encrypt(requestParamsString);
		params.add(new BasicNameValuePair("params", paramsAfterAES));
		params.add(new BasicNameValuePair("nowtime", nowTime + ""));
		// Hashes the encrypted params, the fixed salt and the same nowTime sent alongside, then
		// digests that result again. Params, timestamp and signature must therefore all come from
		// one call.
		verifyCode = CryptoUtil.hash(paramsAfterAES + "YOUR_VERIFY_SALT" + nowTime);
		try {
			verifyCode = CryptoUtil.digest(verifyCode);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("verify", verifyCode));
		HttpPoster.post(new Handler(), params,
				"http://www.app-server.example/index.php/Fansserver/Index/get_fans_info",
				new FansInfoCallback(this));
	}

	Handler updateHandler = new UpdateHandler(this);

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog retDlg = null;
		switch (id) {
		case 0:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("添加照片");
			builder.setItems(photoOptions, new PhotoPickListener(this));
			retDlg = builder.create();
			break;
		default:
			retDlg = null;
		}
		return retDlg;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results skip all handling but still reach the superclass call at the
		// end.
		if (resultCode == RESULT_OK) {
			// For request 1 the image URI comes from the returned Intent, and a missing Intent or
			// URI stops with a toast.
			if (requestCode == 1) {
				if (data == null) {
					Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG).show();
					return;
				}
				imageUri = data.getData();
				if (imageUri == null) {
					Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG).show();
					return;
				}
			} else if (requestCode == 0) {
				// For request 0, imageUri must already hold the target URI, because it is read
				// here without a null check.
				imagePath = imageUri.getPath();
			}
			String[] proj = { MediaStore.Images.Media.DATA };
			// If MediaStore returns a row, its DATA column replaces any path taken from the URI.
			Cursor cursor = getContentResolver().query(imageUri, proj, null, null, null);
			if (cursor != null) {
				int column_index = cursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				if (cursor.moveToFirst()) {
					imagePath = cursor.getString(column_index);
				}
				cursor.close();
				if (imagePath != null) {
					// Keeps the text after the last slash, so /sdcard/DCIM/a.jpg stores a.jpg in
					// AppConfig.imageFileName.
					AppConfig.imageFileName = imagePath.substring(
							imagePath.lastIndexOf("/") + 1, imagePath.length());
				}
			}
			LogUtil.log("imagePath = " + imagePath);
			// The match is case-exact: .png, .PNG, .jpg and .JPG pass, while .jpeg or .Jpg are
			// rejected with a message.
			if (imagePath != null
					&& (imagePath.endsWith(".png") || imagePath.endsWith(".PNG")
							|| imagePath.endsWith(".jpg") || imagePath
							.endsWith(".JPG"))) {
				uploadAvatar();
			} else {
				alertHelper.showMessage(MyPageActivity.this, "选择图片文件不正确");
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 这里是处理更换头像
	 */
	private void uploadAvatar() {
		Long now = System.currentTimeMillis();
		nowTime = Integer.parseInt((now / 1000) + "");
		JSONObject requestParamsJson = new JSONObject();
		try {
			requestParamsJson.put("fans_id", userInfo.getFansId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String requestParamsString = requestParamsJson.toString();
		String paramsAfterAES = CryptoUtil.encrypt(requestParamsString);
		params.add(new BasicNameValuePair("params", paramsAfterAES));
		params.add(new BasicNameValuePair("nowtime", nowTime + ""));
		verifyCode = CryptoUtil
				.hash(paramsAfterAES + "YOUR_VERIFY_SALT" + nowTime);

		try {
			verifyCode = CryptoUtil.digest(verifyCode);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("verify", verifyCode));
		// The same params list goes both to the upload thread and to the HttpPoster request below,
		// and the thread starts first.
		Thread uploadThread = new AvatarUploadThread(MyPageActivity.this,
				params);
		uploadThread.start();
		HttpPoster.post(new Handler(), params,
				"http://www.app-server.example/index.php/Fansserver/Index/update_fans_avatar",
				new AvatarUploadCallback(MyPageActivity.this));
	}

	/**
	 * Returns the trimmed response body, or null on any exception, including a non-JSON reply.
	 */
	public String postMultipartFile(String serverUrl, List<BasicNameValuePair> params,
			String filePath, String fileName) {
		String PREFIX = "--", LINEND = "\r\n";
		String MULTIPART_FROM_DATA = "multipart/form-data";
		String CHARSET = "UTF-8";
		URL url;
		// Boundary is the fixed string *****, so a part whose content contains that line would
		// break the body.
		String BOUNDARY = "*****";
		HttpURLConnection conn = null;
		DataOutputStream dos = null;
		FileInputStream fis = null;
		java.io.Reader is = null;
		try {
			url = new URL(serverUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			// Both timeouts are in milliseconds.
			conn.setConnectTimeout(300000000);
			conn.setReadTimeout(300000000);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Charset", CHARSET);
			conn.setRequestProperty("Content-Type", MULTIPART_FROM_DATA
					+ ";boundary=" + BOUNDARY);

			dos = new DataOutputStream(
					conn.getOutputStream());

			StringBuilder stringBuilder = new StringBuilder();
			// Each field becomes a part: --*****, a Content-Disposition line with the name, a
			// blank line, then the value. writeBytes keeps only the low byte of each char, so
			// names and values must be ASCII.
			for (int i = 0; i < params.size(); i++) {
				stringBuilder.append(PREFIX + BOUNDARY + LINEND);
				stringBuilder.append("Content-Disposition: form-data; "
						+ "name=\"" + params.get(i).getName() + "\"" + LINEND);
				stringBuilder.append(LINEND);
				stringBuilder.append(params.get(i).getValue() + LINEND);
			}
			dos.writeBytes(stringBuilder.toString());
			dos.writeBytes(PREFIX + BOUNDARY + LINEND);
			// The file part is named FILES and carries no Content-Type header of its own.
			dos.writeBytes("Content-Disposition: form-data; name=\"FILES\";"
					+ "filename=\"" + fileName + "\"" + LINEND);
			dos.writeBytes(LINEND);

			fis = new FileInputStream(filePath);
			LogUtil.log("已经找到数据正在发送！");
			int count = 0;
			// Copies the file in chunks of up to 10 KB, writing exactly the count read each time.
			byte[] buffer = new byte[10 * 1024];
			while ((count = fis.read(buffer)) != -1) {
				dos.write(buffer, 0, count);
			}
			dos.writeBytes(LINEND);

			fis.close();
			// The closing boundary --*****-- ends the body; it has to come after the file bytes
			// and their trailing CRLF.
			dos.writeBytes(PREFIX + BOUNDARY + PREFIX + LINEND);
			dos.flush();
			is = new java.io.InputStreamReader(conn.getInputStream(), CHARSET);
			StringBuffer b = new StringBuffer();
			int ch;
			while ((ch = is.read()) != -1) {
				b.append((char) ch);
			}
			// Validates that the response is JSON; a parse failure returns null
			JSONObject json = new JSONObject(b.toString());
			dos.close();
			return b.toString().trim();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Each resource is closed whether or not an error occurred, and the connection is then
			// released.
			closeQuietly(is);
			closeQuietly(fis);
			closeQuietly(dos);
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;

	}

	/**
	 * Ignores null and only logs a failing close, so cleanup in finally never throws.
	 */
	private static void closeQuietly(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (java.io.IOException e) {
				e.printStackTrace();
			}
		}
	}
}
