/*
 * ListView with a clickable text footer for paging and a refresh() entry point. Both hand work to
 * an XListViewListener and set a busy flag that blocks repeat calls until the caller reports
 * completion with stopRefresh() or stopLoadMore(). The footer stays hidden until
 * setPullLoadEnable(true).
 */
package com.quavarix.loosrun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 分页列表: 下拉刷新时 refresh() 通知监听者, 完成后调用 stopRefresh();
 * 表尾"查看更多"加载下一页, 完成后调用 stopLoadMore()
 */
public class XListView extends ListView {

	public interface XListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private XListViewListener listener;
	private final TextView footerView;
	private boolean pullRefreshEnable;
	/**
	 * refreshing guards refresh() and loading guards footer clicks. Each is cleared only by its
	 * stop method, so a missing stop call blocks further requests.
	 */
	private boolean refreshing;
	private boolean loading;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		footerView = label(context, "查看更多");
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
		// Added in the constructor, before any adapter is set, and marked not selectable.
		addFooterView(footerView, null, false);
		footerView.setVisibility(GONE);
	}

	private static TextView label(Context context, String text) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setPadding(0, 24, 0, 24);
		view.setGravity(Gravity.CENTER);
		return view;
	}

	public void setXListViewListener(XListViewListener l) {
		listener = l;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		footerView.setVisibility(enable ? VISIBLE : GONE);
	}

	/** 下拉刷新 */
	public void refresh() {
		// Does nothing unless setPullRefreshEnable(true) was called and a listener is set.
		if (pullRefreshEnable && !refreshing && listener != null) {
			refreshing = true;
			listener.onRefresh();
		}
	}

	public void stopRefresh() {
		refreshing = false;
	}

	/** 一页加载完成 */
	public void stopLoadMore() {
		loading = false;
		footerView.setText("查看更多");
	}
}
