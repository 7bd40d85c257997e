/*
 * Shows a fixed menu of six entries and opens a screen for the tapped one. Row position maps
 * directly to the switch cases, so the ITEMS order and the case numbers must change together.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.base.BackButtonHelper;

/**
 * 更多: 使用技巧, 活动中心, 跑腿助手, 建议反馈, 版本介绍, 关于我们
 */
public class MoreActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Row labels. Each array index is the position handled in onItemClick.
	 */
	private static final String[] ITEMS = { "使用技巧", "活动中心", "跑腿助手", "建议反馈", "版本介绍", "关于我们" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		((TextView) findViewById(R.id.title_tv)).setText("更多");
		new BackButtonHelper(this).bind((ImageView) findViewById(R.id.back_img));
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ITEMS));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		switch (position) {
		case 0:
			// Usage tips and version notes both open UserGuideActivity, told apart by the "type"
			// extra, 11 or 52.
			intent.setClass(this, UserGuideActivity.class).putExtra("type", 11);
			break;
		case 1:
			intent.setClass(this, CentercOfActionActivty.class);
			break;
		case 2:
			intent.setClass(this, AssistantActivity.class);
			break;
		case 3:
			intent.setClass(this, FeedbackActivity.class);
			break;
		case 4:
			intent.setClass(this, UserGuideActivity.class).putExtra("type", 52);
			break;
		// Position 5, and any other position, opens the about screen.
		default:
			intent.setClass(this, AboutMeActivity.class);
			break;
		}
		startActivity(intent);
	}
}
