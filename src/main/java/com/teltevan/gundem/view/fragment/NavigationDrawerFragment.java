/*
 * Builds the app's side navigation drawer. It inflates the layout, binds its views and takes
 * injected collaborators, then lets a presenter fill in the user area through the LoginView
 * callbacks. The current skin comes from AndroidApplication.appVersionCode: zero gives the day
 * palette and any other value the night palette, and onFeedUpdated repaints labels, icons,
 * dividers and switch thumbs from it. Two switches mirror state: night mode follows that code and
 * offline list caching follows a preference. Each switch gets its checked-change listener only
 * after its initial state is set, and loses it again in onDestroyView. Row taps open other
 * activities, show a share popup or toggle a switch, and several of them record an event through
 * statTracker.
 */
package com.teltevan.gundem.view.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.contract.LoginView;
import com.teltevan.gundem.presenter.NavigationBarPresenter;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.guide.GuideCallback;
import com.teltevan.gundem.tools.share.ShareHelper;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.activity.FeedbackActivity;
import com.teltevan.gundem.view.activity.LoginActivity;
import com.teltevan.gundem.view.activity.MainActivity;
import com.teltevan.gundem.view.activity.PushActivity;
import com.teltevan.gundem.view.activity.SettingPrefActivity;
import com.teltevan.gundem.view.activity.UserPageActivity;
import com.teltevan.gundem.view.model.LoginModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Acts as the presenter's LoginView and as MainActivity's GuideCallback, which onActivityCreated
 * registers. Its bound view fields are usable only between ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroy.
 */
public class NavigationDrawerFragment extends BaseFragment implements LoginView, GuideCallback {

    @Bind(R.id.collect_btn)
    RelativeLayout collect_btn;

    @Bind(R.id.drawer_share_btn)
    RelativeLayout drawer_share_btn;

    @Bind(R.id.drawer_feedback_btn)
    RelativeLayout drawer_feedback_btn;

    @Bind(R.id.drawer_setting_btn)
    RelativeLayout drawer_setting_btn;

    @Bind(R.id.night_mode_switch)
    SwitchCompat night_mode_switch;

    ToggleCallback drawerListener;

    @Bind(R.id.user_icon)
    CircleImageView user_icon;

    @Bind(R.id.user_state)
    TextView user_state;

    @Bind(R.id.diawer_view)
    View diawer_view;

    @Bind(R.id.drawer_setting_text)
    TextView drawer_setting_text;

    @Bind(R.id.collect_text)
    TextView collect_text;

    @Bind(R.id.drawer_feedback_text)
    TextView drawer_feedback_text;

    @Bind(R.id.mode_text)
    TextView mode_text;

    @Bind(R.id.drawer_share_text)
    TextView drawer_share_text;

    @Bind(R.id.drawer_activity_btn)
    RelativeLayout drawer_activity_btn;

    @Bind(R.id.drawer_activity_text)
    TextView drawer_activity_text;

    @Bind(R.id.drawer_push_btn)
    RelativeLayout drawer_push_btn;

    @Bind(R.id.drawer_push_text)
    TextView drawer_push_text;

    /**
     * Built once in initViews and reused for every avatar load in showUserInfo.
     */
    com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;

    private ProgressDialog progressDialog;
    /**
     * Stays null until initViews runs, so showUserInfo and resetUserInfo must not be called before
     * onCreateView.
     */
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader = null;

    PopupWindow sharePopup;

    /**
     * First used right after the inject call in onCreateView. It receives this fragment as its
     * view before the first refresh.
     */
    NavigationBarPresenter presenter;

    private AndroidApplication app;

    public static NavigationDrawerFragment newInstance() {
        return new NavigationDrawerFragment();
    }

    public void setCallback(RefreshCallback callback) {
        this.callback = callback;
    }

    /**
     * May stay null; onCollectionClick checks for that before calling it.
     */
    private RefreshCallback callback;

