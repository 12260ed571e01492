package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LoginData;
import com.teltevan.gundem.view.model.LoginModel;

/**
 * Same as LoginRequester: wrapLogin is called with true as the second argument.
 */
class LoginReauthorizer implements f.c.g_2<LoginData, f.c_2<LoginModel>> {

    final DataRepositoryImpl owner;

    LoginReauthorizer(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public f.c_2<LoginModel> call(LoginData loginData) {
        return owner.wrapLogin(loginData, true);
    }
}
