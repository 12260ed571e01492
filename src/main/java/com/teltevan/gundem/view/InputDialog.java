/*
 * Builds and runs a themed text-input dialog on top of an AlertDialog. The constructor only keeps
 * the application. show() inflates the layout, stores each view in a field, applies fonts and
 * theme colours, attaches the text watcher and click listeners, schedules the keyboard and
 * displays the dialog. Methods that touch views, such as updateHint, setMaxLength, setMinLines,
 * showMessage and dismiss, have effect only after show(). setPattern and setText can be called
 * earlier and are read when confirm is tapped.
 */
package com.teltevan.gundem.view;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.activity.BaseActivity;

import java.util.regex.Pattern;

public class InputDialog {

    /**
     * Message for getHandler(): dismisses the dialog if it is showing.
     */
    public static final int HIDE = 1;

    /**
     * The delay, in ms, that show() leaves for the dialog to appear before opening the keyboard.
     */
    public static final int ANIMATION_DURATION = 300;

    /**
     * Created together with the dialog object, so it is bound to the Looper of the thread that
     * constructs the InputDialog, and that thread must have one, as the Handler constructor
     * requires.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The isShowing check makes HIDE harmless before show() or after the dialog has
            // already closed.
            if (msg.what == HIDE && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Every message counts as handled, so messages other than HIDE are dropped silently.
            return true;
        }
    });

    public Handler getHandler() {
        return handler;
    }

    AndroidApplication app;
    private LinearLayout contentLayout;
    private TextView titleView;
    EditText input;

    RelativeLayout confirmLayout;
    private RelativeLayout cancelLayout;
    private TextView subtitleView;
    private TextView labelView;
    private View divider;
    Button clearButton;

    private LinearLayout errorLayout;
    TextView expandView;
    TextView detailView;

    private AlertDialog.Builder dialogBuilder;
    AlertDialog dialog;
    private boolean errorVisible = false;


    /**
     * True means the error details are collapsed; ToggleClickListener reads this flag and flips it
     * on each tap of expandView.
     */
    boolean expanded = true;
    /**
     * Holds the last text passed to showMessage with type 0; error messages never overwrite it.
     */
    String lastMessage = null;


    public InputDialog(BaseActivity activity ) {
        app = (AndroidApplication) activity.getApplication();
    }

    private void applyTypeface() {

        if (titleView != null) titleView.setTypeface(app.fontRegular);
        if (input != null) input.setTypeface(app.fontRegular);
        if (labelView != null) labelView.setTypeface(app.fontRegular);
        if (subtitleView != null) subtitleView.setTypeface(app.fontRegular);
        if (expandView != null) expandView.setTypeface(app.fontRegular);
        if (detailView != null) detailView.setTypeface(app.fontRegular);

    }

    // 1001: no hint, 1002: default hint, 1003: given hint (falls back to no hint when empty)
    public void updateHint(int mode, String hintText) {

        // Call this only after show(), since input is set there; modes other than the three listed
        // leave the hint unchanged.
        switch (mode) {

            case 1002:
                input.setHint(R.string.editText_input_hint);
                break;

            case 1001:
                input.setHint("");
                break;

            case 1003:

                if (TextUtils.isEmpty(hintText)) {
                    this.updateHint(1001, null);

                } else {
                    input.setHint(hintText);
                }

                break;
        }
    }

