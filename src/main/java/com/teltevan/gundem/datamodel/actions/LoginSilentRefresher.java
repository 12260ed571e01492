package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LoginData;
import com.teltevan.gundem.view.model.LoginModel;

/**
 * Same as LoginSilentRequester: wrapLogin is called with false as the second argument.
 */
class LoginSilentRefresher implements f.c.g_2<LoginData, f.c_2<LoginModel>> {

    final DataRepositoryImpl owner;

    LoginSilentRefresher(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public f.c_2<LoginModel> call(LoginData loginData) {
        return owner.wrapLogin(loginData, false);
    }
}
