/*
 * Listens to an animation on DetailActivity's notification_area, and the hide waits for the end
 * callback so the view stays visible for the whole animation. The start, cancel and repeat
 * callbacks do nothing, so this listener changes nothing until the end callback arrives.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class DetailAreaAnimatorListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    DetailAreaAnimatorListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
    }

    /**
     * Only onAnimationEnd acts. It makes the notification area invisible, keeping its layout space.
     */
    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
        activity.notification_area.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {
    }

    final DetailActivity activity;
}
