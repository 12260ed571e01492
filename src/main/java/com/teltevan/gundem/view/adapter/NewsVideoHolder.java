/*
 * Binds a video news item to a row holding a video player, title, source, counts, and like and
 * share controls. The constructor looks up the views and computes the player height from the
 * screen width. bind fills the views from a NewsModel, loads the cover image and prepares the
 * player with the item's URL and ids. It also attaches fresh LikeClickListener2 and
 * ShareClickListener objects that call back into the owning NewsAdapter.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.CommonUtils;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.videolib.KpnVideoPlayer;

import java.util.ArrayList;

public class NewsVideoHolder extends com.teltevan.widget.ClickableViewHolder {

	KpnVideoPlayer videoPlayer;
	TextView sourceText;
	TextView titleText;
	TextView readCountText;
	TextView commentCountText;
	TextView likeCountText;
	ImageView shareButton;
	ImageView tagIcon;
	TextView categoryText;

	/**
	 * The owning adapter; the click listeners reach its action listener and shareNews through this
	 * field, and bind uses its loader and fonts.
	 */
	final NewsAdapter adapter16;

	public NewsVideoHolder(NewsAdapter adapter, View itemView) {
		super(adapter, itemView);
		adapter16 = adapter;
		videoPlayer = (KpnVideoPlayer) itemView.findViewById(R.id.news_video_player);
		tagIcon = (ImageView)itemView.findViewById(R.id.tag_icon);
		categoryText = (TextView) itemView.findViewById(R.id.news_category);
		sourceText = (TextView) itemView.findViewById(R.id.news_source);
		commentCountText = (TextView) itemView.findViewById(R.id.news_comments);
		readCountText = (TextView) itemView.findViewById(R.id.news_readcount);
		likeCountText = (TextView) itemView.findViewById(R.id.news_like_count);
		titleText = (TextView) itemView.findViewById(R.id.news_title);
		shareButton = (ImageView) itemView.findViewById(R.id.news_share);
		WindowManager wm = (WindowManager) adapter.app.getSystemService(
				Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);

		int width = dm.widthPixels; // 屏幕宽度（像素）
		int height = dm.heightPixels; // 屏幕高度（像素）
		float density = dm.density; // 屏幕密度（0.75 / 1.0 / 1.5）
		int densityDpi = dm.densityDpi; // 屏幕密度dpi（120 / 160 / 240）
		ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
		// The height is width * 9 / 16 of the full screen width; e.g. 1080 px wide gives 607.5,
		// truncated to 607.
		params.height = (int)((double)(width*9/16.0f));

	}

	public void bind(NewsModel model, int position) {
		String title = model.getTitle();
		String strTitle = "";
		if (!TextUtils.isEmpty(title)) {
			Spanned s = Html.fromHtml(title);
			strTitle = s.toString();
		}

		// Category text and tag icon are hidden at the start of every bind; the category branch
		// below only sets the text.
		categoryText.setVisibility(View.GONE);
		tagIcon.setVisibility(View.GONE);
		titleText.setTypeface(adapter16.app.fontMedium);
		sourceText.setTypeface(adapter16.app.fontRegular);
		commentCountText.setTypeface(adapter16.app.fontRegular);
		readCountText.setTypeface(adapter16.app.fontRegular);
		likeCountText.setTypeface(adapter16.app.fontRegular);

		// Cleared on every bind, so the like counter can be tapped once more for the newly bound
		// item.
		likeCountText.setSelected(false);

		String title2 = model.getTitle();
		if (!TextUtils.isEmpty(title2)) {
			titleText.setText(Html.fromHtml(model.getTitle()));
			titleText.setVisibility(View.VISIBLE);
		} else {
			titleText.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(model.getCategory())) {
			categoryText.setText(model.getCategory());
		} else {
			tagIcon.setVisibility(View.GONE);
			categoryText.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(model.getSource())) {
			sourceText.setText(model.getSource());
			sourceText.setVisibility(View.VISIBLE);
		} else {
			sourceText.setVisibility(View.GONE);
		}

		String tempStr = "";
		ArrayList<String> thumbnails = model.getThumbnails();
		if (thumbnails != null && thumbnails.size() > 0) {
			tempStr = thumbnails.get(0);
		}

		// The cover uses thumbnail 0 when it is non-empty. A missing list, an empty list or an
		// empty first URL shows the stub drawable instead, replacing any earlier cover.
		if (!TextUtils.isEmpty(tempStr)) {
			adapter16.imageLoader.displayImage(tempStr, videoPlayer.coverImage, adapter16.drawableOptions, adapter16.fadeInListener);
		} else {
			videoPlayer.coverImage.setImageResource(R.drawable.ic_stub);
		}

		// Only the read count goes through CommonUtils.formatCount. Like and comment counts are shown as
		// raw numbers.
		readCountText.setText(CommonUtils.formatCount(adapter16.activity, String.valueOf(model.getRead_count())));
		likeCountText.setText(String.valueOf(model.getLike_count()));
		commentCountText.setText(String.valueOf(model.getComment_count()));

		// New listeners are made on each bind, so a tap acts on the model bound at that moment.
		likeCountText.setOnClickListener(new LikeClickListener2(this, model));

		// find_id and category_id are turned into strings by appending an empty string; position
		// is passed through as given.
		videoPlayer.setUp(model.getUrl(), "", model.getDuration(), true,position, model.getId(), model.getFind_id()+"",model.getCategory_id()+"");

		shareButton.setOnClickListener(new ShareClickListener(this, model));
    }

}
