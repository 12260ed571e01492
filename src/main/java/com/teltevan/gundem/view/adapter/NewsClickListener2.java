package com.teltevan.gundem.view.adapter;

import com.teltevan.gundem.view.model.NewsModel;

/**
 * Callback for a tap on a news row.
 */
public interface NewsClickListener2 {
	void onNewsClick(NewsModel model);
}
