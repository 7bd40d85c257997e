/*
 * Binds driver records, each a map of strings, to list rows showing name, order count, star
 * rating, distance, company name, a service icon and a round head image. The two images are
 * fetched asynchronously through the shared ImageLoader, using option sets that initConfig builds
 * once from the constructor. When the name field is a mobile number according to isMobileNum,
 * getView masks its middle four digits before showing it.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.view.CircleImageView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Title:司机适配器
 */

public class DriverAdaper extends BaseAdapter{

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions serviceIconOptions;
	/**
	 * serviceIconOptions is used for the service icon with a major_orange placeholder,
	 * avatarOptions for the driver head image with a driver_default placeholder.
	 */
	private DisplayImageOptions avatarOptions;
	private Context context;
	private List<LinkedHashMap<String, String>>driverData;
	UserSession infoEntity;
	AllViewHolder holder;
	LayoutInflater myInflater;

	public DriverAdaper(List<LinkedHashMap<String, String>> driverData,
						Context context) {
		super();
		this.context=context;
		this.driverData=driverData;
		myInflater = LayoutInflater.from(context);
		// Must run before any getView, since displayImage is handed the option fields built here.
		initConfig();
	}

	/**
	 * The two option sets differ only in placeholder; both cache in memory and on disk, decode as
	 * RGB_565, respect EXIF rotation, scale exactly to the target view and fade in over 300 ms.
	 */
	private void initConfig() {
		serviceIconOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.major_orange) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.major_orange) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.imageScaleType(ImageScaleType.EXACTLY) // 设置图片以如何的编码方式显示
				.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
				.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.showImageOnLoading(R.drawable.major_orange) // 设置图片在下载期间显示的图片
				.displayer(new FadeInBitmapDisplayer(300)) // 淡入
				.build();
		avatarOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.driver_default) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.driver_default) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.imageScaleType(ImageScaleType.EXACTLY) // 设置图片以如何的编码方式显示
				.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
				.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.showImageOnLoading(R.drawable.driver_default) // 设置图片在下载期间显示的图片
				.displayer(new FadeInBitmapDisplayer(300)) // 淡入
				.build();
	}

	@Override//得到总条数
	public int getCount() {
		driverData.size();

		return  driverData.size();
	}

	@Override
	public Object getItem(int position) {

		return  driverData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new AllViewHolder();
			convertView = myInflater.inflate(R.layout.driver_item, null);
			holder.driver_logo_img = (CircleImageView) convertView
					.findViewById(R.id.driver_logo_img);
			holder.driver_name = (TextView) convertView
					.findViewById(R.id.driver_name);
			holder.tv_DriverOrder_num = (TextView) convertView
					.findViewById(R.id.tv_DriverOrder_num);
			holder.DriverRating_tv = (RatingBar) convertView
					.findViewById(R.id.DriverRating_tv);
			holder.middle_tv = (TextView) convertView
					.findViewById(R.id.middle_tv);
			holder.iv_major = (ImageView) convertView
					.findViewById(R.id.iv_major);
			holder.tv_company_name = (TextView) convertView
					.findViewById(R.id.tv_company_name);
			convertView.setTag(holder);
		} else {
			holder = (AllViewHolder)convertView.getTag();
		}

		String phonenumber = "";
		// The name field must be present in every record, because a null value fails at the
		// replace call on the next step.
		phonenumber=driverData.get(position).get("name");

		// 手机号码中间变*
		if ( !isMobileNum(phonenumber.replace(" ", ""))) {
			// A name that is not a mobile number once spaces are removed is shown unchanged,
			// spaces included.
			holder. driver_name
					.setText(phonenumber);
		} else {
			// Spaces are stripped before masking so that indices 3 to 6 fall on the middle digits.
			// Example: "138 1234 5678" becomes 13812345678; the first three characters, then ****,
			// then the characters from index 7 give 138****5678.
			phonenumber = phonenumber.replace(" ", "");
			String maskNumber = phonenumber
					.substring(0, 3)
					+ "****"
					+ phonenumber.substring(7,
					phonenumber.length());
			holder. driver_name
					.setText(maskNumber);
		}

		holder.tv_DriverOrder_num.setText( driverData.get(position).get("order_num"));
		// score must be a whole-number string, because Integer.valueOf throws
		// NumberFormatException for anything else, null included; the parsed value becomes the
		// rating bar's rating.
		holder.DriverRating_tv.setRating( Integer.valueOf( driverData.get(position).get("score")));
		holder.middle_tv.setText( driverData.get(position).get("apartkm"));
		// The service icon goes into a plain ImageView and the head image into the
		// CircleImageView, each with its own options so a failed load shows the matching
		// placeholder.
		imageLoader.displayImage( driverData.get(position).get("service_icon"),
				holder.iv_major, serviceIconOptions);
		holder.tv_company_name.setText( driverData.get(position).get("company_name"));
		imageLoader.displayImage( driverData.get(position).get("headimg"),
				holder.driver_logo_img, avatarOptions);

		return convertView;

	}
	class AllViewHolder{
		CircleImageView driver_logo_img;
		TextView driver_name,tv_DriverOrder_num,middle_tv,tv_company_name;
		RatingBar DriverRating_tv;
		ImageView iv_major;
	}
	/**
	 * Matches exactly 11 digits that start with 1 followed by 3, 4, 5, 7 or 8. For example,
	 * 13812345678 matches, but 12812345678 and the 10-digit 1381234567 do not. The pattern is
	 * compiled again on every call.
	 */
	public boolean isMobileNum(String mobiles) {
		Pattern p = Pattern
				.compile("^1[34578][0-9]{9}$"); // 验证手机号
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}
}
