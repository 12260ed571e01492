/*
 * Draws a vertical strip of 27 index labels, "#" then A to Z, and turns touches on it into letter
 * selections. Each touch maps its y position to a row; when the row changes, the row is recorded,
 * onDraw circles it, and the letter goes to the listener, which also brings up a centered popup
 * showing it. Lifting or cancelling clears the selection and posts dismissTask to run 400 ms
 * later, and a new touch-down removes that pending task first.
 */
package com.teltevan.gundem.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teltevan.gundem.R;

public class CityBladeView extends View {
    /**
     * onDraw rows and touch indexes both refer to this array, so its length sets the row height.
     */
    String[] letters = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no row is selected; it never equals a loop index, so no circle is drawn.
     */
    int selectedIndex = -1;
    Paint paint = new Paint();
    boolean touchActive = false;
    private StringResultCallback listener;
    /**
     * Replaced in every constructor by the blade_normal_size dimension in pixels.
     */
    private int textSize = 15;
    /**
     * Created with no Looper argument, so it posts to the thread that built the view.
     */
    private Handler handler = new Handler();
    Runnable dismissTask = new DismissDialogRunnable(this);
    PopupWindow popupWindow;
    private TextView popupTextView;

    public CityBladeView(Context context) {
        super(context);
        textSize = context.getResources().getDimensionPixelSize(
                R.dimen.blade_normal_size);
    }

    public CityBladeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = context.getResources().getDimensionPixelSize(
                R.dimen.blade_normal_size);
    }

    public CityBladeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textSize = context.getResources().getDimensionPixelSize(
                R.dimen.blade_normal_size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touchActive) {
            canvas.drawColor(getResources().getColor(
                    R.color.city_blade_normal_color));
        } else {
            canvas.drawColor(getResources().getColor(
                    R.color.city_blade_active_color));
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division: a height of 550 gives 20 px rows, and the 10 px left over stay empty
        // at the bottom.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(getResources().getColor(R.color.city_blade_text_color));
            paint.setTextSize(textSize);
            paint.setFakeBoldText(true);
            paint.setAntiAlias(true);
            float xPos = width / 2;
            float yPos = singleHeight * i + singleHeight / 2;
            if (i == selectedIndex) {
                paint.setColor(getResources()
                        .getColor(R.color.city_blade_selected_text_color));
                // Drawn before the text so the letter sits on top of the circle.
                Paint paintC = new Paint();
                paintC.setColor(getResources().getColor(R.color.appThemeColor));
                canvas.drawCircle(xPos, yPos, singleHeight / 2, paintC);
            }
            float bufferPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The baseline sits textSize/2 above the row's bottom; with 20 px rows and textSize
            // 16, row 0 gets a baseline of 12.
            float tmpPos = singleHeight * i + singleHeight - textSize / 2;
            canvas.drawText(letters[i], bufferPos, tmpPos, paint);
            // Resetting clears every setting, which is why color, size, bold and anti-alias are
            // set again at the top of each pass.
            paint.reset();
        }

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Schedules dismissTask, as touch-up does, when the view's state is saved.
        dismissPopupDelayed();
        return super.onSaveInstanceState();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldIndex = selectedIndex;
        // Maps y to a row by proportion and truncates toward zero: height 540 and y 100 give
        // 100/540*27 = 5.0, row 5, "E". A y just above the view, such as -10, gives -0.5 and
        // truncates to 0; results outside 0..26 are dropped by the range checks below.
        final int newIndex = (int) ((y / getHeight()) * letters.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                // Keeps a popup from an earlier touch from being dismissed while the finger is
                // down again.
                handler.removeCallbacks(dismissTask);
                // Notifies only when the row changes, so holding still on one row fires once.
                if (oldIndex != newIndex) {
                    if (newIndex >= 0 && newIndex < letters.length) {
                        notifyLetterSelected(newIndex);
                        selectedIndex = newIndex;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldIndex != newIndex) {
                    if (newIndex >= 0 && newIndex < letters.length) {
                        notifyLetterSelected(newIndex);
                        selectedIndex = newIndex;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchActive = false;
                // Back to -1 so the next touch-down on the same row still counts as a change.
                selectedIndex = -1;
                dismissPopupDelayed();
                invalidate();
                break;
        }
        // Returns true without calling super, so every event is consumed here and View's own
        // dispatch, including onTouchEvent, does not run.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnItemClickListener(StringResultCallback listener) {
        this.listener = listener;
    }

    /**
     * The popup is shown only when a listener is set.
     */
    private void notifyLetterSelected(int selectedIndex) {
        if (this.listener != null) {
            listener.onResult(letters[selectedIndex]);
            showLetterPopup(selectedIndex);
        }
    }

    private void showLetterPopup(int seletectedIndex) {
        // Builds the text view and popup once; later calls only change the text and show or update
        // it.
        if (popupWindow == null) {
            popupTextView = new TextView(getContext());
            popupTextView.setTextColor(getResources().getColor(
                    R.color.city_blade_popup_selected_text_color));
            popupTextView.setBackgroundColor(getResources().getColor(
                    R.color.city_blade_popup_background_color));
            popupTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40);
            int popupSize = getResources().getDimensionPixelSize(R.dimen.city_blade_popup_size);
            popupWindow = new PopupWindow(popupTextView, popupSize, popupSize);
            popupTextView.setGravity(Gravity.CENTER);
        }
        String text;
        // Rows 1 to 26 map to character code row + 64, so 1 gives 65, "A", and 26 gives 90, "Z",
        // matching the letters array.
        if (seletectedIndex == 0)
            text = "#";
        else
            text = Character.toString((char) (seletectedIndex + 65 - 1));
        popupTextView.setText(text);
        if (popupWindow.isShowing()) {
            popupWindow.update();
        } else {
            popupWindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        }
    }

    private void dismissPopupDelayed() {
        handler.postDelayed(dismissTask, 400);
    }
}
