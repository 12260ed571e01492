/*
 * Receives the cover result that DataInitService.loadCovers requests. It only logs success or the
 * error message, and in both cases clears pending command 4 so the service can stop when no other
 * command is waiting.
 */
package com.teltevan.gundem.service;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.CoverModel;

import java.util.ArrayList;

class CoverCallback extends DefaultSubscriber<ArrayList<CoverModel>> {

    final DataInitService service;

    CoverCallback(DataInitService service) {
        this.service = service;
    }

    @Override
    public void onNext(ArrayList<CoverModel> coverModels) {
        Logger.debug("cover", "\u83b7\u53d6\u5c01\u9762\u6210\u529f");
        service.removeCommand(4);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.debug("cover", "\u83b7\u53d6\u5c01\u9762\u5931\u8d25\uff1a" + throwable.getMessage());
        service.removeCommand(4);
    }
}
