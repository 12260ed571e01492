/*
 * Handles a pick in WebBaseActivity's share popup by its position, then dismisses sharePopup after
 * every pick.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;
import android.widget.AdapterView;

import com.teltevan.gundem.tools.util.ApkFileNames;

class WebBaseMenuItemClickListener implements AdapterView.OnItemClickListener {

    final WebBaseActivity activity;

    WebBaseMenuItemClickListener(WebBaseActivity webBaseActivity) {
        activity = webBaseActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 opens the share dialog, 1 reloads the page and 2 passes pageType to
        // ApkFileNames.copyText. Any other position only closes the popup.
        switch (position) {
            case 0: {
                activity.showShareDialog(activity.title, "", activity.url, activity.pageType);
                break;
            }
            case 1: {
                activity.reload();
                break;
            }
            case 2: {
                ApkFileNames.copyText(activity.getApplicationContext(), activity.pageType);
                break;
            }
        }
        activity.sharePopup.dismiss();
    }
}
