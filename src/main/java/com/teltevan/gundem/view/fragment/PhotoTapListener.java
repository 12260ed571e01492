/*
 * Handles photo view taps by casting the gallery fragment's activity field; it must hold a
 * GalleryDetailActivity, or each tap throws ClassCastException. The tap coordinates are ignored.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import com.teltevan.gundem.view.activity.GalleryDetailActivity;

class PhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
    final GalleryItemFragment galleryFragment;

    PhotoTapListener(GalleryItemFragment galleryFragment) {
        this.galleryFragment = galleryFragment;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        ((GalleryDetailActivity) galleryFragment.activity).toggleChrome();
    }

}