    /**
     * Holds the seven row underline dividers at fixed indexes set in initViews, with index 1 the
     * activity row and index 6 the push row. onFeedUpdated recolours every slot without a null
     * check, so each of these IDs must exist in the layout.
     */
    private View[] drawerItemViews = new View[7];

    @Bind(R.id.drawer_listcache_btn)
    RelativeLayout drawer_listcache_btn;

    @Bind(R.id.drawer_listcache_text)
    TextView drawer_listcache_text;

    @Bind(R.id.listcache_switch)
    SwitchCompat listcache_switch;

    EventTracker statTracker;

    /**
     * Casts the host to MainActivity, so the fragment can only be attached to that activity. app
     * is kept for the regular font that onFeedUpdated applies.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        app = (AndroidApplication) activity.getApplication();
    }

    private int selectedIndex = 0;

    /**
     * The order of steps matters. Views must be bound before injection and initViews use them.
     * initViews must follow inject because it asks the presenter for the language.
     * initListCacheSwitch must come before onFeedUpdated, which picks the cache switch thumb from
     * its checked state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Registers for the user-info update broadcast on each view creation; onDestroyView
        // unregisters it, so the two stay paired when the view is recreated.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.kloupeak.UPDATE_USER_INFO");
        getActivity().registerReceiver(userInfoReceiver, filter);

        View v = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        ButterKnife.bind(this, v);
        getComponent(FragmentComponent.class).inject(this);
        initViews(v);
        // The view is attached before refresh so that results from the presenter have somewhere to
        // go.
        presenter.setView(this);
        initListCacheSwitch();
        // The drawer's colours, icons and fonts follow the skin in use from the start, not only
        // after a switch.
        onFeedUpdated();
        presenter.refresh();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This registers the fragment as the guide callback, so onClose can reach
        // dismissNavigatorGuide.
        super.onActivityCreated(savedInstanceState);
        ((MainActivity)getActivity()).setGuideListener(this);
    }

    /**
     * Paired with onPause: the presenter is started each time the fragment resumes and stopped
     * each time it pauses.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    /**
     * A fragment gets onDestroyView before onDestroy, so the listener detaching done there still
     * sees the bound fields; unbinding here then clears them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroyView() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the failure is printed and teardown continues.
        try {
            getActivity().unregisterReceiver(userInfoReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are removed while the switches are still bound, and pending presenter loads
        // are cancelled before the view goes away.
        detachListCacheListener();
        detachNightModeListener();
        presenter.cancelLoad();
        super.onDestroyView();
    }

    @Override
    public String getPageName() {
        return "NavigationDrawerFragment";
    }

    private void initViews(View v) {
        // The push row is hidden unless the presenter reports Turkish as the language.
        if (!presenter.isTurkishLanguage()) {
            drawer_push_btn.setVisibility(View.GONE);
        }

        drawerItemViews[0] = v.findViewById(R.id.collect_btn_under_line);
        drawerItemViews[1] = v.findViewById(R.id.drawer_activity_btn_under_line);
        drawerItemViews[2] = v.findViewById(R.id.drawer_share_btn_under_line);
        drawerItemViews[3] = v.findViewById(R.id.drawer_feedback_btn_under_line);
        drawerItemViews[4] = v.findViewById(R.id.drawer_setting_btn_under_line);
        drawerItemViews[5] = v.findViewById(R.id.drawer_listcache_btn_under_line);
        drawerItemViews[6] = v.findViewById(R.id.drawer_push_btn_under_line);
        // The activity row and its underline are shown only when the drawer-activity preference is
        // true. A missing preference counts as false, so both are hidden by default.
        if (PrefsUtil.getBoolean(getContext(), getString(R.string.pref_key_drawer_activity_enabled), false)) {
            drawerItemViews[1].setVisibility(View.VISIBLE);
            drawer_activity_btn.setVisibility(View.VISIBLE);
        } else {
            drawer_activity_btn.setVisibility(View.GONE);
            drawerItemViews[1].setVisibility(View.GONE);
        }

        // Sets the night-mode switch and attaches its listener for the first time; onFeedUpdated
        // later detaches and re-attaches it.
        refreshNightModeSwitch();
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // Avatars skip the memory cache but are cached on disk and decoded subsampled by an
        // integer factor. RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, so a 200×200
        // avatar takes 80,000 bytes instead of 160,000. Each image fades in over 200 ms.
        imageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(200)).build();
    }

    /**
     * 切换应用场景的开关组件
     */
    public void refreshNightModeSwitch() {
        // Checked means night: appVersionCode 0 unchecks the switch, and any other value, such as
        // 1, checks it. The state is set before the listener is attached, so a call made after
        // detachNightModeListener does not fire ThemeCheckedListener.
        if (night_mode_switch != null) {
            if (AndroidApplication.appVersionCode == 0) {
                night_mode_switch.setChecked(false);
            } else {
                night_mode_switch.setChecked(true);
            }
        }
        night_mode_switch.setOnCheckedChangeListener(new ThemeCheckedListener(this));
    }

