package com.teltevan.gundem.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.contract.CommentView;
import com.teltevan.gundem.contract.NewsDetailView;
import com.teltevan.gundem.di.component.CommentComponent;
import com.teltevan.gundem.presenter.CommentListPresenter;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.activity.ActionCallback;
import com.teltevan.gundem.view.adapter.CommentListAdapter;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.widget.KpRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment list of a video page: the page's hot comments first, then the latest comments, loaded
 * page by page.
 */
public class VideoCommentFragment extends BaseFragment implements CommentView {

    CommentListAdapter commentAdapter;

    KpRecyclerView mRecyclerView;

    RelativeLayout mContentView;

    CommentListPresenter presenter;

    EventTracker tracker;

    /**
     * The hosting video page. It opens the reply box and the login prompt, and holds the hot
     * comments it loaded.
     */
    NewsDetailView adapter;

    private long targetId;

    /**
     * True until the first page of comments arrives; touches on the list are consumed meanwhile.
     */
    boolean touchDisabled = true;

    public static VideoCommentFragment newInstance() {
        return new VideoCommentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be set before onCreate. A missing id falls back to 0.
        this.targetId = getArguments().getLong("id", 0L);
        // The host must implement NewsDetailView, or this cast throws.
        this.adapter = (NewsDetailView) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_collection, container, false);
        mRecyclerView = (KpRecyclerView) contentView.findViewById(R.id.rv_feedchannel);
        mContentView = (RelativeLayout) contentView.findViewById(R.id.content_view);
        // Injection and attachView come before initRecyclerView, which reads presenter.getUserId().
        getComponent(CommentComponent.class).inject(this);
        this.presenter.attachView(this);
        initRecyclerView();
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.release();
    }

    @Override
    public String getPageName() {
        return "video_comment_fragment";
    }

    @Override
    public void onFeedUpdated() {
        if (AndroidApplication.appVersionCode == 1) {
            mContentView.setBackgroundResource(R.color.comment_background_night);
        } else {
            mContentView.setBackgroundResource(R.color.comment_background_day);
        }
        applyListColor();
        this.commentAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        commentAdapter = new CommentListAdapter(getActivity(), presenter.getUserId());
        commentAdapter.setClickListener(new VideoCommentFragmentListener(this));
        commentAdapter.setReplyListener(new VideoCommentItemListener(this));

        applyListColor();
        mRecyclerView.setAdapter(commentAdapter);
        mRecyclerView.setLastVisibleCallbacks(new VideoCommentRefreshListener(this));
        mRecyclerView.setOnTouchListener(new VideoCommentTouchListener(this));

        commentAdapter.setFooterState(5);
    }

    private void applyListColor() {
        if (AndroidApplication.appVersionCode == 1) {
            commentAdapter.setFooterTextColor(getResources().getColorStateList(R.color.article_load_more_text_blue_night));
        } else {
            commentAdapter.setFooterTextColor(getResources().getColorStateList(R.color.article_load_more_text_blue_day));
        }
    }

    final void requestNextPage() {
        // skip while a page is loading or when no more data is left
        if (commentAdapter.getFooterState() == 1 || commentAdapter.getFooterState() == 4)
            return;

        commentAdapter.setFooterState(1);

        // The adapter's last comment time serves as the paging cursor.
        long earliestCommentId = commentAdapter.getLastCommentTime();

        this.presenter.loadComments(earliestCommentId, targetId);
    }

    /**
     * Shows the hot comments the host page loaded, then requests the first page of comments.
     */
    public void refreshComments() {
        if (adapter == null || commentAdapter == null) {
            return;
        }
        ArrayList<CommentModel> hotComments = adapter.getComments();
        if (hotComments != null && hotComments.size() > 0) {
            appendComments(hotComments);
        } else {
            showCommentError();
        }
    }

    /**
     * Called when the comment page is first shown before the host has any comments.
     */
    public void onPullRefresh() {
        refreshComments();
    }

    public void addComment(CommentModel commentModel) {
        if (this.commentAdapter != null) {
            this.commentAdapter.addComment(commentModel);
        }
    }

    @Override
    public void clearComments() {
        commentAdapter.setFooterState(2);
    }

    @Override
    public void hideRefresh() {
        commentAdapter.setFooterState(3);
    }

    @Override
    public void showComments(List<CommentModel> commentModelList) {
        this.touchDisabled = false;
        commentAdapter.addComments((ArrayList<CommentModel>) commentModelList);

        if (commentAdapter.getCommentCount() > 0) {
            // A short or empty page ends the list; a full page keeps loading possible.
            if (commentModelList.size() < 10) {
                commentAdapter.setFooterState(4);
            } else {
                commentAdapter.setFooterState(0);
            }
        } else {
            commentAdapter.setFooterState(5);
            Logger.debug("Comment", "Load 时 list无数据。");
        }
    }

    @Override
    public void appendComments(List<CommentModel> commentModelList) {
        requestNextPage();
        commentAdapter.setHotComments((ArrayList<CommentModel>) commentModelList);
    }

    @Override
    public void showCommentError() {
        requestNextPage();
    }

    @Override
    public void showLoading() {
        activity.showLoading2();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading2();
    }

    @Override
    public void showError() {
        showInLayout(activity.getLayoutInflater(), mContentView, new ActionCallback() {
            @Override
            public void onAction() {
                showEmpty();
                refreshComments();
            }
        });
    }

    @Override
    public void showEmpty() {
        hideRootView();
    }
}
