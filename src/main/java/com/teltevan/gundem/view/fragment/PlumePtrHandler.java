/*
 * Pull-to-refresh handler for PlumeFragment. checkCanDoRefresh returns false, so the layout does
 * not start a refresh from a drag. When a refresh does begin, a channel with no URL gets a hidden
 * WebView and the retry layout. Otherwise the channel URL is reloaded with the fragment's query
 * string appended.
 */
package com.teltevan.gundem.view.fragment;

import android.text.TextUtils;
import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PlumePtrHandler implements PtrHandler {
    final PlumeFragment fragment;

    PlumePtrHandler(PlumeFragment plumeFragment) {
        this.fragment = plumeFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        if (TextUtils.isEmpty(this.fragment.channelModel.getUrl())) {
            this.fragment.webView.setVisibility(View.GONE);
            this.fragment.showInLayout(this.fragment.activity.getLayoutInflater(), this.fragment.mContentview, new PlumeRetryCallback(this));
        } else if (this.fragment.channelModel.getUrl().contains("?")) {
            this.fragment.webView.loadUrl(this.fragment.channelModel.getUrl() + "&" + String.valueOf(this.fragment.buildQueryString()));
        } else {
            this.fragment.webView.loadUrl(this.fragment.channelModel.getUrl() + "?" + String.valueOf(this.fragment.buildQueryString()));
        }
    }
}
