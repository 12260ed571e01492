/*
 * A WebView with JavaScript enabled and a transparent background that overlays a 3-pixel
 * horizontal ProgressBar at its top edge and forwards scroll changes to an optional callback. Each
 * constructor adds the bar as a child and then runs initWebView, which installs a
 * ProgressWebChromeClient that is given this view. onScrollChanged moves the bar to the new scroll
 * offset, so it stays at the visible top instead of scrolling away with the content.
 */
package com.teltevan.gundem.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

@SuppressWarnings("deprecation")
public class ScrollWebView extends WebView {

	private ScrollChangedCallback scrollListener;
	CompletionCallback pageListener;
	ProgressBar progressBar;
	boolean special = false;

	public ScrollWebView(Context context) {
		super(context);
		progressBar = new ProgressBar(context, null,
		    android.R.attr.progressBarStyleHorizontal);

		if (progressBar != null) {
			// WebView is an AbsoluteLayout, so the bar is placed with AbsoluteLayout params: full
			// width, 3px high, at (0,0).
			progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
			    AbsoluteLayout.LayoutParams.MATCH_PARENT, 3, 0, 0));
			addView(progressBar);
		}
		initWebView();
	}

	public ScrollWebView(Context context, AttributeSet attrs) {
		super(context, attrs);

		progressBar = new ProgressBar(context, null,
		    android.R.attr.progressBarStyleHorizontal);

		if (progressBar != null) {
			progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
			    AbsoluteLayout.LayoutParams.MATCH_PARENT, 3, 0, 0));
			addView(progressBar);
		}

		initWebView();
	}

	public ScrollWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		progressBar = new ProgressBar(context, null,
		    android.R.attr.progressBarStyleHorizontal);

		if (progressBar != null) {
			progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
			    AbsoluteLayout.LayoutParams.MATCH_PARENT, 3, 0, 0));
			addView(progressBar);
		}

		initWebView();

	}

	public void setSpecial(boolean specialVal) {

		special = specialVal;

	}

	public void setListener(ScrollChangedCallback scrollChangedCallback) {
		this.scrollListener = scrollChangedCallback;
	}

	public void setPageListener(CompletionCallback completionCallback) {
		this.pageListener = completionCallback;

	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled", "InlinedApi", "NewApi" })
	private void initWebView() {

		// The three steps together leave the background fully transparent, so whatever is behind
		// the view shows through the page.
		setBackgroundDrawable(new ColorDrawable(0));
		setBackgroundColor(Color.TRANSPARENT);
		getBackground().setAlpha(0);

		setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

		final WebSettings webSettings = getSettings();
		// UTF-8 is used for pages that do not declare their own encoding.
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setJavaScriptEnabled(true);
		webSettings
		    .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

		setWebChromeClient(new ProgressWebChromeClient(this));

	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {

		if (scrollListener != null) {
			scrollListener.onScrollChanged(l, t, oldl, oldt);
		}

		// The cast relies on the AbsoluteLayout params set in the constructor. Setting x and y to
		// the scroll offset keeps the bar at the visible top: at t=500 the bar sits at y=500 in
		// content coordinates.
		AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressBar
		    .getLayoutParams();
		layoutParams.x = l;
		layoutParams.y = t;
		progressBar.setLayoutParams(layoutParams);

		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Requests a redraw on every measure pass, before the WebView measures itself.
		invalidate();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
