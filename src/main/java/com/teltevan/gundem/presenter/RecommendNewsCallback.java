/*
 * Shows recommended news for SourcePresenter2, first restyling every item as a small-image video
 * entry. A null or empty list, or any exception along the way, ends in the view's source error
 * with the message NoRecommendNews.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class RecommendNewsCallback extends DefaultSubscriber<ArrayList<NewsModel>> {
    final SourcePresenter2 presenter;

    RecommendNewsCallback(SourcePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.showSourceError(throwable.getMessage());
    }

    @Override
    public void onNext(ArrayList<NewsModel> news) {
        try {
            if (news == null || news.size() == 0) {
                onError(new Exception("NoRecommendNews"));
                return;
            }

            if (news.size() > 0) {
                for (int i = 0; i < news.size(); i++) {
                    //样式为视频小图
                    news.get(i).setStyle_type("video_small_image");
                    // Every item gets type 6 together with the video_small_image style,
                    // overwriting any earlier values.
                    news.get(i).setType(6);
                }

                presenter.view.showSourceNews(news);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This also covers exceptions thrown by showSourceNews itself.
            onError(new Exception("NoRecommendNews"));
        }
    }
}
