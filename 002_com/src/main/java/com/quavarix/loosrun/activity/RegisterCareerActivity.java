/*
 * Runs a three-step driver sign-up screen whose stage is held in the string field step ("0" form,
 * "1" photos, "2" success) and drawn by updateStepView. In step 0 the user picks an area from
 * three linked wheels in a popup, picks a service type from a wheel filled with the service list
 * requested at start-up, and edits two names in EditTextActivity. Pressing submit then checks
 * these fields, turns the chosen names into ids in registerInfo and moves to step 1. Step 1
 * collects photos from the camera or gallery; each is compressed to a new JPEG whose path goes
 * into uriList, and a second submit posts every field and file. Back at step 1 returns to step 0;
 * at any other step it closes the screen.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.DriverInfo;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.image.ImageOptionsFactory;
import com.quavarix.loosrun.model.AreaActivity;
import com.quavarix.loosrun.model.City;
import com.quavarix.loosrun.model.District;
import com.quavarix.loosrun.model.Province;
import com.quavarix.loosrun.model.RegisterInfo;
import com.quavarix.loosrun.util.BitmapCompressor;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.view.MessageHelper;
import com.quavarix.loosrun.wheel.widget.OnWheelChangedListener;
import com.quavarix.loosrun.wheel.widget.WheelView;
import com.quavarix.loosrun.wheel.widget.adapters.ArrayWheelAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 司机注册页面
 *
 */
