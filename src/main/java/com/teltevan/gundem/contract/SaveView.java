/*
 * CacheCleaner's view: a saving indicator and a result text, such as the cache size.
 */
package com.teltevan.gundem.contract;

public interface SaveView extends BaseView {
    void showSaving();

    void showSaveResult(String result);

    void hideSaving();

}