    /**
     * Regular expression that the whole input must match for confirm to pass; null accepts any
     * input.
     */
    private String pattern = null;

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }



    private String text = null;

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Never returns null, so ConfirmClickListener always has a string to show as the error
     * message.
     */
    public String getText() {
        return (text != null) ? text : "";
    }


    /**
     * Each call inflates a fresh layout and replaces every view field and the dialog, so the
     * fields refer to the most recently shown dialog.
     */
    public void show(BaseActivity activity,  final OnConfirmListener callback) {


        View dialogView = LayoutInflater.from(activity).inflate(R.layout.input_dialog,null);
        contentLayout = (LinearLayout) dialogView.findViewById(R.id.layout_input_dialog_content);
        titleView = (TextView) dialogView.findViewById(R.id.textview_input_dialog_title);
        input = (EditText) dialogView.findViewById(R.id.edittext_input_dialog_input);

        confirmLayout = (RelativeLayout) dialogView.findViewById(R.id.layout_input_dialog_confirm);
        cancelLayout = (RelativeLayout) dialogView.findViewById(R.id.layout_input_dialog_cancel);

        subtitleView = (TextView) dialogView.findViewById(R.id.textview_input_dialog_subtitle);
        labelView = (TextView) dialogView.findViewById(R.id.textview_input_dialog_label_confirm);
        divider = dialogView.findViewById(R.id.view_input_dialog_divider);
        clearButton = (Button) dialogView.findViewById(R.id.button_input_text_clear);

        errorLayout = (LinearLayout) dialogView.findViewById(R.id.layout_error_details);
        expandView = (TextView) dialogView.findViewById(R.id.textview_expand_main);
        detailView = (TextView) dialogView.findViewById(R.id.textview_error_detail);

        dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(dialogView);
        input.requestFocus();
        dialog = dialogBuilder.create();
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        // Fonts and theme run only after every view has been looked up, because applyTheme uses
        // the views without null checks.
        applyTypeface();
        applyTheme();


        if (errorVisible) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
        }

        // The keyboard is requested ANIMATION_DURATION (300 ms) later on the current thread's
        // Looper, which gives the dialog time to appear first.
        new Handler().postDelayed(new ShowKeyboardRunnable(this,activity),ANIMATION_DURATION);

        input.addTextChangedListener(new InputTextWatcher(this));

        cancelLayout.setOnClickListener(new DismissClickListener(this));
        // callback may be null; ConfirmClickListener then ignores taps.
        confirmLayout.setOnClickListener(new ConfirmClickListener(this,callback));
        expandView.setOnClickListener(new ToggleClickListener(this));
        dialog.show();

    }

    /**
     * Compiles the pattern on every call and requires a full match: with "[0-9]+", the text "42"
     * passes and "42a" fails. Pattern.compile throws PatternSyntaxException for an invalid
     * expression.
     */
    final boolean matchesPattern(String text) {

        if (pattern != null) {

            Pattern inputPattern = Pattern.compile(pattern);
            return inputPattern.matcher(text).matches();

        } else {
            return true;
        }


    }


    /**
     * Switches the input to multi-line before setting the minimum; does nothing before show().
     */
    public void setMinLines(int lines) {
        if (input != null) {
            input.setSingleLine(false);
            input.setMinLines(lines);
        }
    }

    public void setMaxLength(int length) {

        // Replaces any existing input filters with this single length filter, so a limit of 10
        // cuts longer typed or pasted text to 10 characters. Requires show() first.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(length);
        input.setFilters(new InputFilter[]{lengthFilter});

    }

    // type 0: normal message (remembered), type 1: error message
    public void showMessage(String message, int type) {

        // Types other than 0 and 1 are ignored, and nothing happens before show() has set
        // titleView.
        switch (type) {

            case 0:

                if (titleView != null) {

                    lastMessage = message;
                    titleView.setText(message);
                    titleView.setTextColor(app.getResources().getColor(R.color.primary_dark_text));
                }
                break;

            case 1:


                if (titleView != null) {
                    titleView.setText(message);
                    titleView.setTextColor(app.getResources().getColor(R.color.error_text));
                }
                break;

        }
    }


    /**
     * Uses the dialog created by show(), so it must follow show().
     */
    public void dismiss() {
        dialog.dismiss();
    }


    /**
     * appVersionCode 0 selects the light resources and any other value selects the dark ones;
     * every view is used without a null check, so the layout must provide all of them.
     */
    private void applyTheme() {


        if (app.appVersionCode == 0) {

            contentLayout.setBackgroundColor(app.getResources().getColor(R.color.input_dialog_bg_light));

            titleView.setTextColor(app.getResources().getColor(R.color.primary_dark_text));
            input.setTextColor(app.getResources().getColor(R.color.primary_dark_text));
            input.setHintTextColor(app.getResources().getColor(R.color.primary_dark_text_fade));
            subtitleView.setTextColor(app.getResources().getColor(R.color.primary_dark_text));
            labelView.setTextColor(app.getResources().getColor(R.color.primary_dark_text));

            divider.setBackgroundColor(app.getResources().getColor(R.color.divider_color));

            clearButton.setBackgroundResource(R.drawable.image_clear_text_dark_rest);
            expandView.setTextColor(app.getResources().getColor(R.color.primary_dark_text_detail));
            detailView.setTextColor(app.getResources().getColor(R.color.primary_dark_text));


        } else {
            contentLayout.setBackgroundColor(app.getResources().getColor(R.color.input_dialog_bg_dark));
            titleView.setTextColor(app.getResources().getColor(R.color.primary_light_text));
            input.setTextColor(app.getResources().getColor(R.color.primary_light_text));
            input.setHintTextColor(app.getResources().getColor(R.color.primary_light_text_fade));
            subtitleView.setTextColor(app.getResources().getColor(R.color.primary_light_text));
            labelView.setTextColor(app.getResources().getColor(R.color.primary_light_text));
            divider.setBackgroundColor(app.getResources().getColor(R.color.divider_color_dark));
            clearButton.setBackgroundResource(R.drawable.image_clear_text_light_rest);
            expandView.setTextColor(app.getResources().getColor(R.color.primary_light_text_detail));
            detailView.setTextColor(app.getResources().getColor(R.color.primary_light_text));
        }



    }

}
