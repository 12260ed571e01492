/*
 * Lists news from one media source with footer-driven paging, like the push list but through
 * MediaHomePresenter. onCreateView binds views and injects the presenter and tracker.
 * setupRecyclerView then configures the adapter and the error view, requests the source and
 * requests the first page. Answers arrive through SourceDetailView: showSourceNews appends items
 * or ends paging, and showSourceDetail passes the source to the optional callback and to the
 * adapter. Errors with an empty list go to the hosting MediaIndexActivity, so the fragment must
 * run inside that activity.
 */
package com.teltevan.gundem.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.SourceComponent;
import com.teltevan.gundem.presenter.MediaHomePresenter;
import com.teltevan.gundem.contract.SourceDetailView;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.view.activity.MediaIndexActivity;
import com.teltevan.gundem.view.adapter.NewsAdapter;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.widget.KpRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class SourceListFragment extends BaseFragment implements SourceDetailView {

  NewsAdapter sourceAdapter;
  @Inject MediaHomePresenter sourcePresenter;
  @Inject EventTracker dataTool;

  @Bind(R.id.rv_push_list) KpRecyclerView mRVFeedList;
  @Bind(R.id.content_view) RelativeLayout mContentview;
  @Bind(R.id.error_include) View error_include;

  /**
   * May stay null, in which case no one hears of the loaded source. It can be set before or after
   * onCreateView.
   */
  private SourceSelectListener sourceCallback;

  public void setCallback(SourceSelectListener callback) {
    sourceCallback = callback;
  }

  /**
   * method for creating a new instance of the fragment
   *
   * @return source list fragment
   */
  public static SourceListFragment newInstance() {
    // The arguments bundle is empty, and nothing reads from it.
    Bundle args = new Bundle();

    SourceListFragment fragment = new SourceListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public String getPageName() {
    return "SourceListFragment";
  }

  @Override
  public void onFeedUpdated() {
    applyThemeColors();
    sourceAdapter.notifyDataSetChanged();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_source_list, container, false);

    ButterKnife.bind(this, view);
    bindPresenter();
    setupRecyclerView();

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    sourcePresenter.dispose();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
  }

  final void loadPage() {
    // The adapter's canLoadMore decides whether a request starts. The footer goes to state 1
    // first, and the last display time is the bound passed to loadMedia.
    if (this.sourceAdapter.canLoadMore()) {
      this.sourceAdapter.setFooterState(1);
      long id = this.sourceAdapter.getLastDisplayTime();
      sourcePresenter.loadMedia(id);
    }
  }

  private void bindPresenter() {
    SourceComponent component = getComponent(SourceComponent.class);
    // Injection fills both sourcePresenter and dataTool, and it must come before attachView.
    component.inject(this);
    sourcePresenter.attachView(this);
  }

  /**
   * Initialize list view with data
   */
  private void setupRecyclerView() {
    mRVFeedList.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRVFeedList.setItemAnimator(new DefaultItemAnimator());

    sourceAdapter = new NewsAdapter(getActivity());
    sourceAdapter.setMediaMode(false);

    mRVFeedList.setLastVisibleCallbacks(new SourceListRefreshListener(this));
    sourceAdapter.setClickListener(new SourceListItemClickListener(this));
    // Colours are set before setAdapter so the footer is first drawn with the current theme.
    applyThemeColors();
    mRVFeedList.setAdapter(sourceAdapter);

    // hide error displaying view
    error_include.setVisibility(View.GONE);
    // The error view starts hidden. It gets full width and a fixed height of 800 pixels, replacing
    // its layout params from the XML, and clicks on it go to a retry listener holding this
    // fragment.
    RelativeLayout.LayoutParams layParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT);
    layParam.height = 800;
    error_include.setLayoutParams(layParam);
    error_include.setOnClickListener(new SourceListRetryClickListener(this));

    // Requests the source and the first news page here. showSourceDetail and showSourceNews handle
    // the two answers separately.
    sourcePresenter.loadSources();

    loadPage();
  }

  private void applyThemeColors() {
    if (AndroidApplication.appVersionCode == 1) {
      sourceAdapter.setFooterTextColor(getResources().getColorStateList(R.color.md_grey_400));
      sourceAdapter.setFooterBackgroundRes(R.color.global_background_normal);
    } else {
      sourceAdapter.setFooterTextColor(getResources().getColorStateList(R.color.md_grey_300));
      sourceAdapter.setFooterBackgroundRes(R.color.global_background);
    }
  }

  @Override public void clearSource() {
    // The error is shown only when the list is empty. Otherwise only the footer switches to state
    // 2.
    if (sourceAdapter.getDataCount() == 0) {
      showError();
    }
    sourceAdapter.setFooterState(2);
  }

  @Override public void hideSource() {
  }

  @Override public void showSourceError(String string) {
    if (sourceAdapter.getDataCount() == 0) {
      showError();
    }
    sourceAdapter.setFooterState(3);
  }

  @Override public void showSourceNews(List<NewsModel> newsModelList) {
    // An empty page sets state 4 to end paging. A non-empty one appends and returns to 0.
    if (newsModelList.size() == 0) {
      sourceAdapter.setFooterState(4);
    } else {
      sourceAdapter.appendItems(newsModelList);
      sourceAdapter.setFooterState(0);
    }
  }

  @Override public void showSourceDetail(SourceModel sourceModel) {
    // The callback is optional, but the adapter always receives the source.
    if (sourceCallback != null) {
      sourceCallback.onSourceSelected(sourceModel);
    }
    sourceAdapter.setSource(sourceModel);
  }

  @Override public void showLoading() {
    activity.showLoading2();
  }

  @Override public void hideLoading() {
    activity.hideLoading2();
  }

  /**
   * Casts the host to MediaIndexActivity, so any other host activity throws a ClassCastException.
   */
  @Override public void showError() {
    ((MediaIndexActivity) getActivity()).showError();
  }

  @Override public void showEmpty() {
    hideRootView();
  }
}
