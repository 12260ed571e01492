/*
 * A comment row that adds a popular label, a comment count and a footer. applyTheme first applies
 * the base row theme, then colors the label and count from the A or B set chosen by
 * appVersionCode.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.CommentModel;

class ThemedCommentViewHolder extends CommentViewHolder2 {

    public View footerView;
    public TextView countView;
    public TextView badgeView;

    /**
     * The same adapter as the inherited host, kept in a second field.
     */
    final CommentListAdapter host2;

    public ThemedCommentViewHolder(CommentListAdapter adapter, View view) {
        super(adapter, view);

        host2 = adapter;
        badgeView = (TextView) view.findViewById(R.id.popular_label);
        countView = (TextView) view.findViewById(R.id.comment_size);
        footerView = view.findViewById(R.id.comment_list_footer);
    }

    @Override
    public void applyTheme(CommentModel view) {
        // The code below runs even for a null model, unlike the base styling, so the label and
        // count are themed regardless.
        super.applyTheme(view);

        int cBadgeColor, cFootColor, cBadgeBg;
        if (AndroidApplication.appVersionCode == 0) {
            cBadgeColor = R.color.popularLabelTextColorA;
            cFootColor = R.color.colorDisplay1A;
            cBadgeBg = R.drawable.shape_popular_label_bg_a;
        } else {
            cBadgeColor = R.color.popularLabelTextColorB;
            cFootColor = R.color.colorDisplay1B;
            cBadgeBg = R.drawable.shape_popular_label_bg_b;
        }
        badgeView.setBackgroundResource(cBadgeBg);
        badgeView.setTextColor(host2.app.getResources().getColor(cBadgeColor));
        countView.setTextColor(host2.app.getResources().getColor(cFootColor));
    }
}
