/*
 * Builds a tab strip for a ViewPager: a horizontal row of square TextView tabs, one per adapter
 * page and titled with the page titles, with an IndicatorBlobView laid over them. setViewPager
 * must be called once the pager has its adapter; it creates the views and registers a
 * PageChangeListener, which moves and reshapes the blob and recolors the tabs as the user swipes.
 * Each onLayout snaps both blob points onto the current tab and highlights its text, so viewPager
 * and tabs must exist before the first layout. Tab clicks go through TabClickListener, and
 * external page callbacks are forwarded instead of being registered on the pager.
 */
package com.teltevan.gundem.tools.guide;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>A layout that provides two viewpager switching effect</p>
 */
public class KpIndicator extends FrameLayout {

    float curveFactor = 0.5F; // a float value between 0 (linear path) and 1 (maximum curve)
    float headThreshold = 0.6f; // a float value between 0 and 1 (0 means no delay, 1 means maximum delay)
    /**
     * Set once from headThreshold, which gives 0.4 here; assigning headThreshold later does not
     * change this value.
     */
    float footThreshold = 1 - headThreshold; // a float value between 0 and 1 (0 means no delay, 1 means maximum delay)

    private float textSize;
    private int normalTextColor;
    private int selectedTextColor;
    private int indicatorColorRes;
    private int tabBackgroundRes;
    int colorsArrayRes;
    float maxRadius;
    float minRadius;

    /**
     * maxRadius minus minRadius, computed after the attributes are read. The scroll listener
     * scales it by progress to pick radii between the two limits.
     */
    float radiusRange;

    /**
     * Index i holds the tab for adapter page i, so pager positions index this list directly.
     */
    List<TextView> tabs;
    private int[] animationColors;
    IndicatorBlobView indicator;
    private ObjectAnimator colorAnimator;
    private LinearLayout tabContainer;
    ViewPager viewPager;
    OnTabClickListener tabClickListener;
    ViewPager.OnPageChangeListener pageChangeListener;
    private ViewPager.OnPageChangeListener pageListener = new PageChangeListener(this);

    public KpIndicator(Context context) {
        this(context, null);
    }

    public KpIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    /**
     * Resource defaults are loaded first and passed as fallbacks, so each XML attribute overrides
     * a default only when it is present. The color fields hold resource ids, not color values, and
     * are resolved when they are applied.
     */
    private void readAttributes(AttributeSet attrs) {
        normalTextColor = R.color.indicatorTextColor;
        selectedTextColor = R.color.indicatorSelectedTextColor;
        indicatorColorRes = R.color.indicatorSelectedColor;
        textSize = getResources().getDimension(R.dimen.guide_indicator_text_size);
        maxRadius = getResources().getDimension(R.dimen.guide_indicator_max_radius);
        minRadius = getResources().getDimension(R.dimen.guide_indicator_min_radius);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SpringIndicator);

        normalTextColor = typedArray.getResourceId(R.styleable.SpringIndicator_siTextColor, normalTextColor);
        selectedTextColor = typedArray.getResourceId(R.styleable.SpringIndicator_siSelectedTextColor, selectedTextColor);
        textSize = typedArray.getDimension(R.styleable.SpringIndicator_siTextSize, textSize);
        tabBackgroundRes = typedArray.getResourceId(R.styleable.SpringIndicator_siTabBackground, 0);
        indicatorColorRes = typedArray.getResourceId(R.styleable.SpringIndicator_siIndicatorColor, indicatorColorRes);
        colorsArrayRes = typedArray.getResourceId(R.styleable.SpringIndicator_siAnimationColors, 0);
        maxRadius = typedArray.getDimension(R.styleable.SpringIndicator_siMaxRadius, maxRadius);
        minRadius = typedArray.getDimension(R.styleable.SpringIndicator_siMinRadius, minRadius);

        typedArray.recycle();

