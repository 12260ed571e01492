/*
 * Shows a paged intro in a ViewPager, with a page indicator and an OK button that leads to the
 * main screen. onCreate binds views, sets the OK listener, attaches the adapter and then the
 * indicator, which is given this activity as its page listener. onPageScrolled fades the OK button
 * in as the pager nears its end. Back calls computeVelocity, which finishes, opens the main screen
 * and detaches the listeners.
 */
package com.teltevan.gundem.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.guide.KpIndicator;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.adapter.ColorPagerAdapter;

public class SplashActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.splashViewPage)
    ViewPager splashViewPage;

    @Bind(R.id.splashOkBtn)
    TextView splashOkBtn;

    private KpIndicator indicator;

    private ColorPagerAdapter pagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        loadDimensions();

        pagerAdapter = new ColorPagerAdapter(this);
        // The adapter is in place before initIndicator, and onPageScrolled reads
        // pagerAdapter.getCount() on every scroll.
        splashViewPage.setAdapter(pagerAdapter);

        initIndicator();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must run before ButterKnife.unbind, which nulls splashOkBtn, a field used inside it.
        recycleVelocityTracker();
        ButterKnife.unbind(this);
    }

    @Override
    public void onThemeApplied() {

    }

    /**
     * Created with the activity; recycleVelocityTracker nulls it after detaching it from the
     * button.
     */
    private View.OnClickListener okClickListener = new SplashClickListener(this);


    private void loadDimensions() {
        splashOkBtn.setOnClickListener(okClickListener);
    }

    /**
     * Finishes, opens the main screen through dataSource, then detaches the listeners.
     */
    final void computeVelocity() {
        finish();
        dataSource.openMain(this);
        recycleVelocityTracker();
    }

    /**
     * Detaches the OK listener, the indicator's page listener and this activity as pager listener,
     * then removes the pager's child views. It needs splashOkBtn and indicator to be non-null.
     */
    private void recycleVelocityTracker() {

        if (okClickListener != null) {
            okClickListener = null;
        }

        splashOkBtn.setOnClickListener(null);
        indicator.detachPageListener();
        splashViewPage.removeOnPageChangeListener(this);

        splashViewPage.removeAllViews();
    }

    private void initIndicator() {
        indicator = (KpIndicator) findViewById(R.id.kp_indicator);
        indicator.setViewPager(splashViewPage);
        indicator.setOnPageChangeListener(this);
    }


    @Override
    public void onBackPressed() {
        computeVelocity();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // Example: if getCount() returns 5, the divisor is 3, so the button shows while position + offset
        // is between 3 and 6, with alpha equal to the offset.
        float slideInPercentage = (position + positionOffset) / (pagerAdapter.getCount() - 2);

        if (slideInPercentage > 1f && slideInPercentage < 2f) {
            splashOkBtn.setVisibility(View.VISIBLE);
            splashOkBtn.setAlpha(positionOffset);
        } else if (position != pagerAdapter.getCount() - 1) {
            // On position getCount() - 1 the visibility is left unchanged.
            splashOkBtn.setVisibility(View.INVISIBLE);
        }


        // The logged alpha scales the offset to the range 0 to 255 for reading only; the button
        // itself uses the offset from 0 to 1.
        Logger.debug("Splash", "onPageScroll,Position -- " + position + "positionOffset:" +
                positionOffset + ", Alpha:" + 255.0f * positionOffset);
    }

    @Override
    public void onPageSelected(int position) {

        if (position == pagerAdapter.getCount() - 1) {

        }
        Logger.debug("Splash", "onPageSelected,Position : " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.debug("Splash", "onPageSelected,State -- " + state);
    }

}
