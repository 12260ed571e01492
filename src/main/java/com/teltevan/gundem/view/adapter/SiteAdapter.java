package com.teltevan.gundem.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.ei;
import android.support.v7.widget.fg;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.config.SiteModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own list of SiteModel rows. Each row's action button reports its current position to
 * the SiteItemClickListener.
 */
public class SiteAdapter extends ei {

    
    AndroidApplication app;
	
    private Context context;
	/**
	 * setSites copies into this list, so later changes to the caller's list do not reach the rows.
	 */
	private List<SiteModel> sites = new ArrayList<SiteModel>();

	SiteItemClickListener listener;

	private com.f.a.b.d_2 imageOptions;
	private com.f.a.b.g_2 imageLoader;
    
    public SiteAdapter(Activity activity) {
        
    	this.context = activity;
        app = (AndroidApplication)activity.getApplication();
        
		// The same default avatar drawable fills all three drawable slots, and bitmaps use
		// RGB_565.
		imageOptions = new com.f.a.b.f_2()
				.b(false)
				.a(R.drawable.site_default_avatar)
				.b(R.drawable.site_default_avatar)
				.c(R.drawable.site_default_avatar)
				.a(com.f.a.b.a.e_2.IN_SAMPLE_INT)
				.a(Bitmap.Config.RGB_565).c(true).d(true).a();
		imageLoader = com.f.a.b.g_2.b();
    }

	public void setOnItemClickListener(SiteItemClickListener listener) {
		this.listener = listener;
	}

    // item count
    @Override
    public int a() {

    	return this.sites.size();

    }

    // creates the view holder
    @Override
    public fg b(final ViewGroup parent, int viewType) {

    	return inflateHolder(parent,viewType);
    	
    }

    // binds the view holder
    @Override
    public void a(fg viewHolder, int pos) {

    	bindHolder((SiteViewHolder) viewHolder,pos);
    	
    }

	public  SiteViewHolder inflateHolder(final ViewGroup parent, int viewType){
		
		final View view = LayoutInflater.from(context).inflate(R.layout.fragment_site_header, parent, false);
		SiteViewHolder viewHolder = new SiteViewHolder(this, view);

		return viewHolder;
		
	}
    
    public void bindHolder(SiteViewHolder viewHolder, int pos) {
    	viewHolder.nameView.setText(sites.get(pos).getName());
    	viewHolder.descriptionView.setText(sites.get(pos).getDescription());
    	imageLoader.a(sites.get(pos).getProfile(), viewHolder.avatar,imageOptions);
		// A new listener is made per bind. The position is read only when the button is clicked.
		viewHolder.actionButton.setOnClickListener(new SiteClickListener(this,viewHolder));
	}

	/**
	 * Clears the list, then copies the given sites in their given order.
	 */
	public void setSites(List<SiteModel> sites) {

		this.sites.clear();
		this.sites.addAll(sites);

		f();
	}

	/**
	 * Deletes an item
	 */
	public void removeAt(int position) {
		// position must be in 0..size-1, or remove throws IndexOutOfBoundsException.
		sites.remove(position);
		e(position);
	}

	/**
	 * Adds an item
	 */
	public void addItem(SiteModel siteModel, int position) {
		// position may be 0..size, where size appends at the end.
		sites.add(position, siteModel);
		d(position);
	}

}
