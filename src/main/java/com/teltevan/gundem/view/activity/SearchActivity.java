/*
 * Runs a keyword search screen: the typed keyword is handed to the injected presenter, and pages
 * of results arrive through the LatestNewsView callbacks. They are appended to a NewsAdapter shown
 * in a KpRecyclerView. The adapter's footer state serves as the paging gate shared between search
 * and the callbacks. search sets it before each request, and the callbacks set it back to idle, or
 * to the "no more results" value on an empty page. Three visibility helpers switch the screen
 * between the list, the loading indicator and the error layout. Colours for dark or light come
 * from AndroidApplication.appVersionCode.
 */
package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.DaggerSearchComponent;
import com.teltevan.gundem.di.factory.SearchModule;
import com.teltevan.gundem.presenter.TopicPresenter;
import com.teltevan.gundem.contract.LatestNewsView;
import com.teltevan.gundem.view.adapter.NewsAdapter;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.widget.LoadingView;
import com.teltevan.widget.KpRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements LatestNewsView {


    @Bind(R.id.frag_disco_rv_feedlist)
    KpRecyclerView mRVFeedList;

    @Bind(R.id.fragment_container)
    FrameLayout container;

    @Inject
    TopicPresenter searchPresenter;

    @Bind(R.id.search_et)
    EditText search_et;

    @Bind(R.id.search_btn)
    TextView search_btn;

    @Bind(R.id.search_error)
    LinearLayout search_error;

    @Bind(R.id.search_background)
    LinearLayout search_background;

    @Bind(R.id.circle_iv)
    LoadingView circle_iv;

    @Bind(R.id.search_clear)
    ImageView search_clear;

    @Bind(R.id.search_tools)
    RelativeLayout search_tools;

    @Bind(R.id.search_driver)
    View search_driver;


    /**
     * Created in setupRecyclerView. The footer states used here are 1 while a page loads, 4 once
     * an empty page has arrived, and 0 otherwise.
     */
    NewsAdapter adapter;


    /**
     * Neither flag changes in this class; both are passed to setImageLoading each time a non-empty
     * page arrives.
     */
    private boolean loadMoreEnabled = true;
    private boolean showFooter = false;
    /**
     * Passed to loadTopics by search and raised by one only after a non-empty page, so two
     * non-empty pages make the next request ask for page 3.
     */
    int pageNumber = 1;
    String keyword = "";


    public static Intent createIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Views must be bound before setupRecyclerView and applyTheme dereference them. Injection
        // comes before setupListeners so the presenter exists by the time an editor action can
        // call search.
        ButterKnife.bind(this);
        this.injectDependencies();
        this.setupRecyclerView();
        this.setupListeners();
    }


    /**
     * setView registers this activity as the receiver of the presenter's callbacks; without it the
     * results would have nowhere to go.
     */
    private void injectDependencies() {
        DaggerSearchComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(createModule())
                .searchModule(new SearchModule())
                .build()
                .inject(this);
        this.searchPresenter.setView(this);
    }

    /**
     * The adapter is created before applyTheme because applyTheme sets footer colours on it. With
     * the adapter still null, that call would throw.
     */
    private void setupRecyclerView() {
        circle_iv.setVisibility(View.GONE);
        search_clear.setOnClickListener(new ClearSearchClickListener(this));
        mRVFeedList.setLayoutManager(new LinearLayoutManager(this));
        mRVFeedList.setItemAnimator(new DefaultItemAnimator());
        mRVFeedList.setLastVisibleCallbacks(new SearchLoadMoreListener(this));
        adapter = new NewsAdapter(this);
        applyTheme();
        mRVFeedList.setAdapter(adapter);
        adapter.setClickListener(new SearchItemClickListener(this));
    }

    private void setupListeners() {
        search_et.setOnEditorActionListener(new SearchEditorActionListener(this));
        search_btn.setOnClickListener(new SearchBackClickListener(this));
    }


    /**
     * Each helper sets all three views, so only one of list, error layout or loading indicator is
     * visible at a time. This one shows the list.
     */
    void loadDimensions() {
        mRVFeedList.setVisibility(View.VISIBLE);
        circle_iv.setVisibility(View.GONE);
        search_error.setVisibility(View.GONE);
    }

    /**
     * Shows only the error layout.
     */
    void computeVelocity() {
        mRVFeedList.setVisibility(View.GONE);
        circle_iv.setVisibility(View.GONE);
        search_error.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the loading indicator.
     */
    void recycleVelocityTracker() {
        mRVFeedList.setVisibility(View.GONE);
        circle_iv.setVisibility(View.VISIBLE);
        search_error.setVisibility(View.GONE);
    }


    /**
     * TextUtils.isEmpty is true for null or "". That case shows the error layout and resets the
     * field to its hint instead of querying.
     */
    void search(String keyword) {

        if (TextUtils.isEmpty(keyword)) {
            computeVelocity();
            search_et.setText("");
            search_et.setHint(getResources().getString(R.string.search_hint));
        } else {
            // ignore the request while a page is loading or when no further results are available
            if (this.adapter.getFooterState() == 1 || this.adapter.getFooterState() == 4) {
                return;
            }

            // Marking the footer as loading before the request makes any further call return early
            // until showLatestNews, clearLatest or showError resets the state.
            this.adapter.setFooterState(1);
            this.searchPresenter.loadTopics(keyword, pageNumber);
        }

    }

    @Override
    protected void onResume() {
        // The presenter's onStart, onStop and dispose calls track onResume, onPause and onDestroy
        // respectively.
        this.searchPresenter.onStart();
        super.onResume();
    }

    @Override
    protected void onPause() {
        this.searchPresenter.onStop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        this.searchPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onThemeApplied() {
        // Existing rows are rebound after the colours change so that they pick up the new theme.
        applyTheme();
        adapter.notifyDataSetChanged();
    }


    private void applyTheme() {
        // A value of 1 selects the dark palette; any other value selects the light one. Both
        // branches style the same set of views.
        if (AndroidApplication.appVersionCode == 1) {
            search_btn.setTextColor(getResources().getColor(R.color.dark_theme_text_dialog_dark));
            search_et.setTextColor(getResources().getColor(R.color.dark_theme_text_dialog_dark));
            search_et.setHintTextColor(getResources().getColor(R.color.dark_theme_text_dialog_hint));
            search_tools.setBackgroundColor(getResources().getColor(R.color.dark_theme_bg_search_tools));
            search_driver.setBackgroundColor(getResources().getColor(R.color.dark_theme_bg_search_driver));
            adapter.setFooterTextColor(getResources().getColorStateList(R.color.dark_theme_disco_loading));
            search_background.setBackgroundResource(R.drawable.search_input_dark);
            search_clear.setBackgroundResource(R.drawable.close_dark);

            Drawable drawable = getResources().getDrawable(R.drawable.search_ic_dark);
            // setCompoundDrawables draws with the drawable's current bounds. Unlike the
            // WithIntrinsicBounds variant, it sets no size itself, so without setBounds the icon
            // would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            search_et.setCompoundDrawables(drawable, null, null, null);

            adapter.setFooterBackgroundRes(R.color.footer_progress_bg_dark);
        } else {
            search_btn.setTextColor(getResources().getColor(R.color.light_theme_text_dialog_dark));
            search_et.setTextColor(getResources().getColor(R.color.light_theme_text_dialog_dark));
            search_et.setHintTextColor(getResources().getColor(R.color.light_theme_text_dialog_hint));
            search_tools.setBackgroundColor(getResources().getColor(R.color.light_theme_bg_search_tools));
            search_driver.setBackgroundColor(getResources().getColor(R.color.light_theme_bg_search_driver));
            adapter.setFooterTextColor(getResources().getColorStateList(R.color.light_theme_disco_loading));
            search_background.setBackgroundResource(R.drawable.search_input);
            search_clear.setBackgroundResource(R.drawable.close);

            Drawable drawable = getResources().getDrawable(R.drawable.search_ic);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            search_et.setCompoundDrawables(drawable, null, null, null);

            adapter.setFooterBackgroundRes(R.color.footer_progress_bg);
        }
    }

    /**
     * An empty page sets footer state 4, which makes every later search call return early. A
     * non-empty page is appended, advances pageNumber and reopens the gate with state 0.
     */
    @Override
    public void showLatestNews(List<NewsModel> latestNewsModels) {
        System.out.println("search Success " + latestNewsModels.size());
        if (latestNewsModels.size() == 0){
            adapter.setFooterState(4);
        } else {
            this.adapter.setImageLoading(loadMoreEnabled, showFooter);
            adapter.appendItems(latestNewsModels);
            pageNumber += 1;
            adapter.setFooterState(0);
            this.loadDimensions();
        }
    }

    @Override
    public void clearLatest() {
        // Releases the paging gate. The error layout replaces the list only when nothing has been
        // loaded yet; otherwise earlier results stay on screen.
        adapter.setFooterState(0);
        if (adapter.getDataCount() == 0){
            computeVelocity();
        }
        System.out.println("search Failed ");
    }

    @Override
    public Context getContext() {
        // Hands out the application context rather than the activity itself.
        return getApplicationContext();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        // Resetting the footer to 0 lets a later search go through. The overlay is inflated into
        // container with a retry listener bound to this activity.
        adapter.setFooterState(0);
        circle_iv.setVisibility(View.GONE);
        this.showOverlay(this.getLayoutInflater(), this.container, new SearchRetryListener(this));
    }

    @Override
    public void showEmpty() {
        this.hideOverlay();
    }

    @Override
    protected void trackAndFinish(String label, String action) {
        super.trackAndFinish(label, action);
    }

}
