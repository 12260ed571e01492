package com.teltevan.gundem.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.teltevan.gundem.R;
import com.teltevan.gundem.dev.AppDriver;
import com.teltevan.gundem.dev.Hosts;
import com.teltevan.gundem.view.activity.DetailActivity;
import com.teltevan.gundem.view.activity.GalleryDetailActivity;
import com.teltevan.gundem.view.activity.LoginActivity;
import com.teltevan.gundem.view.activity.MainActivity;
import com.teltevan.gundem.view.activity.VideoDetailRecommendActivity;
import com.teltevan.gundem.view.fragment.DetailFragment;
import com.teltevan.stubs.server.Store;
import com.teltevan.videolib.KpnVideoPlayer;
import com.teltevan.videolib.VideoManager;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * An article and what a reader does on it, from the start as a person
 * reaches it. The article page is the app's HTML template talking to the bridge "kpdetail"; the host runs no
 * JavaScript, so where the page would call the bridge the test calls it, as the page does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleJobsTest {
    static final String BASKETBALL = "Basketbol takımı sezonu galibiyetle açtı";   // article 1015 of the seed

    AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AccessToken.setCurrentAccessToken(null);       // a fresh install: no Facebook session left by another test
        Hosts.stop();
        driver = new AppDriver();
        Hosts.start(driver.app);
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    // ---- one test per job ----

    /** A feed item opens the article screen with that article on its page; back returns to the feed. */
    @Test
    public void feedItemOpensTheArticleAndBackReturnsToTheFeed() {
        toMain();
        tap(BASKETBALL);

        assertTrue(driver.top() instanceof DetailActivity);
        WebView page = page();
        assertEquals("file:///android_asset/detail/index.html", shadowOf(page).getLastLoadedUrl());
        DetailFragment.JsInteration js = bridge();
        assertEquals(BASKETBALL, js.getTitle());
        assertTrue(js.getContent().contains("12 sayı farkla kazandı"));
        assertTrue(js.getDisplaytime().startsWith("Spor Hattı "));

        driver.back();
        assertTrue(driver.top() instanceof MainActivity);
        assertNotNull(driver.find(BASKETBALL));
    }

    /** Once the page has loaded, it gets the related articles and the in-article ad; a related one opens. */
    @Test
    public void loadedArticleShowsRelatedArticlesAndAnAd() {
        toMain();
        tap(BASKETBALL);
        DetailFragment.JsInteration js = bridge();
        assertEquals("[]", js.getRelated());

        js.onLoadFinished();
        driver.settle();
        assertTrue(js.getRelated(), js.getRelated().contains("Yerel ligde derbi heyecanı: biletler satışta"));
        assertEquals("Yaz indirimi başladı", js.getAdTitle());

        js.getRelatedClick(1003, "tr-1003", 0);
        driver.settle();
        assertEquals("Yerel ligde derbi heyecanı: biletler satışta", bridge().getTitle());
    }

    /** Like and dislike from the page reach the server once each and show on the page. */
    @Test
    public void likeAndDislikeFromThePageReachTheServer() {
        toMain();
        tap(BASKETBALL);
        DetailFragment.JsInteration js = bridge();
        assertEquals(0, js.getLiked());

        js.onPostLike();
        driver.settle();
        assertEquals(1, js.getLiked());
        assertEquals(9, js.getLikeCount());
        awaitTally("article", 1015, 2, 1);

        js.onPostDislike();                     // already liked: refused, with a word to the reader
        driver.settle();
        assertEquals(0, js.getDisliked());
        assertEquals(0, store().tally("article", 1015, 5));
        assertEquals(driver.app.getString(R.string.detail_unlike), ShadowToast.getTextOfLatestToast());

        driver.back();
        tap(BASKETBALL);
        assertEquals("kept when the article opens again", 1, bridge().getLiked());
        driver.back();
        scrollTo("Merkez bankası faiz kararını açıkladı");
        tap("Merkez bankası faiz kararını açıkladı");
        bridge().onPostDislike();
        driver.settle();
        assertEquals(1, bridge().getDisliked());
        awaitTally("article", 1008, 5, 1);
    }

    /** The star on the article's bar keeps it as a favourite (on the device when not signed in), and takes it back. */
    @Test
    public void starKeepsTheArticleAsAFavourite() {
        toMain();
        tap(BASKETBALL);
        assertFalse(driver.find("btn_collect").isSelected());

        tap("btn_collect");
        assertTrue(driver.find("btn_collect").isSelected());
        assertEquals(driver.app.getString(R.string.msg_unlike_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, store().tally("article", 1015, 1));    // a device account keeps favourites on the device

        driver.back();
        tap(BASKETBALL);
        assertTrue(driver.find("btn_collect").isSelected());

        tap("btn_collect");
        assertFalse(driver.find("btn_collect").isSelected());
        assertEquals(driver.app.getString(R.string.msg_unlike_fail), ShadowToast.getTextOfLatestToast());
        driver.back();
        tap(BASKETBALL);
        assertFalse(driver.find("btn_collect").isSelected());
    }

    /** Signed in: the favourite is kept by the server, and taken back there. */
    @Test
    public void starOfASignedInReaderReachesTheServer() throws Exception {
        toMain();
        openMetro();
        signInFromTheCommentBox();

        tap("btn_collect");
        awaitTally("article", 1001, 1, 1);
        tap("btn_collect");
        awaitTally("article", 1001, 1, 0);
    }

    /**
     * The article's comments show with their replies; a like reaches the server; writing asks to sign in
     * first, then the comment and a reply are posted and shown.
     */
    @Test
    public void commentsAreReadLikedPostedAndRepliedTo() throws Exception {
        toMain();
        openMetro();
        assertEquals("3 comments", text("tv_comment"));
        tap("btn_tocomment");
        assertNotNull(driver.find("Sabah seferlerinin erkene alınması çok iyi oldu."));
        assertNotNull(driver.find("Katılıyorum, ama akşam seferleri de artmalı."));

        View first = row("Sabah seferlerinin erkene alınması çok iyi oldu.");
        driver.tap(first.findViewById(R.id.like_button));
        assertEquals("6", ((TextView) first.findViewById(R.id.like_count)).getText().toString());
        awaitTally("comment", 1, 2, 1);

        signInFromTheCommentBox();
        tap("et_comment");
        type("et_dialog_comment", " iyi ");                    // too short: not sent
        tap("btn_send");
        assertEquals(driver.app.getString(R.string.hint_comment_post), ShadowToast.getTextOfLatestToast());
        type("et_dialog_comment", "Akşam seferleri de uzatılmalı.");
        tap("btn_send");
        assertEquals(driver.app.getString(R.string.send_comment_successed), ShadowToast.getTextOfLatestToast());
        assertNotNull(find("Akşam seferleri de uzatılmalı."));
        assertTrue(serverComments(1001).contains("\"comment\":\"Akşam seferleri de uzatılmalı.\""));

        tap("Katılıyorum, ama akşam seferleri de artmalı.");
        tapInPopup("Reply");
        assertEquals("the menu's dimming is undone in place", 0f, driver.top().getWindow().getAttributes().horizontalMargin, 0f);
        assertEquals(driver.app.getString(R.string.hint_reply_comment, "Mehmet Demir"),
                ((TextView) driver.find("et_dialog_comment")).getHint().toString());
        type("et_dialog_comment", "Bence de, özellikle hafta sonu.");
        tap("btn_send");
        View reply = row("Bence de, özellikle hafta sonu.");
        assertNotNull(find(reply, "Katılıyorum, ama akşam seferleri de artmalı."));     // the quoted comment
        assertEquals("Deniz Kaya", ((TextView) reply.findViewById(R.id.user_name)).getText().toString());
    }

    /** A gallery item opens its pictures one at a time, each with its caption and place. */
    @Test
    public void galleryShowsEachPictureWithItsCaption() {
        toMain();
        scrollTo("Kapadokya'da balon festivali renkli görüntülere sahne oldu");
        tap("Kapadokya'da balon festivali renkli görüntülere sahne oldu");
        assertTrue(driver.top() instanceof GalleryDetailActivity);
        tap("OK");                                              // the storage prompt (to save pictures)

        assertEquals("1/3", text("tv_index"));
        assertEquals("Sabahın ilk ışıklarında havalanan balonlar.", text("tv_desc"));
        ViewPager pager = find(driver.top().getWindow().getDecorView(), ViewPager.class);
        pager.setCurrentItem(2);
        driver.settle();
        assertEquals("3/3", text("tv_index"));
        assertEquals("Festivalin kapanışı.", text("tv_desc"));
    }

    /** A video of the Video channel opens its page; the video plays; a related video opens in its place. */
    @Test
    public void videoPagePlaysTheVideoAndOpensARelatedOne() {
        String url = "http://" + Hosts.server().hostPort() + "/videos/1014.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(driver.app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(140000, 300));
        toMain();
        tap("Video");
        driver.passTime(1000);
        tap("Kısa film festivalinde ödüller sahiplerini buldu");
        assertTrue(driver.top() instanceof VideoDetailRecommendActivity);
        assertEquals("Kısa film festivalinde ödüller sahiplerini buldu", text("video_title"));
        assertEquals("Şehir Postası", text("video_source_title"));

        tap("start");
        driver.passTime(1000);
        KpnVideoPlayer player = find(driver.top().getWindow().getDecorView(), KpnVideoPlayer.class);
        assertEquals(View.GONE, player.thumbImageView.getVisibility());     // the picture of the video, not its thumbnail
        assertTrue(VideoManager.instance().mediaPlayer.isPlaying());

        tap("Yeni stadyumun açılışından kareler");
        assertEquals("Yeni stadyumun açılışından kareler", text("video_title"));
    }

    /** The share button offers the platforms; Facebook gets the article's link, WhatsApp its title and link. */
    @Test
    public void shareSendsTheArticlesLink() {
        toMain();
        tap(BASKETBALL);
        String link = driver.app.getString(R.string.share_url_prefix) + 1015;

        tap("btn_share");
        tapInPopup("Facebook");
        ShareLinkContent shared = (ShareLinkContent) last(ShareDialog.getSharedContents());
        assertEquals(link, shared.getContentUrl().toString());
        assertEquals(BASKETBALL, shared.getContentTitle());

        tap("btn_share");
        tapInPopup("WhatsApp");
        Intent sent = last(driver.outside);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(BASKETBALL + " " + link, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---- helpers ----

    void openMetro() {
        scrollTo("Metro hattında yeni sefer saatleri açıklandı");
        tap("Metro hattında yeni sefer saatleri açıklandı");
        assertTrue(driver.top() instanceof DetailActivity);
    }

    /** The comment box of a signed-out reader asks to sign in; the reader signs in with Facebook. */
    void signInFromTheCommentBox() throws Exception {
        tap("et_comment");
        assertEquals(driver.app.getString(R.string.share_facebook_dialog_message), text("message"));
        tap("OK");
        assertTrue(driver.top() instanceof LoginActivity);
        GraphRequest.registerUser("fb-token-9", new JSONObject().put("id", "fb9").put("name", "Deniz Kaya")
                .put("email", "fb9@mail.example")
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", "http://img.example/images/avatar2.png"))));
        tap("btnFacebookLogin");
        Intent fb = new Intent().setClassName("com.facebook.katana", "com.facebook.katana.ProxyAuth");
        shadowOf(driver.top()).receiveResult(fb, Activity.RESULT_OK, LoginManager.loginResultData("fb-token-9", "fb9"));
        driver.settle();
        driver.passTime(1500);                                 // the login screen closes itself
        assertTrue(driver.describe(), driver.top() instanceof DetailActivity);
    }

    /** Waits (a few seconds at most) for the server to count what the app sent in the background. */
    void awaitTally(String kind, long id, int type, int count) {
        for (int i = 0; i < 50 && store().tally(kind, id, type) != count; i++) {
            driver.passTime(100);
        }
        assertEquals(count, store().tally(kind, id, type));
    }

    Store store() {
        return Hosts.server().store();
    }

    /** First start: language, OK, the cover, then Main's prompts (new version, location) put aside. */
    void toMain() {
        driver.launch();
        tap("btn_turkish");
        tap("btnOK");
        driver.passTime(5000);
        for (int i = 0; i < 3; i++) {
            for (String later : new String[]{"Later", "Cancel"}) {
                if (driver.find(later) != null) {
                    tap(later);
                }
            }
        }
        assertTrue(driver.describe(), driver.top() instanceof MainActivity);
    }

    void tap(String key) {
        View v = driver.find(key);
        if (v == null || !driver.tap(v)) {
            throw new AssertionError("nothing to tap: " + key + "\n" + driver.describe());
        }
    }

    /**
     * Scrolls the lists on screen down, as a finger would, until the item shows. (The host draws no frames, so a
     * pager's page turn is not animated: the lists of every page count as on screen.)
     */
    void scrollTo(String title) {
        for (int i = 0; i < 30 && driver.find(title) == null; i++) {
            for (RecyclerView list : all(driver.top().getWindow().getDecorView(), RecyclerView.class)) {
                if (list.isShown()) {
                    list.scrollBy(0, list.getHeight() / 2);
                }
            }
            driver.settle();
        }
        assertNotNull(title + "\n" + driver.describe(), driver.find(title));
    }

    String text(String key) {
        View v = driver.find(key);
        assertNotNull(key + "\n" + driver.describe(), v);
        return ((TextView) v).getText().toString();
    }

    void type(String key, String text) {
        ((TextView) driver.find(key)).setText(text);
        driver.settle();
    }

    /** A shown view with this text anywhere on the screen, scrolling the lists on it if needed. */
    View find(String text) {
        scrollTo(text);
        return driver.find(text);
    }

    static View find(View root, String text) {
        for (TextView t : all(root, TextView.class)) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    /** The comment row that shows this text. */
    View row(String text) {
        for (View v = find(text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getId() == R.id.native_comment_container) {
                return v;
            }
        }
        throw new AssertionError("no comment row: " + text);
    }

    /** Taps an entry of the popup window on screen (share platforms, comment menu). */
    void tapInPopup(String label) {
        PopupWindow popup = shadowOf(driver.app).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        GridView grid = find(popup.getContentView(), GridView.class);
        if (grid != null) {
            for (int i = 0; i < grid.getCount(); i++) {
                if (find(grid.getChildAt(i), label) != null) {
                    grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i));
                    driver.settle();
                    return;
                }
            }
        }
        View v = find(popup.getContentView(), label);
        if (v == null || !driver.tap(v)) {
            throw new AssertionError("nothing to tap in the popup: " + label);
        }
    }

    /** The stand-in server's comments of an article, as another reader would fetch them. */
    String serverComments(long article) throws Exception {
        URL url = new URL("http://" + Hosts.server().hostPort() + "/api/v1/tr/articles/" + article + "/comments?strategy=normal");
        try (InputStream in = url.openConnection(Proxy.NO_PROXY).getInputStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }

    static <T> T last(java.util.List<T> list) {
        assertFalse(list.isEmpty());
        return list.get(list.size() - 1);
    }

    WebView page() {
        WebView w = find(driver.top().getWindow().getDecorView(), WebView.class);
        assertNotNull(driver.describe(), w);
        return w;
    }

    DetailFragment.JsInteration bridge() {
        return (DetailFragment.JsInteration) shadowOf(page()).getJavascriptInterface("kpdetail");
    }

    static <T extends View> java.util.List<T> all(View v, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
