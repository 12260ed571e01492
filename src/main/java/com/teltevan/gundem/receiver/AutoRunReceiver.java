/*
 * Starts Google registration through RegistrationIntentService whenever a broadcast arrives and
 * the network is connected. It asks for a forced token refresh when at least one whole day has
 * passed since the stored request_new_version_valeCurrentDate timestamp. Each registration it
 * starts lowers the stored gcm_counter by one.
 */
package com.teltevan.gundem.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teltevan.gundem.R;
import com.teltevan.gundem.service.gcm.RegistrationIntentService;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.NetworkUtils;
import com.teltevan.gundem.tools.util.PrefsUtil;

public class AutoRunReceiver extends BroadcastReceiver {
    private boolean forceUpdate = false; // 距上次记录超过一天时强制更新token

    @Override
    public void onReceive(Context context, Intent intent) {
        int counter = PrefsUtil.getInt(context, "gcm_counter", 5);

        String action = intent.getAction();
        long valeCurrentDate = PrefsUtil.getLong(context, context.getString(R.string.request_new_version_valeCurrentDate));
        // When the stored value is -1, forceUpdate keeps its field value, which is false on a
        // fresh instance.
        if (valeCurrentDate != -1) {
            // Integer division counts whole days: a timestamp 30 hours old gives 108000000 /
            // 86400000 = 1, so forceUpdate becomes true, while 20 hours old gives 0.
            long day = (System.currentTimeMillis() - valeCurrentDate) / (1000L * 60 * 60 * 24);
            if (day > 0) {
                forceUpdate = true;
            } else {
                forceUpdate = false;
            }
        }
        Logger.log("application", "收到了广播：" + action + "count:" + counter);
        if (NetworkUtils.isConnected(context)) {
            Logger.log("application", "注册谷歌");
            Intent intentGcm = new Intent(context, RegistrationIntentService.class);
            intentGcm.putExtra("force_update_token", forceUpdate);
            context.startService(intentGcm);
            counter--;
            PrefsUtil.putInt(context, "gcm_counter", counter);
        }
    }
}
