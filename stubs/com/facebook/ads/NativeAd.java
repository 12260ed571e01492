// Stand-in for com.facebook.ads.NativeAd (+ Image) (Facebook Audience Network SDK 4.x, which no
// registry here serves). The ad network is not here and the app never loads an ad through this
// class, so an instance holds no ad: its asset getters answer null, as the real ones do before an
// ad is loaded, and registering views for interaction does nothing until one is.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class NativeAd {
    private View.OnTouchListener onTouchListener;

    public NativeAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public Image getAdIcon() {
        return null;
    }

    public Image getAdCoverImage() {
        return null;
    }

    public Image getAdChoicesIcon() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdSubtitle() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
        if (!isAdLoaded()) {
            return;
        }
        for (View clickable : clickableViews) {
            clickable.setOnTouchListener(onTouchListener);
        }
    }

    public void unregisterView() {
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        this.onTouchListener = listener;
    }

    /** Downloads the image on a worker thread and shows it in the view. */
    public static void downloadAndDisplayImage(final Image image, final ImageView imageView) {
        if (image == null || imageView == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(image.getUrl()).openStream();
                    try {
                        final Bitmap bitmap = BitmapFactory.decodeStream(in);
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    // As in the real SDK, an image that cannot be fetched is left out.
                }
            }
        }).start();
    }

    public static class Image {
        private final String url;
        private final int width;
        private final int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
