/*
 * Sizes a TextureView from the video dimensions held in VideoManager's shared instance, keeping
 * the video's aspect ratio inside the measure specs the parent gives. onMeasure reads videoWidth
 * and videoHeight on every pass, so a new video size only takes effect once those fields change
 * and a new layout is requested. setMeasuredSize lets outside code set the measured size directly.
 */
package com.teltevan.videolib;

import android.content.Context;
import android.view.TextureView;

public class AspectTextureView
        extends TextureView
{
    public AspectTextureView(Context context) {
        super(context);
        setAlpha(1.0F);
    }
    @Override
    protected void onMeasure(int i, int j) {
        int videoWidth = VideoManager.instance().videoWidth;
        int videoHeight = VideoManager.instance().videoHeight;
        // getDefaultSize takes the video size only when the spec is UNSPECIFIED and the spec's
        // size otherwise; this stays the result whenever either video dimension is not positive.
        int finalWidth = getDefaultSize(videoWidth, i);
        int finalHeight = getDefaultSize(videoHeight, j);
        if ((videoWidth > 0) && (videoHeight > 0)) {
            int widthMode = MeasureSpec.getMode(i);
            int widthSize = MeasureSpec.getSize(i);
            int heightMode = MeasureSpec.getMode(j);
            int heightSize = MeasureSpec.getSize(j);
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            finalWidth = widthSize;
            finalHeight = heightSize;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            finalWidth = widthSize;
            // Height follows width: an exact 1080 wide with a 1920x1080 video gives 1080*1080/1920
            // = 607.
            finalHeight = widthSize * videoHeight / videoWidth;
            if ((heightMode == MeasureSpec.AT_MOST) && (finalHeight > heightSize)) {
                // the aspect ratio cannot be kept within the constraints
                finalHeight = heightSize;
            }
        } else if (heightMode == MeasureSpec.EXACTLY) {
            finalHeight = heightSize;
            finalWidth = heightSize * videoWidth / videoHeight;
            if ((widthMode == MeasureSpec.AT_MOST) && (finalWidth > widthSize)) {
                finalWidth = widthSize;
            }
        } else {
            finalWidth = videoWidth;
            finalHeight = videoHeight;
            // Start from the video size, then shrink to the height cap and after that to the width
            // cap: 1920x1080 under AT_MOST 1000x1000 becomes 1777x1000, then 1000x562.
            if ((heightMode == MeasureSpec.AT_MOST) && (videoHeight > heightSize)) {
                finalHeight = heightSize;
                finalWidth = heightSize * videoWidth / videoHeight;
            }
            if ((widthMode == MeasureSpec.AT_MOST) && (finalWidth > widthSize)) {
                finalWidth = widthSize;
                finalHeight = widthSize * videoHeight / videoWidth;
            }
        }
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }

    public void setMeasuredSize(int w, int h) {
        setMeasuredDimension(w, h);
    }
}
