// Stand-in for com.google.android.gms.ads.formats.NativeAd (+ Image) (Google Mobile Ads, play-services-ads 8.4).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }
}
