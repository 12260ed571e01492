/*
 * An image loading callback that fades an image in over 500 ms only the first time its uri
 * finishes loading. Later loads of the same uri, from any instance, show without animation.
 */
package com.teltevan.gundem.view.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Fades in each loaded image the first time its uri is shown.
 */
public class FadeInImageListener extends SimpleImageLoadingListener {
    /**
     * Static and synchronized, so all instances share one record of shown uris and it can be
     * updated from several threads.
     */
    static final List<String> shownImages = Collections.synchronizedList(new LinkedList<String>());

    protected FadeInImageListener() { }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
        if (loadedBitmap != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !shownImages.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                shownImages.add(imageUri);
            }
        }
    }

}
