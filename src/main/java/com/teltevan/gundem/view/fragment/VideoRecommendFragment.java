/*
 * Video detail page with a 16:9 player, a title and view count, the video's source with a
 * subscribe toggle, and a list of recommended videos. onCreate reads the video id and find id from
 * the arguments and opens the local subscription store. onCreateView binds the views, injects
 * through CommentComponent, attaches the presenter, sizes the player and calls
 * presenter.cancelSubscription with the video id. The news itself arrives through bindNews, which
 * fills the player and header. The presenter reports source details, recommendations and errors
 * back through the SourceNewsView callbacks. Subscription state lives in SubscribeDao and is
 * mirrored by the selected state of btnSubscribe.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.db.SubscribeDbHelper;
import com.teltevan.gundem.datamodel.db.dao.SubscribeDao;
import com.teltevan.gundem.di.component.CommentComponent;
import com.teltevan.gundem.presenter.SourcePresenter2;
import com.teltevan.gundem.contract.SourceNewsView;
import com.teltevan.gundem.tools.CommonUtils;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.ImageOptions;
import com.teltevan.gundem.tools.util.ScreenUtils;
import com.teltevan.gundem.view.activity.ActionCallback;
import com.teltevan.gundem.view.activity.VideoDetailRecommendActivity;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.NewsTagModel;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.videolib.KpnVideoPlayer;
import com.teltevan.widget.KpRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendFragment extends BaseFragment implements View.OnClickListener, SourceNewsView {


    @Bind(R.id.video_source_icon) CircleImageView  video_source_icon;
    @Bind(R.id.video_title) TextView video_title;
    @Bind(R.id.video_browse) TextView video_browse;
    @Bind(R.id.video_source_title) TextView  video_source_title;
    @Bind(R.id.btn_subscribe) TextView  btnSubscribe;
    @Bind(R.id.video_related) TextView  video_related;
    @Bind(R.id.video_player_kpn)  KpnVideoPlayer kpnVideoPlayer;
    @Bind(R.id.mRVFeedList)  KpRecyclerView mRVFeedList;
    @Bind(R.id.recommend_container) LinearLayout recommend_container;
    @Bind(R.id.video_source_container)  LinearLayout video_source_container;
    @Bind(R.id.video_source_container_click) RelativeLayout video_source_container_click;
    private com.nostra13.universalimageloader.core.DisplayImageOptions thumbnailOptions;
    private com.nostra13.universalimageloader.core.DisplayImageOptions sourceIconOptions;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    protected FadeInImageListener displayOptions;
    private AndroidApplication application;
    private SubscribeDbHelper databaseHelper;
    private SubscribeDao subscriptionDao;
    /**
     * Set by showSourceInfo only when the source has both a non-empty profile and a non-empty
     * name; toggleSubscribe does nothing while this is null.
     */
    SourceModel subscribedSource= null;
    long videoId;
    /**
     * Null until bindNews runs. While it is null, onClick skips analytics and onActivityResult's
     * lookup falls into its catch.
     */
    NewsModel newsModel = null;
    private String findId;
    /**
     * The fragment's own copy of the latest recommendations. Row view ids are indexes into this
     * list, which onClick relies on.
     */
    private List<NewsModel> newsList;

    EventTracker analytics;
    private float contentWidth;


    SourcePresenter2 presenter;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of VideoRecommendFragment.
     */
    public static VideoRecommendFragment newInstance() {
        // No arguments are attached here. onCreate reads "id" and "find_id" from getArguments(),
        // so the caller must supply a Bundle through setArguments before the fragment is created.
        VideoRecommendFragment fragment = new VideoRecommendFragment();
        return fragment;
    }

    @Override
    public String getPageName() {
        return "video_recommend_fragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        newsList=new ArrayList<>();
        // Defaults are id 0 and an empty find id when the keys are absent.
        videoId = getArguments().getLong("id", 0);
        findId = getArguments().getString("find_id","");
        // Replaces the reference set by super.onCreate with the same host cast to
        // VideoDetailRecommendActivity; any other host throws ClassCastException here.
        activity= (VideoDetailRecommendActivity) getActivity();
        databaseHelper = new SubscribeDbHelper(getActivity());
        subscriptionDao = new SubscribeDao(databaseHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_video_recommend, container, false);
        ButterKnife.bind(this, rootView);
        // Injection comes before presenter.attachView and initView, both of which use the
        // presenter.
        getComponent(CommentComponent.class)
                .inject(this);
        presenter.attachView(this);
        initView();
        return rootView;

    }

    private void initView() {

        // Must be set first, because setupPlayer reads the window service from application.
        application = (AndroidApplication) activity.getApplication();
        video_title.setTypeface(application.fontMedium);
        video_browse.setTypeface(application.fontRegular);
        video_related.setText(getResources().getText(R.string.title_recommend));
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        thumbnailOptions = ImageOptions.placeholderOptions();
        sourceIconOptions = ImageOptions.defaultOptions();
        displayOptions = new FadeInImageListener();
        video_source_container.setVisibility(View.GONE);
        setupPlayer();
    }

    public void bindNews(NewsModel news){
        // A null news is ignored. Before display, the bound model is stamped with this fragment's
        // video id and find id, replacing whatever values it carried.
        if(news!=null){
            newsModel = news;
            newsModel.getThumbnails().get(0);
            newsModel.setId(videoId);
            newsModel.setFind_id(findId);
            showVideoDetails();
        }
    }

    private void setupPlayer() {
        // Player height follows a 16:9 ratio of the screen width
        WindowManager wm = (WindowManager) application
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // The integer width times 9 is divided as a float by 16. For example, a 1080-pixel-wide
        // screen gives 607.5, which truncates to a 607-pixel player height.
        float height = width * 9 / 16f;
        kpnVideoPlayer.getLayoutParams().height = ((int) height);
        setupBuriedPoint();
        focusTitleAndLoad();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // After any activity result, the button is resynced from the stored subscription state
            // of the bound news source. With no news bound, the exception lands in the catch and
            // nothing changes.
            boolean isSubscribed = subscriptionDao
                    .exists(newsModel.getSource_info().getId());
            updateSubscribeState(isSubscribed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSubscribeState(boolean subscribed) {
        if (subscribed) {
            btnSubscribe.setSelected(true);
        } else {
            btnSubscribe.setSelected(false);
        }

        // A new listener is installed on every call so that the click handler carries the state
        // just shown.
        btnSubscribe.setOnClickListener(new VideoRecommendSubscribeClickListener(this, subscribed));
    }

    final void toggleSubscribe() {
        // Does nothing for source id 0, or before showSourceInfo has stored a source.
        if (newsModel.getSource_info().getId()!=0&&subscribedSource!=null) {
            // The presenter receives the state from before the toggle, and then the local store
            // and the button are flipped. Example: if the source is stored as subscribed,
            // subscribe(source, true) is sent, the button is deselected and the id is removed
            // through delete3.
            presenter.subscribe(subscribedSource,
                    subscriptionDao.exists(newsModel.getSource_info().getId()));
            if (subscriptionDao.exists(newsModel.getSource_info().getId())) {
                btnSubscribe.setSelected(false);
                subscriptionDao.delete3(newsModel.getSource_info().getId());
            } else {
                btnSubscribe.setSelected(true);
                subscriptionDao.insert(newsModel.getSource_info().getId());
            }
        }
    }

    private void showVideoDetails() {

        // The source id is checked for both null and 0. Only a real id gets presenter.deleteSource
        // and a click listener on the source row.
        if(newsModel.getSource_info().getId()!=null&&newsModel.getSource_info().getId()!=0){
            presenter.deleteSource(newsModel.getSource_info().getId());
            video_source_container_click.setOnClickListener(new VideoRecommendSourceClickListener(this));
        }

        video_title.setText(newsModel.getTitle());

        // The read count is passed to formatCount as a string, then followed by a space and the
        // "view" label.
        video_browse.setText(CommonUtils.formatCount(activity, newsModel.getRead_count()+"")+" "+getResources().getText(R.string.view));
        // Only the first thumbnail is used, and the news must carry at least one entry; an empty
        // entry shows placeholder_category instead.
        if (!TextUtils.isEmpty(newsModel.getThumbnails().get(0))) {
            imageLoader.displayImage(newsModel.getThumbnails().get(0),
                    kpnVideoPlayer.thumbImageView, thumbnailOptions,displayOptions);
        } else {
            kpnVideoPlayer.thumbImageView.setImageResource(R.drawable.placeholder_category);
        }
        kpnVideoPlayer.setUp(newsModel.getUrl(),"",false,0);
    }
    void setupBuriedPoint() {
        VideoDetailRecommendActivity videoDetailActivity = (VideoDetailRecommendActivity)getActivity();
        // Called on the KpnVideoPlayer class, not on the kpnVideoPlayer field, with a callback
        // that holds this fragment and its host activity.
        KpnVideoPlayer.setBuriedPoint(new VideoRecommendPlayerCallback(this, videoDetailActivity));
    }

    void focusTitleAndLoad() {
        // Focus is allowed in touch mode as well, so the title can take focus on touch screens.
        video_title.setFocusable(true);
        video_title.setFocusableInTouchMode(true);
        video_title.requestFocus();
        presenter.cancelSubscription(videoId);
    }

    /**
     * Appends a loading row without clearing, so repeated calls stack rows until showRecommendList
     * clears the container. The call is skipped once the views are unbound.
     */
    void addRecommendPlaceholder() {
        if (recommend_container != null) {
            LinearLayout item = (LinearLayout) LayoutInflater.from(getActivity())
                    .inflate(R.layout.list_item_recommend_load, null);
            recommend_container.addView(item);
        }
    }

    /**
     * Also appends without clearing; a tap on this row goes to VideoRecommendCloseClickListener.
     */
    void addNoRecommendView() {
        if (recommend_container != null) {
            LinearLayout item = (LinearLayout) LayoutInflater.from(getActivity())
                    .inflate(R.layout.list_item_recommend_empty, null);
            item.setOnClickListener(new VideoRecommendCloseClickListener(this));
            recommend_container.addView(item);
        }
    }

    void showRecommendList(List<NewsModel> newsList) {

        WindowManager wm = (WindowManager) application
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        if (recommend_container != null&&newsList!=null) {
            // Clearing first removes any placeholder or empty rows and the rows of an earlier
            // list.
            recommend_container.removeAllViews();
            for (int i = 0; i < newsList.size(); i++) {
                RelativeLayout recommendItem = (RelativeLayout) LayoutInflater.from(getActivity())
                        .inflate(R.layout.list_item_video_recommend, null);
                // The view id is the list index, and onClick maps a tap back to newsList by
                // comparing against this id.
                recommendItem.setId(i);

                ImageView thumbnail = (ImageView) recommendItem.findViewById(R.id.img_thumbnail);
                // The thumbnail width is 98% of one third of the screen width minus 20dp, and its
                // height is two thirds of that width. Example: a 1080 px screen with 20dp as 60 px
                // gives 1020, a width of 333 and a height of 222.
                contentWidth = ScreenUtils.getScreenWidth(application) - ScreenUtils.dpToPx(application,20);
                float height = (float) (contentWidth * 0.98 / 3.0);
                float newHeight = height * 2 / 3;
                ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
                params.width = (int) height;
                params.height = (int) newHeight;
                thumbnail.setLayoutParams(params);

                ImageView lineView = (ImageView) recommendItem.findViewById(R.id.line_item_view);
                TextView titleText = (TextView) recommendItem.findViewById(R.id.title_text);
                TextView viewCount = (TextView) recommendItem.findViewById(R.id.view_count);
                TextView topicName = (TextView) recommendItem.findViewById(R.id.topic_name);

                // Index 0 is read unconditionally, so every recommended item needs at least one
                // thumbnail entry.
                imageLoader.displayImage(newsList.get(i).getThumbnails().get(0),
                        thumbnail, thumbnailOptions, displayOptions);

                titleText.setText(newsList.get(i).getTitle());

                // When present, the item's source name goes into the view_count text view.
                if (!TextUtils.isEmpty(newsList.get(i).getSource())) {
                    viewCount.setText(newsList.get(i).getSource());
                    viewCount.setVisibility(View.VISIBLE);
                } else {
                    viewCount.setVisibility(View.GONE);
                }
                // Requires a non-empty tag list whose first tag has a name. The loop writes every
                // tag into the same two views, so the last tag's name and color are the ones
                // shown. Color.parseColor throws IllegalArgumentException on an unparsable color.
                if (newsList.get(i).getTag()!=null&&newsList.get(i).getTag().size() > 0&&!TextUtils.isEmpty(newsList.get(i).getTag().get(0).getName())) {
                    ArrayList<NewsTagModel> tags = newsList.get(i).getTag();
                    for (int j = 0; j < tags.size(); j++) {
                        lineView.setBackgroundColor(Color.parseColor(tags.get(j).getColor()));
                        topicName.setText(tags.get(j).getName());
                        topicName.setTextColor(Color.parseColor(tags.get(j).getColor()));
                        lineView.setVisibility(View.VISIBLE);
                        topicName.setVisibility(View.VISIBLE);
                    }
                } else {
                    topicName.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                }
                recommend_container.addView(recommendItem);
                recommendItem.setOnClickListener(this);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // A linear search for the index equal to the tapped view's id; a view whose id matches no
        // index does nothing.
        if(newsList!=null){
            for (int i = 0; i < newsList.size(); i++) {
                if (i == v.getId()) {
                    Intent intent=VideoDetailRecommendActivity.createIntent(activity,
                            newsList.get(i).getId(),newsList.get(i).getFind_id(),-10);
                    startActivity(intent);
                    if(newsModel!=null){
                        // Sent only when a news item has been bound, because the call reads that
                        // item's category id.
                        analytics.trackComment(videoId,"relevant",findId,-10,newsModel.getCategory_id());
                    }
                    // Placed after startActivity so the transition applies to that start; the
                    // return stops the search after the first match.
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.out_to_left);
                    return;
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with presenter.attachView in onCreateView.
        presenter.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy has unregistered the theme receiver, and nulls the bound view
        // fields.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls releaseAll on the player class whenever the page pauses; presenter.onStop pairs
        // with presenter.onStart in onResume.
        KpnVideoPlayer.releaseAll();
        presenter.onStop();
    }

    @Override
    public void onFeedUpdated() {

    }

    @Override
    public void showInLayout(LayoutInflater inflater, ViewGroup root, ActionCallback callback) {
        super.showInLayout(inflater, root, callback);
    }

    @Override
    public void hideRootView() {
        super.hideRootView();
    }

    @Override
    public void showSourceError(String msg) {
        try {
            // "NoRecommendNews" adds the empty row, and any other message adds a loading
            // placeholder. A null message makes the String switch throw NullPointerException, and
            // the catch turns that into the empty row.
            switch (msg){
                case "NoRecommendNews":
                    addNoRecommendView();
                    return;
                default:
                    addRecommendPlaceholder();
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            addNoRecommendView();
        }
    }

    @Override
    public void showSourceNews(List<NewsModel> newsList) {

        // Items are copied into the fragment's own list before the rows are built, so row ids and
        // onClick indexes follow the same order.
        this.newsList.clear();
        this.newsList.addAll(newsList);
        showRecommendList(newsList);
    }

    /**
     * Left empty, like hideLoading, showError and showEmpty; recommendation load states are shown
     * through showSourceError instead.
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

    @Override
    public void showSourceInfo(SourceModel mSource) {
        try {
            // The source is stored and its row shown only when both profile and name are
            // non-empty; otherwise the row keeps its current visibility.
            if (mSource != null && !TextUtils.isEmpty(mSource.getProfile()) && !TextUtils
                    .isEmpty(mSource.getName())) {
                subscribedSource = mSource;

                if (video_source_container!=null) {
                    video_source_container.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(mSource.getProfile())) {
                    imageLoader.displayImage(mSource.getProfile(), video_source_icon, sourceIconOptions);
                } else {
                    video_source_icon.setImageResource(R.color.non_user_bg);
                }
                video_source_title.setText(mSource.getName());
            }
            // Runs for any source, including one that failed the check above. A null source throws
            // here, and the catch hides the source row.
            updateSubscribeState(subscriptionDao.exists(mSource.getId()));
        } catch (Exception e) {
            e.printStackTrace();
            if(video_source_container!=null) {
                video_source_container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void clearSourceNews() {
        // Hides only the source row; the recommendation rows are left as they are.
        video_source_container.setVisibility(View.GONE);
    }
}
