package com.teltevan.widget;

/**
 * The callback for last item become visible.
 */
public interface LastItemCallback {

    /**
     * Called while the last item in the recyclerView become visible.
     */
    void onLastItemVisible();

}
