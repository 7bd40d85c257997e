// Stand-in for Tencent IM (com.tencent.imsdk.v2, imsdk-plus; its native libraries cannot load on a JVM):
// a video message's snapshot size.
package com.tencent.imsdk.v2;

public class V2TIMVideoElem {
    int snapshotWidth;
    int snapshotHeight;

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }
}
