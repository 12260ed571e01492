package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.image.listener.NoOpImageLoadListener;

/**
 * Shows the progress bar while the GIF loads and hides it once the bytes arrive. holder.holder is
 * the GifHolder.
 */
class GifLoadStateListener extends NoOpImageLoadListener {
    final GifImageLoadListener holder;

    GifLoadStateListener(GifImageLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadStart(String imageUri, View view) {
        holder.holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadComplete(String imageUri, View view, byte[] loadedBytes) {
        holder.holder.progressBar.setVisibility(View.INVISIBLE);
    }
}
