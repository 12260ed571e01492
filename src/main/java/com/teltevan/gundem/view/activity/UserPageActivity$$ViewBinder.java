/*
 * Wires the user page activity's view fields to views in its layout and clears them again. bind
 * looks up each view by resource id through the Finder, casts it to the field's declared type and
 * stores it on the target. It also attaches a click listener to the floating action button. unbind
 * nulls the same eleven fields, so the activity keeps no view references after it runs.
 */
package com.teltevan.gundem.view.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltevan.widget.KpRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserPageActivity$$ViewBinder<T extends UserPageActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not hand back null: if the id is not found it fails, and the
    // description string is what names the field in that failure. castView uses the same id and
    // description when the view's type does not match the field.
    view = finder.findRequiredView(source, 2131624080, "field 'myToolbar'");
    target.myToolbar = finder.castView(view, 2131624080, "field 'myToolbar'");
    view = finder.findRequiredView(source, 2131624269, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.castView(view, 2131624269, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, 2131624268, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, 2131624268, "field 'appBarLayout'");
    view = finder.findRequiredView(source, 2131624155, "field 'civUserIcon'");
    target.civUserIcon = finder.castView(view, 2131624155, "field 'civUserIcon'");
    view = finder.findRequiredView(source, 2131624156, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, 2131624156, "field 'tvUserName'");
    // This description also names onFabClick because the same view gets a click listener below.
    // The listener holds this binder and the target, and it is set on the found view after the
    // field is assigned.
    view = finder.findRequiredView(source, 2131624272, "field 'fabBtn' and method 'onFabClick'");
    target.fabBtn = finder.castView(view, 2131624272, "field 'fabBtn'");
    view.setOnClickListener(new UserPageFabClickListener(this, target));
    view = finder.findRequiredView(source, 2131624319, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624319, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131624492, "field 'tvEmptyView'");
    target.tvEmptyView = finder.castView(view, 2131624492, "field 'tvEmptyView'");
    view = finder.findRequiredView(source, 2131624101, "field 'contentView'");
    target.contentView = finder.castView(view, 2131624101, "field 'contentView'");
    view = finder.findRequiredView(source, 2131624270, "field 'tvSourceTitle'");
    target.tvSourceTitle = finder.castView(view, 2131624270, "field 'tvSourceTitle'");
    view = finder.findRequiredView(source, 2131624271, "field 'btnHomeBack'");
    target.btnHomeBack = finder.castView(view, 2131624271, "field 'btnHomeBack'");
  }

  @Override
  public void unbind(T target) {
    // Runs when the activity unbinds in onDestroy. It only nulls fields, so the listener set in
    // bind stays on the fab view.
    target.myToolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.civUserIcon = null;
    target.tvUserName = null;
    target.fabBtn = null;
    target.mRecyclerView = null;
    target.tvEmptyView = null;
    target.contentView = null;
    target.tvSourceTitle = null;
    target.btnHomeBack = null;
  }
}
