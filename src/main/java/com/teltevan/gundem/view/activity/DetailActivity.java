/*
 * Shows one news item in a pager holding a single DetailFragment, and adds a font and theme popup
 * plus a sliding push-notification banner. The static create methods put the id, list id and find
 * id into the extras, together with a source id, a url or both. getFragments hands those extras to
 * the fragment as its arguments. The popup is built lazily on the first menu click and restyled in
 * onThemeApplied. The banner slides in and out through 800 ms translationX animations. A receiver
 * registered between onResume and onPause listens for push broadcasts, and the helper listeners
 * and runnables receive this activity.
 */
package com.teltevan.gundem.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.OnClick;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.guide.GuideCallback;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.tools.util.ScreenUtils;
import com.teltevan.gundem.view.fragment.BaseFragment;
import com.teltevan.gundem.view.fragment.DetailFragment;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class DetailActivity extends AbstractDetailActivity
        implements GuideCallback {


     SwitchCompat themeSwitch;
    private TextView fontSmallLabel;
     TextView fontLargeLabel;
    private DiscreteSeekBar fontSeekBar;
    private View fontPanelBackground;

    /**
     * Null until the first menu click runs setupViews; onMenuClick uses that null to build the
     * popup exactly once.
     */
    PopupWindow fontPopup = null;
    /**
     * Holds the font button and the seek bar row once setupViews fills it; until then both entries
     * are null, so onThemeApplied checks each one.
     */
    private View fontOptionViews[] = new View[2];
    /**
     * -1 means not set; resetCommentInput sends both values with its intent and its tracking
     * calls.
     */
    long pushId = -1L;
    long newsId = -1L;
    DetailFragment detailFragment;


    /**
     * Bound to the main looper, since the activity is constructed on the main thread; the click
     * handlers and onDestroy remove tasks from it.
     */
    Handler hideHandler = new Handler();
    BroadcastReceiver notificationReceiver = new DetailPushReceiver(this);
    Runnable autoHideTask = new DetailRefreshRunnable(this);

    Runnable pendingTask = new DetailDismissPopupRunnable(this);

    /**
     * Sets source_id to 0 and no url. createTopicIntent sets a url but no source_id.
     */
    public static Intent createIntent(Context context, long id, int list_id, String findId) {

        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("list_id", list_id);
        intent.putExtra("find_id", findId);
        intent.putExtra("source_id", 0);
        return intent;
    }

    /**
     * Takes all three ids from the model and, like createIntent, sets no url;
     * createIntentWithUrlFromModel is the only builder that sets both url and source_id.
     */
    public static Intent createIntentFromModel(Context context, int list_id, NewsModel news) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("id", news.getId());
        intent.putExtra("list_id", list_id);
        intent.putExtra("find_id", news.getFind_id());
        intent.putExtra("source_id", news.getSource_id());
        return intent;
    }

    public static Intent createTopicIntent(Context context, long id, int list_id, String findId, String url) {

        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("list_id", list_id);
        intent.putExtra("find_id", findId);
        intent.putExtra("url", url);
        return intent;
    }

    public static Intent createIntentWithUrlFromModel(Context context, int list_id, NewsModel news) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("id", news.getId());
        intent.putExtra("list_id", list_id);
        intent.putExtra("find_id", news.getFind_id());
        intent.putExtra("url", news.getUrl());
        intent.putExtra("source_id", news.getSource_id());
        return intent;
    }

    @Override
    protected ArrayList<BaseFragment> getFragments() {
        // The fragment gets the whole extras bundle, so every key put by the create methods, and
        // push_id when present, reaches it; onDataReady later relies on this field being set here.
        detailFragment = DetailFragment.newInstance();
        detailFragment.setArguments(getIntent().getExtras());
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(detailFragment);

        return fragments;
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        Logger.debug("onUserLeaveHint", "onUserLeaveHint detail");
    }

    @Override
    protected void onMenuClick() {
        // There are three cases: never built, built but hidden, or showing. The first two open the
        // popup, building it once through setupViews; only the last dismisses it. Each path tracks
        // its own action name.
        if (fontPopup == null || !fontPopup.isShowing()) {
            eventTracker.trackRegister(getString(R.string.menu),"openFont","menu_fontchooser");
            if (fontPopup == null) {
                setupViews();
            }

            // The popup is match-parent both ways, so centring it on the decor view covers the
            // whole window with its translucent backdrop.
            fontPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            fontPopup.dismiss();
            eventTracker.trackRegister(getString(R.string.menu),"closeFont","menu_fontchooser");
        }
    }

    @Override
    protected void initData() {
        setupPager();
    }

    @Override
    public void onThemeApplied() {
        super.onThemeApplied();

        int backgroundLabelIcon;
        int btnShareIcon;
        int tabLR;
        int currentDialogSize;
        int smallLabelIcon;
        int largeLabelIcon;
        int seekTrack;
        int drawable;

        // A value of 0 selects the day resources; any other value selects the night ones.
        // btnShareIcon holds the accent colour for the scrubber and thumb, backgroundLabelIcon the
        // share button image, tabLR the label text colour, currentDialogSize the panel background
        // and drawable the option-row background.
        if (AndroidApplication.appVersionCode == 0) {
            backgroundLabelIcon = R.drawable.detail_share_icon;

            btnShareIcon = R.color.theme_red;
            tabLR = R.color.item_title_color_normal;
            currentDialogSize = R.drawable.font_panel_bg;
            smallLabelIcon = R.drawable.font_small_icon;
            largeLabelIcon = R.drawable.font_large_icon;
            seekTrack = R.color.track_day;
            drawable = R.color.divider_day;
        } else {
            btnShareIcon = R.color.theme_red_night;
            backgroundLabelIcon = R.drawable.detail_share_icon_night;

            tabLR = R.color.item_title_night_color_normal;
            currentDialogSize = R.drawable.font_panel_bg_night;
            smallLabelIcon = R.drawable.font_small_icon_night;
            largeLabelIcon = R.drawable.font_large_icon_night;
            seekTrack = R.color.track_night;
            drawable = R.color.divider_night;
        }

        // The share button is restyled every time; the popup views below exist only after
        // setupViews, hence the null checks.
        btnShare.setImageResource(backgroundLabelIcon);

        for (int i = 0; i < fontOptionViews.length; ++i) {
            if (fontOptionViews[i] != null)
                fontOptionViews[i].setBackgroundResource(drawable);
        }

        // One check covers all the popup views, because setupViews assigns the seek bar together
        // with the labels and the panel background, and onDestroy clears them together.
        if (fontSeekBar != null) {
            fontSeekBar.setTrackColor(getResources().getColor(seekTrack));
            fontSeekBar.setScrubberColor(getResources().getColor(btnShareIcon));
            fontSeekBar.setThumbColor(getResources().getColor(btnShareIcon), getResources().getColor(btnShareIcon));
            fontPanelBackground.setBackgroundResource(currentDialogSize);

            fontSmallLabel.setTextColor(getResources().getColor(tabLR));
            fontLargeLabel.setTextColor(getResources().getColor(tabLR));

            fontSmallLabel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(smallLabelIcon),
                    null,null,null);
            fontLargeLabel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(largeLabelIcon),
                    null,null,null);
        }
    }

    @Override
    public void reload() {
        super.reload();
    }


    @Override
    protected View createHeaderView() {
        // Inflating with a null parent means the layout params on detail_header's root only take
        // effect once the caller adds the view to a container.
        return (getLayoutInflater()).inflate(com.teltevan.gundem.R.layout.detail_header, null);
    }

    // Slides the notification area in from the right edge of the screen.
    final void showNotification() {
        // The banner is placed at the collapsed offset before it is shown, so the 800 ms animation
        // to 0 always starts from the same place.
        com.nineoldandroids.view.ViewHelper.setTranslationX(notification_area, getNotificationOffset());
        img_gcm_detail_arrow.setVisibility(View.VISIBLE);
        notification_area.setVisibility(View.VISIBLE);
        com.nineoldandroids.animation.ObjectAnimator animator = new com.nineoldandroids.animation.ObjectAnimator();
        animator.setDuration(800L);
        animator.setTarget(notification_area);
        animator.setFloatValues(new float[]{0.0F});
        animator.setPropertyName("translationX");
        animator.addListener(new DetailCloseAreaAnimatorListener(this));
        animator.start();
    }

    // Screen width minus 28dp, the part of the notification that stays visible when collapsed.
    private int getNotificationOffset() {
        // For example, on a 1080 px wide screen at density 3, 28 dp is 84 px, so the offset is 996
        // px.
        return ScreenUtils.getScreenWidth(getApplicationContext())
                - ScreenUtils.dpToPx(getApplicationContext(), 28.0F);
    }

    /**
     * Reverses showNotification by animating from the current translation back to the collapsed
     * offset. The arrow is hidden and the close view shown at once, not when the animation ends.
     */
    final void hideNotification() {
        img_gcm_detail_arrow.setVisibility(View.INVISIBLE);
        notification_area_close.setVisibility(View.VISIBLE);
        com.nineoldandroids.animation.ObjectAnimator animator = new com.nineoldandroids.animation.ObjectAnimator();
        animator.setDuration(800L);
        animator.setTarget(notification_area);
        animator.setFloatValues(new float[]{getNotificationOffset()});
        animator.setPropertyName("translationX");
        animator.addListener(new DetailAreaAnimatorListener(this));
        animator.start();
    }

    /**
     * commentFragment and news are inherited. detailFragment must already have been created by
     * getFragments.
     */
    @Override
    protected void onDataReady() {
        commentFragment.loadLocalComments();
        detailFragment.setNews(news);
    }

    @OnClick(com.teltevan.gundem.R.id.notification_area)
    void onNotificationAreaClick() {
        // autoHideTask is removed before acting, so it cannot run after the tap.
        hideHandler.removeCallbacks(autoHideTask);
        resetCommentInput();
    }

    @OnClick(com.teltevan.gundem.R.id.head_notification_cancel)
    void onHideNotificationClick() {
        hideHandler.removeCallbacks(autoHideTask);
        hideNotification();
    }

    @OnClick(com.teltevan.gundem.R.id.head_notification_open)
    void onNotificationOpen() {
        showNotification();
    }


    /**
     * Opens the pushed item as a new detail screen with list_id -3, an empty find_id and push_id
     * set to pushId. It tracks the push view with code 3002 and a comment event, then hides both
     * banner views.
     */
    private void resetCommentInput() {
        Intent intent = createIntent(this, newsId, -3, "");
        intent.putExtra("push_id", pushId);
        eventTracker.trackPushView(pushId, 3002);
        eventTracker.trackComment(newsId,
                getString(R.string.ga_action_push), "", -1, 0);
        startActivity(intent);
        // Replaces the default activity transition for this launch with fades.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        notification_area.setVisibility(View.INVISIBLE);
        notification_area_close.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it keeps onPause from crashing.
        try {
            unregisterReceiver(notificationReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter pushIntent = new IntentFilter();
        // Registering here and unregistering in onPause means broadcasts with this action reach
        // the screen only while it is in the foreground.
        pushIntent.addAction("gundem.notivication.receice");
        registerReceiver(notificationReceiver, pushIntent);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pendingTask is removed so the handler cannot run it against the destroyed activity.
        hideHandler.removeCallbacks(pendingTask);

        // With these cleared, onThemeApplied's null check on fontSeekBar skips the popup styling.
        themeSwitch = null;
        fontSmallLabel = null;
        fontLargeLabel = null;
        fontSeekBar = null;
        fontPanelBackground = null;
        btnCollect = null;
    }


    @Override
    public Context getContext() {
        // Returns the inherited app field rather than this activity.
        return app;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }

    public void openSourcePage() {
        // news must be loaded and carry source info; the media index opens for that source's id.
        dataSource.openMediaIndex(this, news.getSource_info().getId());
    }

    /**
     * Builds the font and theme popup and stores it in fontPopup; onMenuClick calls it only while
     * that field is null. Because the popup is full-screen, focusable and outside-touchable, back
     * and outside taps can dismiss it.
     */
    public PopupWindow setupViews() {

        LayoutInflater inflater = getLayoutInflater();
        View menuLayout = inflater.inflate(R.layout.menu_main, null, false);

        fontPopup = new PopupWindow(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        fontPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7b000000")));
        fontPopup.setOutsideTouchable(true);
        fontPopup.setFocusable(true);

        fontPopup.setOnDismissListener(new DetailPopupDismissListener(this));
        menuLayout.setOnClickListener(new DetailPopupCloseClickListener(this));
        fontPopup.setAnimationStyle(R.style.Animation);
        fontPopup.setOnDismissListener(new DetailPopupResetDismissListener(this));
        fontPanelBackground = menuLayout.findViewById(R.id.panel_font_background);
        fontPanelBackground.setOnTouchListener(new DetailTouchConsumer(this));

        themeSwitch = (SwitchCompat)menuLayout.findViewById(R.id.switch_theme);

        fontOptionViews[0] = menuLayout.findViewById(R.id.button_font_1);
        fontOptionViews[1] = menuLayout.findViewById(R.id.layout_seekbar);

        fontLargeLabel = (TextView) menuLayout.findViewById(R.id.txt_font_large);
        fontSmallLabel = (TextView) menuLayout.findViewById(R.id.txt_font_small);
        fontSeekBar = (DiscreteSeekBar) menuLayout.findViewById(R.id.seek_dialog_size);
        fontSeekBar.setToken(getWindow().getDecorView().getWindowToken());

        // Uses the same appVersionCode test as onThemeApplied, so the switch is checked for any
        // non-zero value.
        if (AndroidApplication.appVersionCode == 0) {
            themeSwitch.setChecked(false);
        } else {
            themeSwitch.setChecked(true);
        }
        // The stored font size is 1-based with a default of 2, while the seek bar is 0-based, so
        // the default size 2 becomes progress 1.
        int savedFontSize = PrefsUtil.getInt(getApplicationContext(),
                getString(R.string.font_size), 2);
        fontSeekBar.setProgress(savedFontSize - 1);
        // Value formatting and progress changes are handled in these two helper classes, which
        // receive this activity.
        fontSeekBar.setNumericTransformer(new FontSizeFormatter(this));
        fontSeekBar.setOnProgressChangeListener(new FontSizeSeekBarListener(this));

        themeSwitch.setOnCheckedChangeListener(new DetailThemeSwitchListener(this));
        return fontPopup;
    }



}
