// Stand-in for the Domob ad SDK (not served): DomobAdView, a banner ad view. The app only declares a field of
// this type (TwoCodeActivity) and calls nothing on it.
package cn.domob.android.ads;

public class DomobAdView {
}
