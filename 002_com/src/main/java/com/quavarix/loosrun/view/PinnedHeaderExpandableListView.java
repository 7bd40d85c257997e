/*
 * ExpandableListView subclass that only passes constructor arguments through and adds no behaviour
 * of its own.
 */
package com.quavarix.loosrun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/** 分组标题固定在顶部的可展开列表 */
public class PinnedHeaderExpandableListView extends ExpandableListView {
	public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
