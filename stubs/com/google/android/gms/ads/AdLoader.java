// Stand-in for the Google Mobile Ads SDK's native AdLoader: an ad service is not rebuilt here.
// loadAd delivers one plain app-install ad, showing the app's own icon, to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The listener is called before loadAd returns, unlike the SDK, which loads over the network
     * and answers later.
     */
    public void loadAd(AdRequest adRequest) {
        if (builder.appInstallListener != null) {
            Context context = builder.context;
            Uri icon = Uri.parse("android.resource://" + context.getPackageName() + "/"
                    + context.getApplicationInfo().icon);
            builder.appInstallListener.onAppInstallAdLoaded(
                    new NativeAppInstallAd("Sample app", "An app-install ad from the stand-in.", icon));
        }
    }

    public static class Builder {
        private final Context context;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        /**
         * The content-ad listener is ignored here, unlike the SDK, which can deliver content ads
         * to it.
         */
        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
