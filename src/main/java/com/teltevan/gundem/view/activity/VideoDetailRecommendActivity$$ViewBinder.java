/*
 * Connects the activity's view fields to views found by id in the given source, through
 * ButterKnife's Finder, and lets go of them again. bind looks up each required view, casts it to
 * its field's type and stores it on the target. The comment count view also gets a click listener
 * that holds both this binder and the target. unbind nulls the same six fields.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teltevan.gundem.R;

public class VideoDetailRecommendActivity$$ViewBinder<T extends VideoDetailRecommendActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mContentview = finder.castView(finder.findRequiredView(source, R.id.rl_contentview, "field 'mContentview'"), R.id.rl_contentview, "field 'mContentview'");
        target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.mCommentRl = finder.castView(finder.findRequiredView(source, R.id.comment, "field 'mCommentRl'"), R.id.comment, "field 'mCommentRl'");
        target.btn_detail_menu = finder.castView(finder.findRequiredView(source, R.id.btn_detail_menu, "field 'btn_detail_menu'"), R.id.btn_detail_menu, "field 'btn_detail_menu'");

        View view;
        // The lookup goes into a local so that one view serves both the field and the click
        // listener. Its description names both uses, so an error for a missing view reports both.
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onToCommetOnClick'");
        target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
        view.setOnClickListener(new VideoDetailRecommendCommentClickListener(this,target));

        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");


    }

    @Override
    public void unbind(T target) {


        // Only the fields are cleared here; the listener set in bind stays attached to the comment
        // view itself.
        target.mContentview=null;
        target.viewpager=null;
        target.mCommentRl=null;
        target.btn_detail_menu=null;
        target.tv_comment = null;
        target.mToolbar=null;
    }
}
