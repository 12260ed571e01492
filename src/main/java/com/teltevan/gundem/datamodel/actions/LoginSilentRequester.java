/*
 * Hands each login response to wrapLogin with the flag set to false and returns that observable
 * directly, adding no handling of its own.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LoginData;
import com.teltevan.gundem.view.model.LoginModel;

class LoginSilentRequester implements rx.functions.Func1<LoginData,rx.Observable<LoginModel>> {

    final DataRepositoryImpl owner;

    LoginSilentRequester(DataRepositoryImpl owner) {
        this.owner = owner;
    }

    @Override
    public rx.Observable<LoginModel> call(LoginData loginData) {
        return owner.wrapLogin(loginData,false);
    }
}
