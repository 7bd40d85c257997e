/*
 * Vertical index strip that draws each character of indexStr from top to bottom in equal rows and
 * reports which one is under the finger. onSizeChanged subtracts DimensionsKt.getDpi(TOTAL_MARGIN)
 * from the height and splits the rest into rows. onDraw offsets each row by
 * DimensionsKt.getDpi(TOP_MARGIN), and touches reverse that mapping to call indexChanged; lifting
 * the finger calls goneTag. The text is black while pressed and gray otherwise.
 */
package com.lannetia.android.ltxrht.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lannetia.android.common.util.DimensionsKt;

public class SideBar extends View {

    private final int TOTAL_MARGIN = 160;
    /**
     * Half the reserved amount, used for both the drawing offset and the touch offset so that rows
     * and hits line up.
     */
    private final int TOP_MARGIN = TOTAL_MARGIN / 2;
    private Context mContext;
    private Paint mPaint;
    private int mWidth, mHeight;
    private int singleHeight;
    private String indexStr ="ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private indexChangeListener listener;

    public SideBar(Context context) {
        this(context,null);
    }

    public SideBar(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext =context;
        init();
    }

    private void init() {
        mPaint=new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.GRAY);
        // Paint text size is in raw pixels, so 35 does not scale with density.
        mPaint.setTextSize(35);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h - DimensionsKt.getDpi(TOTAL_MARGIN);
        mWidth = w;
        // Integer division leaves the remainder unused: 540 px over 27 characters gives 20 px
        // rows, with no pixels left over.
        singleHeight = mHeight / indexStr.length();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0;i < indexStr.length();i++){
            String str = indexStr.substring(i,i + 1);
            float hPos = (mWidth - mPaint.measureText(str)) / 2;
            // The baseline sits at the bottom of row i, so character 0 is drawn one row below the
            // top offset.
            float vPos = singleHeight * (i + 1) +DimensionsKt.getDpi(TOP_MARGIN);
            canvas.drawText(str,hPos,vPos,mPaint);
        }
    }

    public void setIndexStr(String indexStr){
        // singleHeight is recomputed here as well as in onSizeChanged.
        this.indexStr=indexStr;
        // mHeight stays 0 until onSizeChanged runs. The length check keeps an empty string from
        // dividing by zero.
        singleHeight = indexStr.length() > 0 ? mHeight / indexStr.length() : 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            // Pressing darkens all characters, and ACTION_UP restores gray.
            case MotionEvent.ACTION_DOWN:
                mPaint.setColor(Color.BLACK);
                invalidate();
                // 按下时同样计算当前索引
            case MotionEvent.ACTION_MOVE:
                float currY = event.getY();
                // Maps y to a row across mHeight: a point halfway down the strip with 27
                // characters gives 13, which is N. Casting truncates toward zero, so a point less
                // than one row above the strip still yields 0.
                int pos= (int) ((currY -DimensionsKt.getDpi(TOP_MARGIN)) / mHeight * indexStr.toCharArray().length);
                if (pos >= 0 && pos <indexStr.length()){

                    if (listener != null){
                        listener.indexChanged(indexStr.substring(pos,pos + 1));
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                if (listener != null){
                    listener.goneTag();
                }
                mPaint.setColor(Color.GRAY);
                invalidate();
                break;
        }

        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setIndexChangeListener(indexChangeListener listener){
        this.listener=listener;
    }

    public interface indexChangeListener{
        void indexChanged(String index);
        void goneTag();
    }

}
