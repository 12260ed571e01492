package com.teltevan.gundem.view.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The quoted comments (floors) shown above a reply, oldest first.
 */
public class SubComments {
    private ArrayList<CommentModel> comments;

    public SubComments(ArrayList<CommentModel> comments) {
        this.comments = comments;
    }

    public int getFloorNum() {
        return comments == null ? 0 : comments.size();
    }

    /**
     * Returns null when there is no list.
     */
    public Iterator<CommentModel> iterator() {
        return comments == null ? null : comments.iterator();
    }
}
