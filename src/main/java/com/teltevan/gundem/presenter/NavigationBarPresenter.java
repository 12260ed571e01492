/*
 * Drives the navigation bar's login display. refresh either shows the stored login at once or
 * first fetches the user's info, with NavigationUserCallback reporting the result to the view.
 * loginModel is filled by member injection after construction, so it is null until then.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.IndexRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.LoginView;
import com.teltevan.gundem.view.model.LoginModel;

import javax.inject.Inject;

public class NavigationBarPresenter {
    private IndexRequest userLoader;
    @Inject
    LoginModel loginModel;
    LoginView view;

    public NavigationBarPresenter(IndexRequest userLoader) {
        this.userLoader = userLoader;
    }

    public void onStart() {

    }

    public void cancelLoad() {
        userLoader.dispose();
    }

    public void onStop() {

    }

    public void setView(BaseView view) {
        // Throws ClassCastException unless the view is a LoginView.
        this.view = (LoginView) view;
    }

    private void loadUserInfo() {
        userLoader.setIndex(loginModel.getId());
        userLoader.execute(new NavigationUserCallback(this));
    }

    public boolean isTurkishLanguage() {
        String language = loginModel.getLanguage();
        return language.equals("tr");
    }

    public void refresh() {
        // When the model already holds request results, the view is updated directly. A logged-in
        // user without them triggers loadUserInfo, and a logged-out user gets no view call at all.
        if (loginModel.isHasRequest()) {
            view.showLoginSuccess(loginModel);
        } else if (loginModel.hasLogin()) {
            loadUserInfo();
        }
    }

    public boolean isLoggedIn() {
        return loginModel.hasLogin();
    }
}
