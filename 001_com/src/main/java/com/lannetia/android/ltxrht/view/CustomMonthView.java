/*
 * Draws each day cell of a month calendar as a rounded tile whose look is chosen by the day's
 * scheme text: a signed-in tile with a filled background and one icon, a pending tile with a
 * filled label behind the scheme text, a re-sign tile with the scheme text in blue, and a default
 * tile with another icon. All drawing happens in onDrawText, which borrows the base class's shared
 * text paints, changes their size, color and alignment for the cell, then writes the saved values
 * back. The text of the first scheme entry is drawn at the bottom of every tile.
 */
package com.lannetia.android.ltxrht.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.lannetia.android.ltxrht.R;

public class CustomMonthView extends MonthView {

    // 签到状态文本
    private static final String SCHEME_PENDING_SIGN_IN = "签到";
    /**
     * These labels are matched exactly against calendar.getScheme() in the switch of onDrawText,
     * and any other value, including null, draws the default tile.
     */
    private static final String SCHEME_SIGNED_IN = "已签到";
    private static final String SCHEME_RE_SIGN = "补签";

    // 颜色
    private static final int COLOR_BG_DEFAULT = 0xFFF6F6F6;
    private static final int COLOR_BG_SIGNED_IN = 0xFF3C5BF7;
    private static final int COLOR_TEXT_BLUE = 0xFF3C5BF7;
    private static final int COLOR_TEXT_WHITE = 0xFFFFFFFF;
    private static final int COLOR_TEXT_POINTS_RE_SIGN = 0xFFF7773C;

    // 提取的魔法数字
    private static final int COLOR_TEXT_DATE_DEFAULT = 0xFF000000;       // 默认日期颜色（黑色）
    private static final int COLOR_TEXT_DATE_SIGNED_IN = 0xFFFFFFFF;      // 已签到日期颜色（白色）
    private static final int COLOR_TEXT_DATE_OTHER_MONTH = 0xFF767676;     // 非当月日期颜色（灰色）
    private static final int COLOR_TEXT_POINTS_DEFAULT = 0xFF767676;       // 积分默认颜色（灰色）
    private static final int COLOR_BG_PENDING_LABEL = 0xFF3C5BF7;          // "签到"标签背景色（蓝色）
    private static final int COLOR_TEXT_POINTS_SIGNED_IN = 0xFFFFFFFF;    // 已签到积分颜色（白色）
    /**
     * Icons are square, this many dp on each side, converted through dipToPx in drawPointsIcon.
     */
    private static final float IMG_SIZE_DP = 16f;         // 图标尺寸

    // 积分文字位置（基于底部对齐）
    private static final float TEXT_POINTS_SIZE_SP = 10f;

    // dp转px 的额外偏移
    private static final float TEXT_Y1_OFFSET_DP = 20f; // 文字垂直偏移
    /**
     * Gap between the cell's bottom edge and the descent of the bottom text; at density 2 this is
     * 16 px.
     */
    private static final float TEXT_Y_OFFSET_DP = 8f;      // 默认文字垂直偏移

    // 圆角半径
    private static final float RADIUS_DP = 4f;

    // 图标顶部偏移除数（偏移量 = item 高度 / 该值）
    private static final double IMG_TOP_DIVISOR = 2.4;

    // "签到"标签背景
    private static final float RADIUS_PENDING_LABEL_BG_DP = 2f;   // 标签背景圆角
    private static final float PADDING_PENDING_LABEL_BG_DP = 2f;  // 标签背景内边距

    /**
     * Shared by the tile backgrounds and the pending label, so its color is set again before every
     * fill.
     */
    private final Paint mBgPaint = new Paint();
    /**
     * Inset of the tile from each cell edge: 3 dp at density 3 gives (int)(9 + 0.5) = 9 px.
     */
    private final int mPadding;

    public CustomMonthView(Context context) {
        super(context);

        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setAntiAlias(true);

        // 正方形内边距，dpi 3 转成 px
        mPadding = dipToPx(getContext(), 3);
    }

