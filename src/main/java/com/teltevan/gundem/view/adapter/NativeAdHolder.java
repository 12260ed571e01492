/*
 * Row holder for a native app-install ad in the news list. The constructor finds the ad views,
 * sizes the cover image from the screen width and stores that width on the adapter. bindNativeAd
 * then passes the wrapped ad to the adapter for filling, and applyTheme switches the title, card
 * and divider colors between night and day.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ScreenUtils;
import com.teltevan.gundem.view.model.MobAdInsModel;

 class NativeAdHolder extends RecyclerView.ViewHolder {
    final NewsAdapter adapter;
    TextView titleView;
    LinearLayout rootLayout;
    NativeAppInstallAdView adView;
    ImageView coverImage;
    View divider;
    private float imageHeight;

    public NativeAdHolder(NewsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter=adapter;
        Log.d("loadMobAd", "ViewHolderMobInstallAD");
        rootLayout=(LinearLayout)itemView;
        adView = (NativeAppInstallAdView) itemView.findViewById(R.id.appinstall_ad_view);
        titleView=(TextView)itemView.findViewById(R.id.title);
        divider=itemView.findViewById(R.id.divider);
        coverImage=(ImageView)rootLayout.findViewById(R.id.cover_image);
        // Writes the shared adapter.itemWidth (screen width minus 20 dp) that other holders here
        // read when sizing their images, so holders built after this one use this value.
        this.adapter.itemWidth=ScreenUtils.getScreenWidth(this.adapter.app)-ScreenUtils.dpToPx(this.adapter.app,20);
        // Cover height is 2/5 of the width, e.g. a 1000 px item gives a 400 px tall image.
        imageHeight=(this.adapter.itemWidth*2)/5f;
        ViewGroup.LayoutParams params=coverImage.getLayoutParams();
        params.height=(int)imageHeight;
        params.width=(int) adapter.itemWidth;
        Log.d("item_area","item_area_width:"+this.adapter.itemWidth+"\nitem_area_height:"+imageHeight);
        coverImage.setLayoutParams(params);
        ViewGroup.LayoutParams lineParams=divider.getLayoutParams();
    }

    /**
     * binds an app install ad.
     */
    public void bindNativeAd(MobAdInsModel insAd) {
        // Unwraps the SDK ad from the model; adapter.bindAppInstallAd then fills adView inside
        // rootLayout.
        NativeAppInstallAd ad=insAd.getNativeAppInstallAd();
        adapter.bindAppInstallAd(ad, adView,rootLayout);
    }

    public void applyTheme(final Context context) {
        // Only code 1 selects night colors; every other value falls to the day branch.
        if(AndroidApplication.appVersionCode==1){//Night Theme
            titleView.setTextColor(context.getResources().getColorStateList(R.color.night_item_title));
            rootLayout.setBackgroundResource(R.drawable.night_card_bg);
            if(divider!=null){
                divider.setBackgroundResource(R.color.night_section_divider);
            }
        }else{
            titleView.setTextColor(context.getResources().getColorStateList(R.color.day_item_title));
            rootLayout.setBackgroundResource(R.drawable.day_card_bg);
            if(divider!=null){
                divider.setBackgroundResource(R.color.day_section_divider);
            }
        }
    }
}
