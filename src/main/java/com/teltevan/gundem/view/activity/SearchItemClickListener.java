/*
 * Item click handler for the search results list. A news item opens either the video detail screen
 * or its own feed view, both with the value -20, and is then marked read. An ad item instead
 * triggers its close button.
 */
package com.teltevan.gundem.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.FeedModel;
import com.teltevan.gundem.view.model.MobAdInsModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.widget.ItemClickListener;

class SearchItemClickListener implements ItemClickListener {

    final SearchActivity activity;


    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        NewsModel clickedItem = null;
        MobAdInsModel adModel = null;
        // An out-of-range position leaves both models null, so the click does nothing.
        if (position >= 0 && position < activity.adapter.getItemCount()) {
            FeedModel model = activity.adapter.getFeedItem(position);
            if (model instanceof NewsModel) {
                clickedItem = (NewsModel) model;
            } else if (model instanceof MobAdInsModel) {
                adModel = (MobAdInsModel) model;
            }
        }

        // The ivClose view is looked up inside the clicked item view and clicked from code.
        if (adModel != null) {
            ((ImageView) view.findViewById(R.id.ivClose)).performClick();
        }

        if (clickedItem != null) {
            if (clickedItem.getData_type().contains("video")) {
                //跳转到视频详情页
                Intent i = VideoDetailRecommendActivity.createIntent(activity, clickedItem, -20);
                activity.startActivity(i);
            } else {
                clickedItem.openFeed(activity, -20, clickedItem);
            }
            // The item is marked as read at the same position after its screen is launched.
            activity.adapter.markAsRead(position);
            // For an ad whose click can still be sent, the click status flag is then set to false.
            if (clickedItem.isAd() && clickedItem.canSendClick()) {
                clickedItem.setAd_click_status(false);
            }
        }
    }
}
