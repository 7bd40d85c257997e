/*
 * Runs a join-registration form whose variant is picked by the "type" intent extra ("2", "3" or
 * "4"): configureForType reveals that variant's rows, validateInput checks its required fields,
 * and submitForm posts them to a variant-specific endpoint. Text fields are edited in
 * EditTextActivity and come back through onActivityResult, keyed by request code. Areas are chosen
 * on three cascading wheels in a popup; the picker and its confirm handlers share the inherited
 * currentProvinceName, currentCityName and currentDistrictName. Photos from the camera or album
 * are compressed, saved as JPEG and collected in imagePaths, which drives the thumbnails, the add
 * button and the multipart upload. The service-type list is fetched once at startup and must
 * arrive before the major-business popup can open.
 */
package com.quavarix.loosrun.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.MajorAdapter;
import com.quavarix.loosrun.bean.ResponseWrapper;
import com.quavarix.loosrun.bean.ServiceType;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.image.ImageOptionsFactory;
import com.quavarix.loosrun.model.AreaActivity;
import com.quavarix.loosrun.util.BitmapCompressor;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.util.ModelUtil;
import com.quavarix.loosrun.view.MessageHelper;
import com.quavarix.loosrun.wheel.widget.OnWheelChangedListener;
import com.quavarix.loosrun.wheel.widget.WheelView;
import com.quavarix.loosrun.wheel.widget.adapters.ArrayWheelAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加盟注册
 */
public class JoinRegistActivity extends AreaActivity implements OnClickListener, OnWheelChangedListener {

	/**
	 * Request codes that onActivityResult switches on; each code that has a branch there must stay
	 * distinct, or two results would land in the same branch.
	 */
	private static final int REQUEST_ALBUM = 1;
	private static final int REQUEST_CAMERA = 2;
	private static final int REQUEST_CROP = 3;
	private static final int REQUEST_IMAGE_PAGER = 4;
	private static final int REQUEST_UNUSED = 11;
	private static final int REQUEST_MERCHANT_NAME = 16;
	private static final int REQUEST_MERCHANT_SIMPLE_NAME = 66;
	private static final int REQUEST_LINKMAN = 17;
	private static final int REQUEST_PHONE = 18;
	
	/**
	 * Root of the photo-source popup, inflated again on each showPhotoPopup call.
	 */
	private RelativeLayout uploadPopupRoot;
	PopupWindow photoPopup;
	/**
	 * Confirm and cancel labels are reassigned by each area popup when it is shown, so they always
	 * point at the latest popup's buttons.
	 */
	private TextView cancelText;
	private TextView confirmText;
	
	private View areaPopupView;				//地区选择弹窗主视图
	PopupWindow cityPopup;
	/**
	 * Rebound by bindWheels every time an area popup opens; onChanged compares wheels by identity
	 * against these fields, so only the most recently opened picker cascades.
	 */
	private WheelView provinceWheel;
	private WheelView cityWheel;
	private WheelView districtWheel;

	private RelativeLayout takePicRow;
	private RelativeLayout albumRow;
	private RelativeLayout cancelRow;
	
	/**
	 * Residence district, filled only by the area popup's confirm button.
	 */
	TextView districtText;

	/**
	 * Residence province; validateInput treats an empty value here as "area not chosen" for every
	 * variant it checks.
	 */
	TextView provinceText;
	private TextView leftAreaText;

	TextView cityText;
	
	private View majorPopupView;
	PopupWindow majorPopup;
	private WheelView majorWheel;
	
	
	/**
	 * Filled by initMajorList; the list popup's item click reads it by position.
	 */
	List<String> majorNames;
	
	/**
	 * Name under the major wheel. It is set to the first entry when the wheel is built and updated
	 * in onChanged, so confirming without scrolling still yields the first service.
	 */
	String selectedService;
	/**
	 * One client shared by the startup service-list request and the form submission.
	 */
	private HttpUtils httpUtils = new HttpUtils();
	
	private MajorAdapter majorAdapter;
	private LinearLayout areaLayout;
	private LinearLayout vehicleLayout;
	private LinearLayout majorListLayout;
	private LinearLayout serviceMajorLayout;

	

	private ImageView backImg;
	private TextView titleText;
	private ImageView addPicImage;
	private LinearLayout joinImageLayout;

	private LinearLayout unusedLayout;
	private TextView submitButton;

	/**
	 * Set to this in onCreate before initViews runs, because initViews and every popup use it.
	 */
	Context context;
	
	
	private RelativeLayout nameRow;
	private RelativeLayout merchantNameRow;
	private RelativeLayout merchantSimpleNameRow;
	private RelativeLayout linkmanRow;
	private RelativeLayout phoneRow;
	private RelativeLayout serviceMajorRow;
	private RelativeLayout vehicleRow;
	private RelativeLayout areaRow;
	private RelativeLayout joinAreaRow;
	private RelativeLayout uploadRow;

	
	private EditText nameEdit;
	private TextView merchantNameText;
	TextView serviceMajorText;
	private TextView merchantSimpleNameText;
	private TextView linkmanNameText;
	private TextView phoneText;
	private TextView vehicleText;
	
	private String unusedText;
	private String unusedLabel;
	private int unusedCount = 0;
	
	private static String headDirPath = "/sdcard/myHead/";
	/**
	 * Written by startCrop and appended to imagePaths when the crop result comes back.
	 */
	private String cropPath;                                 //裁剪后图片的保存路径
	/**
	 * Target file for the camera. It is kept across activity recreation under the key "savaPath",
	 * because the camera result can arrive after the activity was rebuilt.
	 */
	private String savePath;
	/**
	 * Ordered paths of the chosen images. A path's index is both its thumbnail position and the
	 * number in its upload field name (image0, image1, ...).
	 */
	private ArrayList<String> imagePaths;
	
	/**
	 * Eleven digits starting with 1 whose second digit is 3, 5, 7 or 8: "13812345678" matches,
	 * while "12812345678" and "1381234567" do not.
	 */
	private String phonePattern = "[1][3578]\\d{9}"; 
	
	private LinearLayout joinAreaLayout;
	private View joinAreaPopupView;
	PopupWindow joinAreaPopup;
	TextView joinProvinceText;
	TextView joinCityText;
	TextView joinAreaText;
	private ArrayList<String> yesNoOptions;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Display options for the thumbnail loader, created in initImageOptions.
	 */
	private DisplayImageOptions displayOptions;
	
