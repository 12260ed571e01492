package com.teltevan.gundem.view.adapter;

import com.teltevan.gundem.view.model.NewsModel;

/**
 * Callback for a tap on a news row's share button.
 */
public interface NewsShareClickListener {
	void onNewsShare(NewsModel model);
}
