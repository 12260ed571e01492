/*
 * Presenter that loads comments for a CommentListView through a range request and reports them
 * through CommentObserver. repository and loginModel are set by
 * UserCommentsPresenterMembersInjector, so they stay null until injection runs. onDestroy disposes
 * the request.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.RangeRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.CommentListView;
import com.teltevan.gundem.view.model.LoginModel;

public class UserCommentsPresenter {

    RangeRequest repository;
    LoginModel loginModel;
    CommentListView view;

    public UserCommentsPresenter() {
    }

    public LoginModel getLoginModel(){
        return loginModel;
    }

    public void onStart(){

    }

    public void onStop(){

    }

    public void onDestroy(){
        if (repository != null){
            repository.dispose();
        }
    }

    public void attachView(BaseView view){
        this.view = (CommentListView) view;
    }

    public void loadComments(long newsId, long endTime){
        // without a news id the logged-in user's id is used
        if (newsId != 0){
            repository.setRange(newsId, endTime);
        }else{
            // For example, loadComments(0, t) sets the range with the logged-in user's id and t in
            // place of a news id.
            repository.setRange(loginModel.getId(), endTime);
        }
        repository.execute(new CommentObserver(this));
    }

    public boolean isLoggedIn(){
        return loginModel.hasLogin();
    }
}
