package com.quavarix.loosrun.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户信息(登录后保存),存于SharedPreferences "UserSession"
 */
public class UserSession {

	private static UserSession instance;
	private final SharedPreferences sp;
	private final Context appContext;

	public UserSession(Context context) {
		appContext = context.getApplicationContext();
		sp = appContext.getSharedPreferences("UserSession", Context.MODE_PRIVATE);
	}

	public static synchronized UserSession getInstance(Context context) {
		if (instance == null || instance.appContext != context.getApplicationContext()) {
			instance = new UserSession(context);
		}
		return instance;
	}

	public String getString(String key) {
		return sp.getString(key, "");
	}

	private void put(String key, String value) {
		sp.edit().putString(key, value).apply();
	}

	private void put(String key, int value) {
		sp.edit().putInt(key, value).apply();
	}

	public boolean isLoggedIn() {
		return "true".equals(getString("login"));
	}

	public boolean isLogin() {
		return isLoggedIn();
	}

	public void setLoggedIn(String login) {
		put("login", login);
	}

	/** 退出登录: 清除所有用户信息 */
	public void clearSession() {
		sp.edit().clear().apply();
	}

	public void clear() {
		clearSession();
	}

	public String getFansId() { return getString("fans_id"); }
	public void setFansId(String fansId) { put("fans_id", fansId); }
	public String getPhoneId() { return getString("phone_id"); }
	public void setPhoneId(String phoneId) { put("phone_id", phoneId); }
	public String getMobile() { return getString("mobile"); }
	public String getPhone() { return getMobile(); }
	public String getNickname() { return getString("nickname"); }
	public void setNickname(String nickname) { put("nickname", nickname); }
	public int getSex() { return sp.getInt("sex", 0); }
	public String getOrderId() { return getString("order_id"); }
	public String getOrderRobId() { return getString("orderrobid"); }
	public String getReason() { return getString("reason"); }
	public String getBalance() { return getString("balance"); }
	public void setBalance(String balance) { put("balance", balance); }
	public String getPayResult() { return getString("pay_result"); }
	public void setPayResult(String payResult) { put("pay_result", payResult); }
	public String getPayType() { return getString("pay_type"); }
	public void setPayType(String payType) { put("pay_type", payType); }
	public void setHeadPortraitUrl(String url) { put("head_portrait_url", url); }
	public void setVipGradeId(int id) { put("vipgradeid", id); }
	public void setGradeId(int id) { put("gradeid", id); }
	public void setParentFansId(String id) { put("parent_fansid", id); }
	public void setVipGradeName(String name) { put("vipgrade_name", name); }
	public void setExchangeCost(String cost) { put("exchange_cost", cost); }
	public void setExchangeState(String state) { put("is_exchange", state); }
	public void setTotalDuration(int duration) { put("total_duration", duration); }
	public void setOpenCity(int openCity) { put("open_city", openCity); }
	public void setAgreeCircleNumber(String number) { put("agree_circle_number", number); }
	public void setDisagreeCircleNumber(String number) { put("disagree_circle_number", number); }
	public void setIsLogin(boolean login) { setLoggedIn(String.valueOf(login)); }
	public void setAccount_price(String price) { put("balance", price); }
	public void setUserPhone(String mobile) { put("mobile", mobile); }
	public String getAvatar() { return getString("head_portrait_url"); }
	public void setAvatar(String avatar) { put("head_portrait_url", avatar); }
	public void setVip_level(String level) { put("vip_level", level); }
	public void setCj_num(String num) { put("cj_num", num); }
	public void setSex(int sex) { put("sex", sex); }
}
