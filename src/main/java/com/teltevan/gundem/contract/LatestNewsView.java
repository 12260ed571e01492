/*
 * Contract to clear or show a list of latest NewsModel items.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

public interface LatestNewsView extends BaseView {
    void clearLatest();

    void showLatestNews(List<NewsModel> models);
}
