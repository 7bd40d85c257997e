/*
 * Draws the image clipped to the largest circle that fits the view, centred, then strokes a
 * two-pixel ring on top. The ring is white until setBorderColor changes it. The Path is reused
 * across draws so onDraw allocates nothing.
 */
package com.quavarix.loosrun.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像: 图片裁成圆形, 外加一圈边框
 */
public class CircleImageView extends ImageView {
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path clip = new Path();

	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(2);
		borderPaint.setColor(0xFFFFFFFF);
	}

	public void setBorderColor(int color) {
		borderPaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float r = Math.min(getWidth(), getHeight()) / 2f;
		clip.reset();
		clip.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
		// The radius is cut by 1, half the stroke width, so the whole stroke lies inside the clip
		// circle; in a 100x80 view the ring is drawn at radius 39 around (50, 40).
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r - 1, borderPaint);
	}
}
