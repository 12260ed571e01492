/*
 * Runs the main screen: channel tabs in a ViewPager, a weather strip in the toolbar, a navigation
 * drawer, a popup ad dialog and a notification prompt dialog. onCreate binds views, prebuilds the
 * popup dialog, builds the Dagger component, sets up toolbar and drawer, then injects and attaches
 * the presenters and asks for the channel list, which comes back through showChannelList. The
 * weather strip is driven by showChannelLoading, which uses a stored city or starts a location
 * lookup whose result arrives through the LocationCallback methods. Broadcast receivers are
 * registered in onResume and removed in onPause, with firstLaunch recording whether the ad
 * receiver is currently registered.
 */
package com.teltevan.gundem.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.entities.PopupPolicy;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.di.component.DaggerFragmentComponent;
import com.teltevan.gundem.contract.ChannelView;
import com.teltevan.gundem.presenter.ChannelListPresenter;
import com.teltevan.gundem.presenter.VersionUpdater;
import com.teltevan.gundem.service.DataInitService;
import com.teltevan.gundem.tools.CommonUtils;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.PreferenceStore;
import com.teltevan.gundem.tools.guide.GuideCallback;
import com.teltevan.gundem.tools.kms.AlarmScheduler;
import com.teltevan.gundem.tools.kms.service.AgentService;
import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.tools.util.SkinManager;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.tools.weather.LocationCallback;
import com.teltevan.gundem.tools.weather.LocationHelper;
import com.teltevan.gundem.tools.weather.WeatherIconMapper;
import com.teltevan.gundem.tools.weather.WeatherPresenter;
import com.teltevan.gundem.tools.weather.WeatherView;
import com.teltevan.gundem.view.adapter.ChannelPagerAdapter;
import com.teltevan.gundem.view.fragment.BaseFragment;
import com.teltevan.gundem.view.fragment.FeedFragment;
import com.teltevan.gundem.view.fragment.NavigationDrawerFragment;
import com.teltevan.gundem.view.fragment.PlumeFragment;
import com.teltevan.gundem.view.fragment.RefreshCallback;
import com.teltevan.gundem.view.fragment.ToggleCallback;
import com.teltevan.gundem.view.model.ChannelModel;
import com.teltevan.gundem.view.model.LoginModel;
import com.teltevan.gundem.view.model.WeatherAll;
import com.teltevan.gundem.view.model.WeatherInfo;
import com.teltevan.gundem.widget.SlidingTabLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements several callback interfaces so presenters and the drawer fragment can report into
 * this one screen; the drawer fragment receives this activity through setCallback and
 * setDrawerListener.
 */
public class MainActivity extends BaseActivity implements ComponentProvider, ChannelView, LocationCallback, WeatherView, ToggleCallback, RefreshCallback {

    @Bind(R.id.tb_main)
    Toolbar mToolbar;

    @Bind(R.id.stl_tabs)
    SlidingTabLayout mSlidingTabLayout;

    @Bind(R.id.ll_weather)
    LinearLayout mWeatherLayout;

    @Bind(R.id.dl_slidermenu)
    DrawerLayout mDrawerLayout;

    @Bind(R.id.vp_content)
    ViewPager mViewPager;

    //天气位置信息
    @Bind(R.id.tv_weather_location)
    TextView tv_location_error;

    //天气温度
    @Bind(R.id.tv_weather_temp)
    TextView tv_today_temp;

    //天气图标
    @Bind(R.id.iv_weather_icon)
    ImageView iv_today_icon;

    @Bind(R.id.iv_search)
    ImageView ivSearch;

    @Bind(R.id.iv_channel_manage)
    ImageView ivChannelManage;

    @Bind(R.id.container)
    FrameLayout container;

    /**
     * Fetched in onCreate; showPopup uses it to load the cover image.
     */
    ImageLoader imageLoader;

    WebView webView;
    LoginModel loginModel;

    /**
     * Dagger component built in initPresenter and handed to fragments through provideComponent;
     * null before onCreate reaches initPresenter.
     */
    private FragmentComponent presenter;

    //城市选择的标识
    private int cityId;

