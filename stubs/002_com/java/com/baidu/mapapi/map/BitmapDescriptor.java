// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): BitmapDescriptor, a marker's picture (a resource or a bitmap).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    public final int resourceId;
    public final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
