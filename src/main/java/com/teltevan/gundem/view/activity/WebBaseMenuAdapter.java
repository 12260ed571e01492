/*
 * List adapter for WebBaseActivity's share menu. It reads rows straight from the activity's
 * shareItems list, so the count and items follow that list as it is when the list view asks.
 */
package com.teltevan.gundem.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevan.gundem.R;

class WebBaseMenuAdapter extends BaseAdapter {

    final WebBaseActivity activity;

    WebBaseMenuAdapter(WebBaseActivity webBaseActivity) {
        activity = webBaseActivity;
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public int getCount() {
        return activity.shareItems.size();
    }

    public ActivityRef getEntry(int position) {
        return activity.shareItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a fresh row on each call and fills it with the item's titleRes text and iconRes
        // image.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_share_item, null);
        TextView textView = (TextView) view.findViewById(R.id.share_item_text);
        ImageView imageView = (ImageView) view.findViewById(R.id.share_item_ico);
        textView.setText(activity.shareItems.get(position).titleRes);
        imageView.setImageResource(activity.shareItems.get(position).iconRes);
        return view;
    }
}
