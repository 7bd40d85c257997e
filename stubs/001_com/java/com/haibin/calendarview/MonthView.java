// Stand-in for haibin CalendarView's MonthView (not served): the month grid, weeks starting on
// Sunday, drawn day by day through the subclass's onDrawSelected / onDrawScheme / onDrawText; a
// tap on a day of the month selects it and reports it to the calendar's listener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Only the days of the shown month are laid out, drawn and tappable, on a grid whose weeks always
 * start on Sunday; the library's month view also fills the grid with neighbouring months' days.
 */
public abstract class MonthView extends View {

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView calendarView;
    private int selectedDay;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSelectTextPaint}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * density);
        }
        mOtherMonthTextPaint.setColor(Color.GRAY);
        mItemHeight = (int) (56 * density);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) select(dayAt(event.getX(), event.getY()));
            return true;
        });
    }

    /** Blank cells before day 1 (Sunday 0 … Saturday 6). */
    private int offset() {
        java.util.Calendar first = (java.util.Calendar) calendarView.today.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        return first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int days() {
        return calendarView.today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int dayAt(float x, float y) {
        if (mItemWidth == 0) return 0;
        int day = (int) (y / mItemHeight) * 7 + (int) (x / mItemWidth) - offset() + 1;
        return day >= 1 && day <= days() ? day : 0;
    }

    private Calendar calendar(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(calendarView.getCurYear());
        calendar.setMonth(calendarView.getCurMonth());
        calendar.setDay(day);
        Calendar scheme = calendarView.schemes == null ? null : calendarView.schemes.get(calendar.toString());
        return scheme != null ? scheme : calendar;
    }

    private void select(int day) {
        if (day == 0) return;
        selectedDay = day;
        invalidate();
        if (calendarView.listener != null) calendarView.listener.onCalendarSelect(calendar(day), true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (offset() + days() + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int day = 1; day <= days(); day++) {
            int index = offset() + day - 1;
            int x = index % 7 * mItemWidth;
            int y = index / 7 * mItemHeight;
            Calendar calendar = calendar(day);
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = day == selectedDay && onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme) onDrawScheme(canvas, calendar, x, y);
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    protected abstract void onPreviewHook();

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
