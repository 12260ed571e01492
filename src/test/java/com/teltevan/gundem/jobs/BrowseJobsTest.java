package com.teltevan.gundem.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.db.SubscribeDbHelper;
import com.teltevan.gundem.datamodel.db.dao.SubscribeDao;
import com.teltevan.gundem.dev.AppDriver;
import com.teltevan.gundem.dev.Hosts;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.activity.ChannelActivity;
import com.teltevan.gundem.view.activity.CitySelectActivity;
import com.teltevan.gundem.view.activity.CollectionActivity;
import com.teltevan.gundem.view.activity.GuncelListActivity;
import com.teltevan.gundem.view.activity.MainActivity;
import com.teltevan.gundem.view.activity.MediaIndexActivity;
import com.teltevan.gundem.view.activity.NewSubscribeSourcesActivity;
import com.teltevan.gundem.view.activity.SearchActivity;
import com.teltevan.gundem.view.activity.WeatherActivity;
import com.teltevan.gundem.view.activity.WebActivity;
import com.teltevan.gundem.view.adapter.NewsAdapter;
import com.teltevan.gundem.view.model.CityModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Browsing beyond the plain feed, each reached from the launcher as
 * a person would: the special channels, the live scores card, managing the tabs, favourites, search, a
 * source's page, following sources and news sites, and the weather by location or from the city list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseJobsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        Hosts.stop();
        driver = new AppDriver();
        Hosts.start(driver.app);
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    // ---- one test per job ----

    /** The feed's first page brings the top matches as a card above the news; the card opens the live list. */
    @Test
    public void matchCardAboveTheFeedOpensTheLiveList() {
        toMain();
        assertEquals("BOĞ", text(onScreen("host_name")));      // the live match first, then the coming one
        assertEquals("AND", text(onScreen("host_name_2")));
        tap("host_name");
        assertTrue(screen(), driver.top() instanceof WebActivity);
        assertEquals("http://live-sports.feed.example/list.php",
                shadowOf((WebView) driver.top().findViewById(R.id.web_content)).getLastLoadedUrl());
    }

    /** The manage icon lists the channels; unticking one and dragging another up gives Main those tabs. */
    @Test
    public void managingChannelsGivesMainTheNewTabs() {
        toMain();
        tap("iv_channel_manage");
        assertTrue(screen(), driver.top() instanceof ChannelActivity);
        List<String> listed = seen(R.id.channel_name);
        assertEquals(Arrays.asList("Öneriler", "Gündem", "Video", "Spor", "Abonelik", "Güncel", "Teknoloji"),
                listed.subList(0, 7));

        tap("Spor");                                            // the row: its box goes off
        assertFalse(((android.widget.CheckBox) in("Spor", "checkbox")).isChecked());
        assertFalse(driver.tap(driver.find("Öneriler")));        // the first channel stays: its row is locked
        drag("Teknoloji", "Video");
        assertEquals(Arrays.asList("Öneriler", "Gündem", "Teknoloji", "Video"), seen(R.id.channel_name).subList(0, 4));

        driver.back();                                          // back saves, then Main comes with the tabs
        toMain();
        assertEquals(Arrays.asList("Öneriler", "Gündem", "Teknoloji", "Video", "Abonelik", "Güncel", "Komik"), tabs());
    }

    /** The subscriptions, sites and video channels list their own items; a special channel shows its page. */
    @Test
    public void specialChannelsShowTheirOwnLists() {
        toMain();
        tap("iv_channel_manage");
        RecyclerView channels = (RecyclerView) onScreen("recycler_view_dragdrop");
        channels.scrollToPosition(channels.getAdapter().getItemCount() - 1);
        driver.settle();
        tap("Seçim Özel");                                      // a special channel, off at first
        driver.back();
        toMain();

        tab("Video");
        assertTrue(screen(), seen(R.id.news_title).contains("Kısa film festivalinde ödüller sahiplerini buldu"));
        tab("Abonelik");                                        // nothing followed yet
        assertEquals(driver.app.getString(R.string.guncel_no_more_info), text(onScreen("guncel_no_more_info")));
        assertEquals(driver.app.getString(R.string.txt_add_new_source), text(onScreen("tvGuncelMore")));
        tab("Güncel");                                          // no site followed: every site's news
        assertEquals("Günün öne çıkan başlıkları", seen(R.id.textview_news_title).get(0));
        assertEquals(3, newsCount((RecyclerView) onScreen("feed_list")));      // one item of each of the 3 sites
        assertEquals(driver.app.getString(R.string.txt_just_loadmore), text(onScreen("tvGuncelMore")));

        tab("Seçim Özel");
        String url = shadowOf((WebView) driver.find("webview_scroll")).getLastLoadedUrl();
        assertTrue(url, url.contains("/pages/channel?lang=tr&id=50&language=tr&user_id="));
    }

    /** An article starred on its page shows under the drawer's favourites; edit and delete empties the list. */
    @Test
    public void favouritesListTheStarredArticleUntilDeleted() {
        toMain();
        tap("Basketbol takımı sezonu galibiyetle açtı");
        tap("btn_collect");
        driver.back();
        openDrawer();
        tap("collect_btn");
        frames();                                               // the rows settle in before a finger reaches "edit"
        assertTrue(screen(), driver.top() instanceof CollectionActivity);
        assertEquals(Arrays.asList("Basketbol takımı sezonu galibiyetle açtı"), seen(R.id.textview_news_title));

        tap("edit_btn");
        frames();                                               // the rows slide aside for their delete marks
        tap("textview_feed_header");                            // the row's delete mark
        assertTrue(screen(), seen(R.id.textview_news_title).isEmpty());
        driver.back();
        tap("collect_btn");
        assertTrue(screen(), driver.top() instanceof CollectionActivity && seen(R.id.textview_news_title).isEmpty());
        assertNotNull(onScreen("no_collection"));
    }

    /** The search key lists the stand-in's matches eight at a time; scrolling to the end adds the rest. */
    @Test
    public void searchListsMatchesPageByPage() {
        toMain();
        tap("iv_search");
        assertTrue(screen(), driver.top() instanceof SearchActivity);
        search("e");                                           // all 15 seeded titles have an e
        RecyclerView list = (RecyclerView) onScreen("frag_disco_rv_feedlist");
        assertEquals("Basketbol takımı sezonu galibiyetle açtı", seen(R.id.textview_news_title).get(0));
        assertEquals(8, newsCount(list));

        scrollToEnd(list);
        assertEquals(15, newsCount(list));
        assertTrue(seen(R.id.textview_news_title).contains("Metro hattında yeni sefer saatleri açıklandı"));

        search("festival");                                    // a new word starts a new list
        assertEquals(2, newsCount(list));
        tap("search_btn");                                     // the cancel key closes the screen
        assertTrue(screen(), driver.top() instanceof MainActivity);
    }

    /** A followed source's row opens its page: header, its news, and a follow key that unfollows. */
    @Test
    public void sourcePageShowsTheSourceAndItsFollowKey() {
        toMainWithServerChannels();
        tab("Abonelik");
        tap("tvGuncelMore");
        tap(in("Spor Hattı", "subscribe_button"));
        tab("subscribed");
        tap("name");                                            // the followed source's row
        assertTrue(screen(), driver.top() instanceof MediaIndexActivity);
        assertEquals("Spor Hattı", text(onScreen("tv_source_name")));
        assertEquals("Maçlar, transferler, sonuçlar.", text(onScreen("tv_source_description")));
        assertTrue(text(onScreen("tv_attention_count")).startsWith("86 "));     // 85 and this device
        assertEquals("Basketbol takımı sezonu galibiyetle açtı", seen(R.id.textview_news_title).get(0));
        assertEquals(3, newsCount((RecyclerView) onScreen("rv_push_list")));    // its 3 articles
        View follow = onScreen("btn_subscribe");
        assertTrue(follow.isSelected());

        tap("btn_subscribe");
        assertFalse(follow.isSelected());
        assertFalse(subscribed().contains(102L));
    }

    /** "add sources" in the subscriptions channel lists them all; following one fills the channel. */
    @Test
    public void followingASourceFillsTheSubscriptionsChannel() {
        toMainWithServerChannels();
        tab("Abonelik");
        tap("tvGuncelMore");
        assertTrue(screen(), driver.top() instanceof NewSubscribeSourcesActivity);
        assertEquals(Arrays.asList("Şehir Postası", "Spor Hattı", "Tekno Günlük", "Ekonomi Notları"),
                seen(R.id.source_name));

        tap(in("Spor Hattı", "subscribe_button"));
        assertEquals(Arrays.asList(102L), subscribed());
        tab("subscribed");
        assertEquals(Arrays.asList("Spor Hattı"), seen(R.id.name));
        assertEquals(Arrays.asList("Basketbol takımı sezonu galibiyetle açtı"), seen(R.id.title));

        driver.back();
        assertTrue(screen(), driver.top() instanceof MainActivity);
        assertEquals("Basketbol takımı sezonu galibiyetle açtı", seen(R.id.textview_news_title).get(0));
        assertEquals(3, newsCount((RecyclerView) onScreen("feed_list")));
    }

    /** The Güncel channel's bar lists the news sites; following one sends it and narrows the channel to it. */
    @Test
    public void followingANewsSiteNarrowsTheGuncelChannel() {
        toMainWithServerChannels();
        tab("Güncel");
        tap("tvGuncelMore");
        assertTrue(screen(), driver.top() instanceof GuncelListActivity);
        assertEquals(Arrays.asList("Kent Gazetesi", "Bölge Haber", "Gündem Özeti"), seen(R.id.site_name));

        tap(in("Bölge Haber", "site_action_button"));
        assertEquals(Arrays.asList("Bölge Haber"), seen(R.id.simple_site_name));
        assertEquals(1, Hosts.server().store().tally("site", 202, 0));

        driver.back();                                          // a short "loading", then back with the result
        driver.passTime(1000);
        assertTrue(screen(), driver.top() instanceof MainActivity);
        assertEquals(Arrays.asList("Hasat dönemi bu yıl erken başladı"), seen(R.id.textview_news_title));
    }

    /** With no location fix the weather area opens the city list; a chosen city's weather shows there and on Main. */
    @Test
    public void weatherOfACityChosenFromTheList() {
        toMain();
        tap("ll_weather");
        assertTrue(screen(), driver.top() instanceof CitySelectActivity);
        assertTrue(screen(), cities().containsAll(Arrays.asList("Ankara", "Antalya", "Bursa", "Hakkari")));

        type("search_edit", "ant");
        assertEquals(Arrays.asList("Antalya"), seen(R.id.city_name));
        tap("Antalya");
        assertTrue(screen(), driver.top() instanceof WeatherActivity);
        assertEquals("34", text(onScreen("maxtemp_today_weather")));
        assertEquals("24", text(onScreen("mintemp_today_weather")));
        assertEquals("Çok sıcak", text(onScreen("state_today_weather")));
        assertEquals("33° / 23°", text(onScreen("temp_nextday1_weather")));

        driver.back();
        assertTrue(screen(), driver.top() instanceof MainActivity);
        assertEquals("34° / 24°", text(onScreen("tv_weather_temp")));
        assertEquals(8, PrefsUtil.getInt(driver.app, driver.app.getString(R.string.current_select_weather_id)));

        tap("ll_weather");                                      // a second city brings its own weather
        tap("btn_select_city");
        type("search_edit", "ank");
        tap("Ankara");
        assertEquals("21", text(onScreen("maxtemp_today_weather")));
    }

    /** With the device's fix in Ankara the city list's first row is Ankara; choosing it shows Ankara's weather. */
    @Test
    public void weatherOfTheCityWhereTheDeviceIs() {
        driver.locate(39.92, 32.85);
        toMain();
        tap("ll_weather");
        assertEquals("Ankara", cities().get(0));
        tap("Ankara");                                          // the first row, the device's city
        driver.back();
        assertEquals("21° / 9°", text(onScreen("tv_weather_temp")));
    }

    // ---- the rules those rest on ----

    /**
     * The city list: leaving it with no choice shows İstanbul's weather; the list downloaded on the first visit is
     * kept, so the weather page's city key lists the cities even with the server down.
     */
    @Test
    public void cityListIsKeptAndLeavingItShowsIstanbul() {
        toMain();
        tap("ll_weather");
        driver.back();
        assertTrue(screen(), driver.top() instanceof WeatherActivity);
        assertEquals("24", text(onScreen("maxtemp_today_weather")));
        assertEquals("16", text(onScreen("mintemp_today_weather")));

        Hosts.stop();
        tap("btn_select_city");
        assertTrue(screen(), driver.top() instanceof CitySelectActivity);
        assertTrue(screen(), cities().containsAll(Arrays.asList("Ankara", "Antalya", "Bursa", "Hakkari")));
    }

    // ---- a person's actions and what the screen shows ----

    private void tap(String key) {
        View v = driver.find(key);
        assertNotNull("nothing to tap: " + key + "\n" + screen(), v);
        tap(v);
    }

    private void tap(View v) {
        assertTrue(screen(), driver.tap(v));
    }

    private void type(String key, String text) {
        ((TextView) driver.find(key)).setText(text);
        driver.settle();
    }

    /** Types the words and presses the keyboard's search key. */
    private void search(String words) {
        TextView field = (TextView) onScreen("search_et");
        field.setText(words);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
    }

    /** Lets the start run to Main, declining the offers made on the way (update, location). */
    private void toMain() {
        if (driver.stack.isEmpty()) {
            driver.launch();
            tap("btnOK");
        }
        for (int i = 0, onMain = 0; i < 40 && onMain < 3; i++) {
            if (driver.find("button2") != null) {
                tap("button2");
            } else {
                driver.passTime(1000);
                onMain = driver.top() instanceof MainActivity ? onMain + 1 : 0;
            }
        }
        assertTrue(screen(), driver.top() instanceof MainActivity && driver.find("button2") == null);
    }

    /** The first Main has the built-in tabs; the server's list (stored meanwhile) comes with the next Main. */
    private void toMainWithServerChannels() {
        toMain();
        tap("iv_channel_manage");
        driver.back();
        toMain();
    }

    private void tab(String name) {
        tap(name);
        frames();                                               // the pager slides over; the page loads a moment later
    }

    private void openDrawer() {
        ((DrawerLayout) driver.find("dl_slidermenu")).openDrawer(Gravity.START);
        frames();
    }

    /** Pagers, drawers and sliding rows move as the screen is drawn: draw frames while time passes. */
    private void frames() {
        View root = driver.top().getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            driver.passTime(400);
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        driver.settle();
    }

    /** The city picker's list: the names of the server's cities after the current and the hot ones. */
    private List<String> cities() {
        ListView list = (ListView) onScreen("city_select_listview");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object city = list.getAdapter().getItem(i);
            if (city != null) {
                out.add(((CityModel) city).getName());
            }
        }
        return out;
    }

    /** Drags a row of the list by its text onto another's place, as a finger does: press, move, lift. */
    private void drag(String from, String to) {
        View row = rowOf(driver.find(from));
        RecyclerView list = (RecyclerView) row.getParent();
        float x = list.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        float target = rowOf(driver.find(to)).getTop() + 2;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            driver.passTime(20);
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                    y + (target - y) * i / 10, 0));
        }
        driver.passTime(20);
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, target, 0));
        driver.passTime(1000);
    }

    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view with this id name in the same row (or card) as the text. */
    private View in(String text, String idName) {
        View v = driver.find(text);
        assertNotNull(screen(), v);
        for (; v.getParent() instanceof View; v = (View) v.getParent()) {
            List<View> found = new ArrayList<>();
            views(v, idName, found);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        throw new AssertionError("no " + idName + " near " + text + "\n" + screen());
    }

    private void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle();
        list.scrollBy(0, 100000);
        driver.settle();
    }

    /** The news items a list holds (its footer row left out). */
    private static int newsCount(RecyclerView list) {
        return ((NewsAdapter) list.getAdapter()).getDataCount();
    }

    private List<Long> subscribed() {
        return new SubscribeDao(new SubscribeDbHelper(driver.app)).loadAll();
    }

    private String screen() {
        return driver.describe();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private List<String> tabs() {
        List<String> out = new ArrayList<>();
        texts(driver.find("stl_tabs"), android.R.id.text1, false, out);
        return out;
    }

    /** The texts with this id that lie on the screen, top to bottom. */
    private List<String> seen(int id) {
        List<String> out = new ArrayList<>();
        texts(driver.screen(), id, true, out);
        return out;
    }

    private static void texts(View v, int id, boolean onScreen, List<String> out) {
        if (v == null || !v.isShown() || onScreen && !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v.getId() == id && v instanceof TextView) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), id, onScreen, out);
            }
        }
    }

    /** The one view with this id name that lies on the screen (a pager keeps its neighbour pages beside it). */
    private View onScreen(String idName) {
        List<View> out = new ArrayList<>();
        views(driver.screen(), idName, out);
        assertEquals(screen(), 1, out.size());
        return out.get(0);
    }

    private static void views(View v, String idName, List<View> out) {
        if (v == null || !v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (idName.equals(AppDriver.idName(v))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), idName, out);
            }
        }
    }
}