    /**
     * 绘制日期格子（背景、日期、签到状态与积分）
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // With CENTER alignment, cx is the middle of every text line and icon. top sits a third of
        // the item height above y, for example y - 30 when mItemHeight is 90, and the date
        // baseline is measured from it.
        final int cx = x + mItemWidth / 2;
        final int top = y - mItemHeight / 3;

        final float radius = dipToPx(getContext(), RADIUS_DP);
        // The tile is the cell inset by mPadding on all sides: x = 0, mItemWidth = 100 and
        // mPadding = 9 give left 9 and right 91.
        final float sL = x + mPadding;
        final float sR = x + mItemWidth - mPadding;
        final float sB = y + mItemHeight - mPadding;
        final float sT = y + mPadding;

        // 积分文字尺寸
        final float pointsTextSize = spToPx(getContext(), TEXT_POINTS_SIZE_SP);

        // 保存原始 Text Size
        final float originalCurrentMonthTextSize =  mCurMonthTextPaint.getTextSize();
        // The paints belong to the base view and are reused for other cells, so their values are
        // saved here and written back at the end of the method.
        final float originalOtherMonthTextSize =  mOtherMonthTextPaint.getTextSize();
        final int originalOtherMonthTextSizeColor =  mOtherMonthTextPaint.getColor();

        final float originalSelectedTextSize =  mSelectTextPaint.getTextSize();
        final int originalSelectedTextColor =  mSelectTextPaint.getColor();
        final Paint.Align originalSelectedTextAlign =  mSelectTextPaint.getTextAlign();

        // The day number is drawn with this paint, so it is also drawn at the 10 sp points size.
        mCurMonthTextPaint.setTextSize(pointsTextSize); // 当月日历文字大小

        mSelectTextPaint.setTextSize(pointsTextSize);

        // 日期数字基线（基于日期容器顶部 y 对齐）
        final float baseLineTop =  mTextBaseLine + top;
        // Metrics are read after the points size is set, so baseLineBottom uses the descent of the
        // bottom text, keeping that text TEXT_Y_OFFSET_DP above the cell's bottom edge.
        final Paint.FontMetrics baseLineFontMetrics =  mSelectTextPaint.getFontMetrics();

        // 文字基线（基于 item 容器的底部 y 对齐）
        final float baseLineBottom = y + mItemHeight - dipToPx(getContext(), TEXT_Y_OFFSET_DP) - baseLineFontMetrics.descent;

        // scheme picks the branch. schemeAttr is the first entry's scheme, or an empty string when
        // the list is null or empty, and is always drawn at the bottom.
        String scheme = calendar.getScheme();
        String day = String.valueOf(calendar.getDay());
        String schemeAttr;
        if (calendar.getSchemes() != null && !calendar.getSchemes().isEmpty()) {
            schemeAttr = calendar.getSchemes().get(0).getScheme();
        } else {
            schemeAttr = "";
        }

        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);

        // A switch on a null String throws NullPointerException, so null is mapped to an empty
        // string, which reaches the default branch.
        if (scheme == null) {
            scheme = "";
        }

        switch (scheme) {
            case SCHEME_SIGNED_IN -> {
                drawBackground(canvas, sL, sT, sR, sB, radius, COLOR_BG_SIGNED_IN);
                // The icon's top starts 10 raw pixels above y, and drawPointsIcon adds mItemHeight
                // / 2.4: y = 0 and mItemHeight = 96 put it at -10 + 40 = 30.
                drawPointsIcon(canvas, cx, y - 10, R.drawable.ic_sign_1);
                mCurMonthTextPaint.setColor(COLOR_TEXT_DATE_SIGNED_IN);
                canvas.drawText(day, cx, baseLineTop, mCurMonthTextPaint);
                mSelectTextPaint.setColor(COLOR_TEXT_POINTS_SIGNED_IN);
                mSelectTextPaint.setTextSize(pointsTextSize);
                canvas.drawText(schemeAttr, cx, baseLineBottom, mSelectTextPaint);
            }
            // The label is sized with dipToPx, so it follows display density and not the font
            // scale, and its baseline lies 20 dp below the date baseline.
            case SCHEME_PENDING_SIGN_IN -> {
                drawBackground(canvas, sL, sT, sR, sB, radius, COLOR_BG_DEFAULT);
                float tSize = dipToPx(getContext(), 10f);
                mSelectTextPaint.setTextSize(tSize);
                float labelBaseline = baseLineTop + dipToPx(getContext(), TEXT_Y1_OFFSET_DP);
                // The label box wraps the measured text plus the padding on each side, from ascent
                // (negative) to descent: textWidth 40, padding 4 and cx 50 give left 26 and right
                // 74.
                float textWidth = mSelectTextPaint.measureText(scheme);
                float labelPadding = dipToPx(getContext(), PADDING_PENDING_LABEL_BG_DP);
                float labelLeft = cx - textWidth / 2f - labelPadding;
                float labelRight = cx + textWidth / 2f + labelPadding;
                float labelTop = labelBaseline + mSelectTextPaint.getFontMetrics().ascent - labelPadding;
                float labelBottom = labelBaseline + mSelectTextPaint.getFontMetrics().descent + labelPadding;
                float labelRadius = dipToPx(getContext(), RADIUS_PENDING_LABEL_BG_DP);

                // The box is filled before the label text is drawn so that the text stays on top
                // of it.
                mBgPaint.setColor(COLOR_BG_PENDING_LABEL);
                canvas.drawRoundRect(labelLeft, labelTop, labelRight, labelBottom, labelRadius, labelRadius, mBgPaint);

                mSelectTextPaint.setColor(COLOR_TEXT_WHITE);
                canvas.drawText(scheme, cx, labelBaseline, mSelectTextPaint);
                mCurMonthTextPaint.setColor(COLOR_TEXT_DATE_DEFAULT);
                canvas.drawText(day, cx, baseLineTop, mCurMonthTextPaint);
                mSelectTextPaint.setColor(COLOR_TEXT_POINTS_RE_SIGN);
                mSelectTextPaint.setTextSize(pointsTextSize);
                canvas.drawText(schemeAttr, cx, baseLineBottom, mSelectTextPaint);
            }
            // Like the pending case but with no box and no icon: the label is drawn as blue text
            // only.
            case SCHEME_RE_SIGN -> {
                drawBackground(canvas, sL, sT, sR, sB, radius, COLOR_BG_DEFAULT);
                float reSignTextSize = dipToPx(getContext(), 10f);
                mSelectTextPaint.setTextSize(reSignTextSize);
                mSelectTextPaint.setColor(COLOR_TEXT_BLUE);
                float reSignLabelBaseline = baseLineTop + dipToPx(getContext(), TEXT_Y1_OFFSET_DP);
                canvas.drawText(scheme, cx, reSignLabelBaseline, mSelectTextPaint);
                mCurMonthTextPaint.setColor(COLOR_TEXT_DATE_DEFAULT);
                canvas.drawText(day, cx, baseLineTop, mCurMonthTextPaint);
                mSelectTextPaint.setColor(COLOR_TEXT_POINTS_RE_SIGN);
                mSelectTextPaint.setTextSize(pointsTextSize);
                canvas.drawText(schemeAttr, cx, baseLineBottom, mSelectTextPaint);
            }
            // Reached for an empty or unknown scheme, including a null scheme mapped to an empty
            // string earlier.
            default -> {
                drawBackground(canvas, sL, sT, sR, sB, radius, COLOR_BG_DEFAULT);
                drawPointsIcon(canvas, cx, y - 10, R.drawable.ic_sign);
                mCurMonthTextPaint.setColor(COLOR_TEXT_DATE_DEFAULT);
                canvas.drawText(day, cx, baseLineTop, mCurMonthTextPaint);
                mSelectTextPaint.setColor(COLOR_TEXT_POINTS_DEFAULT);
                mSelectTextPaint.setTextSize(pointsTextSize);
                canvas.drawText(schemeAttr, cx, baseLineBottom, mSelectTextPaint);
            }
        }

        // 恢复默认设置
        mCurMonthTextPaint.setTextSize(originalCurrentMonthTextSize);
        mOtherMonthTextPaint.setTextSize(originalOtherMonthTextSize);
        mOtherMonthTextPaint.setColor(originalOtherMonthTextSizeColor);

        mSelectTextPaint.setTextSize(originalSelectedTextSize);
        mSelectTextPaint.setColor(originalSelectedTextColor);
        mSelectTextPaint.setTextAlign(originalSelectedTextAlign);
    }

    /**
     * 不单独绘制选中状态
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws nothing. Returning true is this method's only effect, because the cell is drawn
        // entirely in onDrawText.
        return true;
    }

    @Override
    protected void onPreviewHook() {

    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    // ========================================================================
    //  私有辅助方法
    // ========================================================================

    /** 绘制圆角矩形背景 */
    private void drawBackground(Canvas canvas, float sL, float sT, float sR, float sB, float radius, int color) {
        // The color is written on every call, because the pending label fill also changes
        // mBgPaint.
        mBgPaint.setColor(color);
        canvas.drawRoundRect(sL, sT, sR, sB, radius, radius, mBgPaint);
    }

