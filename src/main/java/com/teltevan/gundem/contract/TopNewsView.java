/*
 * Contract to show or clear a top news list, or report an error for it.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

public interface TopNewsView extends BaseView {
    void showTopNews(List<NewsModel> models);

    void showTopError(String message);

    void clearTopNews();
}
