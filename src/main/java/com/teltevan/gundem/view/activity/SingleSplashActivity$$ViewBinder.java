/*
 * Binds the view fields of the single splash activity to views found in a source, and clears them
 * again. bind looks up each required view by the id it passes, casts it to the field's type and
 * stores it on the target. The OK button also gets its click listener here. unbind nulls the same
 * ten fields so the target stops referencing the views. The target must not read these fields
 * before bind has run.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SingleSplashActivity$$ViewBinder<T extends com.teltevan.gundem.view.activity
        .SingleSplashActivity> implements ViewBinder<T> {
    /**
     * findRequiredView and castView fail when a view is missing or has another type, and the
     * description string names the field in that error. So the layout must contain every id looked
     * up here.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624231, "field 'animContainer'");
        target.animContainer = finder.castView(view, 2131624231, "field 'animContainer'");
        view = finder.findRequiredView(source, 2131624232, "field 'ivNormalBg'");
        target.ivNormalBg = finder.castView(view, 2131624232, "field 'ivNormalBg'");
        view = finder.findRequiredView(source, 2131624233, "field 'ivClickedBg'");
        target.ivClickedBg = finder.castView(view, 2131624233, "field 'ivClickedBg'");
        view = finder.findRequiredView(source, 2131624234, "field 'handleLayout'");
        target.handleLayout = finder.castView(view, 2131624234, "field 'handleLayout'");
        view = finder.findRequiredView(source, 2131624235, "field 'ivComment'");
        target.ivComment = finder.castView(view, 2131624235, "field 'ivComment'");
        view = finder.findRequiredView(source, 2131624242, "field 'clickArea'");
        target.clickArea = finder.castView(view, 2131624242, "field 'clickArea'");
        view = finder.findRequiredView(source, 2131624244, "field 'ivGesture'");
        target.ivGesture = finder.castView(view, 2131624244, "field 'ivGesture'");
        view = finder.findRequiredView(source, 2131624243, "field 'rippleView'");
        target.rippleView = finder.castView(view, 2131624243, "field 'rippleView'");
        view = finder.findRequiredView(source, 2131624241, "field 'tvSubFeature'");
        target.tvSubFeature = finder.castView(view, 2131624241, "field 'tvSubFeature'");
        // The OK button is both stored and given a SingleSplashOkClickListener built from this
        // binder and the target. That listener is the only click wiring this binder sets up.
        view = finder.findRequiredView(source, 2131624239, "field 'splashOkBtn' and method 'onClickOk'");
        target.splashOkBtn = finder.castView(view, 2131624239, "field 'splashOkBtn'");
        ((View) view).setOnClickListener(new SingleSplashOkClickListener(this, target));
    }

    /**
     * Clears exactly the fields bind set. The click listener stays attached to the button view
     * itself.
     */
    @Override public void unbind(T target) {
        target.animContainer = null;
        target.ivNormalBg = null;
        target.ivClickedBg = null;
        target.handleLayout = null;
        target.ivComment = null;
        target.clickArea = null;
        target.ivGesture = null;
        target.rippleView = null;
        target.tvSubFeature = null;
        target.splashOkBtn = null;
    }
}
