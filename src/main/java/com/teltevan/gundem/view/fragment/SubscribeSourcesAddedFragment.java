/*
 * Lists the sources whose ids are kept in a local database: loadPage reads every stored id through
 * SubscribeDao, and SubscriptionPresenter answers through the same SubSourceView callbacks the
 * subscription page uses, with the adapter footer again gating loads at 1 and 4. Setup runs in
 * onStart rather than onCreateView, so each start injects again, builds a new adapter, reopens the
 * database helper and reloads. needsRefresh lets outside code queue a reload: requestRefresh sets
 * it, refreshIfPending acts on it, and most result callbacks clear it. The helper is closed in
 * onDestroy.
 */
package com.teltevan.gundem.view.fragment;

import android.app.ProgressDialog;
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

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.db.SubscribeDbHelper;
import com.teltevan.gundem.datamodel.db.dao.SubscribeDao;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.contract.SubSourceView;
import com.teltevan.gundem.presenter.SubscriptionPresenter;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.adapter.SourceListAdapter;
import com.teltevan.gundem.view.model.SubSourceModel;
import com.teltevan.widget.KpRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地已订阅来源列表
 */

public class SubscribeSourcesAddedFragment extends BaseFragment implements SubSourceView {
    SubscriptionPresenter presenter;
    SourceListAdapter adapter;
    private ProgressDialog progressDialog;
    private SubscribeDao subscriptionDao;
    private SubscribeDbHelper database;
    /**
     * Null when the database holds no ids, and then null is what the presenter receives.
     */
    private long[] subscribedIds = new long[0];

    @Bind(R.id.rv_subscribe_subs)
    KpRecyclerView mRVSubList;
    @Bind(R.id.emptyView)
    RelativeLayout emptyView;
    @Bind(R.id.tv_empty_subscribe)
    TextView tvEmptySubscribe;
    @Bind(R.id.iv_empty_view)
    ImageView ivEmptyView;
    @Bind(R.id.content_view)
    RelativeLayout mContentview;

    /**
     * Set only by requestRefresh; showSubSources, hideSubSources and the error branch of
     * clearSubSources reset it, while showSubSourceEmpty leaves it alone.
     */
    private boolean needsRefresh = false;


    private void inject() {
        getComponent(FragmentComponent.class).inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribe_added, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        inject();
        initViews();
        IntentFilter filter = new IntentFilter();
        filter.addAction("update_subscribe_state");
        presenter.attachView(this);
    }


    private void initViews() {
        mRVSubList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRVSubList.setItemAnimator(new DefaultItemAnimator());
        adapter = new SourceListAdapter(getActivity(), true);

        //监听上拉刷新事件
        mRVSubList.setLastVisibleCallbacks(new SubscribeSourcesAddedRefreshListener(this));
        //监听点击事件
        adapter.setClickListener(new SubscribeSourcesAddedItemClickListener(this));
        mRVSubList.setAdapter(adapter);
        // onStart can run many times per instance, so the previous helper is closed before a new
        // one replaces it.
        if (database != null) {
            database.close();
        }
        database = new SubscribeDbHelper(getContext());
        subscriptionDao = new SubscribeDao(database);
        loadPage(true);
    }

    void loadPage(boolean refresh) {

        // footer state 1: loading, 4: no more data
        if (adapter.getFooterState() == 4 || adapter.getFooterState() == 1)
            return;

        showLoading();
        adapter.setFooterState(1);
        List<Long> subscribeList;


        //从本地数据库获取数据列表
        if (subscriptionDao.loadAll() != null && subscriptionDao.loadAll().size() > 0) {
            subscribeList = subscriptionDao.loadAll();
            subscribedIds = new long[subscribeList.size()];
            for (int i = 0; i < subscribeList.size(); i++) {
                subscribedIds[i] = subscribeList.get(i);
            }
        } else {
            subscribedIds = null;
        }
        presenter.updateSubscriptions(subscribedIds, refresh);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is disposed here, while the database stays open until onDestroy.
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Nulled after closing so the check in initViews and any second pass here skip it.
        if (database != null) {
            database.close();
            database = null;
        }
    }

