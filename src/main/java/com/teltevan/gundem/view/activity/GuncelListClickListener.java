/*
 * Click listener that only calls showLoadingDialog on its GuncelListActivity.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

/**
 * 点击加载
 *
 */

class GuncelListClickListener extends Object  implements View.OnClickListener {
    final GuncelListActivity activity;
    GuncelListClickListener(GuncelListActivity activity){
       this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadingDialog();
    }

}
