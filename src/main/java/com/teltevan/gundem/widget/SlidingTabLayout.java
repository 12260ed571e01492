/*
 * Scrollable row of tabs kept in step with a ViewPager whose adapter is a ChannelPagerAdapter.
 * setViewPager builds one tab per page inside a SlidingTabStrip, using either a given layout or a
 * default bold TextView, and takes over the pager's page-change listener. After that, swipes move
 * the strip's indicator, selections scroll the tab into view and update selected states, and
 * events are forwarded to an optional client listener. A page whose adapter supplies a logo shows
 * an image loaded by Universal Image Loader instead of its title. The last such page is tracked,
 * and its image switches between two logos as it gains and loses selection.
 */
package com.teltevan.gundem.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.teltevan.gundem.view.adapter.ChannelPagerAdapter;

public class SlidingTabLayout
  extends HorizontalScrollView
{
  /**
   * Shared ImageLoader singleton, set by populateTabStrip; it stays null until a pager has been
   * attached.
   */
  ImageLoader imageLoader;
  /**
   * Turns on memory and disk caching for every tab image load.
   */
  com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;
  /**
   * The pager's adapter, cast on each populate, so any other adapter type throws
   * ClassCastException there.
   */
  ChannelPagerAdapter adapter;
  /**
   * Layout resource for each tab; 0 means the default TextView from createDefaultTabView is used.
   */
  private int tabViewResId;
  /**
   * Id of the title TextView inside the tab layout.
   */
  private int titleViewId;
  /**
   * Id of the icon ImageView inside the tab layout.
   */
  private int iconViewId;
  /**
   * Read only while tabs are built, so it has to be set before setViewPager.
   */
  private boolean distributeEvenly;
  ViewPager viewPager;
  /**
   * Client listener; it receives forwarded events because the pager's own listener slot is taken
   * by InternalPageChangeListener.
   */
  OnPageChangeListener pageChangeListener;
  OnItemClickListener itemClickListener;
  /**
   * Index of the last tab whose page has a logo, or -1 when no page has one; it is not the pager's
   * current page.
   */
  int selectedPosition = -1;
  
  /**
   * Content descriptions keyed by tab index, applied to tabs built after they are added.
   */
  private SparseArray<String> tabContentDescriptions = new SparseArray();
  private int minTabWidth;
  /**
   * The only child of this scroll view; it holds the tab views.
   */
  final SlidingTabStrip tabStrip;
  
  public SlidingTabLayout(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public SlidingTabLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public SlidingTabLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    
    setHorizontalScrollBarEnabled(false);
    this.minTabWidth = ((int)(24.0F * getResources().getDisplayMetrics().density));
    

    this.tabStrip = new SlidingTabStrip(paramContext);
    // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
    addView(this.tabStrip, -1, -2);
  }
  
  /**
   * Overrides the indicator colors until setSelectedIndicatorColors is called.
   */
  public void setCustomTabColorizer(TabColorizer paramTabColorizer)
  {
    this.tabStrip.setCustomColorizer(paramTabColorizer);
  }
  
  public void setDistributeEvenly(boolean paramBoolean)
  {
    this.distributeEvenly = paramBoolean;
  }
  
  public void setSelectedIndicatorColors(int... paramVarArgs)
  {
    this.tabStrip.setIndicatorColors(paramVarArgs);
  }
  
  public void setOnPageChangeListener(OnPageChangeListener paramOnPageChangeListener)
  {
    this.pageChangeListener = paramOnPageChangeListener;
  }
  
  /**
   * The arguments are, in order, the layout resource, the title view id and the icon view id; set
   * them before setViewPager so the tabs use them.
   */
  public void setTabViewIds(int paramInt1, int paramInt2, int paramInt3)
  {
    this.tabViewResId = paramInt1;
    this.titleViewId = paramInt2;
    this.iconViewId = paramInt3;
  }
  
  /**
   * Clears and rebuilds every tab, so it must be called after the pager has its
   * ChannelPagerAdapter; passing null leaves the strip empty.
   */
  public void setViewPager(ViewPager paramViewPager)
  {
    this.tabStrip.removeAllViews();
    this.selectedPosition = -1;
    
    this.viewPager = paramViewPager;
    if (paramViewPager != null)
    {
      // Replaces any listener set on the pager directly; clients should register through
      // setOnPageChangeListener instead.
      paramViewPager.setOnPageChangeListener(new InternalPageChangeListener());
      populateTabStrip();
    }
  }
  
  /**
   * Produces bold, centered (gravity 17), 12sp text with 16dp padding and the theme's selectable
   * background for touch feedback.
   */
  protected TextView createDefaultTabView(Context paramContext)
  {
    TextView localTextView = new TextView(paramContext);
    localTextView.setGravity(17);
    localTextView.setTextSize(2, 12.0F);
    localTextView.setTypeface(Typeface.DEFAULT_BOLD);
    localTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
    

    TypedValue localTypedValue = new TypedValue();
    // With resolveRefs set to true, resourceId names the drawable the attribute points to.
    getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, localTypedValue, true);
    localTextView.setBackgroundResource(localTypedValue.resourceId);
    

    int i = (int)(16.0F * getResources().getDisplayMetrics().density);
    localTextView.setPadding(i, i, i, i);
    

    return localTextView;
  }
  
  private TextView findTitleView(View paramView)
  {
    TextView localTextView = (TextView)paramView.findViewById(this.titleViewId);
    

    // Falls back to the view itself when it is a TextView, which is how default tabs find their
    // title; otherwise the result can be null.
    if ((localTextView == null) && (TextView.class.isInstance(paramView))) {
      localTextView = (TextView)paramView;
    }
    return localTextView;
  }
  
  /**
   * Returns null when the tab has no view with iconViewId, as is the case for default tabs.
   */
  private ImageView findIconView(View paramView)
  {
    ImageView localImageView = (ImageView)paramView.findViewById(this.iconViewId);
    
    return localImageView;
  }
  
  /**
   * Builds one tab per adapter page in order. Before any logo loads, it initialises ImageLoader
   * with a 40 MiB disk cache, a 10 MiB weak memory cache, two threads in LIFO order, and 500 ms
   * connect and read timeouts.
   */
  private void populateTabStrip()
  {
    this.adapter = ((ChannelPagerAdapter)this.viewPager.getAdapter());
    
    com.nostra13.universalimageloader.core.ImageLoaderConfiguration localImageLoaderConfiguration = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(getContext()).threadPriority(5).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator()).diskCacheSize(41943040).memoryCacheSize(10485760).memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache()).threadPoolSize(2).imageDownloader(new com.nostra13.universalimageloader.core.download.BaseImageDownloader(getContext(), 500, 500)).tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO).imageDecoder(new com.nostra13.universalimageloader.core.decode.BaseImageDecoder(false)).build();
    

    this.displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    

    ImageLoader.getInstance().init(localImageLoaderConfiguration);
    this.imageLoader = ImageLoader.getInstance();
    
    TabClickListener localTabClickListener = new TabClickListener();
    
    int i = 0;
    for (int j = this.adapter.getCount(); i < j; i++)
    {
      View localView = null;
      if (this.tabViewResId != 0) {
        // Inflating against the strip without attaching gives the view LinearLayout params, which
        // the distributeEvenly branch casts; the view itself is added at the end of the loop.
        localView = LayoutInflater.from(getContext()).inflate(this.tabViewResId, this.tabStrip, false);
      }
      if (localView == null) {
        localView = createDefaultTabView(getContext());
      }
      TextView localTextView = findTitleView(localView);
      ImageView localImageView = findIconView(localView);
      if (this.distributeEvenly)
      {
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)localView.getLayoutParams();
        // Zero width with weight 1 gives every tab an equal share of the strip's width.
        localLayoutParams.width = 0;
        localLayoutParams.weight = 1.0F;
      }
      // Pages without a logo show their title. A page with either logo becomes the logo tab, with
      // a later one overriding an earlier one, and shows logoB while its title text is left
      // untouched. Custom layouts need the title view for pages without a logo.
      if ((TextUtils.isEmpty(this.adapter.getLogoA(i))) && (TextUtils.isEmpty(this.adapter.getLogoB(i)))) {
        localTextView.setText(this.adapter.getPageTitle(i));
      } else {
        this.selectedPosition = i;
        if (localImageView != null) {
          this.imageLoader.displayImage(this.adapter.getLogoB(i), localImageView, this.displayOptions, new IconLoadListener(localImageView));
        }
      }
      // A single listener is shared by all tabs; it finds the tab index by comparing view
      // identity.
      localView.setOnClickListener(localTabClickListener);
      String str = this.tabContentDescriptions.get(i, null);
      if (str != null) {
        localView.setContentDescription(str);
      }
      this.tabStrip.addView(localView);
      // Sets only the initial selected state; onPageSelected keeps it current afterwards.
      if (i == this.viewPager.getCurrentItem()) {
        localView.setSelected(true);
      }
    }
  }
  
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    if (this.viewPager != null) {
      // Returns the strip to its left end whenever this view is attached with a pager.
      scrollTo(0, 0);
    }
  }
  
  private void scrollToTab(int paramInt1)
  {
    int i = this.tabStrip.getChildCount();
    if ((i == 0) || (paramInt1 < 0) || (paramInt1 >= i)) {
      return;
    }
    View localView = this.tabStrip.getChildAt(paramInt1);
    if (localView != null)
    {
      int j = getWidth() - (getPaddingRight() + getPaddingLeft());
      // k is the tab's right edge relative to the visible area. With width 400, no padding,
      // scrollX 0 and a tab at left 350 with width 100, k is 450, so the strip scrolls 50 to the
      // right. When the tab's left edge is off the left side, k is below its width, and the strip
      // scrolls back by that amount.
      int k = localView.getLeft() + localView.getMeasuredWidth() - getScrollX();
      if (k < localView.getMeasuredWidth()) {
        smoothScrollBy(k - localView.getMeasuredWidth(), 0);
      } else if (k >= j) {
        smoothScrollBy(k - j, 0);
      }
    }
  }

  public OnItemClickListener getItemClickListener() {
    return this.itemClickListener;
  }
  
  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }
  
  /**
   * Applies only to tabs built from a custom layout that contain the title view, and only to tabs
   * that already exist, so it should be called after setViewPager.
   */
  public void setStripTextColor(ColorStateList colorStateList) {
    for (int i = 0; i < this.tabStrip.getChildCount(); i++) {
      if (this.tabViewResId != 0) {
        TextView localTextView = (TextView)this.tabStrip.getChildAt(i).findViewById(this.titleViewId);
        if (localTextView != null) {
          localTextView.setTextColor(colorStateList);
        }
      }
    }
  }
  
  /**
   * true loads logoA into the logo tab and false loads logoB; both listeners restore the page
   * title on failure. It reads the tab at selectedPosition, so a logo tab must exist, which
   * onPageSelected checks before calling.
   */
  public void setStripTextIcon(boolean resetToDefault) {
    if (this.tabViewResId != 0) {
      View localView = this.tabStrip.getChildAt(this.selectedPosition);
      ImageView localImageView = (ImageView)localView.findViewById(this.iconViewId);
      TextView localTextView = (TextView)localView.findViewById(this.titleViewId);
      if ((localImageView != null) && (localTextView != null) && (this.adapter != null)) {
        if (resetToDefault) {
          this.imageLoader.displayImage(this.adapter.getLogoA(this.selectedPosition), localImageView, this.displayOptions, new TabTextFallbackListener(localTextView, localImageView));
        } else {
          this.imageLoader.displayImage(this.adapter.getLogoB(this.selectedPosition), localImageView, this.displayOptions, new TabTextFallbackListenerB(localTextView, localImageView));
        }
      }
    }
  }
  
  /**
   * On load failure, puts the page title of the logo tab back and removes the icon. Start is not
   * acted on, and completion shows the icon again.
   */
  class TabTextFallbackListenerB
    implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener
  {
    final TextView titleView;
    final ImageView iconView;
    long startTime;
    
    TabTextFallbackListenerB(TextView titleView, ImageView iconView)
    {
      this.titleView = titleView;
      this.iconView = iconView;
    }
    
    public void onLoadingStarted(String imageUri, View view)
    {
      this.startTime = System.currentTimeMillis();
    }
    
    public void onLoadingCancelled(String imageUri, View view) {}
    
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason)
    {
      this.titleView.setText(SlidingTabLayout.this.adapter.getPageTitle(SlidingTabLayout.this.selectedPosition));
      this.iconView.setVisibility(8);
    }
    
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
      this.iconView.setVisibility(0);
    }
  }
  
  /**
   * Listener for logoA loads. On failure it gives the logo tab its page title and hides the icon;
   * on success it shows the icon again but keeps any title set by an earlier failure.
   */
  class TabTextFallbackListener
    implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener
  {
    final TextView titleView;
    final ImageView iconView;
    long startTime;
    
    TabTextFallbackListener(TextView titleView, ImageView iconView)
    {
      this.titleView = titleView;
      this.iconView = iconView;
    }
    
    public void onLoadingStarted(String imageUri, View view)
    {
      this.startTime = System.currentTimeMillis();
    }
    
    public void onLoadingCancelled(String imageUri, View view) {}
    
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason)
    {
      this.titleView.setText(SlidingTabLayout.this.adapter.getPageTitle(SlidingTabLayout.this.selectedPosition));
      this.iconView.setVisibility(8);
    }
    
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
      this.iconView.setVisibility(0);
    }
  }
  
  /**
   * Listener for the first logoB load while tabs are built; on failure it only hides the icon and
   * sets no title.
   */
  class IconLoadListener
    implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener
  {
    final ImageView iconView;
    long startTime;
    
    IconLoadListener(ImageView iconView)
    {
      this.iconView = iconView;
    }
    
    public void onLoadingStarted(String imageUri, View view)
    {
      this.startTime = System.currentTimeMillis();
    }
    
    public void onLoadingCancelled(String imageUri, View view) {}
    
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason)
    {
      this.iconView.setVisibility(8);
    }
    
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {}
  }
  
  /**
   * The pager's only registered listener. It keeps the strip and tab states in step and forwards
   * each event to the client listener when one is set.
   */
  private class InternalPageChangeListener
    implements ViewPager.OnPageChangeListener
  {
    private int scrollState;
    
    private InternalPageChangeListener() {}
    
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
      int tabCount = SlidingTabLayout.this.tabStrip.getChildCount();
      // The strip indexes its children by position, so scroll reports outside the tab range are
      // dropped and not forwarded.
      if ((tabCount == 0) || (position < 0) || (position >= tabCount)) {
        return;
      }
      SlidingTabLayout.this.tabStrip.setScrollPosition(position, positionOffset);
      if (SlidingTabLayout.this.pageChangeListener != null) {
        SlidingTabLayout.this.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }
    }
    
    public void onPageScrollStateChanged(int state)
    {
      this.scrollState = state;
      if (SlidingTabLayout.this.pageChangeListener != null) {
        SlidingTabLayout.this.pageChangeListener.onPageScrollStateChanged(state);
      }
    }
    
    public void onPageSelected(int position)
    {
      SlidingTabLayout.this.scrollToTab(position);
      // Skipped when no page has a logo, since setStripTextIcon indexes the logo tab. Example:
      // with the logo tab at 2, selecting page 2 loads logoA and selecting page 0 loads logoB.
      if (SlidingTabLayout.this.selectedPosition != -1)
        SlidingTabLayout.this.setStripTextIcon(position == SlidingTabLayout.this.selectedPosition);
      // Marks the tab at position as selected and clears the selected state of every other tab.
      for (int i = 0; i < SlidingTabLayout.this.tabStrip.getChildCount(); i++) {
        SlidingTabLayout.this.tabStrip.getChildAt(i).setSelected(position == i);
      }
      if (SlidingTabLayout.this.pageChangeListener != null) {
        SlidingTabLayout.this.pageChangeListener.onPageSelected(position);
      }
    }
  }
  
  private class TabClickListener
    implements View.OnClickListener
  {
    public void onClick(View v)
    {
      // Notifies the item listener before switching pages, then jumps there without smooth
      // scrolling; a view that is not in the strip is ignored.
      for (int i = 0; i < SlidingTabLayout.this.tabStrip.getChildCount(); i++) {
        if (v == SlidingTabLayout.this.tabStrip.getChildAt(i)) {
          if (SlidingTabLayout.this.itemClickListener != null) {
            SlidingTabLayout.this.itemClickListener.onItemClick(i);
          }
          SlidingTabLayout.this.viewPager.setCurrentItem(i, false);
          return;
        }
      }
    }
  }
}
