/*
 * Contract to show a list of NewsModel items or clear them.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

public interface NewsView extends BaseView {
    void showNews(ArrayList<NewsModel> models);

    void clearNews();
}
