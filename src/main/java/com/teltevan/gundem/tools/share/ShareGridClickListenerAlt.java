/*
 * Handles taps in the grid of ShareHelper.createSimplePopup with the same mapping as the full
 * popup: position 0 Twitter, 1 WhatsApp, 2 the helper's more listener, 3 the system chooser. Each
 * tap then closes the popup and, if a result listener is set, reports the option once.
 */
package com.teltevan.gundem.tools.share;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import com.teltevan.gundem.R;

class ShareGridClickListenerAlt implements AdapterView.OnItemClickListener {
    final ShareHelper helper;
    final String shareText;
    final PopupWindow popup;

    ShareGridClickListenerAlt(ShareHelper helper, String shareText, PopupWindow popup) {
        this.helper = helper;
        this.shareText = shareText;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starts as the tapped item's title, e.g. "WhatsApp" for position 1; position 3 overwrites
        // it with "share_more".
        String shareOption = helper.items.get(position).getTitle();
        switch (position) {
            case 0:
                //Twitter
                ShareHelper.shareViaTwitter(helper.activity, shareText);
                break;
            case 1:
                //Whatsapp
                ShareHelper.shareViaWhatsApp(helper.activity, shareText);
                break;
            case 2:
                // Skipped when setMoreListener was never called.
                if(helper.moreListener!=null)
                    helper.moreListener.onMoreSelected();
                break;
            case 3:
                //More
                Intent moreIntent = new Intent(Intent.ACTION_SEND);
                moreIntent.setType("text/*");
                moreIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                moreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                helper.activity.startActivity(Intent.createChooser(moreIntent, helper.activity.getString(R.string.share_chooser_title)));
                shareOption = "share_more";
                break;
            default:
                break;
        }
        popup.dismiss();
        // Reporting clears resultListener, making it one-shot per setResultListener call; the
        // popup is dismissed before the report.
        if(helper.resultListener!=null){
            helper.resultListener.onShared(shareOption);
            helper.resultListener = null;
        }

    }
}
