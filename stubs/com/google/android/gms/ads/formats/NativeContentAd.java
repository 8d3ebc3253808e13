// Stand-in for the Google Mobile Ads SDK's NativeContentAd: an ad service is not rebuilt here.
package com.google.android.gms.ads.formats;

public class NativeContentAd {
    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd contentAd);
    }
}
