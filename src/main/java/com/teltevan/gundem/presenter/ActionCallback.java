/*
 * Subscriber for NewsPresenter2.performAction: a result goes to the view's showAction, and any
 * error clears the actions instead of reporting a message.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.AbstractSubscriber;
import com.teltevan.gundem.view.model.ActionModel;

class ActionCallback extends AbstractSubscriber<ActionModel> {
    final NewsPresenter2 presenter;

    ActionCallback(NewsPresenter2 presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(ActionModel actionModel) {
        presenter.view.showAction(actionModel);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.clearActions();
    }
}
