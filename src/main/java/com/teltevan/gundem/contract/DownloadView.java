/*
 * Adds callbacks to show a string of data or clear it.
 */
package com.teltevan.gundem.contract;

public interface DownloadView extends BaseView {
    void showData(String str);

    void clearData();
}
