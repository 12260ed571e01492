/*
 * Shows the channels of a ReorderSource as checkable rows that the advrecyclerview draggable
 * adapter lets the user reorder. The untyped RecyclerView and drag callbacks cast each holder to
 * SelectionHolder and forward to the typed methods. A move is applied to the source before
 * notifyItemMoved is sent, which keeps the data and the list in step. The first row is fixed:
 * bindView always checks and disables it, it cannot start a drag, and it lies outside the
 * draggable range.
 */
package com.teltevan.gundem.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.DrawableUtils;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.channel.ChannelItem;
import com.teltevan.gundem.view.channel.ReorderSource;
import com.teltevan.gundem.view.model.ChannelModel;

public class ChannelAdapter extends RecyclerView.Adapter implements com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter {



    private boolean pinned = false;
    private boolean dragLocked = false;

    public int selectedPosition = -1;



    ReorderSource channels;

    public ChannelAdapter(ReorderSource channels) {

        this.channels = channels;
        // Ids come from getItemId, so each row keeps its channel's id while rows move.
        setHasStableIds(true);

    }

    // Raw adapter / drag callbacks forwarded to the typed implementations below
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView((SelectionHolder) holder, position);
    }

    @Override
    public boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int position, int x, int y) {
        return canDropOver((SelectionHolder) holder, position, x, y);
    }

    @Override
    public com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange onGetItemDraggableRange(RecyclerView.ViewHolder holder, int position) {
        return getSwipeRange((SelectionHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public long getItemId(int position) {

        return channels.getItem(position).getId();

    }


    public SelectionHolder createItemView(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item, parent, false);
        return new SelectionHolder(this, view);

    }

    public void bindView(SelectionHolder holder, int position) {



        ChannelItem item = channels.getItem(position);

        // Every item from the source must be a ChannelModel, or this cast throws
        // ClassCastException.
        ChannelModel model = (ChannelModel)item;



        if (item.getSelected() == 1) {


            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }



        // The first row is forced to selected both on screen and in the model, whatever its stored
        // flag was; other rows are re-enabled because holders are reused.
        if (position == 0) {
            holder.checkBox.setEnabled(false);
            holder.labelView.setEnabled(false);
            holder.container.setEnabled(false);
            holder.checkBox.setChecked(true);
            holder.divider.setVisibility(View.INVISIBLE);
            model.setSelected(1);
        } else {
            holder.checkBox.setEnabled(true);
            holder.labelView.setEnabled(true);
            holder.container.setEnabled(true);
            holder.divider.setVisibility(View.VISIBLE);
        }


        holder.labelView.setText(item.getName());

        Logger.log("ChannelAdapter"," "+holder.labelView.getText());




        // The background changes only when the top bit of the drag state flags is set. Then the
        // actively dragged row gets the activated colour (appVersionCode 0 meaning light) and
        // other rows lose their background.
        if ((holder.getDragStateFlags() & 0x80000000) != 0) {

            int res = (AndroidApplication.appVersionCode == 0)
                    ? R.color.sort_channel_bg_activated_light
                    : R.color.sort_channel_bg_activated_dark;

            if ((holder.getDragStateFlags() & com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemConstants.STATE_FLAG_IS_ACTIVE) != 0) {
                DrawableUtils.clearState(holder.container.getForeground());
                holder.container.setBackgroundResource(res);
            } else {
                holder.container.setBackgroundResource(0);
            }

        }
    }

    @Override
    public int getItemCount() {
        Logger.log("ChannelAdapter","getCount:"+channels.getCount());
        return channels.getCount();

    }

    /**
     * Called to decide whether a drag may start. The first layout position never starts one; other
     * rows start one only when the touch x lies at or to the right of the divider's left edge plus
     * its rounded translation. With the divider at left 48 and translation 10.3, rbLeft is 10, so
     * x must be at least 58.
     */
    public boolean canDropOver(SelectionHolder holder, int toPosition, int x, int y) {

        if (holder.getLayoutPosition() == 0) {

            return false;
        } else {

            View item = holder.divider;


            int rbLeft = (int) (android.support.v4.view.ViewCompat.getTranslationX(item) + 0.5f);

            return (x >= (item.getLeft() + rbLeft));

        }
    }

    /**
     * With 5 channels the range is 1..4, so nothing can be dropped at position 0.
     */
    public com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange getSwipeRange(SelectionHolder holder, int position) {

        return new com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange(1, getItemCount() - 1);

    }


    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        Logger.log("ChannelAdapter", "onMoveItem(fromPosition = " + fromPosition + ", toPosition = " + toPosition + ")");

        // Equal positions are a no-op: the source is not touched and no move is announced.
        if (fromPosition == toPosition) {
            return;
        }

        channels.moveItem(fromPosition, toPosition);

        notifyItemMoved(fromPosition, toPosition);


    }

}
