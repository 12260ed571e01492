/*
 * Connects each view field of a WeatherActivity to a view found in a source object, and clears
 * those fields again. bind asks the ButterKnife finder for each required view by its numeric id,
 * casts it to the field's declared type and stores it on the target. The quoted field text passed
 * with each call is the description the finder reports when a view cannot be found or cast. unbind
 * sets the same twenty fields back to null. bind must run before the activity reads any of these
 * fields, and unbind only once it no longer needs them.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Typed on WeatherActivity or a subclass, so every field written in bind and unbind is reachable
 * through target without a cast.
 */
public class WeatherActivity$$ViewBinder<T extends WeatherActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up the twenty views in the order below; if the finder throws for one of them, the fields
   * after it in this list stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and only carries each found view into the cast that
    // follows it.
    View view;
    // Every field goes through findRequiredView, so none is optional and the activity never has to
    // handle a null view after bind returns normally.
    view = finder.findRequiredView(source, 2131624080, "field 'mToolbar'");
    // castView takes its result type from the field being assigned, here a Toolbar, so the same
    // two-step pattern serves text views, image views and the layout below.
    target.mToolbar = finder.castView(view, 2131624080, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624274, "field 'btn_select_city'");
    target.btn_select_city = finder.castView(view, 2131624274, "field 'btn_select_city'");
    view = finder.findRequiredView(source, 2131624277, "field 'maxtemp_today_weather'");
    target.maxtemp_today_weather = finder.castView(view, 2131624277, "field 'maxtemp_today_weather'");
    view = finder.findRequiredView(source, 2131624278, "field 'mintemp_today_weather'");
    target.mintemp_today_weather = finder.castView(view, 2131624278, "field 'mintemp_today_weather'");
    view = finder.findRequiredView(source, 2131624280, "field 'state_today_weather'");
    target.state_today_weather = finder.castView(view, 2131624280, "field 'state_today_weather'");
    view = finder.findRequiredView(source, 2131624279, "field 'day_today_weather'");
    target.day_today_weather = finder.castView(view, 2131624279, "field 'day_today_weather'");
    view = finder.findRequiredView(source, 2131624276, "field 'icon_today_weather'");
    target.icon_today_weather = finder.castView(view, 2131624276, "field 'icon_today_weather'");
    view = finder.findRequiredView(source, 2131624283, "field 'temp_nextday1_weather'");
    target.temp_nextday1_weather = finder.castView(view, 2131624283, "field 'temp_nextday1_weather'");
    view = finder.findRequiredView(source, 2131624284, "field 'state_nextday1_weather'");
    target.state_nextday1_weather = finder.castView(view, 2131624284, "field 'state_nextday1_weather'");
    view = finder.findRequiredView(source, 2131624281, "field 'day_nextday1_weather'");
    target.day_nextday1_weather = finder.castView(view, 2131624281, "field 'day_nextday1_weather'");
    view = finder.findRequiredView(source, 2131624282, "field 'icon_nextday1_weather'");
    target.icon_nextday1_weather = finder.castView(view, 2131624282, "field 'icon_nextday1_weather'");
    view = finder.findRequiredView(source, 2131624288, "field 'temp_nextday2_weather'");
    target.temp_nextday2_weather = finder.castView(view, 2131624288, "field 'temp_nextday2_weather'");
    view = finder.findRequiredView(source, 2131624289, "field 'state_nextday2_weather'");
    target.state_nextday2_weather = finder.castView(view, 2131624289, "field 'state_nextday2_weather'");
    view = finder.findRequiredView(source, 2131624286, "field 'day_nextday2_weather'");
    target.day_nextday2_weather = finder.castView(view, 2131624286, "field 'day_nextday2_weather'");
    view = finder.findRequiredView(source, 2131624287, "field 'icon_nextday2_weather'");
    target.icon_nextday2_weather = finder.castView(view, 2131624287, "field 'icon_nextday2_weather'");
    view = finder.findRequiredView(source, 2131624293, "field 'temp_nextday3_weather'");
    target.temp_nextday3_weather = finder.castView(view, 2131624293, "field 'temp_nextday3_weather'");
    view = finder.findRequiredView(source, 2131624294, "field 'state_nextday3_weather'");
    target.state_nextday3_weather = finder.castView(view, 2131624294, "field 'state_nextday3_weather'");
    view = finder.findRequiredView(source, 2131624291, "field 'day_nextday3_weather'");
    target.day_nextday3_weather = finder.castView(view, 2131624291, "field 'day_nextday3_weather'");
    view = finder.findRequiredView(source, 2131624292, "field 'icon_nextday3_weather'");
    target.icon_nextday3_weather = finder.castView(view, 2131624292, "field 'icon_nextday3_weather'");
    // weather_layout is bound last; the activity's placeholder and result methods all change its
    // visibility.
    view = finder.findRequiredView(source, 2131624275, "field 'weather_layout'");
    target.weather_layout = finder.castView(view, 2131624275, "field 'weather_layout'");
  }

  /**
   * Nulls exactly the twenty fields that bind fills, so the activity keeps no view references
   * afterwards and any later use of them would dereference null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.btn_select_city = null;
    target.maxtemp_today_weather = null;
    target.mintemp_today_weather = null;
    target.state_today_weather = null;
    target.day_today_weather = null;
    target.icon_today_weather = null;
    target.temp_nextday1_weather = null;
    target.state_nextday1_weather = null;
    target.day_nextday1_weather = null;
    target.icon_nextday1_weather = null;
    target.temp_nextday2_weather = null;
    target.state_nextday2_weather = null;
    target.day_nextday2_weather = null;
    target.icon_nextday2_weather = null;
    target.temp_nextday3_weather = null;
    target.state_nextday3_weather = null;
    target.day_nextday3_weather = null;
    target.icon_nextday3_weather = null;
    target.weather_layout = null;
  }
}
