/*
 * Contract to show, clear or hide a list of sub-sources, or show an empty state.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.SubSourceModel;

import java.util.ArrayList;

public interface SubSourceView extends BaseView {
    void showSubSources(ArrayList<SubSourceModel> models);

    void clearSubSources();

    void hideSubSources();

    void showSubSourceEmpty();
}
