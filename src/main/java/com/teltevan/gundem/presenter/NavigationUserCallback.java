/*
 * Reports the outcome of the user-info request that NavigationBarPresenter.loadUserInfo starts.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

class NavigationUserCallback extends DefaultSubscriber {
    final NavigationBarPresenter presenter;

    NavigationUserCallback(NavigationBarPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        // A failure clears the login shown in the view and logs it.
        presenter.view.clearLogin();
        Logger.log("NavigationBar:", "获取用户信息失败");
    }

    @Override
    public void onNext(Object o) {
        // The emitted value is not read; the view receives the presenter's LoginModel instead.
        presenter.view.showLoginSuccess(presenter.loginModel);
    }
}
