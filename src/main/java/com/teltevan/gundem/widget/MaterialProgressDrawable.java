/*
 * Draws an indeterminate spinner from two layers of rotation. The canvas is turned by this
 * drawable's rotation in degrees, and Ring adds its own rotation and start/end trims as fractions
 * of a turn. One Animation, built in the constructor and run on the parent view, rewrites the
 * ring's trims, colour and rotation on every frame. Ring setters call back into this drawable's
 * invalidateSelf so that each change is redrawn. On every repeat the current trims and rotation
 * are stored as the base for the next cycle and the colour advances. start() first closes an
 * existing arc in a shorter finishing cycle.
 */
package com.teltevan.gundem.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * Material circular progress spinner drawn as a trimmed arc with an optional arrow head. The
 * animation runs on the parent view, which must host this drawable.
 */
class MaterialProgressDrawable extends Drawable implements Animatable {

    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    private static final Interpolator MATERIAL_INTERPOLATOR = new FastOutSlowInInterpolator();

    /**
     * Three full turns spread over NUM_POINTS cycles gives 1080 / 5 = 216 degrees of canvas
     * rotation per cycle. After five cycles the total is 1080, which is a multiple of 360, so the
     * loop joins without a jump.
     */
    private static final float FULL_ROTATION = 1080.0f;
    // Sizes in dp.
    private static final int CIRCLE_DIAMETER = 40;
    /**
     * With the 40 dp box, the arc sits 8.75 dp from the centre. That leaves an inset of 20 − 8.75
     * = 11.25 dp, scaled by the density.
     */
    private static final float CENTER_RADIUS = 8.75f;
    private static final float STROKE_WIDTH = 2.5f;
    private static final int ARROW_WIDTH = 10;
    private static final int ARROW_HEIGHT = 5;
    private static final float ARROW_OFFSET_ANGLE = 5;

    /**
     * Colour blending runs only in the last quarter of each cycle, from t = 0.75 to 1.
     */
    private static final float COLOR_START_DELAY_OFFSET = 0.75f;
    private static final float END_TRIM_START_DELAY_OFFSET = 0.5f;
    private static final float START_TRIM_DURATION_OFFSET = 0.5f;
    /**
     * Length of one cycle in milliseconds. The finishing cycle uses half of it, 666 ms.
     */
    private static final int ANIMATION_DURATION = 1332;
    private static final float NUM_POINTS = 5f;
    /**
     * Largest share of a turn that one trim can advance per cycle.
     */
    private static final float MAX_PROGRESS_ARC = .8f;

    /**
     * Shared by draw() and the animation callbacks, which all run on the UI thread through the
     * parent view.
     */
    private final Ring ring;
    /**
     * Canvas rotation in degrees. This is separate from the ring's rotation, which is a fraction
     * of a turn.
     */
    private float rotation;
    private final View parent;
    private Animation animation;
    /**
     * Counts cycles from 0 to 4 and wraps at NUM_POINTS. It is reset when the animation starts.
     */
    private float rotationCount;
    private final double width;
    private final double height;
    /**
     * True only from a start() on a visible arc until the first repeat.
     */
    private boolean finishing;

    MaterialProgressDrawable(Context context, View parent) {
        this.parent = parent;
        Resources resources = context.getResources();
        ring = new Ring(this);
        // A colour array must exist before setColorIndex below, because that call reads
        // colors[index].
        ring.setColors(new int[]{0xFF000000});

        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.density;
        // For example, density 2 gives 80 px. The value is truncated to int for the intrinsic size
        // and for the insets.
        width = CIRCLE_DIAMETER * density;
        height = CIRCLE_DIAMETER * density;
        ring.setStrokeWidth(STROKE_WIDTH * density);
        ring.setCenterRadius(CENTER_RADIUS * density);
        ring.setColorIndex(0);
        ring.setArrowDimensions(ARROW_WIDTH * density, ARROW_HEIGHT * density);
        // Must come after setStrokeWidth and setCenterRadius, since setInsets reads both. With a
        // radius of 0 it falls back to half the stroke width.
        ring.setInsets((int) width, (int) height);
        // Builds the single animation that start, stop and isRunning all use.
        setupAnimation();
    }

