/*
 * Creates a carousel page ImageView that fills its area with center cropping and starts loading
 * the URL into it through the shared ImageLoader with the given options.
 */
package com.quavarix.loosrun.activity.image.sarousel;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/** 轮播图的ImageView */
public class CarouselViewFactory {
    public static ImageView create(Context context, String url, DisplayImageOptions options) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // ImageLoader loads asynchronously, so the view is returned before the image arrives.
        ImageLoader.getInstance().displayImage(url, imageView, options);
        return imageView;
    }
}
