// Stand-in for the Google Mobile Ads SDK's NativeAppInstallAd: an ad service is not rebuilt here.
// It holds a headline, a body, an icon and a one-entry image list.
package com.google.android.gms.ads.formats;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class NativeAppInstallAd {
    private final CharSequence headline;
    private final CharSequence body;
    private final Image icon;

    public NativeAppInstallAd(CharSequence headline, CharSequence body, Uri image) {
        this.headline = headline;
        this.body = body;
        this.icon = new Image(image);
    }

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getBody() {
        return body;
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * The one image is the icon object itself; the SDK's list holds the ad's main images, separate
     * from its icon.
     */
    public List<Image> getImages() {
        return Collections.singletonList(icon);
    }

    public static class Image {
        private final Uri uri;

        Image(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd);
    }
}
