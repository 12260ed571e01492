/*
 * Contract pairing a MatchInfo list with a news feed that can be shown, appended to, cleared or
 * hidden, plus load-more and error messages.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.MatchInfo;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;
import java.util.List;

public interface MatchNewsView extends BaseView {
    void showMatches(ArrayList<MatchInfo> models);

    void showNewsFeed(List<NewsModel> models);

    void showLoadMoreMessage(String message);

    void appendNews(List<NewsModel> models);

    void showNewsError(String message);

    void clearNewsList();

    void hideNewsList();
}
