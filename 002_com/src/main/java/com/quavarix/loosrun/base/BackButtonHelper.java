/*
 * Both bind methods pass the given back image to the inherited name method, so either one can be
 * used.
 */
package com.quavarix.loosrun.base;

import android.app.Activity;
import android.widget.ImageView;

/**
 * 标题栏返回键: 关闭当前界面
 */
public class BackButtonHelper extends UtilBase {
	public BackButtonHelper(Activity activity) {
		super(activity);
	}

	public void bind(ImageView backImage) {
		name(backImage);
	}

	public void bindBackButton(ImageView backImage) {
		name(backImage);
	}
}
