/*
 * Splash screen that decides where a launch lands. It starts background services and shows either
 * a cover image or an initial settings fragment, then routes to a target screen or the main
 * screen. Routing runs in navigateToNext, which waits until coverReady, registered and
 * shortcutLaunched are all true, or until navigating is already true, as onResume makes it when
 * pendingNavigation is set. It then tries a local push extra, a deep-link URI and
 * push-notification extras in that order, and falls back to the main screen. WelcomePresenter
 * drives the cover through the CoverView callbacks showCover, hidePlayButton and showPlayButton.
 */
package com.teltevan.gundem.view.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.AppComponent;
import com.teltevan.gundem.presenter.WelcomePresenter;
import com.teltevan.gundem.contract.CoverView;
import com.teltevan.gundem.service.DataInitService;
import com.teltevan.gundem.service.LocalPushService;
import com.teltevan.gundem.service.gcm.RegistrationIntentService;
import com.teltevan.gundem.tools.DailyAlarmScheduler;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.PushBundleParser;
import com.teltevan.gundem.tools.kms.AlarmScheduler;
import com.teltevan.gundem.tools.kms.service.AgentService;
import com.teltevan.gundem.tools.kms.service.AgentSynchronizeService;
import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.fragment.InitSettingsFragment;
import com.teltevan.gundem.view.model.Cover;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.net.URLDecoder;
import java.util.Calendar;

/**
 * Implements ComponentProvider by handing out the injector component, and CoverView so the
 * presenter can drive the cover and the navigation flags.
 */
public class WelcomeActivity extends BaseActivity  implements ComponentProvider,CoverView {
    @Bind(R.id.welcome)
    ImageView mWelcomeImg;
    @Bind(R.id.default_welcome)
    ImageView mDefaultWelcome;

    /**
     * coverPresenter, statsManager and appSettings are assigned nowhere in this class, so they
     * hold values only once injectComponent has run in onCreate.
     */
    WelcomePresenter coverPresenter;
    EventTracker statsManager;
    LanguageManager appSettings;

    ImageLoader imageLoader;
    InitSettingsFragment initSettingsFragment;

    /**
     * The privacy dialog, kept so it can be shown and its negative button styled; it stays null
     * until showPrivacyDialog runs.
     */
    AlertDialog dialog = null;
    /**
     * coverReady, registered and shortcutLaunched are the three gates that navigateToNext needs
     * all true before routing. registered is set in showPlayButton and shortcutLaunched in
     * onCreate; coverReady is not assigned in this class.
     */
    boolean coverReady = false;
    private boolean registered = false;
    boolean shortcutLaunched = false;
    /**
     * Once this is true, navigateToNext skips the three gates, so every later call routes again.
     */
    boolean navigating = false;
    /**
     * When true, onResume forces routing by setting navigating before it calls navigateToNext.
     */
    boolean pendingNavigation = false;

    /**
     * Length of the welcome image fade-in, in milliseconds.
     */
    private static final int DURATION = 1000;
    /**
     * Milliseconds after the fade-in starts before WelcomeReadyTask runs.
     */
    private static final long WELCOME_DELAY = 3000;
    /**
     * Milliseconds after startCoverCountdown before navigateRunnable runs.
     */
    private static final long WELCOME_DELAY_TIMEOUT = 10000;

    /**
     * Kept in a field so onDestroy can remove exactly the instance that startCoverCountdown
     * posted.
     */
    private Runnable navigateRunnable = new WelcomeTimeoutTask(this);

