/*
 * Click listener that only dismisses the InputDialogFragment it was built with; the
 * AbstractDetailActivity reference is stored but never read here.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.widget.InputDialogFragment;

/**
 * dialog dismiss
 *
 */
class AbstractDetailDismissListener extends Object  implements View.OnClickListener {
    final AbstractDetailActivity activity;
    final InputDialogFragment dialog;
    AbstractDetailDismissListener(AbstractDetailActivity activity,InputDialogFragment dialog){
       this.activity = activity;
       this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