    public void detachNightModeListener() {
        // Lets code set the switch without passing through ThemeCheckedListener; the null check
        // lets it run after the field has been cleared.
        if (night_mode_switch != null) {
            night_mode_switch.setOnCheckedChangeListener(null);
        }
    }

    /**
     * 是否缓存切换的开关组件
     */
    private void initListCacheSwitch() {
        // Mirrors the offline-cache preference (false when unset) before attaching
        // OfflineCacheCheckedListener, so restoring the saved state does not fire the listener.
        if (listcache_switch != null) {
            if (PrefsUtil.getBoolean(getContext(), getString(R.string.pref_key_offline_cache), false)) {
                listcache_switch.setChecked(true);
            } else {
                listcache_switch.setChecked(false);
            }
        }
        listcache_switch.setOnCheckedChangeListener(new OfflineCacheCheckedListener(this));
    }

    private void detachListCacheListener() {
        if (listcache_switch != null) {
            listcache_switch.setOnCheckedChangeListener(null);
        }
    }

    public void setDrawerListener(ToggleCallback drawerToggleCallback) {
        drawerListener = drawerToggleCallback;
    }

    @Override
    public void onFeedUpdated() {
        // Detaching first means re-syncing the switch to the current skin does not fire
        // ThemeCheckedListener during the repaint.
        detachNightModeListener();
        refreshNightModeSwitch();

        int titleTextColor;
        int itemTextColor;
        Drawable collectIcon;
        Drawable shareIcon;
        Drawable pushIcon;
        Drawable feedbackIcon;
        Drawable modeIcon;
        Drawable settingIcon;
        Drawable activityIcon;
        Drawable listIcon;

        // Zero selects the day palette and any other value the night palette. The tracker call
        // passes day or night together with menu_mode, so every repaint is recorded.
        if (AndroidApplication.appVersionCode == 0) {
            // Event Tracking Stat
            statTracker.trackRegister(getContext().getString(R.string.event_category_drawer_menu), "day", "menu_mode");

            diawer_view.setBackgroundResource(R.color.settingcontent_bg);
            // Every divider gets the palette colour, including the hidden ones, so they already
            // match if they are shown later.
            for (int i = 0; i < drawerItemViews.length; i++) {
                drawerItemViews[i].setBackgroundColor(getResources().getColor(R.color.divider_day));
            }

            titleTextColor = getResources().getColor(R.color.user_title_color_normal);
            itemTextColor = getResources().getColor(R.color.item_title_normal);
            collectIcon = getResources().getDrawable(R.drawable.icon_drawer_collect);
            shareIcon = getResources().getDrawable(R.drawable.icon_drawer_share);
            pushIcon = getResources().getDrawable(R.drawable.icon_drawer_push);
            feedbackIcon = getResources().getDrawable(R.drawable.icon_drawer_feedback);
            modeIcon = getResources().getDrawable(R.drawable.icon_drawer_day_mode);
            settingIcon = getResources().getDrawable(R.drawable.icon_drawer_setting);
            activityIcon = getResources().getDrawable(R.drawable.icon_drawer_activity);
            listIcon = getResources().getDrawable(R.drawable.icon_drawer_listcache);

            // The night-mode switch is unchecked in the day palette, so its thumb is always the
            // off image here; the cache switch thumb follows its own checked state.
            night_mode_switch.setThumbResource(R.drawable.switch_thumb_off);
            if (listcache_switch.isChecked()) {
                listcache_switch.setThumbResource(R.drawable.switch_thumb_on);
            } else {
                listcache_switch.setThumbResource(R.drawable.switch_thumb_off);
            }
        } else {
            // Event Tracking Stat
            statTracker.trackRegister(getContext().getString(R.string.event_category_drawer_menu), "night", "menu_mode");

            diawer_view.setBackgroundResource(R.color.settingcontent_bg_night);
            for (int i = 0; i < drawerItemViews.length; i++) {
                drawerItemViews[i].setBackgroundColor(getResources().getColor(R.color.divider_night));
            }

            pushIcon = getResources().getDrawable(R.drawable.icon_drawer_push_night);
            titleTextColor = getResources().getColor(R.color.user_title_color_night);
            itemTextColor = getResources().getColor(R.color.item_title_night_color_normal);
            collectIcon = getResources().getDrawable(R.drawable.icon_drawer_collect_night);
            shareIcon = getResources().getDrawable(R.drawable.icon_drawer_share_night);
            feedbackIcon = getResources().getDrawable(R.drawable.icon_drawer_feedback_night);
            modeIcon = getResources().getDrawable(R.drawable.icon_drawer_night_mode);
            settingIcon = getResources().getDrawable(R.drawable.icon_drawer_setting_night);
            activityIcon = getResources().getDrawable(R.drawable.icon_drawer_activity_night);
            listIcon = getResources().getDrawable(R.drawable.icon_drawer_listcache_night);

            // In the night palette the night-mode switch is checked, so it always gets the
            // on-night thumb.
            night_mode_switch.setThumbResource(R.drawable.switch_thumb_on_night);
            if (listcache_switch.isChecked()) {
                listcache_switch.setThumbResource(R.drawable.switch_thumb_on_night);
            } else {
                listcache_switch.setThumbResource(R.drawable.switch_thumb_off_night);
            }
        }

        // Only the user name uses the title colour; the row labels below all share the item
        // colour.
        user_state.setTextColor(titleTextColor);

        // Applies the application's regular font to these seven labels, skipping any that are
        // null.
        TextView[] itemTextViews = new TextView[]{user_state, drawer_activity_text, mode_text,
                drawer_feedback_text, drawer_share_text, collect_text, drawer_setting_text};
        for (int i = 0; i < itemTextViews.length; i++) {
            if (itemTextViews[i] != null) {
                itemTextViews[i].setTypeface(app.fontRegular);
            }
        }

        drawer_activity_text.setTextColor(itemTextColor);
        drawer_push_text.setTextColor(itemTextColor);
        mode_text.setTextColor(itemTextColor);
        drawer_feedback_text.setTextColor(itemTextColor);
        drawer_share_text.setTextColor(itemTextColor);
        collect_text.setTextColor(itemTextColor);
        drawer_setting_text.setTextColor(itemTextColor);
        drawer_listcache_text.setTextColor(itemTextColor);

        // Each icon goes in the left compound slot at its intrinsic size, and the top, right and
        // bottom slots are cleared.
        drawer_push_text.setCompoundDrawablesWithIntrinsicBounds(pushIcon, null, null, null);
        collect_text.setCompoundDrawablesWithIntrinsicBounds(collectIcon, null, null, null);
        drawer_share_text.setCompoundDrawablesWithIntrinsicBounds(shareIcon, null, null, null);
        drawer_feedback_text.setCompoundDrawablesWithIntrinsicBounds(feedbackIcon, null, null, null);
        mode_text.setCompoundDrawablesWithIntrinsicBounds(modeIcon, null, null, null);
        drawer_setting_text.setCompoundDrawablesWithIntrinsicBounds(settingIcon, null, null, null);
        drawer_activity_text.setCompoundDrawablesWithIntrinsicBounds(activityIcon, null, null, null);
        drawer_listcache_text.setCompoundDrawablesWithIntrinsicBounds(listIcon, null, null, null);
    }

