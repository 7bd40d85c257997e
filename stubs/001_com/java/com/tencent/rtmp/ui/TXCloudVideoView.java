// Stand-in for LiteAV's com.tencent.rtmp.ui.TXCloudVideoView (not served): the live video's surface,
// a plain dark frame here since no stream can be pushed or pulled.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }
}
