/*
 * Copies the subscription page's views out of a bound hierarchy into the fragment's fields and
 * hooks up the add-more button. bind looks up each id with findRequiredView, whose third argument
 * is the description ButterKnife puts in its error when an id is absent. castView then converts
 * each view to the field's declared type. unbind nulls the same eight fields that bind sets, so
 * the fragment holds no view references once it is released.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.teltevan.gundem.R;

public class SubscribeFragment$$ViewBinder<T extends com.teltevan.gundem.view.fragment.SubscribeFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.rv_subscribe_subs, "field 'mRVSubList'");
        target.mRVSubList = finder.castView(view, R.id.rv_subscribe_subs, "field 'mRVSubList'");
        // This description names both the field and the click method because the same view feeds
        // both.
        view = finder.findRequiredView(source, R.id.btn_subscribe_more, "field 'btnSubscribeMore' and method 'onClickSubscribeMore'");
        target.btnSubscribeMore = finder.castView(view, R.id.btn_subscribe_more, "field 'btnSubscribeMore'");
        // The listener goes on view while it still holds the btn_subscribe_more lookup, and the
        // next line reassigns view, so this call must stay before it; unbind does not remove it.
        view.setOnClickListener(new SubscribeMoreClickListener(this, target));

        view = finder.findRequiredView(source, R.id.tv_subscribe_more, "field 'tvSubscribeMore'");
        target.tvSubscribeMore = finder.castView(view, R.id.tv_subscribe_more, "field 'tvSubscribeMore'");
        view = finder.findRequiredView(source, R.id.iv_subscribe_more, "field 'ivSubscribeMore'");
        target.ivSubscribeMore = finder.castView(view, R.id.iv_subscribe_more, "field 'ivSubscribeMore'");
        view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
        view = finder.findRequiredView(source, R.id.tv_empty_subscribe, "field 'tvEmptySubscribe'");
        target.tvEmptySubscribe = finder.castView(view, R.id.tv_empty_subscribe, "field 'tvEmptySubscribe'");
        view = finder.findRequiredView(source, R.id.iv_empty_view, "field 'ivEmptyView'");
        target.ivEmptyView = finder.castView(view, R.id.iv_empty_view, "field 'ivEmptyView'");
        view = finder.findRequiredView(source, R.id.content_view, "field 'mContentview'");
        target.mContentview = finder.castView(view, R.id.content_view, "field 'mContentview'");
    }

    @Override
    public void unbind(T target) {

        target.mRVSubList = null;
        target.btnSubscribeMore = null;
        target.tvSubscribeMore = null;
        target.ivSubscribeMore = null;
        target.emptyView = null;
        target.tvEmptySubscribe = null;
        target.ivEmptyView = null;
        target.mContentview = null;

    }


}
