/*
 * Loads latest news for a name and count via StringIntRequest and shows them through
 * TopicListObserver on the view set by setView.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.StringIntRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.LatestNewsView;

public class TopicPresenter {
    /**
     * Left unset by the constructor; the members injector fills it, and dispose and loadTopics
     * need it set first.
     */
    StringIntRequest topicUseCase;

    LatestNewsView view;

    public TopicPresenter() {
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void dispose() {

        topicUseCase.dispose();
    }

    public void loadTopics(String name, int count) {
        topicUseCase.setNameAndCount(name, count);
        topicUseCase.execute(new TopicListObserver(this));
    }

    public void setView(BaseView v) {
        view = (LatestNewsView) v;
    }
}
