/*
 * Callback for a user action on a news item, given as a model and an integer code.
 */
package com.teltevan.gundem.view.adapter;

import com.teltevan.gundem.view.model.NewsModel;

public interface NewsActionListener {
    public void onAction(NewsModel model, int action);
}
