/*
 * Handles taps on the play button: it hides the button and loads the full GIF at imageUrl into the
 * holder's gif view. No load listener is used, and GifPlayProgressListener records the progress.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

class GifPlayClickListener implements View.OnClickListener {
    final GifHolder holder;
    final String imageUrl;

    GifPlayClickListener(GifHolder holder, String imageUrl) {
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        holder.playButton.setVisibility(View.GONE);
        holder.adapter.universalLoader.displayImage(imageUrl, holder.gifView, holder.adapter.imageOptions, null, new GifPlayProgressListener(this));
    }
}
