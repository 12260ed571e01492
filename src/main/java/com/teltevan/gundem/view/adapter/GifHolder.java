/*
 * Binds GIF news items. bindNews sets the title and read state. bindGif sizes the image to the
 * screen width using dimensions encoded in the thumbnail URL, loads the still thumbnail and, when
 * a GIF URL exists, sets up the animated load. On Wi-Fi or with adapter.pauseImages set, the GIF
 * starts as soon as the thumbnail finishes (GifImageLoadListener). Otherwise a play button appears
 * and the GIF loads only on tap (GifLoadClickListener, GifPlayClickListener). Progress is shared
 * with those listeners through adapter.positionMap and the progress bar's tag.
 */
package com.teltevan.gundem.view.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.NetworkUtils;
import com.teltevan.gundem.tools.util.ScreenUtils;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class GifHolder extends BaseNewsHolder {

    public ProgressBar progressBar;
    public ImageView playButton;
    public ImageView saveIcon;
    public View gifContainer;
    public GifImageView gifView;

    public GifHolder(NewsAdapter adapter, View itemView) {
        super(adapter, itemView);

        progressBar = (ProgressBar) itemView.findViewById(R.id.gif_progress);
        playButton = (ImageView) itemView.findViewById(R.id.gif_play);
        saveIcon = (ImageView) itemView.findViewById(R.id.save_icon);
        gifContainer = itemView.findViewById(R.id.gif_container);
        gifView = (GifImageView) itemView.findViewById(R.id.gif_image_view);

        // The GIF area starts visible; bindGif hides it for items that have no thumbnails.
        gifContainer.setVisibility(View.VISIBLE);
    }

    public void bindNews(NewsModel news) {
        String title = news.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            Spanned sp = Html.fromHtml(title);
            titleView.setText(sp);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // Read state is set both ways because the holder is reused across items.
        if (news.isHasRead()) {
            titleView.setEnabled(false);
        } else {
            titleView.setEnabled(true);
        }
    }

    /**
     * Expects the first thumbnail URL to end in -<width>_<height>; any other shape, or a number
     * that fails to parse, lands in the catch and shows the small1 placeholder.
     */
    final void bindGif(NewsModel model) {

        List<String> images = model.getThumbnails();
        if (images != null && images.size() > 0) {
            gifContainer.setVisibility(View.VISIBLE);
            // Progress is reset first so a recycled holder never keeps the previous item's value
            // unless a saved one is restored below.
            progressBar.setProgress(0);
            String imgUrl = images.get(0);
            String gifUrl = model.getImg_url();
            try {
                // the thumbnail url ends with "-<width>_<height>"
                int index = imgUrl.lastIndexOf("-");
                // For "a-400_300", index points at the last '-', sizeStr becomes "-400_300" and
                // imgUrl "a"; width is then "400" and height "300".
                String sizeStr = imgUrl.substring(index);
                imgUrl = imgUrl.substring(0, index);
                String width = sizeStr.substring(1, sizeStr.indexOf("_"));
                String height = sizeStr.substring(sizeStr.indexOf("_") + 1);
                int gifWidth = Integer.parseInt(width);
                int gifHeight = Integer.parseInt(height);
                ViewGroup.LayoutParams layoutParams;
                // A zero width would divide by zero in the height calculation below, so it falls
                // back to the placeholder.
                if (gifWidth != 0) {
                    layoutParams = gifView.getLayoutParams();
                    // The image takes the screen width minus 36dp and keeps the source ratio: a
                    // 972px width with a 400x300 source gives a height of 972 / 400 * 300 = 729.
                    float gifW = ScreenUtils.getScreenWidth(adapter.activity) - ScreenUtils.dpToPx(adapter.activity, 36);
                    layoutParams.width = (int) gifW;
                    layoutParams.height = (int) (gifW / gifWidth * gifHeight);
                    gifView.setLayoutParams(layoutParams);
                    // The play button gets the same size so it covers the image.
                    playButton.setLayoutParams(layoutParams);
                    playButton.setVisibility(View.GONE);
                    saveIcon.setVisibility(View.GONE);
                    // With no GIF URL only the still image is shown, with no save icon and the
                    // progress bar hidden.
                    if (TextUtils.isEmpty(gifUrl)) {
                        adapter.imageLoader.displayImage(imgUrl, gifView, adapter.imageOptions);
                        progressBar.setTag(imgUrl);
                        progressBar.setVisibility(View.INVISIBLE);
                    } else {
                        saveIcon.setVisibility(View.VISIBLE);
                        int index2 = gifUrl.lastIndexOf("-");
                        // The key is the GIF URL up to its last '-', or the whole URL when there
                        // is none; the full GIF load uses it as its URL, so progress is stored
                        // under it.
                        String key = index2 >= 0 ? gifUrl.substring(0, index2) : gifUrl;
                        Integer progress = adapter.positionMap.get(key);
                        // A saved 0 or 100 means not started or finished, so the bar stays hidden;
                        // a value between them is shown as an unfinished download.
                        if (progress == null || progress == 0 || progress == 100) {
                            progressBar.setVisibility(View.INVISIBLE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(progress);
                        }
                        // Progress listeners compare this tag with their URI, so a reused holder
                        // ignores updates meant for an older item.
                        progressBar.setTag(key);
                        GifImageLoadListener listener = new GifImageLoadListener(this, key);

                        if (NetworkUtils.isWifi(adapter.activity) || adapter.pauseImages) {
                            adapter.imageLoader.displayImage(imgUrl, gifView, adapter.imageOptions, listener);
                        } else {
                            GifPlayClickListener playClickListener = new GifPlayClickListener(this, key);
                            GifLoadClickListener clickListener = new GifLoadClickListener(this, playClickListener);

                            adapter.imageLoader.displayImage(imgUrl, gifView, adapter.imageOptions, clickListener);
                        }
                    }
                } else {
                    gifView.setImageResource(R.drawable.small1);
                }
            } catch (Exception e) {
                gifView.setImageResource(R.drawable.small1);
            }
        } else {
            gifContainer.setVisibility(View.GONE);
        }
        // Unlike bindNews, the title is set from the raw string without HTML parsing.
        if (!TextUtils.isEmpty(model.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(model.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }
    }
}
