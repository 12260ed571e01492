/*
 * Lets the user manage which sites are followed, with favorites in a horizontal upper list and the
 * remaining sites in a vertical lower list. onCreate builds the Dagger component, injects this
 * activity, attaches it to the presenter, opens the site DAO, sets up views and starts a
 * background thread. Results come back through the SiteView callbacks: showSites fills the lower
 * list after dropping sites already in existingSites, showSiteName and showError show empty or
 * error states. Moving a site between lists is split in two: addFavorite or unfavorite copies it
 * to the front of the other list, and removeFromLower or removeFromUpper drops it from its source,
 * so the two calls must be paired. Each list field and its adapter must be kept at matching
 * positions.
 */
package com.teltevan.gundem.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.contract.SiteView;
import com.teltevan.gundem.datamodel.db.GuncelDbHelper;
import com.teltevan.gundem.datamodel.db.dao.SiteDao;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.di.component.DaggerFragmentComponent;
import com.teltevan.gundem.presenter.SiteListPresenter;
import com.teltevan.gundem.tools.FullyLinearLayoutManager;
import com.teltevan.gundem.view.adapter.SimpleSiteAdapter;
import com.teltevan.gundem.view.adapter.SiteAdapter;
import com.teltevan.gundem.view.model.config.SiteModel;

import java.util.ArrayList;
import java.util.List;

public class GuncelListActivity extends BaseActivity implements ComponentProvider, SiteView {
    /**
     * Backs upperAdapter; positions must match the adapter for the index-based methods below.
     */
    List<SiteModel> favorites;
    /**
     * Backs lowerAdapter; filterSites replaces it with the filtered list it was given.
     */
    List<SiteModel> others;
    /**
     * Sites excluded by filterSites; null after construction, so it must be assigned before
     * showSites runs.
     */
    List<SiteModel> existingSites;
    SiteListPresenter favoriteManager;
    /**
     * The site most recently moved by addFavorite or unfavorite.
     */
    SiteModel selectedSite;
    Handler uiHandler;
    Handler refreshHandler;
    Runnable onLoadedTask;
    Runnable onErrorTask;
    Handler delayHandler;
    Runnable dismissTask;
    /**
     * Built in onCreate over dbHelper.
     */
    SiteDao siteDao;
    LinearLayout emptyContainer;
    FrameLayout topPanel;
    FrameLayout bottomPanel;
    private Toolbar toolbar;

    private View headerTop;
    private View headerMiddle;
    private View headerBottom;
    private View headerFooter;

    private FrameLayout listContainer;
    private SimpleSiteAdapter upperAdapter;
    private RecyclerView upperList;
    private SiteAdapter lowerAdapter;
    private RecyclerView lowerList;
    private ScrollView scrollContainer;
    private TextView statusText;
    private ImageView emptyImage;
    private TextView emptyAction;
    private TextView emptyDescription;
    private TextView emptyTitle;
    private GuncelDbHelper dbHelper;
    private FragmentComponent component;

    /**
     * Lists, handlers and tasks are built at instantiation, before onCreate, each task bound to
     * this activity.
     */
    public GuncelListActivity() {
        this.favorites = new ArrayList();
        this.others = new ArrayList();
        this.existingSites = null;
        this.selectedSite = null;
        this.uiHandler = new GuncelListHandler(this);
        this.refreshHandler = new GuncelListResultHandler(this);
        this.onLoadedTask = new GuncelListFilterRunnable(this);
        this.onErrorTask = new GuncelListCheckRunnable(this);
        this.delayHandler = new Handler();
        this.dismissTask = new GuncelFinishRunnable(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, GuncelListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guncel_list);
        // The component's inject call runs first; favoriteManager is not assigned anywhere else in
        // this class, so it must be injected before attachView uses it.
        setupComponent();
        this.favoriteManager.attachView(this);
        dbHelper = new GuncelDbHelper(this);
        this.siteDao = new SiteDao(dbHelper);
        initViews();
        // Starts loading only after initViews, so the views exist when the work begins.
        startLoading();
    }

    private void setupComponent() {
        // Combines the application component with this activity's module; the result is also
        // returned by provideComponent.
        this.component = DaggerFragmentComponent.builder().applicationComponent(getComponent()).activityModule(createModule()).build();
        this.component.inject(this);
    }

