// Stand-in for afinal's FinalBitmap (net.tsz.afinal, not served), with the short method names the app's copy of
// the library calls. It keeps the settings it is given; the app configures it and never displays through it.
package net.tsz.afinal;

import android.content.Context;

public class FinalBitmap {
    private final int[] sizes = new int[3];
    private int loadingImage;
    private String diskCachePath;
    private float memoryCachePercent;
    private boolean recycleImmediately;

    public static FinalBitmap create(Context context) {
        return new FinalBitmap();
    }

    public FinalBitmap g(int size) {
        sizes[0] = size;
        return this;
    }

    public FinalBitmap f(int size) {
        sizes[1] = size;
        return this;
    }

    public FinalBitmap e(int size) {
        sizes[2] = size;
        return this;
    }

    /** The picture shown while loading. */
    public FinalBitmap b(int resId) {
        loadingImage = resId;
        return this;
    }

    public FinalBitmap a(String path) {
        diskCachePath = path;
        return this;
    }

    public FinalBitmap a(float percent) {
        memoryCachePercent = percent;
        return this;
    }

    public FinalBitmap a(boolean recycle) {
        recycleImmediately = recycle;
        return this;
    }
}
