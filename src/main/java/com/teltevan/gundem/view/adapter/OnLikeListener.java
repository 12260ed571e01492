/*
 * Takes a comment id and an action id: 2 for a like, 6 for a report.
 */
package com.teltevan.gundem.view.adapter;

public interface OnLikeListener {
    void onLikeAction(long commentId, int actionId);
}
