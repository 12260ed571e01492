/*
 * Serves every data request the app makes, each as a lazy RxJava Observable that comes either from
 * a Retrofit UserApi call or from Observable.create over local SQLite stores. Most network methods
 * share one shape: a doOnNext helper sees the raw server response, flatMap turns it into view
 * models, and some chains add a doOnError hook or a final doOnNext on the mapped result. Each
 * helper receives this repository. The constructor builds the language-scoped stores, two DAO
 * sessions and one shared OkHttpClient, then calls setLanguage last so that userApi, which every
 * network method dereferences, is set. Shared state ties the pieces together:
 * loginModel.hasLogin() decides between server and local paths, while errorCount, ipMode and
 * ipAddress drive host switching through hostManager in onRequestSuccess and onRequestFailure.
 */
package com.teltevan.gundem.datamodel.actions;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.newsdao.ChannelLocalStore;
import com.teltevan.gundem.datamodel.newsdao.CityLocalStore;
import com.teltevan.gundem.datamodel.newsdao.JsonCache;
import com.teltevan.gundem.datamodel.newsdao.NewsDao;
import com.teltevan.gundem.datamodel.db.ChannelDbHelper;
import com.teltevan.gundem.datamodel.db.CityDbHelper;
import com.teltevan.gundem.datamodel.db.CoverDao;
import com.teltevan.gundem.datamodel.db.CoverSubSourceDaoMaster;
import com.teltevan.gundem.datamodel.db.CoverSubSourceDaoSession;
import com.teltevan.gundem.datamodel.db.NewsDbHelper;
import com.teltevan.gundem.datamodel.db.SchemaDropOpenHelper;
import com.teltevan.gundem.datamodel.db.SubSourceModelDao;
import com.teltevan.gundem.datamodel.db.WeatherDbHelper;
import com.teltevan.gundem.datamodel.db.dao.ExceptionDao;
import com.teltevan.gundem.datamodel.db.dao.ExceptionDbHelper;
import com.teltevan.gundem.datamodel.entities.CommentListData;
import com.teltevan.gundem.datamodel.entities.CommonResult;
import com.teltevan.gundem.datamodel.entities.ExceptionEntity;
import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.datamodel.entities.ImageUploadData;
import com.teltevan.gundem.datamodel.entities.LoginData;
import com.teltevan.gundem.datamodel.entities.SourceData;
import com.teltevan.gundem.datamodel.entities.UserSubscribeData;
import com.teltevan.gundem.datamodel.rest.UserApi;
import com.teltevan.gundem.datamodel.rest.error.ApiFailureException;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.datamodel.rest.utils.RequestAuthInterceptor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.tools.BackupUrlControl;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.ChannelModel;
import com.teltevan.gundem.view.model.CityModel;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.gundem.view.model.ConfigModel;
import com.teltevan.gundem.view.model.Cover;
import com.teltevan.gundem.view.model.LiveComment;
import com.teltevan.gundem.view.model.LocalPushModel;
import com.teltevan.gundem.view.model.LoginModel;
import com.teltevan.gundem.view.model.MatchInfo;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.gundem.view.model.SubConverterModel;
import com.teltevan.gundem.view.model.SubSourceModel;
import com.teltevan.gundem.view.model.VersionBean;
import com.teltevan.gundem.view.model.WeatherAll;
import com.teltevan.gundem.view.model.config.SiteModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class DataRepositoryImpl implements DataRepository {
    /**
     * Used for preferences, string resources, the broadcast in createApiError and opening the DAO
     * databases.
     */
    final Context context;

    /**
     * Each of these four stores is given the language held in commonParam at construction time;
     * channelStore is backed by the weather database helper.
     */
    final NewsDao newsStore;
    final CityLocalStore commentStore;
    final ChannelLocalStore sourceStore;
    final JsonCache channelStore;
    /**
     * Supplies the host for every base URL built in the constructor, receives the
     * ConfigLoadSubscriber, and is told which host to use by onRequestSuccess and
     * onRequestFailure.
     */
    final BackupUrlControl hostManager;

    private final ExceptionDbHelper dbHelper;
    /**
     * Receives the rows built by logException.
     */
    private final ExceptionDao exceptionStore;

    /**
     * coverDao and subSourceDao come from two separate database files opened by openDatabase;
     * subSourceDao is rewritten by removeSubscriptions and saveSubscriptionsToDb.
     */
    CoverDao coverDao;
    SubSourceModelDao subSourceDao;

    /**
     * hasLogin() is read at call time by getUserNews, deleteAction and postAction to pick the
     * server or the local path; createApiError clears it on code 1000.
     */
    final LoginModel loginModel;
    /**
     * Shared with RequestAuthInterceptor; the constructor sets its language, and createApiError
     * rewrites its user id and auth type.
     */
    final CommonParam commonParam;

    /**
     * One default Gson instance, shared by every converter factory built here and in setLanguage.
     */
    Gson gson;

    // 服务器api
    private final Retrofit trRetrofit;
    /**
     * These four Retrofit instances are fixed to the host hostManager reported during
     * construction; only setApiLanguage builds userApi from them.
     */
    private final Retrofit ptRetrofit;
    private final Retrofit deRetrofit;
    private final Retrofit idRetrofit;
    /**
     * The current API proxy, dereferenced by every network method; setLanguage at the end of the
     * constructor sets it first, and later calls to setLanguage or setApiLanguage replace it.
     */
    private UserApi userApi;
    private final LanguageManager languageProvider;

    /**
     * Failures counted since the last success; onRequestFailure raises it and onRequestSuccess
     * sets it back to 0.
     */
    private int errorCount = 0;
    /**
     * ipMode and ipAddress are the mode and host that onRequestSuccess reuses when the mode is 2;
     * they are package-private, so classes in this package can read and change them.
     */
    int ipMode;
    String ipAddress;

    public DataRepositoryImpl(Context context, NewsDbHelper newsDbHelper,
                              ChannelDbHelper channelDbHelper, CityDbHelper cityDbHelper,
                              WeatherDbHelper weatherDbHelper, LoginModel loginModel,
                              CommonParam commonParam, LanguageManager languageManager,
                              BackupUrlControl hostManager) {
        this.context = context;
        languageProvider = languageManager;
        // Must run before the store constructors below, because each of them reads
        // commonParam.getLanguage() once.
        commonParam.setLanguage(languageProvider.getCurrentLanguage());
        newsStore = new NewsDao(newsDbHelper, commonParam.getLanguage());
        commentStore = new CityLocalStore(cityDbHelper, commonParam.getLanguage());
        sourceStore = new ChannelLocalStore(channelDbHelper, commonParam.getLanguage());
        channelStore = new JsonCache(weatherDbHelper, commonParam.getLanguage());
        this.hostManager = hostManager;
        // The listener receives this repository.
        languageProvider.subscribe(new LanguageChangeListener(this));

        dbHelper = new ExceptionDbHelper(context);
        exceptionStore = new ExceptionDao(dbHelper);
        // getWritableDatabase inside openDatabase opens or creates the file on the calling thread,
        // so the constructor does disk work here.
        coverDao = openDatabase("cover_db").getCoverDao();

        subSourceDao = openDatabase("subscribe.db").getSubSourceDao();

        this.loginModel = loginModel;
        this.commonParam = commonParam;
        // This one client backs every Retrofit instance built here and in setLanguage, and it is
        // handed to ConfigLoadSubscriber, so the timeouts and the interceptor apply to every
        // request.
        OkHttpClient client = new OkHttpClient();
        // Connect, read and write each time out after 5 seconds.
        client.setConnectTimeout(5, TimeUnit.SECONDS);
        client.setReadTimeout(5, TimeUnit.SECONDS);
        client.setWriteTimeout(5, TimeUnit.SECONDS);
        // Added before any Retrofit instance is built; the interceptor is given loginModel and
        // commonParam.
        client.interceptors().add(new RequestAuthInterceptor(context, loginModel, commonParam));

        // The stored mode and host, as ConfigLoadSubscriber reads them, so that onRequestSuccess
        // keeps a stored host before hostManager has emitted.
        ipMode = PrefsUtil.getInt(context, context.getString(R.string.prefs_key_app_ip_mode), 0);
        ipAddress = PrefsUtil.getString(context, context.getString(R.string.prefs_key_app_ip_host), "api.newsfeed.example");
        // The subscriber receives this repository and the shared client.
        hostManager.subscribe(new ConfigLoadSubscriber(this, context, client));

        gson = new GsonBuilder()
                .create();

        ptRetrofit = new Retrofit.Builder()
                .baseUrl(String.format("http://%1$s/api/v1/pt/", hostManager.getBaseUrl()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        trRetrofit = new Retrofit.Builder()
                .baseUrl(String.format("http://%1$s/api/v1/tr/", hostManager.getBaseUrl()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        idRetrofit = new Retrofit.Builder()
                .baseUrl(String.format("http://%1$s/api/v1/id/", hostManager.getBaseUrl()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        deRetrofit = new Retrofit.Builder()
                .baseUrl(String.format("http://%1$s/api/v1/de/", hostManager.getBaseUrl()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        // Builds fresh instances on the same host and picks userApi for the current language; it
        // has to stay last, because until it runs userApi is null.
        setLanguage(commonParam.getLanguage(), hostManager.getBaseUrl(), client);
    }

    /**
     * Opens or creates the named SQLite file through SchemaDropOpenHelper and returns a new
     * session; the two calls in the constructor give "cover_db" and "subscribe.db" separate
     * sessions.
     */
    private CoverSubSourceDaoSession openDatabase(String dbName) {
        SchemaDropOpenHelper helper = new SchemaDropOpenHelper(this.context,
                dbName, null);
        SQLiteDatabase db = helper.getWritableDatabase();
        CoverSubSourceDaoMaster m = new CoverSubSourceDaoMaster(db);
        return m.newSession();
    }

    /**
     * Returns the exception for the caller to emit rather than throwing it. Code 1000 clears the
     * stored credentials and yields ApiFailureException; any other code, for example 404 with
     * message "x", yields CustomException("x").
     */
    Exception createApiError(int errorCode, String errorMessage) {
        Exception ex = null;
        switch (errorCode) {
            case 1000:
                // 认证错误，需要将loginModel内用户信息清除
                loginModel.clearAkSkInfo(context);
                // Copies the now-cleared id and auth type back, so that commonParam matches
                // loginModel again.
                commonParam.setUser_id(loginModel.getId());
                commonParam.setAuth_type(loginModel.getAuth_type());
                Intent intent = new Intent("com.kloupeak.UPDATE_USER_INFO");
                // Receivers registered for this action learn that the user info changed.
                context.sendBroadcast(intent);
                Logger.log("user", String.format("认证失败 用户id:%s,username:%s,profile:%s,auth_type:%s",
                        loginModel.getId(), loginModel.getName(), loginModel.getProfile(), loginModel.getAuth_type()));
                ex = new ApiFailureException();
                break;
            default:
                ex = new CustomException(errorMessage);
        }
        return ex;
    }

    /**
     * Builds userApi from the construction-time Retrofit fields, so the host stays the one used in
     * the constructor even after setLanguage has moved to another endpoint. Any unlisted code
     * falls back to "tr", and a null code throws NullPointerException from the String switch.
     */
    public void setApiLanguage(String selectedLang) {
        switch (selectedLang) {
            case "tr":
                userApi = trRetrofit.create(UserApi.class);
                break;
            case "pt":
                userApi = ptRetrofit.create(UserApi.class);
                break;
            case "de":
                userApi = deRetrofit.create(UserApi.class);
                break;
            case "id":
                userApi = idRetrofit.create(UserApi.class);
                break;
            default:
                userApi = trRetrofit.create(UserApi.class);
                break;
        }
    }

    public void setLanguage(final String selectedLang, String endpoint, OkHttpClient client) {
        Retrofit tempPtRetrofit = new Retrofit.Builder()
                .baseUrl(String.format("http://%1$s/api/v1/pt/", endpoint))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();

        Retrofit tempTrRetrofit = new Retrofit.Builder()
                .baseUrl(String.format("http://%1$s/api/v1/tr/", endpoint))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();

        Retrofit tempDeRetrofit = new Retrofit.Builder()
                .baseUrl(String.format("http://%1$s/api/v1/de/", endpoint))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();

        Retrofit tempIdRetrofit = new Retrofit.Builder()
                .baseUrl(String.format("http://%1$s/api/v1/id/", endpoint))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();

        switch (selectedLang) {
            case "pt":
                userApi = tempPtRetrofit.create(UserApi.class);
                Logger.log("language", String.format("Language:%s Url:%s", "pt", tempPtRetrofit.baseUrl().toString()));
                break;
            case "tr":
                userApi = tempTrRetrofit.create(UserApi.class);
                Logger.log("language", String.format("Language:%s Url:%s", "tr", tempTrRetrofit.baseUrl().toString()));
                break;
            case "de":
                userApi = tempDeRetrofit.create(UserApi.class);
                Logger.log("language", String.format("Language:%s Url:%s", "de", tempDeRetrofit.baseUrl().toString()));
                break;
            case "id":
                userApi = tempIdRetrofit.create(UserApi.class);
                Logger.log("language", String.format("Language:%s Url:%s", "id", tempIdRetrofit.baseUrl().toString()));
                break;
            default:
                userApi = tempTrRetrofit.create(UserApi.class);
                Logger.log("language", String.format("Language:%s Url:%s", "tr", tempTrRetrofit.baseUrl().toString()));
                break;
        }
    }

    /**
     * Stores the offset between the server's "now" and the device's time since boot. A response
     * whose now is 0 is skipped, so it never overwrites an offset already stored.
     */
    public void syncServerTime(CommonResult response) {
        // 记录时间差值
        if (response.getNow() != 0) {
            // elapsedRealtime is in milliseconds and is cut to whole seconds; for now = 500000 and
            // an uptime of 120500 ms, distance = 500000 - 120 = 499880.
            long distance = response.getNow()
                    - SystemClock.elapsedRealtime() / 1000;
            Logger.log("DataRepositoryImp", "返回Server Time:" + response.getNow() + ",\n Distance :" + distance);
            PrefsUtil.putLong(context,
                    context.getString(R.string.base_on_diff_time),
                    distance);
        }
    }

    //---------------------------------------------------------------------------
    // *******************核心API*************************
    @Override
    public rx.Observable<ArrayList<NewsModel>> getAdList(long channelId, int exchange) {
        // FeedWriteAction sees the raw response before RelatedFeedMapper turns it into the list;
        // the arguments 0 and 1 are fixed.
        return userApi
                .getAdlist(0, 1, channelId, exchange)
                .doOnNext(new FeedWriteAction(this))
                .flatMap(new RelatedFeedMapper(this));
    }

    // 上报广告操作
    @Override
    public rx.Observable postAdStatistics(int adId, int actionType) {
        // There is no flatMap, so subscribers get the raw response through an untyped Observable.
        return userApi
                .postAdStatistics(adId, actionType)
                .doOnNext(new ResultPassthrough(this));
    }

    rx.Observable<ArrayList<NewsModel>> wrapFeed(final FeedData feedData) {
        // Observable.create is lazy: NewsFeedSubscriber runs only when someone subscribes, once
        // for each subscriber.
        return rx.Observable.create(new NewsFeedSubscriber(this, feedData));
    }

    // 刷新新闻
    @Override
    public rx.Observable<ArrayList<NewsModel>> getRefreshNews(long channelId,
                                                      int exchange, String refresh,
                                                      String location,
                                                      String favorite,
                                                      String case_no,
                                                      String video_no) {
        // doOnError sits after flatMap, so it sees failures from both the request and the mapping;
        // the last doOnNext runs only on a mapped list and is given exchange.
        return userApi.getRefreshNews(channelId, exchange, refresh, location, favorite, case_no, video_no)
                .doOnNext(new FeedSaver(this))
                .flatMap(new FeedMapper2(this))
                .doOnError(new ErrorArticleReporter(this))
                .doOnNext(new NewsChannelTagger(this, exchange));
    }

    // 读取缓存的新闻
    @Override
    public rx.Observable<ArrayList<NewsModel>> getCachedNews(long channelId, int limit) {
        // Reads from local storage only, when subscribed.
        return rx.Observable.create(new NewsLoader(this, limit, channelId));
    }

    // 加载更多新闻
    @Override
    public rx.Observable<ArrayList<NewsModel>> getLoadMoreNews(long channelId, int exchange, String no_recommend,
                                                       String location,
                                                       String favorite,
                                                       String case_no,
                                                       String video_no) {
        // Same shape as getRefreshNews, but it calls the load-more endpoint and passes
        // no_recommend where refresh went.
        return userApi.getLoadMoreNews(channelId, exchange, no_recommend, location, favorite, case_no, video_no)
                .doOnNext(new FeedCacheAction(this))
                .flatMap(new FeedMapper(this))
                .doOnError(new NetworkErrorHandler(this))
                .doOnNext(new NewsChannelProcessor(this, exchange));
    }

    @Override
    public rx.Observable<ArrayList<NewsModel>> getPreviousNews(long newsId) {
        // Reuses the load-more endpoint with newsId in the first slot, a fixed -1 and "off", and
        // empty filter strings.
        return userApi
                .getLoadMoreNews(newsId, -1, "off", "", "", "", "")
                .doOnNext(new FeedStoreAction(this))
                .flatMap(new ArticleFeedMapper(this));
    }

    // 已登录时从服务器读取，否则读取本地
    @Override
    public rx.Observable<ArrayList<NewsModel>> getUserNews(long userId) {
        // The login state is checked when this method is called, not when the Observable is
        // subscribed.
        if (loginModel.hasLogin()) {
            // Passes userId in the first slot with a fixed -2.
            return userApi.getLoadMoreNews(userId, -2, "off", "", "", "", "")
                    .doOnNext(new FeedPersistAction(this))
                    .flatMap(new ChannelFeedMapper(this));
        } else {
            return rx.Observable.create(new NewsListEmitter(this, userId));
        }
    }

    @Override
    public rx.Observable<Boolean> isNewsSaved(long newsId) {
        // Looks up newsId locally when subscribed; no server call is made.
        return rx.Observable.create(new DeleteCollectEmitter(this, newsId));
    }

    // 取得资讯详情
    @Override
    public rx.Observable<NewsModel> getNewsDetail(long newsId, long channelId) {
        // The detail chain has the same order as getRefreshNews: save the raw response, map it,
        // hook errors, then fill the mapped model.
        return userApi
                .getNewsDetail(newsId, channelId)
                .doOnNext(new NewsDetailSaveAction(this))
                .flatMap(new NewsDetailMapper(this))
                .doOnError(new ArticleErrorAction(this))
                .doOnNext(new NewsStatusFillAction(this));
    }

    // 取得视频推荐内容
    @Override
    public rx.Observable<ArrayList<NewsModel>> getVideoRecommend(long videoId) {
        return userApi
                .getVideoRecommend(videoId)
                .doOnNext(new FeedUpdateAction(this))
                .flatMap(new RecommendFeedMapper(this))
                .doOnError(new ArticlesErrorAction(this))
                .doOnNext(new NewsListFillAction(this));
    }

    @Override
    public rx.Observable<ArrayList<NewsModel>> getCachedVideoRecommend(long videoId) {
        // Unlike getVideoRecommend, no doOnNext runs before or after mapping; only the mapper and
        // the error hook are attached.
        return userApi
                .getVideoRecommend(videoId)
                .flatMap(new TopicFeedMapper(this))
                .doOnError(new RelationsErrorAction(this));
    }

    @Override
    public rx.Observable<Boolean> postActionRecord(String actionRecord) {
        // The flatMap reduces the server result to a Boolean.
        return userApi.postActionRecord(actionRecord)
                .doOnNext(new ResultStoreAction(this))
                .flatMap(new CommonResultSuccessMapper(this))
                .doOnError(new StackTraceAction(this));
    }

    //---------------------------------------------------------------------------
    // *******************评论API*************************
    rx.Observable<ArrayList<CommentModel>> wrapComments(final CommentListData commentListData) {
        // Lazy: CommentListEmitter runs on subscription with the given data.
        return rx.Observable.create(new CommentListEmitter(this, commentListData));
    }

    // 加载评论,lastId 加载起始位置, sort 排序
    @Override
    public rx.Observable<ArrayList<CommentModel>> getCommentsList(long newsId,
                                                          long lastId,
                                                          String loadType,
                                                          String sort) {
        // The endpoint takes lastId before newsId; CommentLikeFillAction runs on the mapped list
        // before the error hook is attached.
        return userApi.loadMoreCommentsList(lastId, newsId, sort)
                .doOnNext(new ResultRefreshAction(this))
                .flatMap(new CommentListMapper(this))
                .doOnNext(new CommentLikeFillAction(this))
                .doOnError(new CommentsErrorAction(this));
    }

    // 提交评论内容
    @Override
    public rx.Observable<CommentModel> postComment(long newsId, long id, long replyId, String body) {
        // 调用服务器接口

        return userApi
                .postComment(newsId, id, replyId, body)
                .doOnNext(new ResultFinishAction(this))
                .flatMap(new CommentMapper(this))
                .doOnError(new CommentListErrorAction(this));
    }

    @Override
    public rx.Observable<Boolean> postUserInterests(ArrayList<Integer> alInterests) {
        // Joins the ids with "|": [3, 7, 12] gives "3|7|12", a single id gives "5", and an empty
        // list sends "".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < alInterests.size(); i++) {
            if (i == 0) {
                builder.append(alInterests.get(i));
            } else {
                builder.append("|");
                builder.append(alInterests.get(i));
            }
        }
        Logger.log("choice", "interests:" + builder.toString());
        // The user id comes from loginModel, not from a parameter.
        return userApi
                .postUserInterest(loginModel.getId(), builder.toString())
                .doOnNext(new ResultForwarder(this))
                .flatMap(new CheckSuccessMapper(this));
    }

    /***************** 用户账户***********************/
    rx.Observable<LoginModel> wrapLogin(final LoginData loginData, final boolean loginNotification) {
        // Lazy: LoginStateUpdater runs on subscription and carries the loginNotification flag.
        return rx.Observable.create(new LoginStateUpdater(this, loginData, loginNotification));
    }

    @Override
    public rx.Observable<LoginModel> getUserInfo(long userId) {
        // The account methods below share this shape: a helper sees the raw result, and flatMap
        // yields a LoginModel; updateUserSex reuses LoginRequester too.
        return userApi
                .getUserInfo(userId)
                .doOnNext(new ResultRelay(this))
                .flatMap(new LoginRequester(this));
    }

    @Override
    public rx.Observable<LoginModel> updateUserName(long userId, String nickname) {
        return userApi
                .postUserName(userId, nickname)
                .doOnNext(new ResultDispatcher(this))
                .flatMap(new LoginRetrier(this));
    }

    @Override
    public rx.Observable<LoginModel> updateUserProfile(long userId, String profile) {
        return userApi
                .postUserProfile(userId, profile)
                .doOnNext(new ResultNotifier(this))
                .flatMap(new LoginRefresher(this));
    }

    @Override
    public rx.Observable<LoginModel> updateUserSex(long userId, int sexType) {
        return userApi
                .postUserSex(userId, sexType)
                .doOnNext(new ResultEmitter(this))
                .flatMap(new LoginRequester(this));

    }

    @Override
    public rx.Observable<LoginModel> updateUserDesc(long userId, String desc) {
        return userApi
                .postUserDesc(userId, desc)
                .doOnNext(new ResultConsumer(this))
                .flatMap(new LoginReauthorizer(this));
    }

    @Override
    public rx.Observable<String> uploadUserIcon(String postKey, byte[] fileBytes) {
        // Both parts go out with the multipart/form-data media type, with the key as a string
        // body; the response goes straight to ImageUploadMapper2 without a doOnNext step.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), fileBytes);
        RequestBody key = RequestBody.create(MediaType.parse("multipart/form-data"), postKey);
        return userApi.uploadUserIcon(key, body)
                .flatMap(new ImageUploadMapper2(this));
    }

    // 注册用户
    @Override
    public rx.Observable<LoginModel> register() {
        return userApi
                .postRegister()
                .doOnNext(new ResultReceiver(this))
                .flatMap(new LoginSilentRetrier(this));
    }

    // 尝试登陆用户
    @Override
    public rx.Observable<LoginModel> loginAccount(String keyId, String accessKey,
                                          String name, String type, String message) {
        // The endpoint takes its arguments in a different order from this method: keyId, type,
        // name, accessKey, message.
        return userApi
                .postAccountLogin(keyId, type, name, accessKey, message)
                .doOnNext(new ResultHandler(this))
                .flatMap(new LoginSilentRefresher(this));
    }

    @Override
    public rx.Observable<LoginModel> logout(long userId) {
        return userApi
                .logout(userId)
                .doOnNext(new ResultSink(this))
                .flatMap(new LoginSilentReauthorizer(this));
    }

    /****************** Action相关***********************/
    // 取得Action统计数量的封装
    rx.Observable<Integer> wrapCount(CommonResult actionResponse, int type) {
        // Lazy: ResultCodeEmitter produces the count from actionResponse and type on subscription.
        return rx.Observable.create(new ResultCodeEmitter(this, actionResponse, type));
    }

    // 取消收藏，收藏分为资讯、视频、评论（赞，踩）
    private rx.Observable<Integer> deleteAction(int type, String entryType, long entryId, long commentId) {
        // Only postAction calls this, and it has already made type positive.
        if (loginModel.hasLogin()) {
            Logger.log("action", "用户登录了，删除网络");
            // "comment" goes to the comment endpoint and any other entryType goes to the general
            // one; a null entryType throws NullPointerException here.
            if (entryType.equals("comment")) {
                return userApi.deleteCommentsAction(entryId, type, commentId)
                        .doOnNext(new ResultAdapter(this))
                        .flatMap(new ErrorCodeNegator(this, type));
            } else {
                return userApi.deleteAction(entryId, type, commentId)
                        .doOnNext(new ResultTarget(this))
                        .flatMap(new ResultCodeNegator(this, type));
            }
        } else {
            Logger.log("action", "用户没登录，删除本地");
            // The local removal is keyed by entryId, type and entryType; commentId is not passed.
            return rx.Observable.create(new FavoriteRemover(this, entryId, type, entryType));
        }
    }

    // 提交收藏
    @Override
    public rx.Observable<Integer> postAction(int type,
                                     final String actionType,
                                     final long newsId, final long articleId) {

        // The sign of type picks add or remove: -3 becomes deleteAction(3, ...), and 0 counts as
        // an add.
        if (type < 0) {
//            提交负值，执行删除操作
            return deleteAction(-type, actionType, newsId, articleId);
        } else if (loginModel.hasLogin()) {
//            添加收藏，且用户已登录
//          调用服务器API存储至服务器

            rx.Observable<Integer> result;
            // For a logged-in add, the committer sees the raw result together with newsId, type
            // and actionType before it is mapped to an Integer.
            if (actionType.equals("comment")) {
                result = userApi.postCommentsAction(newsId, type, articleId)
                        .doOnNext(new FavoriteCommitter(this, newsId, type, actionType))
                        .flatMap(new ResultCodeMapper(this, type));
            } else {
                result = userApi.postAction(newsId, type, articleId)
                        .doOnNext(new FavoriteSyncCommitter(this, newsId, type, actionType))
                        .flatMap(new ResultCodeTranslator(this, type));
            }
            return result;
        } else {
//            添加收藏，但用户未登录
            if (type == 1) {
                // A logged-out add of type 1 is stored only locally, with no server call.
                return rx.Observable.create(new FavoriteEmitter(this, newsId, type, actionType));
            } else if (actionType.equals("comment")) {
                // Other logged-out adds still call the server; the local store step comes after
                // the mapping, so it runs only on a mapped result and never after an error.
                return userApi.postCommentsAction(newsId, type, articleId)
                        .doOnNext(new ResultLogger(this))
                        .flatMap(new ResultCodeConverter(this, type))
                        .doOnNext(new FavoriteStoreAction(this, newsId, type, actionType));
            } else {
                return userApi.postAction(newsId, type, articleId)
                        .doOnNext(new ResultCollector(this))
                        .flatMap(new ResultCodeExtractor(this, type))
                        .doOnNext(new FavoriteStoreCommitter(this, newsId, type, actionType));
            }
        }
    }

    //---------------------------------------------------------------------------
    //****************** 信息源 ***********************
    @Override
    public rx.Observable<SourceModel> getSourceDetail(Long sourceId) {
        // Same shape: save the raw response, map it to SourceModel, hook errors.
        return userApi.getSourceDetail(sourceId)
                .doOnNext(new SourceSaver(this))
                .flatMap(new SourceModelMapper(this))
                .doOnError(new ErrorLogAndRetry(this));
    }

    rx.Observable<SourceModel> wrapSource(final SourceData sourceData) {
        // Lazy: SourceModelEmitter runs on subscription.
        return rx.Observable.create(new SourceModelEmitter(this, sourceData));
    }

    // 取得Cover数据
    @Override
    public rx.Observable<ArrayList<Cover>> getCoverList(int type, int number) {
        // 取得新数据后由 CoverSaver 进行数据库的删除操作
        return userApi.getCoverData(type, number)
                .doOnNext(new ResultSaver(this))
                .flatMap(new CoverListMapper(this))
                .doOnNext(new CoverSaver(this));
    }

    //----获取缓存的Cover数据---
    @Override
    public rx.Observable<ArrayList<Cover>> getCachedCovers() {
        // Reads stored covers when subscribed; no request is made.
        return rx.Observable.create(new CachedCoverLoader(this));
    }

    /****************** 配置信息源 ***********************/
    // 取得设备配置
    @Override
    public rx.Observable<ConfigModel> getDeviceConfig(String deviceId) {
        // ChannelSaver2 runs on the mapped ConfigModel; OnlineConfigErrorHandler sees errors from
        // the request, the mapping and the save.
        return userApi
                .getDeviceConfig(deviceId)
                .doOnNext(new ResultNotifier2(this))
                .flatMap(new ConfigMapper(this))
                .doOnNext(new ChannelSaver2(this))
                .doOnError(new OnlineConfigErrorHandler(this));
    }

    @Override
    public rx.Observable<Boolean> postPushToken(String token) {
        // The result is reduced to a Boolean by ResultSuccessMapper.
        return userApi.postPushToken(token)
                .doOnNext(new ResultHandler2(this))
                .flatMap(new ResultSuccessMapper(this));
    }

    @Override
    public rx.Observable<Boolean> postCoverCount(long id, int type) {
        return userApi
                .posCoverCount(id, type)
                .doOnNext(new ResultLogger2(this))
                .flatMap(new ResultSuccessFlagMapper(this));
    }

    //--------------------------------------------------------------------------
    // ****************** 添加城市 ***********************
    @Override
    public rx.Observable<ArrayList<CityModel>> getCityList() {
        // Both doOnNext steps run on the raw response, in order, before mapping to cities.
        return userApi
                .getCityList()
                .doOnNext(new ResultStorer(this))
                .doOnNext(new CitySaver(this))
                .flatMap(new CityListMapper(this));
    }

    @Override
    public rx.Observable<ArrayList<ChannelModel>> getCachedChannels() {
        // Local read, when subscribed.
        return rx.Observable.create(new ChannelListEmitter(this));
    }

    @Override
    public rx.Observable<ArrayList<CommentModel>> getUserComments(final long userId,
                                                          final long lastId) {
        // This chain has no error hook; failures go straight to the subscriber.
        return userApi
                .getUserComments(userId, lastId)
                .doOnNext(new ResultRelayOne(this))
                .flatMap(new CommentListMapper2(this));
    }

    // ****************** 天气模块 ***********************
    @Override
    public rx.Observable<WeatherAll> getWeather(final int cityId) {
        // 读取上次数据的更新时间
        long lastUpdateTime = PrefsUtil.getLong(context,
                "lastWeatherTime");

        // 当前时间
        long nowTime = System.currentTimeMillis();
        // 3 * 60 * 60 * 1000 = 10,800,000 ms, or three hours. A last update two hours ago
        // (7,200,000) takes the cache path; four hours ago goes to the network.
        if (nowTime - lastUpdateTime < 3 * 60 * 60 * 1000) {
            // If reading the cache fails, WeatherErrorFallback takes over and is given cityId.
            return rx.Observable.create(new WeatherCacheReader(this, cityId)).onErrorResumeNext(new WeatherErrorFallback(this, cityId));
        } else {
            return fetchWeather(cityId);
        }
    }

    /**
     * The network path; WeatherCacheWriter receives the mapped result together with cityId.
     */
    rx.Observable<WeatherAll> fetchWeather(final int cityId) {
        return userApi.getWeatherInfo(cityId)
                .doOnNext(new ResultRelayTwo(this))
                .flatMap(new WeatherDataMapper(this))
                .doOnNext(new WeatherCacheWriter(this, cityId));
    }

    // ****************** 关于模块 ***********************
    // 检查版本
    @Override
    public rx.Observable<VersionBean> getLatestVersion() {
        // The raw result is relayed first, then mapped to VersionBean.
        return userApi.getLatestVersion()
                .doOnNext(new ResultRelayThree(this))
                .flatMap(new VersionDataMapper(this));
    }

    @Override
    public rx.Observable<Boolean> postFeedback(String content, String contact) {
        // Attaches the id of the current loginModel user.
        return userApi.postUserFeedback(content, contact, loginModel.getId())
                .doOnNext(new CommonResultHandler(this))
                .flatMap(new SuccessFilter(this));
    }

    //-----------------------------------------------------------------------
    // 取得城市Summary
    @Override
    public rx.Observable<ArrayList<CityModel>> getCachedCities() {
        // Local read, when subscribed.
        return rx.Observable.create(new CityLoader(this));
    }

    @Override
    public rx.Observable<Boolean> hasLocalData() {
        // Emits from local data when subscribed.
        return rx.Observable.create(new HasItemsEmitter(this));
    }

    @Override
    public rx.Observable<ArrayList<MatchInfo>> getMatchInfo() {
        // The "top" argument is fixed.
        return userApi.getMatchInfo("top")
                .doOnNext(new CommonResultNotifier(this))
                .flatMap(new MatchExtractor(this));
    }

    @Override
    public rx.Observable<LiveComment> postLiveComment(long newsId, String content) {
        // The raw result is dispatched first, then mapped to LiveComment.
        return userApi.postLiveComment(newsId, content)
                .doOnNext(new CommonResultDispatcher(this))
                .flatMap(new LiveCommentExtractor(this));
    }

    //---------------------------------------------------------------------------
    // ****************** 提供频道信息源 ***********************
    @Override
    public rx.Observable<ArrayList<ChannelModel>> getChannelList() {
        // Local read, when subscribed.
        return rx.Observable.create(new ChannelLoader(this));
    }

    //---------------------------------------------------------------------------
    // ****************** 保存频道信息源 ***********************
    @Override
    public rx.Observable<Boolean> saveChannels(ArrayList<ChannelModel> newChannels) {
        // Saves the given list when subscribed.
        return rx.Observable.create(new ChannelSaver(this, newChannels));
    }

    //---------------------------------------------------------------------------
    // ****************** 上传图像方法 ***********************
    // 规范化上传模块
    rx.Observable<String> wrapUpload(final ImageUploadData result) {
        // Lazy: ImageUploadMapper turns the upload result into a String on subscription.
        return rx.Observable.create(new ImageUploadMapper(this, result));
    }

    //---------------------------------------------------------------------------
    // ****************** 本地订阅模块 ***********************
    @Override
    public rx.Observable<Boolean> deleteSubscription(long id) {
        // Lazy, for the given id.
        return rx.Observable.create(new SubscriptionChecker(this, id));
    }

    @Override
    public rx.Observable<Boolean> saveSubscription(SubSourceModel subSource, boolean isDelete) {
        // Passes the isDelete flag and the model to SubscriptionSaver on subscription.
        return rx.Observable.create(new SubscriptionSaver(this, isDelete, subSource));
    }

    @Override
    // 取得用户已订阅源头
    public rx.Observable<ArrayList<SubSourceModel>> removeSubscriptions(long deleteId) {
        // 根据ID删除订阅源头，-1 时全部删除
        if (0 != deleteId) {
            // These deletes run when the method is called, not when the result is subscribed. 0
            // deletes nothing and a positive id removes one row; -1 first goes to deleteByKey(-1)
            // and then empties the table.
            subSourceDao.deleteByKey(deleteId);
        }
        if (-1 == deleteId) {
            subSourceDao.deleteAll();
        }
        // The returned Observable reads the table after the deletions.
        return getLocalSubscriptions();
    }

    @Override
    public rx.Observable<ArrayList<SubSourceModel>> getSubscriptions(long[] sourceIds) {
        // 如果id为空，则取得本地订阅数据
        if (sourceIds != null && sourceIds.length > 0) {
            // 以id方式取得数据
            return fetchSubscriptions(sourceIds);
        } else {
            // A null or empty array reads the local subscriptions, then SubscriptionIdsMapper
            // derives a further Observable from them.
            return getLocalSubscriptions()
                    .flatMap(new SubscriptionIdsMapper(this));
        }
    }

    private rx.Observable<ArrayList<SubSourceModel>> getLocalSubscriptions() {
        // Lazy local read.
        return rx.Observable.create(new LocalSubscriptionLoader(this));
    }

    private rx.Observable<ArrayList<SubSourceModel>> fetchSubscriptions(long[] sourceIds) {
        // Joins the ids with commas: [5, 9, 14] gives "5,9,14"; getSubscriptions only sends a
        // non-empty array here.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sourceIds.length; i++) {
            // 解析id
            if (i == 0) {
                sb.append(sourceIds[i]);
            } else {
                sb.append(",").append(sourceIds[i]);
            }
        }
        String ids = sb.toString();
        // SubscriptionSaveAction sees the mapped list; LoadErrorHandler sees errors from the
        // request, the mapping and the save.
        return userApi.getUserSubscriptionList(ids)
                .doOnNext(new UserSubscriptionUpdater(this))
                .flatMap(new UserSubscriptionMapper(this))
                .doOnNext(new SubscriptionSaveAction(this))
                .doOnError(new LoadErrorHandler(this));
    }

    /**
     * Flattens each entry's source info and its news item into one SubSourceModel, in the same
     * order. String fields pass through emptyIfNull, so a null name is stored as "", while ids,
     * priority and display time are copied as they are.
     */
    ArrayList<SubSourceModel> parseSubscriptions(UserSubscribeData subConverterModel) {
        ArrayList<SubConverterModel> rawSourceData = subConverterModel.getData();
        ArrayList<SubSourceModel> finalData = new ArrayList<>();
        for (int i = 0; i < rawSourceData.size(); i++) {
            SubSourceModel toAdd = new SubSourceModel();
            SourceModel source = rawSourceData.get(i).getSource_info();
            NewsModel news = rawSourceData.get(i).getNews();
            toAdd.setId(source.getId());
            toAdd.setName(emptyIfNull(source.getName()));
            toAdd.setProfile(emptyIfNull(source.getProfile()));
            toAdd.setDescription(emptyIfNull(source.getDescription()));
            toAdd.setBackground(emptyIfNull(source.getBackground()));
            toAdd.setPriority(source.getPriority());
            toAdd.setNews_id(news.getId());
            toAdd.setNews_title(emptyIfNull(news.getTitle()));
            toAdd.setData_type(emptyIfNull(news.getData_type()));
            toAdd.setDisplay_time(news.getDisplay_time());
            finalData.add(toAdd);
        }
        return finalData;
    }

    private String emptyIfNull(String string) {
        // TextUtils.isEmpty is true for both null and "", so both give ""; any other string is
        // returned unchanged.
        return TextUtils.isEmpty(string) ? "" : string;
    }

    // 将订阅源存入数据库
    void saveSubscriptionsToDb(ArrayList<SubSourceModel> sourceModels) {
        // Clears the table first, so it ends up holding exactly the given list; a null or empty
        // list leaves it empty.
        subSourceDao.deleteAll();
        if (sourceModels != null && sourceModels.size() > 0) {
            for (SubSourceModel item : sourceModels) {
                // insertOrReplace means an item whose key repeats replaces the earlier row instead
                // of failing.
                subSourceDao.insertOrReplace(item);
            }
            Logger.log("subscribe", "保存Subscription到DB,首项：" + sourceModels.get(0).getName());
        }
    }

    //---------------------------------------------------------------------------
    // ****************** 信息源 ***********************
    // 取得用户可以订阅的信息源
    @Override
    public rx.Observable<ArrayList<SourceModel>> getSubscribableSources(long sourceId, int exchange) {
        // The source endpoints below share one shape: save the raw result, map it, and attach an
        // error hook; 0 is passed fixed in the middle slot.
        return userApi.getSubscribableSources(sourceId, 0, exchange)
                .doOnNext(new SourceListSaver(this))
                .flatMap(new SourceListMapper(this))
                .doOnError(new ErrorFallbackHandler(this));
    }

    // 获得所有的源头
    @Override
    public rx.Observable<ArrayList<SiteModel>> getAllSites(long sourceId, int exchange) {
        return userApi.getAllSite(sourceId, 0, exchange)
                .doOnNext(new SiteSaver(this))
                .flatMap(new SiteListMapper(this))
                .doOnError(new ThrowablePrinter(this));
    }

    @Override
    public rx.Observable<CommonResult> addSite(long sourceId) {
        // The mapped result is still a CommonResult; SiteErrorLogger sees any failure.
        return userApi.addSite(sourceId)
                .doOnNext(new CommonResultSaver(this))
                .flatMap(new CommonResultMapper(this))
                .doOnError(new SiteErrorLogger(this));
    }

    @Override
    public rx.Observable<CommonResult> deleteSite(long sourceId) {
        // Same shape as addSite, on the delete endpoint.
        return userApi.delSite(sourceId)
                .doOnNext(new CommonResultSaveAction(this))
                .flatMap(new CommonResultJustMapper(this))
                .doOnError(new PrintErrorAction(this));
    }

    //-----------------------------------------------------------------------
    // 取得搜索内容
    @Override
    public rx.Observable<ArrayList<NewsModel>> searchNews(String keyWord, int exchange) {
        // The 8 is passed fixed with the keyword and exchange.
        return userApi.getSearchNews(keyWord, exchange, 8)
                .doOnNext(new FeedSaveAction(this))
                .flatMap(new FeedNewsMapper(this))
                .doOnError(new ThrowableLogAction(this));
    }

    @Override
    public rx.Observable<LocalPushModel> getLocalPush(String pushId) {
        // HideLoadingErrorAction sees errors from the request and the mapping.
        return userApi.getLocalPush(pushId)
                .doOnNext(new LocalPushSaveAction(this))
                .flatMap(new LocalPushMapper(this))
                .doOnError(new HideLoadingErrorAction(this));
    }

    // 请求成功时重置错误计数，并按当前模式设置IP或域名
    final void onRequestSuccess() {
        errorCount = 0;
        // Mode 2 keeps the host in the ipAddress field; any other mode resets to mode 0 and the
        // fixed default host. For example, ipMode 1 sends (false, 0, "api.newsapp.example").
        if (this.ipMode == 2) {
            this.hostManager.setBackupUrl(false, this.ipMode, ipAddress);
        } else {
            this.hostManager.setBackupUrl(false, 0, "api.newsapp.example");
        }
        Logger.log("ip_config", "请求成功时， 当前模式：" + this.ipMode + ",IP:" + ipAddress);
    }


    // 联网失败时处理
    final void onRequestFailure() {
//        错误达到上限时，按存储的模式切换IP
        errorCount++;
        // These locals are read from preferences on each call and hide the fields, so the ipMode
        // and ipAddress fields stay unchanged here.
        int ipMode = PrefsUtil.getInt(context, context.getString(R.string.pref_key_ip_mode), 0);
        String ipAddress = PrefsUtil.getString(context, context.getString(R.string.pref_key_ip_address), "api.newsapp.example");
        // With mode 0, the first failure makes the count 1 and nothing happens, and the second
        // makes it 2 and sets the stored host. The count is not reset here, so each later failure
        // calls setBackupUrl again until onRequestSuccess. A stored mode of 2 or more never
        // switches here.
        if (ipMode < 2 && errorCount >= 2) {
            Logger.log("ip_config", "RefreshList, 连续请求错误达上限，Change IP");
            hostManager.setBackupUrl(false, ipMode, ipAddress);
        }
    }

    // 记录异常
    final void logException(String findId, String errorType, String path, String requestDns, String serverIP) {
        // Stamps the record with the wall-clock time in milliseconds and the current loginModel
        // user id, then writes it on the calling thread.
        ExceptionEntity exceptionEntity = new ExceptionEntity();
        exceptionEntity.setTime(System.currentTimeMillis());
        exceptionEntity.setFind_id(findId);
        exceptionEntity.setErr_type(errorType);
        exceptionEntity.setReq_api(path);
        exceptionEntity.setRequest_dns(requestDns);
        exceptionEntity.setReq_ip(serverIP);
        exceptionEntity.setUser_id(loginModel.getId());
        exceptionStore.saveException(exceptionEntity);
    }
}
