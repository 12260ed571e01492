/*
 * Hosts the subscribe-sources fragment under a toolbar and provides a Dagger FragmentComponent for
 * it. onCreate binds views, installs the toolbar and fragment, then builds the component. Back
 * presses go to the fragment first; otherwise the activity finishes through trackAndFinish, which
 * lets the fragment run beforeFinish.
 */
package com.teltevan.gundem.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.DaggerFragmentComponent;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.view.fragment.SubscribeSourcesFragment;

public class SubscribeSourcesActivity extends BaseActivity implements ComponentProvider {

    @Bind(R.id.source_subscribe_root)
    RelativeLayout root_view;

    @Bind(R.id.subscribe_sources_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.img_net_error)
    ImageView img_net_error;

    private FragmentComponent component;
    private SubscribeSourcesFragment sourcesFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_sources);
        ButterKnife.bind(this);

        // provideComponent returns null until initInjector has run, and here that happens after
        // the fragment is added.
        loadDimensions();
        initInjector();
    }

    @Override
    public Object provideComponent() {
        return getFragmentComponent();
    }

    private void initInjector() {
        // Nothing is injected into this activity; the component only serves provideComponent.
        component = DaggerFragmentComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(createModule())
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    public void loadDimensions() {

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_account_center_recommend));
        //自定义返回键
        mToolbar.setNavigationOnClickListener(new SubscribeSourcesBackClickListener(this));

        sourcesFragment = SubscribeSourcesFragment.newInstance();
        setContainerId(R.id.card_container);
        replaceFragment(sourcesFragment);
    }


    /**
     * sourcesFragment is set in loadDimensions during onCreate, so this depends on onCreate having
     * completed.
     */
    @Override
    protected void trackAndFinish(String element_text, String element_name) {
        sourcesFragment.beforeFinish();
        super.trackAndFinish(element_text, element_name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * super.onBackPressed follows in both branches, so the default back handling still runs when
     * the fragment intercepts.
     */
    @Override
    public void onBackPressed() {
        if (sourcesFragment.shouldInterceptBack()) {
            sourcesFragment.handleBack();
        } else {
            trackAndFinish(getString(R.string.tracking_user_center_popular_channel_back), "systemBackButton");
        }
        super.onBackPressed();
    }

    @Override
    public void onThemeApplied() {
        // appVersionCode 0 selects the detail_bg and window_bg_v2 colors; any other value selects
        // their night and dark variants.
        if (AndroidApplication.appVersionCode == 0) {
            root_view.setBackgroundResource(R.color.detail_bg);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_window_bg_v2));
        } else {
            root_view.setBackgroundResource(R.color.detail_bg_night);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_window_bg_v2_dark));
        }
    }

    public FragmentComponent getFragmentComponent() {
        return component;
    }
}
