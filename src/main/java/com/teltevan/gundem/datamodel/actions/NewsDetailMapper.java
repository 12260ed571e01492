package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.NewsDetailData;
import com.teltevan.gundem.view.model.NewsModel;

class NewsDetailMapper implements f.c.g_2{

    final DataRepositoryImpl repository;
    NewsDetailMapper(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public Object call(Object o){return toNewsDetail((NewsDetailData)o);}
    public f.c_2<NewsModel> toNewsDetail( final NewsDetailData newsDetailData ){
        // No checks here; error code and null data are handled by NewsDetailEmitter.
        return f.c_2.a(new NewsDetailEmitter(this,newsDetailData));

    }

}
