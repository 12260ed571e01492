/*
 * Copies the five views of the local-subscriptions page out of a bound hierarchy into the
 * fragment's fields, failing through findRequiredView when an id is missing, with the quoted
 * string as the error's description. Unlike the subscription page's binder, it attaches no click
 * listener. unbind nulls exactly the fields that bind sets, so the fragment keeps no view
 * references after release.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltevan.gundem.R;

public class SubscribeSourcesAddedFragment$$ViewBinder<T extends com.teltevan.gundem.view.fragment.SubscribeSourcesAddedFragment>
        implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.rv_subscribe_subs, "field 'mRVSubList'");
        target.mRVSubList = finder.castView(view, R.id.rv_subscribe_subs, "field 'mRVSubList'");
        view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
        view = finder.findRequiredView(source, R.id.tv_empty_subscribe, "field 'tvEmptySubscribe'");
        target.tvEmptySubscribe = finder.castView(view, R.id.tv_empty_subscribe, "field 'tvEmptySubscribe'");
        view = finder.findRequiredView(source, R.id.iv_empty_view, "field 'ivEmptyView'");
        target.ivEmptyView = finder.castView(view, R.id.iv_empty_view, "field 'ivEmptyView'");
        view = finder.findRequiredView(source, R.id.content_view, "field 'mContentview'");
        target.mContentview = finder.castView(view, R.id.content_view, "field 'mContentview'");
    }

    /**
     * The fields are null after this, so code touching them afterwards must check first.
     */
    @Override
    public void unbind(T target) {

        target.mRVSubList = null;
        target.emptyView = null;
        target.tvEmptySubscribe = null;
        target.ivEmptyView = null;
        target.mContentview = null;

    }


}
