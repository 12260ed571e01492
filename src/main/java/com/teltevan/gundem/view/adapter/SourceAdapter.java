/*
 * Lists either sources or sub-sources under a footer-loading adapter, with the mode fixed when the
 * adapter is built. showSubNews makes every position type 11, bound by SubSourceViewHolder2;
 * otherwise every position is type 21, bound by SourceItemViewHolder. The data count is the size
 * of whichever list is active. The adapter also keeps the ids of selected sources, which
 * SourceItemViewHolder reads to mark each row's subscribe button, and every selection change
 * rebinds all rows.
 */
package com.teltevan.gundem.view.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.gundem.view.model.SubSourceModel;
import com.teltevan.widget.ClickableViewHolder;
import com.teltevan.widget.FooterLoadAdapter;

import java.util.ArrayList;
import java.util.List;

public class SourceAdapter extends FooterLoadAdapter {
	
	private ArrayList<SourceModel> sources = new ArrayList<SourceModel>();
	private ArrayList<SubSourceModel> subSources = new ArrayList<SubSourceModel>();

	List<Long> selectedIds = new ArrayList<Long>();

	private LayoutInflater inflater;
	private boolean showSubSources = false;
	AndroidApplication app;
	com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;

	public SourceAdapter(Activity activity, boolean showSubNews)
	{
		app = (AndroidApplication)activity.getApplication();
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		imageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
				.cacheInMemory(false)
				.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true).build();

		this.inflater = LayoutInflater.from(activity);
		this.showSubSources = showSubNews;
	}

	public void setSubSources(ArrayList<SubSourceModel> subSources)
	{
		// The list is kept by reference, not copied, so later changes made by the caller show up
		// on the next bind.
		this.subSources = subSources;
		notifyDataSetChanged();
	}

	public void setSources(ArrayList<SourceModel> sources)
	{
		this.sources = sources;
		notifyDataSetChanged();
	}

	public void appendSources(List<SourceModel> news)
	{
		// The inserted range starts at one less than the item count taken before appending.
		int positionStart = getItemCount() -1;
		int itemCount = 0;
		for (int i =0; i < news.size(); i ++)
		{
			SourceModel n = news.get(i);
			// Sources already present by equals are skipped: for 5 new items of which 2 are
			// present, 3 are added and 3 is reported as the range size.
			if(!sources.contains(n)){
				sources.add(n);
				itemCount ++;
			}
		}
		notifyItemRangeInserted(positionStart,itemCount);
	}

	@Override
	public int getItemType(int position) {

		return showSubSources ? 11 : 21;

	}

	@Override
	public int getDataCount() {

		return showSubSources ? ( subSources == null || subSources.size() <= 0 ? 0 : subSources.size())
							  : ( sources == null || sources.size() <=0 ? 0 : sources.size());
	}
	
	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

		// Both lookups run, and whichever one does not match the type is left unused; each returns
		// null when the position falls outside its list.
		SourceModel s = getSource(position);
		SubSourceModel subS = getSubSource(position);

		switch (getItemType(position)) {
			case 11 :
				if(holder instanceof SubSourceViewHolder2){
					SubSourceViewHolder2 vh = (SubSourceViewHolder2)holder;
					vh.bind(subS);
					vh.applyTheme(app);
				}
				break;
			case 21:
				if(holder instanceof SourceItemViewHolder){
					SourceItemViewHolder vh = (SourceItemViewHolder)holder;
					vh.bind(s);
					vh.applyTheme(app);
				}
				break;
			default:
				break;
		}

	}

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = inflateItemView(viewType);
		ClickableViewHolder holder = null;
		// A view type other than 11 or 21 inflates nothing and yields no holder.
		if(view == null){
			holder = null;
		}else {
			switch(viewType){
				case 11:
					holder = new SubSourceViewHolder2(this, view);
					break;
				default:
					holder = new SourceItemViewHolder(this, view);
					break;
			}
		}
		return holder;
	}

	@Override
	public RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
		return null;
	}

	@Override
	public void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {}

	public SubSourceModel getSubSource(int position) {
		// Positions are shifted by getCustomViewTypeCount(); if that returns 1, position 3 reads
		// index 2.
		int pos = position - getCustomViewTypeCount();
		return (subSources == null || subSources.size() == 0 || pos < 0 || pos >= subSources.size()) ? null : subSources.get(pos);

	}

	public SourceModel getSource(int position) {
		int pos = position - getCustomViewTypeCount();
		return (sources == null || sources.size() == 0 || pos < 0 || pos >= sources.size()) ? null : sources.get(pos);

	}
	
	private View inflateItemView(int viewType){
		View view = null;
		switch(viewType){
			case 11:
				// sub source item
				view = inflater.inflate(R.layout.fragment_subscribe_list_header, null, false);
				break;
			case 21:
				// source item
				view = inflater.inflate(R.layout.fragment_subscribe_list_header_1, null, false);
				break;
			default:
				break;
		}
		return view;
	}

	public void setSelectedIds(Long[] ids) {
		if (ids != null && ids.length > 0) {
			// Removing all of its own elements empties the list; a null or empty array skips this
			// step and leaves the previous selection in place.
			selectedIds.removeAll(selectedIds);
			for (int i = 0; i < ids.length; i++) {
				selectedIds.add(ids[i]);
			}
			notifyDataSetChanged();
		}
	}

	public void addSelectedId(long id) {
		// An id of 0 is ignored. Ids are not de-duplicated, so adding 5 twice and removing it once
		// leaves 5 selected.
		if (0 != id) {
			selectedIds.add(id);
			notifyDataSetChanged();
		}
	}

	public void removeSelectedId(long id) {
		if (0 != id) {
			// Removes only the first matching occurrence of the id value.
			selectedIds.remove(Long.valueOf(id));
			notifyDataSetChanged();
		}
	}

	public List<Long> getSelectedIds() {
		// The live list is returned, so changes made by the caller alter the selection without a
		// refresh.
		return selectedIds;
	}

}
