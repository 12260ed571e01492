/*
 * Shows a PushListFragment under a toolbar, using the activity_favorite layout with the edit
 * button hidden. onCreate reads list_id, binds the views, places the fragment and then builds a
 * FragmentComponent that fragments reach through provideComponent. Finishing with a list_id of -1
 * also starts MainActivity.
 */
package com.teltevan.gundem.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.DaggerFragmentComponent;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.view.fragment.PushListFragment;

public class PushActivity extends BaseActivity
        implements
        ComponentProvider {

  /**
   * Injection declaration
   **/
  protected int listId;
  @Bind(R.id.toolbar)
  Toolbar mToolbar;
  @Bind(R.id.collect_view)
  RelativeLayout collect_view;
  @Bind(R.id.edit_btn)
  TextView edit_btn;
  @Bind(R.id.nightmode_text)
  TextView nightmode_text;
  private FragmentComponent presenter;
  /**
   * Fragment
   **/
  private PushListFragment pushListFragment;

  @Override
  public Object provideComponent() {
    return getFragmentComponent();
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_favorite);
    // The default is 0 when the extra is absent; only -1 changes what finish does.
    listId = getIntent().getIntExtra("list_id", 0);
    ButterKnife.bind(this);

    initView();
    // The component is built after showFragment has been called in initView, so anything calling
    // provideComponent before this line receives null.
    initPresenter();
  }

  private void initView() {
    mToolbar.setTitle(R.string.favorite_title_text);
    this.setSupportActionBar(mToolbar);
    this.getSupportActionBar().setHomeButtonEnabled(true);
    this.getSupportActionBar().setDisplayShowTitleEnabled(true);
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbar.setNavigationOnClickListener(new PushBackClickListener(this)
    );
    edit_btn.setVisibility(View.GONE);
    pushListFragment = PushListFragment.newInstance();
    // The container id is set before showFragment so the list fragment is placed in
    // fragment_container.
    this.setContainerId(R.id.fragment_container);
    this.showFragment(pushListFragment);
  }

  private void initPresenter() {
    presenter = DaggerFragmentComponent.builder()
            .applicationComponent(this.getComponent())
            .activityModule(this.createModule()).build();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
  }

  @Override
  public void onBackPressed() {
    // The back press goes through trackAndFinish with the page label and the "systemBackButton"
    // id.
    this.trackAndFinish(getString(R.string.page_media_push), "systemBackButton");
  }

  @Override
  public void finish() {
    super.finish();
    // With list_id -1, MainActivity is started right after this activity finishes; any other value
    // just closes it.
    if (this.listId == -1) {
      startActivity(new Intent(PushActivity.this, MainActivity.class));
    }
  }

  @Override
  public void onThemeApplied() {
    // A value of 0 gives the night-mode text a fully transparent background. Any other value gives
    // it 0x7f000000, black at about half opacity, together with the alternative toolbar colour and
    // back icon.
    if (AndroidApplication.appVersionCode == 0) {
      nightmode_text.setBackgroundColor(0x00000000);
      collect_view.setBackgroundResource(R.color.daynight_login_bg);
      mToolbar.setBackgroundColor(getResources().getColor(R.color.daynight_bg));
      mToolbar.setNavigationIcon(R.drawable.detail_back_daynight);
    } else {
      nightmode_text.setBackgroundColor(0x7f000000);
      collect_view.setBackgroundResource(R.color.main_day_bg);
      mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_title_night));
      mToolbar.setNavigationIcon(R.drawable.detail_back_day);
    }
  }

  public FragmentComponent getFragmentComponent() {
    return presenter;

  }
}
