/*
 * TabColorizer that ignores the position and returns one color for every tab. It returns
 * color_yandex when AndroidApplication.appVersionCode is 0, and color_guncel for any other value.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.widget.TabColorizer;

class MainColorProvider extends Object  implements TabColorizer {
    final MainActivity activity;
    MainColorProvider(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public int getColor2(int position) {
        return (AndroidApplication.appVersionCode == 0) ? activity.getResources().getColor(R.color.color_yandex) :
                activity.getResources().getColor(R.color.color_guncel);
    }

}
