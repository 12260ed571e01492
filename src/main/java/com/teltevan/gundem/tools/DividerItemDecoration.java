package com.teltevan.gundem.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.teltevan.gundem.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] DIVIDER_ATTRS = new int[] {
            R.attr.divider_color
    };

    private Drawable divider;

    /**
     * The divider drawable is read from the theme attribute
     */
    public DividerItemDecoration(Context context) {
        // DIVIDER_ATTRS holds one attribute, so index 0 is its drawable. The theme must supply it,
        // since onDrawOver uses divider without a null check.
        final TypedArray styledAttributes = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for(int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // Every child's layout params must be RecyclerView.LayoutParams, or this cast throws.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();

            // The divider is 2 pixels high, starts just below the child's bottom margin, and spans
            // the parent's padded width.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + 2;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


}