public class RegisterCareerActivity extends AreaActivity implements  
		OnClickListener, OnWheelChangedListener {	
	
	/**
	 * Request codes that onActivityResult switches on, so each must stay distinct from
	 * REQUEST_EDIT_LICENSE and REQUEST_EDIT_CONTACT below.
	 */
	private static final int REQUEST_CAMERA = 2;//拍照
	private static final int REQUEST_ALBUM = 1;//相册
	private static final int REQUEST_IMAGE_PAGER = 4;//图片预览
	
	private RelativeLayout serviceMajorLayout;
	TextView serviceMajorTv;
	PopupWindow majorPopup;
	private WheelView majorWheel;
	/**
	 * Service entries that loadServiceTypes' callback is expected to fill; the service popup will
	 * not open while this is null or empty.
	 */
	List<DriverInfo> serviceItems;
	/**
	 * Name under the service wheel; it is seeded with the first entry when the wheel is built,
	 * because onChanged only runs after a scroll.
	 */
	String selectedMajor;
	DriverInfo currentServiceItem;
	private View majorPopupView;
	/**
	 * Names shown by the service wheel, kept in the same order as serviceItems so a wheel index
	 * maps straight to a name in onChanged.
	 */
	private ArrayList<String> majorNames;
	private RelativeLayout takePicLayout;
	private RelativeLayout albumLayout;
	private RelativeLayout cancelLayout;
	private RelativeLayout uploadPopupLayout;
	PopupWindow uploadPopup;
	TextView provinceTv; // 省
	TextView cityTv; // 市
	TextView districtTv; // 区
	PopupWindow cityPopup; // 地址选择
	MessageHelper alertToast; // 弹出提示语
	Context context;
	/**
	 * Ids found by collectAddress; a field keeps its earlier value when the current name matches
	 * nothing, and becomes "0" only while it is still null.
	 */
	String provinceId; // 保存省的id
	String cityId; // 保存市的id
	String districtId; // 保存区的id
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;

	// 用户session
	private UserSession userSession;
	// 商家注册信息
	private RegisterInfo registerInfo;
	private RelativeLayout contactManLayout;
	private ImageView backImg;
	private TextView titleTv;
	private TextView infoInputTv;
	private TextView uploadPicTv;
	private TextView registerSuccTv;
	private ImageView addPicView;
	private ImageView rightImg1;
	private ImageView rightImg2;
	private RelativeLayout infoLayout;
	private RelativeLayout areaLayout;
	private RelativeLayout licenseNameLayout;
	private RelativeLayout uploadLayout;
	private TextView merchantNameTv;
	private TextView contactNameTv;
	private LinearLayout imageContainer;
	private TextView submitTv;
	private LinearLayout submitSuccLayout;
	
	Dialog loadingDialog;
	
	private HttpUtils httpUtils = new HttpUtils ();//网络请求对象
	
	private static final int REQUEST_EDIT_LICENSE = 16;
	private static final int REQUEST_EDIT_CONTACT = 17;
	/**
	 * Holds the camera target file between starting the camera and onActivityResult, so it is
	 * saved in onSaveInstanceState and read back in onCreate and onRestoreInstanceState under the
	 * key "savaPath". The gallery result also overwrites it.
	 */
	private String savePath;//拍照后的图片临时存储位置
	private Intent imagePagerIntent;//图片预览的意图
	/**
	 * Paths of the compressed copies, not of the originals; the order here sets both the thumbnail
	 * order and the upload part names image0, image1 and so on.
	 */
	private ArrayList<String> uriList;//上传图片的本地路径集合，用于传递给预览画面
	/**
	 * Kept as a string and compared with "0", "1" and "2" by equals; onClick, onKeyDown and
	 * updateStepView all branch on it.
	 */
	String step = "0";//注册步骤，0为第一步:填写信息； 1为第二步:上传照片 ；2为第三步 ： 注册成功；
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow ().setBackgroundDrawable (null);
		setContentView(R.layout.activity_register_new);
		context = this;
		// The camera path is restored before the views are built so that a camera result delivered
		// after the activity is recreated can still find its file.
		if (savedInstanceState != null) {
			savePath = (String) savedInstanceState.get ("savaPath");
			Log.i ("dev", "oncreate-----数据还原savaPath--" + savePath);
		}
		initDisplayOptions ();
		initViews();
		initData();
	}
	
	/**
	 * 初始化图片显示配置
	 */
	private void initDisplayOptions(){
		displayOptions = ImageOptionsFactory.create ();
	}

	/**
	 * Creates the helpers and the fresh registerInfo, then binds every view. Views that are hidden
	 * in the current step still get listeners; updateStepView only changes their visibility.
	 */
	private void initViews() {
		alertToast = new MessageHelper(context);
		uriList = new ArrayList<String>();
		if (loadingDialog == null) {
			loadingDialog = DialogUtil.createLoadingDialog(this,"");
		}
		userSession = UserSession.getInstance(context);
		registerInfo = new RegisterInfo();
		
		backImg = (ImageView) findViewById(R.id.back_img);
		titleTv = (TextView) findViewById(R.id.title_tv);
		infoInputTv = (TextView) findViewById(R.id.tv_info_input);
		uploadPicTv = (TextView) findViewById(R.id.tv_upload_pic);
		registerSuccTv = (TextView) findViewById(R.id.tv_register_succ);
		rightImg1 = (ImageView) findViewById(R.id.iv_right1);
		rightImg2 = (ImageView) findViewById(R.id.iv_right2);
		infoLayout = (RelativeLayout) findViewById(R.id.rl_info);
		areaLayout = (RelativeLayout) findViewById(R.id.rl_area);
		provinceTv = (TextView) findViewById(R.id.tv_province);
		cityTv = (TextView) findViewById(R.id.tv_city);
		districtTv = (TextView) findViewById(R.id.tv_district);
		serviceMajorLayout = (RelativeLayout) findViewById(R.id.rl_service_major);
		serviceMajorTv = (TextView) findViewById(R.id.tv_service_major);
		licenseNameLayout = (RelativeLayout) findViewById(R.id.rl_license_name);
		merchantNameTv = (TextView) findViewById(R.id.tv_merchant_name);
		contactManLayout = (RelativeLayout) findViewById(R.id.rl_contact_man);
		contactNameTv = (TextView) findViewById(R.id.tv_contact_name);
		uploadLayout = (RelativeLayout) findViewById(R.id.rl_upload);
		imageContainer = (LinearLayout) findViewById(R.id.join_image_linear);
		addPicView = (ImageView) findViewById(R.id.iv_add_pic5);
		submitTv = (TextView) findViewById(R.id.tv_submit);
		submitSuccLayout = (LinearLayout) findViewById(R.id.in_submit_succ);
		backImg.setOnClickListener(this);
		areaLayout.setOnClickListener(this);
		serviceMajorLayout.setOnClickListener(this);
		licenseNameLayout.setOnClickListener(this);
		contactManLayout.setOnClickListener(this);
		imageContainer.setOnClickListener(this);
		addPicView.setOnClickListener(this);
		submitTv.setOnClickListener(this);
	}

	/**
	 * The first step view is drawn before the two loads start, so the form shows at once while the
	 * service list and area data arrive.
	 */
	private void initData() {
		titleTv.setText("嗖嗖事业");
		updateStepView(step);
		loadServiceTypes();
		loadCities();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.rl_service_major:
			//弹出服务类型选择框
			if (serviceItems == null || serviceItems.isEmpty()) {
				break;
			}
			showMajorPopup();
			// The wheel is rebuilt on each opening from the fresh popup view, which resets the
			// choice to the first service.
			initMajorWheel(majorPopupView);
			break;
		case R.id.rl_area: // 选择所在地区
			Log.i ("dev", "点击所在城市");
			showAreaPopup();
			initAreaWheels(cityPopupView);
			break;
		case R.id.iv_add_pic5://添加图片
			showUploadPopup();
			break;
		case R.id.tv_submit:
			// Step 0 validates first; only then are the address ids, service id and names copied
			// into registerInfo and the view moved to step 1.
			if ("0".equals(step)) {
				if (checkInputs()) {
					collectAddress();
					String majorName = serviceMajorTv.getText().toString().trim();
					String majorid = null;
					// Maps the shown service name back to its id. The loop does not stop early, so
					// with duplicate names the last match wins; if no name matches, a null id is
					// stored.
					for (int i = 0; i < serviceItems.size(); i++) {
						DriverInfo driverInfo = serviceItems.get(i);
						String serviceId = driverInfo.getServiceName();
						if (serviceId.equals(majorName)) {
							majorid = driverInfo.getServiceId();
						}
					}
					registerInfo.setService(majorid);
					registerInfo.setCompanyName(merchantNameTv.getText().toString());
					registerInfo.setName(contactNameTv.getText().toString());
					step = "1";
					updateStepView(step);
					Log.i ("dev", "省id---" + registerInfo.getProvinceId());
					Log.i ("dev", "市id---" + registerInfo.getCityId());
					Log.i ("dev", "区id---" + registerInfo.getDistrictId());
				}
			}else if ("1".equals(step)) {//拍照注册
					// Step 1 needs at least one photo; the loading dialog is shown before the
					// upload starts and is left for the upload callback to handle.
					if (checkUploadedImages()) {
						loadingDialog.show();
						submitRegister();
					}
			}
			break;
		case R.id.rl_license_name://商家执照名称
			Intent intent1 = new Intent(context, EditTextActivity.class);
			intent1.putExtra("type", "1");//执照型标识 
			intent1.putExtra("text", merchantNameTv.getText().toString());
			startActivityForResult(intent1, REQUEST_EDIT_LICENSE );
			break;
		case R.id.rl_contact_man:
			Intent intent2 = new Intent(context, EditTextActivity.class);
			intent2.putExtra("type", "2");//联系人型标识
			intent2.putExtra("text", contactNameTv.getText().toString());
			startActivityForResult(intent2, REQUEST_EDIT_CONTACT );
			break;
		case R.id.back_img:
			// Same navigation as the hardware back key in onKeyDown: step 1 goes back to the form
			// and keeps what was entered, and any other step closes the screen.
			if ("1".equals(step)) {
				step = "0";
				updateStepView (step);
			}else if ("2".equals(step)) {
				finish ();
			}else {
				finish ();
			}
			break;

		// These three ids belong to views inside the upload popup; showUploadPopup points their
		// clicks at this method.
		case R.id.rl_takepic:
			// A new timestamped target is made for each shot, and the camera is told to write the
			// full image there through EXTRA_OUTPUT, so no image comes back in the result intent.
			savePath = createCameraFilePath ();
			Log.i("dev", "拍照时savaPath---"+savePath);
			Intent intent = new Intent("android.settings.ADD_ACCOUNT_SETTINGS");
			intent.putExtra("authorities", new String[] { "com.quavarix.soutantivy" });
			// setAction replaces the action given to the constructor, so the intent that starts is
			// an image-capture request.
			intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(new File(savePath)));
			startActivityForResult(intent, REQUEST_CAMERA);
			uploadPopup.dismiss();
			break;
		case R.id.rl_album:
			// Opens a picker over the shared image store; the chosen content Uri is turned into a
			// file path in onActivityResult through getImagePath.
			Intent intent_album = new Intent(Intent.ACTION_PICK, null);
			intent_album.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
			startActivityForResult(intent_album, REQUEST_ALBUM);
			uploadPopup.dismiss();
			break;
		case R.id.rl_cancel:
			if(uploadPopup!=null&&uploadPopup.isShowing ()){
				uploadPopup.dismiss ();
			}
			break;
		}
	}
	
	/**
	 * 提交注册
	 */
	private void submitRegister(){
		// Builds a multipart POST from registerInfo, which must have been filled by the step-0
		// submit, plus the mobile number from the session.
		RequestParams params = new RequestParams ();
		params.addBodyParameter ("name", registerInfo.getName());
		params.addBodyParameter ("company_name", registerInfo.getCompanyName());
		params.addBodyParameter ("mobile", userSession.getMobile());
		params.addBodyParameter ("service", registerInfo.getService());
		params.addBodyParameter ("province", registerInfo.getProvinceId ());
		params.addBodyParameter ("city", registerInfo.getCityId ());
		params.addBodyParameter ("area", registerInfo.getDistrictId ());
		Log.i ("dev", "提交时的省份id--" +registerInfo.getProvinceId ());
		Log.i ("dev", "提交时的城市id--" +registerInfo.getCityId ());
		Log.i ("dev", "提交时的区id--" +registerInfo.getDistrictId ());
		Log.i ("dev", "联系人--" +registerInfo.getName());
		Log.i ("dev", "执照--" +registerInfo.getCompanyName());
		Log.i ("dev", "手机号--" +userSession.getMobile());
		Log.i ("dev", "行业--" +registerInfo.getService());
		
		// Each compressed photo is attached as its own JPEG part named by its index: with three
		// photos the parts are image0, image1 and image2.
		for (int i = 0; i < uriList.size (); i++) {
			String fileUri = uriList.get (i);
			params.addBodyParameter ("image"+i,new File (fileUri),"image/jpeg");
		}
		
		// The reply is handled by UploadCallback, which is given this activity.
		httpUtils.send (HttpMethod.POST, "http://www.service.example/index.php/Fansserver/Index/driver_register", params, new UploadCallback(RegisterCareerActivity.this));
	}
	
	/* 检查是否上传了图片 */
	private boolean checkUploadedImages() {
		boolean isOk = true;
		// The only photo rule enforced is a count of at least one; the upper limit of four is kept
		// by hiding the add button.
		if (uriList.size () < 1) {
			alertToast.show (context, "请上传资质");
			isOk = false;
		}
		return isOk;
	}
	
	/* 检查注册信息是否完整有效的 */
	private boolean checkInputs() {
		// Checks run in screen order and stop at the first empty field, so the user sees one
		// message at a time. Only the province text is checked for the area, so an empty city or
		// district passes.
		boolean allFilled = false;
		if (TextUtils.isEmpty (provinceTv.getText ().toString ())) {
			alertToast.show (context, "请选择城市");
		} else if (TextUtils.isEmpty (serviceMajorTv.getText ().toString ())){
			alertToast.show (context, "请选择行业");
		}else if (TextUtils.isEmpty (merchantNameTv.getText ().toString ())){
			alertToast.show (context, "请填写执照名称");
		}else if (TextUtils.isEmpty (contactNameTv.getText ().toString ())){
			alertToast.show (context, "请填写联系人");
		}else{
			allFilled = true;
		}
		return allFilled;
	}

	/**
	 * 生成拍照图片的存储路径
	 * @return
	 */
	private String createCameraFilePath() {
		// Photos go under /SouSou/Camera/ in external storage, which is created if needed. The
		// file name is the current time in milliseconds, so two shots in the same millisecond
		// would share a name.
		String cameraPath = Environment.getExternalStorageDirectory().toString()
				+ "/SouSou/Camera/";
		
		File fileDir = new File (cameraPath);
		if(!fileDir.exists ()){
			fileDir.mkdirs ();
		}
		return new File(cameraPath, System.currentTimeMillis() + ".jpg").toString();
	}
	
	/**
	 * 弹出照片获取方式选择框
	 */
	private void showUploadPopup() {
		// The popup and its layout are inflated again on each call and the fields are overwritten;
		// the popup fills the screen so that a touch outside its buttons lands on the root view.
		uploadPopupLayout = (RelativeLayout) LayoutInflater.from (context).inflate (
				R.layout.popu_upload_pic, null);
		uploadPopup = new PopupWindow (context);
		uploadPopup.setContentView (uploadPopupLayout);
		uploadPopup.setWidth (LayoutParams.MATCH_PARENT);
		uploadPopup.setHeight (LayoutParams.MATCH_PARENT);
		uploadPopup.setBackgroundDrawable (new BitmapDrawable());
		uploadPopup.setOutsideTouchable (true);
		uploadPopup.setFocusable (true);
		uploadPopup.showAtLocation (uploadPopupLayout, Gravity.NO_GRAVITY, 0, 0);
		// A touch on the full-screen root closes the popup, while the three option rows take their
		// own clicks through onClick.
		uploadPopupLayout.setOnTouchListener(new UploadPopupTouchListener());
		takePicLayout = (RelativeLayout) uploadPopupLayout.findViewById (R.id.rl_takepic);
		albumLayout = (RelativeLayout) uploadPopupLayout.findViewById (R.id.rl_album);
		cancelLayout = (RelativeLayout) uploadPopupLayout.findViewById (R.id.rl_cancel);
		takePicLayout.setOnClickListener(this);
		albumLayout.setOnClickListener(this);
		cancelLayout.setOnClickListener(this);

	}
	
	private class UploadPopupTouchListener implements OnTouchListener {
		public boolean onTouch(View v, MotionEvent event) {
			// Returning true consumes the touch so it does not reach the screen under the popup.
			if (uploadPopup.isShowing ()) {
				uploadPopup.dismiss();
			}
			return true;
		}
	}
	
	/**
	 * 获取图片本地路径
	 * @param uri
	 * @return
	 */
	public String getImagePath(Uri uri) {
		// 查询选择图片
		String[] projection = { MediaStore.Images.Media.DATA };
		// 通过Uri和selection来获取真实的图片路径
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		// Returns null when the query gives no cursor, when the DATA column is missing or when the
		// cursor has no row, and addImage then skips the photo.
		if (cursor == null) {
			return null;
		}
		int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
		if (index < 0 || !cursor.moveToFirst()) {
			return null;
		}
		return cursor.getString(index);
	}
	
	/**
	 * 添加图片
	 * @param imagepath
	 */
	public void addImage(String imagepath) {
		// The original file is never uploaded; only the compressed copy is stored, and a null path
		// or a failed compression adds nothing.
		String compressedPath = imagepath == null ? null : compressImage(imagepath);
		if (compressedPath == null) {
			return;
		}
		uriList.add(compressedPath);
		// The add button is hidden once exactly four photos are held and shown for any other
		// count.
		if (uriList.size () == 4) {
			addPicView.setVisibility (View.GONE);
		}else{
			addPicView.setVisibility (View.VISIBLE);
		}
		Log.i("dev", "uriList--" + uriList.size ());
		refreshImageViews (uriList);
	}
	
	/**
	 * 刷新图片显示
	 * @param list
	 */
	private void refreshImageViews (ArrayList<String> list) {
		// The thumbnails are rebuilt from scratch on each call, so the click listeners' positions
		// always match the current list order.
		imageContainer.removeAllViews ();
		if (list.size () > 0 ) {
			int screenWidth = getScreenWidth ();
			int screenHeight = getScreenHeight ();
			
			for (int i = 0; i < list.size (); i++) {
				ImageView addImage = new ImageView(context);
				// Each thumbnail is a fixed share of the screen: on a 1080x1920 display the width
				// is (int)(1080 / 4.8) = 225 px and the height 1920 / 8 = 240 px, with a 25 px
				// left margin.
				LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams((int) (screenWidth / 4.8), (screenHeight / 8));
				addImage.setScaleType (ScaleType.CENTER_CROP);
				pa.setMargins (25, 0, 0, 0);
				imageContainer.setGravity (Gravity.CENTER);
				imageLoader.displayImage ("file://" + list.get (i), addImage, displayOptions);

				addImage.setOnClickListener(new ImagePreviewClickListener(i));
				imageContainer.addView (addImage,pa);
			}
		}
	}
	
	/**
	 * 接收从预览大图返回的数据列表画面
	 * @param data
	 * @param requestCode 
	 */
	private void handleImageListResult(Intent data, int requestCode) {
		// The preview screen sends back the list it ended with, which may have fewer items if
		// images were removed there. That list replaces uriList, so no result or a missing "list"
		// extra leaves the photos unchanged.
		if (data != null) {
		    ArrayList<String> afterList = (ArrayList<String>) data.getSerializableExtra ("list");
			if (afterList != null) {
			    uriList = afterList;
			    refreshImageViews (uriList);
			    if (uriList.size () == 4) {
					addPicView.setVisibility (View.GONE);
				}else{
					addPicView.setVisibility (View.VISIBLE);
				}
			}
		}
	}
	
	/**
	 * 压缩图片
	 * @param filePath 
	 * @return 返回压缩后图片的存储路径
	 */
	private String compressImage (String filePath) {
		Log.i ("dev", "path--" + filePath);
		// A null bitmap means the source could not be decoded, and the caller then treats the
		// photo as not added.
		Bitmap bitmap = BitmapCompressor.compress (filePath, 400, 600);
		if (bitmap == null) {
			return null;
		}
		Log.i ("dev", "压缩后的bitmap：" + bitmap.getByteCount ());
		return saveBitmapToFile (bitmap);
	}
	
	/**
	 * 获取压缩图片的存储目录
	 * @return
	 */
	private String getCompressDir(){
		String path;
		// Uses external storage when it is mounted, otherwise a folder under the device data
		// directory.
		if (Environment.getExternalStorageState ().equals (Environment.MEDIA_MOUNTED)){
			Log.i("dev", "有sdcard");
			path = Environment.getExternalStorageDirectory ().getAbsolutePath () + "/SouSou/compress/";
		}else{
			Log.i("dev", "没有sdcard");
			path = Environment.getDataDirectory ().getAbsolutePath () + "/SouSou/";
		}
		return path;
	}
	
	/**
	 * 保存压缩后的图片，返回图片的路径
	 * @param bitmap
	 * @return
	 */
	public String saveBitmapToFile(Bitmap bitmap) {
		String savePath = getCompressDir();
		Log.i ("dev", "存储目录path------" + savePath);
		File path = new File (savePath);
		if(!path.exists()) {
			path.mkdirs ();
		}
		// Written as JPEG at quality 80 under a millisecond timestamp name. On an open or write
		// failure null is returned, so the caller drops the photo.
		File imagePathFile = new File (savePath,System.currentTimeMillis()+".jpg");
		try {
			FileOutputStream fousteam = new FileOutputStream (imagePathFile);
			bitmap.compress (Bitmap.CompressFormat.JPEG, 80, fousteam);
			fousteam.flush ();
			fousteam.close ();
		} catch (FileNotFoundException e) {
			e.printStackTrace ();
			return null;
		} catch (IOException e) {
			e.printStackTrace ();
			return null;
		}
		Log.i ("dev", "压缩后图片的地址:" + imagePathFile.getPath ());
		return imagePathFile.getPath ();
	}
	
	/**
	 * 获取屏幕宽度
	 * @return
	 */
	private int getScreenWidth () {
		// Uses the older Display size getters; the result feeds the thumbnail sizes in
		// refreshImageViews.
		return getWindowManager ().getDefaultDisplay ().getWidth ();
	}
	/**
	 * 获取屏幕高度
	 * @return
	 */
	private int getScreenHeight () {
		return getWindowManager ().getDefaultDisplay ().getHeight ();
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		 // Saved so the camera target is not lost if the system destroys this activity while the
		 // camera app is in front.
		 outState.putString ("savaPath", savePath);
		 Log.i ("dev", "onSaveInstanceState");
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		Log.i ("dev", "onRestoreInstanceState");
		savePath = (String) savedInstanceState.get ("savaPath");
	}

	/*服务类型-------------------*/
	
	/**
	 * 弹出服务类型选择框
	 */
	private void showMajorPopup() {
		LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		majorPopupView = mLayoutInflater.inflate (R.layout.popu_major_new, null);
		// Like the other popups this one fills the screen, so that a touch on the dimmed area
		// reaches the root view's touch listener.
		majorPopup = new PopupWindow(majorPopupView,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		TextView tvConfirm = (TextView) majorPopupView.findViewById(R.id.tv_confirm);
		TextView tvCancel = (TextView) majorPopupView.findViewById(R.id.tv_cancel);
		tvConfirm.setOnClickListener(new MajorConfirmListener());
		tvCancel.setOnClickListener(new MajorCancelListener());
		majorPopup.setOutsideTouchable(true);
		majorPopup.setFocusable(true);
		majorPopup.showAtLocation(majorPopupView, Gravity.NO_GRAVITY, 0, 0);
		majorPopupView.setOnTouchListener(new MajorPopupTouchListener());
	}
	
	/**
	 * 初始化服务类型（主营业务）滚轮选项
	 */
	private void initMajorWheel(View majorPopupView) {
		majorWheel = (WheelView) majorPopupView.findViewById(R.id.popup_wheelview_major);
		// The activity itself listens, and onChanged tells this wheel apart from the area wheels
		// by comparing the wheel object.
		majorWheel.addChangingListener (this);
		majorNames = new ArrayList<String>();
		for (int i = 0; i < serviceItems.size (); i++) {
			DriverInfo service = serviceItems.get (i);
			majorNames.add (service.getServiceName ());
		}
		Log.i ("dev", "服务条目的数据workWayList：" +majorNames.size ());
		String[] workWayArray = majorNames.toArray (new String[majorNames.size ()]);
		ArrayWheelAdapter<String> workWayAdapter = new ArrayWheelAdapter<String>(context, workWayArray);
		majorWheel.setViewAdapter (workWayAdapter );
		majorWheel.setVisibleItems (7);
		majorWheel.setCurrentItem (0);
		// Safe to read index 0 here only because onClick opens this wheel when serviceItems is not
		// empty.
		selectedMajor = workWayArray[0];
	}
	
	/**
	 * 确认选择服务类型
	 *
	 */
	private class MajorConfirmListener implements OnClickListener {
		public void onClick(View v) {
			// Confirming copies the wheel choice into the form; cancelling or touching outside
			// leaves the earlier choice in place.
			serviceMajorTv.setText(selectedMajor);
			majorPopup.dismiss();
		}
	}
	
	/**
	 * 取消选择服务类型
	 *
	 */
	private class MajorCancelListener implements OnClickListener {
		public void onClick(View v) {
			majorPopup.dismiss();
		}
	}
	
	private class MajorPopupTouchListener implements OnTouchListener {
		public boolean onTouch(View v, MotionEvent event) {
			if (majorPopup.isShowing ()) {
				majorPopup.dismiss();
			}
			return true;
		}
	}
	
	/**
	 * 请求网络获取服务类型
	 */
	private void loadServiceTypes(){
		httpUtils.send (HttpMethod.POST, "http://www.service.example/index.php/Fansserver/Index/get_provide_service", new RegisterServiceTypesCallback(RegisterCareerActivity.this));
	}
	
	/**
	 * 根据所选的省市区名称查找对应的id
	 */
	private void collectAddress() {
		// Each name is matched to an id by a full scan of the loaded area lists; with duplicate
		// names the last match wins.
		String provinceName = provinceTv.getText ().toString ();
		String cityName = cityTv.getText ().toString ();
		String districtName = districtTv.getText ().toString ();
		
		for (int i = 0; i < provinces.size (); i++) {
			Province province = provinces.get (i);
			String name = province.getName ();
			if (name.equals (provinceName)) {
				provinceId = province.getId ();
			}
		}
		if (cityName != null) {
			for (int i = 0; i < cities.size (); i++) {
				City city = cities.get (i);
				String name = city.getName ();
				if (name.equals (cityName)) {
					cityId = city.getId ();
				}
			}
		}
		if (districtName != null) {
			for (int i = 0; i < districts.size (); i++) {
				District district = districts.get (i);
				String name = district.getName ();
				if (name.equals (districtName)) {
					districtId = district.getId ();
				}
			}
		}
		// Unmatched parts, such as an empty city or district, are sent as "0" unless an earlier
		// call already set an id.
		if (provinceId == null) {
			provinceId = "0";
		}
		if (cityId == null) {
			cityId ="0";
		}
		if (districtId == null) {
			districtId = "0";
		}
		registerInfo.setProvinceId (provinceId);
		registerInfo.setCityId (cityId);
		registerInfo.setDistrictId (districtId);
	}
	
	// -------------- 地址选择相关操作 ---------------
	private View cityPopupView; // 地址选择弹出框界面
	private WheelView provinceWheel;
	private WheelView cityWheel;
	private WheelView districtWheel;
	private TextView cityConfirmTv; // 城市确认
	private TextView cityCancelTv; // 城市取消
	/**
	 * Built the same way as the service popup: full-screen, rebuilt on each opening, and closed by
	 * a touch on its root.
	 */
	private void showAreaPopup() {
		LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		cityPopupView = mLayoutInflater.inflate (R.layout.popu_city, null);
		cityPopup = new PopupWindow(cityPopupView,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		cityConfirmTv = (TextView) cityPopupView.findViewById(R.id.tv_confirm);
		cityCancelTv = (TextView) cityPopupView.findViewById(R.id.tv_cancel);
		cityConfirmTv.setOnClickListener(new CityConfirmListener());
		cityCancelTv.setOnClickListener(new CityCancelListener());
		cityPopup.setOutsideTouchable(true);
		cityPopup.setFocusable(true);
		cityPopup.showAtLocation(cityPopupView, Gravity.NO_GRAVITY, 0, 0);
		cityPopupView.setOnTouchListener(new CityPopupTouchListener());
	}
	/**
	 * Order matters: the wheels must be found before listeners and adapters are set, and adapters
	 * are set last so the city and district wheels follow the chosen province.
	 */
	private void initAreaWheels(View cityPopupView) {
		findAreaWheels(cityPopupView);
		bindWheelListeners();
		setupWheelAdapters();
	}
	private void findAreaWheels(View cityPopupView) {
		provinceWheel = (WheelView) cityPopupView.findViewById (R.id.popup_wheelview_province);
		cityWheel = (WheelView) cityPopupView.findViewById (R.id.popup_wheelview_city);
		districtWheel = (WheelView) cityPopupView.
				findViewById (R.id.popup_wheelview_district);
	}
	private void bindWheelListeners() {
		provinceWheel.addChangingListener (this);
		cityWheel.addChangingListener (this);
		districtWheel.addChangingListener (this);
	}
	private void setupWheelAdapters() {
		ArrayWheelAdapter<String> provinceAdapter = new ArrayWheelAdapter<String>(
				context, provinceNames); // 创建省份适配器
		provinceWheel.setViewAdapter (provinceAdapter); // 将该省份适配器与组件联系起来
		provinceWheel.setVisibleItems (7);
		cityWheel.setVisibleItems (7);
		districtWheel.setVisibleItems (7);
		// updateCityWheel already ends by filling the district wheel, so the call after it fills
		// it again from the same city.
		updateCityWheel();
		updateDistrictWheel();
	}
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// The three area wheels form a chain: a province change rebuilds cities, which rebuilds
		// districts, and a district change only records the name.
		if (wheel == provinceWheel) {
			updateCityWheel();
			Log.i ("dev", "省份滚动----");
		} else if (wheel == cityWheel) {
			updateDistrictWheel();
			Log.i ("dev", "城市滚动----");
		} else if (wheel == districtWheel) {
			// Reads the new district straight from the district table for the current city, using
			// the wheel index.
			currentDistrictName = districtMap.get (currentCityName)[newValue];
			Log.i ("dev", "mCurrentDistrictName----" + currentDistrictName );

		}else if (wheel == majorWheel) {
			
			selectedMajor = majorNames.get (newValue);
			Log.i ("dev", "新的服务条目为：------" + selectedMajor );
		}
	}
	private void updateDistrictWheel() {
		int dis = cityWheel.getCurrentItem();
		Log.i ("dev", "mCitisDatasMap----" + cityMap.get (currentProvinceName).length);
		// A province with no cities gets a single blank entry on both the city and district
		// wheels, so the confirm button then writes empty city and district names.
		if (cityMap.get (currentProvinceName).length != 0) {
			currentCityName = cityMap.get (currentProvinceName)[dis];
			String[] distrincts = districtMap.get (currentCityName); // 根据市得到选择的区
			// A city with no districts still gets an adapter, with no entries, and the district
			// name becomes empty.
			if (distrincts.length == 0) {
				currentDistrictName = "";
			} else {
				currentDistrictName = distrincts[0];
			}
			ArrayWheelAdapter<String> districtAdapter = new ArrayWheelAdapter<String>(this,
					distrincts);
			districtWheel.setViewAdapter(districtAdapter);
			// The district wheel is reset to index 0, matching the first district already stored
			// as the current name.
			districtWheel.setCurrentItem(0);
		} else{
			String[] districts = new String[]{""};
			ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<String>(this, districts);
			cityWheel.setViewAdapter(cityAdapter);
			ArrayWheelAdapter<String> districtAdapter = new ArrayWheelAdapter<String>(this, new String[]{""});
			districtWheel.setViewAdapter(districtAdapter);
			currentCityName = "";
			currentDistrictName = "";
		}
	}
	private void updateCityWheel() {
		int pCurrent = provinceWheel.getCurrentItem();

		// The province name is read from the wheel index, so provinceNames must be in the same
		// order as the province adapter.
		currentProvinceName = provinceNames[pCurrent]; // 选择该省下边的城市们

		String[] citys = cityMap.get(currentProvinceName);

		// A province with no entry in cityMap gets a single blank city so the adapter has
		// something to show.
		if (citys == null) {
			citys = new String[]{""};
		}

		ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<String>(this, citys);
		cityWheel.setViewAdapter(cityAdapter);
		// Changing province always jumps the city wheel to its first item before the districts are
		// rebuilt.
		cityWheel.setCurrentItem(0);
		updateDistrictWheel(); // 默认显示该城市下边的区域们。
	}
	private class CityConfirmListener implements OnClickListener {
		public void onClick(View v) {
			// Copies the names last worked out by the wheel listeners; collectAddress later maps
			// these names back to ids.
			provinceTv.setText (currentProvinceName);
			cityTv.setText (currentCityName);
			districtTv.setText (currentDistrictName);
			cityPopup.dismiss();
		}
	}
	private class CityCancelListener implements OnClickListener {
		public void onClick(View v) {
			cityPopup.dismiss();
		}
	}
	private class CityPopupTouchListener implements OnTouchListener {
		public boolean onTouch(View v, MotionEvent event) {
			if (cityPopup.isShowing()) {
				cityPopup.dismiss();
			}
			return true;
		}
	}
	
	/**
	 * 刷新步骤界面的显示
	 * @param step
	 */
	public void updateStepView (String step){
		// Each step sets the header colours, the arrow images and which of the form, photo and
		// success sections are visible. Step 2 hides the submit button, so no submit is possible
		// from the success view.
		if ("0".equals (step)) {//填写信息
			infoInputTv.setTextColor (getResources ().getColor (R.color.wh));
			uploadPicTv.setTextColor (getResources ().getColor (R.color.white_old));
			registerSuccTv.setTextColor (getResources ().getColor (R.color.white_old));
			rightImg1.setBackgroundResource (R.drawable.right_white);
			rightImg2.setBackgroundResource (R.drawable.right_orange);
			
			infoLayout.setVisibility (View.VISIBLE);
			areaLayout.setVisibility (View.VISIBLE);
			serviceMajorLayout.setVisibility (View.VISIBLE);
			licenseNameLayout.setVisibility (View.VISIBLE);
			contactManLayout.setVisibility (View.VISIBLE);
			submitTv.setVisibility (View.VISIBLE);
			uploadLayout.setVisibility (View.GONE);
			submitSuccLayout.setVisibility (View.GONE);
			submitTv.setText ("下一步");
		}else if ("1".equals (step)) {//上传照片
			infoInputTv.setTextColor (getResources ().getColor (R.color.wh));
			uploadPicTv.setTextColor (getResources ().getColor (R.color.wh));
			registerSuccTv.setTextColor (getResources ().getColor (R.color.white_old));
			rightImg1.setBackgroundResource (R.drawable.right_white);
			rightImg2.setBackgroundResource (R.drawable.right_white);
			
			infoLayout.setVisibility (View.GONE);
			areaLayout.setVisibility (View.GONE);
			serviceMajorLayout.setVisibility (View.GONE);
			licenseNameLayout.setVisibility (View.GONE);
			contactManLayout.setVisibility (View.GONE);
			submitTv.setVisibility (View.VISIBLE);
			uploadLayout.setVisibility (View.VISIBLE);
			submitSuccLayout.setVisibility (View.GONE);
			submitTv.setText ("提交");
		}else if ("2".equals (step)){//注册成功
			infoInputTv.setTextColor (getResources ().getColor (R.color.wh));
			uploadPicTv.setTextColor (getResources ().getColor (R.color.wh));
			registerSuccTv.setTextColor (getResources ().getColor (R.color.wh));
			rightImg1.setBackgroundResource (R.drawable.right_white);
			rightImg2.setBackgroundResource (R.drawable.right_white);
			
			infoLayout.setVisibility (View.GONE);
			areaLayout.setVisibility (View.GONE);
			serviceMajorLayout.setVisibility (View.GONE);
			licenseNameLayout.setVisibility (View.GONE);
			contactManLayout.setVisibility (View.GONE);
			submitTv.setVisibility (View.GONE);
			uploadLayout.setVisibility (View.GONE);
			submitSuccLayout.setVisibility (View.VISIBLE);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_ALBUM:
				// The gallery result is accepted whenever data is present and does not check
				// resultCode; the path also overwrites savePath.
				if (data != null) {
					Uri imageUri = data.getData();
					Log.i ("dev", "从相册返回的数据:" + imageUri);
					savePath = getImagePath (imageUri);
					Log.i ("dev", "从相册返回的图片路径:" + savePath);
					addImage (savePath);
				} else {
					Log.i ("dev", "没有选择相册图片");
				}
			break;
		case REQUEST_CAMERA:
			// The camera writes to savePath, so the file's presence is checked as well as
			// RESULT_OK.
			if (resultCode == RESULT_OK) {
				Log.i ("dev", "拍照后返回的数据");
				if (new File(savePath).exists()) {
					Log.i ("dev", "拍照返回的真实图片地址:" + savePath);
					addImage (savePath);
				}else{
					Log.i ("dev", "没有进行拍照");
				}
			}
			break;
		case REQUEST_IMAGE_PAGER:
			handleImageListResult (data, requestCode);
			break;
		case REQUEST_EDIT_LICENSE:
			// EditTextActivity sends the edited text back under "savetext"; without data the old
			// text stays.
			if (data !=null) {
				merchantNameTv.setText (data.getStringExtra ("savetext"));
			}
			break;
		case REQUEST_EDIT_CONTACT:
			if (data !=null) {
				contactNameTv.setText (data.getStringExtra ("savetext"));
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// At step 1 the key is consumed and the user returns to the form; at the other steps
		// finish is called and the event still goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ("1".equals (step)) {
				step = "0";
				updateStepView (step);
				return true;
			}else if ("2".equals (step)){
				finish ();
			}else {
				finish ();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
// 点击缩略图预览大图监听器
	private class ImagePreviewClickListener implements android.view.View.OnClickListener {
		/**
		 * Index of the tapped thumbnail, fixed when refreshImageViews builds the view, so the
		 * preview opens on that image.
		 */
		private int position;
		public ImagePreviewClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			imagePagerIntent = new Intent (context, ImagePagerActivity.class);
			// The live list is passed; any removal made in the preview comes back through
			// REQUEST_IMAGE_PAGER and replaces uriList.
			imagePagerIntent.putExtra ("image_urls", uriList);//上传图片的本地路径集合，用于传递给预览画面
			Log.i ("dev", "传过去的图片路径集合uriList：" + uriList.toString ());
			imagePagerIntent.putExtra ("image_index", position);
			startActivityForResult(imagePagerIntent, REQUEST_IMAGE_PAGER);
			Log.i ("dev", "position-----" +position );
		}
	}
}
