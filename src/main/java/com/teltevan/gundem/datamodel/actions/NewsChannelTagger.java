/*
 * Side-effect step on a fetched news list that, for any channel id other than 6000 and 1000,
 * stamps each item with the channel, its thumbnails as JSON and its collected, liked and disliked
 * flags from the local news store, then saves it there.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class NewsChannelTagger implements rx.functions.Action1<ArrayList<NewsModel>> {

    final DataRepositoryImpl owner;
    final int channelId;

    NewsChannelTagger(DataRepositoryImpl owner, int channelId) {

        this.owner = owner;
        this.channelId = channelId;
    }

    @Override
    public void call(ArrayList<NewsModel> newsModels) {

        // Lists for these two ids pass through unchanged and nothing is stored.
        if (channelId != 6000 && channelId != 1000) {
            for (NewsModel newsModel : newsModels) {
                newsModel.setCategory_id(newsModel.getCategory_id());
                newsModel.setFind_id(newsModel.getFind_id());
                newsModel.setChannelId(channelId);
                newsModel.setPiclistStr(owner.gson.toJson(newsModel.getThumbnails()));
                newsModel.setCollected(owner.newsStore.isCollected(newsModel.getId()));
                newsModel.setLiked(owner.newsStore.isLiked(newsModel.getId()));
                newsModel.setDisliked(owner.newsStore.isDisliked(newsModel.getId()));
                newsModel.setCategory_id(newsModel.getCategory_id());
                owner.newsStore.saveNews(newsModel);
                owner.newsStore.insertNews(newsModel);
            }
        }
    }
}
