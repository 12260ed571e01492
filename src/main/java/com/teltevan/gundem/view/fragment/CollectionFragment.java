/*
 * Shows the user's collected news in a recycler list that pages in more entries, with an edit mode
 * and a share menu. onCreateView binds views, injects the presenter, attaches this fragment as its
 * view and starts the first load with 0; the presenter answers through showNewsList or
 * showActionError. The adapter's footer state guards paging: loadNextPage sets it to 1 before
 * passing the adapter's last collection time to the presenter, and showNewsList moves it to 0 or
 * 4. The presenter is released when the view is destroyed.
 */
package com.teltevan.gundem.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.contract.ActionView;
import com.teltevan.gundem.presenter.NewsPresenter2;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.share.ShareHelper;
import com.teltevan.gundem.view.activity.CollectionActivity;
import com.teltevan.gundem.view.adapter.NewsAdapter;
import com.teltevan.gundem.view.model.ActionModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.widget.KpRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * A fragment that shows the collected news list.
 */
public class CollectionFragment extends BaseFragment implements ActionView {

  /**
   * Created in setupRecyclerView, so methods using it must not run before onCreateView.
   */
  NewsAdapter adapter;

  @Bind(R.id.rv_feedchannel)
  KpRecyclerView mRVFeedList;

  @Bind(R.id.content_view)
  RelativeLayout mContentview;

  @Inject
  NewsPresenter2 presenter;

  @Inject
  EventTracker tracker;

  public static CollectionFragment newInstance() {
    CollectionFragment fragment = new CollectionFragment();
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_collection, container, false);
    // Binding must come first because setupRecyclerView uses mRVFeedList and showNewsMenu anchors
    // to mContentview.
    ButterKnife.bind(this, view);

