package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.NewsModel;

/**
 * Completes one news model and then saves it to the local store. When no user is logged in, the
 * collected, liked and disliked flags come from the store; when a user is logged in, the model
 * keeps its own flags.
 */
class NewsStatusFillAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    NewsStatusFillAction(DataRepositoryImpl repository){this.repository = repository;}
    @Override public void call(Object o){fillStatus((NewsModel) o);}
    public void fillStatus(NewsModel model){
        if (!repository.loginModel.hasLogin()) {
            model.setCollected(repository.newsStore.isCollected(model.getId()));
            model.setLiked(repository.newsStore.isLiked(model.getId()));
            model.setDisliked(repository.newsStore.isDisliked(model.getId()));
        }
        repository.newsStore.saveNews(model);
    }
}
