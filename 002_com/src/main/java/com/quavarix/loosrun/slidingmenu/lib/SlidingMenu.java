/*
 * Shows a menu as a full-size overlay. The FrameLayout starts hidden (GONE), holds one inflated
 * menu layout, and is laid over either the whole window or the activity's content area. toggle()
 * switches it between VISIBLE and GONE with no animation.
 */
package com.quavarix.loosrun.slidingmenu.lib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 侧滑菜单: 菜单布局盖在界面内容之上, 默认隐藏, toggle() 显示/隐藏
 */
public class SlidingMenu extends FrameLayout {
	/**
	 * SLIDING_WINDOW and SLIDING_CONTENT choose the parent in attachToActivity.
	 */
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int SLIDING_WINDOW = 0;
	public static final int SLIDING_CONTENT = 1;

	private View menu;
	private int touchModeAbove = TOUCHMODE_MARGIN;
	/**
	 * Becomes the menu's right margin, leaving a strip of that width uncovered. It is read only
	 * inside setMenu, so setBehindOffset must be called before setMenu to take effect.
	 */
	private int behindOffset;
	private float fadeDegree;
	private boolean fadeEnabled;
	private float behindScrollScale;

	public SlidingMenu(Activity activity) {
		super(activity);
		setVisibility(GONE);
	}

	public void setTouchModeAbove(int mode) { touchModeAbove = mode; }
	public void setBehindOffset(int offset) { behindOffset = offset; }
	public void setFadeDegree(float degree) { fadeDegree = degree; }
	public void setFadeEnabled(boolean enabled) { fadeEnabled = enabled; }
	public void setBehindScrollScale(float scale) { behindScrollScale = scale; }

	public void setMenu(int layoutId) {
		// One menu at a time: any earlier menu view is removed before the new one is added.
		removeAllViews();
		// Inflated against this parent without attaching; it is added below with explicit
		// match-parent params.
		menu = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.rightMargin = behindOffset;
		addView(menu, params);
	}

	/** 把菜单加到界面(SLIDING_WINDOW 整个窗口, SLIDING_CONTENT 内容区)之上 */
	public void attachToActivity(Activity activity, int slideStyle) {
		// SLIDING_WINDOW uses the decor view, covering everything in the window; any other value
		// uses the content frame.
		ViewGroup parent = slideStyle == SLIDING_WINDOW ? (ViewGroup) activity.getWindow().getDecorView()
				: (ViewGroup) activity.findViewById(android.R.id.content);
		// Added last, so it draws above the existing children. Call this once, because a view that
		// already has a parent cannot be added again.
		parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void toggle() {
		setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
	}
}
