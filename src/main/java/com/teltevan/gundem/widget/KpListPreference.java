/*
 * A preference row that shows a title and summary and, when the row is tapped, opens a
 * single-choice AlertDialog built from the entries and entryValues arrays read from XML
 * attributes. A row tap reaches showDialog, which builds a new dialog each time, lets
 * onPrepareDialogBuilder preselect the item matching the current value, and registers this object
 * for button clicks and dismissal. On dismissal, onDialogClosed commits the entry value at
 * selectedIndex through setValue, but only if the positive button was the last one clicked and the
 * change listener agrees. Values are held as strings in memory but persisted as ints in a named
 * private SharedPreferences file, so every entry value must parse as an integer. If the dialog is
 * open when instance state is saved, SavedState carries its bundle so the dialog can be reopened
 * on restore.
 */
package com.teltevan.gundem.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

@SuppressWarnings("deprecation")
public class KpListPreference extends Preference implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, PreferenceManager.OnActivityDestroyListener, View.OnClickListener{
	
    /**
     * Labels shown in the dialog; entryValues is the parallel array, matched by index, that
     * supplies the stored value for each label.
     */
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private CharSequence positiveButton;
    private CharSequence negativeButton;
    
    /**
     * Reset to BUTTON_NEGATIVE each time the dialog opens, so a dismissal with no button press
     * (back key or outside touch) is treated as a cancel.
     */
    private int clickedButton;
    
    private TextView titleView;
    private TextView summaryView;
    private RelativeLayout container;
    
    private CharSequence dialogTitle;
    private AlertDialog.Builder builder;
    private Dialog dialog;
    
    private Drawable dialogIcon;
    private int dialogLayout;   

	/**
	 * Makes the first setValue call persist even when the new value is the same reference as the
	 * current one.
	 */
	private boolean valueSet;
	private String title = null;
	private String value = null;
	private String summaryFormat = null;
	/**
	 * Index of the current value when the dialog opens, or -1 when nothing matches; onDialogClosed
	 * reads it to pick the value to commit.
	 */
	int selectedIndex;

	
	public KpListPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		setLayoutResource(R.layout.list_item_preference);
		
        // Attributes are read by position in the styleable: index 0 holds the labels and index 1
        // holds the values.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KpListPreference);
        this.entries = a.getTextArray(0);
        this.entryValues = a.getTextArray(1);
        a.recycle();
        
        // Indices 0 to 6 of this second styleable give title, summary format, dialog title, icon,
        // custom layout and button labels.
        a = context.obtainStyledAttributes(attrs, R.styleable.KpNormalPreference);
        
