/*
 * Shows up to two matches in one list row, each with team logos, short names, status, score, time,
 * league name and extra info. bindMatches fills the first slot from matches.get(0) and the second
 * from matches.get(1), writes "--" placeholders into any slot without a match, and hands the
 * status, score, time and info views to NewsAdapter.bindMatchInfo. applyTheme colors the row from
 * the A or B resource set picked by AndroidApplication.appVersionCode. Fonts are fixed in the
 * constructor, and a row click goes through MatchClickListener to the adapter's itemListener.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.MatchInfo;

import java.util.ArrayList;

public class MatchViewHolder extends RecyclerView.ViewHolder {

    /**
     * The owning adapter, which supplies fonts, the image loader and options, bindMatchInfo and
     * itemListener.
     */
    final NewsAdapter host;

    /**
     * guestStatus, hostScore, hostTime and hostInfo are found by the ids match_status,
     * match_score, match_time and match_info, and are passed to bindMatchInfo together for one
     * match. Fields with the 2 suffix belong to the second slot.
     */
    private TextView hostTime;
    private TextView guestStatus;
    private TextView leagueName;

    private TextView guestShortName;
    private TextView hostShortName;
    private TextView hostScore;

    private ImageView guestLogo;
    private ImageView hostLogo;

    private TextView hostTime2;
    private TextView guestStatus2;
    private TextView leagueName2;

    private TextView guestShortName2;
    private TextView hostShortName2;

    private ImageView guestLogo2;
    private ImageView hostLogo2;
    private View divider;
    private TextView hostScore2;
    private TextView hostInfo;
    private TextView hostInfo2;

    /**
     * applyTheme sets backgrounds on this header, the divider and the footer without null checks,
     * so the layout must provide news_header_container, header_divider and news_list_footer.
     */
    private final View headerContainer;
    private View footer;

    public MatchViewHolder(NewsAdapter host, View view) {
        super(view);

        this.host = host;

        headerContainer = view.findViewById(R.id.news_header_container);
        hostLogo = (ImageView) view.findViewById(R.id.host_match_logo);
        guestLogo = (ImageView) view.findViewById(R.id.guest_match_logo);
        hostLogo2 = (ImageView) view.findViewById(R.id.host_match_logo_2);
        guestLogo2 = (ImageView) view.findViewById(R.id.guest_match_logo_2);

        hostShortName = (TextView) view.findViewById(R.id.host_name);
        guestShortName = (TextView) view.findViewById(R.id.guest_name);
        hostShortName2 = (TextView) view.findViewById(R.id.host_name_2);
        guestShortName2 = (TextView) view.findViewById(R.id.guest_name_2);

        guestStatus = (TextView) view.findViewById(R.id.match_status);
        guestStatus2 = (TextView) view.findViewById(R.id.match_status_2);

        leagueName = (TextView) view.findViewById(R.id.league_name);
        leagueName2 = (TextView) view.findViewById(R.id.league_name_2);

        hostScore = (TextView) view.findViewById(R.id.match_score);
        hostScore2 = (TextView) view.findViewById(R.id.match_score_2);

        hostTime = (TextView) view.findViewById(R.id.match_time);
        hostTime2 = (TextView) view.findViewById(R.id.match_time_2);

        divider = view.findViewById(R.id.header_divider);
        footer = view.findViewById(R.id.news_list_footer);

        hostInfo = (TextView) view.findViewById(R.id.match_info);
        hostInfo2 = (TextView) view.findViewById(R.id.match_info_2);

        // Team names use the medium font and all other text the regular one; applyTheme changes
        // only colors and backgrounds.
        hostShortName.setTypeface(host.app.fontMedium);
        guestShortName.setTypeface(host.app.fontMedium);
        hostShortName2.setTypeface(host.app.fontMedium);
        guestShortName2.setTypeface(host.app.fontMedium);

        leagueName.setTypeface(host.app.fontRegular);
        leagueName2.setTypeface(host.app.fontRegular);

        hostScore.setTypeface(host.app.fontRegular);
        hostScore2.setTypeface(host.app.fontRegular);

        hostTime.setTypeface(host.app.fontRegular);
        hostTime2.setTypeface(host.app.fontRegular);
        guestStatus.setTypeface(host.app.fontRegular);
        guestStatus2.setTypeface(host.app.fontRegular);

        // The click listener is attached only if itemListener is already set when the holder is
        // created.
        if (host.itemListener != null) {
            // The listener is given the root view, so onItemEvent receives the whole row.
            view.setOnClickListener(new MatchClickListener(this, host, view));
        }
    }

    /**
     * A null or empty list fills both slots with placeholders. One match fills the first slot and
     * puts placeholders in the second. Matches beyond the second are ignored.
     */
    public void bindMatches(final ArrayList<MatchInfo> matches) {

        //绑定两场比赛数据
        if (matches != null && matches.size() > 0) {
            // Visibility is set only on this path; the placeholder path leaves it unchanged.
            itemView.setVisibility(View.VISIBLE);
            MatchInfo match = matches.get(0);
            // Logos load asynchronously through the adapter's shared image loader with its display
            // options.
            host.imageLoader.displayImage(match.getHost_logo(), hostLogo, host.imageOptions);
            host.imageLoader.displayImage(match.getGuest_logo(), guestLogo, host.imageOptions);

            hostShortName.setText(match.getHost_short_name());
            guestShortName.setText(match.getGuest_short_name());

            // bindMatchInfo fills the status, score, time and info for this match, so those four
            // views get no direct setText here.
            host.bindMatchInfo(match, guestStatus, hostScore, hostTime, hostInfo);
            leagueName.setText(match.getLeague_name());

            if (matches.size() > 1) {
                MatchInfo match2 = matches.get(1);
                host.imageLoader.displayImage(match2.getHost_logo(), hostLogo2, host.imageOptions);
                host.imageLoader.displayImage(match2.getGuest_logo(), guestLogo2, host.imageOptions);
                hostShortName2.setText(match2.getHost_short_name());
                guestShortName2.setText(match2.getGuest_short_name());
                host.bindMatchInfo(match2, guestStatus2, hostScore2, hostTime2, hostInfo2);
                leagueName2.setText(match2.getLeague_name());
            } else {
                //只有一场比赛，另一场占位
                hostShortName2.setText("--");
                guestShortName2.setText("--");
                guestStatus2.setText("--");
                leagueName2.setText("--");
                // Deselecting the status makes its color state list, set in applyTheme, show the
                // unselected color.
                guestStatus2.setSelected(false);
                hostScore2.setText("--");
                hostTime2.setText("--:--");
                // Resource id 0 clears the image, so no logo from an earlier bind stays visible.
                hostLogo2.setImageResource(0);
                guestLogo2.setImageResource(0);
            }

        } else {
            //没有比赛数据，占位
            hostShortName.setText("--");
            guestShortName.setText("--");
            guestStatus.setText("--");
            leagueName.setText("--");
            guestStatus.setSelected(false);
            hostScore.setText("--");
            hostTime.setText("--:--");
            hostInfo.setText("");
            hostLogo.setImageResource(0);
            guestLogo.setImageResource(0);

            hostShortName2.setText("--");
            guestShortName2.setText("--");
            guestStatus2.setText("--");
            leagueName2.setText("--");
            guestStatus2.setSelected(false);
            hostScore2.setText("--");
            hostTime2.setText("--:--");
            hostInfo2.setText("");
            hostLogo2.setImageResource(0);
            guestLogo2.setImageResource(0);
        }
    }

    /**
     * Resolves colors through the given context. The status uses a color state list and a drawable
     * background, so its look can follow the selected state set in bindMatches.
     */
    public void applyTheme(Context context) {

        int cHeaderBg, cTitleColor, cDateColor, cRanksBg, cRankTextColor,
                cDivider, cFooterBg;

        // An appVersionCode of 0 selects the A resources; any other value selects B.
        if (AndroidApplication.appVersionCode == 0) {
            cHeaderBg = R.drawable.tomorrow_header_container_bg_a;
            cTitleColor = R.color.matchTeamColorA;
            cDateColor = R.color.matchTimeColorA;
            cRanksBg = R.drawable.ic_space_bg_a;
            cRankTextColor = R.color.colorRedA;
            cDivider = R.color.dividerColorA;
            cFooterBg = R.color.footerBgA;
        } else {
            cHeaderBg = R.drawable.tomorrow_header_container_bg_b;
            cTitleColor = R.color.matchTeamColorB;
            cDateColor = R.color.matchTimeColorB;
            cRanksBg = R.drawable.ic_space_bg_b;
            cRankTextColor = R.color.colorRedB;
            cDivider = R.color.dividerColorB;
            cFooterBg = R.color.footerBgB;
        }

        headerContainer.setBackgroundResource(cHeaderBg);
        divider.setBackgroundResource(cDivider);
        footer.setBackgroundResource(cFooterBg);

        // Team names, scores and times share cTitleColor; league names use cDateColor.
        hostShortName.setTextColor(context.getResources().getColor(cTitleColor));
        guestShortName.setTextColor(context.getResources().getColor(cTitleColor));
        hostShortName2.setTextColor(context.getResources().getColor(cTitleColor));
        guestShortName2.setTextColor(context.getResources().getColor(cTitleColor));
        hostScore.setTextColor(context.getResources().getColor(cTitleColor));
        hostScore2.setTextColor(context.getResources().getColor(cTitleColor));
        hostTime.setTextColor(context.getResources().getColor(cTitleColor));
        hostTime2.setTextColor(context.getResources().getColor(cTitleColor));

        leagueName.setTextColor(context.getResources().getColor(cDateColor));
        leagueName2.setTextColor(context.getResources().getColor(cDateColor));

        guestStatus.setTextColor(context.getResources().getColorStateList(cRankTextColor));
        guestStatus2.setTextColor(context.getResources().getColorStateList(cRankTextColor));
        guestStatus.setBackgroundResource(cRanksBg);
        guestStatus2.setBackgroundResource(cRanksBg);
    }

}
