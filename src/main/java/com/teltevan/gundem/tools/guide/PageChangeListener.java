/*
 * Turns ViewPager scroll progress into indicator geometry. Between pages, the head circle leads
 * toward the next tab and the foot follows, and the two radii trade size at the halfway point; at
 * rest, both circles have full radius. It also seeks the optional color animation, repaints the
 * blob, and forwards each callback to the indicator's external listener when one is set.
 */
package com.teltevan.gundem.tools.guide;

import android.support.v4.view.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final KpIndicator indicator;

    PageChangeListener(KpIndicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Selection changes only the tab colors; the blob geometry is driven by onPageScrolled.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        indicator.setSelectedTextColor(position);
        if(indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Below offset 0.5, the head stays at minRadius while the foot shrinks from max to min.
        // Above 0.5, the foot stays at min while the head grows. An offset of 0.75 gives a head
        // radius of min + 0.5·range.
        if (position < indicator.tabs.size() - 1) {
            // handle head point's radius change
            if (positionOffset < 0.5f)
                indicator.indicator.getHeadPoint().setRadius(indicator.minRadius);
            else
                indicator.indicator.getHeadPoint().setRadius(((positionOffset - 0.5f) / (1 - 0.5f))
                        * indicator.radiusRange + indicator.minRadius);
            // handle foot point's radius change
            if (positionOffset < 0.5f)
                indicator.indicator.getFootPoint().setRadius((1 - positionOffset / 0.5f)
                        * indicator.radiusRange + indicator.minRadius);
            else
                indicator.indicator.getFootPoint().setRadius(indicator.minRadius);
            // handle head point movement
            float headProgressX = 1f;
            // With t = offset / headThreshold and c = curveFactor, (atan(2ct − c) + atan(c)) /
            // (2·atan(c)) runs from 0 at t = 0 to 1 at t = 1. For c = 0.5, offset 0.3 and
            // threshold 0.6, t = 0.5 and the progress is 0.5.
            if (positionOffset < indicator.headThreshold) // the head reaches the next tab once the threshold is passed
                headProgressX = (float) ((Math.atan((positionOffset / indicator.headThreshold) * indicator.curveFactor * 2f -
                        indicator.curveFactor) + Math.atan(indicator.curveFactor))
                        / (2 * Math.atan(indicator.curveFactor)));
            indicator.indicator.getHeadPoint().setX(indicator.getTabCenterX(position) - headProgressX
                    * indicator.getTabSpacing(position));
            // handle foot point movement
            float footProgressX = 0f;
            // The foot uses the same easing, with t rescaled over the part of the offset above
            // footThreshold: with a threshold of 0.4, an offset of 0.7 gives t = 0.5.
            if (positionOffset > indicator.footThreshold) // the foot stays still until the threshold is passed
                footProgressX = (float) ((Math
                        .atan(((positionOffset - indicator.footThreshold) / (1 - indicator.footThreshold))
                                * indicator.curveFactor * 2f - indicator.curveFactor) + Math
                        .atan(indicator.curveFactor)) / (2 * Math.atan(indicator.curveFactor)));
            indicator.indicator.getFootPoint().setX(indicator.getTabCenterX(position) - footProgressX
                    * indicator.getTabSpacing(position));
            // returned to the idle state (page is settled)
            if (positionOffset == 0) {
                // At offset exactly 0 the page is at rest, so the head radius, which is min at
                // that offset, is restored to full size.
                indicator.indicator.getHeadPoint().setRadius(indicator.maxRadius);
                indicator.indicator.getFootPoint().setRadius(indicator.maxRadius);
            }
        } else { // position == last index (no movements at the end of the list of tabs)
            // The last page has no next tab, so getTabSpacing(position) would run past the end of
            // the list; the blob sits on the last tab at full size.
            indicator.indicator.getHeadPoint().setX(indicator.getTabCenterX(position));
            indicator.indicator.getFootPoint().setX(indicator.getTabCenterX(position));
            indicator.indicator.getHeadPoint().setRadius(indicator.maxRadius);
            indicator.indicator.getFootPoint().setRadius(indicator.maxRadius);
        }
        if (indicator.colorsArrayRes != 0) {
            int animationDuration = 3000;
            // Progress across all pages scales the 3000 ms animation: with 4 pages, position 1 and
            // offset 0.5, the play time is 1.5 / 4 × 3000 = 1125 ms.
            int currentPlayTime = (int) ((position + positionOffset) /
                    indicator.viewPager.getAdapter().getCount() * animationDuration);

            indicator.seekColorAnimation(currentPlayTime);
        }
        // postInvalidate schedules onDraw, which rebuilds the blob path from the points just set.
        indicator.indicator.postInvalidate();

        if(indicator.pageChangeListener != null) {
            indicator.pageChangeListener.
                    onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        if(indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

}
