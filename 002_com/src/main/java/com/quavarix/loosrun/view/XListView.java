package com.quavarix.loosrun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 分页列表: 表尾"查看更多"加载下一页, 表头"刷新"重新加载
 */
public class XListView extends ListView {

	public interface XListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private XListViewListener listener;
	private final TextView headerView;
	private final TextView footerView;
	private boolean loading;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerView = new TextView(context);
		headerView.setText("刷新");
		headerView.setPadding(0, 24, 0, 24);
		headerView.setGravity(android.view.Gravity.CENTER);
		headerView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onRefresh();
				}
			}
		});
		footerView = new TextView(context);
		footerView.setText("查看更多");
		footerView.setPadding(0, 24, 0, 24);
		footerView.setGravity(android.view.Gravity.CENTER);
		footerView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null && !loading) {
					loading = true;
					footerView.setText("加载中...");
					listener.onLoadMore();
				}
			}
		});
		addHeaderView(headerView, null, false);
		addFooterView(footerView, null, false);
		headerView.setVisibility(GONE);
		footerView.setVisibility(GONE);
	}

	public void setXListViewListener(XListViewListener l) {
		listener = l;
	}

	public void setPullRefreshEnable(boolean enable) {
		headerView.setVisibility(enable ? VISIBLE : GONE);
	}

	public void setPullLoadEnable(boolean enable) {
		footerView.setVisibility(enable ? VISIBLE : GONE);
	}

	/** 一页加载完成 */
	public void stopLoadMore() {
		loading = false;
		footerView.setText("查看更多");
	}
}