    /**
     * True once a city id and name are known, from preferences or from the location callback;
     * onWeatherClick uses it to choose the weather screen over the city picker, and
     * showEmptyLocation resets it.
     */
    public boolean hasCity = false;
    private String cityName = null;

    GuideCallback guideListener;

    /**
     * One fragment per channel, in the same order as channels, so a pager index addresses both
     * lists; filled in showChannelList.
     */
    ArrayList<BaseFragment> fragments = new ArrayList<>();

    // 退出时的时间
    private long lastBackPressTime = 0;

    private int pendingCount = 0;

    long lastWeatherTime = 0;

    //弹窗显示

    private boolean firstLaunch = true;
    /**
     * Set by showPopup; onGlobalClick and handlePushScheme read its notification id and scheme, so
     * they rely on showPopup having run.
     */
    PopupPolicy popupPolicy;

    /**
     * Views of the popup layout, found once in loadDimensions and refilled on each showPopup.
     */
    RelativeLayout popupRootLayout;
    LinearLayout popupLeftLayout;
    LinearLayout popupCloseLayout;
    ImageView ivPopupCover;
    ImageView ivPopupSwitch;

    TextView tvPopupTitle;
    TextView tvPopupAction;

    /**
     * Expected to be filled by the getComponent().inject(this) call in onCreate, which runs before
     * any of them is used.
     */
    ChannelListPresenter channelPresenter;
    VersionUpdater pushPresenter;
    LocationHelper networkHelper;
    WeatherPresenter weatherPresenter;
    EventTracker notificationHelper;

    Dialog popupDialog;

    /**
     * True while the popup's "don't show again" box is unchecked; showPopup sets it from
     * PreferenceStore.isLiked and the left action only records the opt-out while it is true.
     */
    private boolean notificationEnabled = true;

    //第一次进入的fragment索引位置，默认 -1
    private int initialChannelId = -100;
    /**
     * initialChannelId of -100 means the launching intent asked for no channel, an index of -1
     * means the asked-for id was not in the list, and the pending flag limits the jump to the
     * first matching list.
     */
    private int initialChannelIndex = -1;
    private boolean initialChannelPending = true;

    /**
     * Last list delivered to showChannelList; null until then.
     */
    private ArrayList<ChannelModel> channels = null;