    /**
     * Returns the same AppComponent as loadDimensions.
     */
    @Override
    public Object provideComponent() {
        return loadDimensions();
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setContainerId(R.id.container);

        ButterKnife.bind(this);
        injectComponent();
        computeVelocity();
        coverPresenter.attachView(this);
        imageLoader = ImageLoader.getInstance();

        // first launch hour, counted in hours since the epoch
        long date = PrefsUtil.getLong(this, getString(R.string.app_launch_hour_key), 0l);
        // A stored value of 0 means no launch hour has been saved yet, so the current hour is
        // saved and used; milliseconds are divided down to hours since the epoch.
        if (date == 0l) {
            PrefsUtil.putLong(this, getString(R.string.app_launch_hour_key), System.currentTimeMillis() / 1000 / 60 / 60);
            date = System.currentTimeMillis() / 1000 / 60 / 60;
        }
        // The new-user flag is rewritten on every launch: true when more than 48 hours have passed
        // since the stored hour, otherwise false. For example, stored 400000 and now 400049 gives
        // 49, so true, while now 400048 gives exactly 48, so false.
        if (System.currentTimeMillis() / 1000 / 60 / 60 - date > 48) {
            PrefsUtil.putBoolean(this, getString(R.string.if_new_user_key), true);
        } else {
            PrefsUtil.putBoolean(this, getString(R.string.if_new_user_key), false);
        }
        // isFirstLaunch only reports appSettings.isSpecialLanguage(). When it is false, the user
        // gets InitSettingsFragment instead of the cover countdown.
        if (isFirstLaunch()) {
            // Raises the intro counter to 1 if it is below 1, and leaves larger values as they
            // are.
            if (PrefsUtil.getInt(this, getString(R.string.show_intro_key)) < 1) {
                PrefsUtil.putInt(this, getString(R.string.show_intro_key), 1);
            }

            // The daily alarm is scheduled only when the current language is exactly "tr"; an
            // empty or null language skips it.
            if(!TextUtils.isEmpty(appSettings.getCurrentLanguage()) && appSettings.getCurrentLanguage().equals("tr")) {
                DailyAlarmScheduler.scheduleDailyAlarm(getApplicationContext());
            }

            // The flag defaults to true, so a device without the key sees the privacy dialog. In
            // that case shortcutLaunched stays false here, and this method never opens that gate.
            boolean isFirstLaunchApp = PrefsUtil.getBoolean(this, getString(R.string.first_launch_app_key), true);
            if (isFirstLaunchApp) {
                showPrivacyDialog();
            } else {
                shortcutLaunched = true;
            }

            // The countdown starts whether or not the dialog is showing.
            startCoverCountdown();
        } else {
            // On the settings path the shortcut gate opens at once, and WelcomeFragmentCallback is
            // attached to the same fragment instance after it is placed.
            shortcutLaunched = true;
            initSettingsFragment = InitSettingsFragment.newInstance();
            replaceFragment(initSettingsFragment);
            initSettingsFragment.setListener(new WelcomeFragmentCallback(this));
        }
    }

    /**
     * Starts launch-time background work. Token registration runs only when Google Play services
     * reports SUCCESS. A DataInitService request with argument 2 is sent on every launch, along
     * with a repeating AgentService alarm. A second DataInitService request with argument 4 is
     * sent when the last launch was not on today's date.
     */
    private void computeVelocity() {
        if (recycleVelocityTracker()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            intent.putExtra("force_update_token", false);
            startService(intent);
        }
        startService(DataInitService.createIntent(this, 2));
        AlarmScheduler.scheduleRepeating(this, 60, AgentService.class, "com.kouldpeak.gundem.service.AgentService");
        if (!isSameDayAsLastLaunch()) {
            Logger.log("cover", "本地保存过期，重新网络请求");
            startService(DataInitService.createIntent(this, 4));
        }
    }

    /**
     * True only when Google Play services reports SUCCESS for this device.
     */
    private boolean recycleVelocityTracker() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    /**
     * Compares the calendar day, month and year of now with last_launch_time_key in the default
     * time zone. With no stored time the key reads 0, which is a 1969 or 1970 date, so the result
     * is false and the extra data request starts.
     */
    private boolean isSameDayAsLastLaunch() {
        long lastLaunchTime = PrefsUtil.getLong(this, getString(R.string.last_launch_time_key), 0l);
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        int moth = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        calendar.clear();
        calendar.setTimeInMillis(lastLaunchTime);
        int lastDay = calendar.get(Calendar.DAY_OF_MONTH);
        int lastMoth = calendar.get(Calendar.MONTH);
        int lastYear = calendar.get(Calendar.YEAR);
        return lastDay == today && moth == lastMoth && year == lastYear;
    }

