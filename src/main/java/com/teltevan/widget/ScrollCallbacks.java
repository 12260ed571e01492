package com.teltevan.widget;

/**
 * The scroll callbacks for recycler view, including two scroll states.
 */
public interface ScrollCallbacks {

    /**
     * The user has not scrolled the RecyclerView, will be called when the scroll state is RecyclerView.SCROLL_STATE_IDLE
     */
    public void onScrollIdle();

    /**
     * The user is scrolling the RecyclerView, will be call when the scroll state is not RecyclerView.SCROLL_STATE_IDLE
     */
    public void onScrollActive();

}
