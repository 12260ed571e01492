/*
 * Draws the pager indicator as two filled circles, a head and a foot, joined by a band whose sides
 * are quadratic curves bent toward the midpoint. The owner changes the IndicatorPoint objects
 * returned by getHeadPoint and getFootPoint and then invalidates the view, and onDraw rebuilds the
 * path from their current values on each draw. The view starts fully transparent and becomes
 * visible only when settle is called. Its color is exposed as the indicatorColor property, so an
 * ObjectAnimator can animate it.
 */
package com.teltevan.gundem.tools.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import static java.lang.Math.atan;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

/**
 * <p>A view that draws a blob shape by two points (see {@code KpIndicator.java})</p>
 */
public class IndicatorBlobView extends View {

    private Path path;
    private Paint paint;
    private IndicatorPoint headPoint;
    private IndicatorPoint footPoint;

    public IndicatorBlobView(Context context) {
        this(context, null);
    }

    public IndicatorBlobView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorBlobView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
    /**
     * Alpha 0 keeps the blob hidden until settle runs after the first layout. The stroke of width
     * 1 adds a thin outline of the same color around the fill.
     */
    private void initPaint() {
        setAlpha(0);
        headPoint = new IndicatorPoint();
        footPoint = new IndicatorPoint();
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1);
    }

    /**
     * theta = atan(dy/dx) is the angle of the line from head to foot, and r·sin(theta) and
     * r·cos(theta) step from each center perpendicular to that line. With both points on one row
     * (dy = 0), theta is 0, so the x step is 0 and the y step is the full radius: the left points
     * sit r below each center and the right points r above.
     */
    private void updatePath() {
        // horizontal and vertical components for head and foot perpendicular
        // translations
        float headX = (float) (headPoint.getRadius() * sin(atan((footPoint.getY() - headPoint.getY()) / (footPoint.getX() - headPoint.getX()))));
        float headY = (float) (headPoint.getRadius() * cos(atan((footPoint.getY() - headPoint.getY()) / (footPoint.getX() - headPoint.getX()))));
        float footX = (float) (footPoint.getRadius() * sin(atan((footPoint.getY() - headPoint.getY()) / (footPoint.getX() - headPoint.getX()))));
        float footY = (float) (footPoint.getRadius() * cos(atan((footPoint.getY() - headPoint.getY()) / (footPoint.getX() - headPoint.getX()))));

        // head and foot perpendicular points
        float headLeftX = headPoint.getX() - headX;
        float headLeftY = headPoint.getY() + headY;
        float headRightX = headPoint.getX() + headX;
        float headRightY = headPoint.getY() - headY;
        float footLeftX = footPoint.getX() - footX;
        float footLeftY = footPoint.getY() + footY;
        float footRightX = footPoint.getX() + footX;
        float footRightY = footPoint.getY() - footY;

        // control point for the quadratic bezier
        float controlX = (footPoint.getX() + headPoint.getX()) / 2, controlY = (footPoint.getY() + headPoint.getY()) / 2;

        // Outline order is: a curve along the left side from head to foot, a straight line across
        // the foot, a curve back along the right side, then a straight line across the head. Both
        // curves share the midpoint as control point, so the band narrows in the middle.
        path.reset();
        path.moveTo(headLeftX, headLeftY);
        path.quadTo(controlX, controlY, footLeftX, footLeftY);
        path.lineTo(footRightX, footRightY);
        path.quadTo(controlX, controlY, headRightX, headRightY);
        path.lineTo(headLeftX, headLeftY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updatePath();
        canvas.drawPath(path, paint);
        canvas.drawCircle(headPoint.getX(), headPoint.getY(), headPoint.getRadius(), paint);
        canvas.drawCircle(footPoint.getX(), footPoint.getY(), footPoint.getRadius(), paint);
        super.onDraw(canvas);
    }

    /**
     * A pivot at head x and foot y with scale 1 applies no scaling, and alpha 1 reveals the blob.
     */
    public void settle() {
        setPivotX(getHeadPoint().getX());
        setPivotY(getFootPoint().getY());
        setScaleX(1);
        setScaleY(1);
        setAlpha(1);
    }

    public IndicatorPoint getHeadPoint() {
        return headPoint;
    }

    public IndicatorPoint getFootPoint() {
        return footPoint;
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
    }

    public int getIndicatorColor() {
        return paint.getColor();
    }
}
