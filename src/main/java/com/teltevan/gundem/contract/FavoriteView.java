/*
 * Adds setters for a favorite flag and a follow state.
 */
package com.teltevan.gundem.contract;

public interface FavoriteView extends BaseView {
    void setFavorite(Boolean isFavorite);

    void setFollowState(boolean isFollow);
}
