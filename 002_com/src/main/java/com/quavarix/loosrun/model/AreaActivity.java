/*
 * Base activity that reads a province, city and district tree from the area.json asset into flat
 * lists of id and name objects and into lookup tables keyed by name. It then makes the first
 * province, its first city and that city's first district current. Subclasses call loadCities()
 * and read provinceNames, cityMap and districtMap.
 */
package com.quavarix.loosrun.model;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 省市区选择的基类: 从随应用发布的 assets/area.json 读取省、市、区
 */
public class AreaActivity extends Activity {
	/**
	 * These lists are flat across all provinces; which city belongs to which province is kept only
	 * in cityMap and districtMap, by name.
	 */
	protected List<Province> provinces = new ArrayList<Province>();
	protected List<City> cities = new ArrayList<City>();
	protected List<District> districts = new ArrayList<District>();
	/** 所有省的名称 */
	protected String[] provinceNames = new String[0];
	/** 省 → 该省的市 */
	protected Map<String, String[]> cityMap = new HashMap<String, String[]>();
	/** 市 → 该市的区 */
	protected Map<String, String[]> districtMap = new HashMap<String, String[]>();
	/** 当前的省 */
	protected String currentProvinceName;
	/** 当前的市 */
	protected String currentCityName;
	/** 当前的区 */
	protected String currentDistrictName;

	/** 读取省市区数据, 当前省市区为第一项 */
	protected void loadCities() {
		// Clearing first lets loadCities run again without duplicate entries; provinceNames is
		// replaced, not cleared.
		provinces.clear();
		cities.clear();
		districts.clear();
		cityMap.clear();
		districtMap.clear();
		try {
			InputStream in = getAssets().open("area.json");
			byte[] bytes = new byte[in.available()];
			in.read(bytes);
			in.close();
			// Expected shape: an array of provinces, each with id, name and cities; each city with
			// id, name and districts; each district with id and name. A missing key throws
			// JSONException.
			JSONArray provinceArray = new JSONArray(new String(bytes, "UTF-8"));
			provinceNames = new String[provinceArray.length()];
			for (int i = 0; i < provinceArray.length(); i++) {
				JSONObject p = provinceArray.getJSONObject(i);
				provinces.add(new Province(p.getString("id"), p.getString("name")));
				provinceNames[i] = p.getString("name");
				JSONArray cityArray = p.getJSONArray("cities");
				String[] cityNames = new String[cityArray.length()];
				for (int j = 0; j < cityArray.length(); j++) {
					JSONObject c = cityArray.getJSONObject(j);
					cities.add(new City(c.getString("id"), c.getString("name")));
					cityNames[j] = c.getString("name");
					JSONArray districtArray = c.getJSONArray("districts");
					String[] names = new String[districtArray.length()];
					for (int k = 0; k < districtArray.length(); k++) {
						JSONObject d = districtArray.getJSONObject(k);
						districts.add(new District(d.getString("id"), d.getString("name")));
						names[k] = d.getString("name");
					}
					// Keyed by city name alone, so two cities with the same name in different
					// provinces overwrite each other's district list.
					districtMap.put(cityNames[j], names);
				}
				cityMap.put(provinceNames[i], cityNames);
			}
		} catch (IOException e) {
			// A failure is only logged; entries parsed before it remain, and provinceNames can
			// hold nulls from the failing index on.
			Log.e("area", "area.json", e);
		} catch (JSONException e) {
			Log.e("area", "area.json", e);
		}
		// With no provinces, from an empty array or a failure before allocation, the current names
		// keep their previous values.
		if (provinceNames.length > 0) {
			currentProvinceName = provinceNames[0];
			String[] firstCities = cityMap.get(currentProvinceName);
			// A first province with an empty cities array gives an empty current city name.
			currentCityName = firstCities.length > 0 ? firstCities[0] : "";
			String[] firstDistricts = districtMap.get(currentCityName);
			// The null check covers a city name missing from districtMap, such as the empty name
			// from the line above.
			currentDistrictName = firstDistricts != null && firstDistricts.length > 0 ? firstDistricts[0] : "";
		}
	}
}
