/*
 * Shows pages of pushed articles in a recycler view whose adapter footer state controls paging.
 * onCreateView binds views, injects and attaches the ArticlePresenter, then builds the adapter and
 * requests the first page. The presenter replies through the TopNewsView callbacks, which append
 * items and set the footer state. The footer states used are 0 after a page arrives, 1 while
 * loading, 2 when cleared, 3 on error and 4 when an empty page ends the list. The presenter is
 * disposed in onDestroyView.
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
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.presenter.ArticlePresenter;
import com.teltevan.gundem.contract.TopNewsView;
import com.teltevan.gundem.view.adapter.NewsAdapter;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.widget.KpRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class PushListFragment extends BaseFragment implements TopNewsView {

  NewsAdapter feedAdapter;
  @Inject ArticlePresenter feedPresenter;

  @Bind(R.id.rv_push_list) KpRecyclerView mRVFeedList;
  @Bind(R.id.content_view) RelativeLayout mContentview;

  @Override public String getPageName() {
    return "PushListFragment";
  }

  @Override
  public void onFeedUpdated() {
    // Colours are set before notifyDataSetChanged so redrawn rows use them. feedAdapter exists
    // only after onCreateView.
    applyThemeColors();
    feedAdapter.notifyDataSetChanged();
  }

  private void applyThemeColors() {
    if (AndroidApplication.appVersionCode == 1) {
      feedAdapter.setFooterTextColor(getResources().getColorStateList(R.color.md_grey_400));
    } else {
      feedAdapter.setFooterTextColor(getResources().getColorStateList(R.color.md_grey_300));
    }
  }

  public static PushListFragment newInstance() {
    return new PushListFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_push, container, false);

    ButterKnife.bind(this, view);
    bindPresenter();
    setupRecyclerView();

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    feedPresenter.dispose();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
  }

  private void bindPresenter() {
    // feedPresenter stays null until inject runs, so injection must come before attachView.
    FragmentComponent component = getComponent(FragmentComponent.class);
    component.inject(this);

    feedPresenter.attachView(this);
  }

  /**
   * Initilize list view with data
   */
  private void setupRecyclerView() {
    mRVFeedList.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRVFeedList.setItemAnimator(new DefaultItemAnimator());
    feedAdapter = new NewsAdapter(getActivity());

    // Both listeners get this fragment and are set before the adapter is attached to the list.
    mRVFeedList.setLastVisibleCallbacks(new PushListRefreshListener(this));
    feedAdapter.setClickListener(new PushListItemClickListener(this));

    mRVFeedList.setAdapter(feedAdapter);

    // Runs last because it needs feedAdapter and the attached presenter.
    loadFirstPage();
  }

  /**
   * Loads the next page unless a load is running (state 1) or the end was reached (state 4)
   */
  final void loadFirstPage() {
    // State 1 means a request is in flight and state 4 means an empty page ended the list, so both
    // block a new request. States 0, 2 and 3 allow one, which lets a cleared or failed load be
    // tried again.
    if (feedAdapter.getFooterState() != 1
        && feedAdapter.getFooterState() != 4) {
      feedAdapter.setFooterState(1);
      // The adapter's last notification time is the bound handed to the presenter for the next
      // page.
      long maxArticle = feedAdapter.getLastNotificationTime();
      feedPresenter.loadArticles(maxArticle);
    }
  }

  @Override public void clearTopNews() {
    // The error layout appears only when no items are shown. With items present, only the footer
    // switches to state 2.
    if (feedAdapter.getDataCount() == 0) {
      showError();
    }
    feedAdapter.setFooterState(2);
  }

  @Override public void showTopError(String msg) {
    if (feedAdapter.getDataCount() == 0) {
      showError();
    }
    feedAdapter.setFooterState(3);
  }

  @Override public void showTopNews(List<NewsModel> newsModelList) {
    // An empty page sets state 4, which stops further loads. A non-empty one appends the items and
    // resets to 0 so the next load can start.
    if (newsModelList.size() == 0) {
      feedAdapter.setFooterState(4);
    } else {
      feedAdapter.appendItems(newsModelList);
      feedAdapter.setFooterState(0);
    }
  }

  @Override public void showLoading() {
    activity.showLoading2();
  }

  @Override public void hideLoading() {
    activity.hideLoading2();
  }

  @Override public void showError() {
    // Fills mContentview with the base error layout, passing a listener that holds this fragment.
    PushListActionListener listener = new PushListActionListener(this);
    showInLayout(activity.getLayoutInflater(), mContentview, listener);
  }

  @Override public void showEmpty() {
    hideRootView();
  }
}
