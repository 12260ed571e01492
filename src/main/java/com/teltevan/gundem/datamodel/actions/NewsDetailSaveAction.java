/*
 * Action step that passes each news-detail response to the repository's syncServerTime and returns
 * nothing, like the CommonResult and local-push save actions.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.NewsDetailData;

class NewsDetailSaveAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    NewsDetailSaveAction(DataRepositoryImpl repository){this.repository = repository;}
    @Override public void call(Object o)  { saveNewsDetail((NewsDetailData) o); }
    public void saveNewsDetail(NewsDetailData data) {
        // Nothing is checked before saving; error responses reach syncServerTime too.
        repository.syncServerTime(data);
    }
}
