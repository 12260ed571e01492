/*
 * Shows one news article inside a ScrollWebView and feeds it data through a JavaScript bridge
 * named "kpdetail". onCreate reads the article ids and an optional url from the arguments, and
 * onCreateView builds the web view, injects the presenter and sets up the page client and
 * listener. Once setNews hands over the model, the matching HTML template or the online url loads.
 * The page then pulls title, content, comments, related items and ads through JsInteration
 * getters. Presenter callbacks and setComments store JSON or ads and call page functions such as
 * loadRelated or loadAd. Bridge calls arrive off the UI thread, so actions are posted to
 * mainHandler, and onDestroyView sets destroyed so later page calls are skipped.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.CommentComponent;
import com.teltevan.gundem.presenter.NewsPresenter;
import com.teltevan.gundem.contract.SearchResultView;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.NetworkUtils;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.activity.DetailActivity;
import com.teltevan.gundem.view.activity.WelcomeActivity;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.gundem.widget.ScrollWebView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class DetailFragment extends BaseFragment implements SearchResultView {
    @Bind(R.id.detail_view)
    RelativeLayout detail_view;

    @Bind(R.id.shadow_img)
    ImageView shadow_img;
    public static DetailFragment newInstance() {
        return new DetailFragment();
    }
    private AndroidApplication application;
    private RelativeLayout rootView2;
    ScrollWebView webView;
    /**
     * Set in onDestroyView; showWebView and the load methods check it so no script reaches a
     * destroyed web view.
     */
    protected boolean destroyed = false;

    private long pushId = 0L;
    private long newsId;
    private String findId;
    private long startTime;
    int listId;
    String url;
    /**
     * Starts as an empty JSON array so getComment returns parsable JSON before any comments
     * arrive; relatedJson does the same for getRelated.
     */
    String commentJson = "[]";
    String relatedJson = "[]";
    /**
     * Bridge methods post their work to this handler so it runs on its looper instead of the
     * bridge thread.
     */
    static Handler mainHandler = new Handler();
    DetailActivity activity3;

    NewsModel news = null;
    boolean pendingFlag = false;
    /**
     * Ensures onAdShow reports an ad impression only once per fragment instance.
     */
    boolean adShown = false;

    /**
     * Highest reading fraction reported by the page, from 0 up to 1.0, sent to statsTracker when
     * the view is destroyed.
     */
    public float readPercent;


    ArrayList<NewsModel> adList;

    @Inject
    NewsPresenter presenter;

    @Inject
    EventTracker statsTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "id" gives 0, and setNews copies this value onto the model.
        newsId = getArguments().getLong("id", 0L);
        listId = getArguments().getInt("list_id",0);
        findId = getArguments().getString("find_id");
        pushId = getArguments().getLong("push_id", -1L);
        // A null url makes loadDetailPage fall back to a bundled template in its default language
        // branch.
        url = getArguments().getString("url",null);
        startTime = System.currentTimeMillis();
        // The host must be a DetailActivity; any other activity throws ClassCastException here.
        activity3 = (DetailActivity)getActivity();
        application = (AndroidApplication) activity3.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView2 = (RelativeLayout)inflater.inflate(R.layout.fragment_detail, container, false);

        // The web view is created in code and placed inside the detail_view container before
        // binding, so the bound detail_view field is the same container that onDestroyView later
        // removes it from.
        webView = new ScrollWebView(getContext());
        ViewGroup webviewHolder = (ViewGroup)rootView2.findViewById(R.id.detail_view);
        webviewHolder.addView(webView);
        ButterKnife.bind(this, rootView2);

        // Injection must come before setView, because presenter stays null until the component
        // fills it.
        getComponent(CommentComponent.class).inject(this);
        presenter.setView(this);

        setupWebView();
        return rootView2;
    }

    private void setupWebView() {
        webView.setWebViewClient(new DetailUrlClient(this));
        webView.addJavascriptInterface(new JsInteration(), "kpdetail");
        // On Wi-Fi the image setting is left as it is; off Wi-Fi, images are blocked only when the
        // save_streamingdata preference is false, and that preference defaults to true.
        if (!NetworkUtils.isWifi(application)) {
            if (!PrefsUtil.getBoolean(application, application.getString(R.string.save_streamingdata), true)) {
                webView.getSettings().setBlockNetworkImage(true);
            } else
                webView.getSettings().setBlockNetworkImage(false);
        }

        webView.setPageListener(new DetailAdListener(this));
    }

    /**
     * Reads the content and sets it back on the same model only when it is non-empty; null or
     * empty content is left untouched.
     */
    private void syncContent() {
        String content = news.getContent();
        if(!TextUtils.isEmpty(content)) {
            news.setContent(content);
        }
    }

    /**
     * Calls the page's loadComment function; the page can read commentJson through getComment.
     */
    private void loadComments() {
        if (news != null&&!destroyed)
            webView.loadUrl("javascript:loadComment();");

    }

    private void loadRelated2() {
        if (news != null &&!destroyed) {
            webView.loadUrl("javascript:loadRelated();");
        }
    }

    private void loadAd2() {
        if (news != null &&!destroyed) {
            webView.loadUrl("javascript:loadAd();");
        }
    }

    /**
     * Picks the page by language and theme. For id, de and pt, appVersionCode 0 loads the day
     * asset and any other value loads the night asset; for example "de" with 1 gives
     * index_night_de.html. For other languages, a given url U is loaded as U +
     * "&platform=android&version=" + the version code in either theme, so U is expected to already
     * carry a query string.
     */
    private void loadDetailPage() {
        if (news != null &&!destroyed && activity3!=null) {
            activity3.startIndexing(news.getTitle());
            switch (presenter.getLanguage()) {
                case "id":
                    if (AndroidApplication.appVersionCode == 0) {
                        webView.loadUrl("file:///android_asset/detail/index_id.html");
                    } else {
                        webView.loadUrl("file:///android_asset/detail/index_night_id.html");
                    }
                    break;
                case "de":
                    if (AndroidApplication.appVersionCode == 0) {
                        webView.loadUrl("file:///android_asset/detail/index_de.html");
                    } else {
                        webView.loadUrl("file:///android_asset/detail/index_night_de.html");
                    }
                    break;
                case "pt":
                    if (AndroidApplication.appVersionCode == 0) {
                        webView.loadUrl("file:///android_asset/detail/index_pt.html");
                    } else {
                        webView.loadUrl("file:///android_asset/detail/index_night_pt.html");
                    }
                    break;
                default:
                    if (AndroidApplication.appVersionCode == 0) {

                        if(url!=null){
                            String urlOnline = url+"&platform=android&version="+ WelcomeActivity.getVersionCode(activity3);
                            webView.loadUrl(urlOnline);
                        }
                        else    webView.loadUrl("file:///android_asset/detail/index.html");

                    } else {
                        if(url!=null){
                            String urlOnline = url+"&platform=android&version="+ WelcomeActivity.getVersionCode(activity3);
                            webView.loadUrl(urlOnline);
                        }else webView.loadUrl("file:///android_asset/detail/index_night.html");
                    }
                    break;
            }

            // Runs after the load has started and lifts image blocking only under the same Wi-Fi
            // or preference rule used in setupWebView, so images stay blocked off Wi-Fi when the
            // preference is false.
            unblockNetworkImages();
        }


    }

    private void unblockNetworkImages() {
        if (NetworkUtils.isWifi(application)
                || PrefsUtil.getBoolean(application, application.getString(R.string.save_streamingdata), true)) {
            webView.getSettings().setBlockNetworkImage(false);
        }
    }


    /**
     * A null model is ignored. Otherwise the model's id and find_id are replaced by the fragment's
     * arguments before the page loads. A NullPointerException from the comment-count update is
     * printed and swallowed so loading still goes ahead.
     */
    public void setNews(NewsModel data) {
        if (data!=null) {
            news = data;
            news.setId(newsId);
            news.setFind_id(findId);
            try {
                activity3.setCommentCount(news.getComment_count());
            }catch (NullPointerException e){
                e.printStackTrace();
            }
            syncContent();
            loadDetailPage();
        }
    }

    final void refreshNews() {
        presenter.loadNews();
    }

    /**
     * Sends only a non-empty comment list, serialised to JSON with Gson, and setComments then
     * escapes it and triggers loadComment.
     */
    final void sendCommentsToJs() {
        ArrayList<CommentModel> commentModels = activity3.getComments();
        if(commentModels != null && commentModels.size() > 0)
            setComments(new Gson().toJson(activity3.getComments()));
    }

    /**
     * Reads news without a null check, so it must run only after setNews has stored a model.
     */
    final void recordView() {
        presenter.loadRecommendations(news.getId(),news.getCategory_id());
    }

    public void updateFontsize() {
        webView.loadUrl("javascript: loadFontsize()");
    }

    //------------------------------------fragment lifecycle -------------------------------------------------------------
    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        // Pending presenter requests are cancelled first so their callbacks do not drive the web
        // view being torn down. The view is removed from its container before destroy(), and
        // destroyed is set afterwards so later load calls return early.
        super.onDestroyView();
        presenter.cancelAll();
        detail_view.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        destroyed = true;
        if (news!=null){
            // Reading time runs from onCreate to view destruction, in milliseconds.
            long duration = System.currentTimeMillis() - startTime;
            statsTracker.trackReadPercent(news,readPercent,duration,listId);
        }
    }

    @Override
    public void onFeedUpdated() {
        webView.loadUrl("javascript: loadTheme()");
    }

    //-------------------------------interface implement------------------------------------------------------------

    @Override
    public String getPageName() {
        return "detail_fragment";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The presenter delivers related-article data through this error callback; the raw string is
     * kept for getRelated and the page is told to load it.
     */
    @Override
    public void showSearchError(String data) {
        relatedJson = data;
        loadRelated2();

    }

    @Override
    public void showSearchResults(ArrayList<NewsModel> data) {
        // Only the first element of this list is used, as the ad served through getAdTitle,
        // getAdUrl and getAdSrc.
        adList = data;
        loadAd2();
    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Angle brackets are replaced by HTML entities before the page reads the JSON, so "<b>"
     * reaches the page as "&lt;b&gt;" text rather than markup.
     */
    public void setComments(String data) {
        commentJson = data;
        commentJson = commentJson.replace("<", "&lt;").replace(">", "&gt;");
        Logger.debug("hot_comment",commentJson);
        loadComments();
    }

    final void showWebView() {
        if(news != null&&!destroyed)
            webView.setVisibility(View.VISIBLE);

    }

    void reportAdImpression(int adLoc) {
        if (adList != null && adList.size() > 0) {
            NewsModel adModel = adList.get(0);
            statsTracker.trackAdView(adModel.getAd_id(), adLoc);
        }
    }


    /**
     * time is in seconds; multiplying by 1000L makes it a long before the product is formed, so
     * 2000000000 seconds becomes 2000000000000 ms without int overflow. A null Integer throws on
     * unboxing.
     */
    private String formatDateLong(Integer time) {
        SimpleDateFormat sdf = new SimpleDateFormat("d MMMM yyyy HH:mm:ss");
        return sdf.format(new Date(time * 1000L));
    }

    private String formatDateShort(Integer time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-d HH:mm:ss");
        return sdf.format(new Date(time * 1000L));
    }

    /**
     * Stored values 1 to 4 map to "s", "m", "l" and "xl"; any other value, including whatever an
     * unset preference returns, gives "m".
     */
    final String getFontsizeSetting(){
        int font= PrefsUtil.getInt(application,getString(R.string.font_size));
        String fontstr ="m";
        switch (font) {
            case 1:
                fontstr = "s";
                break;
            case 2:
                fontstr = "m";
                break;
            case 3:
                fontstr = "l";
                break;
            case 4:
                fontstr = "xl";
                break;
        }
        return fontstr;
    }


    final void shareNews(String channelName) {
        statsTracker.trackNewsRead(news, channelName,getString(R.string.detailpage),listId);
    }

    /**
     * Allows one reaction per article: if the article is already liked or disliked, a toast is
     * shown and nothing changes. Otherwise the local flag and count are updated first so the page
     * can read them at once, the event is tracked, and the presenter is called with code 5, where
     * likeNews uses 2. Any exception, such as a null news, is printed and swallowed.
     */
    final void dislikeNews(){
        try{
            if(news.isLiked())
            {
                ToastUtils.show(application,R.string.detail_unlike);
            }
            else if (news.isDisliked()){
                ToastUtils.show(application,R.string.detail_undislike);
            }
            else{
                news.setDisliked(true);
                news.setDislike_count(news.getDislike_count()+1);
                statsTracker.trackDislike(getString(R.string.detailpage),news,listId);
                presenter.likeNews(news.getId(), 5);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    final void likeNews(){
        try {
            if (news.isLiked()) {
                ToastUtils.show(application, R.string.detail_unlike);
            } else if (news.isDisliked()) {
                ToastUtils.show(application, R.string.detail_undislike);
            } else {
                news.setLiked(true);
                news.setLike_count(news.getLike_count() + 1);
                statsTracker.trackLike(getString(R.string.detailpage), news, listId);
                presenter.likeNews(news.getId(), 2);

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Bridge exposed to the detail page's JavaScript as "kpdetail"
    public class JsInteration {

        /**
         * Gives the posted Runnables that receive this bridge a path back to the fragment.
         */
        final DetailFragment fragment = DetailFragment.this;

        @JavascriptInterface
        public void onLoadFinished() {
            // Posts one task at once and a second 200 ms later, both on mainHandler rather than
            // the bridge thread.
            mainHandler.post(new DetailRefreshTask(this));

            mainHandler.postDelayed(new DetailUpdateTask(this), 200);
        }

        @JavascriptInterface
        public void onCommentClick(){
            mainHandler.post(new DetailRetryTask(this));
        }

        @JavascriptInterface
        public void onDetailClick(long newsId) {
            mainHandler.post(new OpenSpecialDetailRunnable(this,newsId));
        }

        @JavascriptInterface
        public String getFontsize(){
            return getFontsizeSetting();
        }


        @JavascriptInterface
        public int getTheme() {
            return AndroidApplication.appVersionCode;
        }

        @JavascriptInterface
        public String getTitle() {
            // Returns the title without a null check; the page is loaded only from setNews, which
            // has already stored news.
            return news.getTitle();
        }

        @JavascriptInterface
        public String getDisplaytime() {

            // The result is the source name, a space and the long date, or an empty string when no
            // model is set.
            String displaytime = "";
            if (news != null) {
                displaytime = news.getSource() + " " + formatDateLong(news.getPublish_time());
            }
            return displaytime;
        }

        @JavascriptInterface
        public String getContent() {
            return news.getContent();
        }

        @JavascriptInterface
        public void onCheckSource(){
            // The click is tracked before the article's original url, if any, is opened in an
            // external viewer; NEW_TASK lets the intent start outside the current task.
            if (statsTracker != null) {
                statsTracker.trackNewsSource(news,listId);
            }
            if(!TextUtils.isEmpty(news.getUrl())){
                Uri uri = Uri.parse(news.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        }

        @JavascriptInterface
        public String getRelated() {
            return relatedJson;
        }

        @JavascriptInterface
        public void getRelatedClick(int listId,String findId,int position){
            mainHandler.post(new RecommendOpenRunnable(this,listId,findId,position));
        }
        /**
         * Tracks a related-item open with the fixed label "relevant" and value -10 next to the
         * item's ids and position.
         */
        final void recommendAgent(long topicId,String findId,int position){
            statsTracker.trackComment(topicId,"relevant", findId, -10, position);
        }

        @JavascriptInterface
        public int getLikeCount(){
            return news.getLike_count();
        }

        @JavascriptInterface
        public int getLiked(){
            // JavaScript receives 1 or 0 instead of a boolean; any exception while reading the
            // model leaves 0.
            int like = 0;
            try{
                if(news.isLiked()){
                    like = 1;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return like;
        }

        @JavascriptInterface
        public void onPostLike(){
           mainHandler.post(new JsRefreshRunnable(this));
        }

        @JavascriptInterface
        public int getDislikeCount(){
            return news.getDislike_count();
        }

        @JavascriptInterface
        public int getDisliked(){
            int dislike = 0;
            try{
                if(news.isDisliked()){
                    dislike = 1;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return dislike;
        }

        @JavascriptInterface
        public void onPostDislike(){
            mainHandler.post(new JsReloadRunnable(this));
        }

        @JavascriptInterface
        public String getComment() {
            return commentJson;
        }


        @JavascriptInterface
        public void setClientReadPercent(float readPercent){
            // Keeps only the largest value, capped at 1.0: 0.4 then 0.3 keeps 0.4, and 1.2 is
            // stored as 1.0. The field starts at 0, so negative values are never stored.
            if (readPercent > DetailFragment.this.readPercent) {
                if (readPercent > 1.0f) {
                    readPercent = 1.0f;
                }
                DetailFragment.this.readPercent = readPercent;
            }
        }

        @JavascriptInterface
        public String getAdTitle() {
            // An empty string tells the page there is no ad to show.
            if (adList != null && adList.size() > 0)
                return adList.get(0).getTitle();
            else
                return "";
        }

        @JavascriptInterface
        public String getAdUrl() {
            if (adList != null && adList.size() > 0) {
                Log.d("AD_URL" ,"getAdUrl"+ adList.get(0).getUrl());
                return adList.get(0).getUrl();
            } else
                Log.d("AD_URL" ,"getAdUrl" + " null");
                return "";
        }

        @JavascriptInterface
        public String getAdSrc() {
            // Returns the first thumbnail of the first ad, or an empty string when there are no
            // ads or no thumbnails.
            if (adList != null && adList.size() > 0) {
                ArrayList<String> thumbnails = adList.get(0).getThumbnails();
                if (thumbnails != null && thumbnails.size() > 0) {
                    Logger.debug("news",news.getContent());
                    Log.d("AD_URL" ,"getAdSrc"+ thumbnails.get(0));
                    return thumbnails.get(0);
                } else
                    Log.d("AD_URL" ,"getAdSrc" + " null");
                    return "";
            } else
                Log.d("AD_URL" ,"getAdSrc" + " null");
                return "";
        }

        @JavascriptInterface
        public void onAdClick(String url) {
            mainHandler.post(new OpenFeedRunnable(this,url));
        }

        @JavascriptInterface
        public void onAdShow() {
            // The first call reports the first ad with location 1000; adShown makes every later
            // call do nothing.
            if (!adShown) {
                adShown = true;
                reportAdImpression(1000);
            }
        }

        @JavascriptInterface
        public String getSourceName(){
            // Throws when source_info is null; hasSourceInfo tells the page whether this and
            // getSourceLogo have data.
            return news.getSource_info().getName();
        }

        @JavascriptInterface
        public String getSourceLogo(){
            return  news.getSource_info().getProfile();
        }

        @JavascriptInterface
        public String getSourceTime(){
            return formatDateShort(news.getPublish_time());
        }

        @JavascriptInterface
        public void onSourceClick(){
            if(activity3!=null) activity3.openSourcePage();
        }

        @JavascriptInterface
        public boolean hasSourceInfo(){
            // True only when the source model, its id, its name and its profile are all present.
            SourceModel m = news.getSource_info();
            return m != null &&
                    m.getId() != null &&
                    !TextUtils.isEmpty(m.getName()) &&
                    !TextUtils.isEmpty(m.getProfile());
        }

        @JavascriptInterface
        public void shareOnPlatform(int which){
            // The platform index is passed on unchanged to ShareRunnable, which runs on
            // mainHandler.
            mainHandler.post(new ShareRunnable(this, which));
        }
    }
}
