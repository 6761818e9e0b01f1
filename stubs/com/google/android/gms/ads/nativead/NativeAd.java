// Stand-in for the Google Mobile Ads SDK's NativeAd: a plain ad whose headline is "Ad".
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public String getHeadline() {
        return "Ad";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
