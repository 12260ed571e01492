/*
 * Handles the result of a global config request for DataInitService: the config is persisted, its
 * popup policy may be shown or replaced, and the config is then passed to the service's
 * handleGlobalConfig. A stored policy with the same notification id is shown again only while its
 * frequency, read count and expiry allow it. A different id, or no stored policy, goes to
 * handlePopupPolicy and resets the saved like state to false. On failure, command 2 is removed
 * from the service instead.
 */
package com.teltevan.gundem.service;

import android.text.TextUtils;

import com.teltevan.gundem.datamodel.entities.PopupPolicy;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.PreferenceStore;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.config.GlobalConfigModel;

class GlobalConfigCallback extends DefaultSubscriber<GlobalConfigModel> {

    final DataInitService service;

    GlobalConfigCallback(DataInitService service) {
        this.service = service;
    }

    @Override
    public void onNext(GlobalConfigModel globalConfig) {
        // Saved first, before any early return below.
        PreferenceStore.saveGlobalConfig(service.getApplicationContext(), "globalConfigModel", globalConfig);

        //如果全局配置 popup policy 获取到了，使用新的策略出现弹窗
        PopupPolicy newPolicy = globalConfig.getPopup_policy();
        PopupPolicy oldPolicy = (PopupPolicy) PreferenceStore.loadPopupPolicy(service.getApplicationContext(), "popupPolicy");
        // Popup handling runs only when the login language is exactly "tr"; any other case hands
        // the config to the service and returns here.
        if (newPolicy == null || TextUtils.isEmpty(service.loginModel.getLanguage()) || !service.loginModel.getLanguage().equals("tr")) {
            Logger.info("popup_policy","全局配置 PopupPolicy 为空");
            service.handleGlobalConfig(globalConfig);
            return;
        }
        // Each path past the language check that returns normally makes exactly one
        // handleGlobalConfig call, either in an early return or at the end of the method.
        if (oldPolicy != null) {
            if (oldPolicy.getTr().getNotification().getId() == newPolicy.getTr().getNotification().getId()) {
                int freq;
                int readCount;
                long expire;
                try {
                    freq = newPolicy.getTr().getNotification().getFreq();
                    readCount = PreferenceStore.getReadCount(service.getApplicationContext());
                    expire = newPolicy.getTr().getNotification().getExpire();
                } catch (NullPointerException e){
                    Logger.info("freq_expire", "popup notification data missing: " + e.getMessage());
                    service.handleGlobalConfig(globalConfig);
                    return;
                }
                // Example: freq 3, read count 1 and an expire value in epoch seconds still in the
                // future show the popup. With read count 3, the test 3 < 3 fails and freq is not
                // 0, so the else branch logs and returns. A read count of -1 also blocks the
                // popup.
                if (freq > 0 && readCount < freq && System.currentTimeMillis() / 1000 <= expire && readCount != -1) {
                    service.broadcastPopup(newPolicy);
                } else if (freq == 0) {
                    service.broadcastPopup(newPolicy);
                } else {
                    Logger.info("freq_expire","展示次数已满或已过期");
                    service.handleGlobalConfig(globalConfig);
                    return;
                }
            } else {
                service.handlePopupPolicy(newPolicy);
                PreferenceStore.saveLikeState(service.getApplicationContext(), false);
            }
        } else {
            service.handlePopupPolicy(newPolicy);
            PreferenceStore.saveLikeState(service.getApplicationContext(), false);
        }
        service.handleGlobalConfig(globalConfig);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.info("global_config","全局配置获取失败"+throwable.getMessage());
        super.onError(throwable);
        // Runs after the base error handler.
        service.removeCommand(2);
    }
}
