/*
 * Draws an image inside text, centred on the line: getSize reports the image width and sets the
 * line's font metrics, and draw places the image between the line's top and bottom.
 */
package com.teltevan.gundem.tools.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalCenterImageSpan extends ImageSpan {

    /** 构造函数 */
    public VerticalCenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /** 获取Drawable大小 */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // Ascent and descent add up to the image height; a 40-pixel image with 20-pixel text
            // gives top 15 and bottom 25, so ascent -25 and descent 15.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.bottom = top;
            fm.descent = top;
            fm.top = -bottom;
            fm.ascent = -bottom;
        }
        return rect.right;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centres the image in the line box, then lifts it 4 pixels; top 0, bottom 50 and image
        // bottom 40 translate to y 1.
        int drCenterY = top + (bottom - top - drawable.getBounds().bottom) / 2;
        canvas.translate(x, drCenterY - 4);
        drawable.draw(canvas);
        canvas.restore();
    }
}
