/*
 * Contract to show or refresh a Cover and toggle a play button.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.Cover;

public interface CoverView extends BaseView {
    void showCover(Cover cover);

    void refreshCover();

    void showPlayButton();

    void hidePlayButton();
}
