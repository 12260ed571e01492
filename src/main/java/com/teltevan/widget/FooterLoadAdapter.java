package com.teltevan.widget;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * <p>
 * This class inherit from RecyclerView.Adapter with a footer especial for loading.
 * Users must override the method createItemViewHolder and bindItemViewHolder.
 * </p>
 */
public abstract class FooterLoadAdapter extends RecyclerView.Adapter {

  /**
   * The state of footer: normal
   */
  private static final int FOOTER_STATE_NORMAL = 0;
  /**
   * The state of footer: loading
   */
  private static final int FOOTER_STATE_LOADING = 1;
  /**
   * The state of footer: network error
   */
  private static final int FOOTER_STATE_NET_ERR = 2;
  /**
   * The state of footer: load error
   */
  private static final int FOOTER_STATE_LOAD_ERR = 3;
  /**
   * The state of footer: no more data
   */
  private static final int FOOTER_STATE_NONE = 4;
  /**
   * The state of footer: gone
   */
  private static final int FOOTER_STATE_GONE = 5;

  /**
   * The view type of the footer.
   * {@link #getItemViewType}
   */
  private static final int TYPE_FOOTER = 10001;
  /**
   * The background resource of the footer, 0 for none
   */
  private int footerBackgroundRes = 0;
  /**
   * The current state of the footer
   */
  private int footerState = FOOTER_STATE_NORMAL;
  /**
   * The text color of the footer
   */
  private ColorStateList footerTextColor = null;
  /**
   * The custom view types
   */
  private ArrayList<Integer> customViewTypes = new ArrayList<Integer>();

  /**
   * The listener for item events
   */
  public ItemListener itemListener = null;

  /**
   * The click listener for single item
   */
  public ItemClickListener clickListener = null;

  public int getFooterState() {
    return footerState;
  }

  public void setFooterTextColor(ColorStateList c) {
    footerTextColor = c;
  }

  public void setFooterBackgroundRes(int footerbackgroundRes) {
    this.footerBackgroundRes = footerbackgroundRes;
  }

  /**
   * <p>
   * Called when RecyclerView needs a new ViewHolder of the given type to represent
   * an item. Here is the way to inflate a view layout for an item.
   * </p>
   * <p/>
   * <p>
   * This new ViewHolder should be constructed with a new View that can represent the items
   * of the given type. You can either create a new View manually or inflate it from an XML
   * layout file.
   * </p>
   *
   * @param parent   the ViewGroup where the new View will be added after it is bound to
   *                 an adapter position.
   * @param viewType The viewType of new View.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    // TYPE_FOOTER is checked first, then custom types. A custom or getItemType value of 10001 is
    // therefore built as a footer, and a getItemType value matching a custom type goes to
    // createCustomViewHolder.
    if (viewType == TYPE_FOOTER) {
      View view = LayoutInflater.from(parent.getContext()).inflate(WidgetLayoutIds.footer, parent, false);
      holder = new FooterViewHolder(this, view);
    } else if (hasCustomViewTypes() && customViewTypes.contains(Integer.valueOf(viewType))) {
      holder = createCustomViewHolder(parent, viewType);
    } else {
      holder = createItemViewHolder(parent, viewType);
    }
    return holder;
  }

  /**
   * <p>
   * Create a view holder with inflated item layout. The sub class must override this.
   * For a easy binding successful, this method is allowed to be recalled to reflesh the item view.
   * </p>
   *
   * @param parent   the ViewGroup where the new View will be added after it is bound to
   *                 an adapter position.
   * @param viewType The viewType of new View.
   */
  public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

  /**
   * <p>Called by RecyclerView to display the data at the specified position. Binds the footer,
   * a custom view holder or an item view holder depending on the view type of the position.
   * </p>
   *
   * @param holder   The ViewHolder which should be updated to represent the contents of the
   *                 item at the given position in the data set.
   * @param position The position of the item within the adapter's data set.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int type = getItemViewType(position);
    if (type == TYPE_FOOTER) {
      // A holder of another class at the footer position is left unbound.
      if (holder instanceof FooterViewHolder)
        bindFooter((FooterViewHolder) holder);
    } else if (hasCustomViewTypes() && customViewTypes.contains(type)) {
      bindCustomViewHolder(holder, position);
    } else
      bindItemViewHolder(holder, position);
  }

  /**
   * <p>
   * Called to display the data at the specified position. This method
   * should update the contents of the {@link android.support.v7.widget.RecyclerView.ViewHolder#itemView} to reflect the item at the given
   * position.
   * </p>
   *
   * @param holder   The ViewHolder which should be updated to represent the contents of the
   *                 item at the given position in the data set.
   * @param position The position of the item within the adapter's data set.
   */
  public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

