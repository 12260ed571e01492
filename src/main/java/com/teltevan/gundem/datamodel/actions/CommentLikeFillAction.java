/*
 * Marks each comment in a list as liked or not, using the repository's local news store keyed by
 * comment id; the list is changed in place.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.CommentModel;

import java.util.ArrayList;

class CommentLikeFillAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    CommentLikeFillAction(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public void call(Object o){fillCommentLikes((ArrayList<CommentModel>) o);}
    public void fillCommentLikes(ArrayList<CommentModel> entities){
        for (CommentModel avatarEntity : entities) {
            avatarEntity.setLiked(repository.newsStore.isCommentLiked(avatarEntity.getId()));
        }
    }
}
