/*
 * Keeps the font size label in step with the seek bar while it moves, and saves the choice when
 * the touch ends. Stored values are one higher than progress, so positions 0 to 3 are saved as 1
 * to 4 under the font_size key before detailFragment.updateFontsize runs.
 */
package com.teltevan.gundem.view.activity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.PrefsUtil;

class FontSizeSeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {
    FontSizeSeekBarListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // For example, progress 2 gives case 3 and the large label, while values outside 0 to 3
        // leave the current text unchanged.
        switch (value + 1) {
            case 1:
                activity.fontLargeLabel.setText(R.string.font_small);
                break;
            case 2:
                activity.fontLargeLabel.setText(R.string.font_medium);
                break;
            case 3:
                activity.fontLargeLabel.setText(R.string.font_large);
                break;
            case 4:
                activity.fontLargeLabel.setText(R.string.font_huge);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        int progress = seekBar.getProgress();
        PrefsUtil.putInt(activity.getApplicationContext(), activity.getString(R.string.font_size), progress + 1);
        activity.detailFragment.updateFontsize();
    }

    final DetailActivity activity;
}
