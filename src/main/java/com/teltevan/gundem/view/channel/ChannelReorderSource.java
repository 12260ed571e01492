/*
 * Adapts a list of channel models to the ReorderSource contract, so channels can be counted,
 * fetched by position and moved. The constructor keeps the caller's list itself, so any holder of
 * that list sees each move. Positions outside 0 to count minus one are rejected in getItem with
 * the bad index in the message.
 */
package com.teltevan.gundem.view.channel;

import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;

public class ChannelReorderSource extends ReorderSource {

    private ArrayList<ChannelModel> items = new ArrayList<>();
    private int selectedPosition = -1;

    public ChannelReorderSource(ArrayList<ChannelModel> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ChannelItem getItem(int itemPosition) {
        if (itemPosition < 0 || itemPosition >= getCount()) {
            throw new IndexOutOfBoundsException("index = " + itemPosition);
        }
        return items.get(itemPosition);
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            // Remove then reinsert shifts the entries in between; example: moving 0 to 2 in
            // [a,b,c] gives [b,c] then [b,c,a].
            ChannelModel item = items.remove(fromPosition);
            items.add(toPosition, item);

            selectedPosition = -1;
        }
    }
}
