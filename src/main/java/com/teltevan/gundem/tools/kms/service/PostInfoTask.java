/*
 * Runnable on EventSender's executor that takes the stored event array and uploads it as one
 * request.
 */
package com.teltevan.gundem.tools.kms.service;

import android.text.TextUtils;

import com.teltevan.gundem.tools.kms.AgentManager;
import com.teltevan.gundem.tools.util.Logger;

class PostInfoTask implements Runnable{
    final EventSender sender;
    PostInfoTask(EventSender sender) {
        this.sender = sender;
    }
    public void run(){
        // Without an uploader the queue is left untouched.
        if (sender.uploader == null) {
            Logger.debug(AgentManager.TAG, "uploader为空");
            return;
        }
        // This call also deletes the stored rows, so the upload below works only from the returned
        // string.
        String postEventInfo = sender.pollPendingJson();
        if (TextUtils.isEmpty(postEventInfo)) {
            Logger.debug(AgentManager.TAG, "postEventInfo为空");
            return;
        }
        // The whole stored JSON array text is handed to the uploader as it is.
        sender.uploader.setName(postEventInfo);
        sender.uploader.execute(new PostInfoCallback(this));
    }
}
