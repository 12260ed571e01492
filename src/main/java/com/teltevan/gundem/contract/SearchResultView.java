/*
 * Contract to show a list of search results as NewsModel items, or an error message.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

public interface SearchResultView extends BaseView {
    void showSearchResults(ArrayList<NewsModel> models);

    void showSearchError(String message);
}
