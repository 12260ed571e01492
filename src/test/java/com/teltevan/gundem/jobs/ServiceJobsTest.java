package com.teltevan.gundem.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.google.gson.JsonObject;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.entities.PopupPolicy;
import com.teltevan.gundem.dev.AppDriver;
import com.teltevan.gundem.dev.Hosts;
import com.teltevan.gundem.receiver.widget.KpAppWidget;
import com.teltevan.gundem.service.DataInitService;
import com.teltevan.gundem.service.WidgetSetService;
import com.teltevan.gundem.service.gcm.GCMListenerService;
import com.teltevan.gundem.tools.PreferenceStore;
import com.teltevan.gundem.tools.SharedPrefs;
import com.teltevan.gundem.tools.kms.storage.AgentDbHelper;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.activity.DetailActivity;
import com.teltevan.gundem.view.activity.GalleryDetailActivity;
import com.teltevan.gundem.view.activity.LiveActivity;
import com.teltevan.gundem.view.activity.MainActivity;
import com.teltevan.gundem.view.activity.WebActivity;
import com.teltevan.gundem.view.activity.WelcomeActivity;
import com.teltevan.gundem.view.model.LoginModel;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs the app does around its start and in the background,
 * each reached from the launcher as a person would; the system's part (alarms firing, Play services delivering a
 * push, the launcher hosting the widget, the WebView engine finishing a page) is played by the test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceJobsTest {
    private AppDriver driver;
    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // each test is a fresh device: drop what earlier tests left in static caches
        ReflectionHelpers.setStaticField(SharedPrefs.class, "sharedPreferences", null);
        ReflectionHelpers.setStaticField(AgentDbHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(InstanceID.class, "instance", null);
        ReflectionHelpers.setStaticField(GcmPubSub.class, "instance", null);
        driver = new AppDriver();
        Hosts.start(driver.app);
    }

    @After
    public void tearDown() {
        java.util.TimeZone.setDefault(zone);
        GoogleApiAvailability.setServiceStatus(ConnectionResult.SERVICE_MISSING);
        Hosts.stop();
    }

    // ---- the jobs ----

    /** The covers the server gave are stored, shown for their 3 s, then the main screen; a tap opens the cover's page. */
    @Test
    public void coverFromServerShowsThenMainOpens() {
        firstRun();
        exitApp();
        coversFetchedYesterday();                              // covers are fetched once a day, in the language chosen
        driver.launch();
        toMain();
        exitApp();

        driver.launch();
        driver.passTime(500);                                  // the cover picture arrives
        assertTrue(driver.top() instanceof WelcomeActivity);
        View cover = driver.top().findViewById(R.id.welcome);
        assertTrue("the cover takes taps", cover.isClickable());
        assertEquals(View.INVISIBLE, driver.top().findViewById(R.id.default_welcome).getVisibility());
        driver.passTime(3000);
        assertTrue(driver.top() instanceof MainActivity);
        exitApp();

        driver.launch();                                       // the next cover in turn, tapped
        driver.passTime(500);
        driver.tap(driver.top().findViewById(R.id.welcome));
        assertTrue(driver.describe(), driver.top() instanceof WebActivity);
        assertEquals(Hosts.server().baseUrl() + "pages/ad?id=9001", loadedUrl(R.id.web_content));
        finishPage(R.id.web_content);
        driver.passTime(4000);
        assertTrue("the cover page stays until the user leaves it", driver.top() instanceof WebActivity);
        driver.back();
        assertTrue(driver.describe(), driver.top() instanceof MainActivity);
        exitApp();

        Hosts.stop();                                          // a new day offline: with both shown the first comes round again,
        coversFetchedYesterday();
        for (int start = 0; start < 2; start++) {              // and the failed fetch leaves the stored covers for the next start
            driver.launch();
            driver.passTime(500);
            assertEquals(View.INVISIBLE, driver.top().findViewById(R.id.default_welcome).getVisibility());
            driver.passTime(3000);
            exitApp();
        }
        assertFalse("the data service stops once its requests have failed", driver.services.stream().anyMatch(s -> s instanceof DataInitService));
    }

    /** The notice shows on the first start that knows the language; either answer goes on to the app, once. */
    @Test
    public void privacyNoticeOnceThenStartGoesOn() {
        firstRun();
        exitApp();
        driver.launch();
        assertNotNull(driver.find("This app stores your settings and reading history on this device."));
        driver.passTime(11000);                                // left unanswered, the cover times out to Main
        assertTrue(driver.top() instanceof MainActivity);
        exitApp();
        driver.launch();                                       // so the next start shows it again
        assertNotNull(driver.find("This app stores your settings and reading history on this device."));
        tap("Disagree");
        driver.passTime(4000);
        assertTrue(driver.top() instanceof MainActivity);
        exitApp();

        driver.launch();
        assertNull(driver.find("This app stores your settings and reading history on this device."));
    }

    /** The first start registers a device account; its id and keys stay on the device and are used later. */
    @Test
    public void deviceAccountRegisteredAndKept() {
        firstRun();
        LoginModel login = ((AndroidApplication) driver.app).getAppComponent().getLoginModel();
        long id = login.getId();
        assertTrue(id > 0);
        assertFalse(login.getAk().isEmpty());
        assertFalse(login.getSk().isEmpty());
        assertFalse(PrefsUtil.getString(driver.app, driver.app.getString(R.string.ak_key) + "tr").isEmpty());
        exitApp();

        driver.launch();
        toMain();
        assertEquals("no second account", id, login.getId());
        assertNotNull("the server took the stored key", driver.find("Basketbol takımı sezonu galibiyetle açtı"));
    }

    /** At start the global config (ad policy, backup host), the channel list and the cities are fetched and stored. */
    @Test
    public void bootstrapConfigStored() {
        firstRun();
        exitApp();
        shadowOf(driver.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);   // granted earlier
        Context c = driver.app;
        PrefsUtil.putInt(c, c.getString(R.string.config_mode), 0);             // no backup host stored yet
        PrefsUtil.putString(c, c.getString(R.string.config_ip), "");
        driver.launch();
        toMain();
        assertEquals(6, PrefsUtil.getInt(c, c.getString(R.string.pref_list_ad_freq), 0));
        assertEquals(3, PrefsUtil.getInt(c, c.getString(R.string.pref_list_ad_position), 0));
        assertEquals("server", PrefsUtil.getString(c, c.getString(R.string.pref_list_ad_source)));
        assertEquals(1, PrefsUtil.getInt(c, c.getString(R.string.pref_detail_ad_freq), 0));
        PopupPolicy popup = (PopupPolicy) PreferenceStore.loadPopupPolicy(c, "popupPolicy");
        assertEquals("gundem://news?target=1001", popup.getTr().getNotification().getScheme());
        assertEquals(2, PrefsUtil.getInt(c, c.getString(R.string.config_mode), 0));
        assertEquals(Hosts.server().hostPort(), PrefsUtil.getString(c, c.getString(R.string.config_ip)));
        assertNotNull("channel tabs from online_config", driver.find("Spor"));
        assertNotNull(driver.find("Teknoloji"));
        assertTrue("cities stored", count(new com.teltevan.gundem.datamodel.db.CityDbHelper(c), "select * from city where language='tr'") > 0);
    }

    /** The push token reaches the server; a push's notification opens its article (a gallery push, its gallery). */
    @Test
    public void pushTokenRegisteredAndPushOpensArticle() throws Exception {
        GoogleApiAvailability.setServiceStatus(ConnectionResult.SUCCESS);
        firstRun();
        exitApp();
        driver.launch();
        toMain();
        String token = PrefsUtil.getString(driver.app, "gcm_token");
        assertFalse(token.isEmpty());
        assertEquals(Long.valueOf(((AndroidApplication) driver.app).getAppComponent().getLoginModel().getId()),
                Hosts.server().store().pushTokens().get(token));
        assertTrue(GcmPubSub.getInstance(driver.app).getSubscribedTopics(token).contains("/topics/android_tr"));
        exitApp();

        driver.app.startService(new Intent("com.google.android.c2dm.intent.RECEIVE").setClass(driver.app, GCMListenerService.class)
                .putExtra("from", "/topics/android_tr").putExtra("push_id", "77").putExtra("type", "0")
                .putExtra("target", "1008").putExtra("title", "Faiz kararı").putExtra("message", "Merkez bankası faizi değiştirmedi"));
        Notification n = awaitNotification(70000);             // the app waits 1 to 60 s before it shows a push
        assertEquals("Faiz kararı", shadowOf(n).getContentTitle().toString());
        assertEquals("Merkez bankası faizi değiştirmedi", shadowOf(n).getContentText().toString());

        n.contentIntent.send();
        driver.settle();
        driver.passTime(5000);
        assertTrue(driver.top() instanceof DetailActivity);
        assertEquals(1008L, driver.top().getIntent().getLongExtra("id", 0));
        exitApp();

        driver.app.sendOrderedBroadcast(new Intent("gundem.notivication.receice").putExtra("push_id", "82").putExtra("type", "4")
                .putExtra("target", "1004").putExtra("title", "Balon festivali").putExtra("message", "Kapadokya'dan kareler"), null);
        driver.settle();
        shadowOf((NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(82).contentIntent.send();
        driver.settle();
        driver.passTime(5000);
        tap("OK");                                             // the gallery's storage prompt (to save pictures)
        assertTrue(driver.top() instanceof GalleryDetailActivity);
        assertNotNull(driver.describe(), driver.find("Sabahın ilk ışıklarında havalanan balonlar."));
    }

    /** Out of the app each push is a notification, but a fourth within two minutes of three is held back. */
    @Test
    public void pushFloodHeldBack() {
        firstRun();
        exitApp();
        for (int i = 1; i <= 4; i++) {
            pushArrives("9" + i, "Haber " + i);
        }
        NotificationManager nm = (NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE);
        String held = driver.app.getString(R.string.push_game);      // what the receiver notes for a push it holds back
        awaitPush(() -> PrefsUtil.getBoolean(driver.app, held) && shadowOf(nm).getAllNotifications().size() >= 3);
        assertTrue("one held back", PrefsUtil.getBoolean(driver.app, held));
        assertEquals(3, shadowOf(nm).getAllNotifications().size());
    }

    /** With the main screen in front a push is offered in the app instead of as a notification. */
    @Test
    public void pushOfferedInAppOverMain() {
        firstRun();
        pushArrives("81", "Faiz kararı");
        awaitPush(() -> driver.find("Faiz kararı") != null);
        assertNotNull(driver.find("Faiz kararı"));
        NotificationManager nm = (NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        tap("button1");
        driver.passTime(2000);
        assertTrue(driver.top() instanceof DetailActivity);
        assertEquals(1008L, driver.top().getIntent().getLongExtra("id", 0));
        pushArrives("82", "Derbi bugün");                      // over the article its page offers it, not Main's dialog beneath
        awaitPush(() -> driver.find("notification_area") != null);
        assertNull(driver.describe(), driver.find("button1"));
    }

    /** The daily alarm asks the server for a local push and shows it; its tap opens the article. */
    @Test
    public void dailyAlarmShowsLocalPush() throws Exception {
        firstRun();
        exitApp();
        // the device's clock reads 03:xx, so the alarm is set for 08:xx the same day and fires on that day
        int hour = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY);
        int offset = 3 - hour < -12 ? 27 - hour : 3 - hour;
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        driver.launch();
        toMain();
        exitApp();
        ShadowAlarmManager.ScheduledAlarm daily = alarm(AlarmManager.RTC_WAKEUP);
        assertNotNull("the daily alarm is set", daily);
        daily.operation.send();                                // the system fires it at 08:xx
        driver.settle();

        Notification n = awaitNotification(5000);
        assertEquals("Basketbol takımı sezonu galibiyetle açtı", shadowOf(n).getContentTitle().toString());
        assertNotNull("set again for the next day", alarm(AlarmManager.RTC_WAKEUP));
        n.contentIntent.send();
        driver.settle();
        driver.passTime(5000);
        assertTrue(driver.top() instanceof DetailActivity);
        assertEquals(1015L, driver.top().getIntent().getLongExtra("id", 0));
    }

    /** After the global config the campaign pops up on the main screen; its action opens the campaign's link. */
    @Test
    public void popupCampaignOpensItsLink() {
        firstRun();
        exitApp();
        driver.launch();
        for (int i = 0; i < 5 && driver.find("ll_popup_action_close") == null; i++) {
            answerStartDialogs();
        }
        assertTrue(driver.top() instanceof MainActivity);
        assertNotNull("the campaign dialog", driver.find("ll_popup_action_close"));
        assertEquals("web", ((TextView) driver.find("tv_popup_action")).getText().toString());
        tap("web");
        driver.passTime(4000);
        assertTrue(driver.top() instanceof DetailActivity);
        assertEquals(1001L, driver.top().getIntent().getLongExtra("id", 0));
    }

    /** Main offers the new version; "don't remind" is kept, Update downloads its .apk, and the offer is not repeated. */
    @Test
    public void versionUpdateOfferedOnce() {
        driver.launch();
        tap("btn_turkish");
        tap("btnOK");
        driver.passTime(5000);
        assertNotNull(driver.find("New version"));
        assertNotNull(driver.find("Hata düzeltmeleri ve daha hızlı açılış."));
        tap("checkbox");
        assertEquals(2, PrefsUtil.getInt(driver.app, driver.app.getString(R.string.update_ignore_version), 0));
        tap("Update");
        DownloadManager.Request download = shadowOf((DownloadManager) driver.app.getSystemService(Context.DOWNLOAD_SERVICE))
                .getRequest(PrefsUtil.getLong(driver.app, driver.app.getString(R.string.update_download_pre) + 2, 0));
        assertEquals("/downloads/gundem-1.1.0.apk", shadowOf(download).getUri().getPath());
        assertTrue(shadowOf(download).getDestination().getPath().endsWith("/Download/com.teltevan.gundem_2.apk"));
        assertTrue(driver.outside.isEmpty());
        assertNull(driver.find("New version"));
        exitApp();

        driver.launch();
        toMain();
        assertNull(driver.find("New version"));
    }

    /** The home-screen widget shows the headlines of channel 26, fetched when none are stored; refresh fetches again. */
    @Test
    public void widgetShowsHeadlines() throws Exception {
        firstRun();
        exitApp();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(driver.app));
        widgets.createWidget(KpAppWidget.class, R.layout.kp_appwidget_layout);    // the user places the widget
        WidgetSetService service = Robolectric.buildService(WidgetSetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent(driver.app, WidgetSetService.class));
        rows.onCreate();
        rows.onDataSetChanged();                               // the launcher asks for the rows: none stored yet
        assertEquals(0, rows.getCount());
        driver.settle();
        rows.onDataSetChanged();                               // asked again after the widget's update
        assertEquals(java.util.Arrays.asList("Merkez bankası faiz kararını açıkladı",
                "Yerel ligde derbi heyecanı: biletler satışta", "Metro hattında yeni sefer saatleri açıklandı"), titles(rows));
        assertEquals(3, rows.getCount());

        PendingIntent refresh = PendingIntent.getBroadcast(driver.app, 0,
                new Intent(driver.app, KpAppWidget.class).setAction(KpAppWidget.ACTION_REFRESH), PendingIntent.FLAG_NO_CREATE);
        assertNotNull("the refresh button's intent", refresh);
        Hosts.server().store().publish("tr", "{\"id\": 1101, \"title\": \"Köprü trafiğe yeniden açıldı\", \"source_id\": 101, \"channels\": [26]}");
        refresh.send();
        driver.settle();
        rows.onDataSetChanged();                               // asked again after the widget's update
        assertEquals("Köprü trafiğe yeniden açıldı", titles(rows).get(0));
    }

    /** A gundem://web link opens the in-app browser; the page's script can open another page. */
    @Test
    public void webLinkOpensInAppBrowser() throws Exception {
        firstRun();
        exitApp();
        String page = Hosts.server().baseUrl() + "pages/article?id=1001";
        openLink("gundem://web?target=" + URLEncoder.encode(page, "UTF-8"));
        assertTrue(driver.top() instanceof WebActivity);
        assertEquals(page, loadedUrl(R.id.web_content));
        finishPage(R.id.web_content);
        assertEquals(View.VISIBLE, driver.top().findViewById(R.id.web_content).getVisibility());

        String other = Hosts.server().baseUrl() + "pages/article?id=1003";
        script(R.id.web_content, "openNewWeb", other);
        assertTrue(driver.top() instanceof WebActivity);
        assertEquals(other, loadedUrl(R.id.web_content));
        while (driver.top() instanceof WebActivity) {
            driver.back();
        }
        assertFalse("no start screen is left behind the pages\n" + driver.describe(), driver.top() instanceof WelcomeActivity);
    }

    /** A live link opens the match page; a comment sent there goes to the server and into the page. */
    @Test
    public void liveMatchPageTakesComments() throws Exception {
        firstRun();
        exitApp();
        openLink("gundem://web?target=" + URLEncoder.encode(Hosts.server().baseUrl() + "pages/article?id=1001", "UTF-8"));
        finishPage(R.id.web_content);
        String live = Hosts.server().baseUrl() + "pages/live?match_id=501&special_flag=sport_live&host_name=Ege&guest_name=Spor";
        script(R.id.web_content, "openNewWeb", Hosts.server().baseUrl() + "pages/live?match_id=x&special_flag=sport_live");
        assertTrue("no live link without a match number: the page closes\n" + driver.describe(), driver.top() instanceof WebActivity);
        script(R.id.web_content, "openNewWeb", live);
        assertTrue(driver.top() instanceof LiveActivity);
        assertEquals(live, loadedUrl(R.id.live_web_view));
        finishPage(R.id.live_web_view);

        tap("live_comment_entry");
        PopupWindow box = shadowOf(driver.app).getLatestPopupWindow();
        assertTrue(box.isShowing());
        ((TextView) box.getContentView().findViewById(R.id.comment_popup_input)).setText("Harika maç");
        driver.tap(box.getContentView().findViewById(R.id.comment_popup_send));
        assertFalse(box.isShowing());
        String js = loadedUrl(R.id.live_web_view);
        assertTrue(js, js.startsWith("javascript: addComment(") && js.contains("\"Harika maç\""));
    }

    /** Recorded events wait on the device until the agent's alarm fires, then reach the server's statistics. */
    @Test
    public void statisticsFlushedToServer() throws Exception {
        firstRun();
        exitApp();
        driver.launch();
        for (int i = 0; i < 5 && driver.find("ll_popup_action_close") == null; i++) {
            answerStartDialogs();
        }
        assertNotNull("the campaign shows: its view is recorded (4000)", driver.find("ll_popup_action_close"));
        assertTrue("nothing sent yet", Hosts.server().store().events().isEmpty());

        ShadowAlarmManager.ScheduledAlarm agent = alarm(AlarmManager.ELAPSED_REALTIME);
        assertNotNull("the agent runs every minute", agent);
        assertEquals(60000, agent.interval);
        agent.operation.send();                                // the system fires it
        driver.settle();
        List<JsonObject> events = Hosts.server().store().events();
        assertEquals(events.toString(), 1, events.size());
        assertEquals(4000, events.get(0).get("id").getAsInt());
        assertEquals("1", events.get(0).getAsJsonObject("params").get("popupId").getAsString());
        assertEquals(((AndroidApplication) driver.app).getAppComponent().getLoginModel().getId(), events.get(0).get("user_id").getAsLong());
    }

    /** With in-feed ads on, a served native ad shows among the articles of a feed long enough to hold it. */
    @Test
    public void nativeAdShownInFeed() {
        firstRun();
        RecyclerView feed = feedOf(driver.find("Basketbol takımı sezonu galibiyetle açtı"));
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);    // read to the end: the next page is loaded and kept
        driver.settle();
        exitApp();
        // nothing in the app writes this switch; a device that has it on gets ads
        PrefsUtil.putBoolean(driver.app, driver.app.getString(R.string.pref_key_ad), true);
        AdLoader.serveNext(new ContentAd("Yaz indirimi başladı"));
        driver.launch();
        toMain();
        feed = feedOf(driver.find("Basketbol takımı sezonu galibiyetle açtı"));
        feed.scrollToPosition(4);
        driver.settle();
        assertNotNull(driver.describe(), driver.find("Yaz indirimi başladı"));
        assertNotNull("articles still there", driver.find("Mağaza"));
    }

    /** An open article is reported to app indexing as a view of its page, and the view ends when it closes. */
    @Test
    public void articleIndexedWhileOpen() {
        GoogleApiAvailability.setServiceStatus(ConnectionResult.SUCCESS);
        firstRun();
        tap("Basketbol takımı sezonu galibiyetle açtı");
        driver.passTime(2000);
        assertTrue(driver.top() instanceof DetailActivity);
        List<Action> open = AppIndex.getActiveActions();
        assertFalse(open.isEmpty());
        for (Action a : open) {                                // one per time the article was shown (stored, then fresh)
            assertEquals("http://schema.org/ViewAction", a.getType());
            assertEquals("Basketbol takımı sezonu galibiyetle açtı", a.getObjectName());
            assertEquals("gundem://news?target=1015", a.getObjectAppUri().toString());
        }
        driver.back();
        assertEquals(open.size() - 1, AppIndex.getActiveActions().size());
    }

    // ---- steps ----

    /** First start: the language picker, Turkish, then the main screen (the version offer answered Later). */
    private void firstRun() {
        driver.launch();
        tap("btn_turkish");
        tap("btnOK");
        driver.passTime(5000);
        tap("Later");
        answerStartDialogs();
    }

    /** The stored time of the last cover fetch moves a day back, as if the app was last started yesterday. */
    private void coversFetchedYesterday() {
        PrefsUtil.putLong(driver.app, driver.app.getString(R.string.pref_last_cover_update), System.currentTimeMillis() - 24 * 3600 * 1000L);
    }

    /** Back until the app has no screen left (a dialog first, then Main asks for a second back). */
    private void exitApp() {
        for (int i = 0; i < 8 && driver.top() != null; i++) {
            driver.back();
        }
        assertNull(driver.top());
    }

    /** From a start to the main screen, answering the privacy notice and closing what pops up over Main. */
    private void toMain() {
        for (int i = 0; i < 5; i++) {
            answerStartDialogs();
            if (driver.find("ll_popup_action_close") != null) {
                driver.back();
            }
            if (driver.top() instanceof MainActivity && driver.screen() == driver.top().getWindow().getDecorView()) {
                return;
            }
        }
        throw new AssertionError("not on the main screen\n" + driver.describe());
    }

    private void answerStartDialogs() {
        if (driver.find("I agree") != null) {
            tap("Disagree");
        }
        driver.passTime(4000);
        if (driver.find("Allow location access to show the weather for your city?") != null) {
            tap("Cancel");
        }
    }

    private void tap(String key) {
        View v = driver.find(key);
        if (v == null || !driver.tap(v)) {
            throw new AssertionError("nothing to tap: " + key + "\n" + driver.describe());
        }
    }

    /** A link tapped in another app: the system starts the app's VIEW activity. */
    private void openLink(String uri) {
        driver.app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .setPackage(driver.app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        answerStartDialogs();
    }

    private String loadedUrl(int webViewId) {
        return shadowOf((WebView) driver.top().findViewById(webViewId)).getLastLoadedUrl();
    }

    /** The WebView engine reports the page loaded. */
    private void finishPage(int webViewId) {
        WebView web = (WebView) driver.top().findViewById(webViewId);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        driver.settle();
    }

    /** The page's script calls the app's kp_webview bridge. */
    private void script(int webViewId, String method, String arg) throws Exception {
        Object bridge = shadowOf((WebView) driver.top().findViewById(webViewId)).getJavascriptInterface("kp_webview");
        Method m = bridge.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(bridge, arg);
        driver.settle();
    }

    /**
     * Play services deliver a push (type 0, article 1008) to GCMListenerService, which hands it on after its 1 to 60 s
     * delay. Each push gets its own service, so that the delays of several pushes run side by side.
     */
    private void pushArrives(String pushId, String title) {
        Robolectric.buildService(GCMListenerService.class, new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "/topics/android_tr").putExtra("push_id", pushId).putExtra("type", "0").putExtra("target", "1008")
                .putExtra("title", title).putExtra("message", "Merkez bankası faizi değiştirmedi")).create().startCommand(0, 1);
    }

    /** Lets the app run until the push has been handled, or until every delay is over. */
    private void awaitPush(java.util.function.BooleanSupplier handled) {
        for (long end = System.currentTimeMillis() + 65000; !handled.getAsBoolean() && System.currentTimeMillis() < end; ) {
            driver.settle();
        }
        driver.settle();
    }

    private Notification awaitNotification(long millis) {
        NotificationManager nm = (NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE);
        long end = System.currentTimeMillis() + millis;
        while (shadowOf(nm).getAllNotifications().isEmpty() && System.currentTimeMillis() < end) {
            driver.settle();
        }
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        return shadowOf(nm).getAllNotifications().get(0);
    }

    private ShadowAlarmManager.ScheduledAlarm alarm(int type) {
        AlarmManager am = (AlarmManager) driver.app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
            if (a.type == type) {
                return a;
            }
        }
        return null;
    }

    private static int count(android.database.sqlite.SQLiteOpenHelper db, String sql) {
        Cursor c = db.getReadableDatabase().rawQuery(sql, null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    /** The widget rows' titles, as the launcher would draw them. */
    private List<String> titles(RemoteViewsService.RemoteViewsFactory rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            RemoteViews row = rows.getViewAt(i);
            if (row != null) {
                View v = row.apply(driver.app, new FrameLayout(driver.app));
                titles.add(((TextView) v.findViewById(R.id.widget_news_item_title)).getText().toString());
            }
        }
        return titles;
    }

    private static RecyclerView feedOf(View item) {
        View v = item;
        while (!(v instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return (RecyclerView) v;
    }

    /** A native content ad as the ad network would hand it over. */
    private static final class ContentAd extends NativeContentAd {
        private final String headline;

        ContentAd(String headline) {
            this.headline = headline;
        }

        @Override
        public CharSequence getHeadline() {
            return headline;
        }

        @Override
        public List<NativeAd.Image> getImages() {
            return new ArrayList<>();
        }

        @Override
        public CharSequence getBody() {
            return "Tüm ürünlerde yüzde 20 indirim";
        }

        @Override
        public NativeAd.Image getLogo() {
            return null;
        }

        @Override
        public CharSequence getCallToAction() {
            return "İncele";
        }

        @Override
        public CharSequence getAdvertiser() {
            return "Mağaza";
        }
    }
}
