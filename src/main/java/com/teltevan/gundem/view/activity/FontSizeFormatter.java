/*
 * Maps the font seek bar's positions 0 to 3 to the displayed values 8, 10, 12 and 14.
 */
package com.teltevan.gundem.view.activity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class FontSizeFormatter extends DiscreteSeekBar.NumericTransformer {
    FontSizeFormatter(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int transform(int value) {
        switch (value) {
            case 0:
                return 8;
            case 1:
            // Any position outside 0 to 3 falls into the case 1 branch and shows 10.
            default:
                return 10;
            case 2:
                return 12;
            case 3:
                return 14;
        }
    }

    final DetailActivity activity;
}
