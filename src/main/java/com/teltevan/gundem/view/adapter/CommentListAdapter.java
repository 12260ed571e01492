/*
 * Shows the comments of one news item in two sections on a FooterLoadAdapter: hot comments first,
 * then regular comments. Each section always takes at least one row, so an empty section still
 * gets a placeholder row. The first row of each section uses view type 2, a
 * ThemedCommentViewHolder that adds a section label. getItem maps a flat position back to the
 * right list. addComments, addComment and setHotComments change the lists and notify the
 * RecyclerView. The adapter also builds a themed PopupWindow in a simple or a full variant, and
 * stores a reply listener and a like listener.
 */
package com.teltevan.gundem.view.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.widget.FooterLoadAdapter;

import java.util.ArrayList;

public class CommentListAdapter extends FooterLoadAdapter {

    /**
     * setHotComments may replace this list or set it to null; every reader here treats null like
     * an empty list.
     */
    private ArrayList<CommentModel> hotComments = new ArrayList<>();
    /**
     * addComment puts an item at the head of this list, while addComments appends at the tail.
     */
    private ArrayList<CommentModel> comments = new ArrayList<>();

    FragmentActivity fragmentActivity;
    private LayoutInflater inflater;
    /**
     * The id passed to the constructor as newsId.
     */
    long sourceId;

    //popup
    PopupWindow popupWindow;
    /**
     * Both popup variants share popupWindow, cardView and the action views, so whichever init
     * method ran last decides what these fields point to.
     */
    private CardView cardView;
    /**
     * The header and more views are set only by initFullPopup.
     */
    LinearLayout headerContainer;
    private ImageView headerIconView;
    private TextView headerTextView;
    LinearLayout actionContainer;
    private ImageView actionIconView;
    private TextView actionTextView;
    LinearLayout moreContainer;
    private ImageView moreIconView;
    private TextView moreTextView;

    /**
     * Both listeners are package-private, so other classes in this package can reach them through
     * the adapter.
     */
    OnReplyListener replyListener;
    OnLikeListener clickListener2;

    AndroidApplication app;
    com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;


    public CommentListAdapter(FragmentActivity activity, long newsId) {
        fragmentActivity = activity;
        inflater = LayoutInflater.from(activity);
        app = (AndroidApplication) activity.getApplication();
        // Image options: no memory cache, disk cache on, scaling by whole-number in-sample
        // factors, RGB_565 bitmaps at two bytes per pixel, and EXIF orientation respected.
        imageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(false).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true).build();
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

