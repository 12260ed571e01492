/*
 * Contract that shows a source's info and news list or an error message, and clears the news.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.SourceModel;

import java.util.List;

public interface SourceNewsView extends BaseView {
    void showSourceInfo(SourceModel models);

    void showSourceNews(List<NewsModel> models);

    void showSourceError(String message);

    void clearSourceNews();
}
