// Stand-in for the Google Mobile Ads SDK, which no registry here serves; ads are not rebuilt.
// A blank native ad: it holds no content.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
