/*
 * Shows the user's subscribed sources in a list that SubscriptionPresenter fills through the
 * SubSourceView callbacks. onCreateView binds views, injects, builds the adapter and starts the
 * first load, then registers a broadcast receiver and attaches the presenter; onDestroyView undoes
 * both. The adapter's footer state doubles as a load gate: loadPage sets it to 1 and refuses to
 * run while it is 1 or 4, and the callbacks move it from 1 to 5 or 4. subscribedIds holds the ids
 * last shown, is sent with every load and to the add-sources screen, and is replaced by what that
 * screen returns.
 */
package com.teltevan.gundem.view.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.contract.SubSourceView;
import com.teltevan.gundem.presenter.SubscriptionPresenter;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.activity.NewSubscribeSourcesActivity;
import com.teltevan.gundem.view.adapter.SourceAdapter;
import com.teltevan.gundem.view.model.SubSourceModel;
import com.teltevan.widget.KpRecyclerView;

import java.util.ArrayList;

/**
 * Subscriptions List Page
 */
public class SubscribeFragment extends BaseFragment implements SubSourceView {

    /**
     * Never assigned in this class; it must be non-null once inject returns, since loadPage calls
     * it during onCreateView.
     */
    SubscriptionPresenter presenter;
    SourceAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Starts as an empty array, not null, but onActivityResult can set it to null, and then
     * loadPage and onClickSubscribeMore pass null on until showSubSources rebuilds it.
     */
    long[] subscribedIds = new long[0];
    EventTracker eventTracker;

    @Bind(R.id.rv_subscribe_subs)
    KpRecyclerView mRVSubList;
    @Bind(R.id.btn_subscribe_more)
    RelativeLayout btnSubscribeMore;
    @Bind(R.id.iv_subscribe_more)
    ImageView ivSubscribeMore;
    @Bind(R.id.tv_subscribe_more)
    TextView tvSubscribeMore;
    @Bind(R.id.emptyView)
    RelativeLayout emptyView;
    @Bind(R.id.tv_empty_subscribe)
    TextView tvEmptySubscribe;
    @Bind(R.id.iv_empty_view)
    ImageView ivEmptyView;
    @Bind(R.id.content_view)
    RelativeLayout mContentview;

    private void inject() {
        getComponent(FragmentComponent.class).inject(this);
    }

