/*
 * Contract to show a SiteModel list, plus showSiteName, which takes a string named siteId.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.config.SiteModel;

import java.util.ArrayList;

public interface SiteView extends BaseView {
    void showSites(ArrayList<SiteModel> models);

    void showSiteName(String siteId);
}
