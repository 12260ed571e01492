/*
 * Handles incoming GCM push messages. Each push is skipped when the push preference is off;
 * otherwise the handler waits a random delay, reads the push id, and drops a type-0 push that
 * repeats the last stored id. An accepted push starts AgentSynchronizeService with event 3100 and
 * NotificationStatisticsService with action 3000 to record its arrival. It then sends an ordered
 * broadcast carrying the original push data. The last push id is kept in preferences and shared
 * across calls.
 */
package com.teltevan.gundem.service.gcm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.gcm.GcmListenerService;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.PushBundleParser;
import com.teltevan.gundem.tools.kms.service.AgentSynchronizeService;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

public class GCMListenerService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle data) {

        if (!PrefsUtil.getBoolean(this, getString(R.string.push_enable), true)) {
            // 如果控制为False则不显示push
            return;
        }

        // If the push from a topic or others
        if (from.startsWith("/topics/")) {
            // message received from some topic.
        }

        Logger.debug("推送统计","收到推送了，开始计算延迟" );
        try {
            // Math.random() is in [0,1), so this gives 0 to 59999 ms; for example, 0.5 gives 30000
            // ms.
            long delay = (long)(Math.random()*1000*60);
            // Values under one second are raised to 1000 ms, so the wait blocks the calling thread
            // for 1 to just under 60 seconds.
            if(delay<1000){
                delay = 1000;
            }
            Logger.debug("推送统计","收到推送了，计算出延迟的时间是:"+ delay);
            Thread.sleep(delay);
            Logger.debug("推送统计","收到推送了，延迟了"+delay+"后执行统计");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        long pushId = PushBundleParser.getPushIdAsLong(data);
        if (pushId < 0) {
            // no valid pushId, ignore
            return;
        }

        // The previous id is read before being overwritten. The new id is stored even when the
        // push is then dropped as a duplicate.
        long lastPushId = PrefsUtil.getLong(this, getString(R.string.push_pref_last_push_id));
        PrefsUtil.putLong(this, getString(R.string.push_pref_last_push_id), pushId);
        String typeStr = data.getString("type");
        // A missing or empty type counts as 0. A non-numeric type makes Integer.valueOf throw
        // NumberFormatException, which ends the handler before any service starts.
        typeStr = TextUtils.isEmpty(typeStr)? "0":typeStr;
        int type = Integer.valueOf(typeStr);
        // 类型为0且与上一条推送相同时忽略
        if (type == 0 && pushId == lastPushId) {
            Logger.debug("推送统计","Has the same push:"+pushId);
            return;
        }

        // 通知到来时, 启动同步服务
        Intent intent = new Intent(getApplicationContext(), AgentSynchronizeService.class);
        intent.putExtra("event_id", 3100);
        intent.putExtra("localPushId",pushId+"");
        startService(intent);

        // 在通知到来时，更新其到达状态
        Intent arrivedIntent = new Intent(this, NotificationStatisticsService.class);
        arrivedIntent.putExtra("push_id", pushId);
        arrivedIntent.putExtra("action_type", 3000);
        startService(arrivedIntent);

        // 读取推送开始时间(返回值未使用)
        PrefsUtil.getLong(this, getString(R.string.push_pref_start_time));

        // 发送广播
        Intent pushIntent=new Intent();
        pushIntent.setAction("gundem.notivication.receice");
        pushIntent.putExtras(data);
        // No receiver permission is passed, and every extra from the push bundle is forwarded
        // unchanged.
        sendOrderedBroadcast(pushIntent,null);
    }

}
