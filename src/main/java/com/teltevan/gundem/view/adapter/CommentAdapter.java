/*
 * Holds one user's comments for a RecyclerView list built on FooterLoadAdapter, and binds each
 * comment to a CommentViewHolder. Pages of comments arrive through addComments, which skips any
 * comment already held. Every row uses view type 1. The holder reads this adapter's userName,
 * avatarUrl, activity and imageLoader, so every row shows the same author. getLastCreateTime
 * reports the create time of the last comment held.
 */
package com.teltevan.gundem.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.activity.BaseActivity;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.widget.FooterLoadAdapter;

import java.util.ArrayList;

public class CommentAdapter extends FooterLoadAdapter {

    private ArrayList<CommentModel> comments = new ArrayList<>();


    BaseActivity activity;
    final com.nostra13.universalimageloader.core.ImageLoader imageLoader;

    //user's info
    String userName;
    /**
     * The name and avatar URL shown on every row. An empty value falls back to a string or
     * drawable resource in CommentViewHolder.
     */
    String avatarUrl;

    public CommentAdapter(BaseActivity activity, String name, String headImage) {
        this.activity = activity;
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

        userName = name;
        avatarUrl = headImage;
    }

    public void addComments(ArrayList<CommentModel> items) {
        // The start position is read before anything is appended, so it marks where the new rows
        // begin. For example, if getItemCount() returns 5 and two new comments are added, the call
        // is notifyItemRangeInserted(4, 2).
        int fromPos = getItemCount() - 1;
        if (items != null) {
            if (comments == null) {
                comments = new ArrayList<>();
            }
            int addCount = 0;
            for (int i = 0; i < items.size(); i++) {
                CommentModel node = items.get(i);
                Logger.log("Comments", "contain:" + comments.contains(node));
                // contains relies on CommentModel.equals. Because comments grows inside the loop,
                // a repeat within the same batch is also skipped and is not counted.
                if (!comments.contains(node)) {
                    comments.add(node);
                    addCount++;
                }
            }

            // addCount counts only the nodes actually appended, so the announced range matches how
            // much comments grew.
            notifyItemRangeInserted(fromPos, addCount);
        }
    }

    public CommentModel getComment(int position) {
        return comments.get(position);
    }

    @Override
    public int getItemType(int position) {
        // This branch only logs; every position gets type 1.
        if (comments != null && comments.size() > 0) {
            Logger.log("Adapter", "ViewType -- Normal");
        }

        // 1: normal comment item
        return 1;
    }

    @Override
    public int getDataCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemType(position);
        // The position indexes comments directly, so it must be below getDataCount().
        CommentModel model = comments.get(position);
        switch (viewType) {
            case 1:
                if (holder instanceof CommentViewHolder) {
                    CommentViewHolder viewHolder = (CommentViewHolder) holder;
                    if (model != null) {
                        viewHolder.bindData(model);
                        viewHolder.applyTheme(activity);
                    }
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                // The view is inflated with no parent. Any view type other than 1 leaves the
                // holder null.
                View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_comment_item, null);
                viewHolder = new CommentViewHolder(this, itemView);
                Logger.log("Adapter", "CreateViewHolder -- Normal");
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

    public long getLastCreateTime() {
        // Returns 0 for an empty list; otherwise returns the create time of the last comment held.
        return getDataCount() > 0 ? getComment(getDataCount() - 1).getCreate_time() : 0l;
    }
}
