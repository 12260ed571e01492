/*
 * Fills a feed row from a com.facebook.ads native ad and themes it. bindAd reads the ad's texts
 * and images and sizes the cover from the adapter's item width and the screen width. It then swaps
 * in a new AdChoicesView, registers the row and its parts with the ad for interaction, and
 * attaches an AdTouchListener for logging. applyTheme only changes colours and backgrounds and can
 * be called on its own.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ScreenUtils;
import com.teltevan.gundem.view.model.NativeAdModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for a native ad row; on each bind it replaces the ad view in adContainer with one built
 * for the bound ad.
 */
class AdViewHolder extends RecyclerView.ViewHolder {

    final NewsAdapter adapter;

    ImageView iconView;
    TextView titleView;
    TextView socialView;
    ImageView coverImage;
    LinearLayout adContainer;
    TextView headline;
    TextView bodyView;
    TextView ctaButton;
    LinearLayout container;
    View divider;

    /**
     * The whole row view, handed to the ad as the view that registers interaction.
     */
    private View clickableView;


    /**
     * The AdChoicesView currently inside adContainer, kept so the next bind can remove it.
     */
    com.facebook.ads.AdChoicesView adView;

    public AdViewHolder(NewsAdapter adapter, View view) {
        super(view);
        this.adapter=adapter;

        iconView = (ImageView) view.findViewById(R.id.advertiser_icon);
        titleView = (TextView) view.findViewById(R.id.textview_ad_title);
        socialView = (TextView) view.findViewById(R.id.textview_social_content);
        coverImage = (ImageView) view.findViewById(R.id.advertiser_cover_image);
        headline = (TextView) view.findViewById(R.id.textview_sponsored);
        container = (LinearLayout) view.findViewById(R.id.layout_news_content);
        divider = view.findViewById(R.id.divider_ad);
        bodyView = (TextView) view.findViewById(R.id.advertiser_body_content);
        adContainer = (LinearLayout) view.findViewById(R.id.main_container);
        ctaButton = (TextView) view.findViewById(R.id.advertiser_call_to_action_button);

        clickableView = view;

    }


    /**
     * appVersionCode 1 picks the dark text selector, background and divider, and any other value
     * picks the light ones; divider may be absent from the layout.
     */
    public void applyTheme(Context context) {

        if (AndroidApplication.appVersionCode == 1) {

            titleView.setTextColor(context.getResources().getColorStateList(R.color
                    .text_selector_dark));
            container.setBackgroundResource(R.drawable.feed_bg_dark_theme);

            if (divider != null) divider.setBackgroundResource(R.color.divider_color_dark);

        } else {

            titleView.setTextColor(context.getResources().getColorStateList(R.color
                    .text_selector_light));
            container.setBackgroundResource(R.drawable.feed_bg_light_theme);
            if (divider != null) divider.setBackgroundResource(R.color.divider_color);
        }
    }

    public void bindAd(NativeAdModel ad) {


        com.facebook.ads.NativeAd feeds =  ad.getNativeAd();
        // When empty, the headline goes back to the sponsored label and the title is cleared, so a
        // reused holder never keeps the previous ad's text.
        if (!TextUtils.isEmpty(feeds.getAdSubtitle())) {
            headline.setText(feeds.getAdSubtitle());
        } else {
            headline.setText(R.string.label_sponsored);
        }


        if (!TextUtils.isEmpty(feeds.getAdTitle())) {
            titleView.setText(feeds.getAdTitle());
        } else {
            titleView.setText("");
        }



        com.facebook.ads.NativeAd.Image adImage = feeds.getAdCoverImage();
        com.facebook.ads.NativeAd.Image adIcon = feeds.getAdIcon();
        feeds.getAdChoicesIcon();
        String body = feeds.getAdBody();
        String social = feeds.getAdSocialContext();
        // The social text is set, but the view is hidden right after, so the text is not shown
        // even though the view is still listed as clickable below.
        socialView.setText(social);
        socialView.setVisibility(View.GONE);
        String cta = feeds.getAdCallToAction();

        com.facebook.ads.NativeAd.downloadAndDisplayImage(adIcon, iconView);
        ctaButton.setText(cta);

        ViewGroup.LayoutParams params = coverImage.getLayoutParams();
        int width = ScreenUtils.getScreenWidth(adapter.app);

        int neww = adImage.getHeight();
        int newh = adImage.getWidth();

        //resize image
        params.width = (int)adapter.itemWidth;
        // The height keeps the image's aspect ratio at the item width but is capped at a quarter
        // of the screen width; neww holds the image height and newh holds its width. For an item
        // width of 1000, a 1200x628 image and a 1080 screen: 1000 / 1200 * 628 = 523, capped at
        // 270.
        params.height = Math.min((int) ((double) adapter.itemWidth / newh * neww), width / 4);
        coverImage.setLayoutParams(params);
        com.facebook.ads.NativeAd.downloadAndDisplayImage(adImage, coverImage);


        bodyView.setText(body);
        bodyView.setTextColor(adapter.app.getResources().getColor(R.color.ad_body_text));


        // When the adapter already tracks an ad, that ad's views are unregistered and this ad
        // becomes the tracked one; when none is tracked, nothing changes here.
        if (adapter.nativeAd != null) {
            adapter.nativeAd.getNativeAd().unregisterView();
            adapter.nativeAd = ad;
        }




        final List<View> clickable = new ArrayList<>();
        // Each bind replaces the ad view with one built from that bind's ad.
        if (adView != null) {
            adContainer.removeView(adView);
        }
        adView = new com.facebook.ads.AdChoicesView(adapter.app, feeds, true);

        adContainer.addView(adView);
        if (clickableView != null) clickable.add(iconView);
        clickable.add(titleView);

        clickable.add(socialView);
        clickable.add(coverImage);
        clickable.add(ctaButton);

        // Registers the row as the ad's view, with the icon, title, social text, cover and
        // call-to-action button as the views that respond to clicks.
        feeds.registerViewForInteraction(clickableView, clickable);
        // A new AdTouchListener is set on each bind; it only logs and does not consume touches.
        feeds.setOnTouchListener(new AdTouchListener(this));
    }

}
