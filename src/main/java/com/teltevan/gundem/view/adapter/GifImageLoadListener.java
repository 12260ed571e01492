/*
 * Second step of the automatic GIF load. Once the still thumbnail has loaded, it loads the full
 * GIF at imageUrl (the progress key from GifHolder) into the same view through universalLoader.
 * GifLoadStateListener toggles the progress bar during that load, and GifDownloadProgressListener
 * reports the percentage.
 */
package com.teltevan.gundem.view.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GifImageLoadListener extends SimpleImageLoadingListener {
    final GifHolder holder;
    final String imageUrl;

    GifImageLoadListener(GifHolder holder, String imageUrl) {
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        GifDownloadProgressListener progressListener = new GifDownloadProgressListener(this);
        holder.adapter.universalLoader.displayImage(imageUrl, holder.gifView, holder.adapter.imageOptions, new GifLoadStateListener(this), progressListener);
    }
}
