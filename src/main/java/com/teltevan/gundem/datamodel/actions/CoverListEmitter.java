/*
 * Checks a CoverData response when subscribed and turns it into a cover list stream. On success it
 * emits the list, records the time of this cover update in preferences, and completes. Any other
 * outcome ends in onError.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.entities.CoverData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.Cover;

import rx.Observable.OnSubscribe;

import java.util.ArrayList;

class CoverListEmitter implements OnSubscribe {
    final CoverListMapper owner;
    final CoverData data;

    CoverListEmitter(CoverListMapper coverListMapper, CoverData coverData) {
        this.owner = coverListMapper;
        this.data = coverData;
    }

    @Override
    public void call(Object o) {
        emitCovers((rx.Subscriber) o);
    }

    public void emitCovers(rx.Subscriber<? super ArrayList<Cover>> subscriber) {
        int error_code = this.data.getError_code();
        // Only error_code 0 counts as success. For example, code 3 becomes onError with
        // createApiError(3, the response's error message).
        switch (error_code) {
            case 0:
                // Code 0 with no list still fails, with CustomException, so downstream never
                // receives a null list.
                if (this.data.getData() == null) {
                    subscriber.onError(new CustomException());
                    return;
                }
                subscriber.onNext(this.data.getData());
                // The timestamp is written only after the list has been emitted, so a failed reply
                // leaves the stored update time unchanged.
                PrefsUtil.putLong(owner.repository.context, owner.repository.context.getString(R.string.pref_last_cover_update), System.currentTimeMillis());
                subscriber.onCompleted();
                return;
            default:
                subscriber.onError(owner.repository.createApiError(error_code, this.data.getError_msg()));
                return;
        }
    }
}
