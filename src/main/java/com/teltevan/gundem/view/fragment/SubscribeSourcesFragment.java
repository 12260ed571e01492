package com.teltevan.gundem.view.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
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

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.contract.RetryView;
import com.teltevan.gundem.contract.SourceView;
import com.teltevan.gundem.datamodel.db.SubscribeDbHelper;
import com.teltevan.gundem.datamodel.db.dao.SubscribeDao;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.presenter.SubscribePresenter;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.adapter.SourceListAdapter;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.widget.KpRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sources the user can subscribe to, page by page. Subscriptions are kept in the local
 * SubscribeDao; the ids go back to the caller when the screen closes after a change.
 */
public class SubscribeSourcesFragment extends BaseFragment implements SourceView, RetryView {

    private static final int PAGE_SIZE = 10;

    SubscribePresenter presenter;
    EventTracker tracker;
    SourceListAdapter adapter;
    /**
     * Filled from the adapter's subscribed ids when an item is opened.
     */
    Long[] subscribedIds;
    private ProgressDialog progressDialog;
    private SubscribeDao subscriptionDao;
    /**
     * Set once a subscription is added or removed on this screen.
     */
    private boolean subscriptionChanged = false;

    KpRecyclerView mRVSubList;
    RelativeLayout emptyView;
    TextView tvEmptySubscribe;
    ImageView ivEmptyView;
    RelativeLayout mContentview;

    public static SubscribeSourcesFragment newInstance() {
        return new SubscribeSourcesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribe_added, container, false);
        mRVSubList = (KpRecyclerView) view.findViewById(R.id.rv_subscribe_subs);
        emptyView = (RelativeLayout) view.findViewById(R.id.emptyView);
        tvEmptySubscribe = (TextView) view.findViewById(R.id.tv_empty_subscribe);
        ivEmptyView = (ImageView) view.findViewById(R.id.iv_empty_view);
        mContentview = (RelativeLayout) view.findViewById(R.id.content_view);
        // The presenter is injected and attached before initViews starts the first load.
        getComponent(FragmentComponent.class).inject(this);
        presenter.attachView(this);
        initViews();
        return view;
    }

    private void initViews() {
        mRVSubList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRVSubList.setItemAnimator(new DefaultItemAnimator());
        subscriptionDao = new SubscribeDao(new SubscribeDbHelper(getContext()));
        adapter = new SourceListAdapter(getActivity(), false, this, subscriptionDao, presenter);
        adapter.setSubscribedIds(subscriptionDao.loadAll());

        mRVSubList.setLastVisibleCallbacks(new SubscribeSourcesRefreshListener(this));
        adapter.setClickListener(new SubscribeSourcesItemClickListener(this));
        mRVSubList.setAdapter(adapter);
        loadPage(true);
    }

    /**
     * While the footer is 1 (loading) or 4 (no more data) the request is dropped. A refresh starts
     * again from the first source; otherwise the next page starts after the sources shown.
     */
    void loadPage(boolean refresh) {
        if (adapter.getFooterState() == 4 || adapter.getFooterState() == 1)
            return;

        showLoading();
        adapter.setFooterState(1);
        long offset = refresh ? 0 : adapter.getDataCount();
        if (refresh) {
            adapter.setSources(new ArrayList<SourceModel>());
        }
        presenter.subscribe(offset, PAGE_SIZE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The source page may have changed the subscription, so the buttons are read again from
        // the local store.
        if (requestCode == 1001 && adapter != null) {
            List<Long> before = new ArrayList<Long>(adapter.getSubscribedIds());
            adapter.setSubscribedIds(subscriptionDao.loadAll());
            if (!before.equals(adapter.getSubscribedIds())) {
                subscriptionChanged = true;
            }
        }
    }

    /**
     * A subscribe button changed the local subscriptions.
     */
    @Override
    public void onRetry() {
        subscriptionChanged = true;
    }

    /**
     * After a change, hands the subscribed ids back to the caller with result 115.
     */
    public void beforeFinish() {
        if (subscriptionChanged && getActivity() != null) {
            List<Long> ids = adapter.getSubscribedIds();
            long[] userIds = new long[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                userIds[i] = ids.get(i);
            }
            Intent data = new Intent();
            data.putExtra("user_ids", userIds);
            getActivity().setResult(115, data);
        }
    }

    /**
     * Back is handled here when the subscriptions changed, so the result is returned.
     */
    public boolean shouldInterceptBack() {
        return subscriptionChanged;
    }

    public void handleBack() {
        beforeFinish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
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
    public String getPageName() {
        return "SubscribeSourcesFragment";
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
     *	Contract SourceView's Method
     */

    @Override
    public void showSources(ArrayList<SourceModel> sources) {
        hideLoading();
        showEmpty();
        if (adapter.getFooterState() == 1) {
            adapter.setFooterState(5);
        }
        emptyView.setVisibility(View.GONE);
        adapter.appendSources(sources);
        Logger.info("subscribe", "获取来源列表成功：长度" + sources.size());
    }

    /**
     * A failed load keeps the rows already shown; with none the retry layout is shown.
     */
    @Override
    public void clearSources() {
        hideLoading();
        if (adapter.getFooterState() == 1) {
            adapter.setFooterState(5);
        }
        if (adapter.getDataCount() == 0) {
            showError();
        }
    }

    /**
     * No further sources: the footer shows the end, and an empty list shows the empty view.
     */
    @Override
    public void showSourceError() {
        hideLoading();
        showEmpty();
        if (adapter.getFooterState() == 1) {
            adapter.setFooterState(4);
            if (adapter.getDataCount() == 0) {
                new Handler().postDelayed(new SubscribeSourcesReloadTask(this), 500);
            } else {
                new Handler().postDelayed(new SubscribeSourcesDeferredReloadTask(this), 500);
            }
        }
        if (adapter.getDataCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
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
        showInLayout(activity.getLayoutInflater(), mContentview, new SubscribeSourcesLoginCallback(this));
    }

    @Override
    public void showEmpty() {
        hideRootView();
    }
}
