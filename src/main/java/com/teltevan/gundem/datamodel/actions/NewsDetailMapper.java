/*
 * Func1 step that turns a parsed news-detail response into an observable driven by
 * NewsDetailEmitter; the error code and data are checked only at subscription time, once per
 * subscriber.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.NewsDetailData;
import com.teltevan.gundem.view.model.NewsModel;

class NewsDetailMapper implements rx.functions.Func1{

    final DataRepositoryImpl repository;
    NewsDetailMapper(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public Object call(Object o){return toNewsDetail((NewsDetailData)o);}
    public rx.Observable<NewsModel> toNewsDetail( final NewsDetailData newsDetailData ){
        return rx.Observable.create(new NewsDetailEmitter(this,newsDetailData));

    }

}
