/*
 * Attaches a back handler to an image view. Tapping it sets the hosting activity's result to OK,
 * finishes that activity and prints the activity to standard output.
 */
package com.quavarix.loosrun.base;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class UtilBase {
	private ImageView back_img;
	private Activity activity;

	public UtilBase(Activity activity) {
		this.activity = activity;
	}

	public void name(ImageView back_img) {
		back_img.setOnClickListener(backListener);
	}

	public OnClickListener backListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			System.out.println(activity);
		}
	};
}