    // Injection must precede setup, since setupRecyclerView ends by calling presenter.loadNews.
    injectDependencies();
    setupRecyclerView();

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Released each time the view is torn down; on recreation onCreateView injects and attaches
    // again.
    presenter.release();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
  }

  /**
   * Inject dependencies in order to use them.
   */
  private void injectDependencies() {
    getComponent(FragmentComponent.class).inject(this);
    presenter.attachView(this);
  }

  /**
   * Setup the RecyclerView
   */
  private void setupRecyclerView() {
    mRVFeedList.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRVFeedList.setItemAnimator(new DefaultItemAnimator());
    adapter = new NewsAdapter(getActivity(),true);

    mRVFeedList.setLastVisibleCallbacks(new CollectionRefreshListener(this));

    // Set the on item clicked listener.
    adapter.setClickListener(new CollectionItemClickListener(this));
    adapter.setShareClickListener(new CollectionItemMenuListener(this));

    // The last removed item lets the activity show its empty view; each removal reaches the
    // presenter as action -1.
    adapter.setOnFinishedListener(new CollectionLoadMoreListener(this));
    adapter.setActionListener(new CollectionItemActionListener(this));
    mRVFeedList.setAdapter(adapter);

    // The first load passes 0; later pages pass the adapter's last collection time instead.
    presenter.loadNews(0L);
  }

  void showNewsMenu(final NewsModel newsModel) {
    // Text is the title, a space, the share-from string joined directly to the news id, and a
    // trailing space.
    String shareText = newsModel.getTitle()+ " "+getString(R.string.string_magazine_share_from)+newsModel.getId() +" ";
    ShareHelper helper = new ShareHelper(activity);
    helper.setResultListener(new CollectionShareListener(this,newsModel));
    helper.setMoreListener(new CollectionMoreShareListener(this,newsModel));
    PopupWindow window = helper.createPopup(shareText,false);
    // Anchored to the bottom of the content layout with no offset.
    window.showAtLocation(mContentview, Gravity.BOTTOM, 0, 0);
  }

  final void shareNews(NewsModel newsModel){
    List<String> thumbnails = newsModel.getThumbnails();
    // Stays empty when there are no thumbnails; otherwise only the first thumbnail is used.
    String imageUrl="";
    if(thumbnails!=null && thumbnails.size()>0){
      imageUrl= thumbnails.get(0);
      // Cuts the URL at its last '-'. Example: "pic-320.jpg" becomes "pic". A URL with no '-'
      // is kept whole.
      int dashIndex = imageUrl.lastIndexOf("-");
      String thumbnail = dashIndex >= 0 ? imageUrl.substring(0,dashIndex) : imageUrl;
      imageUrl = thumbnail;
    }
    activity.shareLink(newsModel.getTitle(), null, getString(R.string.string_magazine_share_from) + newsModel.getId(), imageUrl, com.facebook.share.widget.ShareDialog.Mode.AUTOMATIC);
  }

  final void refreshParentActivity(){
    ((CollectionActivity)activity).loadDimensions();
  }

  final void loadNextPage() {
    hideRootView();
    showEmpty();
    showLoading();
    // skip while a page is loading or when no more data is left
    if (CollectionFragment.this.adapter.getFooterState() == 1 || adapter.getFooterState() == 4) return;
    // Setting footer 1 before the request makes a second end-of-list event return early instead of
    // requesting the same page twice.
    adapter.setFooterState(1);
    // The adapter's last collection time is the cursor that tells the presenter where the next
    // page starts.
    long earliestNewsId = CollectionFragment.this.adapter.getLastCollectionTime();
    CollectionFragment.this.presenter.loadNews(earliestNewsId);

  }

  /**
   * Leaves edit mode by collapsing the adapter and records a "complete" event under the collection
   * category; startEdit mirrors this with "edit".
   */
  public void finishEdit() {
    adapter.setExpanded(false);
    tracker.trackSignIn(getString(R.string.tracker_action_category_collection), "complete");
  }

  public void startEdit() {
    adapter.setExpanded(true);
    tracker.trackSignIn(getString(R.string.tracker_action_category_collection), "edit");
  }


  @Override
  public String getPageName() {
    return "CollectionFragment";
  }

  @Override
  public void onFeedUpdated() {
    // The footer color is refreshed before redrawing so rebound rows pick up the current theme.
    applyTheme();
    adapter.notifyDataSetChanged();
  }

  private void applyTheme() {
    // appVersionCode 1 selects the night color list; any other value selects the day one.
    if (AndroidApplication.appVersionCode == 1) {
      adapter.setFooterTextColor(getResources().getColorStateList(R.color.article_load_more_text_night));
    } else {
      adapter.setFooterTextColor(getResources().getColorStateList(R.color.article_load_more_text_day));
    }
  }

  @Override
  public void showActionError(String errorMessage) {
    // The error view only appears when nothing has loaded; with items on screen they stay and only
    // the footer changes to 3.
    if (adapter.getDataCount() == 0) {
      showError();
    }
    adapter.setFooterState(3);
  }

  @Override
  public void showAction(ActionModel action) {
    handleAction(action, true);
  }

  @Override
  public void showEmpty() {

  }

  @Override
  public void clearActions() {

  }

  private void handleAction(ActionModel action, boolean immediately) {
    switch (action.getActionType()){
      default:
        break;
    }
  }

  @Override
  public void showError() {
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showNewsList(List<NewsModel> newsList) {
    hideLoading();
    showEmpty();
    // An empty first result asks the activity to reload; an empty later page sets footer 4, which
    // makes loadNextPage return early. Example: 20 items shown and the next page returns 0, so
    // footer becomes 4.
    if(newsList.size()==0){
      if(adapter.getDataCount()==0){
        refreshParentActivity();
      }else{
        adapter.setFooterState(4);
      }
    }else{
      // Appended pages reset the footer to 0 so loadNextPage may run again.
      adapter.appendItems(newsList);
      adapter.setFooterState(0);
    }
  }

}
