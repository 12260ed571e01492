/*
 * Groups the ad, popup, backup and h5 policy objects into one configuration holder. Each is set
 * and read on its own through its accessor, and any may be null if never set; the class adds no
 * parsing or defaults.
 */
package com.teltevan.gundem.view.model.config;

import com.teltevan.gundem.datamodel.entities.PopupPolicy;

public class GlobalConfigModel {
    private ADConfigModel ad_policy;
    private PopupPolicy popup_policy;
    private BackUpConfig backup_policy;
    private HTMLConfig h5_policy;

    public ADConfigModel getAd_policy() {
        return ad_policy;
    }

    public void setAd_policy(ADConfigModel ad_policy) {
        this.ad_policy = ad_policy;
    }

    public BackUpConfig getBackup_policy() {
        return backup_policy;
    }

    public void setBackup_policy(BackUpConfig backup_policy) {
        this.backup_policy = backup_policy;
    }

    public HTMLConfig getH5_policy() {
        return h5_policy;
    }

    public void setH5_policy(HTMLConfig h5_policy) {
        this.h5_policy = h5_policy;
    }


    public PopupPolicy getPopup_policy() {
        return popup_policy;
    }

    public void setPopup_policy(PopupPolicy popup_policy) {
        this.popup_policy = popup_policy;
    }
}
