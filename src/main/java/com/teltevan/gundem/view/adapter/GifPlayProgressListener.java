/*
 * Tracks progress for GIF loads started by the play button. It stores the percentage per URI in
 * the adapter's positionMap and moves the progress bar only while its tag still names that URI.
 * Unlike the automatic path, it never changes the bar's visibility.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class GifPlayProgressListener implements ImageLoadingProgressListener {
    final GifPlayClickListener holder;

    GifPlayProgressListener(GifPlayClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Example: 300 of 1200 bytes gives 25.
        int progress = (int) ((float) current / total * 100.0F);
        holder.holder.adapter.positionMap.put(imageUri, progress);
        if (holder.holder.progressBar.getTag().equals(imageUri)) {
            holder.holder.progressBar.setProgress(progress);
        }
    }
}
