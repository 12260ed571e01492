/*
 * Builds one comment row for a list. It inflates the comment layout, shows the plain-comment block
 * and hides the reply block, then fills in the floor number, author name, formatted time and text
 * from the CommentModel. Every part is then coloured from one of two palettes, chosen by
 * AndroidApplication.appVersionCode. The caller decides whether the left divider shows, and must
 * attach the returned view itself.
 */
package com.teltevan.gundem.tools.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.DateFormatter;
import com.teltevan.gundem.view.model.CommentModel;

public class CommentViewBuilder {
    public View createView(CommentModel comment, ViewGroup parent, boolean divider) {
        LayoutInflater li = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the view is not attached and the XML root's layout
        // parameters are not resolved against parent; parent only supplies the Context here.
        View v = li.inflate(R.layout.list_item_comment, null);
        FrameLayout root = (FrameLayout) v.findViewById(R.id.root);
        RelativeLayout nomal = (RelativeLayout) v.findViewById(R.id.nomal_comment);
        RelativeLayout reply = (RelativeLayout) v.findViewById(R.id.reply_comment);
        nomal.setVisibility(View.VISIBLE);
        reply.setVisibility(View.GONE);
        TextView floor = (TextView) v.findViewById(R.id.floor);
        TextView author = (TextView) v.findViewById(R.id.author);
        TextView create_time = (TextView) v.findViewById(R.id.create_time);
        TextView user_comment = (TextView) v.findViewById(R.id.user_comment);
        View diviverLeft = v.findViewById(R.id.diviver_left);

        floor.setText(String.valueOf(comment.getFloor_sum()));
        author.setText(comment.getUser().getName());
        // getCreate_time is treated as seconds since the epoch: formatDateTime parses the string
        // back to a long and multiplies it by 1000, so 0 becomes 01.01.1970 00:00 when the default
        // time zone is UTC.
        create_time.setText(DateFormatter.formatDateTime(String.valueOf(comment.getCreate_time())));
        user_comment.setText(comment.getComment());

        int appVersion = AndroidApplication.appVersionCode;
        Context context = parent.getContext();
        int rootRid, authorRid, timeRid, commentRid, devRid;
        // A code of 0 selects the plain colour resources and any other value selects the _night
        // set; floor reuses the time colour.
        if(appVersion==0){
            rootRid = R.color.bg_comment_quote;
            authorRid = R.color.comment_user_name;
            timeRid = R.color.comment_item_title;
            commentRid = R.color.comment_item_content;
            devRid = R.color.bg_comment_divider_light;
        } else {
            rootRid = R.color.bg_comment_quote_night;
            authorRid = R.color.comment_user_name_night;
            timeRid = R.color.comment_item_title_night;
            commentRid = R.color.comment_item_content_night;
            devRid = R.color.bg_comment_divider_night;
        }
        root.setBackgroundColor(context.getResources().getColor(rootRid));
        author.setTextColor(context.getResources().getColor(authorRid));
        create_time.setTextColor(context.getResources().getColor(timeRid));
        floor.setTextColor(context.getResources().getColor(timeRid));
        user_comment.setTextColor(context.getResources().getColor(commentRid));
        diviverLeft.setBackgroundResource(devRid);
        if (divider) {
            diviverLeft.setVisibility(View.VISIBLE);
        } else {
            diviverLeft.setVisibility(View.GONE);
        }
        return v;
    }
}
