/*
 * Runnable that shows the activity's no-network state; LiveWebViewClient posts it when a load
 * error is reported.
 */
package com.teltevan.gundem.view.activity;

/**
* 重新加载
*
*/
class LiveRetryRunnable extends Object implements Runnable {
    final LiveWebViewClient parent;
    LiveRetryRunnable(LiveWebViewClient parent){
       this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.showNoNetwork();
    }
}
