/*
 * Forwards a click on the menu button to AbstractDetailActivity.onMenuBtnClick. Butter Knife's
 * debouncing base class lets only the first of several rapid clicks through.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AbstractDetailMenuClickListener extends DebouncingOnClickListener {
    AbstractDetailMenuClickListener(AbstractDetailActivity$$ViewBinder binder, AbstractDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onMenuBtnClick();
    }

    final AbstractDetailActivity$$ViewBinder binder;
    final AbstractDetailActivity activity;
}
