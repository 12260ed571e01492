/*
 * Shows one news channel as a pull-to-refresh list with load-more paging, inline ads, live match
 * rows and share actions. The channel's name and id travel through the fragment arguments.
 * onCreateView binds views, reads preferences and database lists and builds the adapter, and
 * onActivityCreated then injects the presenter. Refresh and load-more build request parameters
 * (cache flag, site and subscription id lists, page count) and pass them to the presenter. The
 * presenter answers through the MatchNewsView callbacks, which fill the adapter and set its footer
 * state. The first load waits until the adapter exists and the page is visible, whichever happens
 * last.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.db.GuncelDbHelper;
import com.teltevan.gundem.datamodel.db.SubscribeDbHelper;
import com.teltevan.gundem.datamodel.db.dao.SiteDao;
import com.teltevan.gundem.datamodel.db.dao.SubscribeDao;
import com.teltevan.gundem.di.component.DaggerFeedComponent;
import com.teltevan.gundem.di.factory.ParamModule;
import com.teltevan.gundem.contract.MatchNewsView;
import com.teltevan.gundem.presenter.NewsListPresenter;
import com.teltevan.gundem.tools.AnimationHelper;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.share.ShareHelper;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.adapter.NewsAdapter;
import com.teltevan.gundem.view.model.ChannelModel;
import com.teltevan.gundem.view.model.MatchInfo;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.config.SiteModel;
import com.teltevan.videolib.KpnVideoPlayer;
import com.teltevan.widget.KpRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedFragment extends BaseFragment implements MatchNewsView {
    EventTracker statsTracker;

    /**
     * Argument keys read back in onCreate; only the channel's name and id are kept, nothing else
     * of the ChannelModel.
     */
    final static String PARAM_KEY_CHANNEL = "channel";
    final static String PARAM_KEY_CHANNEL_ID = "id";
    ChannelModel channel;

    @Bind(R.id.play_ptr_frame) PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.feed_list) KpRecyclerView mRVFeedList;
    @Bind(R.id.llNoticeArea) LinearLayout mLLNoticeArea;
    @Bind(R.id.guncel_no_more_icon) ImageView guncel_no_more_icon;
    @Bind(R.id.guncel_no_more_info) TextView guncel_no_more_info;
    @Bind(R.id.no_more_news) LinearLayout noMoreNews;
    @Bind(R.id.tvLastRefreshTime) TextView mTVRefreshNotice;
    @Bind(R.id.mContentview) RelativeLayout mContentview;
    @Bind(R.id.tvGuncelMore) TextView tvGuncelMore;
    @Bind(R.id.rlGuncelMore) RelativeLayout rlGuncelMore;
    @Bind(R.id.ivGuncelMore) ImageView ivGuncelMore;

    private SiteDao siteDao;
    List<SiteModel> siteList;
    private GuncelDbHelper dbHelper;
    private SubscribeDbHelper channelDbHelper;
    private SubscribeDao subscribeDao;

    NewsAdapter feedAdapter;
    NewsListPresenter feedPresenter;
    private in.srain.cube.views.ptr.header.PtrClassicDefaultHeader refreshHeader;
    private boolean initialLoad = true;

    List<Long> subscribeIds;

    PopupWindow popupWindow = null;
    private List<NewsModel> newsList;

    /**
     * Comma-joined site ids, rebuilt by loadSiteIds before each refresh and after request code 2;
     * empty unless the channel is 6000 in Turkish.
     */
    private String siteIds = "";
    long[] subscribeIdArray = null;
    /**
     * Comma-joined subscription ids for channel 1000, rebuilt by loadSubscribeIds; loadMore sends
     * whatever the last refresh or activity result left here.
     */
    private String subscribeIdString = "";

    /**
     * Read from preferences in loadLocalData. showNewsList loads an ad when pageCount is a
     * multiple of this value, and a value of 0 or less never loads one.
     */
    private int adInterval = 3;
    private boolean adEnabled = false;

    /**
     * Counts refreshes that returned news; it is sent as a string with every request and also
     * spaces the ads.
     */
    private int pageCount = 0;
    private boolean offlineCacheEnabled = false;
    private boolean loadImageOnNetwork = true;
    private boolean autoLoadGifOnNetwork = false;
    /**
     * visibleToUser and adapterReady together gate the first load in loadIfNeeded, because
     * visibility and view creation can arrive in either order.
     */
    protected boolean visibleToUser;
    protected boolean adapterReady;

    @Override
    public String getPageName() {
        return "FeedFragment";
    }

    @Override
    public void onFeedUpdated() {
        // appVersionCode 1 selects the light resources and any other value the dark ones. The
        // footer colors come from applyColorScheme before the adapter redraws its rows.
        applyColorScheme();
        feedAdapter.notifyDataSetChanged();

        if (AndroidApplication.appVersionCode == 1) {
            mContentview.setBackgroundResource(R.color.color_FFFFFF);
            refreshHeader.setBackgroundResource(R.color.color_FFFFFF);
            ivGuncelMore.setImageResource(R.drawable.guncel_more_icon_pure);
            tvGuncelMore.setTextColor(getResources().getColor(R.color.color_424955));
        } else {
            mContentview.setBackgroundResource(R.color.color_111111);
            refreshHeader.setBackgroundResource(R.color.color_111111);
            ivGuncelMore.setImageResource(R.drawable.guncel_more_icon);
            tvGuncelMore.setTextColor(getResources().getColor(R.color.color_C3C6CC));
        }
    }

    public static FeedFragment newInstance(ChannelModel channel) {
        Bundle bundle = new Bundle();
        // Only the name and id are stored, so onCreate rebuilds a ChannelModel that holds just
        // those two values.
        bundle.putString(PARAM_KEY_CHANNEL, channel.getName());
        bundle.putInt(PARAM_KEY_CHANNEL_ID, channel.getId());
        FeedFragment feedFragment = new FeedFragment();
        feedFragment.setArguments(bundle);
        return feedFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments the channel gets an empty name and id 0, which matches none of the
        // special ids 1000, 3000 or 6000 checked elsewhere.
        String channelName = bundle != null ? bundle.getString(PARAM_KEY_CHANNEL) : "";
        int channelId = bundle != null ? bundle.getInt(PARAM_KEY_CHANNEL_ID, 0) : 0;
        channel = new ChannelModel();
        channel.setName(channelName);
        channel.setId(channelId);

        KpnVideoPlayer.setBuriedPoint(new PlayerBuriedPointListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_generic_list, container, false);
        // Views must be bound before loadLocalData and initViews, which set text, listeners and
        // the adapter on them.
        ButterKnife.bind(this, v);
        loadLocalData();
        initViews();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection runs here, after onCreateView, so the presenter is not yet injected while
        // initViews runs. There loadIfNeeded only posts a delayed runnable.
        initPresenter();
    }

    private void loadAd() {

        Log.d("loadMobAd", "loadMobAd");
        // Requests one native ad that may be either an app-install or a content ad. Each type has
        // its own listener, and FeedAdListener receives the general ad events.
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(getActivity(),
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        builder.forAppInstallAd(new MobAppInstallAdListener(this));
        builder.forContentAd(new MobContentAdListener(this));
        builder.withAdListener(new FeedAdListener(this)).build()
                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    private void initPresenter() {
        // Builds the feed component from the application's component plus the channel id and
        // injects this fragment, which fills feedPresenter before setView links it back to this
        // view.
        DaggerFeedComponent.builder()
                .applicationComponent(((AndroidApplication) getContext().getApplicationContext()).getAppComponent())
                .paramModule(new ParamModule(channel.getId()))
                .build()
                .inject(this);
        feedPresenter.setView(this);
    }

    private void loadLocalData() {
        // Preference defaults: the cache flag keeps its field value (false), the ad interval is 3
        // pages and ads are off.
        offlineCacheEnabled = PrefsUtil.getBoolean(getContext(),
                getString(R.string.pref_key_enable_data_cache),
                offlineCacheEnabled);
        Logger.log("FeedFragment", "Offline Cache 开关 本地：" + offlineCacheEnabled);

        adInterval = PrefsUtil.getInt(getContext(),
                getString(R.string.pref_key_ads_interval),
                3);
        adEnabled = PrefsUtil.getBoolean(getContext(),
                getString(R.string.pref_key_ad),
                false);

        dbHelper = new GuncelDbHelper(getActivity());
        siteDao = new SiteDao(dbHelper);
        // Both lists are read once here; loadSiteIds and loadSubscribeIds read them again before
        // they are used in a request.
        siteList = siteDao.loadAll();

        channelDbHelper = new SubscribeDbHelper(getContext());
        subscribeDao = new SubscribeDao(channelDbHelper);
        subscribeIds = subscribeDao.loadAll();
    }

    /**
     * Builds subscribeIdString only for channel 1000, from a fresh database read. For example, ids
     * 5, 9 and 12 give "5,9,12" and subscribeIdArray {5, 9, 12}. A null or empty list, and every
     * other channel, give an empty string.
     */
    private void loadSubscribeIds() {
        subscribeIdString = "";
        channel.getName();

        if (channel.getId() == 1000) {

            subscribeIds = subscribeDao.loadAll();
            if (subscribeIds == null || subscribeIds.size() < 1) {
                subscribeIdString = "";
            } else {
                subscribeIdArray = new long[subscribeIds.size()];

                for (int i = 0; i < subscribeIds.size(); i++) {
                    subscribeIdArray[i] = subscribeIds.get(i);

                    if (i == 0) {
                        subscribeIdString = "" + String.valueOf(subscribeIds.get(i));
                    } else {
                        subscribeIdString = subscribeIdString + "," + String.valueOf(subscribeIds.get(i));
                    }
                }
            }
        } else {
            subscribeIdString = "";
        }

        Log.d("getSubscribeID", "getSubscribeID: " + subscribeIdString);
    }

    /**
     * Applies the same joining rule to site ids, but only for channel 6000 while languageManager
     * reports "tr". Sites with ids 3 and 7 give "3,7"; anything else gives an empty string.
     */
    private void loadSiteIds() {
        siteIds = "";

        if (channel.getId() == 6000 && languageManager.getCurrentLanguage().equals("tr")) {
            siteList = siteDao.loadAll();
            if (siteList == null || siteList.size() < 1) {
                siteIds = "";
            } else {
                for (int i = 0; i < siteList.size(); i++) {
                    if (i == 0) {
                        siteIds = "" + siteList.get(i).getId();
                    } else {
                        siteIds = siteIds + "," + siteList.get(i).getId();
                    }
                }
            }
        } else {
            siteIds = "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preferences are read again on every resume, so changed image settings apply to items
        // added after the fragment comes back.
        loadSettings();
    }

    private void loadSettings() {
        // Network images default to on, and the network optimize flag, which feeds the automatic
        // GIF setting, defaults to off.
        boolean defaultPref = true;
        boolean defaultOptimizePref = false;
        boolean networkImage = PrefsUtil.getBoolean(getContext(),
                getString(R.string.pref_key_network_image), defaultPref);
        boolean networkOptimize = PrefsUtil.getBoolean(getContext(),
                getString(R.string.pref_key_network_optimize), defaultOptimizePref);

        setNetworkImageState(networkImage);
        setAutoGifState(networkOptimize);
    }

    public void setOfflineCacheState(boolean state) {
        offlineCacheEnabled = state;
        Logger.log("FeedFragment", "Cache State 改变:" + state);
    }

    public void setNetworkImageState(boolean state) {
        loadImageOnNetwork = state;
        Logger.log("FeedFragment", "Network Load Image State 改变:" + state);
    }

    public void setAutoGifState(boolean state) {
        autoLoadGifOnNetwork = state;
        Logger.log("FeedFragment", "Network Auto Load Gif in Network State 改变:" + state);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the adapter and calls cancelAll on the presenter once the view is gone. Also
        // dismisses the version popup if it is still on screen.
        feedAdapter.clearItems();
        feedPresenter.cancelAll();

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated binder; until this runs they still
        // refer to the last inflated views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops all video playback whenever the fragment pauses; setUserVisibleHint does the same
        // when the page is hidden.
        KpnVideoPlayer.releaseAllVideos();
    }

    private void initViews() {

        // Channel 1000 offers adding a source in its empty and more rows; other channels show an
        // apology and a load-more text.
        if (channel.getId() == 1000) {
            tvGuncelMore.setText(getString(R.string.txt_add_new_source));
            guncel_no_more_info.setText(getString(R.string.guncel_no_more_info));
            guncel_no_more_icon.setImageResource(R.drawable.plussign);
        } else {
            guncel_no_more_icon.setImageResource(R.drawable.sss);
            guncel_no_more_info.setText(getString(R.string.txt_sorry));
            tvGuncelMore.setText(getString(R.string.txt_just_loadmore));
        }

        rlGuncelMore.setOnClickListener(new NavigationClickListener(this));

        refreshHeader = new in.srain.cube.views.ptr.header.PtrClassicDefaultHeader(getActivity());
        // Keyed by channel name, so each channel keeps its own last-update time in the header.
        refreshHeader.setLastUpdateTimeKey(channel.getName());
        mPtrFrameLayout.setHeaderView(refreshHeader);
        mPtrFrameLayout.addPtrUIHandler(refreshHeader);
        mPtrFrameLayout.setPtrHandler(new PullToRefreshHandler(this)
        );

        mRVFeedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRVFeedList.setItemAnimator(new DefaultItemAnimator());

        mLLNoticeArea.getViewTreeObserver().addOnGlobalLayoutListener(new NoticeAreaLayoutListener(this));

        feedAdapter = new NewsAdapter(getActivity());
        // Scroll-to-end callbacks from the list go to LoadMoreListener.
        mRVFeedList.setLastVisibleCallbacks(new LoadMoreListener(this));
        feedAdapter.setClickListener(new FeedItemClickListener(this));
        feedAdapter.setActionListener(new FeedCollectListener(this));
        feedAdapter.setShareClickListener(new NewsFacebookShareListener(this));
        feedAdapter.setNewsClickListener(new AdClickListener(this));
        // applyColorScheme calls into feedAdapter, so it must follow the adapter's construction.
        // adapterReady is set only after the adapter is attached, and then loadIfNeeded gets its
        // chance to start the first load.
        applyColorScheme();
        mRVFeedList.setAdapter(feedAdapter);
        adapterReady = true;
        loadIfNeeded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 reloads site ids and 3 reloads subscription ids. Both empty the adapter
        // and restart the list from the top; any other code changes nothing.
        switch (requestCode) {
            case 2:
                feedAdapter.clearItems();
                feedAdapter.reset();
                loadSiteIds();
                resetListView();
                break;
            case 3:
                feedAdapter.clearItems();
                feedAdapter.reset();
                loadSubscribeIds();
                resetListView();
                break;
            default:
                return;
        }
    }

    /**
     * Footer text and background follow the same appVersionCode rule as onFeedUpdated: 1 is light,
     * anything else dark.
     */
    private void applyColorScheme() {
        if (AndroidApplication.appVersionCode == 1) {
            feedAdapter.setFooterTextColor(getResources().getColorStateList(R.color.subtitle_pure));
            feedAdapter.setFooterBackgroundRes(R.color.color_FFFFFF);
        } else {
            feedAdapter.setFooterTextColor(getResources().getColorStateList(R.color.subtitle));
            feedAdapter.setFooterBackgroundRes(R.color.color_111111);
        }
    }

    void showShareDialog(NewsModel newsModel) {
        String title = newsModel.getTitle();
        long id = newsModel.getId();
        // For a title "Match report" and id 42, the text is the title, a space, the share-from
        // string, 42 and a trailing space.
        String content = title + " " + getString(R.string.txt_share_from) + id + " ";

        ShareHelper shareHelper = new ShareHelper(activity);
        shareHelper.setResultListener(new NewsShareListener(this, newsModel));
        shareHelper.setMoreListener(new NewsActionCallback(this, newsModel));
        PopupWindow popWindow = shareHelper.createPopup(content, false);
        popWindow.showAtLocation(mContentview, Gravity.BOTTOM, 0, 0);
    }

    void shareToFacebook(NewsModel newsModel) {
        List<String> thumbnails = newsModel.getThumbnails();
        // The first thumbnail is shared as the picture, or an empty string when there is none.
        String pic = thumbnails != null && thumbnails.size() > 0 ? thumbnails.get(0) : "";
        activity.shareLink(newsModel.getTitle(),
                null,
                getString(R.string.txt_share_from) + newsModel.getId(),
                pic,
                com.facebook.share.widget.ShareDialog.Mode.AUTOMATIC);
    }

    final void loadMore() {
        statsTracker.trackAction(channel.getName());

        int loadMoreState = feedAdapter.getFooterState();
        // 1: loading, 4: nothing more to load
        if (loadMoreState == 1
                || loadMoreState == 4) {
            return;
        }
        // Setting footer state 1 before the request makes later calls return early until
        // appendNews, hideNewsList or showLoadMoreMessage changes it. The adapter's last display
        // time goes to the presenter, and the id lists are sent as the last refresh left them.
        feedAdapter.setFooterState(1);
        long lastId = feedAdapter.getLastDisplayTime();
        String dataCache = offlineCacheEnabled ? "on" : "off";

        Logger.log("FeedFragment", "LoadMore offline cache 开关" + dataCache);
        feedPresenter.loadMoreNews(lastId, dataCache, siteIds, pageCount + "", subscribeIdString, "");
    }

    final void refresh() {
        statsTracker.trackLogout(channel.getName());
        // Returns when the view is already gone, after the tracking call above has already run.
        if (mPtrFrameLayout == null) return;

        long lastId = feedAdapter.getFirstDisplayTime();
        String dataCache = offlineCacheEnabled ? "on" : "off";
        // Channels 3000 and 6000 always request without the offline cache, whatever the preference
        // says.
        if (channel.getId() == 3000 || channel.getId() == 6000) {
            dataCache = "off";
        }

        Logger.log("FeedFragment", "Refresh offline cache 开关：" + dataCache);

        // Both id lists are rebuilt from the database just before the request, so sites or
        // subscriptions changed since the last load are included.
        loadSiteIds();
        loadSubscribeIds();
        feedPresenter.loadNewsList(lastId,
                refreshHeader.b(),
                dataCache,
                siteIds,
                pageCount + "",
                subscribeIdString,
                "");
    }

    @Override
    public void showNewsError(String errorDesc) {

        // Handled the same as clearNewsList: hide the more row, end the refresh animation and show
        // the network notice. The content is replaced with the error layout only when the adapter
        // holds no data, so already shown news stays.
        rlGuncelMore.setVisibility(View.GONE);
        mPtrFrameLayout.refreshComplete();
        showRefreshNotice(getString(R.string.error_network));

        if (feedAdapter.getDataCount() == 0) { // no data
            showError();
        }
    }

    @Override
    public void clearNewsList() {

        rlGuncelMore.setVisibility(View.GONE);
        mPtrFrameLayout.refreshComplete();
        showRefreshNotice(getString(R.string.error_network));

        if (feedAdapter.getDataCount() == 0) { // no data
            showError();
        }
    }

    private void showRefreshNotice(String notice) {
        mTVRefreshNotice.setText(notice);
        // The notice slides in, and HideNoticeAreaRunnable is posted one second later on the
        // notice area.
        new AnimationHelper().createSlideUpAnimation(mLLNoticeArea).start();
        mLLNoticeArea.setVisibility(View.VISIBLE);
        mLLNoticeArea.postDelayed(new HideNoticeAreaRunnable(this), 1000);
    }

    @Override
    public void showNewsFeed(List<NewsModel> newsModels) {

        // showNewsList runs first, so prependItems has already changed the adapter by the time
        // hasItems is checked below.
        showNewsList(newsModels);
        // && binds tighter than ||, so this reads (6000 and Turkish) or 1000. For those channels
        // the more row shows, and an empty result with an empty adapter swaps the list for the
        // no-more-news view.
        if (channel.getId() == 6000 && languageManager.getCurrentLanguage().equals("tr") || channel.getId() == 1000) {
            rlGuncelMore.setVisibility(View.VISIBLE);

            if (newsModels == null || newsModels.size() == 0) {
                if (!feedAdapter.hasItems()) {
                    noMoreNews.setVisibility(View.VISIBLE);
                    mPtrFrameLayout.setVisibility(View.GONE);
                } else {
                    noMoreNews.setVisibility(View.GONE);
                    mPtrFrameLayout.setVisibility(View.VISIBLE);
                }
            } else {
                initialLoad = false;
                noMoreNews.setVisibility(View.GONE);
                mPtrFrameLayout.setVisibility(View.VISIBLE);
            }
        } else {
            rlGuncelMore.setVisibility(View.GONE);
        }

        feedPresenter.cacheDetails(getContext(), newsModels);

        showVersionTipIfNeeded();
    }

    /**
     * Keeps the tip state in preferences. On the first call, 0 becomes 1 and nothing shows. On a
     * later call with status 1 and version code 51, the state becomes 2 and the tip shows; with
     * status 2 it never shows again. For example: first feed 0→1, no tip; second feed on version
     * 51 1→2, tip; third feed nothing.
     */
    private boolean showVersionTipIfNeeded() {
        boolean showCompleted = false;
        final int latestFlag = 51;

        int status = PrefsUtil.getInt(activity, getString(R.string.versionTips), 0);
        int versionCode = getVersionCode(activity);

        if (status == 0) {
            PrefsUtil.putInt(activity, getString(R.string.versionTips), 1);
        } else if (latestFlag == versionCode && status == 1) {
            PrefsUtil.putInt(activity, getString(R.string.versionTips), 2);

            showVersionTip();
            showCompleted = true;
        }
        return showCompleted;
    }


    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // Falls back to 0 when the package is not found, and 0 never equals the tip's version
            // 51.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return versionCode;
    }

    private void showVersionTip() {
        View layout = LayoutInflater.from(activity).inflate(R.layout.version_tips, null, false);
        // Kept in popupWindow so onDestroyView can dismiss it. The confirm button gets
        // LoginClickListener, and DismissPopupRunnable is posted six seconds later.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_111111)));
        popupWindow.showAtLocation(mContentview, Gravity.BOTTOM, 0, 0);

        layout.findViewById(R.id.tvVersionSure).setOnClickListener(new LoginClickListener(this));

        Handler handler = new Handler();
        handler.postDelayed(new DismissPopupRunnable(this), 6000);
    }

    private void showNewsList(List<NewsModel> newsModels) {
        showEmpty();

        mPtrFrameLayout.refreshComplete();
        refreshHeader.a();

        // Only a non-empty result replaces newsList, goes in front of the current items and
        // advances pageCount.
        if (newsModels.size() == 0) {
            showRefreshNotice(getString(R.string.error_no_update));
        } else {
            newsList = newsModels;
            showRefreshNotice(getString(R.string.txt_refresh_notice, newsModels.size()));
            feedAdapter.setImageLoading(loadImageOnNetwork, autoLoadGifOnNetwork);
            feedAdapter.prependItems(newsModels);
            // With interval 3 and ads on, pageCount 0 loads an ad, 1 and 2 do not, and 3 loads
            // again. pageCount grows by one in both branches.
            if (adInterval > 0 && pageCount % adInterval == 0 && adEnabled) {
                loadAd();
                pageCount++;
            } else {
                pageCount++;
            }
        }
    }

    @Override
    public void hideNewsList() {
        // States 2 here and 3 in showLoadMoreMessage both leave loadMore free to run again, unlike
        // 1 and 4.
        feedAdapter.setFooterState(2);
    }

    @Override
    public void showLoadMoreMessage(String error) {
        feedAdapter.setFooterState(3);
    }

    @Override
    public void appendNews(List<NewsModel> newsModels) {
        // An empty page sets footer state 4, which stops further loadMore calls. A non-empty page
        // is appended and the footer goes back to 0 so the next page can load.
        if (newsModels.size() == 0) {
            feedAdapter.setFooterState(4);
        } else {
            newsList = newsModels;
            feedAdapter.setImageLoading(loadImageOnNetwork, autoLoadGifOnNetwork);
            feedAdapter.appendItems(newsModels);
            feedAdapter.setFooterState(0);
        }
    }

    @Override
    public void showMatches(ArrayList<MatchInfo> matchList) {

        // A single match counts as none: only two or more add view type 1001, but the list is
        // passed to the adapter either way.
        if (matchList != null && matchList.size() > 1) {
            feedAdapter.addCustomViewType(1001);
            feedAdapter.setItemListener(new LiveSportsClickListener(this));
        } else {
            feedAdapter.removeCustomViewType(1001);
        }
        feedAdapter.setMatches(matchList);
    }


    public boolean hasNews() {
        return feedAdapter.getDataCount() > 0;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
        // Puts the error layout into mContentview with FeedRefreshListener attached.
        showInLayout(activity.getLayoutInflater(), mContentview, new FeedRefreshListener(this));
    }

    @Override
    public void showEmpty() {
        hideRootView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before onCreateView; loadIfNeeded then does nothing until initViews sets
        // adapterReady and calls it again.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            onVisibleLoad();
        } else {
            visibleToUser = false;
            KpnVideoPlayer.releaseAllVideos();
        }
    }

    public void resetListView() {
        // autoRefresh starts the pull-to-refresh through the handler set in initViews.
        mPtrFrameLayout.autoRefresh();
        if (noMoreNews != null) {
            noMoreNews.setVisibility(View.GONE);
        }
        if (mRVFeedList != null) {
            mPtrFrameLayout.setVisibility(View.VISIBLE);
            mRVFeedList.scrollToPosition(0);
        }
    }

    public void loadIfNeeded() {
        // Needs both flags set and an empty adapter; the runnable is posted 500 ms later on the
        // refresh frame. A page that becomes visible while it already has news loads nothing.
        if (adapterReady && visibleToUser) {
            if (!hasNews()) {
                mPtrFrameLayout.postDelayed(new RefreshCompleteRunnable(this), 500);
            }

        }
    }

    /**
     * Called when the page becomes visible; it only delegates to loadIfNeeded.
     */
    protected void onVisibleLoad() {
        loadIfNeeded();
    }
}
