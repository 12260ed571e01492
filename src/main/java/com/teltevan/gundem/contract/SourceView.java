/*
 * Contract to show or clear a list of sources, or show an error that carries no message.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.SourceModel;

import java.util.ArrayList;

public interface SourceView extends BaseView {
    void showSources(ArrayList<SourceModel> models);

    void clearSources();

    void showSourceError();
}
