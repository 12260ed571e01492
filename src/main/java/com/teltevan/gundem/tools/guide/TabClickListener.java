/*
 * Click handler for one tab that keeps its index. It switches the pager to that page, unless an
 * external OnTabClickListener is set and returns false; in that case the pager is left alone.
 */
package com.teltevan.gundem.tools.guide;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final KpIndicator indicator;

    final int tabIndex;

    TabClickListener(KpIndicator indicator, int tabIndex) {
        this.indicator = indicator;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        if (indicator.tabClickListener != null) {
            if (indicator.tabClickListener.onTabClick(tabIndex))
                indicator.viewPager.setCurrentItem(tabIndex);
        } else {
            indicator.viewPager.setCurrentItem(tabIndex);
        }
    }

}
