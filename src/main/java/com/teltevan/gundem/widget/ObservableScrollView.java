/*
 * A ScrollView that reports every scroll position change to an optional listener, and takes over
 * the touch stream from its children once a vertical drag goes past the system touch slop.
 */
package com.teltevan.gundem.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

	private int lastX;
	private int lastY;
	private ObservableScrollListener scrollListener = null;
	private int touchSlop;

	public ObservableScrollView(Context context) {
		super(context);
		ViewConfiguration conf = ViewConfiguration.get(context);
		// The touch slop is in scaled pixels, taken from the system configuration for this
		// context.
		touchSlop = conf.getScaledTouchSlop();
	}
	
	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewConfiguration conf = ViewConfiguration.get(context);
		touchSlop = conf.getScaledTouchSlop();
	}

	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		ViewConfiguration conf = ViewConfiguration.get(context);
		touchSlop = conf.getScaledTouchSlop();
	}
	
	
	public void setScrollViewListener(ObservableScrollListener scrollViewListener) {
		this.scrollListener = scrollViewListener;
	}


	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Raw screen coordinates are used so the measurement is not affected by scrolling of
			// this view.
			lastX = (int) ev.getRawX();
			lastY = (int) ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			
			int rawY = (int) ev.getRawY();
			// lastY is not updated on moves, so the distance is measured from the down point: with
			// slop 16, a down at 400 and a move to 417 gives 17, which is intercepted.
			int deltaY = Math.abs(rawY - lastY);

			// Intercept vertical drags beyond the touch slop
			if (deltaY > touchSlop) {
				return true;
			}

			break;
		}

		// Events not intercepted above are left for ScrollView to decide.
		return super.onInterceptTouchEvent(ev);

	}

	@Override
	protected void onScrollChanged(int x, int y, int oldX, int oldY) {
		super.onScrollChanged(x, y, oldX, oldY);
		if (scrollListener != null) {
			scrollListener.onScrollChanged(this, x, y, oldX, oldY);
		}
	}

}
