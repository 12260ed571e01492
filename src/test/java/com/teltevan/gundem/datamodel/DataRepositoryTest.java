package com.teltevan.gundem.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.db.dao.ExceptionDao;
import com.teltevan.gundem.datamodel.db.dao.ExceptionDbHelper;
import com.teltevan.gundem.datamodel.entities.ExceptionEntity;
import com.teltevan.gundem.datamodel.newsdao.NewsDao;
import com.teltevan.gundem.datamodel.rest.error.ApiFailureException;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.dev.Hosts;
import com.teltevan.gundem.di.component.AppComponent;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.LoginModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.stubs.server.StubServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * The repository as the app joins it (the app component's DataRepository, its DAOs and prefs) against the
 * stand-in server in-process: the rules and error paths that the job tests (jobs/, view/StartTest) do not reach.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    private Application app;
    private AppComponent component;
    private DataRepository repo;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Hosts.start(app);
        component = ((AndroidApplication) app).getAppComponent();
        repo = component.getDataRepository();
        component.getLanguageManager().setCurrentLanguage("tr");   // as the first-run language picker does
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    @Test
    public void anArticlesDetailComesWithItsContentAndFillsTheStoredRow() {
        first(repo.getRefreshNews(0, 0, "off", "", "1", "", ""));
        NewsModel detail = first(repo.getNewsDetail(1008, 0));
        assertEquals(1008, detail.getId());
        assertTrue(detail.getContent().length() > 0);

        NewsModel row = newsTable().loadChannelNews(0, 0, 0).get(1);
        assertEquals(1008, row.getId());
        assertEquals(detail.getContent(), row.getContent());
    }

    @Test
    public void anAuthFailureClearsTheCredentialsBackToTheDeviceAccount() throws Exception {
        LoginModel device = first(repo.register());
        LoginModel user = logIn();
        // the server forgets its sessions (a restart); the app follows its host as a backup policy tells it
        Hosts.stop();
        server = Hosts.start(app);
        component.getBackupUrlControl().setBackupUrl(true, 2, server.hostPort());

        assertTrue(failure(repo.getUserInfo(user.getId())) instanceof ApiFailureException);
        assertEquals("", PrefsUtil.getString(app, key(R.string.ak_key), "x"));
        assertEquals(0L, PrefsUtil.getLong(app, key(R.string.user_key), -1L));
        assertEquals(0, PrefsUtil.getInt(app, key(R.string.auth_key), -1));
        assertFalse(component.getLoginModel().hasLogin());
        assertEquals(device.getId(), component.getLoginModel().getId());
        assertEquals("com.kloupeak.UPDATE_USER_INFO", lastBroadcast().getAction());
    }

    @Test
    public void aFailedCallReachesTheCallerAsTheServersMessageAndIsLogged() {
        Throwable error = failure(repo.getNewsDetail(999999, 0));
        assertTrue(error instanceof CustomException);
        assertEquals("No such article", error.getMessage());

        List<ExceptionEntity> logged = new ExceptionDao(new ExceptionDbHelper(app)).loadExceptions();
        assertEquals(1, logged.size());
        assertEquals("articles/{id}", logged.get(0).getReq_api());
    }

    @Test
    public void subscriptionAndSiteListsAreNotSavedToTheNewsTable() {
        assertFalse(first(repo.getRefreshNews(0, 6000, "off", "", "1", "", "")).isEmpty());
        assertTrue(newsTable().loadChannelNews(6000, 0, 0).isEmpty());
    }

    @Test
    public void anArticleListedInTwoChannelsIsStoredUnderEach() {
        first(repo.getRefreshNews(0, 0, "off", "", "1", "", ""));
        first(repo.getRefreshNews(0, 26, "off", "", "1", "", ""));
        assertEquals(Arrays.asList(1008L, 1003L, 1001L), ids(newsTable().loadChannelNews(26, 0, 0)));
    }

    @Test
    public void inRetryModeTwoFailedCallsInARowMoveTheAppToTheBackupAddress() {
        // a "retry" backup policy naming the stand-in, stored as DataInitService stores it; the main host is down
        component.getBackupUrlControl().setBackupUrl(true, 1, server.hostPort());
        System.setProperty("http.proxyPort", "1");
        failure(repo.getRefreshNews(0, 0, "off", "", "1", "", ""));
        failure(repo.getLoadMoreNews(1003, 0, "off", "", "2", "", ""));

        assertEquals(Arrays.asList(1015L, 1008L, 1006L, 1004L, 1003L),
                ids(first(repo.getRefreshNews(0, 0, "off", "", "1", "", ""))));
        assertEquals(2, new ExceptionDao(new ExceptionDbHelper(app)).loadExceptions().size());
    }

    // ---- helpers ----

    private LoginModel logIn() {
        return first(repo.loginAccount("g-9001", "token-9001", "Deniz Kaya", "", "google"));
    }

    private NewsDao newsTable() {
        return new NewsDao(component.database(), "tr");
    }

    private String key(int prefix) {
        return app.getString(prefix) + "tr";
    }

    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    /** The first item: the repository's calls answer on the calling thread, and not all complete. */
    private static <T> T first(Observable<T> o) {
        TestSubscriber<T> ts = new TestSubscriber<>();
        o.first().subscribe(ts);
        ts.assertNoErrors();
        return ts.getOnNextEvents().get(0);
    }

    private static Throwable failure(Observable<?> o) {
        TestSubscriber<Object> ts = new TestSubscriber<>();
        o.subscribe(ts);
        assertEquals(1, ts.getOnErrorEvents().size());
        return ts.getOnErrorEvents().get(0);
    }

    private static List<Long> ids(List<NewsModel> list) {
        List<Long> out = new ArrayList<>();
        for (NewsModel n : list) {
            out.add(n.getId());
        }
        return out;
    }
}
