/*
 * Lets the user reorder channel tabs by drag and drop, and saves the order when leaving. onCreate
 * wires the list and toolbar, injects the presenter through Dagger, attaches this view and then
 * asks the presenter to load channels. The presenter answers through showChannels, which builds
 * the drag-and-drop adapter. Back press shows a progress dialog and hands the current list to the
 * presenter to save. Its showChannelTabs or hideChannelTabs reply closes the dialog and replaces
 * this screen with MainActivity, while presenter start, stop and release follow onResume, onPause
 * and onDestroy.
 */
package com.teltevan.gundem.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.teltevan.gundem.R;
import com.teltevan.gundem.contract.ChannelTabView;
import com.teltevan.gundem.di.component.DaggerChannelComponent;
import com.teltevan.gundem.di.factory.PresenterModule;
import com.teltevan.gundem.presenter.ChannelPresenter;
import com.teltevan.gundem.tools.DividerItemDecoration;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.util.ApiLevelUtil;
import com.teltevan.gundem.view.adapter.ChannelAdapter;
import com.teltevan.gundem.view.channel.ChannelReorderSource;
import com.teltevan.gundem.view.channel.ReorderSource;
import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChannelActivity extends BaseActivity implements ChannelTabView {
    @Inject ChannelPresenter presenter;
    @Inject EventTracker appHelper;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private RecyclerViewDragDropManager wrapperAdapter;
    private ChannelReorderSource channelAdapter;
    private Toolbar toolbar;
    /**
     * showChannels replaces this reference wholesale, and this same reference is what saveChannels
     * receives on back press.
     */
    ArrayList<ChannelModel> channels = new ArrayList<>();
    /**
     * Stays null unless showSaveDialog has run, which is why both presenter replies check it
     * before dismissing.
     */
    private ProgressDialog progressDialog = null;
    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_recycler_list);

        loadDimensions();
        setupComponent();
        computeVelocity();
    }

    /**
     * Builds only the view side: the drag manager is created here but wraps no adapter until
     * setupAdapter runs after the channels arrive.
     */
    public void loadDimensions(){
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_dragdrop);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        wrapperAdapter = new RecyclerViewDragDropManager();
        // The cast needs material_shadow_z3 to be a nine-patch resource; any other drawable type
        // throws ClassCastException here.
        NinePatchDrawable drawable = (NinePatchDrawable) getResources().getDrawable(R.drawable.material_shadow_z3);
        wrapperAdapter.setDraggingItemShadowDrawable(drawable);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.dialog_change_tab);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here only because setSupportActionBar ran just above
        // with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ChannelRefreshClickListener(this));
        setSwipeCallback(new ChannelRefreshAdapter(this));
    }
    private void setupComponent() {
        DaggerChannelComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(createModule())
                .presenterModule(new PresenterModule())
                .build()
                .inject(this);
        // Attaching must follow inject, since the presenter field is null until the component
        // fills it.
        presenter.attachView(this);
    }
    public void computeVelocity(){
        // The loaded list comes back through showChannels rather than as a return value.
        presenter.loadChannels();
    }

    private void setupAdapter() {
        // DRAG & DROP
        channelAdapter = new ChannelReorderSource(channels);
        // channelAdapter was assigned on the line above, and recycleVelocityTracker hands that
        // field to ChannelAdapter, so reversing the two lines would pass null.
        ChannelAdapter editAdapter = new ChannelAdapter(recycleVelocityTracker());
        // The RecyclerView gets this wrapper, not editAdapter, so the drag manager can intercept
        // item moves; onDestroy releases the wrapper chain.
        adapter = wrapperAdapter.createWrappedAdapter(editAdapter);

        RefactoredDefaultItemAnimator itemAnimator = new RefactoredDefaultItemAnimator();

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(itemAnimator);
        // The divider decoration is only added when ApiLevelUtil.hasHoneycombMr1 reports true;
        // otherwise rows have no divider.
        if (ApiLevelUtil.hasHoneycombMr1()) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this);
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        // The drag manager is attached last, after the adapter and animator are already set on the
        // RecyclerView.
        wrapperAdapter.attachRecyclerView(recyclerView);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ChannelActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void showChannels(ArrayList<ChannelModel> channels) {
        // This triggers the adapter build, so the list stays empty until the presenter delivers
        // channels.
        this.channels = channels;
        setupAdapter();
    }

    @Override
    public void showChannelTabs() {
        if ( progressDialog != null && progressDialog.isShowing() ){
            progressDialog.dismiss();
        }
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);
        // overridePendingTransition follows startActivity and finish so the fade pair applies to
        // that switch.
        finish();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }

    @Override
    public void clearChannels() {
    }

    @Override
    public void hideChannelTabs() {
        if ( progressDialog != null && progressDialog.isShowing() ){
            progressDialog.dismiss();
        }
        // hideChannelTabs performs the same exit as showChannelTabs: dismiss any save dialog, open
        // MainActivity, finish with a fade.
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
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
    public Context getContext() {
        // Returns the application context rather than this activity, so it is unsuitable for
        // dialogs or themed inflation.
        return getApplicationContext();
    }

    private void showSaveDialog(){
        // The dialog is indeterminate and cancelable, and it is shown before saveChannels so it is
        // already up when the presenter replies.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.text_save_changes), true, true);
        presenter.saveChannels(channels);
    }
    final void submitChanges(){
        showSaveDialog();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the screen closes only when the presenter reports back through
        // showChannelTabs or hideChannelTabs.
        submitChanges();
    }

    /**
     * Returns null until setupAdapter has assigned channelAdapter.
     */
    public ReorderSource recycleVelocityTracker(){
        return channelAdapter;
    }

    @Override
    protected void onPause() {
        if (wrapperAdapter != null) {
            // An active drag is cancelled before the presenter stops, so no half-finished move
            // carries into the paused state.
            if (wrapperAdapter.isDragging()) {
                wrapperAdapter.cancelDrag();
            }
        }
        presenter.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: presenter first, then the drag manager, then the RecyclerView is cleared
        // of animator and adapter before WrapperAdapterUtils.releaseAll frees the wrappers. Each
        // field is nulled afterwards so nothing holds views past destroy.
        presenter.release();
        if (wrapperAdapter != null) {
            wrapperAdapter.release();
            wrapperAdapter = null;
        }

        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (adapter != null) {
            WrapperAdapterUtils.releaseAll(adapter);
            adapter = null;
        }

        layoutManager = null;
        super.onDestroy();
    }

    @Override
    public void onThemeApplied() {
    }
}
