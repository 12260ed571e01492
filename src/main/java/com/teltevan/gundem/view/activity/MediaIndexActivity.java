/*
 * Shows the detail page for one content source. It reads a source id from the launching Intent and
 * builds a Dagger source component that injects the SourcePresenter. It then asks the presenter to
 * load that source and fills the header views in showSource, or falls back to the empty head view
 * in showSourceEmpty. Subscription state is kept in a local SubscribeDao: onResume reads it to set
 * the subscribe button, and toggleSubscription flips it. An id of 0 means no source, so no
 * presenter is created and only the empty head view appears.
 */
package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.db.SubscribeDbHelper;
import com.teltevan.gundem.datamodel.db.dao.SubscribeDao;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.DaggerSourceComponent;
import com.teltevan.gundem.di.component.SourceComponent;
import com.teltevan.gundem.di.factory.ServiceModule;
import com.teltevan.gundem.presenter.SourcePresenter;
import com.teltevan.gundem.contract.SourceFollowView;
import com.teltevan.gundem.tools.CommonUtils;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.fragment.SourceListFragment;
import com.teltevan.gundem.view.fragment.SourceSelectListener;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.gundem.widget.ObservableScrollView;

public class MediaIndexActivity extends BaseActivity implements ComponentProvider, SourceFollowView,
        SourceSelectListener {

  /**
   * 0 doubles as the "no id passed" marker; onCreate and toggleSubscription both compare against
   * it.
   */
  long sourceId = 0L;
  @Bind(R.id.content_view)
  RelativeLayout content_view;
  @Bind(R.id.tv_source_name)
  TextView mTvSourceNameIndex;
  @Bind(R.id.tv_w_source_name)
  TextView mTvSourceNameHeader;
  @Bind(R.id.tv_source_description)
  TextView mTvSourceDesc;
  @Bind(R.id.driver)
  View driver;
  @Bind(R.id.iv_back)
  ImageView iv_back;
  @Bind(R.id.iv_source_logo)
  ImageView mIvSourceLogo;
  @Bind(R.id.btn_subscribe)
  TextView btnSubscribe;
  @Bind(R.id.tv_attention_count)
  TextView mTvAttentionCount;
  @Bind(R.id.scrollView)
  ObservableScrollView scrollView;
  @Bind(R.id.content_view_head)
  LinearLayout content_view_head;
  @Bind(R.id.header_container)
  LinearLayout header_container;
  /**
   * Set by sourceComponent.inject in initPresenter and left null when sourceId is 0, which is why
   * onResume and onPause check it before use.
   */
  SourcePresenter sourcePresenter;
  private ImageLoader imageLoader;
  private SourceListFragment sourceListFragment;
  private SubscribeDao sourceDao;
  private SubscribeDbHelper dbHelper;
  /**
   * Assigned by showSource and replaced by onSourceSelected; this is the model passed to
   * saveSubscription when the button toggles.
   */
  private SourceModel source;
  private SourceComponent sourceComponent;
  /**
   * These six animation fields are built by initAnimations, which onCreate only calls for a
   * non-zero sourceId, so otherwise they stay null.
   */
  AnimationSet showAnimationSet;
  TranslateAnimation slideInAnimation;
  AlphaAnimation fadeInAnimation;
  AnimationSet hideAnimationSet;
  TranslateAnimation slideOutAnimation;
  AlphaAnimation fadeOutAnimation;
  @Override
  public Object provideComponent() {
    // Returns the component created in initPresenter, or null when sourceId was 0 and no component
    // was ever built.
    return this.getSourceComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_media_index_back);
    ButterKnife.bind(this);
    // A missing extra yields the default 0, which sends onCreate into the empty-page branch below.
    sourceId = getIntent().getLongExtra("source_id", 0l);
    // The DAO must exist before onResume runs, because onResume calls sourceDao.exists
    // unconditionally.
    initDependencies();

    iv_back.setOnClickListener(new BackButtonClickListener(this)
    );

    content_view_head.setOnClickListener(new HeadViewClickListener(this)
    );

    // For example, an Intent built by createIntent(context, 42L) takes this branch, while an
    // Intent with no "source_id" extra takes the else branch.
    if (0l != sourceId) {
      initPresenter();
      // initPresenter must come first, because it is the step that assigns sourcePresenter and
      // attaches this activity as its view.
      sourcePresenter.loadSource(sourceId);
      sourceDao.exists(sourceId);
      mTvSourceNameHeader.setVisibility(View.GONE);
      btnSubscribe.setVisibility(View.VISIBLE);
      //,动画
      this.initAnimations();
      // The distance is read as a pixel size from resources and handed to HeaderScrollListener
      // together with this activity.
      int scroll_distance = this.getResources().getDimensionPixelSize(R.dimen.scroll_distance);
      scrollView.setScrollViewListener(new HeaderScrollListener(this, scroll_distance));
    } else {
      // This branch leaves the page in the same state hideSourceContent produces: head view shown,
      // content hidden, subscribe clicks disabled.
      Logger.log("MediaIndexActivity", "详情页source_id 为Null，异常情况 ");
      content_view_head.setVisibility(View.VISIBLE);
      scrollView.setVisibility(View.GONE);
      btnSubscribe.setClickable(false);
    }

  }

  /**
   * The selected state mirrors whether the id is stored in the DAO. Every call also installs a new
   * RefreshClickListener on the button, and onResume makes this call on each resume.
   */
  private void updateSubscribeButton(boolean enabled) {
    if (enabled) {
      btnSubscribe.setSelected(true);
    } else {
      btnSubscribe.setSelected(false);

    }
    btnSubscribe.setOnClickListener(new RefreshClickListener(this)
    );
  }

  /**
   * Reads whether sourceId is stored and passes that pre-toggle value to saveSubscription, then
   * flips it. A stored id is deleted and the button deselected; an absent id is inserted and the
   * button selected. With sourceId 0 nothing changes.
   */
  final void toggleSubscription() {
    if (sourceId != 0L) {
      this.sourcePresenter.saveSubscription(source, sourceDao.exists(sourceId));
      if (sourceDao.exists(sourceId)) {
        btnSubscribe.setSelected(false);
        this.sourceDao.delete3(sourceId);
      } else {
        btnSubscribe.setSelected(true);
        this.sourceDao.insert(sourceId);
      }
    }
  }

  private void initDependencies() {
    // The image loader is the library's shared instance, while the helper and DAO are created
    // fresh for this activity.
    imageLoader = ImageLoader.getInstance();
    dbHelper = new SubscribeDbHelper(this);
    sourceDao = new SubscribeDao(dbHelper);
  }

  @Override
  public void setFollowed(Boolean followed) {
  }

  @Override
  public void showSourceEmpty() {
    hideSourceContent();
  }

  /**
   * Used by showSourceEmpty; hides the scrolling content, shows the head view and makes the
   * subscribe button unclickable.
   */
  public void hideSourceContent() {
    scrollView.setVisibility(View.GONE);
    content_view_head.setVisibility(View.VISIBLE);
    btnSubscribe.setClickable(false);
  }

  @Override
  public void showSource(SourceModel source) {
    // A null source gets the same treatment as hideSourceContent below, so the button is only
    // clickable while a source is shown.
    if (source != null) {
      content_view_head.setVisibility(View.GONE);
      scrollView.setVisibility(View.VISIBLE);
      btnSubscribe.setClickable(true);
      this.source = source;
      this.mTvSourceNameIndex.setText(source.getName());
      this.mTvSourceNameHeader.setText(source.getName());
      // A null or empty profile URI skips the image request and sets a colour resource directly on
      // the logo view.
      if (!TextUtils.isEmpty(source.getProfile())) {
        // The same placeholder drawable is used while loading, for an empty URI and on failure.
        // The image is cached in memory and on disk and fades in over 200 ms.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(R.drawable.shape_rect_video_cover_default)
                .showImageForEmptyUri(R.drawable.shape_rect_video_cover_default).showImageOnFail(R.drawable.shape_rect_video_cover_default)
                .displayer(new FadeInBitmapDisplayer(200)).build();
        imageLoader.displayImage(source.getProfile(), mIvSourceLogo, options);
      } else {
        mIvSourceLogo.setImageResource(R.color.non_user_bg);
      }

      // Both branches build the same text, the formatted count followed by two spaces and the
      // attention suffix string, and differ only in the count's font colour.
      if (AndroidApplication.appVersionCode == 1) {
        mTvAttentionCount.setText(Html.fromHtml(
                String.format(
                        "<font color=\"#7F7F7F\">%s</font><font color=\"#797979\">  %s</font>", CommonUtils.formatCount(this, String.valueOf(source.getAttention_count())),
                    getResources().getString(R.string.media_list_attention_suffix))));
      } else {
        mTvAttentionCount.setText(Html.fromHtml(
                String.format(
                        "<font color=\"#292929\">%s</font><font color=\"#797979\">  %s</font>", CommonUtils.formatCount(this, String.valueOf(source.getAttention_count())),
                    getResources().getString(R.string.media_list_attention_suffix))));
      }
      // The description view is hidden entirely when the text is null or empty, so no blank line
      // is left.
      if (!TextUtils.isEmpty(source.getDescription())) {
        mTvSourceDesc.setVisibility(View.VISIBLE);
        mTvSourceDesc.setText(source.getDescription());
      } else {
        mTvSourceDesc.setVisibility(View.GONE);
      }

      // The list fragment is only created once a non-null source has arrived.
      showSourceList();
    } else {
      content_view_head.setVisibility(View.VISIBLE);
      scrollView.setVisibility(View.GONE);
      btnSubscribe.setClickable(false);

    }
  }

  //show news_list
  public void showSourceList() {
    // Each call sets the container and creates a new SourceListFragment that replaces what the
    // container held, with this activity registered as its selection callback.
    this.setContainerId(R.id.fragment_container);

    this.sourceListFragment = SourceListFragment.newInstance();
    sourceListFragment.setCallback(this);
    this.replaceFragment(sourceListFragment);
  }

  public static Intent createIntent(Context context, Long sourceId) {
    Intent intent = new Intent(context, MediaIndexActivity.class);
    // The id is stored as a boxed Long under "source_id"; onCreate reads it back with getLongExtra
    // and a default of 0.
    intent.putExtra("source_id", sourceId);
    return intent;
  }


  public SourceComponent getSourceComponent() {
    return sourceComponent;
  }

  private void initPresenter() {
    // ServiceModule receives sourceId, so the component is built for this one source. inject then
    // fills sourcePresenter, and only after that can attachView be called on it.
    this.sourceComponent = DaggerSourceComponent.builder().applicationComponent(this.getComponent())
        .serviceModule(new ServiceModule(sourceId)).build();
    this.sourceComponent.inject(this);
    this.sourcePresenter.attachView(this);
  }

  @Override
  public Context getContext() {
    // Returns the application context, not the activity, to whoever asks the view for a context.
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

  }

  @Override
  public void showEmpty() {

  }

  @Override
  protected void trackAndFinish(String viewId, String buttonId) {
    super.trackAndFinish(viewId, buttonId);
  }

  @Override
  public void onBackPressed() {
    // The back press is routed through trackAndFinish with the page label and the
    // "systemBackButton" id instead of the default back handling.
    String pageLabel = getString(R.string.page_info);
    //update track
    trackAndFinish(pageLabel, "systemBackButton");
  }

  @Override
  protected void onResume() {
    super.onResume();

    // the presenter is only injected when a source id was passed
    if (this.sourcePresenter != null) {
      this.sourcePresenter.start();
    }
    // Runs on every resume, including when sourceId is 0, so the button reflects the DAO's current
    // state each time the activity comes to the foreground.
    this.updateSubscribeButton(this.sourceDao.exists(sourceId));
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (this.sourcePresenter != null) {
      // stop pairs with the start call in onResume and is guarded by the same null check.
      this.sourcePresenter.stop();
    }
  }

  @Override
  public void onSourceSelected(SourceModel source) {
    this.source = source;
  }

  /**
   * Builds two 150 ms sets. The show set fades 0 to 1 while sliding from one own-height below into
   * place, with acceleration. The hide set fades 1 to 0 while sliding down by one own-height, with
   * deceleration. AnimationSet(false) lets each child keep its own interpolator.
   */
  void initAnimations() {
    //slideIn
    showAnimationSet = new AnimationSet(false);
    fadeInAnimation = new AlphaAnimation(0f, 1f);
    fadeInAnimation.setDuration(150);
    slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    fadeInAnimation.setInterpolator(new AccelerateInterpolator(.5f));
    slideInAnimation.setInterpolator(new AccelerateInterpolator(.5f));
    slideInAnimation.setDuration(150);

    showAnimationSet.addAnimation(fadeInAnimation);
    showAnimationSet.addAnimation(slideInAnimation);


    hideAnimationSet = new AnimationSet(false);
    fadeOutAnimation = new AlphaAnimation(1f, 0f);
    fadeOutAnimation.setDuration(150);

    slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1f);
    fadeOutAnimation.setInterpolator(new DecelerateInterpolator(.5f));
    slideOutAnimation.setInterpolator(new DecelerateInterpolator(.5f));
    slideOutAnimation.setDuration(150);


    hideAnimationSet.addAnimation(fadeOutAnimation);
    hideAnimationSet.addAnimation(slideOutAnimation);
  }

  @Override
  public void onThemeApplied() {
    // A value of 1 selects one header background, divider colour and title colour; any other value
    // selects the alternative set.
    if (AndroidApplication.appVersionCode == 1) {
      header_container.setBackgroundResource(R.drawable.media_source_head_background);
      driver.setBackgroundResource(R.color.daynight_driver);
      mTvSourceNameIndex.setTextColor(getResources().getColor(R.color.title_index_color));
      mTvSourceNameHeader.setTextColor(getResources().getColor(R.color.title_index_color));
    } else {
      header_container.setBackgroundResource(R.drawable.media_source_head_background_daynight);
      driver.setBackgroundResource(R.color.splitline);
      mTvSourceNameIndex.setTextColor(getResources().getColor(R.color.ti));
      mTvSourceNameHeader.setTextColor(getResources().getColor(R.color.ti));
    }
  }


}
