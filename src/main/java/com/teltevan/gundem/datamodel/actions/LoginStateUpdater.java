/*
 * Observable source that turns a LoginData response into the logged-in state. A nonzero error_code
 * fails with the repository's API error and a missing payload fails with CustomException.
 * Otherwise the payload updates the shared loginModel and commonParam, is saved locally and
 * broadcast, and is then emitted.
 */
package com.teltevan.gundem.datamodel.actions;

import android.content.Intent;

import com.teltevan.gundem.datamodel.entities.LoginData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.LoginModel;

import rx.Observable.OnSubscribe;

class LoginStateUpdater implements OnSubscribe<LoginModel> {

    final DataRepositoryImpl owner;
    final LoginData data;
    final boolean remember;

    LoginStateUpdater(DataRepositoryImpl owner, LoginData data, boolean remember) {

        this.owner = owner;
        this.data = data;
        this.remember = remember;
    }

    @Override
    public void call(rx.Subscriber<? super LoginModel> subscriber) {
        // The code is checked before the payload, so an error response is reported even if it also
        // carries data.
        if (data.getError_code() != 0) {
            subscriber.onError(owner.createApiError(data.getError_code(), data.getError_msg()));
        } else {
            if (data.getData() == null) {
                subscriber.onError(new CustomException());
            } else {
                // The payload is flagged before it is passed to transform together with the
                // remember flag.
                data.getData().setHasRequest(true);
                owner.loginModel.transform(data.getData(),remember);
                // commonParam reads its id and auth type from loginModel after transform, so this
                // order must stay.
                owner.commonParam.setUser_id(owner.loginModel.getId());
                owner.commonParam.setAuth_type(owner.loginModel.getAuth_type());
                owner.loginModel.saveLocalInfo(owner.context);

                Intent intent = new Intent("com.kloupeak.UPDATE_USER_INFO");
                owner.context.sendBroadcast(intent);
                Logger.log("user", String.format("登录状态变化 用户id:%s,username:%s,sex:%s,desc:%s,profile:%s,auth_type:%s", owner.loginModel.getId(), owner.loginModel.getName(), owner.loginModel.getSex(), owner.loginModel.getDescription(), owner.loginModel.getProfile(), owner.loginModel.getAuth_type()));
                subscriber.onNext(data.getData());
            }
        }
    }
}
