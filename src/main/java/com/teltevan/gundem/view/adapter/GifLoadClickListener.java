/*
 * Used when a GIF must wait for a tap. After the still thumbnail loads, it shows the holder's play
 * button and attaches the given click listener (a GifPlayClickListener from GifHolder), which
 * starts the full load. Nothing is done when loading starts.
 */
package com.teltevan.gundem.view.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GifLoadClickListener extends SimpleImageLoadingListener {
    final GifHolder holder;
    final View.OnClickListener clickListener;

    GifLoadClickListener(GifHolder holder, View.OnClickListener clickListener) {
        this.holder = holder;
        this.clickListener = clickListener;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.playButton.setVisibility(View.VISIBLE);
        holder.playButton.setOnClickListener(clickListener);
    }
}