        this.sourceId = newsId;
    }

    public void setClickListener(OnLikeListener listener) {
        this.clickListener2 = listener;
    }

    public void addComments(ArrayList<CommentModel> items) {
        if (items != null) {
            if (comments == null) {
                comments = new ArrayList<>();
            }
            for (int i = 0; i < items.size(); i++) {
                CommentModel node = items.get(i);
                Logger.log("Comments", "contain:" + comments.contains(node));
                // The duplicate check uses CommentModel.equals. Because comments grows inside the
                // loop, repeats within items are dropped too.
                if (!comments.contains(node)) {
                    comments.add(node);
                }
            }

            Logger.log("Comment", "评论数：" + comments.size());
            // A full refresh is used because, when the section was empty, its placeholder row now
            // holds a real comment and has to be rebound along with the appended rows.
            notifyDataSetChanged();
        }
    }

    public void addComment(CommentModel item) {
        if (item != null) {
            if (comments != null && comments.size() > 0) {
                comments.add(0, item);
                // For example, with 3 hot comments the new item becomes row 3, the header row of
                // the section. The former first comment moves to row 4 and is rebound there as a
                // plain type-1 row.
                notifyItemInserted(getHotItemCount());
                notifyItemChanged(getHotItemCount() + 1);
            } else {
                // An empty section already showed one placeholder row at getHotItemCount(). The
                // row count therefore stays the same, and that row is only rebound with the new
                // item. After that, 4 is passed to the base class's setFooterState.
                comments = new ArrayList<>();
                comments.add(0, item);
                notifyItemChanged(getHotItemCount());
                setFooterState(4);
            }
        }
    }

    public void setHotComments(ArrayList<CommentModel> items) {
        // Stores the given list itself. A null or empty list leaves one placeholder row in the hot
        // section.
        hotComments = items;
        notifyDataSetChanged();
    }

    public int getHotItemCount() {
        // Never less than 1, because an empty or null hot list still takes one placeholder row.
        return hotComments != null && hotComments.size() > 0 ? hotComments.size() : 1;
    }

    public int getCommentItemCount() {
        // Row count for the comment section, also at least 1. getCommentCount gives the real
        // number of comments, which can be 0.
        return comments != null && comments.size() > 0 ? comments.size() : 1;
    }

    public int getCommentCount() {
        return comments != null && comments.size() > 0 ? comments.size() : 0;
    }

    public CommentModel getItem(int posistion) {
        CommentModel model = null;
        // Example with 2 hot comments and 4 regular ones: positions 0 and 1 read hotComments, and
        // positions 2 to 5 read comments at 0 to 3. The placeholder row of an empty section
        // returns null.
        if (posistion < getHotItemCount()) {
            if (hotComments != null && hotComments.size() > 0) {
                model = hotComments.get(posistion);
            }
        } else {
            if (comments != null && comments.size() > 0) {
                model = comments.get(posistion - getHotItemCount());
            }
        }

        return model;
    }

    /**
     * Row 0 and the row at getHotItemCount() are each the first row of their section, so both get
     * type 2.
     */
    @Override
    public int getItemType(int position) {
        // 2: section header item, 1: normal comment item
        return (position == 0 || position == getHotItemCount()) ?
                2 : 1;
    }

    @Override
    public int getDataCount() {
        // Always at least 2, because each section contributes one row even when both lists are
        // empty.
        return getHotItemCount() + getCommentItemCount();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemType(position);
        CommentModel model = getItem(position);
        switch (viewType) {
            case 1:
                // createItemViewHolder makes every non-type-2 holder a CommentViewHolder2, so this
                // cast holds for the rows it created.
                CommentViewHolder2 viewHolder = (CommentViewHolder2) holder;
                if (model != null) {
                    viewHolder.applyTheme(model);
                    viewHolder.bind(model);
                }
                break;
            case 2:
                ThemedCommentViewHolder holder2 = (ThemedCommentViewHolder) holder;
                // Row 0 heads the hot section and the other type-2 row heads the comment section,
                // so the position picks the label pair.
                if (position == 0) {
                    holder2.badgeView.setText(R.string.string_about_likes);
                    holder2.countView.setText(R.string.string_comments_best_notice);
                } else {
                    holder2.badgeView.setText(R.string.string_about_comments);
                    holder2.countView.setText(R.string.string_comments_new_notice);
                }
                holder2.applyTheme(model);
                // A null model means the section is empty. The comment body is hidden but keeps
                // its space, and footerView is shown instead.
                if (model != null) {
                    holder2.container.setVisibility(View.VISIBLE);
                    holder2.footerView.setVisibility(View.GONE);
                    holder2.bind(model);
                } else {
                    holder2.container.setVisibility(View.INVISIBLE);
                    holder2.footerView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // Any view type other than 2 gets a plain comment holder; the order of the switch
            // labels does not matter.
            default:
                View itemView = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_comment_item2, parent, false);
                holder = new CommentViewHolder2(this, itemView);
                break;
            case 2:
                View itemView2 = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_comment_item_themed, parent, false);
                holder = new ThemedCommentViewHolder(this, itemView2);
                break;
        }

        return holder;
    }

    @Override
    public RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public long getLastCommentTime() {
        // Create time of the last comment in the list, or 0 when there are none.
        return comments != null && comments.size() != 0 ? comments.get(comments.size() - 1).getCreate_time() : 0l;
    }


    /**
     * Builds the one-action popup and sets cardView, popupWindow and the action views. The header
     * and more views are left as they were.
     */
    final void initSimplePopup() {
        View view = inflater.inflate(R.layout.layout_popup_menu3, null);
        cardView = (CardView) view.findViewById(R.id.popup_container);
        actionContainer = (LinearLayout) view.findViewById(R.id.more_container);
        actionTextView = (TextView) view.findViewById(R.id.more_text);
        actionIconView = (ImageView) view.findViewById(R.id.more_icon);

        // The popup sizes itself to its content. A transparent background drawable is set together
        // with outside-touchable, so a touch outside the popup can dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
    }

    /**
     * Must run after initSimplePopup or initFullPopup, because it colours cardView and the action
     * views that those methods set.
     */
    final void applySimplePopupTheme() {
        // Any non-zero appVersionCode selects the night colours and icon.
        boolean isNight = AndroidApplication.appVersionCode != 0 ? true : false;

        int bgColorRes = 0;
        int textColorRes = 0;
        int delIconRes = 0;

        if (isNight) {
            bgColorRes = R.color.bg_popup_menu_night;
            textColorRes = R.color.text_popup_menu_night;
            delIconRes = R.drawable.btn_popup_del_icon_night;
        } else {
            bgColorRes = R.color.bg_popup_menu;
            textColorRes = R.color.text_popup_menu;
            delIconRes = R.drawable.btn_popup_del_icon;
        }
        cardView.setCardBackgroundColor(app.getResources().getColor(bgColorRes));
        actionTextView.setTextColor(app.getResources().getColor(textColorRes));
        actionIconView.setImageResource(delIconRes);
    }

    /**
     * Builds the three-row popup and sets every popup view field, replacing whatever
     * initSimplePopup may have set.
     */
    final void initFullPopup() {
        View view = inflater.inflate(R.layout.layout_popup_menu, null);
        cardView = (CardView) view.findViewById(R.id.popup_container);
        headerContainer = (LinearLayout) view.findViewById(R.id.comment_container);
        headerIconView = (ImageView) view.findViewById(R.id.comment_icon);
        headerTextView = (TextView) view.findViewById(R.id.popup_comment_text);
        actionContainer = (LinearLayout) view.findViewById(R.id.more_container);
        actionIconView = (ImageView) view.findViewById(R.id.more_icon);
        actionTextView = (TextView) view.findViewById(R.id.more_text);
        moreContainer = (LinearLayout) view.findViewById(R.id.linearLayout4);
        moreIconView = (ImageView) view.findViewById(R.id.report_icon);
        moreTextView = (TextView) view.findViewById(R.id.report_text);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
    }

    /**
     * Also reads the header and more views, so initFullPopup must have run first.
     */
    public void applyFullPopupTheme() {
        boolean isNight = AndroidApplication.appVersionCode != 0 ? true : false;

        int bgColorRes = 0;
        int textColorRes = 0;
        int commentIconRes = 0;
        int delIconRes = 0;
        int reportIconRes = 0;

        if (isNight) {
            bgColorRes = R.color.bg_popup_menu_night;
            textColorRes = R.color.text_popup_menu_night;
            commentIconRes = R.drawable.btn_popup_comment_icon_night;
            delIconRes = R.drawable.btn_popup_del_icon_night;
            reportIconRes = R.drawable.btn_popup_report_icon_night;
        } else {
            bgColorRes = R.color.bg_popup_menu;
            textColorRes = R.color.text_popup_menu;
            commentIconRes = R.drawable.btn_popup_comment_icon;
            delIconRes = R.drawable.btn_popup_del_icon;
            reportIconRes = R.drawable.btn_popup_report_icon;
        }

        cardView.setCardBackgroundColor(app.getResources().getColor(bgColorRes));
        headerTextView.setTextColor(app.getResources().getColor(textColorRes));
        actionTextView.setTextColor(app.getResources().getColor(textColorRes));
        moreTextView.setTextColor(app.getResources().getColor(textColorRes));
        headerIconView.setImageResource(commentIconRes);
        actionIconView.setImageResource(delIconRes);
        moreIconView.setImageResource(reportIconRes);
    }

    /**
     * Shows the report tip as a toast, using the application context.
     */
    final void showToast() {
        ToastUtils.show(app, app.getString(R.string.string_report_tip));
    }

    public void setReplyListener(OnReplyListener replyListener) {
        this.replyListener = replyListener;
    }
}
