/*
 * Base class for screens built around a ScrollWebView. onCreate sets the subclass's layout, then
 * initViews takes the toolbar, content layout and web view from the subclass hooks, registers the
 * JavaScript bridge and calls initWebView, so the hooks can use findViewById. Subclasses call
 * setBottomBarWithTitle to wire the more button and build the share entries, and use showError2,
 * showNoNetwork, showWeb and reload to switch between loading, overlay and page states. Resume,
 * pause and destroy are passed on to the web view, and JavaScript callbacks reach the activity
 * through its handler.
 */
package com.teltevan.gundem.view.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.share.ShareHelper;
import com.teltevan.gundem.widget.ScrollWebView;

import java.util.ArrayList;

public abstract class WebBaseActivity extends BaseActivity {

    protected Toolbar toolbar;
    protected RelativeLayout rootLayout;
    protected ScrollWebView webView;
    protected String title = "";
    protected String url = "";
    protected String pageType;
    protected ImageView moreButton;
    /**
     * Created anew by each showShareMenu call.
     */
    PopupWindow sharePopup;
    /**
     * Filled by setupBottomButton with three entries: Facebook, Twitter and More.
     */
    ArrayList<ActivityRef> shareItems;
    protected PopupWindow dialogPopup;


    protected abstract Toolbar getToolbar();

    protected abstract ScrollWebView getWebView();

    protected abstract RelativeLayout getContentLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // initViews must follow setContentView, because the abstract getters look the views up in
        // that layout.
        initViews();
    }

    protected abstract void initWebView();

    protected void initViews() {
        toolbar = getToolbar();
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new WebBaseBackClickListener(this));
        rootLayout = getContentLayout();
        webView = getWebView();
        WebJsInteration js = new WebJsInteration(this);
        // Page scripts reach WebJsInteration under the name kp_webview, and it is added before
        // initWebView so the first page load already has it.
        webView.addJavascriptInterface(js, "kp_webview");
        initWebView();
    }

    /**
     * Stores the title before wiring the button; a null title is stored as it is.
     */
    protected void setBottomBarWithTitle(int btnResId, String pageType, String title) {
        this.title = title;
        setupBottomButton(btnResId, pageType);
    }

    /**
     * Each call replaces shareItems with a new list, so calling it twice does not duplicate
     * entries.
     */
    protected void setupBottomButton(int btnResId, String pageType) {
        this.pageType = pageType;
        moreButton = (ImageView) findViewById(btnResId);
        moreButton.setOnClickListener(clickListener);
        shareItems = new ArrayList<>();
        ActivityRef facebook = new ActivityRef(this);
        facebook.iconRes = R.drawable.facebook_share;
        facebook.titleRes = R.string.facebook;
        ActivityRef twitter = new ActivityRef(this);
        twitter.iconRes = R.drawable.twitter_share;
        twitter.titleRes = R.string.twitter;
        ActivityRef more = new ActivityRef(this);
        more.iconRes = R.drawable.more_share;
        more.titleRes = R.string.more;
        shareItems.add(facebook);
        shareItems.add(twitter);
        shareItems.add(more);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is taken out of its parent and cleared of child views before destroy is
        // called on it.
        rootLayout.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are forwarded so the web view's state follows the activity's lifecycle.
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    /**
     * Created together with the activity and used by WebJsInteration to move JavaScript callbacks
     * onto this handler's thread.
     */
    Handler handler = new Handler();

    private View.OnClickListener clickListener = new WebBaseMenuClickListener(this);

    void showShareMenu() {
        LayoutInflater inflater = getLayoutInflater();
        View contentView = inflater.inflate(R.layout.popup_share_alt, null, false);
        //Specify the length and width through constants
        sharePopup = new PopupWindow(contentView,
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with outside touch, a tap outside the
        // popup dismisses it.
        sharePopup.setBackgroundDrawable(new ColorDrawable());
        sharePopup.setOutsideTouchable(true);
        sharePopup.setFocusable(true);

        sharePopup.setOnDismissListener(new WebBasePopupDismissListener(this));
        CardView cardView = (CardView) contentView.findViewById(R.id.share_container);
        int color = 0;
        // An appVersionCode of 0 gives the primary colour; any other value gives the second
        // theme's dark colour.
        if (AndroidApplication.appVersionCode == 0) {
            color = R.color.colorPrimary;
        } else {
            color = R.color.second_theme_dark;
        }
        cardView.setCardBackgroundColor(getResources().getColor(color));
        final ListView listView = (ListView) contentView.findViewById(R.id.share_list);
        //set popup animation
        sharePopup.setAnimationStyle(R.style.popup_anim_style);
        //set the adapter
        WebBaseMenuAdapter menuAdapter = new WebBaseMenuAdapter(this);
        listView.setAdapter(menuAdapter);
        listView.setOnItemClickListener(new WebBaseMenuItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // The loading indicator is hidden before leaving, and tracking uses the subclass's default
        // title.
        hideLoading2();
        trackAndFinish(getDefaultTitle(), "systemBackButton");
    }

    protected abstract String getDefaultTitle();


    protected void showShareDialog(String title, String link, String content, String image) {
        // A new popup is built when none exists or the last one has been dismissed; one that is
        // still showing is reused.
        if (dialogPopup == null || !dialogPopup.isShowing()) {
            // The text for apps joins title and image with one space, for example Headline and
            // pic.jpg give Headline pic.jpg.
            String titleForApps = title + " " + image;
            final ShareHelper helper = new ShareHelper(this);
            helper.setResultListener(new WebBaseShareCallback(this, image));
            helper.setMoreListener(new WebBaseActionCallback(this, title, link, content, image));
            dialogPopup = helper.createPopup(titleForApps, true);
        }
        dialogPopup.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
    }

    public void shareWeb(String title, String link, String content, String image) {
        final com.facebook.share.widget.ShareDialog.Mode tag = com.facebook.share.widget.ShareDialog.Mode.AUTOMATIC;
        // content and image are passed to shareLink in swapped order compared with this method's
        // own parameters.
        shareLink(title, link, image, content, tag);

    }

    @Override
    public void onThemeApplied() {

    }

    public void showError2() {
        // INVISIBLE keeps the web view's space in the layout while the loading indicator shows.
        webView.setVisibility(View.INVISIBLE);
        showLoading2();
    }

    public void showNoNetwork() {
        webView.setVisibility(View.INVISIBLE);
        hideLoading2();
        // The refresh overlay covers rootLayout, and WebBaseRefreshCallback receives this activity
        // for the retry.
        showOverlay(getLayoutInflater(), rootLayout,
                new WebBaseRefreshCallback(this));
    }

    public void showWeb() {
        webView.setVisibility(View.VISIBLE);
        hideLoading2();
    }

    public void reload() {
        // Only removes the overlay; WebActivity overrides this to dispatch its URL again.
        hideOverlay();
    }

    protected abstract int getLayoutId();
}
