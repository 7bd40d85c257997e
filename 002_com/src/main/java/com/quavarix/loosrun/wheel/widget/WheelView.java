/*
 * A vertical picker without scrolling. It shows a window of up to visibleItems adapter views
 * around the current item, highlights the current one in light gray and makes each shown item
 * clickable to select it. Any change of current item rebuilds the children and then notifies every
 * change listener with the old and new index.
 */
package com.quavarix.loosrun.wheel.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.quavarix.loosrun.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮: 显示当前项及其上下各几项, 点击一项即滚到该项; 当前项改变时通知监听者
 */
public class WheelView extends LinearLayout {
	private WheelViewAdapter viewAdapter;
	/**
	 * setViewAdapter keeps this index as it is, even when the new adapter has fewer items.
	 */
	private int currentItem = 0;
	private int visibleItems = 5;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	/** 换数据不改变当前项 */
	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		this.viewAdapter = viewAdapter;
		layoutItems();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		layoutItems();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** 超出范围的项不接受; 当前项改变时通知监听者 */
	public void setCurrentItem(int index) {
		if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		layoutItems();
		// A copy is iterated, so a listener can add listeners during the callback without a
		// ConcurrentModificationException.
		for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
			listener.onChanged(this, old, currentItem);
		}
	}

	private void layoutItems() {
		removeAllViews();
		if (viewAdapter == null) {
			return;
		}
		// The window is centred on the current item and clamped at the start: with 10 items,
		// visibleItems 5 and current 7 it shows 5 to 9; with current 1 it shows 0 to 4. Near the
		// end it shrinks, so current 9 shows only 7 to 9.
		int first = Math.max(0, currentItem - visibleItems / 2);
		int last = Math.min(viewAdapter.getItemsCount() - 1, first + visibleItems - 1);
		for (int i = first; i <= last; i++) {
			// convertView is null, so each rebuild asks the adapter for new views.
			View item = viewAdapter.getItem(i, null, this);
			item.setBackgroundColor(i == currentItem ? Color.LTGRAY : Color.TRANSPARENT);
			final int index = i;
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setCurrentItem(index);
				}
			});
			addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}
}
