/*
 * Shows one channel's page in a scroll-aware web view inside a pull-to-refresh frame. newInstance
 * stores the channel's name, id and url as arguments, and onCreate rebuilds a ChannelModel from
 * them. onCreateView binds the views and then calls initPtr, which needs both those views and
 * channelModel, so it must run after both steps. initPtr sets up the refresh header, handler and
 * web view client, then schedules a first refresh. buildQueryString combines device parameters
 * with the LoginModel that initPtr creates.
 */
package com.teltevan.gundem.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.view.activity.ActionCallback;
import com.teltevan.gundem.view.model.ChannelModel;
import com.teltevan.gundem.view.model.LoginModel;
import com.teltevan.gundem.widget.ScrollWebView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.PtrClassicDefaultHeader;

public class PlumeFragment extends BaseFragment {
  @Bind(R.id.webview_scroll) ScrollWebView webView;
  @Bind(R.id.plume_ptr_framelayout) PtrFrameLayout mPlumePtrFrameLayout;
  @Bind(R.id.content_view) RelativeLayout mContentview;
  private LoginModel loginModel;
  private PtrClassicDefaultHeader ptrHeader;
  ChannelModel channelModel;

  /**
   * Only the name, id and url reach the arguments, so no other ChannelModel field survives
   * recreation. ch must not be null.
   */
  public static PlumeFragment newInstance(ChannelModel ch) {
    Bundle bundle = new Bundle();
    bundle.putString("channel", ch.getName());
    bundle.putInt("id", ch.getId());
    bundle.putString("url", ch.getUrl());

    PlumeFragment fragment = new PlumeFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getArguments();
    // Missing arguments fall back to an empty name and url and id 0, so channelModel is always set
    // after onCreate. A bundle without a key still gives null from getString.
    String channel = bundle != null ? bundle.getString("channel") : "";
    String plumeUrl = bundle != null ? bundle.getString("url") : "";
    int id = bundle != null ? bundle.getInt("id", 0) : 0;

    channelModel = new ChannelModel();
    channelModel.setName(channel);
    channelModel.setId(id);
    channelModel.setUrl(plumeUrl);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_plume, container, false);

    ButterKnife.bind(this, view);

    webView.getSettings().setNeedInitialFocus(false);

    initPtr();

    return view;
  }

  /**
   * Initiate Pull to Refresh
   */
  private void initPtr() {
    loginModel = new LoginModel(getActivity());
    ptrHeader = new PtrClassicDefaultHeader(getActivity());
    // The channel name is the key under which the header keeps its last update time. Channels with
    // equal names, including the empty name from missing arguments, share one stored time.
    String lastUpdateTimeKey = channelModel.getName();
    ptrHeader.setLastUpdateTimeKey(lastUpdateTimeKey);
    mPlumePtrFrameLayout.setHeaderView(ptrHeader);
    // The header is both drawn as the header view and registered as a UI handler, so it gets the
    // pull and refresh state changes.
    mPlumePtrFrameLayout.addPtrUIHandler(ptrHeader);
    mPlumePtrFrameLayout.setPtrHandler(new PlumePtrHandler(this));

    webView.setWebViewClient(new PlumeWebViewClient(this));
    webView.setSpecial(true);

    // Posts the first refresh to the frame layout's queue 500 ms later, after onCreateView has
    // returned.
    mPlumePtrFrameLayout.postDelayed(new PlumeRefreshRunnable(this), 500);
  }

  /**
   * Build Query string of common params for api request initialization
   */
  final StringBuffer buildQueryString() {
    CommonParam param = new CommonParam(getActivity());
    StringBuffer queryString = new StringBuffer();

    // Values are appended as returned, without URL encoding. The result has no leading "?" or "&".
    // loginModel is only created in initPtr, so calling this before onCreateView throws a
    // NullPointerException.
    queryString.append("language=").append(param.getLanguage());
    queryString.append("&user_id=").append(loginModel.getId());
    queryString.append("&app_name=").append(param.getApp_name());
    queryString.append("&auth_type=").append(loginModel.getAuth_type());
    queryString.append("&device_platform=").append(param.getDevice_platform());
    queryString.append("&distribution_channel=").append(param.getDistribution_channel());
    queryString.append("&version_code=").append(param.getVersion_code());
    queryString.append("&mac=").append(param.getMac());
    queryString.append("&imei=").append(param.getImei());
    queryString.append("&android_id=").append(param.getAndroid_id());

    return queryString;
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Releases the views bound in onCreateView by setting webView, mPlumePtrFrameLayout and
    // mContentview to null.
    ButterKnife.unbind(this);
  }

  @Override public String getPageName() {
    return null;
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onFeedUpdated() {
    // appVersionCode 1 selects the normal background colour, and any other value selects the
    // alternate one. ptrHeader and mContentview exist only after onCreateView.
    if (AndroidApplication.appVersionCode == 1) {
      ptrHeader.setBackgroundResource(R.color.global_background_normal);
      mContentview.setBackgroundResource(R.color.global_background_normal);
    } else {
      ptrHeader.setBackgroundResource(R.color.global_background);
      mContentview.setBackgroundResource(R.color.global_background);
    }
  }

  public void refreshContent() {
    // Starts the same refresh a user pull would, through the handler set in initPtr.
    mPlumePtrFrameLayout.autoRefresh();
  }

  @Override public void showInLayout(LayoutInflater inflater, ViewGroup parent,
      ActionCallback callback) {
    super.showInLayout(inflater, parent, callback);
  }

  @Override public void hideRootView() {
    super.hideRootView();
  }
}
