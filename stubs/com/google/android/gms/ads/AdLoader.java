// Stand-in for com.google.android.gms.ads.AdLoader (+ Builder) (Google Mobile Ads, play-services-ads 8.4).
// The Play services ad service is not here (the served play-services-ads AAR needs it, and is not
// used). loadAd answers on the main thread as the real loader does: with no ad to serve it calls
// the AdListener's onAdFailedToLoad(ERROR_CODE_NO_FILL); a run or test that wants an ad queues one
// first with serveNext(ad) (a NativeAppInstallAd or NativeContentAd of its own making), and the
// next loadAd hands it to the matching listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.ArrayDeque;
import java.util.Deque;

public class AdLoader {
    private static final Deque<NativeAd> servedAds = new ArrayDeque<NativeAd>();

    private final NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
    private final NativeContentAd.OnContentAdLoadedListener contentListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.appInstallListener = builder.appInstallListener;
        this.contentListener = builder.contentListener;
        this.adListener = builder.adListener;
    }

    /** Hook for a run or test: the ad the next loadAd serves. */
    public static void serveNext(NativeAd ad) {
        synchronized (servedAds) {
            servedAds.addLast(ad);
        }
    }

    public void loadAd(AdRequest request) {
        final NativeAd ad;
        synchronized (servedAds) {
            ad = servedAds.pollFirst();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad instanceof NativeAppInstallAd && appInstallListener != null) {
                    appInstallListener.onAppInstallAdLoaded((NativeAppInstallAd) ad);
                } else if (ad instanceof NativeContentAd && contentListener != null) {
                    contentListener.onContentAdLoaded((NativeContentAd) ad);
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class Builder {
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            this.appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            this.contentListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
