/*
 * Callback interface with a single method that receives a selected SourceModel.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.model.SourceModel;

public interface SourceSelectListener {
    void onSourceSelected(SourceModel source);
}