        // Without an animation-colors array, animationColors stays null and the scroll listener
        // never seeks the color animation.
        if (colorsArrayRes != 0)
            animationColors = getResources().getIntArray(colorsArrayRes);
        radiusRange = maxRadius - minRadius;
    }

    /**
     * The pager's adapter must already be set, because the tab count and titles come from it. Each
     * call adds a new tab row and a new indicator view to this layout.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        initViews();
        attachPageListener();
    }

    /**
     * Children are drawn in the order they are added, so the indicator, added last, appears above
     * the tabs.
     */
    private void initViews() {
        addTabContainer();
        addTabs();
        addIndicatorView();
    }

    private void addIndicatorView() {
        indicator = new IndicatorBlobView(getContext());
        indicator.setIndicatorColor(getResources().getColor(indicatorColorRes));
        addView(indicator);
    }

    private void addTabContainer() {
        tabContainer = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 1f);
        tabContainer.setLayoutParams(layoutParams);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setGravity(Gravity.CENTER);
        addView(tabContainer);
    }

    private void addTabs() {
        int width = getContext().getResources()
                .getDimensionPixelSize(R.dimen.guide_indicator_text_length);
        int gap = getContext().getResources()
                .getDimensionPixelSize(R.dimen.guide_indicator_text_gap);
        // A single params object is shared by every tab, giving each tab a width-by-width square
        // with a right margin of gap pixels.
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(width, width);

        tabs = new ArrayList<>();

        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());

            if (i == viewPager.getCurrentItem()) {
                tabLayoutParams.setMargins(0, 0, gap, 0);
                // Color 0 is transparent; a configured tab background set below replaces it.
                tab.setBackgroundColor(0);
            } else {
                tabLayoutParams.setMargins(0, 0, gap, 0);
            }

            if (viewPager.getAdapter().getPageTitle(i) != null) {
                tab.setText(viewPager.getAdapter().getPageTitle(i));
            } else {
                // A page with a null title gets an empty tab, and only a log line records it.
                Logger.log("KpIndicator", "ViewPage Text Null");
            }

            tab.setGravity(Gravity.CENTER);
            // getDimension already converted textSize to pixels, so the pixel unit keeps it from
            // being scaled a second time.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(getResources().getColor(normalTextColor));
            if (tabBackgroundRes != 0)
                tab.setBackgroundResource(tabBackgroundRes);

            tab.setLayoutParams(tabLayoutParams);
            tab.setOnClickListener(new TabClickListener(this, i));

            tabs.add(tab);
            tabContainer.addView(tab);
        }

    }

    /**
     * Putting head and foot on the same center collapses the blob to one circle over the selected
     * tab; settle then makes it visible.
     */
    private void updateIndicatorPoints() {
        View selectedTab = tabs.get(viewPager.getCurrentItem());
        indicator.getHeadPoint().setX(selectedTab.getX() + selectedTab.getWidth() / 2);
        indicator.getHeadPoint().setY(selectedTab.getY() + selectedTab.getHeight() / 2);
        indicator.getFootPoint().setX(selectedTab.getX() + selectedTab.getWidth() / 2);
        indicator.getFootPoint().setY(selectedTab.getY() + selectedTab.getHeight() / 2);
        indicator.settle();
    }

    @Override
    protected void onLayout(boolean changed, int i, int i2, int i3, int i4) {
        super.onLayout(changed, i, i2, i3, i4);
        // Tab coordinates are valid only after layout, so the indicator is positioned here and not
        // when the tabs are created.
        updateIndicatorPoints();
        setSelectedTextColor(viewPager.getCurrentItem());
    }

    /**
     * This adds the listener alongside any already on the pager. External listeners receive calls
     * through pageChangeListener instead.
     */
    private void attachPageListener() {
        viewPager.addOnPageChangeListener(pageListener);
    }

    public void detachPageListener() {
        if (viewPager != null) {
            if (pageListener != null)
                viewPager.removeOnPageChangeListener(pageListener);
            if (pageChangeListener != null)
                viewPager.removeOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * Left tab x minus right tab x, which is negative in a left-to-right row: tabs at x 0 and 120
     * give -120. Callers subtract progress times this value, which moves points to the right.
     * position + 1 must be a valid index.
     */
    float getTabSpacing(int position) {
        return tabs.get(position).getX() - tabs.get(position + 1).getX();
    }

    final float getTabCenterX(int position) {
        // getWidth() / 2 is integer division, so a width of 45 puts the center 22 pixels from the
        // left edge.
        return tabs.get(position).getX() + tabs.get(position).getWidth() / 2;
    }

    /**
     * Every tab is reset to the normal color before the tab at position is highlighted, so exactly
     * one tab has the selected color.
     */
    final void setSelectedTextColor(int position) {
        for (TextView textView : tabs) {
            textView.setTextColor(getResources()
                    .getColor(normalTextColor));
        }
        tabs.get(position).setTextColor(getResources().getColor(selectedTextColor));
    }

    private void createColorAnimator() {
        // The animator targets the blob's indicatorColor setter and blends colors with
        // ArgbEvaluator. It is only seeked, never started here, and its 3000 ms duration matches
        // the scale the scroll listener uses for play time.
        colorAnimator = ObjectAnimator.ofInt(indicator, "indicatorColor", animationColors);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setDuration(3000);
    }

    void seekColorAnimation(long playTime) {
        // The animator is created on the first seek. The only caller checks colorsArrayRes first,
        // so animationColors is non-null here.
        if (colorAnimator == null)
            createColorAnimator();
        colorAnimator.setCurrentPlayTime(playTime);
    }

    public List<TextView> getTabs() {
        return tabs;
    }

    /**
     * This listener is not added to the pager; PageChangeListener forwards each event to it after
     * updating the indicator.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
}
