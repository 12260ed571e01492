/*
 * Shows a gallery news item as a swipeable pager of image pages, with a description pane, a page
 * counter and hideable chrome. initData records the start time, sizes the description pane,
 * registers the page listener and checks storage permission. Later, onDataReady sets the comment
 * count and builds one GalleryItemFragment per photo, then setupPager shows the first description
 * and counter. The menu action saves the current page's bitmap when storage access was granted.
 * onDestroy reports elapsed time and a read fraction derived from readProgress and the page count.
 */
package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.tools.util.NetworkUtils;
import com.teltevan.gundem.tools.util.ScreenUtils;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.fragment.BaseFragment;
import com.teltevan.gundem.view.fragment.GalleryItemFragment;
import com.teltevan.gundem.view.model.GalleryItemModel;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

public class GalleryDetailActivity extends AbstractDetailActivity {
    /**
     * Photos taken from the news item in createFragments; setupPager reads the first entry's
     * description.
     */
    ArrayList<GalleryItemModel> galleryItems;
    /**
     * Current chrome visibility, 0 (View.VISIBLE) or 4 (View.INVISIBLE); toggleChrome reads it to
     * decide which value to apply next.
     */
    int visibility;
    /**
     * Pages built by createFragments and handed out by getFragments; null until onDataReady runs,
     * which onDestroy checks before reporting.
     */
    private ArrayList<BaseFragment> fragments2;
    /**
     * Set in initData and subtracted from the current time in onDestroy to get the reading
     * duration.
     */
    private long startTime;
    /**
     * Gates image saving in onMenuClick; set by checkStoragePermission or by a granted result for
     * request code 2.
     */
    private boolean storageGranted = false;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Divided by the page count in onDestroy to give the read percent; it starts at 0.
     */
    float readProgress = 0;

    {
        // Created in the instance initializer so the same object exists both when initData adds it
        // and when onDestroy removes it.
        pageChangeListener = new GalleryPageChangeListener(this);
    }

    /**
     * Builds a launch intent from a bare id; this overload always sends source_id 0, and both
     * overloads send comment_style 1.
     */
    public static Intent createIntent(Context context, long newsId, int listId, String childSource) {
        Intent intent = new Intent(context, GalleryDetailActivity.class);
        intent.putExtra("id", newsId);
        intent.putExtra("list_id", listId);
        intent.putExtra("find_id", childSource);
        intent.putExtra("comment_style", 1);
        intent.putExtra("source_id", 0);
        return intent;
    }

    /**
     * Same extras as the other overload, but id, find_id and source_id come from the NewsModel.
     */
    public static Intent createIntent(Context context, int listId, NewsModel news) {
        Intent intent = new Intent(context, GalleryDetailActivity.class);
        intent.putExtra("id", news.getId());
        intent.putExtra("list_id", listId);
        intent.putExtra("find_id", news.getFind_id());
        intent.putExtra("comment_style", 1);
        intent.putExtra("source_id", news.getSource_id());
        return intent;
    }

    @Override
    protected ArrayList<BaseFragment> getFragments() {
        return this.fragments2;
    }

