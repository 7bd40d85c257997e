// Stand-in for Tencent IM (com.tencent.imsdk.v2, imsdk-plus; its native libraries cannot load on a JVM):
// the answer of a message sent.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
