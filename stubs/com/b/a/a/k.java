// Stand-in for the guide (showcase) overlay the app names com.b.a.a.k (obfuscated; an overlay
// ViewGroup laid over the screen with hide() and isShowing(), as in ShowcaseView, but the library
// cannot be told, so the code's names stay).
package com.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

public class k extends RelativeLayout {
    public k(Context context) {
        super(context);
    }

    public k(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** hide(): takes the overlay off the screen. */
    public void b() {
        setVisibility(GONE);
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    /** isShowing(). */
    public boolean c() {
        return getVisibility() == VISIBLE && getParent() != null;
    }
}
