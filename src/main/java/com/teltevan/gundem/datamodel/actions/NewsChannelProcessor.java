/*
 * Side-effect step for a freshly loaded news list: unless the channel id is 6000 or 1000, it
 * stamps each NewsModel with the channel id, its thumbnails as JSON and the collected, liked and
 * disliked flags from newsStore, then stores it.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;
import java.util.Iterator;

class NewsChannelProcessor implements rx.functions.Action1 {
    final int channelId;
    final DataRepositoryImpl repository;

    NewsChannelProcessor(DataRepositoryImpl repository, int channelId) {
        this.repository = repository;
        this.channelId = channelId;
    }

    @Override
    public void call(Object newsList) {
        this.processNews((ArrayList) newsList);
    }

    public void processNews(ArrayList<NewsModel> newsList) {
        // Example: channelId 1000 or 6000 leaves the list untouched and stores nothing; channelId
        // 42 processes every item.
        if(this.channelId != 6000 && this.channelId != 1000) {
            Iterator iterator = newsList.iterator();

            while(iterator.hasNext()) {
                NewsModel news = (NewsModel)iterator.next();
                news.setChannelId(this.channelId);
                news.setPiclistStr(this.repository.gson.toJson(news.getThumbnails()));
                news.setCollected(this.repository.newsStore.isCollected(news.getId()));
                news.setLiked(this.repository.newsStore.isLiked(news.getId()));
                news.setDisliked(this.repository.newsStore.isDisliked(news.getId()));
                news.setCategory_id(news.getCategory_id());
                // Each item goes through both saveNews and insertNews, and only after all the
                // fields above are set.
                this.repository.newsStore.saveNews(news);
                this.repository.newsStore.insertNews(news);
            }
        }

    }
}
