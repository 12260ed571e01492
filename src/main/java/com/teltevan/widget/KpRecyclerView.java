package com.teltevan.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 可检测滚动状态的RecyclerView, 使用getmScrllX()/getmScrllY()获取偏移量,
 * 并可添加滚动回调(ScrollCallbacks), 监听滚动状态变化
 */
public class KpRecyclerView extends RecyclerView {

    /**
     * Running totals of scroll deltas, starting at 0. Only the setters reset them.
     */
    private int scrollY = 0;

    private int scrollX = 0;

    /**
     * Shared with RecyclerScrollListener so the last-item callback fires once per distinct last
     * index. It starts at 0.
     */
    int lastVisiblePosition;
    /**
     * False by default, so an empty adapter keeps the list visible and hides the empty view until
     * setEmptyVisible(true) is called.
     */
    boolean emptyVisible = false;

    ScrollCallbacks scrollCallbacks;
    LastItemCallback lastVisibleCallback;
    View emptyView;

    public KpRecyclerView(Context context) {
        super(context);
        initScrollListener();
    }

    public KpRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public KpRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener();
    }

    public int getmScrllX() {
        return scrollX;
    }

    public void setmScrllX(int mScrllX) {
        this.scrollX = mScrllX;
    }

    public int getmScrllY() {
        return scrollY;
    }

    public void setmScrllY(int mScrllY) {
        this.scrollY = mScrllY;
    }

    /**
     * The totals are summed after the superclass call, from the dx and dy this override receives.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrollY += dy;
        scrollX += dx;
    }

    /**
     * Every constructor installs the listener. setOnScrollListener keeps a single listener, so a
     * later outside call to it replaces this one and stops both callbacks.
     */
    private void initScrollListener() {
        setOnScrollListener(new RecyclerScrollListener(this));
    }

    /**
     * Get last item visible callback.
     * @return The registered callback. Null if none
     */
    public LastItemCallback getCallbacks() {
        return lastVisibleCallback;
    }

    /**
     * Registers a callback to be invoked when the last item in this recyclerView is become visible.
     * @param lastVisibleCallback The last item callback to be invoked
     */
    public void setLastVisibleCallbacks(LastItemCallback lastVisibleCallback) {
        this.lastVisibleCallback = lastVisibleCallback;
    }

    /**
     * Get scroll callback.
     * @return The registered callback. Null if none
     */
    public ScrollCallbacks getScrollCallbacks() {
        return scrollCallbacks;
    }

    /**
     * Registers a callback to be invoked when scroll state changed.
     * @param scrollCallbacks The scroll callback to be invoked
     */
    public void setScrollCallbacks(ScrollCallbacks scrollCallbacks) {
        this.scrollCallbacks = scrollCallbacks;
    }

    /**
     * The flag is only stored; it takes effect on the next onChanged, such as the one in
     * setAdapter.
     */
    public void setEmptyVisible(boolean visible){
        emptyVisible = visible;
    }

    private AdapterDataObserver emptyObserver = new EmptyViewObserver(this);

    private Adapter observedAdapter;

    @Override
    public void setAdapter(Adapter arg0) {
        if(observedAdapter != null)
            observedAdapter.unregisterAdapterDataObserver(emptyObserver);
        observedAdapter = arg0;
        super.setAdapter(arg0);
        // A null adapter skips this call. onChanged runs once right away so visibility matches the
        // new adapter's count; with a null adapter it changes nothing.
        if(arg0 != null)
            arg0.registerAdapterDataObserver(emptyObserver);
        emptyObserver.onChanged();
    }

    /**
     * Set the view to show when the recycler's item wasn't display.
     * This is useful for if you have a recyclerView that will be empty for some reason.
     * @param emptyView The view to show when the recycler list is empty
     */
    public void setEmptyView(View emptyView) {
        // The view is only stored, and visibility is first applied on the next onChanged. Set it
        // before setAdapter to cover the first fill.
        this.emptyView = emptyView;
    }


}
