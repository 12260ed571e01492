/*
 * Hosts two subscription tabs in a ViewPager, with the added-sources fragment on page 0 and the
 * all-sources fragment on page 1. onCreate sets up the toolbar, the tab indicator width, the pager
 * and the tab clicks, then builds a FragmentComponent that fragments reach through
 * provideComponent. The pager opens on page 1 when the local SubscribeDao holds no rows. onRetry
 * refreshes both fragments, and a back press finishes with result code 3.
 */
package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.db.SubscribeDbHelper;
import com.teltevan.gundem.datamodel.db.dao.SubscribeDao;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.DaggerFragmentComponent;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.contract.RetryView;
import com.teltevan.gundem.view.adapter.MainPagerAdapter;
import com.teltevan.gundem.view.fragment.SubscribeSourcesAddedFragment;
import com.teltevan.gundem.view.fragment.SubscribeSourcesAllFragment;

import java.util.ArrayList;

public class NewSubscribeSourcesActivity extends BaseActivity implements ComponentProvider, RetryView {


  /**
   * Injection declaration
   **/
  @Bind(R.id.subscribe_sources_toolbar)
  Toolbar mToolbar;
  @Bind(R.id.subscribed)
  TextView subscribed;
  @Bind(R.id.subscription_all)
  TextView subscription_all;
  @Bind(R.id.tab_line)
  View tab_line;
  @Bind(R.id.tab_driver)
  View tab_driver;
  @Bind(R.id.viewpager)
  ViewPager viewpager;


  /**
   * Used to size the tab indicator; with 2 tabs on a 1080-pixel-wide screen the line is 540 pixels
   * wide.
   */
  int tabCount = 2;
  int screenWidth;
  private MainPagerAdapter pagerAdapter;
  private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
  private SubscribeDao sourceDao;
  private SubscribeDbHelper dbHelper;
  /**
   * Holds the FragmentComponent and stays null until initComponent runs at the end of onCreate, so
   * provideComponent returns null before that point.
   */
  private FragmentComponent presenter;
  SubscribeSourcesAddedFragment addedFragment;
  SubscribeSourcesAllFragment allFragment;

  public static Intent newIntent(Context context, long[] subIds) {
    Intent intent = new Intent(context, NewSubscribeSourcesActivity.class);
    // The id array is stored under the key "sub_id_arrays".
    intent.putExtra("sub_id_arrays", subIds);
    return intent;
  }

  @Override
  public Object provideComponent() {
    return getFragmentComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_subscribe_sources);

    ButterKnife.bind(this);

    this.initToolbar();
    this.initTabLine();
    this.initViewPager();
    this.bindTabClicks();
    // initComponent runs after the fragments have been created and handed to the pager.
    this.initComponent();

  }
  @Override
  protected void onRestart() {
    super.onRestart();
  }

  /**
   * Initialize Fragment Component
   */
  private void initComponent() {
    presenter = DaggerFragmentComponent.builder()
        .applicationComponent(this.getComponent())
        .activityModule(this.createModule()).build();
  }

  /**
   * Toolbar Init and reset the Toolbar's properties
   */
  private void initToolbar() {
    setSupportActionBar(mToolbar);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(getString(R.string.subscription_entrance_value));
    mToolbar.setNavigationOnClickListener(new BackClickListener(this));
  }

  private void initViewPager() {
    dbHelper = new SubscribeDbHelper(this);
    sourceDao = new SubscribeDao(dbHelper);
    addedFragment = new SubscribeSourcesAddedFragment();
    allFragment = new SubscribeSourcesAllFragment();
    // List order fixes the page indices, 0 for added and 1 for all; the default-page choice and
    // onRetry both rely on this order.
    fragments.add(addedFragment);
    fragments.add(allFragment);

    pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
    viewpager.setAdapter(pagerAdapter);
    viewpager.setOnPageChangeListener(new TabPageChangeListener(this));

    // When loadAll returns null or an empty list, page 1 becomes current; otherwise the pager
    // stays on its initial page 0.
    if (this.sourceDao.loadAll() != null && this.sourceDao.loadAll().size() > 0) {
    } else {
      viewpager.setCurrentItem(1);
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  final void updateTabColors() {
    // Both tabs get the same opaque ARGB colour 0xFF292929.
    subscribed.setTextColor(0xFF292929);
    subscription_all.setTextColor(0xFF292929);

  }

  private void bindTabClicks() {
    subscribed.setOnClickListener(new SubscribedTabClickListener(this)
    );

    subscription_all.setOnClickListener(new SubscriptionAllTabClickListener(this)
    );
  }

  /**
   * Modify Subscription Tab Line's width;
   */
  private void initTabLine() {
    DisplayMetrics outMetrics = new DisplayMetrics();
    getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
    screenWidth = outMetrics.widthPixels;
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab_line.getLayoutParams();
    // Integer division, so any leftover pixels from an odd screen width are dropped.
    lp.width = screenWidth / this.tabCount;
    tab_line.setLayoutParams(lp);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the bound view fields after the base class has handled its own teardown.
    ButterKnife.unbind(this);
  }

  @Override
  public void onBackPressed() {
    eventTracker.trackPhoneBind(getString(R.string.page_subscribe), "pageBackButton");
    // Result code 3 is handed back to the caller, and the slide animations are applied after
    // finish.
    setResult(3);
    finish();
    this.overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_slide_out);
  }

  @Override
  protected void trackAndFinish(String viewId, String buttonId) {
    super.trackAndFinish(viewId, buttonId);
  }

  @Override
  public void hideOverlay() {
    super.hideOverlay();
  }

  @Override
  public void onThemeApplied() {
    if (AndroidApplication.appVersionCode == 1) {
      // The appVersionCode branch only picks the divider colour, and nothing is changed while
      // tab_driver is null.
      if (tab_driver != null) {
        tab_driver.setBackgroundResource(R.color.daynight_driver);
      }
    } else {
      if (tab_driver != null) {
        tab_driver.setBackgroundResource(R.color.splitline);
      }
    }
  }

  public FragmentComponent getFragmentComponent() {
    return presenter;

  }

  @Override
  public void onRetry() {
    Log.d("SubscribeSourcesChanged", "Activity Changed Listener");
    // Both fragments are asked to refresh, but refreshIfPending only runs while page 0, the
    // added-sources tab, is the current item.
    this.addedFragment.requestRefresh();
    this.allFragment.refresh();
    if(this.viewpager.getCurrentItem() == 0){
      this.addedFragment.refreshIfPending();
    }
  }
}
