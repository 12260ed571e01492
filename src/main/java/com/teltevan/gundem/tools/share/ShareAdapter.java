/*
 * Feeds a list of ShareItem entries to a grid, showing each entry's title and icon in an inflated
 * share_grid_item row. Rows are recycled: a new row gets a ViewHolder stored as its tag, and a
 * reused row reads that holder back, so findViewById runs once per row rather than on every bind.
 */
package com.teltevan.gundem.tools.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevan.gundem.R;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends BaseAdapter {
    private List<ShareItem> items;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Keeps the given list reference instead of copying it, so later changes to the caller's list
     * appear once the grid redraws.
     */
    public ShareAdapter(Context context, ArrayList<ShareItem> alBuildings) {
        super();
        this.items = alBuildings;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return (items != null) ? items.size() : 0;
    }

    /**
     * Returns null for a null list or an index outside 0 to size-1, e.g. position 4 in a four-item
     * list.
     */
    public ShareItem getItemAt(int position) {
        return (items != null && position >= 0 && position < items.size()) ? items.get(position)
                : null;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = inflater.inflate(R.layout.share_grid_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.label = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.label.setText(getItemAt(position).getTitle());
        holder.icon.setImageResource(getItemAt(position).getIconRes());
        return convertView;
    }
}
