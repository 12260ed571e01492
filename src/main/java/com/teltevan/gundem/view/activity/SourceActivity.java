/*
 * Shows a source's article list and lets the user subscribe to it or unsubscribe. onCreate reads
 * source_id, builds a Dagger component with it, attaches the presenter, adds the list fragment and
 * registers for update_subscribe_state broadcasts. The FavoriteView callbacks setFavorite and
 * setFollowState update the subscribe button. The fragment supplies the SourceModel through
 * onSourceSelected, which refreshSubscribe needs before it can save. On leaving, trackAndFinish
 * may set a result code that describes any change, and it always broadcasts
 * update_subscribe_state.
 */
package com.teltevan.gundem.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.DaggerSourceComponent;
import com.teltevan.gundem.di.component.SourceComponent;
import com.teltevan.gundem.di.factory.ServiceModule;
import com.teltevan.gundem.presenter.SourceSubscriptionPresenter;
import com.teltevan.gundem.contract.FavoriteView;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.fragment.SourceListFragment;
import com.teltevan.gundem.view.fragment.SourceSelectListener;
import com.teltevan.gundem.view.model.SourceModel;

/**
 *  订阅及源文章列表活动
 */
public class SourceActivity extends BaseActivity implements ComponentProvider,
        FavoriteView, SourceSelectListener {
    @Bind(R.id.tb_activity_source)
    Toolbar mToolbar;

    @Bind(R.id.tv_activity_source_name)
    TextView mTvSourceName;

    @Bind(R.id.btn_activity_source_subscribe)
    TextView btnSubscribe;


    /**
     * Null until the fragment calls onSourceSelected; refreshSubscribe passes it on as it is.
     */
    private SourceModel sourceModel;
    private SourceListFragment listFragment;

    /**
     * Stays null when source_id is missing, because initInjector then never runs.
     */
    private SourceComponent component;

    /**
     * Set by injection in initInjector; onDestroy checks it for null because injection may not
     * have run.
     */
    @Inject
    SourceSubscriptionPresenter sourcePresenter;

    private boolean subscribed = false;//是否已经订阅
    /**
     * Set to 0 by updateSubscribeButton, 1 when setFollowState leaves the source unsubscribed, and
     * 2 when it leaves it subscribed.
     */
    private int subscribeState = 0;
    /**
     * 0 means no source; refreshSubscribe checks for it.
     */
    long sourceId = 0;


    private BroadcastReceiver updateReceiver = new SourceSubscribeReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_source);
        ButterKnife.bind(this);
        sourceId = getIntent().getLongExtra("source_id", 0);
        // 0 is the default when the extra is absent. Injection then does not run, and the
        // activity finishes.
        if (0 != sourceId) {
            initInjector();
        } else {
            Logger.error("SourceActivity", "详情页source_id 为Null，异常情况 ");
            finish();
            return;
        }
        // Reached only with a non-zero id, so the fragment and toolbar are set up only for a real
        // source.
        loadDimensions();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_subscribe_state");
        // The receiver is registered only on this path. onDestroy unregisters it only when the
        // presenter is non-null, and the presenter is set by the injection that runs just before
        // on this same path.
        registerReceiver(updateReceiver, intentFilter);

    }

    @Override
    public Object provideComponent() {
        return getSourceComponent();
    }

    @Override
    public void onThemeApplied() {
        // appVersionCode 1 selects the dark text color; any other value selects the normal one.
        if (AndroidApplication.appVersionCode == 1) {
            mTvSourceName.setTextColor(getResources().getColor(R.color.color_txt_source_col_dark));
        } else {
            mTvSourceName.setTextColor(getResources().getColor(R.color.color_txt_source_col));
        }
    }

    /**
     * Pages 1001 and 1002 pass the subscribed flag in the intent, so the button is set from it
     * without loading. Other callers ask the presenter to load the source. Example: from_page 1001
     * with isSubscribed true selects the button and skips loadSource.
     */
    @Override
    protected void onResume() {
        sourcePresenter.onStart();
        super.onResume();
        int fromPage = getIntent().getIntExtra("from_page", 0);
        if (fromPage == 1001 || fromPage == 1002) {
            boolean isSubscribed = getIntent().getBooleanExtra("isSubscribed", false);
            updateSubscribeButton(isSubscribed);
        } else {
            sourcePresenter.loadSource(sourceId);
        }
    }


    @Override
    protected void onPause() {
        sourcePresenter.onStop();
        super.onPause();
    }


    /**
     * Both branches reset subscribeState to 0; only the selected state differs. Each call sets a
     * new click listener, replacing the previous one.
     */
    private void updateSubscribeButton(boolean isSubscribed) {
        subscribed = isSubscribed;
        if (subscribed) {
            btnSubscribe.setSelected(true);
            subscribeState = 0;
        } else {
            btnSubscribe.setSelected(false);
            subscribeState = 0;
        }
        btnSubscribe.setOnClickListener(new SourceOptionClickListener(this));
    }

    /**
     * 初始化注射器
     */
    private void initInjector() {
        // ServiceModule is given sourceId, so injection can only run once a non-zero id is known.
        component = DaggerSourceComponent.builder()
                .applicationComponent(getComponent())
                .serviceModule(new ServiceModule(sourceId))
                .build();
        component.inject(this);

        // Attaching here, in onCreate, gives the presenter a view before onResume calls onStart
        // and loadSource.
        sourcePresenter.attachView(this);

    }

    /**
     * The container id is set before replaceFragment places the list fragment. The fragment gets
     * this activity as its SourceSelectListener.
     */
    public void loadDimensions() {

        setContainerId(R.id.card_container);
        listFragment = SourceListFragment.newInstance();
        listFragment.setCallback(this);

        replaceFragment(listFragment);
        // getSupportActionBar returns this toolbar only after setSupportActionBar, so the toolbar
        // is installed first.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //自定义返回键
        mToolbar.setNavigationOnClickListener(new SourceBackClickListener(this));
    }

    @Override
    public void setFavorite(Boolean isFavorite) {
        updateSubscribeButton(isFavorite);
    }

    /**
     * Requests the opposite of the current state; subscribed itself changes only when
     * setFollowState reports success. Example: with subscribed false it saves true, and on success
     * subscribed becomes true and the button is selected.
     */
    final void refreshSubscribe() {
        if (sourceId != 0) {
            sourcePresenter.saveSubscription(sourceModel, !subscribed);
        }
    }

    /**
     * On failure the flag stays as it was, but the button and subscribeState are still redrawn
     * from it, as 1 or 2.
     */
    @Override
    public void setFollowState(boolean success) {
        if (success) {
            subscribed = !subscribed;
        }
        if (!subscribed) {
            subscribeState = 1;
            btnSubscribe.setSelected(false);
        } else {
            subscribeState = 2;
            btnSubscribe.setSelected(true);
        }
    }

    /**
     * Returns the application context rather than the activity.
     */
    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    /**
     * Loading, error and empty states have no display on this screen.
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

    /**
     * A result is set only for from_page 1001. It is 2000 when subscribed matches the isSubscribed
     * extra, 2001 when it became subscribed, and 2002 when it became unsubscribed. Example: extra
     * false and now true gives 2001.
     */
    @Override
    protected void trackAndFinish(String element_text, String element_name) {
        Intent intent = getIntent();
        int fromPage = intent.getIntExtra("from_page", 0);
        if (fromPage == 1001) {
            boolean old_subscribed = intent.getBooleanExtra("isSubscribed", false);
            if (subscribed == old_subscribed) {
                setResult(2000, intent);
            } else if (subscribed) {
                setResult(2001, intent);
            } else {
                setResult(2002, intent);
            }
        }


        // This activity's own receiver listens for this action too, so while it is registered it
        // also receives this broadcast.
        Intent sourceBroadCast = new Intent();
        sourceBroadCast.setAction("update_subscribe_state");
        sendBroadcast(sourceBroadCast);

        super.trackAndFinish(element_text, element_name);

    }

    @Override
    public void onBackPressed() {
        trackAndFinish(getString(R.string.label_tracking_click), "pageBackButton");
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (sourcePresenter != null) {
            sourcePresenter.onDestroy();
        }
        super.onDestroy();
        if (sourcePresenter != null) {
            unregisterReceiver(updateReceiver);
        }
        ButterKnife.unbind(this);
    }

    /**
     * Caches the model that refreshSubscribe needs and shows its name in the toolbar text.
     */
    @Override
    public void onSourceSelected(SourceModel sourceModel) {
        this.sourceModel = sourceModel;
        mTvSourceName.setText(sourceModel.getName()); //update source name
    }

    /**
     * Null when injection did not run; provideComponent returns the same value.
     */
    public SourceComponent getSourceComponent() {
        return component;
    }
}
