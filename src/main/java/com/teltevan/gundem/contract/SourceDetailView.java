/*
 * Source detail contract: one SourceModel, its news list, an error message, and calls to clear or
 * hide it.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.SourceModel;

import java.util.List;

public interface SourceDetailView extends BaseView {
    void showSourceDetail(SourceModel models);

    void showSourceNews(List<NewsModel> models);

    void showSourceError(String message);

    void clearSource();

    void hideSource();

}
