/*
 * View for NewsPresenter2: ActionCallback drives showAction and clearActions, and NewsCallback
 * drives showNewsList and showActionError.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.ActionModel;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

public interface ActionView extends BaseView {
    void showAction(ActionModel actionModel);

    void clearActions();

    void showNewsList(List<NewsModel> array);

    void showActionError(String message);
}
