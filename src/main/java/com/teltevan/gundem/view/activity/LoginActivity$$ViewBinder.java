/*
 * Binds LoginActivity's view fields to views found by resource id and wires click listeners for
 * the Facebook, Google and exit buttons. bind runs once the layout exists: it assigns each field
 * through the finder and attaches the three listeners. unbind later nulls the same eleven fields
 * so the activity no longer holds the views. A field added to bind needs a matching null in
 * unbind.
 */
package com.teltevan.gundem.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltevan.gundem.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Holds a looked-up view when that view is both stored in a field and given a listener, so
        // the lookup happens once.
        View view;
        // findRequiredView fails with the description in its message when the id is absent from
        // source, and castView then checks the view's type.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.mToolbar, "field 'mToolbar'"), R.id.mToolbar, "field 'mToolbar'");
        target.layoutLogin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layoutLogin, "field 'layoutLogin'"), R.id.layoutLogin, "field 'layoutLogin'");
        // The description names both the field and the click method, so a lookup error points at
        // both.
        view = (View) finder.findRequiredView(source, R.id.btnFacebookLogin, "field 'btnFacebookLogin' and method 'onClickFacebook'");
        target.btnFacebookLogin = (RelativeLayout) finder.castView(view, R.id.btnFacebookLogin, "field 'btnFacebookLogin'");
        // The listener is built with this binder and the target, and is attached to the same view
        // that was just stored in btnFacebookLogin.
        view.setOnClickListener(new LoginFacebookClickAction(this, target));
        target.tvFacebook = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFacebook, "field 'tvFacebook'"), R.id.tvFacebook, "field 'tvFacebook'");
        target.ivFacebook = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivFacebook, "field 'ivFacebook'"), R.id.ivFacebook, "field 'ivFacebook'");
        view = (View) finder.findRequiredView(source, R.id.btnGoogleLogin, "field 'btnGoogleLogin' and method 'onClickGoogle'");
        target.btnGoogleLogin = (RelativeLayout) finder.castView(view, R.id.btnGoogleLogin, "field 'btnGoogleLogin'");
        view.setOnClickListener(new LoginGoogleClickAction(this, target));
        target.tvGoogle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoogle, "field 'tvGoogle'"), R.id.tvGoogle, "field 'tvGoogle'");
        target.ivGoogle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivGoogle, "field 'ivGoogle'"), R.id.ivGoogle, "field 'ivGoogle'");
        target.tvExit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvExit, "field 'tvExit'"), R.id.tvExit, "field 'tvExit'");
        target.civUserIcon = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.civUserIcon, "field 'civUserIcon'"), R.id.civUserIcon, "field 'civUserIcon'");
        target.tvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'"), R.id.tvUserName, "field 'tvUserName'");
        ((View) finder.findRequiredView(source, R.id.btnExit, "method 'onClickExit'")).setOnClickListener(new LoginExitClickAction(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared here. Listeners set in bind stay on their views, and btnExit has
        // no field, so it has nothing to clear.
        target.mToolbar = null;
        target.layoutLogin = null;
        target.btnFacebookLogin = null;
        target.tvFacebook = null;
        target.ivFacebook = null;
        target.btnGoogleLogin = null;
        target.tvGoogle = null;
        target.ivGoogle = null;
        target.tvExit = null;
        target.civUserIcon = null;
        target.tvUserName = null;
    }
}
