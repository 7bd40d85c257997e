/*
 * Holds the guide flag, the saved version code and the SMS code, built on ShowGuideEntity; the
 * named methods forward to its inherited getters and setters.
 */
package com.quavarix.loosrun.data;

import android.content.Context;

import com.quavarix.loosrun.entity.ShowGuideEntity;

/**
 * 引导页/版本号/验证码等配置, 存于ShowGuideEntity的同一文件
 */
public class ConfigStore extends ShowGuideEntity {

	private static ConfigStore instance;
	private final Context appContext;

	public ConfigStore(Context context) {
		super(context.getApplicationContext());
		appContext = context.getApplicationContext();
	}

	public static synchronized ConfigStore getInstance(Context context) {
		// Rebuilt when a different application context arrives, so the cached store is bound to
		// the caller's application context.
		if (instance == null || instance.appContext != context.getApplicationContext()) {
			instance = new ConfigStore(context);
		}
		return instance;
	}

	public int getSavedVersionCode() { return getVersionCode(); }
	public void setSavedVersionCode(int versionCode) { setVersionCode(versionCode); }
	public boolean isGuideShown() { return getShowGuide(); }
	public void setGuideShown(boolean shown) { setShowGuide(shown); }
	public void setGuideFlag(boolean flag) { setFirstOrNot(flag); }

	/** 最近一次获取的短信验证码 */
	public String getVerifyCode() {
		// Read straight from the "ShowGuideEntity" preferences file; returns "" when no code has
		// been saved.
		return appContext.getSharedPreferences("ShowGuideEntity", Context.MODE_PRIVATE).getString("verifyCode", "");
	}

	public void setVerifyCode(String code) {
		// Written through the inherited editor, not through the preferences lookup used by the
		// getter above.
		editor.putString("verifyCode", code);
		editor.apply();
	}
}
