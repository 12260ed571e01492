package com.teltevan.gundem.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.newsdao.NewsDao;
import com.teltevan.gundem.dev.AppDriver;
import com.teltevan.gundem.dev.Hosts;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.activity.MainActivity;
import com.teltevan.gundem.view.model.NewsModel;
import in.srain.cube.views.ptr.PtrFrameLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

/**
 * The start as a person meets it: the launcher intent, the language picker on the
 * first run, Main with the stand-in server's channels and articles, pull to refresh and load more; then the
 * branches these rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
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

    /** The first run asks for the language; the choice is stored and used for the API and the screen. */
    @Test
    public void firstRunAsksTheLanguageAndUsesIt() {
        driver.launch();
        for (String row : Arrays.asList("btn_turkish", "btn_portugal", "btn_indonesia", "btn_deutschland")) {
            assertNotNull(row, driver.find(row));
        }
        tap("btn_portugal");
        tap("btnOK");
        toMain();

        assertEquals("pt", PrefsUtil.getString(driver.app, driver.app.getString(R.string.language), ""));
        assertTrue(tabs().contains("Recomendo"));
        // the pt API path: the Portuguese seed's newest article of channel 0
        assertEquals("Time da casa vence clássico no fim do jogo", seen(R.id.textview_news_title).get(0));
    }

    /** A later start skips the picker and shows the channels online_config gave on the run before. */
    @Test
    public void laterStartSkipsThePickerAndShowsTheServersChannels() {
        driver.launch();
        tap("btnOK");                               // Turkish, the picker's default
        toMain();
        exit();

        driver.launch();
        assertNull(driver.find("btnOK"));
        tap("I agree");                             // the notice of the first start that knows its language
        toMain();

        assertEquals(driver.describe(), Arrays.asList("Öneriler", "Gündem", "Video", "Spor", "Abonelik", "Güncel", "Teknoloji", "Komik"),
                tabs());
        assertEquals("Basketbol takımı sezonu galibiyetle açtı", seen(R.id.textview_news_title).get(0));
    }

    /** Pulling the list brings what the server published since; scrolling to its end adds the older page. */
    @Test
    public void pullAddsNewArticlesAndScrollingToTheEndAddsOlderOnes() {
        driver.launch();
        tap("btnOK");
        toMain();
        RecyclerView list = (RecyclerView) onScreen("feed_list");
        int before = list.getAdapter().getItemCount();

        Hosts.server().store().publish("tr", "{\"id\": 1100, \"title\": \"Köprü trafiğe yeniden açıldı\", \"source_id\": 101,"
                + " \"channels\": [0], \"style_type\": \"single_image\", \"thumbnails\": [\"/images/t1001.png\"]}");
        pull();
        assertEquals("Köprü trafiğe yeniden açıldı", seen(R.id.textview_news_title).get(0));
        assertEquals(before + 1, list.getAdapter().getItemCount());

        scrollToEnd(list);
        assertEquals(before + 3, list.getAdapter().getItemCount());     // channel 0 has 7 seeded articles
        assertTrue(seen(R.id.textview_news_title).contains("Metro hattında yeni sefer saatleri açıklandı"));
        List<NewsModel> stored = new NewsDao(((AndroidApplication) driver.app).getAppComponent().database(), "tr").loadChannelNews(0, 0, 0);
        assertEquals("all 8 kept in the news table", 8, stored.size());
        assertEquals("Köprü trafiğe yeniden açıldı", stored.get(0).getTitle());

        Hosts.server().store().publish("tr", "{\"id\": 1101, \"title\": \"Kısa kısa\", \"source_id\": 101, \"channels\": [0], \"style_type\": \"text\", \"content\": null}");
        list.scrollToPosition(0);
        pull();                                                // a text item with no body shows its title alone
        assertEquals("Kısa kısa", seen(R.id.textview_news_title).get(0));
    }

    // ---- the branches these rest on ----

    /** The language: a stored choice wins; a stored value outside tr/pt/id/de counts as none; then the device's. */
    @Test
    @Config(qualifiers = "pt")
    public void languageRules() {
        String key = driver.app.getString(R.string.language);
        LanguageManager device = new LanguageManager(driver.app);
        assertEquals("pt", device.getCurrentLanguage());
        assertTrue(device.isSpecialLanguage());                  // a device in one of the four skips the picker

        PrefsUtil.putString(driver.app, key, "en");
        assertEquals("pt", new LanguageManager(driver.app).getCurrentLanguage());
        PrefsUtil.putString(driver.app, key, "de");
        assertEquals("de", new LanguageManager(driver.app).getCurrentLanguage());
    }

    /** With the server down the start still reaches Main after the cover's timeout, on the built-in channels. */
    @Test
    public void startWithTheServerDownReachesMainOnBuiltInChannels() {
        Hosts.stop();
        driver.launch();
        tap("btnOK");
        toMain();

        assertEquals(Arrays.asList("Öneriler", "Güncel", "Video"), tabs().subList(0, 3));
        assertTrue(driver.describe(), seen(R.id.textview_news_title).isEmpty());
        onScreen("button_retry");                                // the feed offers to try again
    }

    /** A pull with nothing new says so and keeps the list; past the last page the list says it has no more. */
    @Test
    public void feedEdges() {
        driver.launch();
        tap("btnOK");
        toMain();
        RecyclerView list = (RecyclerView) onScreen("feed_list");
        int before = list.getAdapter().getItemCount();
        final List<String> notices = new ArrayList<>();     // the banner shows for a second, so note what it says
        ((TextView) onScreen("mContentview").findViewById(R.id.tvLastRefreshTime)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notices.add(s.toString());
            }
        });

        pull();
        assertEquals(Arrays.asList(driver.app.getString(R.string.error_no_update)), notices);
        assertEquals(before, list.getAdapter().getItemCount());

        scrollToEnd(list);
        scrollToEnd(list);
        assertEquals(before + 2, list.getAdapter().getItemCount());
        assertFalse(seen(R.id.textview_news_title).isEmpty());
        assertTrue(driver.describe(), seen(0).contains(driver.app.getString(R.string.no_more)));
    }

    /** With the server gone after the feed loaded, the list's end says the network failed (scrolling tries again). */
    @Test
    public void loadMoreWithTheServerDownSaysSo() {
        driver.launch();
        tap("btnOK");
        toMain();
        Hosts.stop();
        scrollToEnd((RecyclerView) onScreen("feed_list"));
        assertTrue(driver.describe(), seen(0).contains(driver.app.getString(R.string.footer_net_error)));
    }

    // ---- a person's actions and what the screen shows ----

    private void tap(String key) {
        View v = driver.find(key);
        assertNotNull("nothing to tap: " + key + "\n" + driver.describe(), v);
        assertTrue(driver.tap(v));
    }

    /** Lets the start run to Main and its feed load, declining what it offers on the way (update, link, location, campaign). */
    private void toMain() {
        for (int i = 0, onMain = 0; i < 40 && onMain < 3; i++) {
            if (driver.find("button2") != null) {
                tap("button2");
            } else if (driver.find("ad_popup_view_root") != null) {
                driver.back();
            } else {
                driver.passTime(1000);
                onMain = driver.top() instanceof MainActivity ? onMain + 1 : 0;
            }
        }
        assertTrue(driver.describe(), driver.top() instanceof MainActivity && driver.screen() == driver.top().getWindow().getDecorView());
    }

    /** Back twice on Main leaves the app. */
    private void exit() {
        driver.back();
        driver.back();
        assertTrue(driver.describe(), driver.stack.isEmpty());
    }

    /** Pulls the list on the screen down and lets go. */
    private void pull() {
        ((PtrFrameLayout) onScreen("play_ptr_frame")).autoRefresh();
        driver.settle();
    }

    private void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle();
        list.scrollBy(0, 100000);
        driver.settle();
    }

    private List<String> tabs() {
        List<String> out = new ArrayList<>();
        texts(driver.find("stl_tabs"), android.R.id.text1, false, out);
        return out;
    }

    /** The texts with this id (0: any) that lie on the screen, top to bottom. */
    private List<String> seen(int id) {
        List<String> out = new ArrayList<>();
        texts(driver.screen(), id, true, out);
        return out;
    }

    private static void texts(View v, int id, boolean onScreen, List<String> out) {
        if (v == null || !v.isShown() || onScreen && !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if ((id == 0 || v.getId() == id) && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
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
        assertEquals(driver.describe(), 1, out.size());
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