    private void initViews() {
        this.headerTop = findViewById(R.id.guncel_header_top);
        this.headerMiddle = findViewById(R.id.guncel_header_middle);
        this.headerBottom = findViewById(R.id.guncel_header_bottom);
        this.headerFooter = findViewById(R.id.guncel_header_footer);
        this.emptyTitle = (TextView) findViewById(R.id.guncel_empty_title);
        this.emptyAction = (TextView) findViewById(R.id.guncel_empty_action);
        this.emptyDescription = (TextView) findViewById(R.id.guncel_empty_description);
        this.emptyImage = (ImageView) findViewById(R.id.guncel_empty_image);
        this.scrollContainer = (ScrollView) findViewById(R.id.guncel_scroll_container);
        this.topPanel = (FrameLayout) findViewById(R.id.guncel_top_panel);
        this.bottomPanel = (FrameLayout) findViewById(R.id.guncel_bottom_panel);
        this.listContainer = (FrameLayout) findViewById(R.id.guncel_list_container);
        this.toolbar = (Toolbar) findViewById(R.id.guncel_toolbar);
        this.toolbar.setTitle(getResources().getString(R.string.title_guncel_list));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(new GuncelListClickListener(this));
        this.statusText = (TextView) findViewById(R.id.guncel_status_text);
        this.upperList = (RecyclerView) findViewById(R.id.guncel_upper_list);
        this.upperAdapter = new SimpleSiteAdapter(this);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this);
        // 0 is LinearLayoutManager.HORIZONTAL.
        horizontalLayoutManager.setOrientation(0);
        this.upperList.setLayoutManager(horizontalLayoutManager);
        // Items fade in with an overshoot interpolator of tension 1.0.
        this.upperList.setItemAnimator(new jp.wasabeef.recyclerview.animators.FadeInAnimator(new OvershootInterpolator(1.0f)));
        this.upperList.setAdapter(this.upperAdapter);
        this.upperAdapter.setOnItemClickListener(new GuncelItemClickListener(this));
        this.lowerList = (RecyclerView) findViewById(R.id.guncel_lower_list);
        this.emptyContainer = (LinearLayout) findViewById(R.id.guncel_empty_container);
        this.lowerAdapter = new SiteAdapter(this);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        // The lower list sits inside scrollContainer; nested scrolling is turned off so the list
        // does not scroll on its own.
        this.lowerList.setNestedScrollingEnabled(false);
        this.lowerList.setLayoutManager(layoutManager);
        this.lowerList.setItemAnimator(new jp.wasabeef.recyclerview.animators.FadeInAnimator(new OvershootInterpolator(1.0f)));
        this.lowerList.setAdapter(this.lowerAdapter);
        this.lowerAdapter.setOnItemClickListener(new GuncelItemSwipeListener(this));
        this.emptyContainer.setOnClickListener(new GuncelRetryClickListener(this));
        // appVersionCode 1 selects the night resources; the return skips the day set below.
        if (AndroidApplication.appVersionCode == 1) {
            this.headerTop.setBackgroundResource(R.color.divider_night);
            this.headerMiddle.setBackgroundResource(R.color.divider_night);
            this.headerBottom.setBackgroundResource(R.color.divider_night);
            this.headerFooter.setBackgroundResource(R.color.divider_night);
            this.listContainer.setBackgroundResource(R.color.settingcontent_bg_night);
            this.emptyAction.setBackgroundResource(R.color.comment_bg_night);
            this.emptyDescription.setBackgroundResource(R.color.comment_bg_night);
            this.emptyContainer.setBackgroundResource(R.color.settingcontent_bg_night);
            this.topPanel.setBackgroundResource(R.drawable.guncel_panel_bg_night);
            this.bottomPanel.setBackgroundResource(R.drawable.guncel_panel_bg_night);
            return;
        }
        this.headerTop.setBackgroundResource(R.color.divider_day);
        this.headerMiddle.setBackgroundResource(R.color.divider_day);
        this.headerBottom.setBackgroundResource(R.color.divider_day);
        this.headerFooter.setBackgroundResource(R.color.divider_day);
        this.listContainer.setBackgroundResource(R.color.settingcontent_bg);
        this.emptyAction.setBackgroundResource(R.color.comment_bg);
        this.emptyDescription.setBackgroundResource(R.color.comment_bg);
        this.emptyContainer.setBackgroundResource(R.color.settingcontent_bg);
        this.topPanel.setBackgroundResource(R.drawable.guncel_panel_bg);
        this.bottomPanel.setBackgroundResource(R.drawable.guncel_panel_bg);
    }

    final void refreshList() {
        refreshFavorites();
    }

    final void requestSites() {
        // Asks the presenter for the site list with arguments 0 and 8.
        this.favoriteManager.loadSites(0L, 8);
    }

    void showListState(boolean hasData) {
        if (!hasData) {
            // 0 is View.VISIBLE and 8 is View.GONE; without data only the message is shown and
            // upperList keeps its current visibility.
            this.statusText.setVisibility(0);
            this.statusText.setText(getResources().getString(R.string.guncel_no_favorites));
            return;
        }
        this.statusText.setVisibility(8);
        this.upperList.setVisibility(0);
    }

    /**
     * Swaps between the lower list (data) and the error panel (no data).
     */
    void showEmptyState(boolean hasData) {
        if (hasData) {
            this.emptyContainer.setVisibility(8);
            this.lowerList.setVisibility(0);
            return;
        }
        this.emptyContainer.setVisibility(0);
        this.lowerList.setVisibility(8);
        this.emptyImage.setImageResource(R.drawable.guncel_empty_error);
        this.emptyTitle.setText(getResources().getString(R.string.guncel_load_error));
    }

    private void refreshFavorites() {
        this.upperAdapter.setSites(this.favorites);
    }

    /**
     * Takes others[location], subscribes by id and puts the site at the front of favorites and the
     * upper adapter; it stays in others until removeFromLower runs. Once favorites has more than 3
     * entries, the list scrolls back to position 0 so the new item is in view. Any exception, such
     * as a bad index, is printed and swallowed; if it happens after subscribeSite, the lists are
     * only partly updated.
     */
    void addFavorite(int location) {
        try {
            this.favoriteManager.subscribeSite(this.others.get(location).getId());
            this.selectedSite = this.others.get(location);
            this.favorites.add(0, this.others.get(location));
            this.upperAdapter.addItem(this.others.get(location), 0);
            if (this.favorites.size() > 3) {
                this.upperList.smoothScrollToPosition(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Mirror of addFavorite: unsubscribes and copies favorites[location] to the front of others
     * and the lower adapter, leaving removal to removeFromUpper.
     */
    final void unfavorite(int location) {
        try {
            this.favoriteManager.unsubscribeSite(this.favorites.get(location).getId());
            this.selectedSite = this.favorites.get(location);
            this.others.add(0, this.favorites.get(location));
            this.lowerAdapter.addItem(this.favorites.get(location), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    final void removeFromUpper(int location) {
        try {
            // Removes from the adapter, then the list; both must hold the same item at location.
            this.upperAdapter.removeAt(location);
            this.favorites.remove(location);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    final void removeFromLower(int location) {
        try {
            // Same order as removeFromUpper, for the lower list and others.
            this.lowerAdapter.removeAt(location);
            this.others.remove(location);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private Thread startupThread = new Thread(new LoadArticlesTask(this));
    private Thread loadThread = new Thread(new GuncelListLoadRunnable(this));
    private void startLoading() {
        // startupThread is created once with the activity, and a Thread can only start once, so a
        // second call would throw IllegalThreadStateException.
        this.startupThread.start();
    }

    @Override
    public void showSiteName(String name) {
        this.emptyContainer.setVisibility(0);
        this.lowerList.setVisibility(8);
        // The literal "null" selects the retry state with a clickable panel; any other name shows
        // the no-sites state. name itself must be non-null.
        if (name.equals("null")) {
            this.emptyImage.setImageResource(R.drawable.guncel_empty_error);
            this.emptyTitle.setText(getResources().getString(R.string.guncel_load_error));
            this.emptyContainer.setClickable(true);
            return;
        }
        this.emptyImage.setImageResource(R.drawable.guncel_empty_sites);
        this.emptyTitle.setText(getResources().getString(R.string.guncel_no_sites));
        this.emptyContainer.setClickable(false);
    }

    @Override
    public void showSites(ArrayList<SiteModel> sites) {
        // Reveals the content and disables retry clicks before filtering.
        this.scrollContainer.setVisibility(0);
        this.emptyContainer.setClickable(false);
        filterSites(sites);
    }

    private void filterSites(ArrayList<SiteModel> sites) {
        // Removes, in place, each site whose id appears in existingSites. After a removal, i--
        // makes the loop re-check the element that moved into slot i; e.g. ids [5,7,9] with
        // existing [7] remove 7 at i=1, then i returns to 1 and checks 9.
        for (int i = 0; i < sites.size(); i++) {
            long newsId = sites.get(i).getId();
            for (int j = 0; j < this.existingSites.size(); j++) {
                if (newsId == this.existingSites.get(j).getId()) {
                    sites.remove(i);
                    i--;
                }
            }
        }
        // others becomes the same list object that was passed in, now filtered.
        this.others = sites;
        showEmptyState(this.others.size() > 0);
        this.lowerAdapter.setSites(this.others);
    }

    @Override
    public void onThemeApplied() {
    }
    public void loadDimensions() {

    }

    public void computeVelocity() {
    }

    ProgressDialog loadingDialog2 = null;

    final void showLoadingDialog() {
        // Indeterminate and cancelable; dismissTask is posted to run 500ms later.
        this.loadingDialog2 = ProgressDialog.show(this, null, getString(R.string.guncel_loading), true, true);
        this.delayHandler.postDelayed(this.dismissTask, 500L);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; it only shows the loading dialog, which schedules dismissTask.
        showLoadingDialog();
    }

    @Override
    public void showOverlay(LayoutInflater inflater, ViewGroup parent, ActionCallback onClickListener) {
        super.showOverlay(inflater, parent, onClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void hideOverlay() {
        super.hideOverlay();
    }

    public FragmentComponent getFragmentComponent() {
        return this.component;
    }

    @Override
    public Object provideComponent() {
        return getFragmentComponent();
    }

    @Override
    public Context getContext() {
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
        // Hides the content and shows the overlay inside listContainer with
        // GuncelListRefreshCallback as its action.
        this.scrollContainer.setVisibility(8);
        showOverlay(getLayoutInflater(), this.listContainer, new GuncelListRefreshCallback(this));
    }

    @Override
    public void showEmpty() {
        // Only removes the overlay shown by showError.
        hideOverlay();
    }
}
