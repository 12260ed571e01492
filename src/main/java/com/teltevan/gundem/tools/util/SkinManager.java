/*
 * Stores the chosen skin as an index in the "skinSetting" preferences and maps it to one of two
 * style resources; cycleSkin steps the index 0, 1, 0 and saves it.
 */
package com.teltevan.gundem.tools.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltevan.gundem.R;

public class SkinManager {

    private int[] skinIds = {R.style.nt,R.style.dt}; // 皮肤文件ID
    public SharedPreferences prefs;

    public SkinManager(Context context) {
        prefs = context.getSharedPreferences("skinSetting", Context.MODE_PRIVATE);
    }

    public int getSkinType() {
        return prefs.getInt("skin_type", 0);
    }

    public void setSkinType(int skinType) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("skin_type", skinType);
        editor.commit();
    }

    public int getSkinResId() {
        int len = skinIds.length;
        int skinId = getSkinType();
        // A stored index past the end, such as 5, falls back to the first style.
        if (skinId >= len) {
            skinId = 0;
        }
        return skinIds[skinId];
    }

    public int cycleSkin() {
        int skinType = getSkinType();
        if (skinType == skinIds.length - 1) {
            skinType = 0;
        } else {
            skinType++;
        }
        setSkinType(skinType);
        return skinType;
    }
}
