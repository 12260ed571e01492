/*
 * Flat-map step that passes each LoginData to the repository's wrapLogin with the flag set to true
 * and returns the resulting LoginModel observable unchanged.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LoginData;
import com.teltevan.gundem.view.model.LoginModel;

class LoginReauthorizer implements rx.functions.Func1<LoginData, rx.Observable<LoginModel>> {

    final DataRepositoryImpl owner;

    LoginReauthorizer(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public rx.Observable<LoginModel> call(LoginData loginData) {
        return owner.wrapLogin(loginData, true);
    }
}
