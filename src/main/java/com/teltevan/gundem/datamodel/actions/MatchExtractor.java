package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.MatchData;
import com.teltevan.gundem.view.model.MatchInfo;

import java.util.ArrayList;

class MatchExtractor implements f.c.g_2 {
    final DataRepositoryImpl repository;

    MatchExtractor(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.toMatchList((MatchData) data);
    }

    public f.c_2<ArrayList<MatchInfo>> toMatchList(MatchData data) {
        return f.c_2.b(data.getData());
    }
}
