/*
 * Adjusts a gallery photo once the image loader finishes, holding the view and fragment only
 * weakly so a pending load does not keep them alive.
 */
package com.teltevan.gundem.view.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import uk.co.senab.photoview.PhotoView;

class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    WeakReference<PhotoView> imageViewRef;
    WeakReference<GalleryItemFragment> fragmentRef;

    public ImageLoadListener(PhotoView imageView, GalleryItemFragment fragment) {
        imageViewRef = new WeakReference<PhotoView>(imageView);
        fragmentRef = new WeakReference<GalleryItemFragment>(fragment);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        GalleryItemFragment itemFragment = fragmentRef.get();
        if (itemFragment != null) {
            itemFragment.setBitmap(loadedImage);
        }

        PhotoView imageView = imageViewRef.get();
        if (imageView != null) {
            // Compares the width/height ratios of the callback view and the bitmap. A 1080x1920
            // view gives 0.5625 and a 600x1200 image gives 0.5, so the view is wider and
            // CENTER_CROP fills it. An 800x600 image (1.33) keeps the current scale type.
            float vr = (float) view.getWidth() / view.getHeight();
            float ir = (float) loadedImage.getWidth() / loadedImage.getHeight();
            if (vr > ir) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

}
