/*
 * Binds IndustryIntroductionEntity items to rows that pair an image loaded from the entity's image
 * address with its content text. initConfig builds the display options once in the constructor,
 * and all rows share them. Images are requested through the process-wide ImageLoader instance, and
 * each path is logged as it is bound.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.entity.IndustryIntroductionEntity;

import java.util.List;

/**
 * @function: 行业介绍Adapter
 */

public class IndustryIntroductionAdapter extends BaseAdapter{
	private Context context;
	private List<IndustryIntroductionEntity> list;
	/**
	 * This is the library's shared instance, so its memory and disk caches serve images already
	 * loaded on other screens.
	 */
	private ImageLoader loader=ImageLoader.getInstance();
	private DisplayImageOptions options;
	
	
	public IndustryIntroductionAdapter(List<IndustryIntroductionEntity> list,Context context){
		this.list=list;
		this.context=context;
		initConfig();
	}
	/**
	 * One gray placeholder covers loading, an empty address and a failed load. EXACTLY scales the
	 * decoded bitmap to the target view's size, and RGB_565 halves the memory per pixel compared
	 * with ARGB_8888.
	 */
	private void initConfig() {
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.major_gray) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.major_gray) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.imageScaleType(ImageScaleType.EXACTLY) // 设置图片以如何的编码方式显示
				.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
				.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.showImageOnLoading(R.drawable.major_gray) // 设置图片在下载期间显示的图片
				.displayer(new FadeInBitmapDisplayer(300)) // 淡入
				.build();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A layout is inflated only when no recycled view is offered; otherwise the holder is read
		// back from the tag.
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.industryintroduction_item, null);
			holder=new ViewHolder();
			holder.industryintroduction_item_img=(ImageView) convertView.findViewById(R.id.industryintroduction_item_img);
			holder.industryintroduction_item_tv=(TextView) convertView.findViewById(R.id.industryintroduction_item_tv);
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder) convertView.getTag();
		}
		// Runs on every bind, including rebinding while scrolling, so the same path may be logged
		// many times.
		Log.e("whh", "图片的路径："+list.get(position).getImage());
		// The load is asynchronous, so the placeholder shows until the image arrives or fails.
		loader.displayImage(list.get(position).getImage(), holder.industryintroduction_item_img, options);
		holder.industryintroduction_item_tv.setText(list.get(position).getContent());
		return convertView;
	}
	private class ViewHolder{
		ImageView industryintroduction_item_img;
		TextView industryintroduction_item_tv;
	}

}
