/*
 * Check box preference with its own row layout, title and summary. The state lives in the checked
 * field: a tap on the row or on the box goes through onCheckedChanged, which asks the change
 * listener and then either calls setCheckedState to store, persist and notify, or puts the box
 * back. onBindView finds the row's views and applies the stored title, summary and state each time
 * the preference is bound, so those view fields are null before the first bind. When the
 * preference is not persistent, the state is kept across restores through SavedState.
 */
package com.teltevan.gundem.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.PrefsUtil;

public class KpCheckBoxPreference extends Preference implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    private RelativeLayout container;
    private CheckBox checkBox;
    private TextView titleView;
    private TextView summaryView;
    private boolean checked = false;
    private boolean invertDependents;
    String titleText = null;
    String summaryText = null;
    private boolean hasPersisted;

    public KpCheckBoxPreference(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 0 is read as the title and index 1 as the summary; recycle comes after both reads.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KpNormalPreference);
        titleText = a.getString(0);
        summaryText = a.getString(1);
        a.recycle();
    }

    public KpCheckBoxPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        container = (RelativeLayout) view.findViewById(R.id.layout);
        checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        titleView = (TextView) view.findViewById(R.id.title);
        summaryView = (TextView) view.findViewById(R.id.summary);
        if (!TextUtils.isEmpty(titleText))
            titleView.setText(titleText);
        updateSummary(summaryText);
        // On a newly inflated row the box has no listener yet, so setting it here does not reach
        // onCheckedChanged.
        checkBox.setChecked(checked);
        // On the first bind this also persists the value once, because hasPersisted is still
        // false.
        setCheckedState(checked);
        container.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The base view is discarded; only the inflated layout is returned.
        super.onCreateView(parent);
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.preferences_checkbox_type_info, parent, false);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Calls Preference's own no-argument onClick; toggling the box then fires
        // onCheckedChanged.
        super.onClick();
        checkBox.setChecked(!checkBox.isChecked());
    }

    private void updateSummary(CharSequence summary) {

        if (!TextUtils.isEmpty(summary)) {

            summaryView.setVisibility(View.VISIBLE);
            summaryView.setText(summary);
            // The tag holds the padding saved by the else branch, if it has run.
            int[] original = (int[]) titleView.getTag(R.id.title);
            if (original != null)
                titleView.setPadding(original[0], original[1], original[2], original[3]);
        } else {
            summaryView.setVisibility(View.GONE);
            // Saves the original padding only once, so a second empty summary does not overwrite
            // it with the padding set below.
            if (titleView.getTag(R.id.title) == null)
                titleView.setTag(R.id.title, new int[] { titleView.getPaddingLeft(),
                        titleView.getPaddingTop(), titleView.getPaddingRight(), titleView.getPaddingBottom() });
            int padding = (int) (getContext().getResources()
                    .getDimension(R.dimen.margin_medium));
            titleView.setPadding(padding, padding, 0, padding);
        }
    }

    @Override
    public void setSummary(CharSequence summary) {
        super.setSummary(summary);
        // Kept for onBindView, which shows summaryText; the views exist only once bound.
        summaryText = summary == null ? null : summary.toString();
        if (summaryView != null) {
            updateSummary(summary);
        }
    }

    @Override
    public CharSequence getSummary() {
        // Works only after bind, and reads what is shown, so a hidden summary returns null.
        if (summaryView.getVisibility() == View.VISIBLE) {
            return summaryView.getText();
        } else {
            return null;
        }
    }

    @Override
    public void setSummary(int summaryResId) {

        super.setSummary(summaryResId);
        // Views exist only once the preference has been bound
        if (summaryView != null) {
            updateSummary(getContext().getString(summaryResId));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A change listener that refuses the new value puts the box back.
        if (callChangeListener(isChecked)) {
            setCheckedState(isChecked);
        } else {
            // Re-enters onCheckedChanged with the old value; if that is accepted, setCheckedState
            // sees no change and, once persisted, does nothing.
            buttonView.setChecked(checked);
        }
    }

    public void setCheckedState(boolean checked) {

        boolean changed = this.checked != checked;
        // Persists on a change or on the first call. Listeners and dependents are notified only on a
        // real change.
        if (changed || !hasPersisted) {
            this.checked = checked;
            hasPersisted = true;
            persistBoolean(checked);
            if (changed) {
                notifyDependencyChange(shouldDisableDependents());
                notifyChanged();
            }
        }
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean shouldDisableDependents() {
        // With invertDependents false, dependents are disabled while unchecked; with it true,
        // while checked. Either way the base rule can also disable them.
        boolean shouldDisableDependents = invertDependents ? checked : !checked;
        return shouldDisableDependents || super.shouldDisableDependents();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {

        // Also stored in checked, which onSetInitialValue uses as the fallback when nothing is
        // persisted.
        checked = a.getBoolean(index, false);
        return checked;
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // Set before reading, so the persisted value is looked up in the private preferences file
        // named by PrefsUtil.prefsName.
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
        getPreferenceManager().setSharedPreferencesName(PrefsUtil.prefsName);

        boolean chk = getPersistedBoolean(checked);
        // restoreValue picks the persisted value; otherwise the default is unboxed, so it must be
        // a non-null Boolean.
        setCheckedState(restoreValue ? chk : (Boolean) defaultValue);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        if (isPersistent()) {
            // No need to save instance state since it's persistent
            return superState;
        }

        final SavedState myState = new SavedState(superState);
        myState.checked = isChecked();
        return myState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Matches the exact class only; a subclass or another state type goes to super unchanged.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            // Didn't save state for us in onSaveInstanceState
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        setCheckedState(myState.checked);
    }

    static class SavedState extends Preference.BaseSavedState {
        boolean checked;

        public SavedState(Parcel source) {
            super(source);
            // Reads in the same order writeToParcel writes: base state first, then this int, where
            // 1 means checked.
            checked = source.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(checked ? 1 : 0);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Lets the framework rebuild a SavedState from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new CheckBoxSavedStateCreator();
    }
}
