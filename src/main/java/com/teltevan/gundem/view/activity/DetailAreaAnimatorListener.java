package com.teltevan.gundem.view.activity;

import android.view.View;

class DetailAreaAnimatorListener implements com.e.a.b_2 {
    DetailAreaAnimatorListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.e.a.a_2 animator) {
    }

    /**
     * Only callback b acts. It makes the notification area invisible, keeping its layout space.
     */
    @Override
    public void b(com.e.a.a_2 animator) {
        activity.notification_area.setVisibility(View.INVISIBLE);
    }

    @Override
    public void c(com.e.a.a_2 animator) {
    }

    @Override
    public void d(com.e.a.a_2 animator) {
    }

    final DetailActivity activity;
}
