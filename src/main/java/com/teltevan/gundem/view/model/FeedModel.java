package com.teltevan.gundem.view.model;

/**
 * Marker interface for items shown in a feed.
 */
public interface FeedModel {

}
