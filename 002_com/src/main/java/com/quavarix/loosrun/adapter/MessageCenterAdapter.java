/*
 * Renders message-center entries as a timeline in which each row has a dot, an optional date
 * header, a time and the message text. The header reads 今天 when the entry's date equals today's
 * date formatted as yyyy-MM-dd, and otherwise appears only where the date differs from the
 * previous row. initadapterData then fills the text, masking the middle digits of a phone number
 * found after the first full-width colon, and of a second one found after 助理, when isMobileNum
 * accepts them.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.entity.MessageCenterInfo;
import com.quavarix.loosrun.util.DataUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @function: 消息中心adapter
 */

public class MessageCenterAdapter extends BaseAdapter{
	
	private Context context;
	private List<MessageCenterInfo> list;
	/**
	 * Static, so one value is shared by every instance of this adapter; getView overwrites it on
	 * each bind.
	 */
	private static String yearData="";
	
	public MessageCenterAdapter(Context context,List<MessageCenterInfo> list){
		this.context=context;
		this.list=list;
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
		if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.activity_msg_center_item, null);
            holder=new ViewHolder();
            holder.message_center_item_round=(ImageView) convertView.findViewById(R.id.message_center_item_round);
            holder.message_center_item_year=(TextView) convertView.findViewById(R.id.message_center_item_year);
            holder.message_center_item_time=(TextView) convertView.findViewById(R.id.message_center_item_time);
            holder.message_center_item_content=(TextView) convertView.findViewById(R.id.message_center_item_content);
            convertView.setTag(holder);
		}else {
			holder=(ViewHolder) convertView.getTag();
		}
		// Today's date is formatted again on every bind. Entries are matched by exact string
		// equality, so getYear must use the same yyyy-MM-dd form for the today label to appear.
		String nowData=DataUtils.getStringToday("yyyy-MM-dd");
		// Row 0 gets the round drawable and every other row gets round1, marking the top of the
		// timeline.
		if(position==0){
			holder.message_center_item_round.setImageResource(R.drawable.round);
			if(list.get(position).getYear().equals(nowData)){
				holder.message_center_item_year.setVisibility(View.VISIBLE);
				holder.message_center_item_year.setText("今天");
			}else {
				holder.message_center_item_year.setText(list.get(position).getYear());
			}
		}else {
			holder.message_center_item_round.setImageResource(R.drawable.round1);
		}
		// This check applies to every row, so each entry dated today shows the today header, even
		// directly below another one.
		if(list.get(position).getYear().equals(nowData)){
			holder.message_center_item_year.setVisibility(View.VISIBLE);
			holder.message_center_item_year.setText("今天");
		}else {
			// The date header is hidden when the date equals the row just before it in the list, except for
			// row 0, which always shows it.
			if(position>0 && list.get(position).getYear().equals(list.get(position-1).getYear())){
				if(position==0){
					holder.message_center_item_year.setVisibility(View.VISIBLE);
				}else {
					holder.message_center_item_year.setVisibility(View.GONE);
				}
			}else {
				// Setting VISIBLE here also undoes a GONE left on a recycled view. For example,
				// dates A, A, B give a header on row 0, none on row 1 and a header on row 2.
				holder.message_center_item_year.setVisibility(View.VISIBLE);
				holder.message_center_item_year.setText(list.get(position).getYear());
			}
			
		}
		// Records the date of the row bound last.
		yearData=list.get(position).getYear();
		holder.message_center_item_time.setText(list.get(position).getTime());
		// The content text is set last, by initadapterData.
		initadapterData(position,holder);
		
		return convertView;
	}
	/**
	 * 功能描述:手机号码中间变*
	 * @param position
	 * @param holder
	 */
	private void initadapterData(int position,ViewHolder holder){
		String str =list.get(position).getContent();
		// Takes up to 11 characters right after the first full-width colon. When no colon exists,
		// indexOf gives -1 and the slice starts at index 0. For example, "abc：13812345678xyz"
		// yields 13812345678.
		String phonenumber=str.substring(str.indexOf("：")+1, Math.min(str.indexOf("：")+12, str.length()));
		// a[0] is the text before the first colon and becomes the prefix when the text is rebuilt.
		String [] a=str.split("：");
		// The tail after those 11 characters, so a masked number can be spliced back between the
		// prefix and this text.
		String content=str.substring(Math.min(str.indexOf("：")+12, str.length()), str.length());

		// Uses the same approach for 助理: the text after its first occurrence, of which phonename
		// keeps up to 11 characters. When 助理 is absent, indexOf is -1 and the slice starts at
		// index 1.
		String newStrzhuli=str.substring(Math.min(str.indexOf("助理")+2, str.length()), str.length());
		Log.d("zz", "newStrzhuli"+newStrzhuli);
		String phonename =newStrzhuli.substring(0, Math.min(11, newStrzhuli.length()));

		// b[0] is the text before the first 助理 and is the prefix only when both numbers are
		// masked.
		String [] b=str.split("助理");
		// There are four outcomes. With neither number valid, or with only the 助理 number valid,
		// the content is shown unchanged. With only the colon number valid, the text is prefix,
		// colon, masked number and tail. With both valid, it is the text before 助理, then 助理, the
		// masked assistant number, the colon, the masked number and the tail.
		if ( !isMobileNum(phonename.replace(" ", ""))) {

			if ( !isMobileNum(phonenumber.replace(" ", ""))) {

			holder. message_center_item_content
						.setText(list .get(position).getContent());
			} else {
				String maskNumber = phonenumber
						.substring(0, 3)
						+ "****"
						+ phonenumber.substring(7,
						phonenumber.length());
				holder. message_center_item_content
						.setText(a[0]+"："+maskNumber+content);
			}
		}else {
			String maskNumberzhuli = phonename
					.substring(0, 3)
					+ "****"
					+ phonename.substring(7,
					phonename.length());
			if ( !isMobileNum(phonenumber.replace(" ", ""))) {

				holder. message_center_item_content
						.setText(list .get(position).getContent());
			} else {
				String maskNumber = phonenumber
						.substring(0, 3)
						+ "****"
						+ phonenumber.substring(7,
						phonenumber.length());
				holder. message_center_item_content
						.setText(b[0]+"助理"+maskNumberzhuli+"："+maskNumber+content);
			}
		}
	}

	/**
	 * Uses the same rule as DriverAdaper: exactly 11 digits starting with 1 and then 3, 4, 5, 7 or
	 * 8. Here the caller strips spaces only for this test and not for the masking.
	 */
	public boolean isMobileNum(String mobiles) {
		Pattern p = Pattern
				.compile("^1[34578][0-9]{9}$"); // 验证手机号
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	private class ViewHolder{
		ImageView message_center_item_round;
		TextView message_center_item_year;
        TextView message_center_item_time,message_center_item_content;
	}
}
