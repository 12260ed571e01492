package com.teltevan.gundem.view.activity;

import android.view.View;

class DetailCloseAreaAnimatorListener implements com.e.a.b_2 {
    DetailCloseAreaAnimatorListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.e.a.a_2 animator) {
    }

    /**
     * Only callback b acts. It makes the close area invisible, keeping its layout space.
     */
    @Override
    public void b(com.e.a.a_2 animator) {
        activity.notification_area_close.setVisibility(View.INVISIBLE);
    }

    @Override
    public void c(com.e.a.a_2 animator) {
    }

    @Override
    public void d(com.e.a.a_2 animator) {
    }

    final DetailActivity activity;
}
