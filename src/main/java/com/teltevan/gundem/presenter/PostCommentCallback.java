/*
 * Completes a comment post started by NewsDetailPresenter.postComment. The comment returned by the
 * request is filled with the posted text, the current news and the logged-in user before the view
 * shows it. A reply also gets the chain of quoted comments it answers. On failure, the typed text
 * is handed back to the view.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.CommentModel;

import java.util.ArrayList;

class PostCommentCallback extends DefaultSubscriber<CommentModel> {
    final NewsDetailPresenter presenter;
    final String content;
    final CommentModel parent;
    final int index;

    PostCommentCallback(NewsDetailPresenter presenter, String msg, CommentModel parent, int index) {
        super();
        this.presenter = presenter;
        this.content = msg;
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onNext(CommentModel comment) {
        comment.setComment(content);
        comment.setNews(presenter.news);
        comment.setUser(presenter.loginModel);
        // A null parent or an index of -1 means a top-level comment, so no quote list is attached.
        if (parent != null && index != -1) {
            ArrayList<CommentModel> related = new ArrayList<>();
            int level;
            // Index 0 replies to the parent itself: the parent's quotes are renumbered 1 to k and
            // copied, then the parent is appended as floor k + 1. For example, a parent with two
            // quotes gives [quote 1, quote 2, parent], with the parent at floor 3.
            if (index == 0) {
                if (parent.getQuote() != null && parent.getQuote().size() > 0) {
                    int childSize = parent.getQuote().size();
                    for (int i = 0; i < childSize; i++) {
                        CommentModel child = parent.getQuote().get(i);
                        child.setFloor_sum(i + 1);
                    }
                    related.addAll(parent.getQuote());
                    level = parent.getQuote().size() + 1;
                } else {
                    level = 1;
                }
                parent.setFloor_sum(level);
                related.add(parent);
            } else {
                // A reply to the quoted comment at floor n keeps the first n quotes, so index 2
                // copies the quotes at positions 0 and 1.
                for (int i = 0; i < index; i++) {
                    related.add(parent.getQuote().get(i));
                }
            }
            comment.setQuote(related);
        }
        Logger.log("comment", "评论成功了");
        presenter.view.showComment(comment);
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("comment", "评论失败了：" + e.getMessage());
        // The original message, not the error text, is passed to showToast.
        presenter.view.showToast(content);
    }
}