    /**
     * Created once per activity; registration and removal follow the onCreate/onResume/onPause
     * calls below.
     */
    BroadcastReceiver notificationReceiver = new MainPushReceiver(this);
    BroadcastReceiver adReceiver = new PopupAdReceiver(this);

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        return intent;
    }

    @Override
    public Object provideComponent() {
        return getPresenterObject();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        ButterKnife.bind(this);
        //开屏页的固定位置
        initialChannelId = getIntent().getIntExtra("channel", -100);

        // Building the popup dialog here means showPopup only has to fill in the existing views.
        loadDimensions();

        // firstLaunch true means the ad receiver is not registered yet; clearing it here keeps the
        // onResume that follows from registering the same receiver twice.
        if (firstLaunch) {
            registerAdReceiver();
            firstLaunch = false;
        }

        Intent intent = DataInitService.createIntent(this, 5);
        startService(intent);

        imageLoader = ImageLoader.getInstance();

        // Order matters: initPresenter uses getComponent() to build the component, setupViews adds
        // the drawer fragment that may ask provideComponent for it, and inject must fill the
        // presenters before attachView and the other presenter calls below.
        initPresenter();
        setupViews(savedInstanceState);
        getComponent().inject(this);

        channelPresenter.attachView(this);
        // isAuto defaults to true when the launching intent omits it, and becomes the silent flag
        // for the version check.
        boolean pop = getIntent().getBooleanExtra("isAuto", true);

        pushPresenter.setActivity(this);
        pushPresenter.setSilent(pop);
        //检查最新者版本
        pushPresenter.checkVersion();

        weatherPresenter.setView(this);

        // 天气模块城市绑定
        networkHelper.setCallback(this);

        String region = channelPresenter.getLanguage();

        // Language "tr" shows the search button and starts the location permission flow; every
        // other language hides search and starts no location request from here.
        if (region.equals("tr")) {

            //土耳其的加载搜索框
            ivSearch.setVisibility(View.VISIBLE);

            //检查定位权限
            checkLocationPermission();
        //非土耳其
        } else {
            ivSearch.setVisibility(View.GONE);
        }
        ivChannelManage.setVisibility(View.VISIBLE);

        //加载频道列表
        loadChannelList();

        checkNotificationPrompt();

        // The creator is posted 50 ms later on the drawer's message queue, so it runs after
        // onCreate has returned.
        mDrawerLayout.postDelayed(new MainWebViewCreator(this), 50);
    }

    private void registerAdReceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.gundem.gloable.ad");
            //设置优先级为同一时间戳的后七位
            filter.setPriority((int) (System.currentTimeMillis() % 10000000));
            registerReceiver(adReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    //通知开启状态
    private void checkNotificationPrompt() {

        int count = PrefsUtil.getInt(this, getString(R.string.notification_count));
        boolean apiNotificationPopup = PrefsUtil.getBoolean(this, getString(R.string.api_notification_popup));

        if (count >= 2 || apiNotificationPopup) {

            if (!apiNotificationPopup) {

                Long prevTime = PrefsUtil.getLong(this, getString(R.string.notification_timetamp));
                Long now = System.currentTimeMillis();
                // 24 hours is 86,400,000 ms and 14 days is 1,209,600,000 ms; both products fit in
                // int before the comparison widens them to long.
                if (now - prevTime > 24 * 60 * 60 * 1000 && count != 3) {//跟上次间隔超过24小时，且之前显示次数为2次，则显示第三次
                    PrefsUtil.putInt(this, getString(R.string.notification_count), 3);
                    PrefsUtil.putLong(this, getString(R.string.notification_timetamp), System.currentTimeMillis());
                    showNotificationDialog();

                } else if (now - prevTime > 14 * 24 * 60 * 60 * 1000) {//显示次数超过两次之后，每隔14天显示一次
                    PrefsUtil.putLong(this, getString(R.string.notification_timetamp), System.currentTimeMillis());
                    showNotificationDialog();
                }
            }

        } else {
            // First qualifying launch shows nothing and just starts the 24-hour wait.
            PrefsUtil.putInt(this, getString(R.string.notification_count), 2);
            PrefsUtil.putLong(this, getString(R.string.notification_timetamp), System.currentTimeMillis());
        }


    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so it closes through its own
     * buttons; each button listener gets the activity and the dialog instance.
     */
    private void showNotificationDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_notification_prompt, null);

        builder.setCancelable(false).setView(view);
        builder.setTitle(R.string.notification_popup_title);

        final AlertDialog dialog = builder.create();

        TextView buttonRate = (TextView) view.findViewById(R.id.tv_rate_app);
        TextView buttonFeedback = (TextView) view.findViewById(R.id.tv_give_feedback);
        TextView buttonClose = (TextView) view.findViewById(R.id.tv_close);

        buttonRate.setOnClickListener(new MainRateAppClickListener(this, dialog));
        buttonFeedback.setOnClickListener(new MainFeedbackClickListener(this, dialog));
        buttonClose.setOnClickListener(new MainCancelClickListener(this, dialog));

        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The notification receiver is registered on every resume and removed on every pause, so it
     * only gets broadcasts while the screen is in front; the ad receiver is registered only if
     * onPause has set firstLaunch back to true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("gundem.notivication.receice");
            registerReceiver(notificationReceiver, filter);
            if (firstLaunch) {
                registerAdReceiver();
                firstLaunch = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // !firstLaunch means the ad receiver is registered; unregistering it and restoring the
            // flag lets the next onResume register it again, and an IllegalArgumentException from
            // unregisterReceiver lands in the catch.
            if (!firstLaunch) {
                unregisterReceiver(adReceiver);
                firstLaunch = true;
            }
            unregisterReceiver(notificationReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the popup layout once, keeps references to its parts and sets it as the content of
     * a themed Dialog with window animations; every showPopup reuses this dialog.
     */
    public void loadDimensions() {

        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.popup_window_view, null);

        //region 广告加载序列
        //1.弹窗根符号
        popupRootLayout = (RelativeLayout) layout.findViewById(R.id.ad_popup_view_root);

        //2.弹窗左侧多功能按钮
        popupLeftLayout = (LinearLayout) layout.findViewById(R.id.ll_popup_action_left);

        //3.弹窗右侧关闭按钮
        popupCloseLayout = (LinearLayout) layout.findViewById(R.id.ll_popup_action_close);

        //region 各个区域控件
        //1.广告区封面图片
        ivPopupCover = (ImageView) layout.findViewById(R.id.iv_popup_cover);

        //2.复选框是否取消
        ivPopupSwitch = (ImageView) layout.findViewById(R.id.iv_popup_check);

        //3.广告提示文字
        tvPopupTitle = (TextView) layout.findViewById(R.id.tv_popup_title);

        //4.广告内容
        tvPopupAction = (TextView) layout.findViewById(R.id.tv_popup_action);

        //endregion
        popupDialog = new Dialog(this, R.style.Theme_Dialog);
        popupDialog.getWindow().setWindowAnimations(R.style.PopupAnimations);
        popupDialog.setContentView(layout);

    }

    /**
     * Needs loadDimensions to have run, because it only fills the prebuilt views; the cover load
     * result goes to PopupImageLoadListener together with the same policy.
     */
    public void showPopup(PopupPolicy policy) {

        popupPolicy = policy;
        //设置提示
        tvPopupTitle.setText(CommonUtils.formatCount(this, CommonUtils.secondsSinceMidnightText()));
        //设置促销标语
        policy.getTr().getNotification().getScheme();
        tvPopupAction.setText(policy.getTr().getNotification().getAction());

        //加载是否不再显示
        if (!PreferenceStore.isLiked(this)) {
            notificationEnabled = true;
            ivPopupSwitch.setImageResource(R.drawable.popup_uncheck);
        } else {
            notificationEnabled = false;
            ivPopupSwitch.setImageResource(R.drawable.popup_check);
        }

        try {

            // RGB_565 stores 2 bytes per pixel instead of 4, halving the cover bitmap's memory.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .delayBeforeLoading(0)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

            imageLoader.displayImage(policy.getTr().getNotification().getCover(), ivPopupCover, options, new PopupImageLoadListener(this, policy));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns the system status bar height in pixels by looking up the platform
     * "status_bar_height" dimen, or 0 when that resource id is not found.
     */
    public int computeVelocity() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Sends the popup id and an action code to both the channel presenter and the event tracker;
     * the popup click handling passes 4001, 4002 or 4003 depending on what was tapped.
     */
    public void reportNotification(long id, int action) {
        channelPresenter.updatePopupPolicy(id, action);
        notificationHelper.trackPopupEvent(id, action);
    }

    //广告详情点击
    public void onGlobalClick(View view) {
        switch (view.getId()) {
            case R.id.ad_popup_view_root:
                if (popupDialog != null) {
                    popupDialog.dismiss();
                    reportNotification(popupPolicy.getTr().getNotification().getId(), 4002);
                }
                break;
            case R.id.iv_popup_cover:

                popupDialog.dismiss();

                if (popupDialog != null && !TextUtils.isEmpty(popupPolicy.getTr().getNotification().getScheme())) {

                    handlePushScheme();
                }
                break;
            case R.id.ll_popup_action_left:
                // Acts only while the box is unchecked: switches the icon to checked, reports 4003
                // and stores the like state that showPopup reads next time.
                if (notificationEnabled) {
                    ivPopupSwitch.setImageResource(R.drawable.popup_check);
                    reportNotification(popupPolicy.getTr().getNotification().getId(), 4003);
                    PreferenceStore.saveLikeState(this, true);
                }
                break;
            case R.id.ll_popup_action_close:
                popupDialog.dismiss();

                if (popupDialog != null && !TextUtils.isEmpty(popupPolicy.getTr().getNotification().getScheme())) {

                    handlePushScheme();
                }

                break;
            case R.id.ll_popup_action_button:
                if (popupDialog != null) {
                    popupDialog.dismiss();
                    reportNotification(popupPolicy.getTr().getNotification().getId(), 4002);
                }
                break;
        }
    }

    /**
     * 弹窗 scheme 处理
     */
    private void handlePushScheme() {

        Uri uri = Uri.parse(popupPolicy.getTr().getNotification().getScheme());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        reportNotification(popupPolicy.getTr().getNotification().getId(), 4001);

        try {
        switch (intent.getData().getHost()) {
            case "news": {
                Intent intent1 = DetailActivity.createIntent(this, Long.valueOf(uri.getQueryParameter("target")), -1, "");
                intent1.putExtra("push_id", Long.valueOf((uri.getQueryParameter("target"))));
                startActivity(intent1);
                break;

            }
            case "web": {

                if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                    // web and browser targets arrive URL-encoded and are decoded before use; an
                    // empty target opens nothing.
                    startActivity(WebActivity.newIntent(this, "normal", java.net.URLDecoder.decode(uri.getQueryParameter("target"))));
                }
                break;

            }

            case "browser": {

                if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                    ApkFileNames.openBrowser(this, URLDecoder.decode(uri.getQueryParameter("target")));
                }
                break;

            }

            case "appstore": {
                if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                    // appstore finishes this activity before opening the Play Store page for the
                    // package name given in target.
                    finish();
                    ApkFileNames.openAppStore(this, "https://play.google.com/store/apps/details?id=" + uri.getQueryParameter("target"), uri.getQueryParameter("target"));
                }
                break;

            }

            case "gallery": {

                startActivity(GalleryDetailActivity.createIntent(this, Integer.valueOf(uri.getQueryParameter("target")), -1, ""));

                break;
            }
            case "topic": {

                if (!TextUtils.isEmpty(uri.getQueryParameter("url"))) {

                    // topic takes its page from the decoded url parameter plus the platform
                    // suffix, and its id from target.
                    String url = java.net.URLDecoder.decode(uri.getQueryParameter("url")) + "&platfrom=android";
                    startActivity(DetailActivity.createTopicIntent(this, Long.valueOf(uri.getQueryParameter("target")), -1, "", url));

                }
                break;

            }
            case "channel": {

                if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                    int currentId = Integer.valueOf((uri.getQueryParameter("target")));
                    // Moves the pager to the index whose channel id equals target; channels and
                    // fragments share order, so the list index is also the page index, and with
                    // duplicate ids the last match wins.
                    for (int i = 0; i < channels.size(); i++) {
                        int channelId = channels.get(i).getId();
                        if (channelId == currentId) {
                            if (mViewPager != null) {
                                mViewPager.setCurrentItem(i);
                            }
                        }
                    }

                }
                break;

            }
            case "video":
                startActivity(VideoDetailRecommendActivity.createIntent(this, Long.valueOf(uri.getQueryParameter("target")), "", (int) System.currentTimeMillis()));
                break;

        }
        } catch (NumberFormatException e) {
        }

    }

    //region  Permission Check  权限检查
    private void checkLocationPermission() {

        // Below Android 6.0 (API 23) permissions are granted at install, so location starts
        // directly. On 6.0 and later, a missing grant without the rationale flag shows the app's
        // own explanation dialog first; with the flag it requests directly using request code 2,
        // which onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

                    showConfirmDialog(getString(R.string.location_permission_request), new LocationPermissionClickListener(this));
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
                }
            } else {
                startLocationUpdates();
            }
        } else {
            startLocationUpdates();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 2 is handled here; a denial or an empty result array, which an
        // interrupted request produces, starts nothing.
        switch (requestCode) {
            case 2: {

                // 请求被中断时结果数组为空
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates();
                }
                break;
            }
            default:
                Logger.error("TAG MAIN", "返回错误");
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    //endregion
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the alarm scheduled for AgentService and releases the presenters and the
        // location helper; the view and callback references are cleared so those objects no longer
        // point at this finished activity.
        AlarmScheduler.cancel(this, AgentService.class, "com.kouldpeak.gundem.service.AgentService");
        // release global objects
        pushPresenter.detach();
        channelPresenter.release();

        networkHelper.release();
        weatherPresenter.setView(null);
        networkHelper.setCallback(null);
        weatherPresenter.destroy();
        //字节注解解绑
        ButterKnife.unbind(this);
    }

    //region 响应回退键
    @Override
    public void onBackPressed() {
        // An open drawer closes first. Otherwise two presses within 2000 ms are needed to finish:
        // the first shows a toast and stores the time. Example: presses at 0 and 1500 ms finish;
        // presses at 0 and 2500 ms only show the toast again.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawers();
        } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show(this, R.string.exit_app);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            // 完全退出应用时调用系统gc
            System.gc();
        }
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the fragment on the current page. Request code 1 comes from
        // onWeatherClick, so on return showChannelLoading rereads the stored city and reloads the
        // weather.
        BaseFragment currentFragment = fragments.get(mViewPager.getCurrentItem());
        currentFragment.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            //选取了新的城市，加载天气
            showChannelLoading();
        }
    }

    @Override
    public void onThemeApplied() {
        //更换主题后重新加载主题。
        setupTabColorizer();

        setTheme(new SkinManager(this).getSkinResId());

        if (AndroidApplication.appVersionCode == 0) {
            mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            mSlidingTabLayout.setBackgroundColor(getResources().getColor(R.color.white));
            ivChannelManage.setBackgroundColor(getResources().getColor(R.color.white));
            ivChannelManage.setImageResource(R.drawable.ic_channel_manage_night);
            mSlidingTabLayout.setStripTextColor(getResources().getColorStateList(R.color.channel_title_selector));
        } else {
            mToolbar.setBackgroundColor(getResources().getColor(R.color.black_semitransparent));
            mSlidingTabLayout.setBackgroundColor(getResources().getColor(R.color.black_semitransparent));
            ivChannelManage.setBackgroundColor(getResources().getColor(R.color.black_semitransparent));
            ivChannelManage.setImageResource(R.drawable.ic_channel_manage_daily);
            mSlidingTabLayout.setStripTextColor(getResources().getColorStateList(R.color.channel_title_night));
        }
    }

    /**
     * Once permission is available, this only calls channelPresenter.checkPolicy; the location
     * lookup itself starts in ensureCityLocation.
     */
    private void startLocationUpdates() {
        channelPresenter.checkPolicy();
    }

    //region  Channel Weather Tab 天气内容
    private void ensureCityLocation() {
        if (LocationHelper.isLocationEnabled(getApplicationContext())) {
            networkHelper.start();
        } else {

            onLocationError();

            if (!PrefsUtil.getBoolean(getApplicationContext(), this.getString(R.string.location_service_prompt), false)) {

                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                AlertDialog d = dialog
                        .setTitle(R.string.open_location_service)
                        .setNegativeButton(R.string.cancel, new MainDialogDismissListener(this))
                        .setPositiveButton(R.string.appoint, new LocationSettingsClickListener(this)).show();
                // The negative button is recolored only after show(), because AlertDialog creates
                // its buttons when it is shown.
                Button b = d.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (b != null) {
                    b.setTextColor(getResources().getColor(R.color.theme_text_primary));
                }

                PrefsUtil.putBoolean(getApplicationContext(), this.getString(R.string.location_service_prompt), true);
            }

        }
    }
    //endregion

    //region 初始化方法
    public FragmentComponent getPresenterObject() {

        return presenter;
    }

    /**
     * Runs only on a fresh start; when a saved state bundle is passed, the toolbar, tabs and
     * drawer are not set up here. The drawer fragment goes into container with this activity as
     * callback and drawer listener, and the ActionBarDrawerToggle then syncs the toolbar icon with
     * the drawer state.
     */
    private void setupViews(Bundle bundle) {
        if (bundle == null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.app_name));

            mSlidingTabLayout.setTabViewIds(R.layout.channel_tab_title, android.R.id.text1, R.id.ll_ad_title);
            mSlidingTabLayout.setDistributeEvenly(true);

            //加载指示器的默认控件
            mSlidingTabLayout.setCustomTabColorizer(new MainColorProvider(this));

            // Replaces the colorizer set just above with MainIndicatorColorProvider, the same call
            // onThemeApplied makes after a theme change.
            setupTabColorizer();

            NavigationDrawerFragment drawerFragment = NavigationDrawerFragment.newInstance();
            setContainerId(R.id.container);
            replaceFragment(drawerFragment);
            drawerFragment.setCallback(this);
            drawerFragment.setDrawerListener(this);

            ActionBarDrawerToggle mDrawerToggle = new MainDrawerToggle(this, this, mDrawerLayout, mToolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            mDrawerLayout.setDrawerListener(mDrawerToggle);
            mDrawerToggle.syncState();
        }
    }

    public void setupTabColorizer() {

        mSlidingTabLayout.setCustomTabColorizer(new MainIndicatorColorProvider(this));
    }

    private void loadChannelList() {
        channelPresenter.loadChannels();
    }

    //endregion
    //region main activity点击事件
    @OnClick(R.id.iv_search)
    void onSearchClick() {
        startActivity(SearchActivity.createIntent(this));
        overridePendingTransition(R.anim.ridge_in, R.anim.ridge_out);
    }

    @OnClick(R.id.iv_channel_manage)
    void onChannelClick() {
        // finish closes the main screen so ChannelActivity takes its place; the tracking call
        // still runs afterwards because finish does not end this method.
        startActivity(ChannelActivity.createIntent(this));
        overridePendingTransition(R.anim.ridge_in, R.anim.ridge_out);
        finish();
        notificationHelper.trackChannelManage();
    }

    @OnClick(R.id.ll_weather)
    void onWeatherClick() {

        // A known city opens WeatherActivity with its id and name; otherwise CitySelectActivity
        // opens with from_flag 1. Both use request code 1, so onActivityResult reloads the weather
        // when the user returns.
        Intent intent = new Intent();
        if (hasCity) {
            intent.setClass(this, WeatherActivity.class);
            intent.putExtra("city_id", cityId);
            intent.putExtra("city_name", cityName);
        } else {
            intent.setClass(this, CitySelectActivity.class);
            intent.putExtra("from_flag", 1);
        }
        startActivityForResult(intent, 1);

        overridePendingTransition(R.anim.ridge_in, R.anim.ridge_out);
    }

    /**
     * Builds the fragment component from the application component and this activity's module; it
     * must run before provideComponent hands the component out.
     */
    private void initPresenter() {

        presenter = DaggerFragmentComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(this.createModule())
                .build();
    }


    @Override
    public void showChannelList(ArrayList<ChannelModel> list) {

        channels = list;
        int count = list.size();
        for (int i = 0; i < count; i++) {
            if (list.get(i).getId() == initialChannelId) {
                initialChannelIndex = i;
            }

            // Support type "special" gets a PlumeFragment and any other type a FeedFragment;
            // equals is called on the type, so it must not be null.
            if (list.get(i).getSupport_type().equals("special")) {
                fragments.add(PlumeFragment.newInstance(list.get(i)));
            } else {
                fragments.add(FeedFragment.newInstance(list.get(i)));
            }
        }


        ChannelPagerAdapter pagerAdapter = new ChannelPagerAdapter(getSupportFragmentManager(), fragments, list);

        mViewPager.setAdapter(pagerAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);//viewPaper的tab加进来
        mSlidingTabLayout.setItemClickListener(new MainTabReselectListener(this));

        // Jumps only when an id was asked for (not -100), it was found in the list, and no jump
        // has happened yet.
        if (initialChannelId != -100 && initialChannelPending && initialChannelIndex != -1) {
            initialChannelPending = false;
            mViewPager.setCurrentItem(initialChannelIndex);//通过固定位置确定要显示的频道
        }
    }

    //endregion

    @Override
    public void showChannelLoading() {

        cityId = PrefsUtil.getInt(getApplicationContext(), getString(R.string.current_select_weather_id));
        cityName = PrefsUtil.getString(getApplicationContext(), getString(R.string.current_select_weather_city));

        if (cityId != -1 && !TextUtils.isEmpty(cityName)) {
            weatherPresenter.loadWeather(cityId);
            hasCity = true;
        } else {
            ensureCityLocation();
        }
    }

    @Override
    public void hideChannelLoading() {

        mWeatherLayout.setVisibility(View.INVISIBLE);

        Intent intent = DataInitService.createIntent(getApplicationContext(), 1);
        startService(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Hands out the application context rather than the activity, so callers that keep it do not
     * hold the activity.
     */
    @Override
    public Context getContext() {

        return getApplicationContext();
    }

    @Override
    public void onRefresh() {
        dataSource.openCollection(this);
        overridePendingTransition(R.anim.ridge_in, R.anim.ridge_out);
    }

    /**
     * Keeps the strip visible but shows the city name in place of temperature and icon, so tapping
     * it still leads to the weather screen.
     */
    @Override
    public void onWeatherError() {
        //天气信息
        mWeatherLayout.setVisibility(View.VISIBLE);
        tv_location_error.setVisibility(View.VISIBLE);
        tv_today_temp.setVisibility(View.GONE);
        iv_today_icon.setVisibility(View.GONE);

        tv_location_error.setText(cityName);
        ToastUtils.show(getApplicationContext(), R.string.weather_error);
    }

    @Override
    public void onWeatherLoaded(WeatherAll weatherAll) {
        Logger.debug("天气", "onWeatherSuccess");
        mWeatherLayout.setVisibility(View.VISIBLE);
        tv_today_temp.setVisibility(View.VISIBLE);
        iv_today_icon.setVisibility(View.VISIBLE);
        tv_location_error.setVisibility(View.GONE);
        //今天天气 图标加上温度
        showTodayWeather(weatherAll.getToday());
    }

    /**
     * degree_range is a format string that takes the max temperature, then the min; the icon is a
     * drawable resource id taken from WeatherInfo.
     */
    private void showTodayWeather(final WeatherInfo todayWeather) {
        tv_today_temp.setText(getString(R.string.degree_range, todayWeather.getMax_temp(), todayWeather.getMin_temp()));
        iv_today_icon.setImageResource(todayWeather.getIcon_res());
    }

    /**
     * A new WeatherIconMapper is created on each call, so each caller receives the map of a fresh
     * instance.
     */
    @Override
    public HashMap<Integer, Integer> getIconMap() {
        WeatherIconMapper iconMapper = new WeatherIconMapper();
        return iconMapper.getIconMap();
    }

    //保存定位到的城市并加载天气
    @Override
    public void onCitySelected(int cityId, String cityName) {

        Logger.debug("天气", "onGetCityFinished");
        this.cityId = cityId;
        this.cityName = cityName;

        // add city id and city name to preferences storage
        PrefsUtil.putInt(getApplicationContext(), getString(R.string.current_select_weather_id), cityId);
        PrefsUtil.putString(getApplicationContext(), getString(R.string.current_select_weather_city), cityName);

        hasCity = true;
        weatherPresenter.loadWeather(this.cityId);
    }

    @Override
    public void onLocationError() {
        showEmptyLocation(R.string.permission_prompt);
    }

    @Override
    public void onLocationTimeout() {
        showEmptyLocation(R.string.location_service_not_available);
    }


    /**
     * Shared by both location failures: the strip shows the unknown-location label, while the
     * toast carries the message id specific to the failure. Setting hasCity to false makes the
     * next weather tap open the city picker.
     */
    private void showEmptyLocation(int messageId) {
        Logger.debug("天气", "showEmptyLocation");
        mWeatherLayout.setVisibility(View.VISIBLE);
        tv_location_error.setVisibility(View.VISIBLE);
        tv_today_temp.setVisibility(View.GONE);
        iv_today_icon.setVisibility(View.GONE);
        hasCity = false;
        tv_location_error.setText(R.string.location_unkown);
        ToastUtils.show(getApplicationContext(), messageId);
    }

    @Override
    public void onToggle(boolean isOffline) {
        //把开关状态传给当前的FeedFragment，调用FeedFragment.setOfflineCacheState(Boolean)方法。
        int mViewPagerItem = mViewPager.getCurrentItem();
        // Only a FeedFragment page receives the offline toggle; a PlumeFragment page ignores it.
        if (fragments.get(mViewPagerItem) instanceof FeedFragment) {
            ((FeedFragment) fragments.get(mViewPagerItem)).setOfflineCacheState(isOffline);
        }
    }

    public void setGuideListener(GuideCallback callback) {
        this.guideListener = callback;
    }

}
