/*
 * Passes a username and password to PostFeedbackUseCase and runs it. ResultCallback reports back
 * to the DownloadView set by attachView.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.DownloadView;
import com.teltevan.gundem.request.PostFeedbackUseCase;

public class ResultPresenter {

    PostFeedbackUseCase repository;
    DownloadView view;

    public ResultPresenter(PostFeedbackUseCase repository){
        this.repository = repository;
    }

    public void login(String username,String password) {
        // Credentials go onto the shared request before execute; a second call overwrites them.
        repository.setUsernameAndPassword(username,password);
        repository.execute(new ResultCallback(this));
    }

    public void start(){

    }

    public void stop(){

    }

    public void release(){
        // The null check lets release run even if no use case was passed.
        if(repository != null){
            repository.dispose();
        }
    }

    public void attachView(BaseView view) {
        this.view = (DownloadView) view;
    }
}
