/*
 * Drives the app under Robolectric from its launcher, as a person would, through sign-in and
 * sign-out, profile editing, settings and theme, font size, offline cache, push history, the rate
 * prompt, feedback and leaving Main. Each test gets a new AppDriver and a Hosts server bound to
 * that driver's app in setUp, and the server is stopped in tearDown. Helpers find views through
 * driver.find by id name or visible text, tap and type through the driver, and move time with
 * passTime so delayed work runs. Screens outside the app are answered with receiveResult on the
 * current activity's shadow. post, user and read reach the server over plain HTTP.
 */
package com.teltevan.gundem.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.google.gson.JsonObject;
import com.teltevan.gundem.R;
import com.teltevan.gundem.dev.AppDriver;
import com.teltevan.gundem.dev.Hosts;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.tools.util.SkinManager;
import com.teltevan.gundem.view.fragment.DetailFragment;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The account, the drawer, settings and Main's own prompts,
 * each reached from the launcher as a person would. The Facebook and Google screens are answered here, as
 * their stand-ins ask (LoginManager.loginResultData, GraphRequest.registerUser, GoogleSignInAccount).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {
    /**
     * Replaced in every setUp; all helpers read the activity stack, the application and outgoing
     * intents through it, so nothing carries over between tests.
     */
    AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Sends Android log output to standard output, so the app's logs appear next to the test
        // run.
        ShadowLog.stream = System.out;
        AccessToken.setCurrentAccessToken(null);       // a fresh install: no Facebook session or push ids left by another test
        // The field is set by name through reflection, so renaming it in InstanceID or GcmPubSub
        // fails here at run time, not at compile time.
        ReflectionHelpers.setStaticField(InstanceID.class, "instance", null);
        ReflectionHelpers.setStaticField(GcmPubSub.class, "instance", null);
        // The driver comes first because Hosts.start takes the driver's application.
        driver = new AppDriver();
        Hosts.start(driver.app);
    }

    @After
    public void tearDown() {
        // Stopped after every test, so the next setUp starts a new server and no store state leaks
        // from one test into another.
        Hosts.stop();
    }

    // ---- Sign in with Facebook or Google, the drawer shows the account, sign out ----

    @Test
    public void facebookLoginShowsTheAccountAndSignOutEndsIt() throws Exception {
        // toMain comes first in every test, because the drawer and tap helpers work on
        // driver.top() and expect MainActivity there.
        toMain();
        // The key is a string resource with "tr" appended, the same pattern as the other
        // per-language keys. The device's value is read before sign-in so the check after it can
        // show that the key changed.
        String ak = driver.app.getString(R.string.ak_key) + "tr", deviceAk = PrefsUtil.getString(driver.app, ak, "");
        loginWithFacebook("fb-token-7", "fb7", "Kaan_Aydin");
        assertTrue(screen(), driver.top().getClass().getSimpleName().equals("MainActivity"));
        // The auth value is 1 after a Facebook sign-in, 2 after a Google one (see the next test),
        // and 0 once signed out.
        assertEquals(1, PrefsUtil.getInt(driver.app, driver.app.getString(R.string.auth_key) + "tr", 0));
        String accountAk = PrefsUtil.getString(driver.app, ak, "");
        // The key must be non-empty and must differ from the value the device held before sign-in.
        assertFalse("the account's own key", accountAk.isEmpty() || accountAk.equals(deviceAk));

        openDrawer();
        assertEquals("Kaan_Aydin", text("tv_user_name"));
        tap("civ_user_icon");                                  // signed in: the user's own page
        assertEquals("UserPageActivity", driver.top().getClass().getSimpleName());
        tap("fab_userinfo");
        assertEquals("Signed in with facebook", text("tv_login_type"));
        tap("btn_logout");
        // Lets the sign-out work finish before the preference is read. The default is -1, so a
        // missing key fails the assert and is not mistaken for a stored 0.
        driver.passTime(1000);
        assertEquals(0, PrefsUtil.getInt(driver.app, driver.app.getString(R.string.auth_key) + "tr", -1));
        // The number of screens above Main is not fixed (the user page, the info page), so back is
        // pressed until Main is on top.
        while (!driver.top().getClass().getSimpleName().equals("MainActivity")) {
            driver.back();
        }
        openDrawer();
        assertEquals(driver.app.getString(R.string.drawer_default_user_name), text("tv_user_name"));
        tap("civ_user_icon");                                  // signed out: the login screen again
        assertEquals("LoginActivity", driver.top().getClass().getSimpleName());
        assertEquals(driver.app.getString(R.string.login_facebook), text("tvFacebook"));
        driver.back();
        exitMain();
        // After a restart the app runs as the device account again: a positive device id, which is
        // also the id LoginModel reports.
        toMain();                                              // the next start is the device's account again
        long device = PrefsUtil.getLong(driver.app, driver.app.getString(R.string.device_key) + "tr", 0);
        assertTrue(device > 0);
        assertEquals(device, new com.teltevan.gundem.view.model.LoginModel(driver.app).getId());
        openDrawer();
        assertEquals(driver.app.getString(R.string.drawer_default_user_name), text("tv_user_name"));
    }

    @Test
    public void googleLoginShowsTheAccountAndItsComments() throws Exception {
        toMain();
        openDrawer();
        tap("civ_user_icon");
        tap("btnGoogleLogin");                                 // an account the server already knows
        Activity login = driver.top();
        // The sign-in result carries an account built with an id, an id token, a display name and
        // a photo address.
        Intent data = new Intent().putExtra(GoogleSignInApi.EXTRA_SIGN_IN_ACCOUNT,
                GoogleSignInAccount.create("g-2002", "g-id-token", "Mehmet", Uri.parse("http://img.example/images/avatar2.png")));
        // Robolectric matches a result to the earlier startActivityForResult by comparing intents,
        // so this action and package must equal those of the intent the login screen started.
        shadowOf(login).receiveResult(new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(driver.app.getPackageName()),
                Activity.RESULT_OK, data);
        driver.settle();
        assertEquals(driver.app.getString(R.string.logout_google), text("tvGoogle"));
        driver.passTime(1500);                                 // the login screen closes itself
        assertEquals("MainActivity", driver.top().getClass().getSimpleName());
        assertEquals(2, PrefsUtil.getInt(driver.app, driver.app.getString(R.string.auth_key) + "tr", 0));
        openDrawer();
        // The drawer shows the full name from the server's record of this account, not the single
        // name passed to GoogleSignInAccount.create.
        assertEquals("Mehmet Demir", text("tv_user_name"));
        tap("civ_user_icon");                                  // the user's page lists the user's comments
        assertEquals("Mehmet Demir", text("toolbar_source_title_tv"));
        String s = screen();
        assertTrue(s, s.contains("Biletler bir saatte tükenir."));
        assertTrue(s, s.contains("Katılıyorum, ama akşam seferleri de artmalı."));
    }

    // ---- Profile view and edit ----

    @Test
    public void profileEditChangesNameDescriptionSexAndPhoto() throws Exception {
        toMain();
        loginWithFacebook("fb-token-8", "fb8", "Deniz_K");
        openDrawer();
        tap("civ_user_icon");
        tap("fab_userinfo");

        // Each field is edited the same way: tap its row, type into the dialog's input, confirm,
        // then read the row's label.
        tap("btn_user_name");
        type("edittext_input_dialog_input", "Deniz_Kara");
        tap("layout_input_dialog_confirm");
        assertEquals("Deniz_Kara", text("tv_user_name"));

        tap("btn_user_desc");
        type("edittext_input_dialog_input", "Spor ve teknoloji okurum.");
        tap("layout_input_dialog_confirm");
        assertEquals("Spor ve teknoloji okurum.", text("tv_user_desc"));

        tap("btn_user_sex");
        // The choice and the confirm button are found by their visible text, taken from the app's
        // own string resources.
        tap(driver.app.getString(R.string.user_about_sex_female));
        tap(driver.app.getString(R.string.confirm));
        assertEquals(driver.app.getString(R.string.user_about_sex_female), text("tv_user_sex"));

        tap("btn_user_icon");                                  // the gallery, then the crop screen, answer
        Activity setting = driver.top();
        // The gallery answer is only a content URI; the crop request that follows is matched by
        // this same URI and image type.
        Uri picked = Uri.parse("content://media/external/images/media/5");
        shadowOf(setting).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(picked));
        driver.settle();
        // The crop screen returns its picture as the "data" extra: an 88×88 bitmap filled with one
        // colour.
        Bitmap cropped = Bitmap.createBitmap(88, 88, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xff336699);
        shadowOf(setting).receiveResult(new Intent("com.android.camera.action.CROP").setDataAndType(picked, "image/*"),
                Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        driver.settle();
        assertEquals(driver.app.getString(R.string.user_about_change_success), ShadowToast.getTextOfLatestToast());

        // The user id is read straight from the shared preferences file named by
        // PrefsUtil.prefsName, under user_key plus "tr", and then fetched from the server.
        JsonObject me = user(driver.app.getSharedPreferences(PrefsUtil.prefsName, 0)
                .getLong(driver.app.getString(R.string.user_key) + "tr", 0));
        assertEquals("Deniz_Kara", me.get("name").getAsString());
        assertEquals("Spor ve teknoloji okurum.", me.get("description").getAsString());
        // Choosing female is stored on the server as sex 2.
        assertEquals(2, me.get("sex").getAsInt());
        // A profile path that contains "/uploads/" shows the cropped picture was uploaded, not
        // just shown locally.
        assertTrue(me.get("profile").getAsString(), me.get("profile").getAsString().contains("/uploads/"));

        while (!driver.top().getClass().getSimpleName().equals("MainActivity")) {
            driver.back();
        }
        openDrawer();                                          // the drawer reads the account again
        assertEquals("Deniz_Kara", text("tv_user_name"));
    }

    @Test
    public void profileNameErrorsShowInTheDialog() throws Exception {
        // Another device signs up first with the name the test will later ask for, so the server
        // already holds it.
        post("auth/login", "account_id", "fb-other", "name", "Zeynep_T", "profile", "/images/avatar2.png",
                "token", "t", "login_method", "facebook");     // another user already has this name
        toMain();
        loginWithFacebook("fb-token-9", "fb9", "Ece_Y");
        openDrawer();
        tap("civ_user_icon");
        tap("fab_userinfo");
        tap("btn_user_name");
        // Typed in lower case, yet refused as a duplicate, so the duplicate check does not depend
        // on letter case.
        type("edittext_input_dialog_input", "zeynep_t");
        tap("layout_input_dialog_confirm");
        // Errors replace the dialog's title text rather than closing the dialog, so the same
        // dialog takes the next try.
        assertEquals(driver.app.getString(R.string.name_error_duplicate), text("textview_input_dialog_title"));
        type("edittext_input_dialog_input", "7");              // the form allows it, the server does not
        tap("layout_input_dialog_confirm");
        assertEquals(driver.app.getString(R.string.name_error_magic), text("textview_input_dialog_title"));
        type("edittext_input_dialog_input", "Ece Y");          // a space: refused before sending
        tap("layout_input_dialog_confirm");
        assertEquals(driver.app.getString(R.string.name_error_magic), text("textview_input_dialog_title"));
        // Back closes the dialog and leaves the name as it was before the refused edits.
        driver.back();
        assertEquals("Ece_Y", text("tv_user_name"));
    }

    // ---- Settings, theme, clear cache ----

    @Test
    public void settingsEachPreferenceWorks() throws Exception {
        toMain();
        openDrawer();
        tap("drawer_setting_btn");
        assertEquals("SettingPrefActivity", driver.top().getClass().getSimpleName());
        String push = driver.app.getString(R.string.push_enable);
        // Push is on until set: the default true is what a fresh install reads.
        assertTrue(PrefsUtil.getBoolean(driver.app, push, true));
        // Each preference row is tapped by its title, and every tap toggles the stored boolean.
        tap(driver.app.getString(R.string.pref_title_push));
        assertFalse(PrefsUtil.getBoolean(driver.app, push, true));         // what the push receiver reads
        tap(driver.app.getString(R.string.pref_title_offline));
        assertTrue(PrefsUtil.getBoolean(driver.app, driver.app.getString(R.string.pref_key_enable_data_cache), false));
        tap(driver.app.getString(R.string.pref_title_auto_play));
        assertTrue(PrefsUtil.getBoolean(driver.app, driver.app.getString(R.string.pref_key_network_optimize), false));

        tap(driver.app.getString(R.string.pref_title_theme));              // from settings
        tap(driver.app.getString(R.string.theme_night));
        assertEquals(driver.app.getString(R.string.theme_night), text("itemsummary_item_preference"));
        assertEquals(1, new SkinManager(driver.app).getSkinType());

        tap(driver.app.getString(R.string.pref_title_feedback));           // rate the app in the store
        // driver.outside collects intents that leave the app, and the last one is the store page
        // just asked for.
        Intent store = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store address names the app by its package as "id=<package>".
        assertTrue(store.getDataString(), store.getDataString().contains("id=" + driver.app.getPackageName()));

        // A ListView only builds rows for visible positions, so the list is moved to its last item
        // before the update row can be found and tapped.
        ListView list = (ListView) driver.find("list");
        list.setSelection(list.getCount() - 1);
        driver.settle();
        tap(driver.app.getString(R.string.pref_title_update));             // asks the server for a new version
        // The update answer opens a dialog with a "Later" button.
        assertNotNull(screen(), driver.find("Later"));
        tap("Later");
        driver.back();
        // The night theme chosen above also recolours the drawer seen after back.
        assertEquals(driver.app.getColor(R.color.settingcontent_bg_night), background("diawer_view"));
    }

    @Test
    public void nightModeFromTheDrawerRethemesTheApp() throws Exception {
        toMain();
        openDrawer();
        // background() casts to ColorDrawable, so the drawer's background must be a plain colour
        // or this throws.
        assertEquals(driver.app.getColor(R.color.settingcontent_bg), background("diawer_view"));
        tap("night_mode_switch");
        assertEquals(1, new SkinManager(driver.app).getSkinType());
        assertEquals(driver.app.getColor(R.color.settingcontent_bg_night), background("diawer_view"));
        exitMain();
        toMain();                                              // the next start keeps it
        openDrawer();
        // The switch's state is read again on the next start, so night mode survives exit and
        // relaunch.
        assertTrue(((android.widget.CompoundButton) view("night_mode_switch")).isChecked());
        assertEquals(driver.app.getColor(R.color.settingcontent_bg_night), background("diawer_view"));
        loginWithFacebook("fb-token-1", "fb-1001", "Ayşe Yılmaz");
        // The popup may or may not appear, so it is closed only if found.
        if (driver.find("ll_popup_action_close") != null) {      // the campaign popup, shown again over Main
            driver.back();
        }
        openDrawer();
        tap("civ_user_icon");                                  // her own page: her comments are night rows too
        // Starts at the comment's text and climbs parents to the row whose id is container; if no
        // ancestor has that id the loop ends with an exception.
        View row = view("Stadyumda görüşürüz.");
        while (row.getId() != R.id.container) {
            row = (View) row.getParent();
        }
        // getCurrent() resolves a state-list background to the drawable for the current state, so
        // the colours compared are the ones actually shown.
        assertEquals(((GradientDrawable) driver.app.getDrawable(R.drawable.list_item_background_dark).getCurrent()).getColor().getDefaultColor(),
                ((GradientDrawable) row.getBackground().getCurrent()).getColor().getDefaultColor());
        driver.back();
        if (driver.find("ll_popup_action_close") != null) {
            driver.back();
        }
        openDrawer();
        tap("night_mode_switch");
        assertEquals(0, new SkinManager(driver.app).getSkinType());
        assertEquals(driver.app.getColor(R.color.settingcontent_bg), background("diawer_view"));
    }

    // ---- Font size from an article's menu ----

    @Test
    public void fontSizeFromTheArticleMenu() throws Exception {
        toMain();
        tap("Basketbol takımı sezonu galibiyetle açtı");
        assertEquals("DetailActivity", driver.top().getClass().getSimpleName());
        Activity detail = driver.top();
        tap("btn_detail_menu");                                // the font and theme panel
        // The seek bar, label and fragment are private fields of the activity, read by name
        // through reflection.
        SeekBar bar = ReflectionHelpers.getField(detail, "fontSeekBar");
        assertTrue(bar.isShown());
        // Four steps, from 0 to 3: a full drag gives 3 ("xl"), an empty one 0 ("s"), and 1 is the
        // start.
        assertEquals(1, bar.getProgress());                    // medium until chosen
        drag(bar, 1f);                                         // all the way to the largest size
        assertEquals(3, bar.getProgress());
        TextView label = ReflectionHelpers.getField(detail, "fontLargeLabel");
        assertEquals(driver.app.getString(R.string.font_huge), label.getText().toString());
        DetailFragment page = ReflectionHelpers.getField(detail, "detailFragment");
        // JsInteration is an inner class, so it is built on the fragment instance to ask for the
        // size the page would get.
        assertEquals("xl", page.new JsInteration().getFontsize());   // what the article page asks for
        drag(bar, 0f);
        assertEquals("s", page.new JsInteration().getFontsize());
    }

    /** A finger drag along a seek bar to the given fraction of its track. */
    void drag(SeekBar bar, float to) {
        // All events share one down time so the framework sees a single gesture, with 50 ms
        // between the steps.
        long t = android.os.SystemClock.uptimeMillis();
        // x maps the fraction onto the track between the paddings: for width 400 with 20 on each
        // side, 1f gives 20 + 360 = 380 and 0f gives 20. The drag always starts at the middle.
        float y = bar.getHeight() / 2f, from = bar.getWidth() / 2f, x = bar.getPaddingLeft() + to * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        // A midway move before the final one, so the bar sees movement across the track and not a
        // jump.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, (from + x) / 2, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, x, y, 0));
        driver.settle();
    }

    // ---- Offline reading, clear cache ----

    @Test
    public void offlineReadingKeepsArticlesAndClearCacheEmptiesThem() throws Exception {
        toMain();
        openDrawer();
        tap("drawer_listcache_btn");
        // The drawer's cache button turns on the offline-cache preference itself.
        assertTrue(PrefsUtil.getBoolean(driver.app, driver.app.getString(R.string.pref_key_offline_cache), false));
        driver.back();
        // After back the drawer closes only as frames are drawn, so frames run before the tab is
        // tapped.
        frames();
        tap("Spor");                                           // a tab not loaded yet keeps the stories it loads
        driver.passTime(2000);
        assertNotNull(screen(), driver.find("Basketbol takımı sezonu galibiyetle açtı"));
        com.teltevan.gundem.tools.util.CacheHelper cache = new com.teltevan.gundem.tools.util.CacheHelper(driver.app);
        cache.openCache(driver.app.getString(R.string.cache_store_name));
        // Cache entries are stored under CacheKeys.hash of the string; here the one for "1015".
        String key = com.teltevan.gundem.tools.util.CacheKeys.hash("1015");
        assertTrue(cache.contains(key));
        assertTrue(cache.getString(key), cache.getString(key).contains("Basketbol takımı sezonu galibiyetle açtı"));
        cache.close2();

        openDrawer();
        tap("drawer_setting_btn");                             // settings shows the size, then clears
        String clear = driver.app.getString(R.string.pref_title_clear_cache);
        // Before clearing, the size summary must not start with "0.00", so something was stored.
        assertFalse(summaryOf(clear), summaryOf(clear).startsWith("0.00"));
        tap(clear);
        driver.passTime(2000);
        // After clearing, the summary is exactly "0.00B".
        assertEquals("0.00B", summaryOf(clear));
        // A new helper is opened so the check reads the store as it is after clearing.
        cache = new com.teltevan.gundem.tools.util.CacheHelper(driver.app);
        cache.openCache(driver.app.getString(R.string.cache_store_name));
        assertFalse(cache.contains(key));
    }

    // ---- Push history ----

    @Test
    public void pushHistoryListsThePushedArticles() throws Exception {
        toMain();
        openDrawer();
        tap("drawer_push_btn");
        assertEquals("PushActivity", driver.top().getClass().getSimpleName());
        String s = screen();
        // The order is taken from positions in the screen dump, which lists texts in the order
        // they are laid out.
        assertTrue(s, s.indexOf("Basketbol takımı sezonu galibiyetle açtı") >= 0);
        assertTrue(s, s.indexOf("Merkez bankası faiz kararını açıkladı") > s.indexOf("Basketbol takımı sezonu galibiyetle açtı"));
        assertTrue(s, s.indexOf("Metro hattında yeni sefer saatleri açıklandı") > s.indexOf("Merkez bankası faiz kararını açıkladı"));
    }

    // ---- The notification / rate prompt on Main ----

    @Test
    public void ratePromptComesAfterADayThenEveryTwoWeeks() throws Exception {
        // The first start records the time the prompt is measured from.
        toMain();                                              // first start: no prompt, the clock starts
        assertNull(driver.find("tv_rate_app"));
        exitMain();
        // 1.1 days clears the one-day wait with some margin.
        daysPass(1.1);
        toMainWithPrompt(true);                                // a day later
        tap("tv_close");
        assertNull(driver.find("tv_rate_app"));
        exitMain();
        daysPass(1.1);
        // Once closed, the prompt does not return on the next day.
        toMainWithPrompt(false);                               // from now on only every 14 days
        exitMain();
        daysPass(1.1);
        toMainWithPrompt(false);
        exitMain();
        // 14.5 days clears the fourteen-day wait with some margin.
        daysPass(14.5);
        toMainWithPrompt(true);
        tap("tv_give_feedback");
        assertEquals("FeedbackActivity", driver.top().getClass().getSimpleName());
    }

    /** The app times the prompt with the wall clock: move the time it stored back, as if days had passed. */
    void daysPass(double days) {
        String key = driver.app.getString(R.string.notification_timetamp);
        // Moves the stored time back rather than the clock forward: 1.1 days is 1.1 × 86,400,000 =
        // 95,040,000 ms, and the cast to long drops any fraction.
        PrefsUtil.putLong(driver.app, key, PrefsUtil.getLong(driver.app, key) - (long) (days * 24 * 3600 * 1000));
    }

    // ---- Feedback ----

    @Test
    public void feedbackReachesTheServer() throws Exception {
        toMain();
        openDrawer();
        tap("drawer_feedback_btn");
        type("edt_feedback", "Hava durumu sayfası çok güzel.");
        type("edt_email", "okur@mail.example");
        tap("btn_commit");
        assertEquals(driver.app.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
        // Exactly one entry: a second send or a resend would make this fail.
        assertEquals(1, Hosts.server().store().feedback().size());
        JsonObject f = Hosts.server().store().feedback().get(0);
        assertEquals("okur@mail.example", f.get("email").getAsString());
        // The server gets the typed text followed by "||" and more content after it, so only the
        // start is compared.
        assertTrue(f.get("content").getAsString(), f.get("content").getAsString().startsWith("Hava durumu sayfası çok güzel.||"));
        // The field is emptied once the send succeeds.
        assertEquals("", text("edt_feedback"));
    }

    @Test
    public void feedbackChecksTheFormBeforeSending() throws Exception {
        toMain();
        openDrawer();
        tap("drawer_feedback_btn");
        // Too short a text fails with its own message, checked before the email.
        type("edt_feedback", "iyi");
        tap("btn_commit");
        assertEquals(driver.app.getString(R.string.not_feedback_message), ShadowToast.getTextOfLatestToast());
        type("edt_feedback", "Uygulama çok iyi.");
        type("edt_email", "okur@");
        tap("btn_commit");
        assertEquals(driver.app.getString(R.string.email_not_valid), ShadowToast.getTextOfLatestToast());
        // Neither refused form reached the server.
        assertEquals(0, Hosts.server().store().feedback().size());
    }

    // ---- Leaving with two backs ----

    @Test
    public void twoBacksWithinTwoSecondsLeaveMain() throws Exception {
        toMain();
        Activity main = driver.top();
        driver.back();
        assertEquals(driver.app.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(2100);                                    // Main times the two backs with the wall clock
        // onBackPressed is called directly, with no settling, so the two backs come well inside
        // the window.
        main.onBackPressed();                                  // too late: asks again
        assertFalse(main.isFinishing());
        main.onBackPressed();                                  // the second back right after it leaves
        assertTrue(main.isFinishing());
        driver.settle();
        // Once Main has finished and the driver has settled, no activity is left on the stack.
        assertTrue(driver.stack.isEmpty());
    }

    // ---- helpers ----

    void tap(String key) {
        View v = driver.find(key);
        // driver.tap returns false when the view cannot be tapped; both cases fail with the screen
        // dump to show what was there.
        if (v == null || !driver.tap(v)) {
            throw new AssertionError("nothing to tap: " + key + "\n" + driver.describe());
        }
    }

    void type(String key, String value) {
        View v = driver.find(key);
        if (!(v instanceof TextView)) {
            throw new AssertionError("no field: " + key + "\n" + driver.describe());
        }
        ((TextView) v).setText(value);
        driver.settle();
    }

    String text(String key) {
        View v = driver.find(key);
        if (!(v instanceof TextView)) {
            throw new AssertionError("no text: " + key + "\n" + driver.describe());
        }
        return ((TextView) v).getText().toString();
    }

    /** The summary line of a settings row, by the row's title. */
    String summaryOf(String title) {
        // Relies on the title and summary being children of the same parent; if no summary view is
        // there, this throws a NullPointerException.
        View row = (View) view(title).getParent();
        return ((TextView) row.findViewById(R.id.itemsummary_item_preference)).getText().toString();
    }

    View view(String key) {
        View v = driver.find(key);
        if (v == null) {
            throw new AssertionError("not on screen: " + key + "\n" + driver.describe());
        }
        return v;
    }

    int background(String key) {
        return ((android.graphics.drawable.ColorDrawable) view(key).getBackground()).getColor();
    }

    String screen() {
        return driver.describe();
    }

    /** A start from the launcher up to Main: on the first run the language; then the cover and Main's questions. */
    void toMain() {
        // launch starts again from the launcher, so this is used both for the first start and
        // after exitMain.
        driver.launch();
        // The language screen only appears on a first run.
        if (driver.find("btn_turkish") != null) {
            tap("btn_turkish");
            tap("btnOK");
        }
        if (driver.find("I agree") != null) {                 // the privacy notice of a later start
            tap("I agree");
        }
        // Five seconds lets the cover screen pass before Main's questions appear.
        driver.passTime(5000);
        // Three rounds of checks with 500 ms between them, since one question can appear only
        // after another is closed.
        for (int i = 0; i < 3; i++) {                          // Main's questions come in no fixed order
            if (driver.find("Later") != null) {               // the update prompt
                tap("Later");
            }
            if (driver.find("Allow location") != null) {      // the weather's location question
                tap("Cancel");
            }
            if (driver.find("ll_popup_action_close") != null) {  // the campaign popup of a later start
                driver.back();
            }
            driver.passTime(500);
        }
        assertEquals(screen(), "MainActivity", driver.top().getClass().getSimpleName());
    }

    void openDrawer() {
        // findDrawer returns null when the screen has no drawer, and this line then throws.
        findDrawer(driver.top().getWindow().getDecorView()).openDrawer(Gravity.START);
        frames();
    }

    /** The drawer slides as the screen is drawn (computeScroll): draw frames while time passes. */
    void frames() {
        View root = driver.top().getWindow().getDecorView();
        // Three frames, each after 500 ms, into a bitmap the size of the decor view. A view with
        // zero width or height would make createBitmap throw.
        for (int i = 0; i < 3; i++) {
            driver.passTime(500);
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        driver.settle();
    }

    /**
     * Depth-first search that returns the first DrawerLayout found, or null.
     */
    static DrawerLayout findDrawer(View v) {
        if (v instanceof DrawerLayout) {
            return (DrawerLayout) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DrawerLayout d = findDrawer(((ViewGroup) v).getChildAt(i));
                if (d != null) {
                    return d;
                }
            }
        }
        return null;
    }

    /** Backs on Main until the app is left, as a person does (a late dialog takes one). */
    void exitMain() {
        // At most four backs, and only while Main is on top. One may close the drawer and another
        // a late dialog, and the loop stops once Main leaves or the stack empties.
        for (int i = 0; i < 4 && !driver.stack.isEmpty() && driver.top().getClass().getSimpleName().equals("MainActivity"); i++) {
            driver.back();
            if (!driver.stack.isEmpty() && findDrawer(driver.top().getWindow().getDecorView()).isDrawerOpen(Gravity.START)) {
                frames();                                      // the first back closes the drawer
            }
        }
        // The screen dump is built only when something is still on the stack, because screen()
        // needs a top activity.
        assertTrue(driver.stack.isEmpty() ? "" : screen(),
                driver.stack.isEmpty() || !driver.top().getClass().getSimpleName().equals("MainActivity"));
    }

    /** A later start: Main, with or without the notification / rate prompt over it. */
    void toMainWithPrompt(boolean expected) {
        toMain();
        // The prompt is judged by whether its rate text is on screen.
        assertEquals(screen(), expected, driver.find("tv_rate_app") != null);
    }

    /** Drawer avatar → login screen → Facebook; the test answers the Facebook screen as its user. */
    void loginWithFacebook(String token, String id, String name) throws Exception {
        // The profile is registered before sign-in so the Graph request made during sign-in finds
        // this user; the email is built from the id.
        GraphRequest.registerUser(token, new JSONObject().put("id", id).put("name", name).put("email", id + "@mail.example")
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", "http://img.example/images/avatar1.png"))));
        openDrawer();
        tap("civ_user_icon");
        tap("btnFacebookLogin");
        Activity login = driver.top();
        // The result is paired with the request made by the Facebook login button, so this class
        // name must match the intent that screen started.
        Intent fb = new Intent().setClassName("com.facebook.katana", "com.facebook.katana.ProxyAuth");
        shadowOf(login).receiveResult(fb, Activity.RESULT_OK, LoginManager.loginResultData(token, id));
        driver.settle();
        // The button's label switching to log-out shows the sign-in went through before the screen
        // closes.
        assertEquals(driver.app.getString(R.string.logout_facebook), text("tvFacebook"));
        driver.passTime(1500);                                 // the login screen closes itself
    }

    /** A form POST to the stand-in server, as another device would send it. */
    static JsonObject post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        // fields are name and value pairs: an odd count throws at fields[i + 1]. Only values are
        // URL-encoded; names go as given.
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // Proxy.NO_PROXY sends the request straight to the server's host and port, bypassing any
        // system proxy setting.
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + Hosts.server().hostPort() + "/api/v1/tr/" + path)
                .openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    /** The account as the server holds it (GET users/{id}). */
    static JsonObject user(long id) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + Hosts.server().hostPort() + "/api/v1/tr/users/" + id)
                .openConnection(Proxy.NO_PROXY);
        // The account sits under the response's "data" member.
        return read(c).getAsJsonObject("data");
    }

    static JsonObject read(HttpURLConnection c) throws Exception {
        // HttpURLConnection throws on an error status here, so a refused request fails the test
        // rather than returning a body.
        byte[] b = c.getInputStream().readAllBytes();
        return new com.google.gson.JsonParser().parse(new String(b, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
