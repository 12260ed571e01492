/*
 * Wires the navigation drawer fragment's views. bind looks up each required view in the given
 * source by its numeric resource ID, casts it to the type of the matching field, and stores it on
 * the target. For the clickable rows it also attaches a listener built from this binder and the
 * target. unbind later clears every one of those fields. Each lookup passes a description string
 * naming the field and, for clickable views, the handler method; ButterKnife puts it in the
 * exception it throws when a required view is missing or has the wrong type.
 */
package com.teltevan.gundem.view.fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound on T lets one binder fill any NavigationDrawerFragment subclass, because every
 * field it writes is declared on NavigationDrawerFragment itself.
 */
public class NavigationDrawerFragment$$ViewBinder<T extends NavigationDrawerFragment>
        implements ButterKnife.ViewBinder<T>
{

    /**
     * source is what the finder searches: the inflated drawer layout that the fragment passes to
     * ButterKnife.bind. Every lookup is required, so a layout missing any of these IDs fails here
     * instead of leaving a field null.
     */
    @Override
    public void bind( ButterKnife.Finder finder, final T target, Object source )
    {
        // One local is reused for each clickable view, so the instance cast into the field is the
        // same one that gets the click listener.
        View view;
        view = (View) finder.findRequiredView( source, 2131624398, "field 'collect_btn' and method 'onCollectionClick'" );
        target.collect_btn = (RelativeLayout) finder.castView( view, 2131624398, "field 'collect_btn'" );
        view.setOnClickListener( new CollectionClickListener( this, target ) );
        view = (View) finder.findRequiredView( source, 2131624407, "field 'drawer_share_btn' and method 'onShareClick'" );
        target.drawer_share_btn = (RelativeLayout) finder.castView( view, 2131624407, "field 'drawer_share_btn'" );
        view.setOnClickListener( new ShareClickListener( this, target ) );
        view = (View) finder.findRequiredView( source, 2131624410, "field 'drawer_feedback_btn' and method 'onFeedBackClick'" );
        target.drawer_feedback_btn = (RelativeLayout) finder.castView( view, 2131624410, "field 'drawer_feedback_btn'" );
        view.setOnClickListener( new FeedbackClickListener( this, target ) );
        view = (View) finder.findRequiredView( source, 2131624421, "field 'drawer_setting_btn' and method 'onSettingClick'" );
        target.drawer_setting_btn = (RelativeLayout) finder.castView( view, 2131624421, "field 'drawer_setting_btn'" );
        view.setOnClickListener( new SettingClickListener( this, target ) );
        // The night-mode switch gets no click listener here; the fragment attaches a
        // checked-change listener to it instead.
        target.night_mode_switch = (SwitchCompat) finder.castView( (View) finder.findRequiredView( source, 2131624419, "field 'night_mode_switch'" ), 2131624419, "field 'night_mode_switch'" );
        view = (View) finder.findRequiredView( source, 2131624155, "field 'user_icon' and method 'onUserClick'" );
        target.user_icon = (CircleImageView) finder.castView( view, 2131624155, "field 'user_icon'" );
        view.setOnClickListener( new UserClickListener( this, target ) );
        target.user_state = (TextView) finder.castView( (View) finder.findRequiredView( source, 2131624156, "field 'user_state'" ), 2131624156, "field 'user_state'" );
        // diawer_view is declared as a plain View, so it is stored without a castView step.
        target.diawer_view = (View) finder.findRequiredView( source, 2131624397, "field 'diawer_view'" );
        target.drawer_setting_text = (TextView) finder.castView( (View) finder.findRequiredView( source, 2131624422, "field 'drawer_setting_text'" ), 2131624422, "field 'drawer_setting_text'" );
        target.collect_text = (TextView) finder.castView( (View) finder.findRequiredView( source, 2131624399, "field 'collect_text'" ), 2131624399, "field 'collect_text'" );
        target.drawer_feedback_text = (TextView) finder.castView( (View) finder.findRequiredView( source, 2131624411, "field 'drawer_feedback_text'" ), 2131624411, "field 'drawer_feedback_text'" );
        target.mode_text = (TextView) finder.castView( (View) finder.findRequiredView( source, 2131624418, "field 'mode_text'" ), 2131624418, "field 'mode_text'" );
        target.drawer_share_text = (TextView) finder.castView( (View) finder.findRequiredView( source, 2131624408, "field 'drawer_share_text'" ), 2131624408, "field 'drawer_share_text'" );
        view = (View) finder.findRequiredView( source, 2131624404, "field 'drawer_activity_btn' and method 'onActivityClick'" );
        target.drawer_activity_btn = (RelativeLayout) finder.castView( view, 2131624404, "field 'drawer_activity_btn'" );
        view.setOnClickListener( new ActivityClickListener( this, target ) );
        target.drawer_activity_text = (TextView) finder.castView( (View) finder.findRequiredView( source, 2131624405, "field 'drawer_activity_text'" ), 2131624405, "field 'drawer_activity_text'" );
        view = (View) finder.findRequiredView( source, 2131624401, "field 'drawer_push_btn' and method 'onPushClick'" );
        target.drawer_push_btn = (RelativeLayout) finder.castView( view, 2131624401, "field 'drawer_push_btn'" );
        view.setOnClickListener( new PushClickListener( this, target ) );
        target.drawer_push_text = (TextView) finder.castView( (View) finder.findRequiredView( source, 2131624402, "field 'drawer_push_text'" ), 2131624402, "field 'drawer_push_text'" );
        view = (View) finder.findRequiredView( source, 2131624413, "field 'drawer_listcache_btn' and method 'onOfflineCacheClick'" );
        target.drawer_listcache_btn = (RelativeLayout) finder.castView( view, 2131624413, "field 'drawer_listcache_btn'" );
        view.setOnClickListener( new OfflineCacheClickListener( this, target ) );
        target.drawer_listcache_text = (TextView) finder.castView( (View) finder.findRequiredView( source, 2131624414, "field 'drawer_listcache_text'" ), 2131624414, "field 'drawer_listcache_text'" );
        target.listcache_switch = (SwitchCompat) finder.castView( (View) finder.findRequiredView( source, 2131624415, "field 'listcache_switch'" ), 2131624415, "field 'listcache_switch'" );
        ((View) finder.findRequiredView( source, 2131624417, "method 'onModeClick'" )).setOnClickListener( new ModeClickListener( this, target ) );
    }

    /**
     * Sets all twenty fields that bind assigned back to null, so the fragment stops referencing
     * the old view hierarchy. The fragment calls this through ButterKnife.unbind in onDestroy.
     */
    @Override
    public void unbind( T t )
    {
        t.collect_btn = null;
        t.drawer_share_btn = null;
        t.drawer_feedback_btn = null;
        t.drawer_setting_btn = null;
        t.night_mode_switch = null;
        t.user_icon = null;
        t.user_state = null;
        t.diawer_view = null;
        t.drawer_setting_text = null;
        t.collect_text = null;
        t.drawer_feedback_text = null;
        t.mode_text = null;
        t.drawer_share_text = null;
        t.drawer_activity_btn = null;
        t.drawer_activity_text = null;
        t.drawer_push_btn = null;
        t.drawer_push_text = null;
        t.drawer_listcache_btn = null;
        t.drawer_listcache_text = null;
        t.listcache_switch = null;
    }

}
