/*
 * Holds a SourceModel and a NewsModel in one object, with a plain getter and setter for each and
 * no logic or checks.
 */
package com.teltevan.gundem.view.model;

public class SubConverterModel {
    private SourceModel source_info;
    private NewsModel news;

    public SourceModel getSource_info() {
        return source_info;
    }

    public void setSource_info(SourceModel source_info) {
        this.source_info = source_info;
    }

    public NewsModel getNews() {
        return news;
    }

    public void setNews(NewsModel news) {
        this.news = news;
    }
}
