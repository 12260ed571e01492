/*
 * Func1 that unwraps the payload of a MatchData response into a one-item Observable of MatchInfo
 * lists, suited to a flatMap step.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.MatchData;
import com.teltevan.gundem.view.model.MatchInfo;

import java.util.ArrayList;

class MatchExtractor implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    MatchExtractor(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.toMatchList((MatchData) data);
    }

    public rx.Observable<ArrayList<MatchInfo>> toMatchList(MatchData data) {
        // Only getData is read; the response's status fields are not examined at this point.
        return rx.Observable.just(data.getData());
    }
}
