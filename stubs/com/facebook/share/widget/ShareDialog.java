// Stand-in for com.facebook.share.widget.ShareDialog (+ Mode) (Facebook Android SDK 4.x). Facebook
// (its app and its web feed dialog) is not here: a link shown in the dialog counts as shared and is
// recorded in memory, where a run or test reads it with getSharedContents().
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialog {
    private static final List<ShareContent> sharedContents = new ArrayList<ShareContent>();

    public ShareDialog(Activity activity) {
    }

    /** Links can always be shown (the real SDK falls back to its web dialog without the Facebook app). */
    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return ShareLinkContent.class.equals(contentType);
    }

    public void show(ShareContent content, Mode mode) {
        if (content == null) {
            throw new IllegalArgumentException("Must provide non-null content to share");
        }
        synchronized (sharedContents) {
            sharedContents.add(content);
        }
    }

    /** Hook for a run or test: what was shared so far, oldest first. */
    public static List<ShareContent> getSharedContents() {
        synchronized (sharedContents) {
            return new ArrayList<ShareContent>(sharedContents);
        }
    }

    public enum Mode {
        AUTOMATIC, NATIVE, WEB, FEED
    }
}
