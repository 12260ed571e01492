/*
 * Updates GalleryDetailActivity when the pager settles on a page. A position inside galleryItems
 * refreshes the chrome, the index text and the description, and raises readProgress to the
 * furthest page seen. Any position past the last item shows the toolbar, comment bar and divider,
 * hides the description and clears the index.
 */
package com.teltevan.gundem.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.teltevan.gundem.view.model.GalleryItemModel;

class GalleryPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    GalleryPageChangeListener(GalleryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (position < activity.galleryItems.size()) {
            activity.setChromeVisibility(activity.visibility);
            activity.updateIndexText(position);
            activity.showDescription(activity.galleryItems.get(position).getDesc());
            if (position > activity.readProgress) {
                activity.readProgress = position;
            }
            return;
        }
        activity.mToolbar.setVisibility(View.VISIBLE);
        activity.mCommentRl.setVisibility(View.VISIBLE);
        activity.gallery_divider.setVisibility(View.VISIBLE);
        activity.mDescArea.setVisibility(View.INVISIBLE);
        activity.tv_index.setText("");
    }

    final GalleryDetailActivity activity;
}
