/*
 * Builds share popups for an activity and routes the user's choice to Twitter, WhatsApp, a
 * caller-supplied callback or the system chooser. The constructor fills a four-entry item list
 * once, and both popup builders hand that same list to a ShareAdapter and attach grid and dismiss
 * listeners that read the helper's package-visible fields. Callers set the result and more
 * listeners before the user taps; the result listener is consumed on the first tap. Static helpers
 * start individual share intents and build Facebook link content.
 */
package com.teltevan.gundem.tools.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.facebook.share.model.ShareLinkContent;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShareHelper {


    /**
     * Filled in the order Twitter, WhatsApp, Facebook, More; the grid listeners switch on
     * position, so this order must match their cases.
     */
    ArrayList<ShareItem> items = new ArrayList<>();
    Activity activity;
    /**
     * Set through setResultListener and reset to null by the grid listeners after they report a
     * share.
     */
    ShareResultListener resultListener = null;
    /**
     * Invoked when the item at position 2 is tapped.
     */
    MoreShareListener moreListener = null;

    public ShareHelper(Activity activity){
        this.activity = activity;
        populateItems();
    }

    private void populateItems()
    {
        int twLogo;
        int wpLogo;
        int fbLogo;
        int morelogo;
        // A nonzero AndroidApplication.appVersionCode selects the night variants of all four
        // logos; zero selects the regular ones.
        if(AndroidApplication.appVersionCode !=0){
            twLogo = R.drawable.share_logo_twitter_night;
            wpLogo = R.drawable.share_logo_whatsapp_night;
            fbLogo = R.drawable.share_logo_facebook_night;
            morelogo = R.drawable.share_logo_more_night;
        }
        else{
            twLogo = R.drawable.share_logo_twitter;
            wpLogo = R.drawable.share_logo_whatsapp;
            fbLogo = R.drawable.share_logo_facebook;
            morelogo = R.drawable.share_logo_more;
        }

        ShareItem item1 = new ShareItem("Twitter", twLogo);
        ShareItem item2 = new ShareItem("WhatsApp", wpLogo);
        ShareItem item3 = new ShareItem("Facebook", fbLogo);
        // Only this title comes from a string resource; the other three are fixed names.
        ShareItem item4 = new ShareItem(activity.getString(R.string.share_more), morelogo);
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
    }

    public PopupWindow createPopup(final String shareText, boolean loginSuccess){
        LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView;
        // loginSuccess only picks which layout is inflated; both layouts must contain a GridView
        // with id popup_grid.
        if(loginSuccess) {
            popupView = mLayoutInflater.inflate(R.layout.popup_share_login, null, false);
        }else{
            popupView = mLayoutInflater.inflate(R.layout.popup_share, null, false);
        }

        final PopupWindow windowPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // A background drawable combined with outside-touchable and focusable lets the popup close
        // on outside taps and the back key.
        windowPopup.setBackgroundDrawable(new ColorDrawable());
        windowPopup.setOutsideTouchable(true);
        windowPopup.setFocusable(true);
        windowPopup.setOnDismissListener(new PopupDismissListener(this));
        windowPopup.setAnimationStyle(R.style.AnimationAlpha);
        GridView grid = (GridView)popupView.findViewById(R.id.popup_grid);
        // Column count becomes size+1 only for fewer than four items, e.g. three items give four
        // columns; with the four items from populateItems the layout's own column setting applies.
        if(items.size()<4){
            grid.setNumColumns(items.size()+1);
        }
        ShareAdapter adapter = new ShareAdapter(this.activity,  items);

        grid.setAdapter(adapter);

        // A tap on the popup's root view closes it, while taps on grid cells go to
        // ShareGridClickListener.
        popupView.setOnClickListener(new PopupDismissClickListener(this, windowPopup));
        grid.setOnItemClickListener(new ShareGridClickListener(this, shareText, windowPopup));

        return windowPopup;
    }

    public PopupWindow createSimplePopup(final String shareMessage){
        LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = mLayoutInflater.inflate(R.layout.popup_share_simple, null, false);

        final PopupWindow windowPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        windowPopup.setBackgroundDrawable(new ColorDrawable());
        windowPopup.setOutsideTouchable(true);
        windowPopup.setFocusable(true);
        windowPopup.setAnimationStyle(R.style.AnimationAlpha);
        GridView grid = (GridView)popupView.findViewById(R.id.popup_grid);
        // The simple popup always uses two columns, so the four items fill two rows.
        grid.setNumColumns(2);
        ShareAdapter adapter = new ShareAdapter(this.activity,  items);
        grid.setAdapter(adapter);
        // No dismiss listener is registered here, unlike createPopup.
        popupView.setOnClickListener(new PopupDismissClickListenerAlt(this, windowPopup));
        grid.setOnItemClickListener(new ShareGridClickListenerAlt(this, shareMessage, windowPopup));

        return windowPopup;
    }

    public void setResultListener(ShareResultListener listener){
        this.resultListener = listener;
    }


    public static void shareViaWhatsApp(Context context, String shareText) {

        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        // Restricting the intent to the WhatsApp package makes startActivity throw
        // ActivityNotFoundException when that app is absent, which is turned into a toast.
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        try {
            context.startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            ToastUtils.show(context, R.string.share_whatsapp_missing);
        }

    }

    /**
     * Wraps a text SEND intent in a system chooser titled by share_chooser_title, so the user can
     * pick any app that accepts text.
     */
    public static void shareViaChooser(Context context, String shareText){
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/*");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_chooser_title)));
    }

    /**
     * Sends message to the first share target matching "twitter" when the Twitter package is
     * installed; if it is absent or no target matches, shows a toast instead.
     */
    public static void shareViaTwitter(Activity activity, String message) {
        if (isTwitterInstalled(activity)) {
            // An empty subject is passed and the message becomes EXTRA_TEXT.
            Intent shareIntent = createIntentForPackage(activity, "twitter", "", message);
            if (shareIntent != null) {
                activity.startActivity(shareIntent);
                return;
            }
        }
        ToastUtils.show(activity, R.string.share_twitter_missing);
    }

    // Returns a SEND intent aimed at the first handler whose package or activity name contains strPackage.
    private static Intent createIntentForPackage(Activity activity, String strPackage, String message,
                                                 String description)
    {

        boolean found = false;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Lists every activity that accepts a plain-text SEND; both names are lowercased before
        // matching, so strPackage must be lowercase to match.
        List<ResolveInfo> resolveInfoList = activity.getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resolveInfoList.isEmpty())
        {
            Iterator<ResolveInfo> it = resolveInfoList.iterator();
            while (it.hasNext())
            {
                ResolveInfo resolveInfo = it.next();
                if ((resolveInfo.activityInfo.packageName.toLowerCase().contains(strPackage))
                        || (resolveInfo.activityInfo.name.toLowerCase().contains(strPackage)))
                {
                    // The message parameter fills EXTRA_SUBJECT and description fills EXTRA_TEXT,
                    // so callers pass them in that order.
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, message);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, description);
                    shareIntent.setPackage(resolveInfo.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
        }
        // Returns null when the list is empty or no entry matches.
        if (!found) {
            return null;
        }
        return shareIntent;
    }

    public static boolean isTwitterInstalled(Context context) {
        String twitterApp = "com.twitter.android";

        boolean twitterInstalled = false;

        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // leaving the result false.
            PackageInfo info = pm.getPackageInfo(twitterApp, 0);
            twitterInstalled = info.packageName.equals(twitterApp) ? true:false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return twitterInstalled;
    }

    public void setMoreListener(MoreShareListener listener){
        this.moreListener = listener;
    }

    /**
     * Each argument that is null or empty is left unset on the builder, so a call with only
     * contentUrl builds content carrying just that URL. The built fields are logged, joined by
     * semicolons, under the facebookshare tag.
     */
    public static ShareLinkContent createFacebookLinkContent(final String title, final String description, final String contentUrl, final String imageUrl){
        ShareLinkContent shareLinkContent;
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        if(!TextUtils.isEmpty(title)){
            builder.setContentTitle(title);
        }
        if(!TextUtils.isEmpty(description)){
            builder.setContentDescription(description);
        }
        if(!TextUtils.isEmpty(contentUrl)){
            builder.setContentUrl(Uri.parse(contentUrl));
        }
        if(!TextUtils.isEmpty(imageUrl)){
            builder.setImageUrl(Uri.parse(imageUrl));
        }
        shareLinkContent = builder.build();
        Logger.log("facebookshare", shareLinkContent.getContentUrl()+";"+shareLinkContent.getPeopleIds()+";"+shareLinkContent.getContentDescription()+";"+shareLinkContent.getPlaceId()+";"+shareLinkContent.getContentTitle()+";"+shareLinkContent.getImageUrl());
        return shareLinkContent;
    }


}
