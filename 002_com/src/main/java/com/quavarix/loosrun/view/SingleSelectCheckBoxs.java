/*
 * LinearLayout subclass with only the XML inflation constructor and no behaviour of its own.
 */
package com.quavarix.loosrun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 单选的一组选项
 */
public class SingleSelectCheckBoxs extends LinearLayout {
	public SingleSelectCheckBoxs(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
