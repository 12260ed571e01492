/*
 * Reports the interest save started by InterestPresenter.saveInterests. Both outcomes hide the
 * loading indicator; a failure then offers a retry and a success shows the success state, and each
 * is also logged under the choice tag.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

class InterestCallback extends DefaultSubscriber {
    final InterestPresenter presenter;

    InterestCallback(InterestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.hideLoading();
        presenter.view.showRetry();
        Logger.log("choice", "设置兴趣点失败：" + throwable.getMessage());
    }

    @Override
    public void onNext(Object data) {
        presenter.view.hideLoading();
        presenter.view.showSuccess();
        Logger.log("choice", "设置兴趣点成功" + data);
    }

}