    public void setShowArrow(boolean show) {
        ring.setShowArrow(show);
    }

    /**
     * Scale 0 hides the arrow head and 1 shows it at full size.
     */
    public void setArrowScale(float scale) {
        ring.setArrowScale(scale);
    }

    /**
     * Both values are fractions of a full turn, from 0 to 1.
     */
    public void setStartEndTrim(float startAngle, float endAngle) {
        ring.setStartTrim(startAngle);
        ring.setEndTrim(endAngle);
    }

    /**
     * Rotation as a fraction of a full turn.
     */
    public void setProgressRotation(float rotation) {
        ring.setRotation(rotation);
    }

    /**
     * Fill colour shown behind the arc while the alpha is below 255.
     */
    public void setBackgroundColor(int color) {
        ring.setBackgroundColor(color);
    }

    /**
     * The arc cycles through the colours, one per turn, starting with the first.
     */
    public void setColorSchemeColors(int... colors) {
        // The array must hold at least one colour. With an empty array, setColorIndex(0) throws
        // ArrayIndexOutOfBoundsException.
        ring.setColors(colors);
        ring.setColorIndex(0);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) height;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) width;
    }

    @Override
    public void draw(Canvas c) {
        Rect bounds = getBounds();
        int saveCount = c.save();
        // Turns the canvas by the group rotation around the bounds centre. Restoring to saveCount
        // afterwards also undoes the extra rotation that the arrow drawing applies.
        c.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        ring.draw(c, bounds);
        c.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only stored. Ring uses it just for the background circle and does not invalidate, so the
        // change appears on the next redraw.
        ring.setAlpha(alpha);
    }

    @Override
    public int getAlpha() {
        return ring.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Reaches only the arc's paint. The arrow and the background circle ignore it.
        ring.setColorFilter(colorFilter);
    }

    void setRotation(float rotation) {
        this.rotation = rotation;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return animation.hasStarted() && !animation.hasEnded();
    }

    /**
     * A visible arc is first closed over half a cycle before the spinning starts.
     */
    @Override
    public void start() {
        // reset() restarts the timing, and storeOriginals captures the current trims as the base
        // for either branch below.
        animation.reset();
        ring.storeOriginals();
        // Unequal trims mean some arc is visible. It is closed in a half-length finishing cycle
        // before normal spinning.
        if (ring.getEndTrim() != ring.getStartTrim()) {
            finishing = true;
            animation.setDuration(ANIMATION_DURATION / 2);
            parent.startAnimation(animation);
        } else {
            // With no arc, the colour and all trims and rotation are zeroed and a full cycle
            // starts directly.
            ring.setColorIndex(0);
            ring.resetOriginals();
            animation.setDuration(ANIMATION_DURATION);
            parent.startAnimation(animation);
        }
    }

    @Override
    public void stop() {
        // clearAnimation stops further frames. The resets below then return the arc, rotation and
        // colour to their start values.
        parent.clearAnimation();
        setRotation(0);
        ring.setShowArrow(false);
        ring.setColorIndex(0);
        ring.resetOriginals();
    }

    private float getMinProgressArc(Ring ring) {
        // The stroke width divided by the circumference is the share of a turn the stroke covers.
        // That share is then passed through Math.toRadians. For example, 2.5 / (2π × 8.75) ≈
        // 0.0455, and 0.0455 × π / 180 ≈ 0.00079.
        return (float) Math.toRadians(ring.getStrokeWidth() / (2 * Math.PI * ring.getCenterRadius()));
    }

    /**
     * Blends each ARGB channel separately: fraction 0 gives startValue and 1 gives endValue.
     */
    private int evaluateColorChange(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        // Each channel is moved by a truncated share of its difference. For example, 0.5 between
        // 0xFF000000 and 0xFFFFFFFF gives A = 255 and R = G = B = 0 + (int) 127.5 = 127, so the
        // result is 0xFF7F7F7F.
        return ((startA + (int) (fraction * (endA - startA))) << 24)
                | ((startR + (int) (fraction * (endR - startR))) << 16)
                | ((startG + (int) (fraction * (endG - startG))) << 8)
                | (startB + (int) (fraction * (endB - startB)));
    }

    private void updateRingColor(float interpolatedTime, Ring ring) {
        // The last quarter is rescaled to 0..1, so t = 0.875 blends half way. The colour reaches
        // the next one exactly as the repeat moves colorIndex on.
        if (interpolatedTime > COLOR_START_DELAY_OFFSET) {
            ring.setColor(evaluateColorChange((interpolatedTime - COLOR_START_DELAY_OFFSET)
                    / (1.0f - COLOR_START_DELAY_OFFSET), ring.getStartingColor(), ring.getNextColor()));
        }
    }

    private void applyFinishTranslation(float interpolatedTime, Ring ring) {
        updateRingColor(interpolatedTime, ring);
        // Rotation moves up to one more than the whole number of 0.8 steps. For example, a
        // starting rotation of 0.3 gives floor(0.375) + 1 = 1, so the rotation goes from 0.3 to
        // 1.0.
        float targetRotation = (float) (Math.floor(ring.getStartingRotation() / MAX_PROGRESS_ARC) + 1f);
        float minProgressArc = getMinProgressArc(ring);
        // The start trim slides toward the fixed end trim, stopping one minimum arc short of it,
        // which closes the visible arc.
        float startTrim = ring.getStartingStartTrim()
                + (ring.getStartingEndTrim() - minProgressArc - ring.getStartingStartTrim()) * interpolatedTime;
        ring.setStartTrim(startTrim);
        ring.setEndTrim(ring.getStartingEndTrim());
        float rotation = ring.getStartingRotation() + ((targetRotation - ring.getStartingRotation()) * interpolatedTime);
        ring.setRotation(rotation);
    }

    private void setupAnimation() {
        final Ring ring = this.ring;
        final Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (finishing) {
                    applyFinishTranslation(interpolatedTime, ring);
                } else {
                    // The starting values are read fresh each frame. They change only in
                    // storeOriginals, on start or on repeat.
                    float minProgressArc = getMinProgressArc(ring);
                    float startingEndTrim = ring.getStartingEndTrim();
                    float startingTrim = ring.getStartingStartTrim();
                    float startingRotation = ring.getStartingRotation();

                    updateRingColor(interpolatedTime, ring);

                    // The start of the arc moves during the first half of the cycle and the end
                    // during the second half.
                    if (interpolatedTime <= START_TRIM_DURATION_OFFSET) {
                        // Maps t from 0..0.5 onto 0..1. For example, t = 0.25 gives 0.5, eased by
                        // the material curve, times (0.8 − minArc).
                        float scaledTime = interpolatedTime / (1.0f - START_TRIM_DURATION_OFFSET);
                        float startTrim = startingTrim
                                + ((MAX_PROGRESS_ARC - minProgressArc) * MATERIAL_INTERPOLATOR.getInterpolation(scaledTime));
                        ring.setStartTrim(startTrim);
                    }
                    if (interpolatedTime > END_TRIM_START_DELAY_OFFSET) {
                        float minArc = MAX_PROGRESS_ARC - minProgressArc;
                        // Maps t from 0.5..1 onto 0..1, so the end trim reaches starting + (0.8 −
                        // minArc) at t = 1.
                        float scaledTime = (interpolatedTime - START_TRIM_DURATION_OFFSET)
                                / (1.0f - START_TRIM_DURATION_OFFSET);
                        float endTrim = startingEndTrim + (minArc * MATERIAL_INTERPOLATOR.getInterpolation(scaledTime));
                        ring.setEndTrim(endTrim);
                    }

                    // The ring itself advances a quarter turn per cycle, on top of the canvas
                    // rotation.
                    ring.setRotation(startingRotation + (0.25f * interpolatedTime));

                    // Equals 216 × (t + rotationCount) degrees. For example, count 2 at t = 0.5
                    // gives 540 degrees.
                    float groupRotation = ((FULL_ROTATION / NUM_POINTS) * interpolatedTime)
                            + (FULL_ROTATION * (rotationCount / NUM_POINTS));
                    setRotation(groupRotation);
                }
            }
        };
        // Runs until stop() clears it. RESTART sends t back to 0 on each repeat.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        // Linear, so t is the elapsed share of the cycle. Easing is applied per trim through
        // MATERIAL_INTERPOLATOR.
        animation.setInterpolator(LINEAR_INTERPOLATOR);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                rotationCount = 0;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // The current trims and rotation become the next cycle's base before the start
                // trim is moved up to the end trim.
                ring.storeOriginals();
                ring.goToNextColor();
                ring.setStartTrim(ring.getEndTrim());
                if (finishing) {
                    // The closing half cycle is over: spin at the normal speed from here on.
                    finishing = false;
                    animation.setDuration(ANIMATION_DURATION);
                    ring.setShowArrow(false);
                } else {
                    // Kept as a float, so the modulo wraps 4 + 1 back to 0.
                    rotationCount = (rotationCount + 1) % NUM_POINTS;
                }
            }
        });
        this.animation = animation;
    }

    /**
     * The arc, its arrow head and the optional background circle.
     */
    private static class Ring {
        private final RectF tempBounds = new RectF();
        private final Paint paint = new Paint();
        private final Paint arrowPaint = new Paint();
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Drawable owner;

        /**
         * Both trims and the rotation are fractions of a full turn. Drawing multiplies them by
         * 360.
         */
        private float startTrim = 0.0f;
        private float endTrim = 0.0f;
        private float rotation = 0.0f;
        /**
         * Replaced in the drawable's constructor with the density-scaled stroke.
         */
        private float strokeWidth = 5.0f;
        private float strokeInset = 2.5f;

        private int[] colors;
        private int colorIndex;
        /**
         * The colour actually painted. It can be a blend, whereas colors[colorIndex] is the pure
         * starting colour.
         */
        private int currentColor;
        private int backgroundColor;
        /**
         * At 255 no background circle is drawn. Lower values make the circle more opaque.
         */
        private int alpha = 255;

        /**
         * Base values that each frame interpolates from. They are set only by storeOriginals and
         * resetOriginals.
         */
        private float startingStartTrim;
        private float startingEndTrim;
        private float startingRotation;

        private boolean showArrow;
        private Path arrow;
        private float arrowScale;
        private double ringCenterRadius;
        private int arrowWidth;
        private int arrowHeight;

        Ring(Drawable owner) {
            this.owner = owner;
            // Square caps extend each end of the arc by half the stroke width.
            paint.setStrokeCap(Paint.Cap.SQUARE);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);
        }

        void setBackgroundColor(int color) {
            backgroundColor = color;
        }

        void setArrowDimensions(float width, float height) {
            arrowWidth = (int) width;
            arrowHeight = (int) height;
        }

        void draw(Canvas c, Rect bounds) {
            RectF arcBounds = tempBounds;
            arcBounds.set(bounds);
            // Shrinks the arc's box so the stroke centre runs at the ring radius.
            arcBounds.inset(strokeInset, strokeInset);

            // For example, startTrim 0.1 with rotation 0.25 gives (0.35) × 360 = 126 degrees.
            float startAngle = (startTrim + rotation) * 360;
            float endAngle = (endTrim + rotation) * 360;
            float sweepAngle = endAngle - startAngle;

            paint.setColor(currentColor);
            c.drawArc(arcBounds, startAngle, sweepAngle, false, paint);

            // Rotates the canvas for the arrow without restoring it. The outer draw() restores it.
            drawTriangle(c, startAngle, sweepAngle, bounds);

            // Drawn after the arc, with the alpha inverted. For example, alpha 55 gives a circle
            // alpha of 200.
            if (alpha < 255) {
                circlePaint.setColor(backgroundColor);
                circlePaint.setAlpha(255 - alpha);
                c.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2, circlePaint);
            }
        }

        private void drawTriangle(Canvas c, float startAngle, float sweepAngle, Rect bounds) {
            if (showArrow) {
                // The path is created once and reused by resetting it on later frames.
                if (arrow == null) {
                    arrow = new Path();
                    arrow.setFillType(Path.FillType.EVEN_ODD);
                } else {
                    arrow.reset();
                }

                // The head sits on the ring at angle 0 and is rotated to the end of the arc.
                float inset = (int) strokeInset / 2 * arrowScale;
                // cos 0 = 1 and sin 0 = 0, so the head starts at the centre plus the radius, on
                // the horizontal axis.
                float x = (float) (ringCenterRadius * Math.cos(0) + bounds.exactCenterX());
                float y = (float) (ringCenterRadius * Math.sin(0) + bounds.exactCenterY());

                arrow.moveTo(0, 0);
                // A triangle with base arrowWidth and apex arrowHeight below it, both scaled by
                // arrowScale.
                arrow.lineTo(arrowWidth * arrowScale, 0);
                arrow.lineTo(arrowWidth * arrowScale / 2, arrowHeight * arrowScale);
                arrow.offset(x - inset, y);
                arrow.close();
                arrowPaint.setColor(currentColor);
                // Turns the head to the arc's end angle, pulled back by 5 degrees.
                c.rotate(startAngle + sweepAngle - ARROW_OFFSET_ANGLE, bounds.exactCenterX(), bounds.exactCenterY());
                c.drawPath(arrow, arrowPaint);
            }
        }

        void setColors(int[] colors) {
            this.colors = colors;
            setColorIndex(0);
        }

        void setColor(int color) {
            currentColor = color;
        }

        void setColorIndex(int index) {
            colorIndex = index;
            // Throws if the index is outside the colour array.
            currentColor = colors[colorIndex];
        }

        int getNextColor() {
            return colors[getNextColorIndex()];
        }

        private int getNextColorIndex() {
            // Wraps at the last colour. For example, index 2 of 3 colours becomes 0.
            return (colorIndex + 1) % colors.length;
        }

        void goToNextColor() {
            setColorIndex(getNextColorIndex());
        }

        /**
         * The colour at colorIndex, not currentColor, so a blend always starts from the pure
         * colour.
         */
        int getStartingColor() {
            return colors[colorIndex];
        }

        void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
            invalidateSelf();
        }

        void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        int getAlpha() {
            return alpha;
        }

        void setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            paint.setStrokeWidth(strokeWidth);
            invalidateSelf();
        }

        float getStrokeWidth() {
            return strokeWidth;
        }

        void setStartTrim(float startTrim) {
            this.startTrim = startTrim;
            invalidateSelf();
        }

        float getStartTrim() {
            return startTrim;
        }

        float getStartingStartTrim() {
            return startingStartTrim;
        }

        float getStartingEndTrim() {
            return startingEndTrim;
        }

        void setEndTrim(float endTrim) {
            this.endTrim = endTrim;
            invalidateSelf();
        }

        float getEndTrim() {
            return endTrim;
        }

        void setRotation(float rotation) {
            this.rotation = rotation;
            invalidateSelf();
        }

        /**
         * The stroke is inset so the ring, centerRadius from the middle, fits the given box.
         */
        void setInsets(int width, int height) {
            float minEdge = (float) Math.min(width, height);
            float insets;
            // Falls back to half the stroke, rounded up, when no radius has been set.
            if (ringCenterRadius <= 0 || minEdge < 0) {
                insets = (float) Math.ceil(strokeWidth / 2.0f);
            } else {
                // For example, 80 px at density 2 gives 40 − 17.5 = 22.5.
                insets = (float) (minEdge / 2.0f - ringCenterRadius);
            }
            strokeInset = insets;
        }

        void setCenterRadius(double centerRadius) {
            ringCenterRadius = centerRadius;
        }

        double getCenterRadius() {
            return ringCenterRadius;
        }

        void setShowArrow(boolean show) {
            // Redraws only on an actual change.
            if (showArrow != show) {
                showArrow = show;
                invalidateSelf();
            }
        }

        void setArrowScale(float scale) {
            if (scale != arrowScale) {
                arrowScale = scale;
                invalidateSelf();
            }
        }

        float getStartingRotation() {
            return startingRotation;
        }

        void storeOriginals() {
            startingStartTrim = startTrim;
            startingEndTrim = endTrim;
            startingRotation = rotation;
        }

        /**
         * Zeroes both the base values and the live trims and rotation. Each setter invalidates.
         */
        void resetOriginals() {
            startingStartTrim = 0;
            startingEndTrim = 0;
            startingRotation = 0;
            setStartTrim(0);
            setEndTrim(0);
            setRotation(0);
        }

        private void invalidateSelf() {
            // Redraws through the owning drawable's invalidateSelf, which reaches its callback
            // view.
            owner.invalidateSelf();
        }
    }
}
