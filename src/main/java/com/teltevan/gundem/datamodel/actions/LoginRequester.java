/*
 * Flat-map function for login responses: each LoginData goes to the repository's wrapLogin with
 * true, and the observable it returns is emitted as is.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LoginData;
import com.teltevan.gundem.view.model.LoginModel;

class LoginRequester implements rx.functions.Func1<LoginData, rx.Observable<LoginModel>> {

    final DataRepositoryImpl owner;

    LoginRequester(DataRepositoryImpl owner) {

        this.owner = owner;
    }

    @Override
    public rx.Observable<LoginModel> call(LoginData loginData) {
        return owner.wrapLogin(loginData, true);
    }
}
