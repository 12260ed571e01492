/*
 * Fades an ImageView in over 500 ms the first time a given URI finishes loading with a bitmap. It
 * records that URI in the shared displayedUrls list so that later loads of the same URI show
 * without the animation.
 */
package com.teltevan.gundem.view.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ImageFadeInListener extends SimpleImageLoadingListener {

    protected ImageFadeInListener() {
    }

    // Images that were already faded in once are shown without animation afterwards.
    static final List<String> displayedUrls = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap skips both the fade and the recording, so that URI can still fade in on a
        // later load that succeeds.
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !displayedUrls.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                displayedUrls.add(imageUri);
            }
        }
    }
}
