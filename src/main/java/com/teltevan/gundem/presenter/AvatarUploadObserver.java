/*
 * Reports the result of the avatar upload started by UserInfoPresenter.uploadImage to the
 * presenter's view, as a message on success or as a title on failure.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

final class AvatarUploadObserver extends DefaultSubscriber<String> {
    final UserInfoPresenter presenter;

    AvatarUploadObserver(UserInfoPresenter presenter){
        this.presenter = presenter;
    }


    @Override
    public void onNext(String s) {
        presenter.view.showMessage(s);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showTitle("图片上传ERROR" + e.getMessage());
    }
}
