/*
 * Static helpers for a cover entry: isAd decides whether it is an ad cover, and openCover acts on
 * a tap according to its open type.
 */
package com.teltevan.gundem.view.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.view.activity.WebActivity;

/**
 * 广告开屏
 */
public class CoverModel {

    /*开屏广告类型*/
    public static final int TYPE_AD = 1;

    //广告开屏的 跳转类型
    //1 h5跳转
    public static final int OPEN_TYPE_URL = 1;
    //2 启动浏览器
    public static final int OPEN_TYPE_BROWSER = 2;
    //3 跳转gp 下载
    public static final int OPEN_TYPE_GP = 3;

    /**
     * Returns true if the cover is of the ad type and has an ad id.
     */
    public static boolean isAd(Cover cover) {
        // Both conditions must hold: for example type 1 with an empty ad id gives false.
        return cover.getType().intValue() == TYPE_AD && !TextUtils.isEmpty(cover.getAd_id());
    }

    public static void openCover(Context context, Cover cover) {

        // Open types outside 1 to 3 match no case, so nothing is opened.
        switch (cover.getOpen_type()) {
            case OPEN_TYPE_URL:
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", cover.getRedirect_url());
                intent.putExtra("type", "normal");
                // The context passed in is any Context, not necessarily an activity, and starting
                // an activity from a non-activity context needs NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case OPEN_TYPE_BROWSER:
                ApkFileNames.openBrowser(context, cover.getRedirect_url());
                break;
            case OPEN_TYPE_GP:
                // For store covers the redirect url holds a package name, appended to the store
                // details address and also passed alone.
                ApkFileNames.openAppStore(context, "https://play.google.com/store/apps/details?id=" + cover.getRedirect_url(), cover.getRedirect_url());
                break;
        }

    }


}
