/*
 * Fills in display fields on each news model of a list, in place: a fixed channel id, the
 * thumbnails serialized to JSON and the collected flag from the local store.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class NewsListFillAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    NewsListFillAction(DataRepositoryImpl repository){this.repository=repository;}

    @Override public void call(Object o) {fillNewsList((ArrayList<NewsModel>) o);}
    public void fillNewsList(ArrayList<NewsModel> news){
        for (NewsModel newsEntity : news) {
            newsEntity.setCategory_id(newsEntity.getCategory_id());
            newsEntity.setFind_id(newsEntity.getFind_id());
            newsEntity.setChannelId(3000);
            newsEntity.setPiclistStr(repository.gson.toJson(newsEntity.getThumbnails()));
            // Collected state comes from the local store by news id and overwrites whatever the
            // model held.
            newsEntity.setCollected(repository.newsStore.isCollected(newsEntity.getId()));
            newsEntity.setCategory_id(newsEntity.getCategory_id());
        }
    }
}