    @Override
    public String getPageName() {
        return "SubscribeSourcesAddedFragment";
    }

    private void applyAdapterColors() {
        if (AndroidApplication.appVersionCode == 1) {
            adapter.setFooterTextColor(getResources().getColorStateList(R.color.white_trans_40));
        } else {
            adapter.setFooterTextColor(getResources().getColorStateList(R.color.black_trans_30));
        }
    }


    @Override
    public void onFeedUpdated() {
        // Same appVersionCode switch as the subscription page, without the add button's views,
        // which this fragment does not bind.
        applyAdapterColors();
        if (AndroidApplication.appVersionCode == 1) {
            mContentview.setBackgroundColor(getResources().getColor(R.color.bg_d));
            tvEmptySubscribe.setTextColor(getResources().getColor(R.color.white_trans_70));
            ivEmptyView.setImageResource(R.drawable.base_img_none_d);
        } else {
            mContentview.setBackgroundColor(getResources().getColor(R.color.bg));
            tvEmptySubscribe.setTextColor(getResources().getColor(R.color.black_trans_60));
            ivEmptyView.setImageResource(R.drawable.base_img_none);
        }
        adapter.notifyDataSetChanged();
    }

    /******************************
     *	Contract SubSourceView's Method
     */

    @Override
    public void showSubSources(ArrayList<SubSourceModel> subSources) {
        // A successful result also clears needsRefresh, so a queued refreshIfPending does nothing.
        hideLoading();
        showEmpty();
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
        needsRefresh = false;
    }

    @Override
    public void clearSubSources() {
        hideLoading();
        if (adapter.getFooterState() == 1) {
            adapter.setFooterState(5);
        }

        // When the adapter still reports subscribed ids, the current list stays and needsRefresh
        // is kept; only an empty adapter gets the error layout and has the flag cleared.
        if (adapter.getSubscribedIds().size() > 0) {
            //do nothing
        } else {
            showError();
            needsRefresh = false;
        }
    }

    @Override
    public void hideSubSources() {
        hideLoading();
        showEmpty();
        // Same 1-to-4 transition and single delayed task as on the subscription page; here the
        // list is also cleared and needsRefresh is reset.
        if (adapter.getFooterState() == 1) {
            adapter.setFooterState(4);
            new Handler().postDelayed(new SubscribeSourcesAddedReloadTask(this), 500);
        }
        emptyView.setVisibility(View.VISIBLE);
        adapter.setSubSources((ArrayList<SubSourceModel>) null);
        needsRefresh = false;

    }

    @Override
    public void showSubSourceEmpty() {
        hideLoading();
        showEmpty();
        if (adapter.getFooterState() == 1) {
            adapter.setFooterState(4);
            new Handler().postDelayed(new SubscribeSourcesAddedDeferredReloadTask(this), 500);
            Logger.info("Subscribe", "没有更多订阅数据了！");
        }
    }

    @Override
    public void showLoading() {
        // Only one dialog at a time; a dialog that is still showing is reused.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.show(getActivity(), null, activity.getString(R.string.loading));
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showError() {
        // Fills mContentview through showInLayout with a callback holding this fragment.
        showInLayout(activity.getLayoutInflater(), mContentview, new SubscribeSourcesAddedLoginCallback(this));
    }

    @Override
    public void showEmpty() {
        hideRootView();
    }

    public void refreshIfPending() {
        // Does nothing unless requestRefresh ran since the flag was last cleared; otherwise it
        // scrolls to the top and reloads, still subject to the footer gate in loadPage.
        if (needsRefresh) {
            if (mRVSubList != null) {
                mRVSubList.scrollToPosition(0);
            }
            loadPage(true);
        }
    }

    public void requestRefresh() {
        // Only marks the page; the reload happens at the next refreshIfPending call.
        needsRefresh = true;
    }

}