        title = a.getString(0);
        summaryFormat = a.getString(1);
        dialogTitle = a.getString(2);
    	dialogIcon = a.getDrawable(3);
    	positiveButton = a.getString(5);
        negativeButton = a.getString(6);
        // dialogLayout is still 0 here, so a missing attribute leaves it 0, which
        // onCreateDialogView takes to mean no custom view.
        dialogLayout = a.getResourceId(4, dialogLayout);
        a.recycle();
    
	}
	
	public KpListPreference(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		

	}

    public CharSequence[] getEntries() {
        return entries;
    }
    
   

    
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        
        // The views are cached so setSummary and updateSummaryView can change them later; they
        // always refer to the most recently bound row.
        container = (RelativeLayout) view.findViewById(R.id.container_item_preference);
        
        titleView = ((TextView) view.findViewById(R.id.itemtitle_item_preference));
        summaryView = (TextView) view.findViewById(R.id.itemsummary_item_preference);

        // An empty title leaves whatever text the layout already has.
        if (!TextUtils.isEmpty(title)) {
	        titleView.setText(title);
        }

        container.setOnClickListener(this);

        updateSummaryView(view);
    }
    

    @Override
    protected View onCreateView(ViewGroup parent) {
		super.onCreateView(parent);
		// The result of super.onCreateView is discarded; the row is inflated with attachToRoot
		// false because the list adds it itself.
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_preference, parent, false);
    }

	/**
	 * Scans from the end, so with duplicate values the last match wins: values {"1","2","1"}
	 * searched for "1" return 2. A null value or missing array returns -1.
	 */
	public int findIndexOfValue(String value) {
        if (value != null && entryValues != null) {
            for (int i = entryValues.length - 1; i >= 0; i--) {
                if (entryValues[i].equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private int getValueIndex() {
        return findIndexOfValue(value);
    }

    /**
     * With a format set, the current entry label fills the format, or an empty string when no
     * entry matches: format "Every %s" with entry "Day" gives "Every Day". Without a format,
     * Preference's own summary is returned.
     */
    @Override
    public CharSequence getSummary() {
        final CharSequence entry = getEntry();
        if (summaryFormat == null) {
            return super.getSummary();
        } else {
            return String.format(summaryFormat, entry == null ? "" : entry);
        }
    }
    
    /**
     * A null summary drops the format and hides the view. A different non-null summary becomes the
     * new format, and it is shown at once as raw text; formatting is applied when
     * updateSummaryView runs on the next bind.
     */
    @Override
    public void setSummary(CharSequence summary) {
        super.setSummary(summary);
        if (summary == null && summaryFormat != null) {
            summaryFormat = null;
            if (summaryView != null) {
                summaryView.setVisibility(View.GONE);
            }
        } else if (summary != null && !summary.equals(summaryFormat)) {
            summaryFormat = summary.toString();
            if (summaryView != null) {
                
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(summaryFormat);

            }
        }
    }

    /**
     * Throws when either array is absent, because the dialog cannot be built without both labels
     * and values.
     */
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        if (entries == null || entryValues == null) {
            throw new IllegalStateException(
                    "ListPreference requires an entries array and an entryValues array.");
        }

        getValue();
        
        // An index of -1 leaves no item checked in the list.
        selectedIndex = getValueIndex();
        
        builder.setSingleChoiceItems(entries, selectedIndex, new ListPreferenceClickListener(this));
        
        
        
    }

	/**
	 * Row taps come here from the container listener; super.onClick() runs Preference's click
	 * handling before the dialog opens.
	 */
	@Override
	public void onClick(View v) {
		 super.onClick();
		 
		 showDialog(null);		 
	}
	

    /**
     * Uses the builder's context, so showDialog must create the builder before calling this.
     */
    protected View onCreateDialogView() {
        if (dialogLayout != 0) {
            return LayoutInflater.from(builder.getContext()).inflate(dialogLayout, null);
        }

        return null;
    }
    
    /**
     * The view argument is not read. shouldSetVisible true leads to GONE, so the summary row is
     * shown only when the summary text is non-empty.
     */
    void updateSummaryView(View view) {
        if (summaryView != null) {
            final CharSequence summary = getSummary();
            boolean shouldSetVisible = true;

            if (!TextUtils.isEmpty(summary)) {

                summaryView.setText(summary);
                shouldSetVisible = false;

            }

            final int newVisibility = shouldSetVisible ? View.GONE : View.VISIBLE;
            if (newVisibility != summaryView.getVisibility()) {
                summaryView.setVisibility(newVisibility);
            }
        }
    }

    /**
     * Shows the dialog associated with this Preference.
     * 
     * @param state Optional instance state to restore on the dialog
     */
    private void showDialog(Bundle state) {
    	
        // clickedButton is reset before the dialog is built so that a result from an earlier
        // dialog cannot be carried over.
        clickedButton = Dialog.BUTTON_NEGATIVE;
    	
        builder = (new AlertDialog.Builder(this.getContext())
        .setIcon(this.dialogIcon)
        .setPositiveButton(this.positiveButton, this)
        .setNegativeButton(this.negativeButton, this));

        // Order matters: the builder must exist before the custom view and the list items are
        // added, and the dialog must be created before its state, title and dismiss listener can
        // be set.
        View contentView = onCreateDialogView();
        if (contentView != null) {
            builder.setView(contentView);
        }

        onPrepareDialogBuilder(builder);
        
        dialog = builder.create();
        
        // state is non-null only when onRestoreInstanceState reopens a dialog that was showing.
        if (state != null) {
        	dialog.onRestoreInstanceState(state);
        }
        
        if (!TextUtils.isEmpty(dialogTitle))
        	this.dialog.setTitle(dialogTitle);
        
        dialog.onSaveInstanceState();
        // The dismiss listener is what leads to onDialogClosed, so every close path, button or
        // otherwise, ends there.
        dialog.setOnDismissListener(this);
       
        dialog.show();
    }


    /**
     * Sets the dialog title.
     * @param dialogTitle The dialog title.
     */
    public void setDialogTitle(CharSequence dialogTitle) {
        this.dialogTitle = dialogTitle;
    }


	/**
	 * The change test compares references, so an equal string in a different object still counts
	 * as changed. Persisting parses the value, so "30" is stored as the int 30; a value that is
	 * not an integer throws NumberFormatException. The row is refreshed only when the value
	 * changed and a row has been bound.
	 */
	public void setValue(String value) {
        final boolean changed = this.value != value;
        if (changed || !valueSet) {
            this.value = value;
            valueSet = true;
            persistInt(Integer.parseInt(this.value));
            if (changed && summaryView != null) {
            	this.notifyChanged();
            }
        }
    }

	public String getValue() {
		return value;
	}

	/**
	 * Returns the label at the matching index, or null when the value has no match or there are no
	 * labels.
	 */
	public CharSequence getEntry() {
		final int index = getValueIndex();
	    return index >= 0 && entries != null ? entries[index] : null;
	}
	
    /**
     * The value is committed only when positive, an item index is known and callChangeListener
     * does not veto it.
     */
    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult && selectedIndex >= 0 && entryValues != null) {
            final String value = entryValues[selectedIndex].toString();
            if (callChangeListener(value)) {
            	setValue(value);
            }
        }
    }
    
    /**
     * Also assigns the value field directly, before onSetInitialValue runs.
     */
    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        value = a.getString(index);
        return value;
    }

    /**
     * Points the preference manager at the private file named by PrefsUtil.prefsName before
     * reading it. The fallback for a missing key is the integer in a string resource. With
     * restoreValue the persisted int becomes a string (15 becomes "15"); otherwise the XML default
     * is used.
     */
    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
    	
    	getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
    	getPreferenceManager().setSharedPreferencesName(PrefsUtil.prefsName);
    	
    	int initialVal = Integer.parseInt(getContext().getString(R.string.pref_initial_values_autoclear));
    	
    	int persistedInt = getPersistedInt(initialVal);

    	String loadedVal = String.valueOf(persistedInt);
    	

    	setValue(restoreValue ? loadedVal : (String) defaultValue);
    }
    
    /**
     * The state is wrapped only while the dialog is showing; otherwise the plain Preference state
     * is returned.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        if (dialog == null || !dialog.isShowing()) {
            return superState;
        }

        final SavedState myState = new SavedState(superState);
        myState.isDialogShowing = true;
        myState.dialogState = dialog.onSaveInstanceState();
        return myState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The exact class is compared, so only a SavedState produced by onSaveInstanceState takes
        // the dialog path.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            // Didn't save state for us in onSaveInstanceState
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        if (myState.isDialogShowing) {
            showDialog(myState.dialogState);
        }
    }

    
    
    /**
     * Dismissing here fires onDismiss, which commits only if the positive button was the last one
     * clicked.
     */
    @Override
	public void onActivityDestroy() {

		Logger.info("Pref", "Activity Destroy");
		
		if (dialog == null || !dialog.isShowing()) {
			return;
		}
		dialog.dismiss();
	}
    
	/**
	 * The button is only recorded here; the result is acted on when the dialog is dismissed.
	 */
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		this.clickedButton = which;
        
	}

	/**
	 * dialog is cleared before the result is handled, so onSaveInstanceState no longer treats the
	 * dialog as showing.
	 */
	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		dialog = null;
        onDialogClosed(clickedButton == Dialog.BUTTON_POSITIVE);
        
	}
    
    

    /**
     * writeToParcel and the Parcel constructor must use the same order: value, then the showing
     * flag as 1 or 0, then the dialog bundle.
     */
    static class SavedState extends Preference.BaseSavedState {
        boolean isDialogShowing;
        Bundle dialogState;
        String value;

        public SavedState(Parcel source) {
            super(source);
        
            value = source.readString();
            isDialogShowing = source.readInt() == 1;
            dialogState = source.readBundle();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(value);
            dest.writeInt(isDialogShowing ? 1 : 0);
            dest.writeBundle(dialogState);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new ListPreferenceSavedStateCreator();
    }
}
