/*
 * Header row showing the adapter's source profile: name, description and avatar, in light or dark
 * colours. bindData reads adapter.source each time it runs, and applyTheme is separate, so content
 * and colours can be refreshed independently.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;

public class SourceViewHolder extends RecyclerView.ViewHolder {


    final NewsAdapter adapter;
    private ImageView avatarView;
    private TextView nameView;
    private TextView descView;
    private LinearLayout container;


    public SourceViewHolder(NewsAdapter adapter,View view) {
        super(view);
        this.adapter = adapter;

        avatarView = (ImageView) view.findViewById(R.id.imageview_news_profile);
        nameView = (TextView) view.findViewById(R.id.textview_profile_name);
        descView = (TextView) view.findViewById(R.id.textview_profile_desc);
        container = (LinearLayout) view.findViewById(R.id.layout_news_profile);

    }

    /**
     * With no source on the adapter, the views keep whatever they last showed; the avatar is
     * loaded from the profile value through the adapter's shared imageLoader.
     */
    public void bindData() {

        if (adapter.source != null) {
            nameView.setText(adapter.source.getName());
            descView.setText(adapter.source.getDescription());
            adapter.imageLoader.displayImage(adapter.source.getProfile(),avatarView);
        }


    }

    /**
     * appVersionCode 1 picks the dark background and text colours, and any other value picks the
     * light ones.
     */
    void applyTheme(Context context) {

        if (AndroidApplication.appVersionCode == 1) {
            container.setBackgroundResource(R.drawable.background_news_section_dark);
            nameView.setTextColor(context.getResources().getColor(R.color.header_text_dark));
            descView.setTextColor(context.getResources().getColor(R.color.secondary_light_text));
        } else {
            container.setBackgroundResource(R.drawable.background_news_section_light);
            nameView.setTextColor(context.getResources().getColor(R.color.header_text_light));
            descView.setTextColor(context.getResources().getColor(R.color.secondary_dark_text));
        }

    }
}
