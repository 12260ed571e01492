/*
 * Shows or hides the dialog's error detail text on each click, swaps the end icon of the expand
 * label and flips the dialog's expanded flag.
 */
package com.teltevan.gundem.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.teltevan.gundem.R;

class ToggleClickListener implements View.OnClickListener {

    final InputDialog dialog;


    ToggleClickListener(InputDialog dialog ) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {

        // expanded starts true, so the first click reveals the details with the more icon and sets
        // the flag false; the next click hides them again with the less icon.
        if (dialog.expanded) {

            dialog.detailView.setVisibility(View.VISIBLE);
            Drawable expandIcon = dialog.app.getResources().getDrawable(R.drawable.image_expand_more);
            dialog.expandView.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null);
            dialog.expanded = false;

        } else {

            dialog.detailView.setVisibility(View.GONE);
            Drawable expandIcon = dialog.app.getResources().getDrawable(R.drawable.image_expand_less);
            dialog.expandView.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null);
            dialog.expanded = true;
        }

    }
}
