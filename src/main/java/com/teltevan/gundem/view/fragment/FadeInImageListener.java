/*
 * Fades an image in over 500 ms only the first time its URI finishes loading; later loads of the
 * same URI show without animation.
 */
package com.teltevan.gundem.view.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 图片第一次显示时淡入
 */
public class FadeInImageListener extends SimpleImageLoadingListener {

    /**
     * Static, so every instance shares one record of seen URIs; it gains one entry per distinct
     * URI and lookups scan it in order.
     */
    static final List<String> displayedUrls = Collections.synchronizedList(new LinkedList<String>());

    protected FadeInImageListener() {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A failed load with a null bitmap records nothing, so a later successful load of that URI
        // still fades in.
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
