// Stand-in for com.facebook.ads.AdChoicesView (Facebook Audience Network SDK 4.x): the AdChoices
// icon shown beside a native ad; it shows the ad's AdChoices icon when the ad has one.
package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class AdChoicesView extends RelativeLayout {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        NativeAd.Image icon = nativeAd.getAdChoicesIcon();
        if (icon != null) {
            ImageView iconView = new ImageView(context);
            addView(iconView, new LayoutParams(icon.getWidth(), icon.getHeight()));
            NativeAd.downloadAndDisplayImage(icon, iconView);
        }
    }
}
