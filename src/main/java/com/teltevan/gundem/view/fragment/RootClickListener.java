/*
 * Click listener that keeps a BaseFragment, but its onClick body is empty, so clicks do nothing.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

class RootClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    RootClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

    }
}