    /** 绘制积分图标（水平居中，从 top 向下偏移 item 高度 / IMG_TOP_DIVISOR） */
    private void drawPointsIcon(Canvas canvas, int cx, int top, int drawableRes) {
        // The drawable is looked up on each draw, and if it resolves to null the icon is skipped.
        Drawable drawableSign0 = ContextCompat.getDrawable(getContext(), drawableRes);
        if (drawableSign0 != null) {
            int imgSize = dipToPx(getContext(), IMG_SIZE_DP);
            int imgLeft = cx - imgSize / 2;
            // The cast truncates: top = 0 and mItemHeight = 100 give 41.67, so imgTop is 41.
            int imgTop = (int) (top + mItemHeight / IMG_TOP_DIVISOR);
            drawableSign0.setBounds(imgLeft, imgTop, imgLeft + imgSize, imgTop + imgSize);
            drawableSign0.draw(canvas);
        }
    }

    /** dp 转 px（使用系统像素密度） */
    private static int dipToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative values to the nearest pixel: 3 dp at
        // density 2.625 gives 7.875 + 0.5, which becomes 8.
        return (int) (dp * density + 0.5f);
    }

    /** sp 转 px */
    private static int spToPx(Context context, float sp) {
        // scaledDensity includes the user's font scale: 10 sp at scaledDensity 3 gives 30 px.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }
}
