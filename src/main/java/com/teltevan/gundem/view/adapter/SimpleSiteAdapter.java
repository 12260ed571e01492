/*
 * Shows a list of sites in a RecyclerView, each row with a name and an avatar loaded through
 * Universal Image Loader. The adapter owns its list: setSites copies the given sites in, and
 * removeAt and addItem change it one row at a time so the holder's add and remove animations can
 * run. Taps on a row's action button go through SimpleSiteClickListener to the listener set with
 * setOnItemClickListener.
 */
package com.teltevan.gundem.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.config.SiteModel;

import java.util.ArrayList;
import java.util.List;

public class SimpleSiteAdapter extends RecyclerView.Adapter {

    AndroidApplication app;
    private Context context;

    private List<SiteModel> sites = new ArrayList<SiteModel>();
    SimpleSiteItemClickListener listener;
    private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;

    public SimpleSiteAdapter(Activity activity) {
        
    	this.context = activity;
    	app = (AndroidApplication)activity.getApplication();
        
		// Avatars are cached on disk but not in memory, and the default site avatar is shown while
		// loading, for an empty URI and when a load fails.
		imageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
				.cacheInMemory(false)
				.showImageOnLoading(R.drawable.site_default_avatar)
				.showImageForEmptyUri(R.drawable.site_default_avatar)
				.showImageOnFail(R.drawable.site_default_avatar)
				.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true).build();
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }
    
    /**
     * Clicks read this field when they happen, so it must be set before the first tap.
     */
    public void setOnItemClickListener(SimpleSiteItemClickListener listener) {
		this.listener = listener;
	}

	// item count
	@Override
    public int getItemCount() {

    	return this.sites.size();

    }

    // creates the view holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

    	return inflateHolder(parent,viewType);
    	
    }

    // binds the view holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {

    	bindHolder((SimpleSiteViewHolder) viewHolder,pos);
    	
    }

	public  SimpleSiteViewHolder inflateHolder(final ViewGroup parent, int viewType){
		
		// Inflated against the parent without attaching it, so the parent's layout params apply
		// while RecyclerView adds the view itself.
		final View view = LayoutInflater.from(context).inflate(R.layout.fragment_simple_site_header, parent, false);
		SimpleSiteViewHolder viewHolder = new SimpleSiteViewHolder(this, view);

		return viewHolder;
		
	}

	public void bindHolder(SimpleSiteViewHolder viewHolder, int pos) {

		viewHolder.nameView.setText(this.sites.get(pos).getName());
		imageLoader.displayImage(this.sites.get(pos).getProfile(), viewHolder.avatar,imageOptions);
		// A fresh click listener is set on each bind; it looks up the row position only when
		// tapped, so a rebound holder reports its current row.
		viewHolder.actionButton.setOnClickListener(new SimpleSiteClickListener(this,viewHolder));

	}

	public void setSites(List<SiteModel> sites) {

		this.sites.clear();
		this.sites.addAll(sites);

		notifyDataSetChanged();
	}

	/**
	 * Deletes an item
	 */
	public void removeAt(int position) {
		// Position must be from 0 to size minus 1; the row-level notification lets just this row
		// animate out.
		sites.remove(position);
		notifyItemRemoved(position);
	}

	/**
	 * Adds an item
	 */
	public void addItem(SiteModel siteModel, int position) {
		// Position may be from 0 to size: with 3 sites, 3 appends at the end and 4 throws
		// IndexOutOfBoundsException.
		sites.add(position, siteModel);
		notifyItemInserted(position);
	}

}
