/*
 * TabColorizer for the tab indicator. Like MainColorProvider, it ignores the position and picks
 * color_yandex when appVersionCode is 0 and color_guncel otherwise.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.widget.TabColorizer;

/**
 * app颜色色域
 */

class MainIndicatorColorProvider extends Object implements TabColorizer {
    final MainActivity activity;
    MainIndicatorColorProvider(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public int getColor2(int position) {
        //设置下标栏颜色
        return (AndroidApplication.appVersionCode == 0) ? activity.getResources().getColor(R.color.color_yandex) :
                activity.getResources().getColor(R.color.color_guncel);
    }

}
