/*
 * Loading, error, empty-state and Context callbacks that most views here extend.
 */
package com.teltevan.gundem.contract;

import android.content.Context;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError();

    void showEmpty();

    Context getContext();
}
