/*
 * Loads all saved sites from siteDao into existingSites. When at least one site is loaded, it
 * appends them to favorites. It then sends refreshHandler a Message whose arg1 is 1 if sites were
 * found, or 2 if the result was null or empty.
 */
package com.teltevan.gundem.view.activity;

import android.os.Message;

/**
 * 加载已保存的站点，并通知界面。
 *
 */

class LoadArticlesTask extends Object  implements Runnable {
    final GuncelListActivity activity;
    LoadArticlesTask(GuncelListActivity activity){
       this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        // existingSites is replaced on each run, but favorites is added to rather than cleared, so
        // running the task twice adds the sites twice.
        activity.existingSites = activity.siteDao.loadAll();
        if (activity.existingSites != null && activity.existingSites.size() > 0) {
            message.arg1 = 1;
            activity.favorites.addAll(activity.existingSites);
        } else {
            message.arg1 = 2;
        }
        // Handing the result to the handler lets the UI thread act on it instead of the thread
        // running this task.
        activity.refreshHandler.sendMessage(message);
    }

}
