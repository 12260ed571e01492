/*
 * Contract to show one LiveComment or an error message about it.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.LiveComment;

public interface LiveCommentView extends BaseView {
    void showLiveComment(LiveComment live);

    void showLiveCommentError(String error);
}
