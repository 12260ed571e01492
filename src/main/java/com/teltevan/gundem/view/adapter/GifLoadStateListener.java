package com.teltevan.gundem.view.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows the progress bar while the GIF loads and hides it once it has loaded or failed.
 * holder.holder is the GifHolder.
 */
class GifLoadStateListener extends SimpleImageLoadingListener {
    final GifImageLoadListener holder;

    GifLoadStateListener(GifImageLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        holder.holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.holder.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        holder.holder.progressBar.setVisibility(View.INVISIBLE);
    }
}
