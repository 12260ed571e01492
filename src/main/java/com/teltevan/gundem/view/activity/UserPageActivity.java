/*
 * Shows a user's header (name and avatar) above a paged list of that user's comments, either for
 * the signed-in user or for another user named by intent extras. onCreate follows a fixed order:
 * bind views, register the user-info receiver, inject the presenter, read the intent and build the
 * layout and adapter in computeVelocity, fill the header in recycleVelocityTracker, then request
 * the first page in loadDimensions. The presenter answers through the CommentListView callbacks,
 * which set the adapter's footer state and append rows. loadDimensions reads that footer state to
 * decide whether another request may start, and onThemeApplied recolours the views.
 */
package com.teltevan.gundem.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.presenter.UserCommentsPresenter;
import com.teltevan.gundem.contract.CommentListView;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.ViewFader;
import com.teltevan.gundem.view.adapter.CommentAdapter;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.widget.KpRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class UserPageActivity extends BaseActivity implements CommentListView {
    @Bind(R.id.cl_news_page_container)
    RelativeLayout contentView;

    @Bind(R.id.fab_userinfo)
    FloatingActionButton fabBtn;
    @Bind(R.id.toolbar)
    Toolbar myToolbar;
    @Bind(R.id.toolbar_source_title_tv)
    TextView tvSourceTitle;
    @Bind(R.id.toolbar_back_img)
    ImageView btnHomeBack;

    @Bind(R.id.recycler_view_user_page)
    KpRecyclerView mRecyclerView;


    @Bind(R.id.tv_user_name)
    TextView tvUserName;

    @Bind(R.id.toolbar_container)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @Bind(R.id.appbar_user)
    AppBarLayout appBarLayout;


    @Bind(R.id.civ_user_icon)
    CircleImageView civUserIcon;

    @Bind(R.id.tv_empty_user_page)
    TextView tvEmptyView;


    /**
     * Application object; it is also the layout manager's context and the value returned by
     * getContext.
     */
    AndroidApplication application;

    @Inject
    UserCommentsPresenter userPresenter;

    /**
     * 0 on the signed-in user's own page, otherwise the his_id extra; it is passed with each
     * comment request.
     */
    private long userId = 0;
    private String userName;
    private String userProfile;

    /**
     * Tracks whether the small toolbar title is faded in, so updateTitleVisibility fades only on a
     * change. It starts false to match the INVISIBLE fade in configureLayout.
     */
    private boolean titleVisible = false;

    CommentAdapter adapter;
    /**
     * Built at field initialization with this activity. It is registered in onCreate and
     * unregistered in onDestroy.
     */
    protected BroadcastReceiver userInfoReceiver = new UserInfoReceiver(this);

    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);

        ButterKnife.bind(this);
        application = (AndroidApplication) getApplication();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.kloupeak.UPDATE_USER_INFO");
        // Listens for the single UPDATE_USER_INFO action; onDestroy undoes this registration.
        registerReceiver(userInfoReceiver, intentFilter);
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // The order matters. The presenter must be injected before computeVelocity reads its login
        // model. computeVelocity creates the adapter used by loadDimensions and the display
        // options used by recycleVelocityTracker, and imageLoader must be set before the avatar is
        // displayed.
        bindPresenters();
        computeVelocity();
        recycleVelocityTracker();
        loadDimensions();
    }

    /**
     * Opens the signed-in user's own page: from_page 1 makes computeVelocity take the login-model
     * branch and call configureLayout(false).
     */
    public static Intent createIntent(Context context) {
        Intent i = new Intent(context, UserPageActivity.class);
        i.putExtra("from_page", 1);
        return i;
    }

    /**
     * Sets up the list, toolbar, floating button and adapter. showBack true (another user's page)
     * shows the back image, clears the fab's behavior and anchor, and hides it. false hides the
     * back image and anchors the fab to the app bar's bottom end with dp16 margins. userName and
     * userProfile must already be set, since the titles and the new adapter use them.
     */
    private void configureLayout(boolean showBack) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(application));
        mRecyclerView.setEmptyView(tvEmptyView);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setLastVisibleCallbacks(new UserPageLoadListener(this));

        setSupportActionBar(myToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (showBack){
            btnHomeBack.setVisibility(View.VISIBLE);
            btnHomeBack.setOnClickListener(new UserPageMainClickListener(this));
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) fabBtn.getLayoutParams();
            params.setBehavior(null);
            params.setAnchorId(View.NO_ID);
            fabBtn.setLayoutParams(params);
            fabBtn.setVisibility(View.GONE);
        } else {
            btnHomeBack.setVisibility(View.GONE);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) fabBtn.getLayoutParams();
            params.setBehavior(new FloatingActionButton.Behavior());
            params.setAnchorId(R.id.appbar_user);
            params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp16);
            params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp16);
            params.anchorGravity = Gravity.END | Gravity.BOTTOM;
            fabBtn.setLayoutParams(params);
        }

        // A null or empty userName falls back to the page's default title; the small toolbar title
        // and the collapsing title always get the same text.
        if (!TextUtils.isEmpty(userName)) {
            tvSourceTitle.setText(userName);
            collapsingToolbarLayout.setTitle(userName);
        } else {
            tvSourceTitle.setText(getString(R.string.title_activity_user_page));
            collapsingToolbarLayout.setTitle(getString(R.string.title_activity_user_page));
        }

        // Starts the small toolbar title hidden, in line with titleVisible being false.
        ViewFader.fade(tvSourceTitle, 0, View.INVISIBLE);
        myToolbar.setNavigationOnClickListener(new UserPageBackClickListener(this));

        appBarLayout.addOnOffsetChangedListener(new UserPageOffsetListener(this));
        // The adapter takes the user's name and profile when it is built, which is why this runs
        // after computeVelocity assigns them.
        adapter = new CommentAdapter(this, userName, userProfile);
        adapter.setClickListener(new UserPageNewsClickListener(this));

        updateAdapterColors();
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Fades the toolbar title in once ratio reaches 0.9 and out below that, acting only on a
     * change. Example: at 0.95 while hidden it fades in and sets titleVisible; 0.97 then does
     * nothing; 0.5 fades it out.
     */
    void updateTitleVisibility(float ratio) {
        if (ratio >= 0.9f) {
            if (!titleVisible) {
                ViewFader.fade(tvSourceTitle, 200, View.VISIBLE);
                titleVisible = true;
            }
        } else {
            if (titleVisible) {
                ViewFader.fade(tvSourceTitle, 200, View.INVISIBLE);
                titleVisible = false;
            }
        }
    }

    /**
     * Builds the avatar display options (memory and disk caching, 200 ms fade-in) and picks the
     * page mode from the from_page extra, which defaults to 1.
     */
    private void computeVelocity() {
        Intent intent = getIntent();
        displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(200))
                .build();

        // 1 is the own page: userId 0, with name and avatar from the presenter's login model. 2 is
        // another user's page: id, name and avatar come from the his_ extras, and the id defaults
        // to 0.
        int from_where = intent.getIntExtra("from_page", 1);
        switch (from_where) {
            case 1:
                //from my profile page
                userId = 0;
                userName = userPresenter.getLoginModel().getName();
                userProfile = userPresenter.getLoginModel().getProfile();
                configureLayout(false);
                break;
            case 2:
                //another user's page
                userId = intent.getLongExtra("his_id", 0);
                userName = intent.getStringExtra("his_name");
                userProfile = intent.getStringExtra("his_profile");
                configureLayout(true);
                break;
        }
    }

    /**
     * Fills the header from userName and userProfile. A non-empty profile is loaded into the
     * avatar with displayOptions; otherwise the default drawable is shown. An empty name shows the
     * default name text, and each fallback logs a debug line.
     */
    final void recycleVelocityTracker(){
        if (!TextUtils.isEmpty(userName)) {
            tvUserName.setText(userName);
        } else {
            tvUserName.setText(R.string.text_default_user_name);
            Logger.debug("UserPageActivity", "Name is null.");
        }

        if (!TextUtils.isEmpty(userProfile)) {
            imageLoader.displayImage(userProfile, civUserIcon, displayOptions);
        } else {
            civUserIcon.setImageResource(R.drawable.ic_default_profile_400_000);
            Logger.debug("UserPageActivity", "Profile is null.");
        }
    }

    private void updateAdapterColors() {
        // appVersionCode 1 selects the night footer colour; every other value selects the day
        // colour.
        if (AndroidApplication.appVersionCode == 1) {
            adapter.setFooterTextColor(getResources().getColorStateList(R.color.night_color_tertiary_text));
        } else {
            adapter.setFooterTextColor(getResources().getColorStateList(R.color.color_tertiary_dark_text));
        }
    }

    private void bindPresenters() {
        // Injection fills userPresenter, so attachView has to come after it.
        getComponent().inject(this);
        userPresenter.attachView(this);
    }

    /**
     * Starts the next comment request unless the footer state is 1 or 4. Setting 1 before the call
     * makes a repeat call ignored while a request is pending. Example: state 0 sets 1 and loads;
     * an immediate second call sees 1 and returns; once showComments gets a page under 7 items it
     * sets 4, and later calls do nothing.
     */
    public void loadDimensions() {
        if (adapter.getFooterState() != 1 &&
                adapter.getFooterState() != 4) {

            adapter.setFooterState(1);
            // The adapter's last create time is passed to the presenter along with userId.
            long lastTime = adapter.getLastCreateTime();
            userPresenter.loadComments(userId, lastTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStart and onStop are paired with resume and pause, so the presenter runs only while
        // the page is in the foreground.
        userPresenter.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        userPresenter.onStop();
    }

    @Override
    public void onThemeApplied() {
        updateAdapterColors();
        // Any appVersionCode other than 0 takes the night resources for these views; the footer
        // colour follows updateAdapterColors' own test.
        if (AndroidApplication.appVersionCode != 0) {
            tvEmptyView.setTextColor(getResources().getColor(R.color.night_color_tertiary_text));
            contentView.setBackgroundResource(R.color.color_background_news_detail_night);
            tvUserName.setTextColor(getResources().getColor(R.color.night_primary_text));
            myToolbar.setTitleTextColor(getResources().getColor(R.color.night_color_icons));
            myToolbar.setBackgroundColor(getResources().getColor(R.color.night_color_primary));
            myToolbar.setNavigationIcon(R.drawable.user_page_nav_back_night);
            tvSourceTitle.setTextColor(getResources().getColor(R.color.night_primary_text));
            btnHomeBack.setImageResource(R.drawable.ic_btn_back_day);
        } else {
            tvEmptyView.setTextColor(getResources().getColor(R.color.color_tertiary_dark_text));
            contentView.setBackgroundResource(R.color.color_background_news_detail_day);
            tvUserName.setTextColor(getResources().getColor(R.color.color_primary_text));
            myToolbar.setTitleTextColor(getResources().getColor(R.color.color_icons));
            myToolbar.setBackgroundColor(getResources().getColor(R.color.color_primary));
            myToolbar.setNavigationIcon(R.drawable.user_page_nav_back);
            tvSourceTitle.setTextColor(getResources().getColor(R.color.color_primary_text));
            btnHomeBack.setImageResource(R.drawable.ic_btn_back_night);
        }
        // Rebinds all rows so items already on screen pick up the new colours.
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        // Undoes onCreate: the receiver registered there, the view binding and the presenter.
        super.onDestroy();
        unregisterReceiver(userInfoReceiver);
        ButterKnife.unbind(this);
        userPresenter.onDestroy();
    }


    @Override
    public void finish() {
        super.finish();
    }

    @OnClick(R.id.fab_userinfo)
    void onFabClick() {
        startActivity(UserInfoSettingActivity.createIntent(UserPageActivity.this));
        overridePendingTransition(R.anim.activity_pop_in, R.anim.activity_pop_out);
    }





    /**
     * Sets the footer state from the page size, then appends the page. null gives 4. An empty page
     * with nothing listed yet shows the empty view and gives 5. Otherwise 0 to 6 items give 4 (last
     * page). 7 or more items give 0 so more can load. Example: 7 items give 0; 3 items give 4.
     */
    @Override
    public void showComments(ArrayList<CommentModel> models) {
        if (models == null){
            // A null result adds nothing; only the footer changes.
            adapter.setFooterState(4);
        } else {
            // The empty view shows only when both this page and the adapter are empty. An empty
            // page after earlier rows falls to the next branch and gives 4.
            if (models.size() == 0 && adapter.getDataCount() == 0) {
                mRecyclerView.setEmptyVisible(true);
                adapter.notifyDataSetChanged();
                adapter.setFooterState(5);
                appBarLayout.computeScroll();
            } else if (models.size() < 7) {
                adapter.setFooterState(4);
            } else {
                adapter.setFooterState(0);
            }
            // Runs for every non-null result, including an empty one.
            adapter.addComments(models);
        }
    }

    @Override
    public void showCommentError(String error) {
        // With no rows, the whole page shows the error overlay. With rows already listed, only the
        // footer switches to 3 and the list stays.
        if (adapter.getDataCount() == 0) {
            adapter.setFooterState(5);
            showError();
        } else {
            adapter.setFooterState(3);
        }
    }

    @Override
    public void clearComments() {
        // Footer 5 when nothing is listed, otherwise 2.
        if (adapter.getDataCount() == 0) {
            adapter.setFooterState(5);
        } else {
            adapter.setFooterState(2);
        }
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showError() {
        // Places the overlay over contentView with a callback that holds this activity.
        showOverlay(getLayoutInflater(), contentView, new UserPageCallback(this));
    }

    @Override
    public void showEmpty() {
        hideOverlay();
    }

    @Override
    public Context getContext() {
        // Returns the application context, not the activity.
        return application;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
