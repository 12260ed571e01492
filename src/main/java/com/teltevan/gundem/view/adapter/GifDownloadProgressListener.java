/*
 * Receives download progress for the full GIF that GifImageLoadListener starts. It records the
 * percentage per URI in the adapter's positionMap so a rebound holder can restore it, and it shows
 * the holder's progress bar only while the value is strictly between 0 and 100.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class GifDownloadProgressListener implements ImageLoadingProgressListener {
    final GifImageLoadListener listener;

    GifDownloadProgressListener(GifImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Example: 512 of 2048 bytes gives 512 / 2048 * 100 = 25.
        int progress = (int) ((float) current / total * 100.0F);
        listener.holder.adapter.positionMap.put(imageUri, progress);
        if (progress != 0 && progress != 100) {
            listener.holder.progressBar.setVisibility(View.VISIBLE);
        }
        if (progress == 100) {
            listener.holder.progressBar.setVisibility(View.INVISIBLE);
        }
        // The tag names the item bound now, so updates for a URL this recycled holder no longer
        // shows are stored but not drawn.
        if (listener.holder.progressBar.getTag().equals(imageUri)) {
            listener.holder.progressBar.setProgress(progress);
        }
    }
}