  /**
   * <p>
   * Create a custom view holder with custom layout.
   * For a easy binding successful, this method is allowed to be recalled to reflesh the item view.
   * </p>
   *
   * @param parent
   * @param viewType The viewType of new View.
   */
  public abstract RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType);

  /**
   * <p>
   * Bind the custom view holder to its view. This method is allowed to be recalled to reflesh the item view.
   * For a easy binding successful, this method is allowed to be recalled to reflesh the item view
   * </p>
   *
   * @param holder
   * @param position
   */
  public abstract void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position);

  /**
   * Returns the view type of the data item at the given position.
   *
   * @param position The position of the item within the adapter's data set.
   */
  public abstract int getItemType(int position);

  public abstract int getDataCount();

  /**
   * @return True if the adapter has custom view holder
   */
  public boolean hasCustomViewTypes() {
    return (customViewTypes.size() > 0);
  }

  /**
   * @return The count of custom views
   */
  public int getCustomViewTypeCount() {
    return customViewTypes != null ? customViewTypes.size() : 0;
  }

  /**
   * Add a custom view type integer to the list.
   * All custom view types must be unique.
   *
   * @param customViewType The custom view type integer which tells adapter how to bind custom view holder.
   */
  public void addCustomViewType(int customViewType) {
    // Duplicates are ignored, so each type adds exactly one row. Rows appear at the top in the
    // order their types were added. Neither add nor remove notifies observers; callers must
    // refresh the list themselves.
    if (!customViewTypes.contains(customViewType)) {
      customViewTypes.add(Integer.valueOf(customViewType));
    }
  }

  /**
   * Remove a custom view type integer from the list.
   * All custom view types must be unique.
   *
   * @param customViewType The custom view type integer which tells adapter how to bind custom view holder.
   */
  public void removeCustomViewType(int customViewType) {
    if (customViewTypes.contains(customViewType)) {
      // Integer.valueOf selects remove(Object). A bare int would call remove(int) and drop the
      // entry at that index instead.
      customViewTypes.remove(Integer.valueOf(customViewType));
    }
  }

  /**
   * @return True if the adapter can load more data, which means the footer state is not FOOTER_STATE_LOADING or FOOTER_STATE_NONE
   */
  public boolean canLoadMore() {
    // This is true for the NORMAL, NET_ERR, LOAD_ERR and GONE states.
    return ((getFooterState() != FOOTER_STATE_LOADING) && (getFooterState() != FOOTER_STATE_NONE));
  }

  private void bindFooter(FooterViewHolder holder) {
    // The text is reset first because GONE hides it and footer holders are reused. A state outside
    // 0-5 leaves the progress bar and text as last bound.
    holder.footerText.setVisibility(View.VISIBLE);
    switch (footerState) {
      case FOOTER_STATE_NORMAL:
        holder.footerProgress.setVisibility(View.GONE);
        holder.footerText.setText(WidgetStringIds.footer_pull_label);
        break;
      case FOOTER_STATE_LOADING:
        holder.footerProgress.setVisibility(View.VISIBLE);
        holder.footerText.setText(WidgetStringIds.footer_loading);
        break;
      case FOOTER_STATE_NET_ERR:
        holder.footerProgress.setVisibility(View.GONE);
        holder.footerText.setText(WidgetStringIds.footer_net_error);
        break;
      case FOOTER_STATE_LOAD_ERR:
        holder.footerProgress.setVisibility(View.GONE);
        holder.footerText.setText(WidgetStringIds.footer_load_error);
        break;
      case FOOTER_STATE_NONE:
        holder.footerProgress.setVisibility(View.GONE);
        holder.footerText.setText(WidgetStringIds.no_more);
        break;
      case FOOTER_STATE_GONE:
        holder.footerProgress.setVisibility(View.GONE);
        holder.footerText.setVisibility(View.GONE);
        break;
    }
    // A null color or a 0 background leaves whatever the view already shows.
    if (footerTextColor != null)
      holder.footerText.setTextColor(footerTextColor);
    if (footerBackgroundRes != 0)
      holder.itemView.setBackgroundResource(footerBackgroundRes);
  }

  @Override
  public int getItemCount() {
    // No data means no footer and no custom rows. For example, 10 data items and 2 custom types
    // give 13 rows.
    return (getDataCount() == 0) ? 0 : (getDataCount() + 1 + getCustomViewTypeCount());
  }

  @Override
  public int getItemViewType(int position) {
    // With 13 rows, positions 0-1 are custom and 12 is the footer. Positions 2-11 reach
    // getItemType, bindItemViewHolder and the listeners as wrapper positions, so subtract the
    // custom count to get a data index.
    return (position + 1 == getItemCount()) ? TYPE_FOOTER : (hasCustomViewTypes() && (position < customViewTypes.size())) ? customViewTypes.get(position).intValue() :
            getItemType(position);
  }

  /**
   * set footer state to FOOTER_STATE_NORMAL, FOOTER_STATE_LOADING, FOOTER_STATE_NET_ERR, FOOTER_STATE_LOAD_ERR, FOOTER_STATE_NONE,
   * FOOTER_STATE_GONE
   *
   * @param state
   */
  public void setFooterState(int state) {
    // The state is stored without checking its range.
    this.footerState = state;
    // new Handler() binds to the calling thread's Looper and throws on a thread without one, so
    // call this from a Looper thread such as the main thread. The posted task runs after the
    // current message and reads getItemCount() at that time.
    Handler handler = new Handler();
    handler.post(new ScrollToLastRunnable(this));
  }

  /**
   * Set the listener for item events
   *
   * @param itemListener The item listener
   */
  public void setItemListener(ItemListener itemListener) {
    this.itemListener = itemListener;
  }

  /**
   * Set the listener for single item click.
   *
   * @param clickListener The click listener
   */
  public void setClickListener(ItemClickListener clickListener) {
    this.clickListener = clickListener;
  }

}
