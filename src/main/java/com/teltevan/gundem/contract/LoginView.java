/*
 * Contract to report a successful login with its LoginModel, or clear it.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.LoginModel;

public interface LoginView extends BaseView {
    void showLoginSuccess(LoginModel loginModel);

    void clearLogin();
}
