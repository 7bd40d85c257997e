/*
 * Parses server JSON replies with org.json. parseServiceTypes reads the data array into
 * ServiceType objects and, if parsing fails, returns the items read so far. parseResponse reads
 * status, message and data into a ResponseWrapper.
 */
package com.quavarix.loosrun.util;

import com.quavarix.loosrun.bean.ResponseWrapper;
import com.quavarix.loosrun.bean.ServiceType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口返回数据的解析
 */
public class ModelUtil {
	/** get_provide_service {rt, error, data[{name, key}]} → 服务类型 */
	public static List<ServiceType> parseServiceTypes(String json) {
		List<ServiceType> types = new ArrayList<ServiceType>();
		try {
			JSONArray data = new JSONObject(json).getJSONArray("data");
			for (int i = 0; i < data.length(); i++) {
				JSONObject item = data.getJSONObject(i);
				// The ServiceType constructor takes key first, then name.
				types.add(new ServiceType(item.getString("key"), item.getString("name")));
			}
		} catch (JSONException e) {
			LogUtil.log("parseServiceTypes: " + e);
		}
		return types;
	}

	/** {status, message, data} */
	@SuppressWarnings("unchecked")
	public static <T> ResponseWrapper<T> parseResponse(String json, Class<T> dataClass) {
		try {
			JSONObject obj = new JSONObject(json);
			// For String data, optString turns a missing field into an empty string. For other
			// classes the raw JSON value is cast unchecked, so a wrong dataClass shows up only
			// where the caller uses the data.
			Object data = dataClass == String.class ? obj.optString("data") : obj.opt("data");
			// A missing status becomes 0 and a missing message an empty string.
			return new ResponseWrapper<T>(obj.optInt("status"), obj.optString("message"), (T) data);
		} catch (JSONException e) {
			// Invalid JSON text ends here with status 0, a fixed parse-error message and null
			// data.
			return new ResponseWrapper<T>(0, "数据解析错误", null);
		}
	}
}
