/*
 * Connects each @Bind field of UserInfoSettingActivity to its view in the layout and sets click
 * listeners on the five clickable rows. bind looks up every view by resource id through the
 * ButterKnife Finder, which fails with the given description when a required view is absent, then
 * casts the view and stores it on the target. unbind sets the same nineteen fields back to null.
 * bind has to run before any code on the target reads these fields, and after unbind nothing may
 * touch them.
 */
package com.teltevan.gundem.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltevan.gundem.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoSettingActivity$$ViewBinder<T extends UserInfoSettingActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it keeps the untyped View so the click listener can
    // still be set on it after the cast.
    View view;
    // The description string only appears in the error when the id isn't found in source.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.layout_info1, "field 'layoutInfo1'");
    target.layoutInfo1 = finder.castView(view, R.id.layout_info1, "field 'layoutInfo1'");
    view = finder.findRequiredView(source, R.id.layout_info2, "field 'layoutInfo2'");
    target.layoutInfo2 = finder.castView(view, R.id.layout_info2, "field 'layoutInfo2'");
    view = finder.findRequiredView(source, R.id.layout_info3, "field 'layoutInfo3'");
    target.layoutInfo3 = finder.castView(view, R.id.layout_info3, "field 'layoutInfo3'");
    // For clickable rows the description names both the field and the click method, since one view
    // serves both.
    view = finder.findRequiredView(source, R.id.btn_user_name, "field 'btnUserName' and method 'onClickUserName'");
    target.btnUserName = finder.castView(view, R.id.btn_user_name, "field 'btnUserName'");
    // Each listener is built with this binder and the target activity, and a new one is created on
    // every bind call.
    view.setOnClickListener(new UserInfoNameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_user_icon, "field 'btnUserIcon' and method 'onClickUserIcon'");
    target.btnUserIcon = finder.castView(view, R.id.btn_user_icon, "field 'btnUserIcon'");
    view.setOnClickListener(new UserInfoIconClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_user_sex, "field 'btnUserSex' and method 'onClickUserSex'");
    target.btnUserSex = finder.castView(view, R.id.btn_user_sex, "field 'btnUserSex'");
    view.setOnClickListener(new UserInfoSexClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_user_desc, "field 'btnUserDesc' and method 'onClickUserDesc'");
    target.btnUserDesc = finder.castView(view, R.id.btn_user_desc, "field 'btnUserDesc'");
    view.setOnClickListener(new UserInfoDescClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_user_name_label, "field 'tvUserNameLabel'");
    target.tvUserNameLabel = finder.castView(view, R.id.tv_user_name_label, "field 'tvUserNameLabel'");
    view = finder.findRequiredView(source, R.id.tv_user_icon_label, "field 'tvUserIconLabel'");
    target.tvUserIconLabel = finder.castView(view, R.id.tv_user_icon_label, "field 'tvUserIconLabel'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.iv_user_icon, "field 'civUserIcon'");
    // castView reports the description if the layout's view has a different type, for instance if
    // iv_user_icon weren't a CircleImageView.
    target.civUserIcon = finder.castView(view, R.id.iv_user_icon, "field 'civUserIcon'");
    view = finder.findRequiredView(source, R.id.tv_user_sex_label, "field 'tvUserSexLabel'");
    target.tvUserSexLabel = finder.castView(view, R.id.tv_user_sex_label, "field 'tvUserSexLabel'");
    view = finder.findRequiredView(source, R.id.tv_user_desc_label, "field 'tvUserDescLabel'");
    target.tvUserDescLabel = finder.castView(view, R.id.tv_user_desc_label, "field 'tvUserDescLabel'");
    view = finder.findRequiredView(source, R.id.tv_user_sex, "field 'tvUserSex'");
    target.tvUserSex = finder.castView(view, R.id.tv_user_sex, "field 'tvUserSex'");
    view = finder.findRequiredView(source, R.id.tv_user_desc, "field 'tvUserDesc'");
    target.tvUserDesc = finder.castView(view, R.id.tv_user_desc, "field 'tvUserDesc'");
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClickLogout'");
    target.btnLogout = finder.castView(view, R.id.btn_logout, "field 'btnLogout'");
    view.setOnClickListener(new UserInfoLogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    view = finder.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType'");
    target.tvLoginType = finder.castView(view, R.id.tv_login_type, "field 'tvLoginType'");
  }

  /**
   * Reached from the activity's onDestroy through ButterKnife.unbind; only the field references
   * are cleared, and the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.layoutInfo1 = null;
    target.layoutInfo2 = null;
    target.layoutInfo3 = null;
    target.btnUserName = null;
    target.btnUserIcon = null;
    target.btnUserSex = null;
    target.btnUserDesc = null;
    target.tvUserNameLabel = null;
    target.tvUserIconLabel = null;
    target.tvUserName = null;
    target.civUserIcon = null;
    target.tvUserSexLabel = null;
    target.tvUserDescLabel = null;
    target.tvUserSex = null;
    target.tvUserDesc = null;
    target.btnLogout = null;
    target.tvLogout = null;
    target.tvLoginType = null;
  }
}