    /**
     * Both the user page and login openers slide the new screen in from the right and the drawer's
     * screen out to the left.
     */
    private void openUserPage() {
        Intent intentUserPage = UserPageActivity.createIntent(getActivity());
        startActivity(intentUserPage);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void openLogin() {
        Intent intentLogin = LoginActivity.createIntent(getActivity());
        startActivity(intentLogin);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.drawer_push_btn)
    void onPushClick() {
        Intent intent = new Intent(activity, PushActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.drawer_activity_btn)
    void onActivityClick() {

    }

    /**
     * 漫游到用户主页
     */
    @OnClick(R.id.user_icon)
    void onUserClick() {
        // Logged-in users go to their own page; everyone else goes to the login screen.
        boolean isLoggedIn = presenter.isLoggedIn();
        if (isLoggedIn) {
            openUserPage();
        } else {
            openLogin();
        }
    }

    /**
     * 我的收藏按钮点击
     */
    @OnClick(R.id.collect_btn)
    void onCollectionClick() {
        // Refreshing is left to the registered callback; without one, the tap is only tracked.
        if (callback != null) {
            callback.onRefresh();
        }
        statTracker.trackRegister(getContext().getString(R.string.event_category_drawer_menu), "", "menu_collect");
    }

    /**
     * 分享面板
     */
    @OnClick(R.id.drawer_share_btn)
    void onShareClick() {
        statTracker.trackRegister(getContext().getString(R.string.event_category_drawer_menu), "", "menu_share");
        // The shared string is the share text followed directly by the link, with no separator
        // added.
        String detailLink = getString(R.string.app_share_text) + getString(R.string.app_share_link);
        ShareHelper shareHelper = new ShareHelper(activity);
        shareHelper.setResultListener(new CacheUpdateCallback(this));
        shareHelper.setMoreListener(new ReloadCallback(this));
        sharePopup = shareHelper.createSimplePopup(detailLink);
        // The popup is kept in sharePopup and shown over diawer_view, which provides the window it
        // attaches to.
        sharePopup.setOnDismissListener(new PopupDismissListener(this));
        // 17 = Gravity.CENTER
        sharePopup.showAtLocation(diawer_view, 17, 0, 0);
    }

    /**
     * Passes the title, text, link and image URL from resources to MainActivity.shareLink;
     * Mode.AUTOMATIC lets the Facebook SDK choose how the share dialog appears.
     */
    final void shareToFacebook() {
        activity.shareLink(
                getString(R.string.app_share_title),
                getString(R.string.app_share_text),
                getString(R.string.app_share_link),
                getString(R.string.app_share_image_url),
                com.facebook.share.widget.ShareDialog.Mode.AUTOMATIC);
    }


    /**
     * 用户反馈
     */
    @OnClick(R.id.drawer_feedback_btn)
    void onFeedBackClick() {
        startActivity(FeedbackActivity.createIntent(activity));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        statTracker.trackRegister(getContext().getString(R.string.event_category_drawer_menu), "", "menu_feedback");
    }

    @OnClick(R.id.drawer_listcache_btn)
    void onOfflineCacheClick() {
        // Flipping the switch from code fires OfflineCacheCheckedListener while it is attached, so
        // tapping the row has the same effect as tapping the switch.
        if (listcache_switch.isChecked()) {
            listcache_switch.setChecked(false);
        } else {
            listcache_switch.setChecked(true);
        }
    }

    @OnClick(R.id.drawer_mode)
    void onModeClick() {
        // Same pattern as the cache row: setChecked triggers ThemeCheckedListener, so tapping the
        // row and tapping the switch take one path.
        if (night_mode_switch.isChecked()) {
            night_mode_switch.setChecked(false);
        } else {
            night_mode_switch.setChecked(true);
        }
    }

    /**
     * 应用设置
     */
    @OnClick(R.id.drawer_setting_btn)
    void onSettingClick() {
        startActivity(SettingPrefActivity.createIntent(activity));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        statTracker.trackRegister(getContext().getString(R.string.event_category_drawer_menu), "", "menu_setting");
    }

    /**
     * user's logout do this function
     */
    public void resetUserInfo() {
        // Shows the placeholder colour and the login prompt, then cancels any avatar load still
        // running for user_icon so a late result cannot replace the placeholder.
        user_icon.setImageResource(R.color.non_user_bg);
        user_state.setText(R.string.drawer_login_prompt);
        imageLoader.cancelDisplayTask(user_icon);
    }

    @Override
    public void showLoading() {
        // Each call opens a new dialog with the loading title and no message, and keeps it for
        // hideLoading.
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.drawer_loading), null);
    }

