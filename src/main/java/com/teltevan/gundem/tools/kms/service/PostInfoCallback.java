/*
 * Subscriber for the batch upload started by PostInfoTask. It overrides only onNext, which logs a
 * success message.
 */
package com.teltevan.gundem.tools.kms.service;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

class PostInfoCallback extends DefaultSubscriber {

    final PostInfoTask parent;

    PostInfoCallback(PostInfoTask parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(Object o) {
        Logger.debug("kpagent","事件统计发送成功");
    }
}
