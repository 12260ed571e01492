/*
 * Holds the host the app talks to and pushes each change to registered RxJava subscribers. The
 * constructor reads the stored mode and host from preferences. setBackupUrl updates memory, and
 * for some modes preferences too, then emits the current host through a PublishSubject. getBaseUrl
 * returns the host and falls back to the built-in default host when it is empty. A PublishSubject
 * replays nothing, so subscribers only see changes made after they subscribe and must call
 * getBaseUrl for the current value.
 */
package com.teltevan.gundem.tools;

import android.content.Context;
import android.text.TextUtils;

import rx.Subscriber;
import rx.Subscription;

import java.util.HashMap;
import java.util.Map;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

public class BackupUrlControl {
    private final Context context;
    private rx.subjects.PublishSubject<String> urlSubject;
    private Map<Subscriber, Subscription> subscribers;
    private String baseUrl;
    private int mode = 0;

    public BackupUrlControl(Context context) {
        this.context = context;
        urlSubject = rx.subjects.PublishSubject.create();
        subscribers = new HashMap<Subscriber, Subscription>();
        loadConfig();
    }

    /**
     * A subscriber is registered only once; an equal one is ignored. The result of
     * urlSubject.subscribe is kept as its value.
     */
    public void subscribe(Subscriber<String> subscribe) {
        if (!subscribers.keySet().contains(subscribe)) {
            subscribers.put(subscribe, urlSubject.subscribe(subscribe));
        }
    }


    /**
     * Mode 0 resets the host to the default in memory only. In mode 1, fromMy stores the mode and
     * url in preferences without touching the in-memory host or mode; otherwise only the host
     * changes. In mode 2, fromMy sets mode, host and preferences; otherwise only the host changes.
     * Any other mode changes nothing, yet the log line and the emit below still run with the
     * current host.
     */
    public void setBackupUrl(boolean fromMy, int mode, String url) {
        switch (mode) {
            case 0:
                this.mode = mode;
                baseUrl = "api.news-backend.example";
                break;
            case 1:
                if (fromMy) {
                    PrefsUtil.putInt(context, context.getString(R.string.config_mode), mode);
                    PrefsUtil.putString(context, context.getString(R.string.config_ip), url);
                } else {
                    baseUrl = url;
                }
                break;
            case 2:
                if (fromMy) {
                    this.mode = mode;
                    baseUrl = url;
                    PrefsUtil.putInt(context, context.getString(R.string.config_mode), mode);
                    PrefsUtil.putString(context, context.getString(R.string.config_ip), url);
                } else {
                    baseUrl = url;
                }
                break;
        }
        Logger.debug("ip_config", "BackupUrlControl, 传出：" + fromMy + ",模式：" + this.mode + ",新的IP地址：" + baseUrl);
        urlSubject.onNext(baseUrl);
    }


    public String getBaseUrl() {
        if (TextUtils.isEmpty(baseUrl)) {
            Logger.info("ip_config", "Base Url is null");

            baseUrl = "api.news-backend.example";
        }
        Logger.info("ip_config", "获取的IP为--->" + baseUrl);

        return baseUrl;
    }

    /**
     * Only a stored mode of 2 restores the saved host. Mode 0, 1 or any other value starts from
     * the default host, though the mode field keeps the stored number.
     */
    private void loadConfig() {
        mode = PrefsUtil.getInt(context, context.getString(R.string.config_mode), 0);

        switch (mode) {
            default:
            case 0:
                baseUrl = "api.news-backend.example";
                break;
            case 2:
                baseUrl = PrefsUtil.getString(context, context.getString(R.string.config_ip), "api.news-backend.example");
                break;
        }


    }
}