    @Override
    public void hideLoading() {
        // Only a dialog that is still showing is dismissed and forgotten; with none, nothing
        // happens.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoginSuccess(LoginModel loginModel) {
        showUserInfo(loginModel);
    }

    public void showUserInfo(LoginModel loginModel) {
        // A null model leaves the current name and avatar unchanged.
        if (loginModel != null) {
            // A null or empty name falls back to the default user name.
            if (!TextUtils.isEmpty(loginModel.getName())) {
                user_state.setText(loginModel.getName());
            } else {
                user_state.setText(R.string.drawer_default_user_name);
            }
            // With a profile URL, the avatar loads asynchronously using imageOptions; without one,
            // it is set to the placeholder colour.
            if (!TextUtils.isEmpty(loginModel.getProfile())) {
                imageLoader.displayImage(loginModel.getProfile(), user_icon, imageOptions);
            } else {
                user_icon.setImageResource(R.color.non_user_bg);
            }
        }
    }

    @Override
    public void clearLogin() {
        resetUserInfo();
    }

    /**
     * Created with this fragment when the instance is built, registered in onCreateView and
     * unregistered in onDestroyView.
     */
    protected BroadcastReceiver userInfoReceiver = new UserInfoReceiver(this);

    private com.b.a.a.k navigatorGuide;
    private com.b.a.a.k guideOverlay;