	MessageHelper toaster;
	PopupWindow majorListPopup;
	private ListView majorListView;
	
	
	/**
	 * Index-aligned with serviceTypes and with the rows of the major wheel, so onChanged can turn
	 * a wheel index into a name.
	 */
	private ArrayList<String> serviceNames;
	private ProgressDialog progressDialog2;
	private UserSession userInfo;
	
	/**
	 * Stays null until the service-list response is parsed; the major-business row ignores clicks
	 * while it is null or empty.
	 */
	List<ServiceType> serviceTypes;
	ServiceType selectedType;
	private static int index = 0;
	
	private WindowManager windowManager;
	private Intent pagerIntent;
	
	/**
	 * Non-cancelable dialog shown just before submitForm and dismissed in both of its callbacks.
	 */
	Dialog loadingDialog;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//判断activity是否因为内存不足而 被系统回收，如果被回收则恢复界面数据
		if (savedInstanceState != null) {
			// The camera target path is restored here too, so a camera result delivered to a
			// recreated activity still finds its file.
			savePath = (String) savedInstanceState.get("savaPath");
			Log.i("debug", "oncreate-----数据还原");
		}
		
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.activity_join_regist);
		
		context = this;
		// The "type" extra selects the form variant; a missing extra leaves registType null and
		// all rows hidden.
		Intent intent = getIntent();
		if (intent!=null) {
			registType = intent.getStringExtra("type");
			LogUtil.debug("type---"+registType);
		}
		// initViews must run after registType is read, since it ends with configureForType. The
		// city data and the asynchronous service list are loaded afterwards.
		initViews();
		initImageOptions();
		initReserved();
		loadServiceList();
		
	}

	/**
	 * "2", "3" and "4" select the variants. With any other value or null, no rows or submit button
	 * are shown, and validateInput accepts without checking.
	 */
	String registType;
	
	private void initImageOptions() {
		displayOptions = ImageOptionsFactory.create();
	}

	private void initReserved() {
		// Runs before any area popup can open; the wheel code reads the inherited provinceNames,
		// cityMap and districtMap.
		loadCities();
	}
	
	private void initViews() {

		// Made non-cancelable so the user cannot dismiss it while the upload is in flight.
		loadingDialog = DialogUtil.createLoadingDialog(context, "");
		loadingDialog.setCancelable(false);
		
		// Starts as an empty list so the size checks and showImages never see null.
		imagePaths = new ArrayList<String>();
		userInfo = UserSession.getInstance(this);                                //用户信息
		toaster = new MessageHelper(context);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		
		
		backImg = (ImageView) findViewById(R.id.back_img);
		backImg.setOnClickListener(this);
		
		
		nameRow = (RelativeLayout) findViewById(R.id.rl_name);
		merchantNameRow = (RelativeLayout) findViewById(R.id.rl_merchant_name);
		merchantSimpleNameRow = (RelativeLayout) findViewById(R.id.rl_merchant_simple_name);
		linkmanRow = (RelativeLayout) findViewById(R.id.rl_merchant_linkman);
		phoneRow = (RelativeLayout) findViewById(R.id.rl_phone);
		serviceMajorRow = (RelativeLayout) findViewById(R.id.rl_service_major);
		vehicleRow = (RelativeLayout) findViewById(R.id.rl_vehicle);
		areaRow = (RelativeLayout) findViewById(R.id.rl_area);
		joinAreaRow = (RelativeLayout) findViewById(R.id.rl_join_area);
		uploadRow = (RelativeLayout) findViewById(R.id.rl_upload);

		// Every row starts hidden; configureForType then shows only the rows of the chosen
		// variant.
		nameRow.setVisibility(View.GONE);
		merchantNameRow.setVisibility(View.GONE);
		merchantSimpleNameRow.setVisibility(View.GONE);
		linkmanRow.setVisibility(View.GONE);
		phoneRow.setVisibility(View.GONE);
		serviceMajorRow.setVisibility(View.GONE);
		vehicleRow.setVisibility(View.GONE);
		areaRow.setVisibility(View.GONE);
		joinAreaRow.setVisibility(View.GONE);
		uploadRow.setVisibility(View.GONE);

		titleText = (TextView) findViewById(R.id.title_tv);

		
		
		serviceMajorLayout = (LinearLayout) findViewById(R.id.ll_service_major);
		vehicleLayout = (LinearLayout) findViewById(R.id.ll_vehicle);
		areaLayout = (LinearLayout) findViewById(R.id.ll_area);
		joinAreaLayout = (LinearLayout) findViewById(R.id.ll_join_area);
		submitButton = (TextView) findViewById(R.id.tv_submit);
		submitButton.setVisibility(View.GONE);
		
		nameEdit = (EditText) findViewById(R.id.et_name);
		merchantNameText = (TextView) findViewById(R.id.et_merchant_name);
		linkmanNameText = (TextView) findViewById(R.id.et_linkman_name);
		phoneText = (TextView) findViewById(R.id.et_phonenum);
		leftAreaText = (TextView) findViewById(R.id.tv_left_area);
		leftMerchantNameText = (TextView) findViewById(R.id.tv_left_merchantname);
		serviceMajorText = (TextView) findViewById(R.id.tv_service_major);
		vehicleText = (TextView) findViewById(R.id.tv_vehicle);
		provinceText = (TextView) findViewById(R.id.tv_province);
		cityText = (TextView) findViewById(R.id.tv_city);
		districtText = (TextView) findViewById(R.id.tv_district);
		merchantSimpleNameText = (TextView) findViewById(R.id.tv_merchant_simple_name);
		joinProvinceText = (TextView) findViewById(R.id.tv_join_province);
		joinCityText = (TextView) findViewById(R.id.tv_join_city);
		joinAreaText = (TextView) findViewById(R.id.tv_join_area);
		joinImageLayout = (LinearLayout) findViewById(R.id.join_image_linear);
		addPicImage = (ImageView) findViewById(R.id.iv_add_pic5);
		// Every click below is routed to this activity's onClick, which dispatches on the view id.
		addPicImage.setOnClickListener(this);
		
		serviceMajorLayout.setOnClickListener(this);                          //主营业务
		vehicleLayout.setOnClickListener(this);                          //是否需要车辆
		areaLayout.setOnClickListener(this);                          //地区选择
		joinAreaLayout.setOnClickListener(this);                          //加盟区域选择
		submitButton.setOnClickListener(this);                         //提交按钮
		
		serviceMajorRow.setOnClickListener(this);
		merchantNameRow.setOnClickListener(this);
		merchantSimpleNameRow.setOnClickListener(this);
		linkmanRow.setOnClickListener(this);
		phoneRow.setOnClickListener(this);
		areaRow.setOnClickListener(this);
		
		 
		//根据注册类型来进行页面配置
		configureForType();
		
	}

	
	private TextView leftMerchantNameText;

	/**
	 * Sends an asynchronous POST without parameters. On success serviceTypes is replaced by the
	 * parsed list. On failure only a message is shown and serviceTypes keeps its value, so the
	 * major popup stays unavailable if it was never loaded.
	 */
	private void loadServiceList() {
		
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://api.example/index.php/Fansserver/Index/get_provide_service", new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				
				serviceTypes = ModelUtil.parseServiceTypes(responseInfo.result);
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				toaster.showMessage(context, msg);
			}
		});
		
	}

	/**
	 * Type "2" shows service major, merchant name, short name, linkman, phone, area and upload.
	 * Type "3" shows merchant name, linkman, phone, area and upload. Type "4" shows the same rows
	 * as "3" plus the join-area row. Each variant also sets its title and shows the submit button.
	 */
	private void configureForType() {
		if (registType != null&&registType.equals("2")) {
			titleText.setText("嗖嗖事业");
			serviceMajorRow.setVisibility(View.VISIBLE);
			merchantNameRow.setVisibility(View.VISIBLE);
			merchantSimpleNameRow.setVisibility(View.VISIBLE);
			linkmanRow.setVisibility(View.VISIBLE);
			phoneRow.setVisibility(View.VISIBLE);
			areaRow.setVisibility(View.VISIBLE);
			uploadRow.setVisibility(View.VISIBLE);
			
			submitButton.setVisibility(View.VISIBLE);

		}else if (registType != null&&registType.equals("3")) {
			titleText.setText("商务合作");
			merchantNameRow.setVisibility(View.VISIBLE);
			linkmanRow.setVisibility(View.VISIBLE);
			phoneRow.setVisibility(View.VISIBLE);
			areaRow.setVisibility(View.VISIBLE);
			uploadRow.setVisibility(View.VISIBLE);
			submitButton.setVisibility(View.VISIBLE);
		}else if (registType != null&&registType.equals("4")) {
			titleText.setText("运营商加盟");
			merchantNameRow.setVisibility(View.VISIBLE);
			linkmanRow.setVisibility(View.VISIBLE);
			phoneRow.setVisibility(View.VISIBLE);
			areaRow.setVisibility(View.VISIBLE);
			joinAreaRow.setVisibility(View.VISIBLE);
			uploadRow.setVisibility(View.VISIBLE);
			submitButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The wheels must be bound before listeners and adapters touch them, and adapters come last
	 * because setupWheelAdapters already reads the wheels' current items.
	 */
	private void initAreaPicker(View view) {
		bindWheels(view);			//绑定控件
		addWheelListeners();		//添加监听器
		setupWheelAdapters();
	}
	
	private void bindWheels(View view) {
		provinceWheel = (WheelView) view.findViewById(R.id.popup_wheelview_province);
		cityWheel = (WheelView) view.findViewById(R.id.popup_wheelview_city);
		districtWheel = (WheelView) view.findViewById(R.id.popup_wheelview_district);
	}
	
	private void addWheelListeners() {
		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
		districtWheel.addChangingListener(this);
	}
	
	/**
	 * Only the province wheel gets a fixed adapter here; the city and district adapters are
	 * rebuilt from the current province by the update calls below.
	 */
	private void setupWheelAdapters() {
		// 设置省份 adapter
		provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, provinceNames));
		
		// 设置可见条目数量
		provinceWheel.setVisibleItems(7);
		cityWheel.setVisibleItems(7);
		districtWheel.setVisibleItems(7);
		
		// updateCityWheel already ends with updateDistrictWheel, so after this pair the district
		// wheel reflects the first city of the current province.
		updateCityWheel();
		updateDistrictWheel();
	}
	
	
	/**
	 * Maps the city wheel's index to a name through cityMap[currentProvinceName], then loads that
	 * city's districts. A city with no district entry gets a single blank row, so
	 * currentDistrictName becomes "" and the wheel still has one item.
	 */
	private void updateDistrictWheel() {
		int pCurrent1 = cityWheel.getCurrentItem();
		currentCityName = cityMap.get(currentProvinceName)[pCurrent1];
		String[] districts = districtMap.get(currentCityName);
		if (districts == null) {
			districts = new String[] { "" };
		}
		currentDistrictName = districts[0];
		districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, districts));
		districtWheel.setCurrentItem(0);
	}
	
	/**
	 * Reads the province index, stores the province name, loads its cities (or one blank entry if
	 * none), resets the city wheel to 0 and cascades to the districts. For example, moving to
	 * province index 3 sets currentProvinceName to provinceNames[3] and city and district to their
	 * first entries.
	 */
	private void updateCityWheel() {
		int pCurrent1 = provinceWheel.getCurrentItem();
		currentProvinceName = provinceNames[pCurrent1];
		
		String[] cities = cityMap.get(currentProvinceName);
		if (cities == null) {
			cities = new String[] { "" };
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
		cityWheel.setCurrentItem(0);
		updateDistrictWheel();
	}
	
	
	/**
	 * One listener serves all four wheels. A province change rebuilds cities and districts, a city
	 * change rebuilds districts, a district change only records the name, and the major wheel
	 * records the service name through the index-aligned serviceNames.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == provinceWheel) {			//改变省
			updateCityWheel();
		}else if (wheel == cityWheel) {
			updateDistrictWheel();
		}else if (wheel == districtWheel) {
			currentDistrictName = districtMap.get(currentCityName)[newValue];

		}else if (wheel == majorWheel) {
			selectedService = serviceNames.get(newValue);
			Log.i("debug", "新的服务条目为：------"+selectedService);
		}
	}
	
	/**
	 * Handles the form rows, the submit and back buttons, and the photo popup's three rows, which
	 * showPhotoPopup also points at this listener.
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.rl_service_major:                            //主营业务类目选择
			// Guards against opening the wheel before the service list has loaded; setupMajorWheel
			// reads strings[0] and needs at least one entry.
			if (serviceTypes == null || serviceTypes.isEmpty()) {
				break;
			}
			// The popup has to be inflated first, because setupMajorWheel looks up its wheel
			// inside majorPopupView.
			showMajorPopup();
			setupMajorWheel(majorPopupView);
			
			break;
		case R.id.rl_merchant_name:
			// Each editable row opens EditTextActivity with a type code and the current text; the
			// edited value returns as "savetext" and is routed back to the right field by the
			// request code.
			Intent merchantNameIntent = new Intent(context, EditTextActivity.class);
			merchantNameIntent.putExtra("type", "1");
			merchantNameIntent.putExtra("text", merchantNameText.getText().toString());
			startActivityForResult(merchantNameIntent, REQUEST_MERCHANT_NAME);
			break;
		case R.id.rl_merchant_simple_name:
			Intent simpleNameIntent = new Intent(context, EditTextActivity.class);
			simpleNameIntent.putExtra("type", "4");
			simpleNameIntent.putExtra("text", merchantSimpleNameText.getText().toString());
			startActivityForResult(simpleNameIntent, REQUEST_MERCHANT_SIMPLE_NAME);
			break;
		case R.id.rl_merchant_linkman:
			Intent linkmanIntent = new Intent(context, EditTextActivity.class);
			linkmanIntent.putExtra("type", "2");
			linkmanIntent.putExtra("text", linkmanNameText.getText().toString());
			startActivityForResult(linkmanIntent, REQUEST_LINKMAN);
			break;
		case R.id.rl_phone:
			Intent phoneIntent = new Intent(context, EditTextActivity.class);
			phoneIntent.putExtra("type", "3");
			phoneIntent.putExtra("text", phoneText.getText().toString());
			startActivityForResult(phoneIntent, REQUEST_PHONE);
			break;
		case R.id.ll_vehicle:
			showVehicleOptions(v);
			
			
			break;
		case R.id.rl_area:												//经办地区选择
			// The popup is created first so that initAreaPicker binds the wheels of this freshly
			// inflated view.
			showAreaPopup();
			initAreaPicker(areaPopupView);
			break;
		case R.id.ll_join_area:												//意向加盟区域选择
			showJoinAreaPopup();
			initAreaPicker(joinAreaPopupView);
			break;
		case R.id.iv_add_pic5:
			showPhotoPopup();
			break;
		case R.id.tv_submit:
			// The loading dialog appears only after validation passes; submitForm's callbacks
			// dismiss it.
			if (validateInput()) {
				loadingDialog.show();
				submitForm();
				}
			break;
		case R.id.back_img:
			finish();
			break;
		case R.id.rl_takepic:
			// The path is kept in a field because the REQUEST_CAMERA branch needs it to find the
			// photo the camera app writes to the EXTRA_OUTPUT file.
			savePath = createCameraFile();
			Log.i("debug", "拍照时savaPath---"+savePath);
			intent = new Intent("android.media.action.IMAGE_CAPTURE");
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(savePath)));   // 指定路径存储图片
			startActivityForResult(intent, REQUEST_CAMERA);
			photoPopup.dismiss();
			break;
		case R.id.rl_album:
			// Picking from the external image store returns a content Uri in the result data,
			// which getRealPathFromUri turns into a file path.
			intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			startActivityForResult(intent, REQUEST_ALBUM);
			photoPopup.dismiss();
			break;
		case R.id.rl_cancel:
			LogUtil.debug("取消");
			// Only dismisses when the popup exists and is showing.
			if (photoPopup!=null&&photoPopup.isShowing()) {
				photoPopup.dismiss();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Checks fields top to bottom and stops at the first failure, so the message shown names the
	 * first missing item in this order. Area completeness is judged by the province field alone,
	 * the phone must match phonePattern, and at least one image is required.
	 */
	private boolean validateInput() {
		boolean success = false;
		
		if (registType!=null&&registType.equals("1")) {
		
		}else if (registType!=null&&registType.equals("2")) {

			if (TextUtils.isEmpty(serviceMajorText.getText().toString())) {                      
				toaster.showMessage(context, "请选择行业");
				return false;
			}
			if (TextUtils.isEmpty(merchantNameText.getText().toString())) {                      
				toaster.showMessage(context, "请输入商户名称");
				return false;
			}

			if (TextUtils.isEmpty(merchantSimpleNameText.getText().toString())) {                      
				toaster.showMessage(context, "请输入商户简称");
				return false;
			}

			if (TextUtils.isEmpty(linkmanNameText.getText().toString())) {                      
				toaster.showMessage(context, "请输入联系人");
				return false;
			}
			if (TextUtils.isEmpty(phoneText.getText().toString())) {
				toaster.showMessage(context, "请输入手机");
				return false;
			} else {
				// Runs only after the emptiness check, so the pattern always sees a non-empty
				// string.
				if (!phoneText.getText().toString().matches(phonePattern)) {
					toaster.showMessage(context, "手机号格式不正确");
					return false;
				}
			}

			if (TextUtils.isEmpty(provinceText.getText().toString())) {                      
				toaster.showMessage(context, "请选择地区");
				return false;
			}
			if (imagePaths.size()<1) {
				toaster.showMessage(context, "请上传资质证件");
				return false;
			}

		}else if (registType!=null&&registType.equals("3")) {
			if (TextUtils.isEmpty(merchantNameText.getText().toString())) {                      
				toaster.showMessage(context, "请输入商家名称");
				return false;
			}
			if (TextUtils.isEmpty(linkmanNameText.getText().toString())) {                      
				toaster.showMessage(context, "请输入联系人");
				return false;
			}
			if (TextUtils.isEmpty(phoneText.getText().toString())) {
				toaster.showMessage(context, "请输入手机号");
				return false;
			} else {
				if (!phoneText.getText().toString().matches(phonePattern)) {
					toaster.showMessage(context, "手机号格式不正确");
					return false;
				}
			}

			if (TextUtils.isEmpty(provinceText.getText().toString())) {                      
				toaster.showMessage(context, "请选择所在地区");
				return false;
			}
			
			if (imagePaths.size()<1) {
				toaster.showMessage(context, "请上传资质证件");
				return false;
			}

		}else if (registType!=null&&registType.equals("4")) {
			if (TextUtils.isEmpty(merchantNameText.getText().toString())) {                      
				toaster.showMessage(context, "请输入企业名称");
				return false;
			}
			if (TextUtils.isEmpty(linkmanNameText.getText().toString())) {                      
				toaster.showMessage(context, "请输入联系人");
				return false;
			}
			if (TextUtils.isEmpty(phoneText.getText().toString())) {
				toaster.showMessage(context, "请输入手机号");
				return false;
			} else {
				if (!phoneText.getText().toString().matches(phonePattern)) {
					toaster.showMessage(context, "手机号格式不正确");
					return false;
				}
			}

			if (TextUtils.isEmpty(provinceText.getText().toString())) {                      
				toaster.showMessage(context, "请选择所在地区");
				return false;
			}
			
			// Only type "4" also requires a join area, again judged by its province field.
			if (TextUtils.isEmpty(joinProvinceText.getText().toString())) {                      
				toaster.showMessage(context, "请选择加盟区域");
				return false;
			}
			
			if (imagePaths.size()<1) {
				toaster.showMessage(context, "请上传资质证件");
				return false;
			}

		}

		
		// Reached only when every check for the variant passed, or when the type has no checks.
		success=true;
		return success;
	}

	
	/**
	 * Inflates a new full-screen picker on each open. Confirm copies the shared current province,
	 * city and district names into the join-area fields, so the residence fields are left
	 * untouched.
	 */
	private void showJoinAreaPopup() {
		LayoutInflater li = LayoutInflater.from(context);
		joinAreaPopupView = li.inflate(R.layout.popu_city, null);
		confirmText = (TextView) joinAreaPopupView.findViewById(R.id.tv_confirm);
		cancelText = (TextView) joinAreaPopupView.findViewById(R.id.tv_cancel);
		joinAreaPopup = new PopupWindow(joinAreaPopupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		joinAreaPopup.setOutsideTouchable(true);
		joinAreaPopup.setFocusable(true);
		joinAreaPopup.showAtLocation(joinAreaPopupView, Gravity.NO_GRAVITY, 0, 0);
		
		// Consumes every touch on the full-screen root. A touch whose y lies above the content
		// container's top dismisses the popup: with the content starting at 900 px, a touch at
		// y=300 closes it and one at y=1000 does not.
		joinAreaPopupView.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				int top = joinAreaPopupView.findViewById(R.id.ll).getTop();
				int y = (int) event.getY();
				if (y < top) {                                                //触摸点在弹窗内容上方时关闭弹窗
					joinAreaPopup.dismiss();
				}
				return true;
			}
		});
		
		confirmText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				joinProvinceText.setText(currentProvinceName);
				joinCityText.setText(currentCityName);
				joinAreaText.setText(currentDistrictName);
				joinAreaPopup.dismiss();
			}
		});
		
		cancelText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				joinAreaPopup.dismiss();
			}
		});
	}

	/**
	 * Full-screen popup around the major wheel; setupMajorWheel must be called after it so the
	 * wheel exists.
	 */
	private void showMajorPopup() {
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		majorPopupView = li.inflate(R.layout.popu_major_new, null);
		majorPopup = new PopupWindow(majorPopupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		TextView confirmText = (TextView) majorPopupView.findViewById(R.id.tv_confirm);
		TextView cancelText = (TextView) majorPopupView.findViewById(R.id.tv_cancel);
		
		confirmText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// selectedService holds the wheel's current name, or the first name if the wheel
				// never moved.
				serviceMajorText.setText(selectedService);
				majorPopup.dismiss();
			}
		});
		
		cancelText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				majorPopup.dismiss();
			}
		});
		
		majorPopup.setOutsideTouchable(true);
		majorPopup.setFocusable(true);
		majorPopup.showAtLocation(majorPopupView, Gravity.NO_GRAVITY, 0, 0);
		
		// Same rule as the other popups: touches above the R.id.ll container dismiss the popup.
		majorPopupView.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				int top = majorPopupView.findViewById(R.id.ll).getTop();
				int y = (int) event.getY();
				if (y < top) {                                                //触摸点在弹窗内容上方时关闭弹窗
					majorPopup.dismiss();
				}
				return true;
			}
		});
	}

	/**
	 * Rebuilds serviceNames from serviceTypes in order, so wheel index i names
	 * serviceTypes.get(i). The caller guarantees the list is non-empty, which makes strings[0]
	 * valid.
	 */
	private void setupMajorWheel(View view) {
		
		majorWheel = (WheelView) view.findViewById(R.id.popup_wheelview_major);
		majorWheel.addChangingListener(this);
		 
		serviceNames = new ArrayList<String>();
		for (int i = 0; i < serviceTypes.size(); i++) {
			ServiceType type = serviceTypes.get(i);
			serviceNames.add(type.getName());
		}
		 
		Log.i("debug", "服务条目的数据workWayList："+serviceNames.size());
		String[] strings = serviceNames.toArray(new String[serviceNames.size()]);
		
		majorWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, strings));
			// 设置可见条目数量
		majorWheel.setVisibleItems(7);
		majorWheel.setCurrentItem(0);
		selectedService = strings[0];
	}

	/**
	 * Residence-area picker. Confirm writes the shared current names into the province, city and
	 * district fields and mirrors the province into the left label.
	 */
	private void showAreaPopup() {
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		areaPopupView = li.inflate(R.layout.popu_city, null);
		cityPopup = new PopupWindow(areaPopupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		confirmText = (TextView) areaPopupView.findViewById(R.id.tv_confirm);
		cancelText = (TextView) areaPopupView.findViewById(R.id.tv_cancel);
		confirmText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cityPopup.dismiss();
				provinceText.setText(currentProvinceName);
				cityText.setText(currentCityName);
				districtText.setText(currentDistrictName);
				leftAreaText.setText(provinceText.getText().toString());
				// registType is non-null here, because the area row is only made visible for types
				// 2, 3 and 4.
				if (registType.equals("2")) {
					leftMerchantNameText.setText(merchantNameText.getText().toString());
				}
			}
		});
		
		cancelText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cityPopup.dismiss();
			}
		});
		
		cityPopup.setOutsideTouchable(true);
		cityPopup.setFocusable(true);
		cityPopup.showAtLocation(areaPopupView, Gravity.NO_GRAVITY, 0, 0);
		
		// Touches above the content container dismiss the picker; every touch is consumed.
		areaPopupView.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				int top = areaPopupView.findViewById(R.id.ll).getTop();
				int y = (int) event.getY();
				LogUtil.debug("pop.getContentView()"+  cityPopup.getContentView().getTop() +"!!!!!!"+"y:"+y+"top:"+top);  
				if (y < top) {                                                //触摸点在弹窗内容上方时关闭弹窗
					cityPopup.dismiss();
				}
				return true;
			}
		
		});
		
	}
	
	/**
	 * Dispatches on the request code without checking resultCode. Each branch relies on its own
	 * test instead: non-null data for the album, crop and edit results, and file existence for the
	 * camera.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Uri uri;
		switch (requestCode) {

		case REQUEST_ALBUM:     //从相册中选择
			if (data!=null) {				
				uri = data.getData();
				Log.i("debug", "从相册返回的数据:"+uri);
				// The lookup can yield null, which addCompressedImage turns into a no-op.
				savePath = getRealPathFromUri(uri);
				Log.i("debug", "从相册返回的图片路径:"+savePath);
				addCompressedImage(savePath);		//加载压缩后的图片
			}else {
				Log.i("debug", "没有选择相册图片");
			}
			break;
			
		case REQUEST_CAMERA:        //拍照后返回真实图片路径      
			Log.i("debug", "拍照后返回的数据");
			// The camera may return no data when EXTRA_OUTPUT is set, so the photo counts as taken
			// only if the file at savePath now exists.
			File file = new File(savePath);
			if (file.exists()) {
				Log.i("debug", "拍照返回的真实图片地址:"+savePath);
				addCompressedImage(savePath);         		//加载压缩后的图片
			}else {
				Log.i("debug", "没有进行拍照");
			}
				
				
			break;

			
		case REQUEST_CROP:
			if (data != null) {              						//有裁剪，展示裁剪后的缩略图
				Log.i("debug", "裁剪后返回的数据");
				imagePaths.add(cropPath);
				// The add button hides exactly when the list reaches four images and shows
				// otherwise.
				if (imagePaths.size() == 4) {
					addPicImage.setVisibility(View.GONE);
				}else {
					addPicImage.setVisibility(View.VISIBLE);
				}
				showImages(imagePaths);
				}
			break;
			
		case REQUEST_MERCHANT_NAME:
			if (data != null) {
				merchantNameText.setText(data.getStringExtra("savetext"));
			}
			break;
			
		case REQUEST_MERCHANT_SIMPLE_NAME:
			if (data != null) {
				merchantSimpleNameText.setText(data.getStringExtra("savetext"));
			}
			break;
			
		case REQUEST_LINKMAN:
			if (data != null) {
				linkmanNameText.setText(data.getStringExtra("savetext"));
			}
			break;
			
		case REQUEST_PHONE:
			if (data != null) {
				phoneText.setText(data.getStringExtra("savetext"));
			}
			break;
			
		// The image pager may have removed images; its returned list replaces the current one.
		case REQUEST_IMAGE_PAGER:           							//预览图片后的图片数量
			onImageListReturned(data, requestCode);
			break;
			
		default:
			break;
		}
	}

	/**
	 * Adds nothing when the path is null or compression fails. Otherwise it appends the compressed
	 * copy's path, hides the add button at four images and redraws all thumbnails.
	 */
	public void addCompressedImage(String filePath) {
		String compressedPath = filePath == null ? null : compressImage(filePath);
		if (compressedPath == null) {
			return;
		}
		imagePaths.add(compressedPath);		//设置压缩后的路径
		if (imagePaths.size() == 4) {
			addPicImage.setVisibility(View.GONE);
		}else {
			addPicImage.setVisibility(View.VISIBLE);
		}
		showImages(imagePaths);
	}

	/**
	 * Returns null if the compressor produced no bitmap; otherwise it returns the path of the
	 * re-encoded JPEG, so the upload uses the compressed copy rather than the original file.
	 */
	private String compressImage(String filePath) {
		Log.i("debug", "path--"+filePath);
		Bitmap bm = BitmapCompressor.compress(filePath, 400, 600);    //压缩图片  
		if (bm == null) {
			return null;
		}
		Log.i("debug", "压缩后的bitmap："+bm.getByteCount());
		return saveBitmap(bm);                           	 //将压缩后的图片进行路径保存
		
	}

	/**
     * 保存图片到文件File。
     * @param bitmap
     * @return 保存后的文件路径。
     */
    public String saveBitmap(Bitmap bitmap) {
    	// Creates the directory if needed and names the file after the current millisecond, e.g. a
    	// clock value of 123456 gives 123456.jpg. It returns null when the stream cannot be opened
    	// or written.
    	String path = getCompressDir();
    	Log.i("debug", "存储目录path------"+path);
        File file = new File(path);
    if (!file.exists()) {       file.mkdirs();
    }        
    File mFile = new File(path, System.currentTimeMillis()+".jpg");              
    try {
    FileOutputStream fos = new FileOutputStream(mFile);            
            // JPEG quality 80 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);            
            fos.flush();            
            fos.close();  
    } catch (FileNotFoundException e) {           
            e.printStackTrace();
            return null;
    } catch (IOException e2) {            
            e2.printStackTrace();
            return null;
    }
    Log.i("debug", "压缩后图片的地址:"+mFile.getPath());
    return mFile.getPath();        
    }    

    /**
     * 获取压缩图片的存储目录
     * @return  文件路径。
     */
    private String getCompressDir() {
    	// With external storage mounted, this gives "<external root>/LoosRun/compress/"; otherwise
    	// it gives "<data directory>/LoosRun/". The trailing slash does not matter, since
    	// saveBitmap joins the name with new File(dir, name).
    	String compressDir;
    	// 判断SD卡是否挂载
		String storageState = Environment.getExternalStorageState();
		if (storageState.equals(Environment.MEDIA_MOUNTED)) {
			Log.i("debug", "有sdcard");
			compressDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LoosRun/compress/";
		} else {
			Log.i("debug", "没有sdcard");
			compressDir = Environment.getDataDirectory().getAbsolutePath() + "/LoosRun/";
		}
		return compressDir;
	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// The key must match the "savaPath" reads in onCreate and onRestoreInstanceState.
    	outState.putString("savaPath", savePath);
    	Log.i("debug", "onSaveInstanceState");
    	super.onSaveInstanceState(outState);
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    	super.onRestoreInstanceState(savedInstanceState);
    	Log.i("debug", "onRestoreInstanceState");
    	savePath = (String) savedInstanceState.get("savaPath");
    }

	/**
	 * Builds the JSON body, encodes and signs it, attaches every image and posts it to the URL for
	 * the variant. Types other than "2", "3" and "4" get an empty URL.
	 */
	private void submitForm() {
		String url;
		
		if (registType!=null&&registType.equals("2")) {
			url = "http://api.example/index.php/Fansserver/Index/industry_soso";
		}else if (registType!=null&&registType.equals("3")) {
			url = "http://api.example/index.php/Fansserver/Index/business_cooperation";
		}else if (registType!=null&&registType.equals("4")) {
			url = "http://api.example/index.php/Fansserver/Index/carrieroperator";
		}else {
			url = "";
		}
		
		
		
		// Turns the chosen service name back into its id by scanning serviceTypes; a later
		// duplicate name wins. Without a match selectedNumber stays null, and JSONObject.put with
		// a null value removes the "service" key instead of sending it.
		String selectedZhiye = serviceMajorText.getText().toString().trim();
		String selectedNumber = null;
		for (int i = 0; serviceTypes != null && i < serviceTypes.size(); i++) {
			ServiceType ft = serviceTypes.get(i);
			if (ft.getName().equals(selectedZhiye)) {
				selectedNumber = ft.getId();
			}
		}
		Log.i("debug", "选择编号："+selectedNumber);
		//当前时间戳
		long nowTime = System.currentTimeMillis() / 1000;
		JSONObject jsonParams = new JSONObject();
		try {
			jsonParams.put("fans_id", userInfo.getFansId());
				jsonParams.put("name", linkmanNameText.getText().toString().trim());
				jsonParams.put("company_name", merchantNameText.getText().toString().trim());
				jsonParams.put("company_abbreviation", merchantSimpleNameText.getText().toString().trim());
				jsonParams.put("mobile", phoneText.getText().toString().trim());
				Log.i("debug", "电话号：---"+phoneText.getText().toString().trim());
				jsonParams.put("service", selectedNumber);
				jsonParams.put("province", provinceText.getText().toString().trim());
				jsonParams.put("city", cityText.getText().toString().trim());
				jsonParams.put("area", districtText.getText().toString().trim());
				// Join-area fields are sent only for the operator variant, the only one that shows
				// them.
				if (registType!=null&&registType.equals("4")) {
					jsonParams.put("join_province", joinProvinceText.getText().toString().trim());
					jsonParams.put("join_city", joinCityText.getText().toString().trim());
					jsonParams.put("join_area", joinAreaText.getText().toString().trim());
				}
			
			Log.i("debug", "提交的数据："+jsonParams.toString());
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
		// The server receives the encoded JSON, not the raw one. verify is derived from exactly
		// the paramsMd5 and nowTime strings sent below, so neither may change after this point. If
		// digest throws, verify keeps the output of sign.
		String paramString = jsonParams.toString();
		String paramsMd5 = CryptoUtil.encode(paramString);
		String verify = CryptoUtil.sign(paramsMd5+"YOUR_SIGN_SECRET"+nowTime);
		try {
			verify = CryptoUtil.digest(verify);
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("params", paramsMd5);
		params.addBodyParameter("nowtime", nowTime + "");
		params.addBodyParameter("verify", verify);
		
		File image;
		// Fields are numbered in list order (image0, image1, ...), matching the thumbnail order.
		for (int i = 0; i < imagePaths.size(); i++) {            //添加图片字段
			String path = imagePaths.get(i);
			image = new File(path);
			params.addBodyParameter("image"+i, image, "image/jpeg");  
			Log.i("debug", "image----"+path+"");
		}
		
		// A status of 200 shows the response's data string, and any other status shows its
		// message. Both callbacks dismiss the loading dialog first.
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				loadingDialog.dismiss();
				String responseString = responseInfo.result;
				LogUtil.debug("responseString:"+responseString);
				ResponseWrapper<String> wrapper = ModelUtil.parseResponse(responseString, String.class);
				int status = wrapper.getStatus();
				if (status==200) {
					toaster.showMessage(context, wrapper.getData());
				}else {
					toaster.showMessage(context, wrapper.getMessage());
				}
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				loadingDialog.dismiss();
				toaster.showMessage(context, msg);
			}
		});
		
	}

	/**
	 * Only builds a path like "<external root>/LoosRun/Camera/<millis>.jpg" and creates the
	 * directory; the camera app creates the file itself.
	 */
	private String createCameraFile() {
		String savePath = Environment.getExternalStorageDirectory().toString() + "/LoosRun/Camera/";
		File dir = new File(savePath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File saveFile = new File(savePath, System.currentTimeMillis() + ".jpg");				//系统当前时间作为照片名称
		return saveFile.toString();
	}
	
	/**
	 * Keeps the source file's extension from its last dot, e.g. "/x/a.png" gives "<external
	 * root>/LoosRun/Crop/<millis>.png".
	 */
	private String createCropFile(String filePath) {
		String suffix = new String(filePath);              //用于拼接裁剪后照片的后缀
		String savePath = Environment.getExternalStorageDirectory().toString() + "/LoosRun/Crop/";
		File dir = new File(savePath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File saveFile = new File(savePath, System.currentTimeMillis() + suffix.substring(suffix.lastIndexOf(".")));				//系统当前时间作为照片名称
		return saveFile.toString();
	}


	/**
	 * Queries the DATA column for the Uri and returns null when there is no cursor, no such column
	 * or no row; otherwise it returns the first row's path.
	 */
	public String getRealPathFromUri(Uri contentUri) {
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(contentUri, proj, null, null, null);
		if (cursor == null) {
			return null;
		}
		int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
		if (column_index < 0 || !cursor.moveToFirst()) {
			return null;
		}
		return cursor.getString(column_index);
		}
	
	/**
	 * Clears and rebuilds every thumbnail, so the indices given to the click listeners always
	 * match imagePaths. Each image is width/4.8 by height/8 with a 25 px left margin: on a
	 * 1080x1920 screen that is 225x240.
	 */
	private void showImages(ArrayList<String> paths) {
		joinImageLayout.removeAllViews();                   //移除所有之前添加的控件
        if (paths.size() > 0) {
            int width = getScreenWidth();  
            int height =getScreenHeight();  
            ImageView pic;
            for (int i = 0; i < paths.size(); i++) {
            	pic = new ImageView(context);
            	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)(width/4.8), height/8);
                pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                params.setMargins(25, 0, 0, 0);
                joinImageLayout.setGravity(Gravity.CENTER);
                
                String uri = "file://" + paths.get(i);
                imageLoader.displayImage(uri, pic, displayOptions);
                pic.setOnClickListener(new ImageClickListener(i));      //为ImageView设置点击监听，跳转到大图查看模式
                joinImageLayout.addView(pic, params);
            }
        }  
    }
	
	private int getScreenWidth() {  
        return getWindowManager().getDefaultDisplay().getWidth();  
    }  
  
    private int getScreenHeight() {  
        return getWindowManager().getDefaultDisplay().getHeight();  
    }  
	
    /**
     * Captures the thumbnail's index when it is created; showImages rebuilds every listener after
     * each change, so the index stays valid.
     */
    private class ImageClickListener implements OnClickListener {
    	private int position;
    	
    	public ImageClickListener(int position) {
    		this.position = position;
    	}
    	@Override
		public void onClick(View v) {
    		pagerIntent = new Intent(JoinRegistActivity.this, ImagePagerActivity.class);
            // Hands the pager the full path list and the tapped index; the pager's edited list
            // comes back under "list" in REQUEST_IMAGE_PAGER.
            pagerIntent.putExtra("image_urls", imagePaths);                           //要预览的图片路径集合
            Log.i("debug", "传过去的图片路径集合uriList："+imagePaths.toString());
            pagerIntent.putExtra("image_index", position);                              //第一个浏览图片的位置
            
            Log.e("position-----", position + "");
            startActivityForResult(pagerIntent, REQUEST_IMAGE_PAGER);                 //返回页面刷新数据
    		
		}
    }
    
	
	/**
	 * A null intent or missing list keeps the current images. Otherwise the returned list replaces
	 * imagePaths wholesale, the thumbnails are redrawn and the add button is updated with the
	 * four-image rule.
	 */
	private void onImageListReturned(Intent data,int requestCode) {
		if (data!=null) {				
			ArrayList<String> list = (ArrayList<String>) data.getSerializableExtra("list");
			if (list!=null) {
				imagePaths = list;
				showImages(imagePaths);
				if (imagePaths.size() == 4) {
	         		addPicImage.setVisibility(View.GONE);
	         	}else {
	         		addPicImage.setVisibility(View.VISIBLE);
	         	}
			}
		}
	}

	/**
	 * Sends the file to the system crop action at a 1:1 ratio with 300x300 output, written to
	 * cropPath; the REQUEST_CROP branch then adds cropPath to the images.
	 */
	public void startCrop(String filePath) {  
		File originalFile = new File(filePath);
		cropPath = createCropFile(filePath);
		Log.i("debug", "设置裁剪后的缩略图路径："+cropPath);
        Intent intent = new Intent("com.android.camera.action.CROP");  
        intent.setDataAndType(Uri.fromFile(originalFile), "image/*");  
        intent.putExtra("crop", "true");  
        // aspectX aspectY 是宽高的比例  
        intent.putExtra("aspectX", 1);  
        intent.putExtra("aspectY", 1);  
        // outputX outputY 是裁剪图片宽高  
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cropPath)));
        startActivityForResult(intent, REQUEST_CROP);
    }  
	
	/**
	 * Only fills yesNoOptions with the two choices; nothing is displayed.
	 */
	private void showVehicleOptions(final View anchor) {
		yesNoOptions = new ArrayList<String>();
		yesNoOptions.add("有");
		yesNoOptions.add("无");
		
	}
	
	/**
	 * Builds the same index-aligned name list as setupMajorWheel, without touching any wheel;
	 * serviceTypes must be non-null here.
	 */
	private void loadServiceNames(final View anchor) {
		serviceNames = new ArrayList<String>();
		for (int i = 0; i < serviceTypes.size(); i++) {
			ServiceType type = serviceTypes.get(i);
			serviceNames.add(type.getName());
		}
		Log.i("debug", "服务条目的数据workWayList："+serviceNames.size());
	}
	
	
	/**
	 * Full-screen popup offering camera, album and cancel rows, all routed to onClick. Setting a
	 * background drawable lets outside touches and back presses dismiss a PopupWindow; dismissal
	 * resets the window alpha to 1.
	 */
	private void showPhotoPopup() {
		uploadPopupRoot = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.popu_upload_pic, null);
		photoPopup = new PopupWindow(context);
		photoPopup.setContentView(uploadPopupRoot);
		photoPopup.setWidth(LayoutParams.MATCH_PARENT);
		photoPopup.setHeight(LayoutParams.MATCH_PARENT);
		
		LogUtil.debug("ll_popuUpload.getHeight():"+uploadPopupRoot.getHeight());
		photoPopup.setBackgroundDrawable(new BitmapDrawable());
		photoPopup.setOutsideTouchable(true);
		photoPopup.setFocusable(true);
		photoPopup.showAtLocation(uploadPopupRoot, Gravity.NO_GRAVITY, 0, 0);
		photoPopup.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss() {
				setWindowAlpha(1.0f);
			}
		});
		
		// Touches above the R.id.ll_options block dismiss the popup; every touch is consumed.
		uploadPopupRoot.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				int top = uploadPopupRoot.findViewById(R.id.ll_options).getTop();                                 
				int y = (int) event.getY();
				if (y < top) {                                                //触摸点在弹窗内容上方时关闭弹窗
					photoPopup.dismiss();
				}
				return true;
			}
		
		});
		
		takePicRow = (RelativeLayout) uploadPopupRoot.findViewById(R.id.rl_takepic);
		albumRow = (RelativeLayout) uploadPopupRoot.findViewById(R.id.rl_album);
		cancelRow = (RelativeLayout) uploadPopupRoot.findViewById(R.id.rl_cancel);
		takePicRow.setOnClickListener(this);
		albumRow.setOnClickListener(this);
		cancelRow.setOnClickListener(this);
	}
	
	/**
	 * Centered list popup four fifths of the screen wide, e.g. 864 px on a 1080 px screen. It dims
	 * the window to 0.5 while shown and restores full opacity on dismiss.
	 */
	private void showMajorListPopup() {
		initMajorList();
		majorListPopup = new PopupWindow(context);
		majorListPopup.setContentView(majorListLayout);
		
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		
		majorListPopup.setWidth(windowManager.getDefaultDisplay().getWidth() * 4 / 5);    //弹窗宽度为屏幕的4/5
		majorListPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		majorListPopup.setBackgroundDrawable(new BitmapDrawable());
		majorListPopup.setOutsideTouchable(true);
		majorListPopup.setFocusable(true);
		majorListPopup.showAtLocation(majorListLayout, Gravity.CENTER, 0, 0);   //弹窗出现在屏幕中央
		setWindowAlpha(0.5f);
		
		majorListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				majorListPopup.dismiss();
				// The clicked position indexes majorNames, the same list the adapter shows.
				serviceMajorText.setText(majorNames.get(position));
			}
		});
		
		majorListPopup.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss() {
				setWindowAlpha(1.0f);
			}
		});
		
	}
	
	/**
	 * Ten fixed service names back this list popup, independent of the server-provided
	 * serviceTypes.
	 */
	private void initMajorList() {
		majorNames = new ArrayList<String>();
		majorNames.add("钟点工");
		majorNames.add("电器维修");
		majorNames.add("水电维修");
		majorNames.add("电脑维修");
		majorNames.add("旅游策划");
		majorNames.add("推拿/按摩");
		majorNames.add("汽车服务");
		majorNames.add("房屋装修");
		majorNames.add("二手车");
		majorNames.add("房产");
		
		majorListLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.popu_service_major, null);
		majorListView = (ListView) majorListLayout.findViewById(R.id.lv_servicer_major);
		majorAdapter = new MajorAdapter(context, majorNames);
		majorListView.setAdapter(majorAdapter);
	}
	
	/**
	 * Changes the whole activity window's alpha (0 to 1); the popups set 0.5 to dim and 1.0 to
	 * restore.
	 */
	public void setWindowAlpha(float alpha) {             //设置窗口背景透明度
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = alpha;
		getWindow().setAttributes(lp);
	}

}
