// Stand-in for the Google Mobile Ads SDK, which no registry here serves; ads are not rebuilt.
// loadAds hands the listener the number of blank native ads asked for, at once; isLoading stays
// true until the last of them is handed over.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;
    private int remaining;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return remaining > 0;
    }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        for (remaining = maxNumberOfAds; remaining > 0; ) {
            remaining--;
            listener.onNativeAdLoaded(new NativeAd());
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