    /**
     * One receiver per fragment instance: it is registered in onCreateView and unregistered in
     * onDestroyView, so the two calls stay paired across view recreation.
     */
    private BroadcastReceiver updateReceiver = new SubscribeStateReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initViews touches them. inject must also run first, because
        // initViews ends with loadPage calling the presenter, and that happens before
        // attachView below.
        View view = inflater.inflate(R.layout.fragment_subscribe, container, false);
        ButterKnife.bind(this, view);
        inject();
        initViews();
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with exactly this action string reach updateReceiver.
        filter.addAction("update_subscribe_state");
        getActivity().registerReceiver(updateReceiver, filter);
        presenter.attachView(this);
        return view;
    }




    /**
     * The adapter must exist before loadPage reads its footer state.
     */
    private void initViews() {
        tvSubscribeMore.setText(getString(R.string.subscribe_more));
        mRVSubList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRVSubList.setItemAnimator(new DefaultItemAnimator());
        // A new adapter is made on every onCreateView, so footer state from an earlier view does
        // not carry over.
        adapter = new SourceAdapter(getActivity(), true);

        //监听上拉刷新事件
        mRVSubList.setLastVisibleCallbacks(new SubscribeRefreshListener(this));
        //监听点击事件
        adapter.setClickListener(new SubscribeItemClickListener(this));
        mRVSubList.setAdapter(adapter);
        loadPage(true);
    }

    /**
     * Callable from outside; the null check covers calls before the list is bound, but loadPage
     * still reads adapter, so this must not run before initViews.
     */
    public void refresh() {
        //scroll to top and refresh all subscriptions
        if (mRVSubList != null) {
            mRVSubList.scrollToPosition(0);
        }
        loadPage(true);
    }

    /**
     * refresh is handed straight to the presenter. Example: a scroll callback arriving while the
     * first load is pending sees footer 1 and returns, so only one request is in flight.
     */
    void loadPage(boolean refresh) {

        // footer state 1: loading, 4: no more data
        if (adapter.getFooterState() == 4 || adapter.getFooterState() == 1)
            return;

        showLoading();
        // Set before calling the presenter so any loadPage reached during that call is turned
        // away.
        adapter.setFooterState(1);


        presenter.updateSubscriptions(subscribedIds, refresh);
    }

    @OnClick(R.id.btn_subscribe_more)
    void onClickSubscribeMore() {
        Intent intent = NewSubscribeSourcesActivity.newIntent(getActivity(), subscribedIds);
        // Started through the activity, so the result reaches the activity's onActivityResult;
        // this fragment's onActivityResult sees it only if the activity passes it on. 114 is the
        // request code checked there.
        getActivity().startActivityForResult(intent, 114);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 114:
                // Any other result code is ignored; for 115, data must be non-null because it is
                // read without a check.
                if (resultCode == 115) {
                    long[] ids = data.getLongArrayExtra("user_ids");
                    if (ids != null && ids.length > 0) {
                        Logger.info("subscribe", "返回结果,length:" + ids.length);
                        // Copied so that later writes to the extra's array do not change
                        // subscribedIds.
                        subscribedIds = ids.clone();
                        // Reloads with the returned ids, unless the footer is at 1 or 4, in which
                        // case nothing is requested.
                        loadPage(true);

                    } else {
                        //如果没有新的订阅的话，直接进行无刷新加载
                        Logger.info("subscribe", "返回结果：NUll,未添加订阅");
                        // This branch skips loadPage, so no dialog is shown and the footer stays
                        // as it was; the presenter is queried directly with -1L.
                        subscribedIds = null;
                        presenter.querySubscription(-1L);
                    }

                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerReceiver in onCreateView; unregistering a receiver that is not
        // registered throws, so the two must stay matched.
        getActivity().unregisterReceiver(updateReceiver);
        presenter.dispose();

    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter.onStart and onStop follow resume and pause, not the fragment's own start and
        // stop.
        presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return "SubscribeFragment";
    }

    /**
     * appVersionCode 1 selects the white translucent footer color and any other value the black
     * one; onFeedUpdated uses the same test for the rest of the page.
     */
    private void applyAdapterColors() {
        if (AndroidApplication.appVersionCode == 1) {
            adapter.setFooterTextColor(getResources().getColorStateList(R.color.white_trans_40));
        } else {
            adapter.setFooterTextColor(getResources().getColorStateList(R.color.black_trans_30));
        }
    }


    @Override
    public void onFeedUpdated() {
        applyAdapterColors();
        if (AndroidApplication.appVersionCode == 1) {
            mContentview.setBackgroundColor(getResources().getColor(R.color.bg_d));
            tvSubscribeMore.setTextColor(getResources().getColor(R.color.white));
            tvEmptySubscribe.setTextColor(getResources().getColor(R.color.white_trans_70));
            ivSubscribeMore.setImageResource(R.drawable.ic_add_source_d);
            ivEmptyView.setImageResource(R.drawable.base_img_none_d);
        } else {
            mContentview.setBackgroundColor(getResources().getColor(R.color.bg));
            tvSubscribeMore.setTextColor(getResources().getColor(R.color.green));
            tvEmptySubscribe.setTextColor(getResources().getColor(R.color.black_trans_60));
            ivSubscribeMore.setImageResource(R.drawable.ic_add_source);
            ivEmptyView.setImageResource(R.drawable.base_img_none);
        }
        // Rebinds visible rows so the footer picks up the color set by applyAdapterColors.
        adapter.notifyDataSetChanged();
    }

    /******************************
     *	Contract SubSourceView's Method
     */

    @Override
    public void showSubSources(ArrayList<SubSourceModel> subSources) {
        // On success the dialog goes, the add button reads subscribe_more, and a footer of 1
        // becomes 5 so loadPage can run again.
        hideLoading();
        showEmpty();
        btnSubscribeMore.setVisibility(View.VISIBLE);
        tvSubscribeMore.setText(getString(R.string.subscribe_more));
        // Moving the footer off 1 releases the loading guard in loadPage.
        if (adapter.getFooterState() == 1) {
            adapter.setFooterState(5);
        }
        emptyView.setVisibility(View.GONE);
        adapter.setSubSources(subSources);
        //记录Id存储
        subscribedIds = new long[subSources.size()];
        for (int i = 0; i < subSources.size(); i++) {
            subscribedIds[i] = subSources.get(i).getId();
        }
        Logger.info("subscribe", "获取订阅列表成功：长度" + subscribedIds.length);
        // Tracking happens only when a tracker is present and at least one id was received.
        if(eventTracker!=null&&subscribedIds!=null&&subscribedIds.length>0){
            eventTracker.trackSubscribe(subscribedIds);
        }
    }

    @Override
    public void clearSubSources() {
        // Failure path: frees the loading gate, hides the add button and hands the content area to
        // showError.
        hideLoading();
        if (adapter.getFooterState() == 1) {
            adapter.setFooterState(5);
        }
        btnSubscribeMore.setVisibility(View.GONE);
        showError();

    }

    @Override
    public void hideSubSources() {
        // No subscriptions: the button switches to subscribe_add_new, the empty view shows and the
        // adapter list is cleared.
        hideLoading();
        showEmpty();
        btnSubscribeMore.setVisibility(View.VISIBLE);
        tvSubscribeMore.setText(getString(R.string.subscribe_add_new));
        // Footer 4 makes loadPage return early until something moves it off 4. new
        // Handler() uses the calling thread's looper, so this must run on a thread that has one.
        if (adapter.getFooterState() == 1) {
            adapter.setFooterState(4);
            // Posted only on the 1-to-4 transition, so repeated calls while the footer is already
            // 4 do not queue more tasks.
            new Handler().postDelayed(new SubscribeDelayedReloadTask(this), 500);
        }
        emptyView.setVisibility(View.VISIBLE);
        // The null is cast so the call resolves to the ArrayList parameter type.
        adapter.setSubSources((ArrayList<SubSourceModel>)null);
    }

    @Override
    public void showSubSourceEmpty() {
        // Unlike hideSubSources, this keeps the current list, empty view and button text, and only
        // moves the footer and posts a delayed task.
        hideLoading();
        showEmpty();
        btnSubscribeMore.setVisibility(View.VISIBLE);
        if (adapter.getFooterState() == 1) {
            adapter.setFooterState(4);
            // Same 500 ms delay and the same one-task-per-transition rule as in hideSubSources.
            new Handler().postDelayed(new SubscribeDeferredReloadTask(this), 500);
            Logger.info("Subscribe", "没有更多订阅数据了！");
        }
    }

    @Override
    public void showLoading() {
        // Opens a dialog only when none is showing, so back-to-back loads share one; the message
        // comes from the base class's activity field.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.show(getActivity(), null, activity.getString(R.string.loading));
        }
    }

    @Override
    public void hideLoading() {
        // The reference is dropped after dismissal so the next showLoading builds a new dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showError() {
        // Fills mContentview through the base class's showInLayout, giving it a callback that
        // holds this fragment.
        showInLayout(activity.getLayoutInflater(), mContentview, new SubscribeLoginCallback(this));
    }

    @Override
    public void showEmpty() {
        // Delegates to hideRootView from the base class; showSubSources, hideSubSources and
        // showSubSourceEmpty call this first.
        hideRootView();
    }
}
