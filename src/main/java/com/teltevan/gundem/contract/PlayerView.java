/*
 * Contract for a paged player screen: title, current page, page state, page range and messages.
 */
package com.teltevan.gundem.contract;

public interface PlayerView extends BaseView {
    void hideContent();

    void showTitle(String title);

    void setPageIndex(int index);

    void setPageState(int pageState, boolean isReady);

    void setPageRange(int fromPage, int toPage);

    void showMessage(String message);
}
