/*
 * Lists news sources or sub-sources in a FooterLoadAdapter, with the mode fixed at construction.
 * getItemType returns 11 for sub-sources and 21 for sources. createItemViewHolder inflates the
 * matching layout and holder, and bindItemViewHolder looks up the model by position, then binds
 * and themes it. The adapter also holds the subscribed source ids, the image loader, and the DAO,
 * presenter and retry view that SourceViewHolder2 and SubscribeClickListener use when a subscribe
 * button is tapped.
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
import com.teltevan.gundem.contract.RetryView;
import com.teltevan.gundem.presenter.SubscribePresenter;
import com.teltevan.gundem.datamodel.db.dao.SubscribeDao;
import com.teltevan.gundem.tools.ImageOptions;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.gundem.view.model.SubSourceModel;
import com.teltevan.widget.ClickableViewHolder;
import com.teltevan.widget.FooterLoadAdapter;

import java.util.ArrayList;
import java.util.List;

public class SourceListAdapter extends FooterLoadAdapter {

    private LayoutInflater inflater;
    private ArrayList<SourceModel> sources = new ArrayList<>();
    private ArrayList<SubSourceModel> subSources = new ArrayList<>();
    private boolean subSourceMode = false;

    AndroidApplication app;
    com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    protected ImageLoadListener imageListener;
    Activity activity;
    com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
    /**
     * Ids of subscribed sources; holders read it to set each button's selected state, and
     * SubscribeClickListener adds and removes ids in place.
     */
    List<Long> subscribedIds = new ArrayList<>();
    SubscribeDao subscribeDao;
    SubscribePresenter subscribePresenter;
    RetryView retryView;

    /**
     * Constructor
     */
    public SourceListAdapter(Activity activity, boolean isSubSourceMode) {
        // This constructor leaves imageListener, retryView, subscribeDao and subscribePresenter
        // null, so subscribe taps need the other constructor. Its images skip the memory cache,
        // use the disk cache and decode as RGB_565.
        app = (AndroidApplication) activity.getApplication();
        this.activity = activity;
        this.imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

        this.imageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .cacheInMemory(false).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true).considerExifParams(true).build();

        inflater = LayoutInflater.from(activity);
        subSourceMode = isSubSourceMode;
    }

    /**
     * Constructor
     */
    public SourceListAdapter(Activity activity, boolean isSubSourceMode, RetryView retryView, SubscribeDao subscribeDao, SubscribePresenter subscribePresenter) {
        // Wires up the collaborators that a subscribe tap calls, and uses
        // ImageOptions.errorOptions() with a fade-in ImageLoadListener for profile images.
        this.retryView = retryView;
        this.subscribePresenter = subscribePresenter;
        this.subscribeDao = subscribeDao;
        app = (AndroidApplication) activity.getApplication();
        this.imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        this.imageListener = new ImageLoadListener();
        this.imageOptions = ImageOptions.errorOptions();
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        subSourceMode = isSubSourceMode;

    }

    /**
     * Replaces the list reference and redraws everything; the list itself is not copied.
     */
    public void setSubSources(ArrayList<SubSourceModel> subSources) {
        this.subSources = subSources;
        notifyDataSetChanged();
    }

    public void setSources(ArrayList<SourceModel> sources) {
        this.sources = sources;
        notifyDataSetChanged();
    }

    /**
     * 在list进行了增量刷新的时候，增加该list的到list的结尾
     */
    public void appendSources(List<SourceModel> appendList) {
        // Works on sources only, whatever the mode. The start index is getItemCount() - 1, taken
        // before adding. Sources already present by equals are skipped and not counted; e.g. 5
        // given with 2 already listed adds 3 and reports a range of 3.
        int position = this.getItemCount()-1;
        int addCount = 0;
        for (int i = 0; i < appendList.size(); i++) {
            SourceModel child = appendList.get(i);
            if (!sources.contains(child)) {
                sources.add(child);
                addCount++;
            }
        }
        notifyItemRangeInserted(position, addCount);
    }

    @Override
    public int getItemType(int position) {
        int type;

        // The type depends only on the mode, so every data row in one adapter shares a type.
        if (subSourceMode) {
            type = 11;
        } else {
            type = 21;
        }

        return type;
    }

    @Override
    public int getDataCount() {
        int count = 0;
        // Counts the list of the active mode; a null list counts as zero.
        if (subSourceMode) {
            if (subSources != null && subSources.size() > 0) {
                count = subSources.size();
            }
        } else {
            if (sources != null && sources.size() > 0) {
                count = sources.size();
            }
        }

        return count;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both lookups run, but only the one matching the mode is used; the instanceof checks skip
        // holders of the other type.
        SourceModel child = getSource(position);
        SubSourceModel subChild = getSubSource(position);

        switch (getItemType(position)) {
            case 11:
                if (holder instanceof SubSourceViewHolder) {
                    SubSourceViewHolder vh = (SubSourceViewHolder) holder;
                    vh.bind(subChild);
                    vh.applyTheme(app);
                }
                break;

            case 21:
                if (holder instanceof SourceViewHolder2) {
                    SourceViewHolder2 vh = (SourceViewHolder2) holder;
                    vh.bind(child);
                    vh.applyTheme(app);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ClickableViewHolder viewHolder = null;
        // A type other than 11 or 21 inflates nothing and returns null here.
        View view = inflateItemView(viewType);
        if (view == null) {
            return null;
        }

        switch (viewType) {
            case 11:
                viewHolder = new SubSourceViewHolder(this, view);
                break;
            // Reached only for type 21, since any other type has already returned null above.
            default:
                viewHolder = new SourceViewHolder2(this, view);
                break;
        }
        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public SubSourceModel getSubSource(int position) {
        // Data indexes start after the custom rows, so position is shifted by
        // getCustomViewTypeCount(); e.g. with a count of 1, adapter position 3 reads entry 2.
        // Out-of-range positions or empty lists give null.
        position -= getCustomViewTypeCount();

        if (subSources == null || subSources.size() == 0 || position < 0 ||
                position >= subSources.size()) {
            return null;
        }

        return subSources.get(position);
    }

    public SourceModel getSource(int position) {
        position -= getCustomViewTypeCount();

        if (sources == null || sources.size() == 0 || position < 0 ||
                position >= sources.size()) {
            return null;
        }

        return sources.get(position);
    }

    private View inflateItemView(int viewType) {
        View view = null;
        switch (viewType) {
            case 11:
                // With a null root, the layout_ attributes on the XML's root view are not applied.
                view = inflater.inflate(R.layout.item_sub_source, null, false);
                break;
            case 21:
                view = inflater.inflate(R.layout.item_source, null, false);
                break;
        }

        return view;
    }


    public void setSubscribedIds(List<Long> ids) {
        // A null or empty list is ignored, leaving the earlier ids in place; otherwise the
        // caller's list itself is stored, and later subscribe taps change it.
        if (ids == null || ids.size() == 0) {
            return;
        }

        this.subscribedIds = ids;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including changes made by subscribe taps.
     */
    public List<Long> getSubscribedIds(){
        return subscribedIds;
    }
}