    @Override
    protected void onMenuClick() {
        // With no news or no connection the click does nothing at all, not even a toast.
        if (this.news != null && (NetworkUtils.isConnected(this) || NetworkUtils.isMobileConnected(this))) {
            // Takes the page at the pager's current index from fragments; the cast requires every
            // page there to be a GalleryItemFragment.
            Bitmap bitmap = ((GalleryItemFragment) this.fragments.get(viewpager.getCurrentItem())).getBitmap();
            if (bitmap == null) {
                ToastUtils.show(getApplicationContext(), getString(R.string.gallery_image_not_ready));
            } else if (this.storageGranted) {
                // File name is the news id and page index, e.g. news 42 on page 3 gives "42-3"; on
                // success the menu button is also marked selected.
                if (ApkFileNames.saveBitmap(getApplicationContext(), bitmap, this.news.getId() + "-" + viewpager.getCurrentItem())) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.gallery_image_saved));
                    if (this.btn_detail_menu != null) {
                        this.btn_detail_menu.setSelected(true);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), getString(R.string.gallery_image_save_failed));
                }
            } else {
                // Without storage permission the user sees the same failure toast as a failed
                // write.
                ToastUtils.show(getApplicationContext(), getString(R.string.gallery_image_save_failed));
            }
        }
    }

    private void adjustDescHeight() {
        int LINE_HEIGHT = tv_desc.getLineHeight();
        ViewGroup.LayoutParams descParams = sv_desc.getLayoutParams();
        // Fits four text lines plus 9dp; e.g. a 30px line height at density 2 gives 120 + 18 =
        // 138px.
        descParams.height = (LINE_HEIGHT * 4) + ScreenUtils.dpToPx(getApplicationContext(), 9.0f);
        sv_desc.setLayoutParams(descParams);
    }

    @Override
    protected void initData() {
        viewpager.setEnabled(true);
        this.startTime = System.currentTimeMillis();
        // Chrome starts visible, matching the first branch of toggleChrome.
        this.visibility = 0;
        tv_desc.setMovementMethod(ScrollingMovementMethod.getInstance());
        adjustDescHeight();
        this.tv_index = (TextView) findViewById(R.id.tv_index);
        viewpager.addOnPageChangeListener(this.pageChangeListener);
        // Builds share and save entries, each an ActivityRef bound to this activity with an icon
        // and a title.
        ArrayList<ActivityRef> menuList = new ArrayList();
        ActivityRef share = new ActivityRef(this);
        share.iconRes = R.drawable.gallery_share_icon;
        share.titleRes = R.string.gallery_share;
        ActivityRef save = new ActivityRef(this);
        save.iconRes = R.drawable.gallery_save_icon;
        save.titleRes = R.string.gallery_save;
        menuList.add(share);
        menuList.add(save);
        checkStoragePermission();
    }

    private void checkStoragePermission() {
        // Below API 23 permissions are granted at install time, so the flag is set directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // Request code 2 is the one onRequestPermissionsResult matches; if no
                    // rationale is due, a confirm dialog with GalleryStoragePermissionListener is
                    // shown instead.
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
                    return;
                } else {
                    showConfirmDialog(getString(R.string.storage_permission_request), new GalleryStoragePermissionListener(this));
                    return;
                }
            }
            this.storageGranted = true;
        }
        this.storageGranted = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                // 0 is PackageManager.PERMISSION_GRANTED; an empty result (a cancelled request) or
                // a denial leaves the flag false.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    this.storageGranted = true;
                    return;
                }
                return;
            default:
                // Other request codes go to the parent class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewpager.removeOnPageChangeListener(this.pageChangeListener);
        // Reports only when news loaded and at least one page was built.
        if (!(this.news == null || this.fragments2 == null || this.fragments2.size() <= 0)) {
            long readTime = System.currentTimeMillis() - this.startTime;
            // E.g. readProgress 3 over 6 pages gives 0.5.
            float readPercent = this.readProgress / ((float) this.fragments.size());
            eventTracker.trackReadPercent(this.news, readPercent, Long.valueOf(readTime), this.listId);
        }
        ButterKnife.unbind(this);
    }

    public void showDescription(String desc) {
        // The description is parsed as HTML, and the pane scrolls back to the top so each new text
        // starts at its first line.
        Spanned description = Html.fromHtml(desc);
        tv_desc.setText(description);
        sv_desc.scrollTo(0, 0);
    }

    public void updateIndexText(int index) {
        // Shows the zero-based index as one-based; the number gets a 20dp span with flag 33
        // (SPAN_EXCLUSIVE_EXCLUSIVE); e.g. index 0 with 6 fragments gives "1/5".
        String currentIndex = "" + (index + 1);
        SpannableString ss = new SpannableString(currentIndex + "/" + (this.fragments.size() - 1));
        ss.setSpan(new AbsoluteSizeSpan(20, true), 0, currentIndex.length(), 33);
        this.tv_index.setText(ss);
        this.tv_index.scrollTo(0, 0);
    }

    private void createFragments() {
        // Replaced on each call; if there are no photos, the list stays empty and setupPager is
        // not called.
        this.fragments2 = new ArrayList();
        this.galleryItems = this.news.getPhotos();
        if (this.galleryItems != null && this.galleryItems.size() > 0) {
            for (int i = 0; i < this.galleryItems.size(); i++) {
                GalleryItemModel model = this.galleryItems.get(i);
                GalleryItemFragment fragment = new GalleryItemFragment();
                Bundle bundle = new Bundle();
                bundle.putString("imgurl", model.getImgurl());
                bundle.putString("desc", model.getDesc());
                // Each page receives the total photo count along with its own URL and description.
                bundle.putInt("imgnum", this.galleryItems.size());
                fragment.setArguments(bundle);
                this.fragments2.add(fragment);
            }
            setupPager();
        }
    }

    @Override
    protected void setupPager() {
        super.setupPager();
        // When items exist, this counter text is then overwritten with a plain, unstyled "1/n"
        // string.
        updateIndexText(viewpager.getCurrentItem());
        if (this.galleryItems != null && this.galleryItems.size() > 0) {
            showDescription(this.galleryItems.get(0).getDesc());
            this.tv_index.setText("1/" + (this.fragments.size() - 1));
        }
    }

    public void toggleChrome() {
        // Flips between visible (0) and invisible (4).
        if (this.visibility == 0) {
            setChromeVisibility(4);
        } else {
            setChromeVisibility(0);
        }
    }

    final void setChromeVisibility(int visibility) {
        // The stored value drives the next toggle; the same value goes to the description area,
        // divider, comment bar and toolbar.
        this.visibility = visibility;
        this.mDescArea.setVisibility(visibility);
        this.gallery_divider.setVisibility(visibility);
        this.mCommentRl.setVisibility(visibility);
        this.mToolbar.setVisibility(visibility);
    }

    @Override
    protected View createHeaderView() {
        return getLayoutInflater().inflate(R.layout.gallery_detail_header, null);
    }

    @Override
    protected void onDataReady() {
        // news must already be set here; the comment count is shown before pages are built.
        setCommentCount(this.news.getComment_count());
        createFragments();
    }

    @Override
    public void showNews(NewsModel news) {
        super.showNews(news);
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }
}
