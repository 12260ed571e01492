/*
 * Keeps a section header view drawn over the top of the list, driven by an adapter that also
 * implements StickyHeaderCallback. onMeasure sizes the header with the list's own specs, onLayout
 * places it at the top and calls configureHeader for the first visible position, and dispatchDraw
 * paints it after the rows so it covers them. configureHeader asks the adapter for a mode per
 * position and sets the header's offset, alpha and visibility from it.
 */
package com.teltevan.gundem.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class CityPinnedHeaderListView extends ListView {
    private StickyHeaderCallback sectionAdapter;
    private boolean headerVisible;
    private int headerHeight;
    private int headerWidth;
    private View pinnedHeader;

    public CityPinnedHeaderListView(Context context) {
        super(context);
    }

    public CityPinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityPinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 绑定布局
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pinnedHeader != null) {
            // Pinned at the top first; configureHeader may then move it up.
            pinnedHeader.layout(0, 0, headerWidth, headerHeight);
            configureHeader(getFirstVisiblePosition());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pinnedHeader != null) {
            measureChild(pinnedHeader, widthMeasureSpec, heightMeasureSpec);
            headerWidth = pinnedHeader.getMeasuredWidth();
            headerHeight = pinnedHeader.getMeasuredHeight();
        }
    }

    public void setPinnedHeaderView(View view) {
        pinnedHeader = view;

        // Disable vertical fading when the pinned header is present
        if (pinnedHeader != null) {
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Throws ClassCastException unless the adapter implements StickyHeaderCallback;
        // configureHeader uses this field, so the adapter must be set before a header is laid out.
        sectionAdapter = (StickyHeaderCallback) adapter;
    }

    public void configureHeader(int position) {
        if (pinnedHeader == null) {
            return;
        }
        // Modes other than 0, 1 and 2 leave headerVisible and the header's position as they were.
        int headerMode = sectionAdapter.getHeaderId(position);
        switch (headerMode) {
            case 0: // header hidden
                headerVisible = false;
                break;
            case 1: // header fully visible at the top
                sectionAdapter.bindHeader(pinnedHeader, position, 255);
                if (pinnedHeader.getTop() != 0) {
                    pinnedHeader.layout(0, 0, headerWidth, headerHeight);
                }
                headerVisible = true;
                break;
            case 2: // header being pushed up by the next section
                // Needs at least one attached row.
                View firstView = getChildAt(0);
                int bottom = firstView.getBottom();
                // Local value from the header's current height; the layout call below uses the
                // measured field this.headerHeight instead.
                int headerHeight = pinnedHeader.getHeight();
                int y;
                int alpha;
                if (bottom < headerHeight) {
                    // Slides the header up by the overlap: a 60 px header over a first row ending
                    // at 45 gives y = -15 and alpha = 255 * 45 / 60 = 191.
                    y = (bottom - headerHeight);
                    alpha = 255 * (headerHeight + y) / headerHeight;
                } else {
                    y = 0;
                    alpha = 255;
                }
                sectionAdapter.bindHeader(pinnedHeader, position, alpha);
                // Lays the header out again only when its offset has changed.
                if (pinnedHeader.getTop() != y) {
                    pinnedHeader.layout(0, y, headerWidth, this.headerHeight + y);
                }
                headerVisible = true;
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            // Drawn after super so the header covers the rows beneath it.
            drawChild(canvas, pinnedHeader, getDrawingTime());
        }
    }

}
