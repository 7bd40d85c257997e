/*
 * Lets the user type an address and lists place suggestions for the current city. A location
 * client, started on creation and stopped in onStop, fills the province, city, district, street,
 * coordinate and address fields through LocationReceiver. Once a city is known, each text change
 * sends both a suggestion request and a city POI search, and suggestion replies refill the list
 * adapter. Item clicks, the return and search buttons and the server address reply are handled by
 * separate listener and callback objects.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.view.MessageHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * ClassName: SearchActivity
 * Description: 地址搜索，提供自动补全建议
 */
public class SearchActivity extends Activity implements TextWatcher, OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

    EditText addressEdit;
    String locAddress;
    private ImageView returnImg;
    private Button  searchBtn;
    private LocationClient locationClient;
    private LocationReceiver locationReceiver;
    private String province; //省
    private String city; // 市
    private String street;// 街道
    private String district; // 区
    private String addrStr;
    private ListView resultList;
   
    private double longitude;
    private double latitude;
    String searchText;
    String extraText;
    
    SuggestionSearch suggestionSearch;
    private PoiSearch  poiSearch  = null;
    ArrayAdapter<String> suggestAdapter = null;
    
    MessageHelper dialogHelper;
    
    /**
     * Reset to true on pause, stop and destroy, and set back to false by the first location
     * received after that.
     */
    boolean locating = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_search);
        dialogHelper = new MessageHelper(this);
        
        // Location replies arrive later through the listener, so addrStr may still be null when
        // initAddressField fills the field.
        startLocation();
        // 初始化搜索窗口相关
        initAddressField();
        // 初始化搜索相关内容
        initSearch();

    }

    /**
     * Initialized at construction, so it exists before initAddressField attaches it.
     */
    View.OnClickListener  clickListener = new SearchClickListener(this);

     // 初始化搜索窗口相关
    private void initAddressField() {
    	Intent  intent  = getIntent();
    	// Without a "loc_address" extra the field starts from addrStr, which only LocationReceiver
    	// sets. A null value leaves the field empty with the caret at 0.
    	if (intent.getStringExtra("loc_address")==null) {
    		locAddress = addrStr;
    	}else {
    		locAddress= intent.getStringExtra("loc_address");
    	}
        addressEdit = (EditText)findViewById(R.id.autoCompleteTvAddress);
        // 关闭长按
        addressEdit.setLongClickable(false);
        // 隐藏系统的文本选择菜单
        addressEdit.setCustomSelectionActionModeCallback(new SelectionCallback(this));
        // 不使用全屏输入界面
        addressEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        addressEdit.setText(locAddress);
        addressEdit.setSelection(locAddress == null ? 0 : locAddress.length());
        
        resultList = (ListView)findViewById(R.id.search_list);
        returnImg = (ImageView) findViewById(R.id.img_return);
        returnImg.setOnClickListener(clickListener);
        
        searchBtn = (Button) findViewById(R.id.true_search_btn);
        searchBtn.setOnClickListener(clickListener);
    }

    private void startLocation() {
        locationClient = new LocationClient(this);
        locationReceiver = new LocationReceiver();
        locationClient.registerLocationListener(locationReceiver);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("gcj02");
        // 3000 ms between location updates; setIsNeedAddress asks for the address parts that
        // LocationReceiver reads.
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    // 初始化搜索相关内容
    private void initSearch() {
    	 // Runs after initAddressField because it uses resultList and addressEdit bound there. The
    	 // text watcher is added last, so the text placed in the field beforehand does not start a
    	 // search.
    	 poiSearch = PoiSearch.newInstance();
         poiSearch.setOnGetPoiSearchResultListener(this);
         suggestionSearch = SuggestionSearch.newInstance();
         suggestionSearch.setOnGetSuggestionResultListener(this);
         
         suggestAdapter = new ArrayAdapter<String>(this, R.layout.baidu_address_select, R.id.tvBaiDuAddressSelect);
         resultList.setAdapter(suggestAdapter);
         
         resultList.setOnItemClickListener(new AddressItemClickListener(this));
         
         /** 当输入关键字变化时，动态更新建议列表 */
         addressEdit.addTextChangedListener(this);
         
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first back press (repeat count 0) finishes with result code 2; the method returns
        // false for every key, back included.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            setResult(2);
            finish();
        }
        return false;
    }

    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null province, city and district become empty strings, while street and addrStr are
            // kept as given. Once city is non-null, even if empty, onTextChanged stops showing the
            // waiting toast.
            if (null != location) {
            	if (location.getProvince() == null) {
            		province = "";
            	} else {
            		province = location.getProvince();
            	}
            	if (location.getCity() == null) {
            		city = "";
            	} else {
            		city = location.getCity();
            	}
            	if (location.getDistrict() == null) {
            		district = "";
            	} else {
            		district = location.getDistrict();
            	}
            	street = location.getStreet();
            	longitude = location.getLongitude();
            	latitude = location.getLatitude();
            	addrStr   = location.getAddrStr();
            	if (locating) {
            		locating = false;
            	}
            }
        }

        public void handleLocation(BDLocation location) {
        }
    }


    /**
     * 百度地址事件
     */

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence.length() > 0) {
            // city stays null until the first location arrives; until then typing only shows a
            // toast.
            if (city == null) {
                Toast.makeText(this, "正在定位，请稍后再试", Toast.LENGTH_SHORT).show();
                return;
            }
            String cityName  = city;
            try {
                // The suggestion request gets the raw text and the POI search the trimmed text
                // with page number 1. Any exception from either is swallowed, so no results
                // appear.
                suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(charSequence.toString()).city(cityName));
                poiSearch.searchInCity((new PoiCitySearchOption()).city(cityName).keyword(charSequence.toString().trim()).pageNum(1));
            } catch (Exception e) {
            }
            
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
        } else if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            String strInfo = "在";
            for (CityInfo cityInfo: poiResult.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        if (poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR) {
        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }
        // The list is cleared before refilling, so it shows only the latest reply. Each entry
        // joins city, district and key, and entries with a null key are skipped.
        suggestAdapter.clear();
        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
            if (info.key != null) {
                suggestAdapter.add(info.city + info.district + info.key);
            }
        }
        suggestAdapter.notifyDataSetChanged();
    }
    
    @Override
    protected void onStart() {

        // onCreate already started the client, so the check avoids a second start; after onStop
        // the client restarts here.
        if (!locationClient.isStarted()) {
        	locationClient.start();
        }
        super.onStart();
    }
    @Override
    protected void onStop() {
    	locating = true;
    	 locationClient.stop();
         super.onStop();
    }
    
    @Override
    protected void onDestroy() {
    	 locating = true;
         // The location client was already stopped in onStop; here only the two search objects are
         // released.
         poiSearch.destroy();
         suggestionSearch.destroy();
         super.onDestroy();
    }
    
    @Override
    protected void onResume() {
    	
    	super.onResume();
    	
    }
    @Override
    protected void onPause() {
    	super.onPause();
    	locating = true;
    }
    
    final void requestAddress(String address) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// This request carries no nowtime or verify, only the address as a form parameter;
		// AddressCallback receives the reply.
		params.add(new BasicNameValuePair("address", address));
	
		HttpPoster.post(new Handler(),
				params, "http://api.server.example/index.php/Fansserver/Index/get_address", new AddressCallback(this));
	}
    
}
