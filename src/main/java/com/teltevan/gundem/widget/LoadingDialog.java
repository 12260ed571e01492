package com.teltevan.gundem.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that shows only the circular loading spinner, in the given theme.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(new LoadingView(context));
    }
}
