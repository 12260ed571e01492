/*
 * Reports the result of UserInfoPresenter.updateUserInfo to its view, for the field type stored in
 * pendingType. Success sets that page state to true. Failure logs the error and passes
 * setPageRange a code chosen from the server message.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

final class UpdateUserInfoObserver extends DefaultSubscriber {
    final UserInfoPresenter presenter;

    UpdateUserInfoObserver(UserInfoPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        presenter.view.setPageState(presenter.pendingType, true);
    }

    @Override
    public void onError(Throwable e) {
        Logger.debug("UserInfoSetting", "更新用户信息错误，Error:" + e + e.getMessage());
        // map known server messages to error codes; anything else is a generic failure
        String message = e.getMessage();
        // A null message becomes the empty string, since switching on a null String throws. For
        // example, "The name is not correct" gives 1007, and any unmatched text gives 1005.
        switch (message != null ? message : ""){
            case "The name is already exist":
                presenter.view.setPageRange(presenter.pendingType, 1006);
                break;
            case "The name is not correct":
                presenter.view.setPageRange(presenter.pendingType, 1007);
                break;
            default:
                presenter.view.setPageRange(presenter.pendingType, 1005);
                break;
        }
    }
}
