/*
 * Runs one-shot startup loads chosen by an integer command in the start intent: 1 city list, 2
 * global configuration, 3 push token upload, 4 covers and 5 tagged strings. Each received command
 * is recorded in pendingCommands, and the matching request is started with a callback object that
 * holds this service. When a result or error arrives, the callback calls removeCommand with the
 * same number. Once the list is empty the service stops itself, so commands started close together
 * keep it alive until all have answered. The global configuration is split into ad settings, saved
 * to preferences, and a backup address, handed to the proxy manager.
 */
package com.teltevan.gundem.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.entities.PopupPolicy;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.request.DataSourceRequest;
import com.teltevan.gundem.request.GetCityListUseCase;
import com.teltevan.gundem.request.PagedRequest;
import com.teltevan.gundem.request.StringRequest;
import com.teltevan.gundem.request.UpdateTagsUseCase;
import com.teltevan.gundem.tools.BackupUrlControl;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.PreferenceStore;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.tools.util.ScreenUtils;
import com.teltevan.gundem.view.model.LoginModel;
import com.teltevan.gundem.view.model.config.ADConfigModel;
import com.teltevan.gundem.view.model.config.BackUpConfig;
import com.teltevan.gundem.view.model.config.GlobalConfigModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class DataInitService extends Service {


    /**
     * Command numbers still awaiting a result. Duplicates are allowed, and each removeCommand call
     * drops one occurrence.
     */
    private ArrayList<Integer> pendingCommands = new ArrayList<>();

    @Inject
    PagedRequest coverLoader;
    @Inject
    GetCityListUseCase cityLoader;
    @Inject
    DataSourceRequest configLoader;
    @Inject
    UpdateTagsUseCase stringLoader;
    @Inject
    CommonParam commonParam;

    @Inject
    StringRequest tokenSender;

    @Inject
    LanguageManager loginChecker;

    @Inject
    BackupUrlControl proxyManager;

    @Inject
    EventTracker requestManager;

    @Inject
    LoginModel loginModel;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds the start intent for a single command. Callers pass one of the values 1 to 5, which
     * the switch in onStartCommand handles.
     */
    public static Intent createIntent(Context context, int command) {
        Intent intent = new Intent(context, DataInitService.class);
        intent.putExtra("command", command);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((AndroidApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // -1 stands for a missing extra. It is not recorded and matches no case below.
            int command = intent.getIntExtra("command", -1);
            if (command != -1) {
                pendingCommands.add(command);
            }

            // Only command 3 reads this extra.
            String gcmToken = intent.getStringExtra("gcm_token");
            switch (command) {
                case 1: //获取城市
                    loadCity();
                    break;
                case 2:// 全局config
                    loadConfig();
                    break;
                case 3:
                    // The token is sent only if it is non-empty and the language check passes.
                    // Otherwise command 3 is cleared at once so it cannot keep the service
                    // running.
                    if (!TextUtils.isEmpty(gcmToken) && loginChecker.isSpecialLanguage()) {
                        // A device id stored in preferences overrides the one in commonParam. If
                        // neither holds one, command 3 is cleared and no upload happens.
                        String strContent = PrefsUtil.getString(this, getString(R.string.pref_device_id));
                        Logger.debug("token", "\u53d1\u9001token,device_id:" + strContent);
                        if (!TextUtils.isEmpty(strContent)) {
                            commonParam.setDevice_id(strContent);
                        }
                        if (TextUtils.isEmpty(commonParam.getDevice_id())) {
                            removeCommand(3);
                            return super.onStartCommand(intent, flags, startId);
                        }
                        sendToken(gcmToken);
                    } else {
                        removeCommand(3);
                        return super.onStartCommand(intent, flags, startId);
                    }
                    break;
                case 4:// 获取封面
                    loadCovers();
                    break;
                case 5:
                    loadStrings();
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void loadCovers() {
        // The screen width and height are set on the request before it is executed.
        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        coverLoader.setPaging(width, height);
        coverLoader.execute(new CoverCallback(this));

    }

    private void loadCity() {
        cityLoader.execute(new CityCallback(this));
    }


    private void sendToken(final String token) {
        tokenSender.setKey(token);
        tokenSender.execute(new TokenCallback(this, token));
    }

    private void loadStrings() {
        // The tags come from a string array resource and are set on the request before execute.
        String[] tags = getResources().getStringArray(R.array.string_array_tags);
        stringLoader.setTags(tags);
        stringLoader.execute(new ConfigCallback(this));
    }

    private void loadConfig() {
        configLoader.execute(new GlobalConfigCallback(this));
    }

    /**
     * Called with the parsed global configuration. Ad and backup settings are stored first, so
     * command 2 stays pending until both saves have run.
     */
    void handleGlobalConfig(GlobalConfigModel globalConfig) {
        ADConfigModel adPolicy = globalConfig.getAd_policy();
        saveAdConfig(adPolicy);
        BackUpConfig backUpConfig = globalConfig.getBackup_policy();
        saveBackupConfig(backUpConfig);
        removeCommand(2);
    }

    /**
     * Stores the policy and resets its read count on every call. It then broadcasts only while the
     * notification's expiry, compared in epoch seconds, has not passed. Example: an expiry of 1000
     * with a current time of 999500 ms gives 999 <= 1000, so the policy is broadcast.
     */
    void handlePopupPolicy(PopupPolicy popupPolicy) {
        PreferenceStore.savePopupPolicy(getApplicationContext(), "popupPolicy", popupPolicy);
        PreferenceStore.resetReadCount(getApplicationContext());
        // 只在数据未过期时广播
        if ((System.currentTimeMillis() / 1000) <= popupPolicy.getTr().getNotification().getExpire()) {
            broadcastPopup(popupPolicy);
        } else {
            Logger.error("popup_policy", "\u6570\u636e\u8fc7\u671f");
        }
    }

    /**
     * A sticky broadcast stays with the system after delivery, so a receiver registered later for
     * this action still gets the last policy.
     */
    final void broadcastPopup(PopupPolicy popupPolicy) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("popupPolicy", popupPolicy);
        intent.setAction("com.gundem.gloable.ad");
        intent.putExtras(bundle);
        sendStickyBroadcast(intent);
    }

    //保存广告配置文件
    private void saveAdConfig(ADConfigModel ad_policy) {
        if (ad_policy != null) {
            Context context = getApplicationContext();
            ArrayList<ADConfigModel.ADModel> list = ad_policy.getList();
            if (list != null && list.size() > 0) {
                // Only the first entry of each list is read, and any later entries are ignored.
                int index = list.get(0).getPosition();
                int freq = list.get(0).getFreq();
                String source = list.get(0).getSource();
                Logger.debug("global_config", "\u83b7\u53d6\u5168\u5c40\u914d\u7f6e ADConfig: list index -- " + index + "\n list Freq -- " + freq + "\n list Source -- " + source);
                // Frequency, position and source are stored under keys from string resources: one
                // set for list ads here, a parallel set for detail ads below.
                PrefsUtil.putInt(context, context.getString(R.string.pref_list_ad_freq), freq);
                PrefsUtil.putInt(context, context.getString(R.string.pref_list_ad_position), index);
                PrefsUtil.putString(context, context.getString(R.string.pref_list_ad_source), source);
            } else {
                Logger.error("global_config", "\u83b7\u53d6\u5168\u5c40\u914d\u7f6e ADConfig List is NUll!");
            }
            ArrayList<ADConfigModel.ADModel> details = ad_policy.getDetail();
            if (details != null && details.size() > 0) {
                int index = details.get(0).getPosition();
                int freq = details.get(0).getFreq();
                String source = details.get(0).getSource();
                Logger.debug("global_config", "\u83b7\u53d6\u5168\u5c40\u914d\u7f6e ADConfig: detail index -- " + index + "\n detail Freq -- " + freq + "\n detail Source -- " + source);
                PrefsUtil.putInt(context, context.getString(R.string.pref_detail_ad_freq), freq);
                PrefsUtil.putInt(context, context.getString(R.string.pref_detail_ad_position), index);
                PrefsUtil.putString(context, context.getString(R.string.pref_detail_ad_source), source);
            } else {
                Logger.error("global_config", "\u83b7\u53d6\u5168\u5c40\u914d\u7f6e ADConfig Detail is NUll!");
            }
        } else {
            Logger.error("global_config", "\u83b7\u53d6\u5168\u5c40\u914d\u7f6e ADConfig is NUll!");
        }
    }

    private void saveBackupConfig(BackUpConfig backUp) {
        // Mode stays 0 for any policy other than retry or change, and the IP is still passed along
        // with it.
        int mode = 0;
        if (backUp != null) {
            String ip = backUp.getIP();
            String policy = backUp.getPolicy();
            if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(policy)) {
                switch (policy) {
                    case "retry":
                        mode = 1;
                        break;
                    case "change":
                        mode = 2;
                        break;
                }
                Logger.debug("global_config", "\u5f97\u5230\u5168\u5c40\u914d\u7f6e Mode:" + mode + ",IP:" + ip);
                // The first argument is always true here. No call is made when the config is null
                // or its IP or policy is empty.
                proxyManager.setBackupUrl(true, mode, ip);
            } else {
                Logger.error("global_config", "\u5168\u5c40\u914d\u7f6e Ip \u4e3a\u7a7a");
            }
        } else {
            Logger.error("global_config", "\u5168\u5c40\u914d\u7f6e IpConfig \u4e3a\u7a7a");
        }
    }

    /**
     * Synchronized on the service. Integer.valueOf makes remove(Object) match the value instead of
     * an index: pending [1, 4, 1] becomes [4, 1] after removeCommand(1). A value that is not
     * present leaves the list unchanged, but an empty list still leads to stopSelf.
     */
    synchronized void removeCommand(int command) {
        pendingCommands.remove(Integer.valueOf(command));
        // if there's no other command left, stop service
        if(pendingCommands != null && pendingCommands.size() == 0) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        Logger.debug("DataInitService", "onDestroy");
        cityLoader.dispose();
        coverLoader.dispose();
        stringLoader.dispose();
        super.onDestroy();
    }

    /**
     * Entry point for CityCallback; it clears one occurrence of command 1.
     */
    public void finishCityLoad() {
        removeCommand(1);
    }

}
