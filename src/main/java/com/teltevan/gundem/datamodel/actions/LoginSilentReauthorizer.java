/*
 * Flat-map step that passes each LoginData to the repository's wrapLogin with the flag false,
 * unlike the non-silent variants that pass true, and returns its observable.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LoginData;
import com.teltevan.gundem.view.model.LoginModel;

class LoginSilentReauthorizer implements rx.functions.Func1<LoginData, rx.Observable<LoginModel>> {

    final DataRepositoryImpl owner;

    LoginSilentReauthorizer(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public rx.Observable<LoginModel> call(LoginData loginData) {
        return owner.wrapLogin(loginData, false);
    }
}
