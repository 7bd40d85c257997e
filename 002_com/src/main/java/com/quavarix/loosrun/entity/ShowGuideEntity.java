/*
 * Keeps launch-related values in the private preferences file "ShowGuideEntity": a guide flag, a
 * first-launch flag, a last-phone int, a data version code and the last app version string.
 * Getters reopen the file through the stored context on each call. Setters write through the
 * static editor created by the constructor and apply asynchronously. getGuideEntity creates one
 * instance on first use and returns it afterwards.
 */
package com.quavarix.loosrun.entity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 判断是否展示引导页,是否首次启动,上次启动版本号等信息<br>
 *
 */

public class ShowGuideEntity {
	/**
	 * Static, so every constructor call replaces the editor that the setters of all instances
	 * share.
	 */
	public static SharedPreferences.Editor editor;

	// 1.定义亦有单利模式定义一个私有的静态成员变量.
	private static ShowGuideEntity guideEntity;

	@SuppressLint("CommitPrefEdits")
	public ShowGuideEntity(Context context) {

		this.context = context;
		SharedPreferences sharedPreferences = context
				.getSharedPreferences("ShowGuideEntity", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
	}

	// 2.公共的静态方法返回实例对象.
	public static ShowGuideEntity getGuideEntity(Context context) {

		// The context from the first call is kept, and contexts passed on later calls are ignored.
		if (guideEntity == null) {
			guideEntity = new ShowGuideEntity(context);
		}
		return guideEntity;
	}

	private Context context;

	/**
	 * 清除所有数据
	 */
	public void clearInfoEntityData() {
		// commit writes synchronously, unlike the setters' apply, so the file is already empty
		// when this returns.
		editor.clear().commit();
	}

	/**
	 * 获取是否展示引导页
	 */
	public Boolean getShowGuide() {
		SharedPreferences sharedPreferences = context
				.getSharedPreferences("ShowGuideEntity", Context.MODE_PRIVATE);
		// Reads false until setShowGuide stores a value, for example after a fresh install or
		// after clearInfoEntityData.
		return sharedPreferences.getBoolean("showGuide", false);
	}

	/**
	 * 设置是否展示过引导页
	 */
	public void setShowGuide(Boolean showGuide) {
		editor.putBoolean("showGuide", showGuide);
		// apply only queues the disk write, but the getters read the same in-memory preferences,
		// so they see the new value at once.
		editor.apply();
	}

	/**
	 * 获取是否是第一次启动
	 */
	public Boolean getFirstOrNot() {
		SharedPreferences sharedPreferences = context
				.getSharedPreferences("ShowGuideEntity", Context.MODE_PRIVATE);
		// Also false when unset, so a fresh install reports false here rather than true.
		return sharedPreferences.getBoolean("firstOrNot", false);
	}

	/**
	 * 设置是否是第一次启动
	 */
	public void setFirstOrNot(Boolean firstOrNot) {
		editor.putBoolean("firstOrNot", firstOrNot);
		editor.apply();
	}

	public int getLastPhone() {
		SharedPreferences sharedPreferences = context
				.getSharedPreferences("ShowGuideEntity", Context.MODE_PRIVATE);
		// Defaults to 1 when never set.
		return sharedPreferences.getInt("lastPhone", 1);
	}

	public void setLastPhone(int lastPhone) {
		editor.putInt("lastPhone", lastPhone);
		editor.apply();
	}

	/**
	 * 获取本次数据版本号
	 * 
	 */
	@SuppressWarnings("unchecked")
	public int getVersionCode() {
		SharedPreferences sharedPreferences = context
				.getSharedPreferences("ShowGuideEntity", Context.MODE_PRIVATE);
		return sharedPreferences.getInt("VersionCode", 1);
	}

	public void setVersionCode(int VersionCode) {
		editor.putInt("VersionCode", VersionCode);
		editor.apply();
	}

	/**
	 * 上次启动的APP版本号
	 * 
	 */
	@SuppressWarnings("unchecked")
	public String getLastVersion() {
		SharedPreferences sharedPreferences = context
				.getSharedPreferences("ShowGuideEntity", Context.MODE_PRIVATE);
		// Returns null when no version has been stored yet.
		return sharedPreferences.getString("lastVersion", null);
	}

	public void setLastVersion(String lastVersion) {
		editor.putString("lastVersion", lastVersion);
		editor.apply();
	}
}