    @Override
    public void onOpen() {
        PrefsUtil.getBoolean(getActivity(), getString(R.string.pref_key_navigator_guide_done), false);
        LayoutInflater.from(getActivity()).inflate(R.layout.navigation_drawer_guide, null, false);
        new RelativeLayout.LayoutParams(-2, -2);
    }

    private void dismissNavigatorGuide() {
        // Each handle is released only when it is non-null and its c() check passes, and it is set
        // to null afterwards, so a second call does nothing.
        if (navigatorGuide != null && navigatorGuide.c()) {
            navigatorGuide.b();
            navigatorGuide = null;
        }

        if (guideOverlay != null && guideOverlay.c()) {
            guideOverlay.b();
            guideOverlay.setOnClickListener(null);
            guideOverlay.removeAllViews();
            guideOverlay = null;
            // The guide-done preference is written only when the overlay branch runs, and the log
            // records whether putBoolean reported success.
            if(PrefsUtil.putBoolean(getContext(), getString(R.string.pref_key_navigator_guide_done), true)) {
                Logger.log("NavigatorView", "Navigator Guide 完成。");
            }else {
                Logger.log("NavigatorView", "Navigator Guide 存储失败。");
            }
        }
    }

    @Override
    public void onClose() {
        // Closing the drawer clears any guide views that are still up.
        dismissNavigatorGuide();
    }
}
