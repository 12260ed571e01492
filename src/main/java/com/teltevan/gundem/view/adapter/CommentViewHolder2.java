/*
 * Displays one comment row: avatar, name, time, like count and text, plus a FloorView of quoted
 * sub-comments. applyTheme paints colors and drawables from the A or B resource set chosen by
 * AndroidApplication.appVersionCode. bind fills in the data and installs the click listeners:
 * CommentLikeListener on the like button, UserClickListener on names and avatars, and
 * CommentMenuClickListener on the row and on each floor. bindSubComments must build the floors
 * before bindQuoteClicks runs, because bindQuoteClicks reads the FloorView's children by index.
 */
package com.teltevan.gundem.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.comment.CommentViewBuilder;
import com.teltevan.gundem.tools.util.DateFormatter;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.gundem.view.model.LoginModel;
import com.teltevan.gundem.view.model.SubComments;
import com.teltevan.gundem.widget.FloorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

class CommentViewHolder2 extends RecyclerView.ViewHolder {

    public View container;
    public CircleImageView avatarView;
    public TextView nameView;
    public TextView likeCountView;
    public TextView contentView;
    public TextView timeView;
    public FloorView quoteView;
    public ImageView likeIcon;
    public LinearLayout likeLayout;
    public View divider;
    /**
     * The owning adapter, which supplies the app fonts and resources, the image loader and
     * options, and the listeners and popup used by the click handlers.
     */
    final CommentListAdapter host;

    public CommentViewHolder2(CommentListAdapter adapter, View view) {
        super(view);

        host = adapter;
        container = view.findViewById(R.id.native_comment_container);
        nameView = (TextView) view.findViewById(R.id.user_name);
        avatarView = (CircleImageView) view.findViewById(R.id.avatar);
        timeView = (TextView) view.findViewById(R.id.comment_time);
        likeIcon = (ImageView) view.findViewById(R.id.like_icon);
        likeCountView = (TextView) view.findViewById(R.id.like_count);
        contentView = (TextView) view.findViewById(R.id.comment);
        likeLayout = (LinearLayout) view.findViewById(R.id.like_button);
        divider = view.findViewById(R.id.header_divider);

        quoteView = (FloorView) view.findViewById(R.id.quoted_comments);

        // Fonts are set once, at creation; neither bind nor applyTheme touches typefaces.
        nameView.setTypeface(adapter.app.fontRegular);
        timeView.setTypeface(adapter.app.fontRegular);
        likeCountView.setTypeface(adapter.app.fontRegular);
        contentView.setTypeface(adapter.app.fontRegular);
    }

    /**
     * A null model leaves the row's styling unchanged.
     */
    public void applyTheme(CommentModel model) {

        if (model != null) {
            avatarView.setImageResource(R.drawable.ic_default_avatar);

            int cBg, cNameTextColor, cLikeCountTextColor, cContentTextColor,
                    cLikeIconRes, cQuoteBg, cHeaderDivider;
            // An appVersionCode of 0 selects the A resources; any other value selects B.
            if (AndroidApplication.appVersionCode == 0) {
                cBg = R.drawable.shape_comment_bg_a;
                cNameTextColor = R.color.colorPrimaryA;
                cLikeCountTextColor = R.color.commentTimeColorA;
                cContentTextColor = R.color.colorDisplay1A;
                cLikeIconRes = R.drawable.ic_comment_like_a;
                cQuoteBg = R.drawable.shape_quote_comment_bg_a;
                cHeaderDivider = R.color.dividerColorA;
            } else {
                cBg = R.drawable.shape_comment_bg_b;
                cNameTextColor = R.color.colorPrimaryB;
                cLikeCountTextColor = R.color.commentTimeColorB;
                cContentTextColor = R.color.colorDisplay1B;
                cLikeIconRes = R.drawable.ic_comment_like_b;
                cQuoteBg = R.drawable.shape_quote_comment_bg_b;
                cHeaderDivider = R.color.dividerColorB;
            }
            container.setBackgroundResource(cBg);
            nameView.setTextColor(host.app.getResources().getColor(cNameTextColor));
            // The time text shares the like count's color.
            timeView.setTextColor(host.app.getResources().getColor(cLikeCountTextColor));
            likeCountView.setTextColor(host.app.getResources().getColor(cLikeCountTextColor));
            contentView.setTextColor(host.app.getResources().getColor(cContentTextColor));
            likeIcon.setImageResource(cLikeIconRes);
            quoteView.setBackgroundResource(cQuoteBg);
            divider.setBackgroundResource(cHeaderDivider);
        }
    }

