// Stand-in for org.adw.library.widgets.discreteseekbar.DiscreteSeekBar (+ OnProgressChangeListener,
// NumericTransformer) (discrete-seekbar 1.0.1, which no registry here serves). A SeekBar over the
// whole values 0..max (set max in the layout with android:max) that reports to an
// OnProgressChangeListener and, while the user drags, shows the value, passed through the
// NumericTransformer, in a bubble window above the thumb (a window needs the token given to setToken).
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Forwards this SeekBar's own change, start-drag and stop-drag callbacks to an optional
 * OnProgressChangeListener. Between the start and the stop of a drag, it shows the progress,
 * passed through the NumericTransformer, in a panel window placed above the thumb. That bubble
 * appears only once setToken has given a window token, and it is removed again on detach.
 */
public class DiscreteSeekBar extends SeekBar {
    private OnProgressChangeListener progressChangeListener;
    private NumericTransformer numericTransformer = new DefaultNumericTransformer();
    private IBinder windowToken;
    private int indicatorColor;
    private TextView indicator;

    public DiscreteSeekBar(Context context) {
        super(context);
        init();
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This takes the SeekBar's single listener slot, so a later setOnSeekBarChangeListener
        // call on this view would replace it and stop all forwarding and bubble updates.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateIndicator();
                if (progressChangeListener != null) {
                    progressChangeListener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                showIndicator();
                if (progressChangeListener != null) {
                    progressChangeListener.onStartTrackingTouch(DiscreteSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                hideIndicator();
                if (progressChangeListener != null) {
                    progressChangeListener.onStopTrackingTouch(DiscreteSeekBar.this);
                }
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }

    public void setNumericTransformer(NumericTransformer transformer) {
        this.numericTransformer = transformer != null ? transformer : new DefaultNumericTransformer();
        updateIndicator();
    }

    public void setTrackColor(int color) {
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void setScrubberColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }

    public void setThumbColor(int thumbColor, int indicatorColor) {
        setThumbTintList(ColorStateList.valueOf(thumbColor));
        this.indicatorColor = indicatorColor;
        if (indicator != null) {
            indicator.setBackgroundColor(indicatorColor);
        }
    }

    /** The window the value bubble is shown over. */
    public void setToken(IBinder windowToken) {
        this.windowToken = windowToken;
    }

    private String indicatorText() {
        return String.valueOf(numericTransformer.transform(getProgress()));
    }

    private void showIndicator() {
        if (windowToken == null || indicator != null) {
            return;
        }
        indicator = new TextView(getContext());
        indicator.setGravity(Gravity.CENTER);
        indicator.setBackgroundColor(indicatorColor);
        indicator.setText(indicatorText());
        int[] location = new int[2];
        getLocationOnScreen(location);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.token = windowToken;
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = location[0] + (getThumb() != null ? getThumb().getBounds().left : 0);
        params.y = location[1] - getHeight();
        windowManager().addView(indicator, params);
    }

    private void updateIndicator() {
        if (indicator != null) {
            indicator.setText(indicatorText());
        }
    }

    private void hideIndicator() {
        if (indicator != null) {
            windowManager().removeView(indicator);
            indicator = null;
        }
    }

    private WindowManager windowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    protected void onDetachedFromWindow() {
        hideIndicator();
        super.onDetachedFromWindow();
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    public abstract static class NumericTransformer {
        public abstract int transform(int value);
    }

    private static final class DefaultNumericTransformer extends NumericTransformer {
        @Override
        public int transform(int value) {
            return value;
        }
    }
}
