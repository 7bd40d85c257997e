/*
 * Builds one display configuration for the image loader: the same error drawable for empty URI,
 * failure and loading, caching in memory and on disk, exact scaling, and RGB_565 bitmaps with no
 * alpha. The other two methods each return a fresh, identical options object.
 */
package com.quavarix.loosrun.image;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.quavarix.loosrun.R;

/**
 * 图片加载选项
 */
public class ImageOptionsFactory {
	public static DisplayImageOptions create() {
		return new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.icon_error)
				.showImageOnFail(R.drawable.icon_error)
				.showImageOnLoading(R.drawable.icon_error)
				.cacheInMemory(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public static DisplayImageOptions createOptions() {
		return create();
	}

	public static DisplayImageOptions getDefaultOptions() {
		return create();
	}
}
