/*
 * Holds a row that shows a native content ad. The constructor sizes the right-hand image and the
 * left title area from the adapter's itemWidth. applyTheme picks the title colour, row background
 * and divider from one of two resource sets. bindAd hands the model's NativeContentAd, the ad view
 * and the row to the adapter's bindContentAd. The item view must be a LinearLayout, since it is
 * cast to one.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.MobAdContentModel;

class MobAdHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    LinearLayout rootLayout;
    View divider;
    NativeContentAdView adView;
    final NewsAdapter adapter;

    public MobAdHolder(NewsAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        Log.d("loadMobAd", "ViewHolderMobContentAD");
        rootLayout = (LinearLayout) itemView;
        adView = (NativeContentAdView) itemView.findViewById(R.id.ad_view);
        ImageView infoImageView = (ImageView) itemView.findViewById(R.id.right_image);
        divider = itemView.findViewById(R.id.viewLine);
        titleView = (TextView) itemView.findViewById(R.id.title);
        RelativeLayout txtLeftParent = (RelativeLayout) itemView.findViewById(R.id.left_view);
        // Sizes are fractions of itemWidth: with itemWidth 1000 the title area is 659, the image
        // width is 1000 * 0.98 / 3 ≈ 326.7, and its height is 326.7 * 3 / 4 = 245, truncated to
        // 326 by 245 px.
        float left_title_width = (float) (adapter.itemWidth * 0.659);
        float right_image_width = (float) (adapter.itemWidth * 0.98 / 3);
        float right_image_height = right_image_width * 3 / 4;
        Log.d("mapingMobAd", "right_image_width :" + right_image_width + "\n" +
                "right_image_height :" + right_image_height + "\n" +
                "left_title_width :" + left_title_width);
        ViewGroup.LayoutParams layoutParams = infoImageView.getLayoutParams();
        layoutParams.width = (int) right_image_width;
        layoutParams.height = (int) right_image_height;
        infoImageView.setLayoutParams(layoutParams);

        layoutParams = txtLeftParent.getLayoutParams();
        layoutParams.width = (int) left_title_width;
        txtLeftParent.setLayoutParams(layoutParams);
    }

    public void applyTheme(Context context) {
        // An appVersionCode of 1 selects the air resources; any other value selects the e_ink
        // ones.
        if (AndroidApplication.appVersionCode == 1) {
            titleView.setTextColor(context.getResources().getColorStateList(R.color.air_news_title_color));
            rootLayout.setBackgroundResource(R.drawable.point_press_news_air);
            // The divider check covers layouts without a viewLine view, for which findViewById
            // returns null.
            if (divider != null) divider.setBackgroundResource(R.color.air_divider_bg);
        } else {
            titleView.setTextColor(context.getResources().getColorStateList(R.color.e_ink_news_title_color));
            rootLayout.setBackgroundResource(R.drawable.rightpress_e_ink);
            if (divider != null) divider.setBackgroundResource(R.color.e_ink_divider_bg);
        }

    }

    public void bindAd(MobAdContentModel item) {
        NativeContentAd nativeContentAd = item.getNativeContentAd();
        // This holder only supplies its views; the adapter fills them from the ad.
        adapter.bindContentAd(nativeContentAd, adView, rootLayout);
    }
}