    /**
     * The model must be non-null. With no user, the name shows "--" and the avatar the default,
     * and the name and avatar listeners are cleared.
     */
    public void bind(CommentModel model) {
        LoginModel loginModel = model.getUser();
        if (loginModel != null) {
            nameView.setText(loginModel.getName());
            // A null or empty profile string falls back to the default avatar instead of asking
            // the loader for an image.
            if (!TextUtils.isEmpty(loginModel.getProfile())) {
                host.imageLoader.displayImage(model.getUser().getProfile(), avatarView, host.imageOptions);
            } else {
                avatarView.setImageResource(R.drawable.ic_default_avatar);
            }
        } else {
            nameView.setText("--");
            avatarView.setImageResource(R.drawable.ic_default_avatar);
        }

        likeCountView.setText("" + model.getLike_count());
        contentView.setText(model.getComment());
        timeView.setText(DateFormatter.formatDateTime(String.valueOf(model.getCreate_time())));

        // Setting selected on both paths keeps a recycled row from showing the previous comment's
        // like state. CommentLikeListener reads this flag to block a second like.
        if (model.isLiked()) {
            likeIcon.setSelected(true);
        } else {
            likeIcon.setSelected(false);
        }
        // A new listener is made on each bind, so it captures this model rather than the one the
        // view showed first.
        likeLayout.setOnClickListener(new CommentLikeListener(this, model));

        //列表
        ArrayList<CommentModel> subComments = model.getQuote();
        quoteView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if ((subComments != null) && (subComments.size() > 0)) {
            quoteView.setVisibility(View.VISIBLE);
            // The children are cleared before bindSubComments rebuilds the floors. bindQuoteClicks
            // runs last because it reads those children by index.
            quoteView.removeAllViews();
            bindSubComments(subComments);
            quoteView.invalidate();
            bindQuoteClicks(model, subComments);
        } else {
            // GONE, not INVISIBLE, so a comment without quotes reserves no space for the
            // FloorView.
            quoteView.setVisibility(View.GONE);
        }


        //按钮点击。点击用户头像、名称，弹出用户信息；点击评论，弹出回复/复制
        if (loginModel != null) {
            // These values are captured now, so the listener opens the page of the user shown at
            // bind time.
            long toId = model.getUser().getId();
            String toName = model.getUser().getName();
            String toProfile = model.getUser().getProfile();
            nameView.setOnClickListener(new UserClickListener(this, toId, toName, toProfile));
            avatarView.setOnClickListener(new UserClickListener(this, toId, toName, toProfile));
        } else {
            // Clearing both the listener and clickability keeps a recycled row from opening the
            // previous comment's user.
            nameView.setOnClickListener(null);
            nameView.setClickable(false);
            avatarView.setOnClickListener(null);
            avatarView.setClickable(false);
        }

        //某个楼层/评论的的Menu
        container.setOnClickListener(new CommentMenuClickListener(host, model, 0));
    }

    /**
     * Each sub-comment must have a user, and quoteView must hold at least subComments.size()
     * children. Child i gets the user and menu listeners for subComments.get(i) with menu level i
     * + 1: the first floor gets level 1, and its text is later read from getQuote().get(0).
     */
    private void bindQuoteClicks(CommentModel model, ArrayList<CommentModel> subComments) {

        //楼中楼的每一层评论
        for (int i = 0; i < subComments.size(); i++) {
            //点击名字
            View subNameView = quoteView.getChildAt(i).findViewById(R.id.user_name_floor2);
            subNameView.setOnClickListener(new UserClickListener(this,
                    subComments.get(i).getUser().getId(),
                    subComments.get(i).getUser().getName(),
                    subComments.get(i).getUser().getProfile()));

            //点击弹出comment Menu
            View subRoot = quoteView.getChildAt(i);
            subRoot.setOnClickListener(new CommentMenuClickListener(host, model, i + 1));
        }
    }

    /**
     * Data and factory are set before addFloors() builds the floors.
     */
    private void bindSubComments(ArrayList<CommentModel> subComments) {
        SubComments subModels = new SubComments(subComments);
        quoteView.setDatas(subModels);
        quoteView.setFactory(new CommentViewBuilder());
        quoteView.addFloors();
        quoteView.postInvalidate();
    }

}
