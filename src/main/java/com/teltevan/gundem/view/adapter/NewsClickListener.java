/*
 * Receives the NewsModel passed when a news click is reported.
 */
package com.teltevan.gundem.view.adapter;

import com.teltevan.gundem.view.model.NewsModel;

public interface NewsClickListener {

    void onNewsClick(NewsModel model);

}
