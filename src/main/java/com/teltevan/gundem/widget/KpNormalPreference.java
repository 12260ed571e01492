/*
 * A plain preference row with a title, an optional summary and an optional icon, bound into
 * list_item_preference. A tap on the row container goes to a listener set with setListener instead
 * of Preference's click path. Title, summary and icon visibility come from the KpNormalPreference
 * styleable and are kept in fields, so setters called before binding still take effect in
 * onBindView. When the summary is empty, the title's padding is replaced with the app padding. The
 * title's original padding is first stored in a view tag so it can be restored once a summary
 * appears.
 */
package com.teltevan.gundem.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevan.gundem.R;

@SuppressWarnings("deprecation")
public class KpNormalPreference extends Preference implements View.OnClickListener {
	
	private TextView titleView;
    private TextView summaryView;
    private RelativeLayout container;
    private ImageView iconView;
    
    String title = null;
	String summary = null;
	
	private boolean iconVisible;
	
	PreferenceClickListener listener;
	
	public KpNormalPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		setLayoutResource(R.layout.list_item_preference);
		
        // Attributes are read by position: 0 is the title, 1 is the summary and 2 is the icon
        // flag, which defaults to false.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KpNormalPreference);
        
        title = a.getString(0);
        summary = a.getString(1);
        iconVisible = a.getBoolean(2, false);
        
        a.recycle();
	}
	
	public KpNormalPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

	}

   
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        
        container = (RelativeLayout) view.findViewById(R.id.container_item_preference);
        
        titleView = ((TextView) view.findViewById(R.id.itemtitle_item_preference));
        summaryView = (TextView) view.findViewById(R.id.itemsummary_item_preference);

        if (!TextUtils.isEmpty(title)) {
	        titleView.setText(title);
        }
        
        iconView = (ImageView) view.findViewById(R.id.itemicon_item_preference);
        
        // Applies the stored icon state now that the icon view exists.
        setIconVisible(iconVisible);

        updateSummary(summary);

        container.setOnClickListener(this);

    }

    @Override
    protected View onCreateView(ViewGroup parent) {
		super.onCreateView(parent);
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_preference, parent, false);
    }

	@Override
	public void onClick(View v) {
		// With no listener set, taps on the row are ignored.
		if (listener != null)
			listener.onPreferenceClick(this);
		
	}
	
	public void setListener(PreferenceClickListener listener) {
		this.listener = listener;
	}
	
	/**
	 * The flag is stored even before binding, and onBindView applies it then.
	 */
	public void setIconVisible(boolean isVisible) {
		
		iconVisible = isVisible;
		
		if (iconView == null)
			return;
		
		if (isVisible)
			iconView.setVisibility(View.VISIBLE);
		else
			iconView.setVisibility(View.GONE);
		
	}
	
	/**
	 * Needs titleView and summaryView, so it may only run after binding. The padding tag is keyed
	 * by the title's view id.
	 */
	private void updateSummary(CharSequence summary) {
		
		if (!TextUtils.isEmpty(summary)) {
			this.summary = summary.toString();
            summaryView.setVisibility(View.VISIBLE);
            summaryView.setText(this.summary);
            int[] original = (int[]) titleView.getTag(R.id.itemtitle_item_preference);
            if (original != null)
            	titleView.setPadding(original[0], original[1], original[2], original[3]);

        } else {
        	
        	summaryView.setVisibility(View.GONE);
        	// The original padding is saved only once, so hiding the summary again does not
        	// overwrite the saved values with the app padding.
        	if (titleView.getTag(R.id.itemtitle_item_preference) == null)
        		titleView.setTag(R.id.itemtitle_item_preference, new int[] { titleView.getPaddingLeft(),
        				titleView.getPaddingTop(), titleView.getPaddingRight(), titleView.getPaddingBottom() });
        	int padding = (int) getContext().getResources().getDimension(R.dimen.app_padding);
        	// The right padding is set to 0, while the other three sides get the app padding.
        	titleView.setPadding(padding, padding, 0, padding);
        }
	}

	/**
	 * The value is kept for onBindView; the views are updated now only if the row is bound.
	 */
	@Override
	public void setSummary(CharSequence summary) {

		super.setSummary(summary);
		this.summary = summary == null ? null : summary.toString();
		if (summaryView != null) {
			updateSummary(summary);
        }
	}

	/**
	 * Reads the bound view rather than the field, so summaryView must already be bound. Returns
	 * null while the summary is hidden.
	 */
	@Override
	public CharSequence getSummary() {
		
		CharSequence summary = null;
		
		if (summaryView.getVisibility() == View.VISIBLE)
			summary = summaryView.getText();

		return summary;
	}

	
	/**
	 * When the row is not bound, only Preference's summary changes; the field keeps its old text
	 * until setSummary(CharSequence) is called.
	 */
	@Override
	public void setSummary(int summaryResId) {

		super.setSummary(summaryResId);
		// Views exist only once the preference has been bound
		if (summaryView != null) {
			updateSummary(getContext().getString(summaryResId));
		}

	}

	
}
