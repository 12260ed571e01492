/*
 * Receives the tapped comment and the floor level, 0 for the root comment.
 */
package com.teltevan.gundem.view.adapter;

import com.teltevan.gundem.view.model.CommentModel;

public interface OnReplyListener {
    void onReplyAction(CommentModel model, int level);
}