    /**
     * Builds and shows the privacy dialog; the second setTitle replaces the first with the same
     * text wrapped in black font markup.
     */
    private void showPrivacyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.privacy_info);
        builder.setTitle(Html.fromHtml("<font color=\"black\">" + getResources().getString(R.string.privacy_info) + "</font>"));
        builder.setPositiveButton(R.string.privacy_i_agree, new WelcomeExitDialogListener(this));
        builder.setNegativeButton(R.string.privacy_dis_agree, new WelcomeDialogClickListener(this));
        builder.setOnDismissListener(new WelcomeDismissListener(this));
        dialog = builder.create();
        dialog.show();
        // getButton returns a button only after show(), so the negative button is styled here, and
        // styling is skipped if none is returned.
        Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if(nbutton != null) {
            nbutton.setTextColor(getResources().getColor(R.color.primary_text_dark));
        }
    }

    private boolean isFirstLaunch() {
        return appSettings.isSpecialLanguage();
    }

    /**
     * Resets navigating, posts the timeout task on the welcome image, and asks the presenter for a
     * device id and the current language.
     */
    final void startCoverCountdown() {
        navigating = false;
        mWelcomeImg.postDelayed(navigateRunnable, WELCOME_DELAY_TIMEOUT);
        coverPresenter.ensureDeviceId();
        coverPresenter.setLanguage(appSettings.getCurrentLanguage());
    }

    /**
     * Handles a "local_push" string extra that holds a URI: it reports the open, cancels the
     * matching notification, and opens a screen chosen by the URI host. Returns true when it
     * opened or handed off a target. Returns false when there is no extra, when the host is
     * unknown, when a web or browser link has no target, or when a number fails to parse.
     */
    private boolean handleLocalPush() {
        final String localPush = getIntent().getStringExtra("local_push");
        if (!TextUtils.isEmpty(localPush)) {
            Intent service = new Intent(getApplicationContext(), AgentSynchronizeService.class);
            service.putExtra("event_id", 3202);
            // The id sent with the report is the target query parameter, as parsed by
            // LocalPushService.parseUri.
            service.putExtra("localPushId", LocalPushService.parseUri(localPush).getQueryParameter("target"));
            startService(service);

            Uri uri = Uri.parse(localPush);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification id is the hashCode of the whole URI string, so cancel matches only
            // a notification posted under that same hash.
            notificationManager.cancel(localPush.hashCode());
            try {
            switch (new Intent(Intent.ACTION_VIEW, uri).getData().getHost()) {
                case "news":
                    Intent newsIntent = DetailActivity.createIntent(WelcomeActivity.this, Long.valueOf(uri.getQueryParameter("target")), -1, "");
                    newsIntent.putExtra("push_id", Long.valueOf(uri.getQueryParameter("target")));
                    startActivity(newsIntent);
                    return true;
                case "web":
                    if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                        startActivity(WebActivity.newIntent(this, "normal", URLDecoder.decode(uri.getQueryParameter("target"))));
                        return true;
                    }
                    // A web link with an empty target breaks out and returns false, so
                    // navigateToNext goes on to the other handlers.
                    break;
                case "browser":
                    if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                        ApkFileNames.openBrowser(this, URLDecoder.decode(uri.getQueryParameter("target")));
                        return true;
                    }
                    break;
                case "appstore":
                    if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                        ApkFileNames.openAppStore(this, "https://play.google.com/store/apps/details?id=" + uri.getQueryParameter("target"), uri.getQueryParameter("target"));
                    }
                    // The app store case returns true even with no target, which ends routing with
                    // finish() and no new screen.
                    return true;
                case "gallery":
                    int galleryId = Integer.valueOf(uri.getQueryParameter("target"));
                    startActivity(GalleryDetailActivity.createIntent(this, galleryId, -1, ""));
                    return true;
                case "topic":
                    if (!TextUtils.isEmpty(uri.getQueryParameter("url"))) {
                        String topic = URLDecoder.decode(uri.getQueryParameter("url")) + "&platfrom=android";
                        startActivity(DetailActivity.createTopicIntent(this, Long.valueOf(uri.getQueryParameter("target")), -1, "", topic));
                    }
                    return true;
                case "channel":
                    if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                        int channelId = Integer.valueOf(uri.getQueryParameter("target"));
                        dataSource.openChannel(this, channelId);
                    }
                    return true;
                case "video":
                    startActivity(VideoDetailRecommendActivity.createIntent(this, Long.valueOf(uri.getQueryParameter("target")), "", (int) System.currentTimeMillis()));
                    return true;
            }
            } catch (NumberFormatException e) {
            }
        }
        return false;
    }

    /**
     * Handles a launch URI, but only when the intent has a scheme. An http link opens an article
     * by its id query value, a gundem link is routed by host with a tracked event id, and any
     * other scheme returns false. Any exception is printed and yields false; a missing id, for
     * example, makes Integer.valueOf throw.
     */
    private boolean handleShortcutIntent() {
        if (!TextUtils.isEmpty(getIntent().getScheme())) {
            try {
                Uri data = getIntent().getData();
                if (data.getScheme().equals("http")) {
                    int topNewsId = Integer.valueOf(data.getQueryParameter("id"));
                    String source = data.getQueryParameter("source");
                    if (topNewsId != 0) {
                        // The third argument is -8 when source equals "web" and -6 otherwise; an
                        // id of 0 falls through and returns false.
                        startActivity(DetailActivity.createIntent(this, topNewsId, !TextUtils.isEmpty(source) && source.equals("web") ? -8 : -6, ""));
                        finish();
                        return true;
                    }

                } else if (data.getScheme().equals("gundem")) {
                    switch (data.getHost()) {
                        case "news":
                            trackEvent(5001);
                            Intent newsIntent = DetailActivity.createIntent(WelcomeActivity.this, Long.valueOf(data.getQueryParameter("target")), (int) System.currentTimeMillis(), "");
                            newsIntent.putExtra("push_id", Long.valueOf(data.getQueryParameter("target")));
                            startActivity(newsIntent);
                            return true;
                        case "web":
                            trackEvent(5002);
                            startActivity(WebActivity.newIntent(this, "normal", URLDecoder.decode(data.getQueryParameter("target"))));
                            return true;
                        case "browser":
                            trackEvent(5003);
                            ApkFileNames.openBrowser(this, URLDecoder.decode(data.getQueryParameter("target")));
                            return true;
                        case "appstore":
                            if (!TextUtils.isEmpty(data.getQueryParameter("target"))) {
                                // Here finish() runs before the store is opened, and only when a
                                // target is present.
                                finish();
                                trackEvent(5004);
                                ApkFileNames.openAppStore(this, "https://play.google.com/store/apps/details?id=" + data.getQueryParameter("target"), data.getQueryParameter("target"));
                            }
                            return true;
                        case "gallery":
                            int galleryId = Integer.valueOf(data.getQueryParameter("target"));
                            trackEvent(5005);
                            startActivity(GalleryDetailActivity.createIntent(this, galleryId, (int) System.currentTimeMillis(), ""));
                            return true;
                        case "topic":
                            if (!TextUtils.isEmpty(data.getQueryParameter("url"))) {
                                trackEvent(5006);
                                String topic = URLDecoder.decode(data.getQueryParameter("url")) + "&platfrom=android";
                                startActivity(DetailActivity.createTopicIntent(this, Long.valueOf(data.getQueryParameter("target")), (int) System.currentTimeMillis(), "", topic));
                            }
                            return true;
                        case "channel":
                            if (!TextUtils.isEmpty(data.getQueryParameter("target"))) {
                                trackEvent(5008);
                                int channelId = Integer.valueOf(data.getQueryParameter("target"));
                                dataSource.openChannel(this, channelId);
                            }
                            return true;
                        case "video":
                            trackEvent(5007);
                            startActivity(VideoDetailRecommendActivity.createIntent(this, Long.valueOf(data.getQueryParameter("target")), "", (int) System.currentTimeMillis()));
                            return true;
                        // An unknown host under this scheme still returns true, so navigateToNext
                        // finishes without opening any screen.
                        default:
                            return true;
                    }
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Reports a deep-link event under the fixed group 5000 to both the presenter and the event
     * tracker.
     */
    public void trackEvent(int EID) {
        coverPresenter.trackWebIntent(5000, EID);
        statsManager.trackWebIntentView(5000, EID);
    }

    private void injectComponent() {
        getComponent().inject(this);
    }

    /**
     * Fades the welcome image from transparent to opaque over DURATION, then runs WelcomeReadyTask
     * 3000 ms after the fade starts, which is 2000 ms after it ends.
     */
    private void showCoverAnimation() {
        AlphaAnimation welAnimation = new AlphaAnimation(0.0f, 1.0f);
        welAnimation.setDuration(DURATION);
        mWelcomeImg.startAnimation(welAnimation);
        mWelcomeImg.postDelayed(new WelcomeReadyTask(this), WELCOME_DELAY);
    }

    /**
     * Shows the cover URL in mWelcomeImg with disk caching only, RGB_565 bitmaps and an 800 ms
     * fade. It also loads the same URL separately with a CoverImageLoadListener that holds the
     * cover.
     */
    private void loadCover(Cover cover) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true).displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(800)).build();
        imageLoader.displayImage(cover.getCover_url(), mWelcomeImg, options);
        imageLoader.loadImage(cover.getCover_url(), options, new CoverImageLoadListener(this, cover));
    }

    @Override
    protected void onDestroy() {
        // The pending image display is cancelled and the timeout task removed, so neither touches
        // the view after destroy. Unbinding comes last because the two lines before it still use
        // mWelcomeImg.
        super.onDestroy();
        coverPresenter.onDestroy();
        imageLoader.cancelDisplayTask(mWelcomeImg);
        mWelcomeImg.removeCallbacks(navigateRunnable);
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        coverPresenter.onPause();
    }

    @Override
    public void onThemeApplied() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        coverPresenter.onResume();
        // navigating is set first so that navigateToNext passes its check whatever the three gate
        // flags are.
        if (pendingNavigation) {
            navigating = true;
            navigateToNext();
        }
    }

    @Override
    public void showCover(Cover cover) {
        Logger.log("cover", "cover:" + cover.getCover_url());
        // An empty cover URL skips image loading and goes straight to the fade-in and the ready
        // timer.
        if (TextUtils.isEmpty(cover.getCover_url())) {
            showCoverAnimation();
        } else {
            loadCover(cover);
        }
    }

    @Override
    public void hidePlayButton() {
        showCoverAnimation();
    }

    /**
     * Routes once the gates allow it, and each handler returns true when it took the launch. After
     * the local push and deep-link branches, this screen finishes. The push handler finishes it
     * itself in the cases that open a target. With no match, the screen finishes and the main
     * screen opens.
     */
    final void navigateToNext() {
        Logger.log("cover", "navigateToNext：cover-" + coverReady + "\n register-" + registered + "\n short_cut-" + shortcutLaunched);
        if ((coverReady && registered && shortcutLaunched) || navigating) {
            navigating = true;
            if (handleLocalPush()) {
                Logger.log("cover", "checkLocalPush");
                finish();
            } else if (handleShortcutIntent()) {
                Logger.log("cover", "checkInternet");
                finish();
            } else if (handlePushIntent()) {
                   Logger.log("cover", "checkPush");
            } else {
                finish();
                dataSource.openMain(this);
            }
        }
    }

    /**
     * Returns the installed versionCode, or 0 when the package lookup throws
     * NameNotFoundException.
     */
    public static int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            PackageInfo pinfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionCode = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return versionCode;
    }

    /**
     * Lowers the stored badge count by one, never below 0, and applies it. A stored 3 becomes 2; a
     * stored 0 becomes -1, which is saved and shown as 0.
     */
    private void decrementBadgeCount() {
        SharedPreferences sp = getSharedPreferences("ShortCutBadger", 0);
        int count = sp.getInt("ShortCutBadgerSize", 0);
        count--;
        SharedPreferences.Editor editor = sp.edit();
        if (count >= 0) {
            editor.putInt("ShortCutBadgerSize", count);
        } else {
            editor.putInt("ShortCutBadgerSize", 0);
        }
        editor.commit();
        ShortcutBadger.applyCount(this, Math.max(count, 0));
    }

    private boolean handlePushIntent() {
        Bundle b = getIntent().getExtras();
        // The badge is reset to 0 on every call, before the extras are checked, so any launch that
        // reaches this handler clears it.
        ShortcutBadger.applyCount(this, 0);
        SharedPreferences.Editor sp = getSharedPreferences("ShortCutBadger", 0).edit();
        sp.putInt("ShortCutBadgerSize", 0);
        sp.commit();
        if (b != null) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(PushBundleParser.getPushIdAsInt(b));
            // The count was just written as 0, so this decrement reaches -1 and is clamped back to
            // 0.
            decrementBadgeCount();
            int pushType = PushBundleParser.getPushType(b);
            long id = PushBundleParser.getPushIdAsLong(b);
            String url = b.getString("target");
            Log.d("TAG", "welcome pushID = " + id);
            // A negative push id stops here with false, after the badge reset and the notification
            // cancel, so navigateToNext opens the main screen.
            if (id < 0) {
                return false;
            }
            // Reports the push open to the sync service and the event tracker before acting on the
            // type.
            Intent service = new Intent(getApplicationContext(), AgentSynchronizeService.class);
            service.putExtra("event_id", 3102);
            service.putExtra("localPushId", id + "");
            startService(service);
            statsManager.trackPushView(id, 3002);
            // The push type picks the action: 0 is a news article, 1 a web or topic page, 2 the
            // external browser, 3 the app store and 4 a gallery. Any other value returns false and
            // leads to the main screen.
            switch (pushType) {
                case 0:
                    long newsId = PushBundleParser.getTargetId(b);
                    PrefsUtil.getBoolean(this, getString(R.string.is_show_news));
                    // With a news id of -1 no screen is started and this screen is not finished,
                    // yet the method returns true.
                    if (newsId != -1) {
                        finish();
                        Intent newsIntent = DetailActivity.createIntent(this, newsId, -1, "");
                        newsIntent.putExtra("push_id", id);
                        startActivity(newsIntent);
                    }
                    PrefsUtil.putBoolean(this, getString(R.string.is_show_news), false);
                    return true;
                case 1:
                    if (!TextUtils.isEmpty(url)) {
                        finish();
                        // A data type of "topic" opens the topic page using news_id. If news_id
                        // fails to parse, the method returns false after finish(), so
                        // navigateToNext then opens the main screen.
                        if (PushBundleParser.getDataType(b).equals("topic")) {
                            try {
                                String newsId2 = b.getString("news_id");
                                if (TextUtils.isEmpty(url)) {
                                    return false;
                                }
                                startActivity(DetailActivity.createTopicIntent(this, Long.valueOf(newsId2), -1, "", url));
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                            } catch (Exception e) {
                                return false;
                            }
                        } else {
                            // Other data types open the URL in WebActivity with the push title.
                            Intent browserActivity = new Intent(this, WebActivity.class);
                            browserActivity.putExtra("url", url);
                            browserActivity.putExtra("type", "normal");
                            browserActivity.putExtra("list_id", -1);
                            browserActivity.putExtra("title", b.getString("title"));
                            startActivity(browserActivity);
                        }

                    } else {
                        return false;
                    }
                    return true;
                case 2:
                    if (!TextUtils.isEmpty(url)) {
                        finish();
                        ApkFileNames.openBrowser(this, url);
                    } else {
                        return false;
                    }
                    return true;
                case 3:
                    if (!TextUtils.isEmpty(url)) {
                        finish();
                        ApkFileNames.openAppStore(this, "https://play.google.com/store/apps/details?id=" + url, url);
                    } else {
                        return false;
                    }
                    return true;
                case 4:
                    // An empty target becomes "0", so the gallery opens with id 0.
                    if (TextUtils.isEmpty(url)) {
                        url = "0";
                    }
                    finish();
                    long id3 = Long.valueOf(url);
                    Intent intent = new Intent(this, GalleryDetailActivity.class);
                    intent.putExtra("id", id3);
                    intent.putExtra("list_id", -1);
                    intent.putExtra("comment_style", 1);
                    startActivity(intent);
                    return true;
                default:
                    return false;
            }
        }

        return false;
    }

    @Override
    public void showPlayButton() {
        // Opens the registered gate and tries to route.
        registered = true;
        navigateToNext();
    }

    @Override
    public void refreshCover() {
        coverPresenter.loadCover();
        coverPresenter.checkLogin();
    }

    /**
     * Loading, error and empty states have no UI on this screen.
     */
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
     * Returns the application context, not this activity.
     */
    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    /**
     * Returns this activity's component, which provideComponent also serves.
     */
    public AppComponent loadDimensions() {
        return getComponent();
    }
}
