/*
 * A RelativeLayout that shows a circle holding a MaterialProgressDrawable spinner, centred
 * horizontally at the top edge. init builds the circle and sizes it from the display density;
 * onMeasure fixes the circle at 45dp square, and onLayout centres it at the top. setVisibility
 * starts the spinner when the view is shown and stops it when the view is hidden. setScale,
 * setAnimationProgress and setTargetOffsetTopAndBottom let callers drive the arrow, the trim, the
 * scale and the vertical offset.
 */
package com.teltevan.gundem.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

@SuppressWarnings("deprecation")
public class LoadingView extends RelativeLayout {

	protected int startOffset;
	protected int endOffset;
	private int mediumAnimTime;
	ShadowCircleView circleView;
	int currentTop;
	private int circleWidth;
	private int circleHeight;
	private DecelerateInterpolator decelerateInterpolator;
	float maxDragDistance = -1;
	private final float dragMultiplier = 1.2f;
	boolean refreshing = false;
	private Animation.AnimationListener animationListener = new RefreshAnimationListener(this);
	MaterialProgressDrawable progress;
	private final Animation scaleAnimation = new RefreshAnimation(this);

	public LoadingView(Context context) {
		super(context);
		init(getContext());
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(getContext());
	}

	public LoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(getContext());
	}

	@TargetApi(21)
	public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(getContext());
	}

	/**
	 * createCircleView must run before setVisibility(VISIBLE), because the overridden
	 * setVisibility calls progress.start().
	 */
	private void init(Context context) {
		createCircleView();

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The sizes are given in dp and converted to pixels with the display density; at density 2
		// the circle is 90px and maxDragDistance is 128px.
		circleWidth = (int) (45 * metrics.density);
		circleHeight = circleWidth;
		maxDragDistance = 64 * metrics.density;
		mediumAnimTime = getResources().getInteger(android.R.integer.config_mediumAnimTime);
		decelerateInterpolator = new DecelerateInterpolator(2f);
		setVisibility(VISIBLE);
	}

	private void createCircleView() {
		circleView = new ShadowCircleView(getContext(), 0xFFFAFAFA);
		progress = new MaterialProgressDrawable(getContext(), this);
		progress.setBackgroundColor(0xFFFAFAFA);
		circleView.setImageDrawable(progress);
		circleView.setVisibility(View.VISIBLE);
		progress.setAlpha(256);
		progress.setColorSchemeColors(0xfc9b4c8b, 0xfc9b7d7c, 0xfc439b7b, 0xfc2798dd,
		    0xfc2f27dd, 0xfcc745dd, 0xc1fff238);
		addView(circleView);
	}

	/**
	 * The arrow scale is capped at 1 and the trim end at 0.8, while the rotation uses the raw
	 * scale. For example, scale 0.5 gives arrow 0.5 and trim end 0.4, and scale 2 gives arrow 1
	 * and trim end 0.8.
	 */
	public void setScale(float scale) {

		progress.setShowArrow(true);
		progress.setArrowScale(Math.min(1f, scale));
		progress.setProgressRotation(scale);
		progress.setStartEndTrim(0.0f, Math.min(0.8f, scale * 0.8f));

	}

	@Override
	public void setVisibility(int visibility) {

		if (visibility == GONE || visibility == INVISIBLE) {
			progress.stop();
		} else {

			progress.start();
			progress.setShowArrow(true);

		}

		super.setVisibility(visibility);

	}

	/**
	 * Scales the circle on both axes by the same factor.
	 */
	void setAnimationProgress(float progress) {

		ViewCompat.setScaleX(circleView, progress);
		ViewCompat.setScaleY(circleView, progress);

	}

	/**
	 * The offset is relative to the current position, and currentTop records the resulting top.
	 * bringToFront keeps the circle above the other children.
	 */
	final void setTargetOffsetTopAndBottom(int offset) {
		circleView.bringToFront();
		circleView.offsetTopAndBottom(offset);
		currentTop = circleView.getTop();
		invalidate();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		super.onLayout(changed, l, t, r, b);

		final int width = getMeasuredWidth();

		final int childWidth = circleView.getMeasuredWidth();
		final int childHeight = circleView.getMeasuredHeight();
		// Centres the circle at the top: with width 300 and child width 90 it spans 105 to 195.
		// Each layout pass resets the top to 0, replacing any earlier offset.
		circleView.layout((width / 2 - childWidth / 2), 0, (width / 2 + childWidth / 2), childHeight);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// EXACTLY forces the circle to the density-based size, whatever the parent offers.
		circleView.measure(MeasureSpec.makeMeasureSpec(circleWidth, MeasureSpec.EXACTLY),
		    MeasureSpec.makeMeasureSpec(circleHeight, MeasureSpec.EXACTLY));
	}

}
