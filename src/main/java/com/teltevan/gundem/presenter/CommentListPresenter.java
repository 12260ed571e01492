/*
 * Presenter for a comment list. loadComments sends a news id and a starting id to the comment
 * request and routes the results through LoadMoreCommentCallback. performAction posts an action on
 * a comment with a plain DefaultSubscriber. The injector and attachView must both run before
 * loading or acting, because every one of these paths uses those fields.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.request.CommentListRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.CommentView;
import com.teltevan.gundem.view.model.ActionModel;
import com.teltevan.gundem.view.model.LoginModel;

/**
 * 评论列表的Presenter
 */
public class CommentListPresenter {
  /**
   * The constructor leaves all four fields null. CommentListPresenter_MembersInjector sets the first
   * three; attachView sets view.
   */
  CommentListRequest commentRepository;
  UpdateRequest actionRepository;
  LoginModel loginModel;
  CommentView view;

  public CommentListPresenter() {
  }

  public void onStart() {
  }

  public void onStop() {
  }

  /**
   * The null checks let release run safely before injection; it disposes whichever requests are
   * present.
   */
  public void release() {
    if (commentRepository != null) {
      this.commentRepository.dispose();
    }
    if (actionRepository != null) {
      this.actionRepository.dispose();
    }
  }

  public void attachView(BaseView view) {
    // The cast throws ClassCastException unless the view implements CommentView.
    this.view = (CommentView) view;
  }

  public void loadComments(long newsId, long startId) {
    commentRepository.setSearchParams(newsId, startId, "news", "normal");
    commentRepository.execute(new LoadMoreCommentCallback(this));
  }

  /**
   * Both this and getUserId read the injected LoginModel, so injection must come first.
   */
  public boolean isLoggedIn() {
    return this.loginModel.hasLogin();
  }

  public long getUserId() {
    return this.loginModel.getId();
  }

  public void performAction(long commentId, int actionType) {
    // Sends the id from loginModel, the action type and the comment id, with target type
    // "comment".
    actionRepository.setParams(loginModel.getId(), actionType, commentId, "comment");
    actionRepository.execute(new DefaultSubscriber<ActionModel>());
  }
}
