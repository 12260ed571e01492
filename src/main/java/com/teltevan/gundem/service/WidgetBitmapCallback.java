/*
 * Completes an asynchronous thumbnail load for WidgetSetFactory: the loaded image is scaled,
 * cached under its URL, and the widget list is told to refresh.
 */
package com.teltevan.gundem.service;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class WidgetBitmapCallback extends SimpleImageLoadingListener {
    final WidgetSetFactory factory;

    WidgetBitmapCallback(WidgetSetFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failure only reaches the base listener, so the placeholder set by getViewAt stays and
        // nothing is cached; the next getViewAt for that URL starts a new load.
        super.onLoadingFailed(imageUri, view, failReason);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        Bitmap newBitmap = WidgetSetService.scaleBitmap(loadedImage, 60, factory.service);
        // The key is the same URL string that getViewAt looks up, so the rebuilt row finds this
        // bitmap.
        factory.service.bitmapCache.put(imageUri, newBitmap);
        factory.notifyWidgetDataChanged();
    }
}
