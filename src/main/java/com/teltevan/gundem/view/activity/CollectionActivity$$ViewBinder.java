/*
 * ButterKnife binder for CollectionActivity: bind finds five required views by id and casts them
 * into the activity's fields, and unbind nulls them again. The edit button also gets a click
 * listener that forwards to onEditClick, so that method must stay visible to this class.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.teltevan.gundem.R;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collect_view, "field 'collect_view'");
    target.collect_view = finder.castView(view, R.id.collect_view, "field 'collect_view'");
    view = finder.findRequiredView(source, R.id.city_select_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.city_select_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_btn, "field 'edit_btn' and method 'onEditClick'");
    target.edit_btn = finder.castView(view, R.id.edit_btn, "field 'edit_btn'");
    // The debouncing listener drops further clicks until it re-enables on the main thread, so a
    // fast double tap does not toggle edit mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onEditClick();
      }
    });
    view = finder.findRequiredView(source, R.id.no_collection, "field 'ivNoCollection'");
    target.ivNoCollection = finder.castView(view, R.id.no_collection, "field 'ivNoCollection'");
    view = finder.findRequiredView(source, R.id.nightmode_text, "field 'nightmode_text'");
    target.nightmode_text = finder.castView(view, R.id.nightmode_text, "field 'nightmode_text'");
  }

  @Override public void unbind(T target) {
    target.collect_view = null;
    target.mToolbar = null;
    target.edit_btn = null;
    target.ivNoCollection = null;
    target.nightmode_text = null;
  }
}
