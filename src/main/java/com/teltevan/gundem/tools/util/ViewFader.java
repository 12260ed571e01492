/*
 * Runs an alpha animation on a view: direction 0 fades from invisible to fully shown, any other
 * value does the reverse, and the end alpha is kept afterwards.
 */
package com.teltevan.gundem.tools.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class ViewFader {
    public static void fade(View v, long duration, int direction) {
        AlphaAnimation alpha;
        if (direction == 0){
            alpha = new AlphaAnimation(0f, 1f);
        } else {
            alpha = new AlphaAnimation(1f,0f);
        }
        alpha.setDuration(duration);
        alpha.setFillAfter(true);
        v.startAnimation(alpha);
    }
}
