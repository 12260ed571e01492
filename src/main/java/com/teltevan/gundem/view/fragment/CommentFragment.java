/*
 * Shows comments for one target in a recycler list inside a detail activity, paging in more as the
 * list end is reached. onCreate reads the target id and comment style from the arguments and takes
 * the host as an AbstractDetailActivity; onCreateView binds views, injects and attaches the
 * presenter, then builds the list. The presenter runs between onResume and onPause and reports
 * back through showComments, clearComments, hideRefresh and the error callbacks. Footer state
 * coordinates paging: requestNextPage sets 1 before loading, and showComments sets 0, 4 or 5.
 */
package com.teltevan.gundem.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.CommentComponent;
import com.teltevan.gundem.contract.CommentView;
import com.teltevan.gundem.presenter.CommentListPresenter;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.ScreenUtils;
import com.teltevan.gundem.view.activity.AbstractDetailActivity;
import com.teltevan.gundem.view.adapter.CommentListAdapter;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.widget.KpRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentFragment extends BaseFragment implements CommentView {

  private CommentListAdapter adapter;

  @Bind(R.id.rv_feedchannel)
  KpRecyclerView mRecyclerView;

  @Bind(R.id.content_view)
  RelativeLayout mContentView;

  @Inject
  CommentListPresenter presenter;

  @Inject
  EventTracker tracker;

  /**
   * Target whose comments are loaded; read from the "id" argument, defaulting to 0.
   */
  private long targetId;
  /**
   * Read from "comment_style"; any non-zero value adds 45dp of top padding to the list.
   */
  private int commentStyle = 0;

  /**
   * Must be set before onCreateView for initRecyclerView to load the host's local comments.
   */
  private boolean editMode = false;

  /**
   * Host activity, cast once in onCreate; used for the layout manager, keyboard hiding, loading
   * indicators and local comments.
   */
  AbstractDetailActivity activity2;

  /// check if it is the first time loading data.
  boolean initialLoad = true;

  public void setEditMode(boolean mode) {
    editMode = mode;
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment.
   *
   * @return A new instance of fragment CommentFragment.
   */
  public static CommentFragment newInstance() {
    CommentFragment fragment = new CommentFragment();
    return fragment;
  }

  public CommentFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are required: a fragment created without them throws NullPointerException here.
    this.targetId = getArguments().getLong("id", 0L);
    this.commentStyle = getArguments().getInt("comment_style", 0);
    // The host must be an AbstractDetailActivity, or this cast throws ClassCastException.
    this.activity2 = (AbstractDetailActivity) this.getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.fragment_collection, container, false);
    ButterKnife.bind(this, contentView);
    // Injection must come before initRecyclerView, which reads presenter.getUserId for the
    // adapter.
    getComponent(CommentComponent.class).inject(this);
    this.presenter.attachView(this);
    initRecyclerView();
    return contentView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Starting here and stopping in onPause ties presenter work to the period the fragment is
    // resumed.
    this.presenter.onStart();
  }

  @Override
  public void onPause() {
    super.onPause();
    this.presenter.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.presenter.release();
  }

  @Override
  public String getPageName() {
    return "comment_fragment";
  }

  @Override
  public void onFeedUpdated() {
    if (AndroidApplication.appVersionCode == 1) {
      mContentView.setBackgroundResource(R.color.comment_background_night);
    } else {
      mContentView.setBackgroundResource(R.color.comment_background_day);
    }
    applyListColor();
    this.adapter.notifyDataSetChanged();
  }

  protected void initRecyclerView() {

    if (commentStyle != 0) {
      // leave 45dp above the list.
      int offsetPixels = ScreenUtils.dpToPx(getContext(),45.0F);
      // Adds the offset to the existing top padding and keeps the other three sides unchanged.
      mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(),offsetPixels + mRecyclerView.getPaddingTop(), mRecyclerView.getPaddingRight(), mRecyclerView.getPaddingBottom());
    }

    LinearLayoutManager llm = new LinearLayoutManager(this.activity2);
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(llm);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

    adapter = new CommentListAdapter(getActivity(),presenter.getUserId());
    adapter.setClickListener(new CommentFragmentListener(this));
    adapter.setReplyListener(new CommentItemListener(this));

    applyListColor();
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.setLastVisibleCallbacks(new CommentRefreshListener(this));

    mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Hides the keyboard when a touch lifts; returning false leaves the event unconsumed so
        // the list still scrolls.
        if (event.getAction() == MotionEvent.ACTION_UP) {
          activity2.hideKeyboard();
        }
        return false;
      }
    });

    // Starts at footer 5, the same state showComments sets when no comments exist.
    adapter.setFooterState(5);

    if (editMode) loadLocalComments();
  }

  private void applyListColor() {
    if (AndroidApplication.appVersionCode == 1) {
      adapter.setFooterTextColor(getResources().getColorStateList(R.color.article_load_more_text_blue_night));
    } else {
      adapter.setFooterTextColor(getResources().getColorStateList(R.color.article_load_more_text_blue_day));
    }
  }

  final void requestNextPage() {
    // skip while a page is loading or when no more data is left
    if (this.adapter.getFooterState() == 1 || adapter.getFooterState() == 4)
      return;

    // Setting footer 1 before the request makes repeated end-of-list events return early instead
    // of loading the same page twice.
    adapter.setFooterState(1);

    // The adapter's last comment time is the cursor for the next page of this target's comments.
    long earliestCommentId = this.adapter.getLastCommentTime();

    this.presenter.loadComments(earliestCommentId, targetId);
  }

  /**
   * Shows comments held by the host, or calls showCommentError when it has none; both paths reach
   * requestNextPage, so a page is requested either way.
   */
  public void loadLocalComments() {
    if (this.activity2 != null) {
      ArrayList<CommentModel> dimensions = activity2.getComments();
      if (dimensions != null && dimensions.size() > 0) {
        appendComments(dimensions);
      } else {
        showCommentError();
      }
    }
  }

  public void addComment(CommentModel commentModel) {
    // Ignored before the list is built, because the adapter is only created in initRecyclerView.
    if (this.adapter != null) {
      this.adapter.addComment(commentModel);
    }
  }

  @Override
  public void clearComments() {
    adapter.setFooterState(2);
  }

  @Override
  public void hideRefresh() {
    this.adapter.setFooterState(3);
  }

  @Override
  public void showComments(List<CommentModel> commentModelList) {
    this.initialLoad = false;
    // The presenter must pass an ArrayList, or this cast throws ClassCastException.
    adapter.addComments((ArrayList<CommentModel>) commentModelList);

    // The count is read after appending, so it is the total; example: 25 shown and a page of 7
    // gives footer 4, while a total of 0 gives footer 5.
    if (adapter.getCommentCount() > 0) {
      // A page of 0 to 9 comments marks the end with footer 4. A page of 10 or more keeps
      // footer 0.
      if (commentModelList.size() < 10) {
        this.adapter.setFooterState(4);
      } else {
        this.adapter.setFooterState(0);
      }
    } else {
      this.adapter.setFooterState(5);
      Logger.debug("Comment", "Load 时 list无数据。");
    }
  }

  @Override
  public void appendComments(List<CommentModel> commentModelList) {
    // Requests the next page first, then shows the given list as hot comments.
    requestNextPage();
    adapter.setHotComments((ArrayList<CommentModel>) commentModelList);
  }

  @Override
  public void showCommentError() {
    requestNextPage();
  }


  @Override
  public void showLoading() {
    this.activity2.showLoading2();
  }

  @Override
  public void hideLoading() {
    this.activity2.hideLoading2();
  }

  @Override
  public void showError() {
    // Inflates the error layout into the content view, with CommentRefreshCompleteListener passed
    // as its listener.
    this.showInLayout(this.activity2.getLayoutInflater(), this.mContentView, new CommentRefreshCompleteListener(this));
  }

  @Override
  public void showEmpty() {
    hideRootView();
  }

}
