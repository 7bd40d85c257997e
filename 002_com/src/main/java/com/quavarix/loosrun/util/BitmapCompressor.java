/*
 * Decodes an image file at reduced size. A bounds-only pass reads its dimensions, the sample size
 * then doubles while both halved sides still reach the requested size, and a second pass decodes
 * with that sample size.
 */
package com.quavarix.loosrun.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片压缩: 按目标宽高取样解码
 */
public class BitmapCompressor {
	public static Bitmap compress(String path, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int inSampleSize = 1;
		// Example: a 4000x3000 image requested at 1000x750 steps to 2 and then 4; at 8 the width
		// 500 falls short, so inSampleSize stays 4.
		while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
			inSampleSize *= 2;
		}
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}
