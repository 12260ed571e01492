/*
 * ButterKnife binder for CitySelectActivity: bind looks up each required view by id in source and
 * assigns it to the matching field, and unbind nulls the same nine fields. findRequiredView
 * throws, naming the field, when an id is absent from the layout, and castView converts the view
 * to the field's declared type. The activity calls ButterKnife.bind after setContentView and
 * ButterKnife.unbind in onDestroy.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltevan.gundem.R;

public class CitySelectActivity$$ViewBinder<T extends CitySelectActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.city_select_layout, "field 'select_city_layout'");
    target.select_city_layout = finder.castView(view, R.id.city_select_layout, "field 'select_city_layout'");
    view = finder.findRequiredView(source, R.id.search_edit, "field 'mSearchEditText'");
    target.mSearchEditText = finder.castView(view, R.id.search_edit, "field 'mSearchEditText'");
    view = finder.findRequiredView(source, R.id.search_clear, "field 'mClearSearchBtn'");
    target.mClearSearchBtn = finder.castView(view, R.id.search_clear, "field 'mClearSearchBtn'");
    // mCityContainer and mSearchContainer are declared as plain View, so the found view is
    // assigned without a castView step.
    view = finder.findRequiredView(source, R.id.city_container, "field 'mCityContainer'");
    target.mCityContainer = view;
    view = finder.findRequiredView(source, R.id.search_container, "field 'mSearchContainer'");
    target.mSearchContainer = view;
    view = finder.findRequiredView(source, R.id.city_select_listview, "field 'mCityListView'");
    target.mCityListView = finder.castView(view, R.id.city_select_listview, "field 'mCityListView'");
    view = finder.findRequiredView(source, R.id.city_select_blade_view, "field 'mLetter'");
    target.mLetter = finder.castView(view, R.id.city_select_blade_view, "field 'mLetter'");
    view = finder.findRequiredView(source, R.id.search_listview, "field 'mSearchListView'");
    target.mSearchListView = finder.castView(view, R.id.search_listview, "field 'mSearchListView'");
    view = finder.findRequiredView(source, R.id.city_select_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.city_select_toolbar, "field 'mToolbar'");
  }

  /**
   * Clearing every field drops the activity's references to the layout's views once it is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.select_city_layout = null;
    target.mSearchEditText = null;
    target.mClearSearchBtn = null;
    target.mCityContainer = null;
    target.mSearchContainer = null;
    target.mCityListView = null;
    target.mLetter = null;
    target.mSearchListView = null;
    target.mToolbar = null;
  }
}
