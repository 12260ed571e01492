/*
 * Contract to show a source, set whether it is followed, or show an empty source state.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.SourceModel;

public interface SourceFollowView extends BaseView {
    void showSource(SourceModel source);

    void setFollowed(Boolean isFollowed);

    void showSourceEmpty();
}
