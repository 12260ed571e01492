/*
 * Feeds a RecyclerView with a mixed list of news items and native ad entries, on top of
 * FooterLoadAdapter, which puts custom rows before the items and a footer after them. New entries
 * reach the shared items list through prependItems, appendItems, addInsAd and addContentAd.
 * getItemType turns each entry into a numeric view type, built from its model class, style string
 * and thumbnail count. createItemViewHolder inflates a layout for that type and wraps it in a
 * matching holder, and bindItemViewHolder fills that holder in and, for news rows, runs the
 * expand/collapse slide animation. Adapter positions count the custom rows first, so every lookup
 * into items subtracts getCustomViewTypeCount().
 */
package com.teltevan.gundem.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.ImageOptions;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.NetworkUtils;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.tools.util.ScreenUtils;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.activity.DetailActivity;
import com.teltevan.gundem.view.activity.MediaIndexActivity;
import com.teltevan.gundem.view.activity.VideoDetailRecommendActivity;
import com.teltevan.gundem.view.model.FeedModel;
import com.teltevan.gundem.view.model.MatchInfo;
import com.teltevan.gundem.view.model.MobAdContentModel;
import com.teltevan.gundem.view.model.MobAdInsModel;
import com.teltevan.gundem.view.model.NativeAdModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.widget.FooterLoadAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Holder classes get this adapter in their constructors and call back into its package-level
 * helpers, such as shareNews, openNewsDetail, bindMatchInfo and the two ad binders.
 */
public class NewsAdapter extends FooterLoadAdapter {
    /**
     * The hosting activity, used for inflating, for starting detail screens and for the decor view
     * passed to action bindings.
     */
    Activity activity;
    AndroidApplication app;
    NativeAdModel nativeAd;
    private MobAdInsModel insAd;
    private MobAdContentModel contentAd;
    /**
     * Holds NewsModel entries mixed with ad models. Index i here is adapter position i plus
     * getCustomViewTypeCount().
     */
    private ArrayList<FeedModel> items = new ArrayList();
    HashMap<String, Integer> positionMap = new HashMap();
    /**
     * Written only by setImageLoading, where it copies the touching argument.
     */
    boolean pauseImages = false;
    boolean compact = false;
    /**
     * Worked out once in init from the screen width, so it does not follow later rotation or
     * resizing.
     */
    float itemWidth;
    /**
     * Read by animateItem on every bind of a news row. setExpanded changes it and redraws all
     * rows.
     */
    boolean expanded;
    private boolean fullWidth = false;
    /**
     * Measured width of a row's header view, cached by animateItem. Zero means it has not been
     * measured yet.
     */
    private int cachedWidth = 0;
    NewsActionListener actionListener;
    private OnFinishedListener onFinishedListener = null;
    private NewsClickListener newsClickListener = null;
    private NewsShareClickListener shareClickListener = null;
    SourceModel source;
    private LayoutInflater inflater;
    ImageLoader imageLoader;
    DisplayImageOptions imageOptions;
    protected FadeInImageListener fadeInListener;
    com.nostra13.universalimageloader.core.DisplayImageOptions placeholderOptions;
    com.nostra13.universalimageloader.core.DisplayImageOptions errorOptions;
    com.nostra13.universalimageloader.core.DisplayImageOptions emptyOptions;
    com.nostra13.universalimageloader.core.DisplayImageOptions drawableOptions;
    com.nostra13.universalimageloader.core.ImageLoader universalLoader;

    //facebook广告展示位
    private int adPosition = 3;

    private ArrayList<MatchInfo> matches = null;
    //默认为MediaMode
    private boolean mediaMode = true;

    /**
     * Same as the two-argument constructor with compactView false.
     */
    public NewsAdapter(Activity ac) {
        this.init(ac, false, false);
    }

    /**
     * compactView picks the compact layouts in inflateLayout and a narrower itemWidth. Both
     * constructors pass fullWidth as false.
     */
    public NewsAdapter(Activity ac, boolean compactView) {
        this.init(ac, compactView, false);
    }

    /**
     * Refreshes adapter position 0 only, not the whole list.
     */
    public void setSource(SourceModel source) {
        this.source = source;
        this.notifyItemChanged(0);
    }

    public void setNewsClickListener(NewsClickListener listener) {
        this.newsClickListener = listener;
    }

    public void setShareClickListener(NewsShareClickListener listener) {
        this.shareClickListener = listener;
    }

    public void setActionListener(NewsActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Must run before any other method, since it sets up the inflater, the image options and the
     * sizes used while binding.
     */
    private void init(Activity ac, boolean compactView, boolean fullWidth) {
        this.app = (AndroidApplication) ac.getApplication();
        this.activity = ac;
        this.compact = compactView;
        this.fullWidth = fullWidth;
        // Builds the inflater from the activity, so inflated rows take the activity's theme.
        this.inflater = LayoutInflater.from(this.activity);
        this.errorOptions = ImageOptions.errorOptions();
        this.placeholderOptions = ImageOptions.placeholderOptions();
        this.emptyOptions = ImageOptions.emptyOptions();
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inSampleSize = 2;
        this.drawableOptions = ImageOptions.drawableOptions(this.app.getResources().getDrawable(R.drawable.ic_video_play));
        this.imageLoader = ImageLoader.getInstance();
        // Images loaded with these options skip the memory cache but are cached on disk. They
        // decode as RGB_565, which takes half the memory of ARGB_8888, and the view is cleared
        // before each load, so a recycled row never shows its old image.
        this.imageOptions = new DisplayImageOptions.Builder().cacheInMemory(false).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true).resetViewBeforeLoading(true).build();
        this.universalLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        this.fadeInListener = new FadeInImageListener();
        // Screen width minus a fixed margin. With a 1080 px screen at density 3, compact gives
        // 1080 - 96 = 984 px and normal gives 1080 - 60 = 1020 px.
        float screenWidth = (float) ScreenUtils.getScreenWidth(this.app);
        if (compactView) {
            this.itemWidth = screenWidth - ScreenUtils.dpToPx(this.app, 32.0F);
        } else {
            this.itemWidth = screenWidth - ScreenUtils.dpToPx(this.app, 20.0F);
        }
        // Replaces the field's initial value with a number read from preferences under the config
        // string key, with 4 passed as the fallback argument. addInsAd and addContentAd insert ads
        // at this index of items.
        this.adPosition = PrefsUtil.getInt(this.app, this.app.getString(R.string.config), 4);
    }

    public void setOnFinishedListener(OnFinishedListener listener) {
        this.onFinishedListener = listener;
    }

    /**
     * Does nothing for holders without a card view. Both branches build a 200 ms header animation
     * and nest the card animation inside it, so the two run at the same time.
     */
    private void animateItem(NewsViewHolder holder, NewsModel item) {
        if (holder.card != null) {
            // The width is measured only once and then reused. If the first measurement is still
            // 0, for example before layout, it is tried again on the next call.
            if (this.cachedWidth == 0) {
                this.cachedWidth = holder.headerView.getMeasuredWidth();
            }

            com.nineoldandroids.animation.AnimatorSet headerSet = new com.nineoldandroids.animation.AnimatorSet();
            com.nineoldandroids.animation.AnimatorSet cardSet = new com.nineoldandroids.animation.AnimatorSet();
            headerSet.setDuration(200L);
            cardSet.setDuration(200L);
            // Expanded: the header starts fully transparent and is made visible, then fades in
            // while the card slides left. With cachedWidth 300 the card moves to x = -320.
            if (this.expanded) {
                com.nineoldandroids.view.ViewHelper.setAlpha(holder.headerView, 0.0F);
                holder.headerView.setVisibility(View.VISIBLE);
                headerSet.playTogether(new com.nineoldandroids.animation.Animator[]{com.nineoldandroids.animation.ObjectAnimator.ofFloat(holder.headerView, "alpha", new float[]{1.0F})});
                cardSet.playTogether(new com.nineoldandroids.animation.Animator[]{com.nineoldandroids.animation.ObjectAnimator.ofFloat(holder.card, "translationX", new float[]{(float) (-this.cachedWidth - 20)})});
                // While expanded, a click on the header removes this item through
                // NewsRemoveClickListener.
                holder.headerView.setOnClickListener(new NewsRemoveClickListener(this, holder, item));
            } else {
                // Collapsed: the header fades out and the card slides back to x = 0. The listener
                // is attached to the header set, so it runs when the combined animation ends.
                headerSet.playTogether(new com.nineoldandroids.animation.Animator[]{com.nineoldandroids.animation.ObjectAnimator.ofFloat(holder.headerView, "alpha", new float[]{0.0F})});
                cardSet.playTogether(new com.nineoldandroids.animation.Animator[]{com.nineoldandroids.animation.ObjectAnimator.ofFloat(holder.card, "translationX", new float[]{0.0F})});
                headerSet.addListener(new HideOnEndListener(this, holder));
            }

            // The card set is added to the header set, so starting headerSet also starts cardSet.
            headerSet.playTogether(new com.nineoldandroids.animation.Animator[]{cardSet});
            headerSet.start();
        }

    }

    /**
     * Clears the backing list without notifying RecyclerView. Call reset or notifyDataSetChanged
     * afterwards.
     */
    public void clearItems() {
        this.items.clear();
    }

    /**
     * Starts over for a new list: the footer goes back to its normal state, so loading is allowed
     * again, and every row is redrawn.
     */
    public void reset() {
        setFooterState(0);
        notifyDataSetChanged();
    }

    /**
     * The listener hears about the removal, with -1 as the action, before the item leaves the
     * list. The layout position is turned into an items index by subtracting the custom row count.
     */
    public void removeItem(NewsViewHolder holder, NewsModel item) {
        if (this.actionListener != null) {
            this.actionListener.onAction(item, -1);
        }

        this.items.remove(holder.getLayoutPosition() - this.getCustomViewTypeCount());
        // When the last item goes and a finish listener is set, the listener runs and the whole
        // list is redrawn. Otherwise only the one removed row is animated out. The toast is shown
        // in every case.
        if (this.getDataCount() == 0 && this.onFinishedListener != null) {
            this.onFinishedListener.onFinished();
            this.notifyDataSetChanged();
        } else {
            this.notifyItemRemoved(holder.getLayoutPosition());
        }

        ToastUtils.show(this.app, R.string.news_removed);
    }

    /**
     * position is the adapter position; getFeedItem skips the custom rows shown before the items.
     * Only news items are marked. An exception from the refresh call is printed and not rethrown.
     */
    public void markAsRead(int position) {
        FeedModel e = this.getFeedItem(position);
        if (e instanceof NewsModel) {
            ((NewsModel) e).setHasRead(1);
            try {
                this.notifyItemChanged(position);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * position is ignored. The cast works because every news holder bound before this call extends
     * NewsViewHolder.
     */
    private void animateHolder(RecyclerView.ViewHolder holder, NewsModel item, int position) {
        this.animateItem((NewsViewHolder) holder, item);
    }

    /**
     * Each view type maps to a layout, and most types have a compact version. In compact mode
     * types 11, 15 and 16 return null, which makes createItemViewHolder return null. Types 5, 13
     * and any unknown type fall to the no-image layout. The layouts are inflated with no parent,
     * so their root layout params are not kept.
     */
    private View inflateLayout(int viewType) {
        View v = null;
        switch (viewType) {
            case 0:
                v = this.compact ? this.inflater.inflate(R.layout.article_one_item_card_compact, (ViewGroup) null) : this.inflater.inflate(R.layout.article_one_item_card, (ViewGroup) null);
                break;
            case 1:
            // Types 1 and 8 share this layout. createItemViewHolder tells them apart by the aspect
            // ratio it sets.
            case 8:
                v = this.compact ? this.inflater.inflate(R.layout.article_large_item_card_compact, (ViewGroup) null) : this.inflater.inflate(R.layout.article_large_item_card, (ViewGroup) null);
                break;
            case 2:
                v = this.compact ? this.inflater.inflate(R.layout.article_multi_item_card_compact, (ViewGroup) null) : this.inflater.inflate(R.layout.article_multi_item_card, (ViewGroup) null);
                break;
            case 3:
                v = this.inflater.inflate(R.layout.list_item_gif, (ViewGroup) null);
                break;
            case 4:
                v = this.inflater.inflate(R.layout.list_item_article_text, (ViewGroup) null);
                break;
            case 6:
                v = this.compact ? this.inflater.inflate(R.layout.list_item_article_two_image_compact, (ViewGroup) null) : this.inflater.inflate(R.layout.list_item_article_two_image, (ViewGroup) null);
                break;
            case 7:
                v = this.compact ? this.inflater.inflate(R.layout.list_item_article_three_image_compact, (ViewGroup) null) : this.inflater.inflate(R.layout.list_item_article_three_image, (ViewGroup) null);
                break;
            case 9:
                v = this.inflater.inflate(R.layout.list_item_news_qa, (ViewGroup) null);
                break;
            case 10:
                v = this.compact ? this.inflater.inflate(R.layout.list_item_article_one_image_compact, (ViewGroup) null) : this.inflater.inflate(R.layout.list_item_article_one_image, (ViewGroup) null);
                break;
            case 11:
                if (!this.compact) {
                    v = this.inflater.inflate(R.layout.list_item_ad_article, (ViewGroup) null);
                }
                break;
            case 12:
                v = inflater.inflate(R.layout.list_item_media_video, null);
                break;
            case 14:
                v = this.inflater.inflate(R.layout.list_item_articles, (ViewGroup) null);
                break;
            case 15:
                if (!this.compact) {
                    v = this.inflater.inflate(R.layout.list_item_mob_article, (ViewGroup) null);
                }
                break;
            case 16:
                if (!this.compact) {
                    v = this.inflater.inflate(R.layout.list_item_nativeins_article, (ViewGroup) null);
                }
                break;
            case 17:
                v = this.inflater.inflate(R.layout.article_social_media, (ViewGroup) null);
                break;
            case 18:
                v = this.inflater.inflate(R.layout.article_social_media_alt, (ViewGroup) null);
                break;
            default:
                v = this.compact ? this.inflater.inflate(R.layout.article_no_image_item_card_compact, (ViewGroup) null) : this.inflater.inflate(R.layout.article_no_image_item_card, (ViewGroup) null);
        }

        return v;
    }

    /**
     * True as soon as any entry is present, ads included.
     */
    public boolean hasItems() {
        return this.items.size() > 0;
    }

    /**
     * Walks newsList from last to first and inserts each item at index 0, so the batch ends up at
     * the top in its own order. With items [B, C] and newsList [A, B], the result is [A, B, C].
     */
    public void prependItems(List<NewsModel> newsList) {
        for (int i = newsList.size() - 1; i >= 0; --i) {
            NewsModel item = newsList.get(i);
            // An entry that is already present is taken out first, so it moves to the top and is
            // not duplicated. contains and remove use NewsModel.equals.
            if (this.items.contains(item)) {
                this.items.remove(item);
            }

            // Items that are not supported are still removed from their old place but are not put
            // back, so a prepend can drop a row.
            if (item.isSupport()) {
                this.items.add(0, item);
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * Adds only supported items that are not already present, and keeps their order. Only the rows
     * actually added are counted in the insert notification.
     */
    public void appendItems(List<NewsModel> newsList) {
        // Taken before anything is added: one less than the adapter's item count at that moment.
        int start = this.getItemCount() - 1;
        int count = 0;

        for (int i = 0; i < newsList.size(); ++i) {
            NewsModel item = newsList.get(i);
            if (item.isSupport() && !this.items.contains(item)) {
                this.items.add(item);
                ++count;
            }
        }

        this.notifyItemRangeInserted(start, count);
    }

    /**
     * Reads the last entry as a NewsModel and returns 0 for an empty list. The same holds for the
     * notification and collection variants below.
     */
    public long getLastDisplayTime() {
        if (this.items.size() > 0) {
            NewsModel item = (NewsModel) this.items.get(this.items.size() - 1);
            return item.getDisplay_time();
        } else {
            return 0L;
        }
    }

    public long getLastNotificationTime() {
        if (this.items.size() > 0) {
            NewsModel item = (NewsModel) this.items.get(this.items.size() - 1);
            return item.getNotification_time();
        } else {
            return 0L;
        }
    }

    public long getLastCollectionTime() {
        if (this.items.size() > 0) {
            NewsModel item = (NewsModel) this.items.get(this.items.size() - 1);
            // The collection time is a boxed Long and is unboxed here.
            return item.getCollection_time().longValue();
        } else {
            return 0L;
        }
    }

    /**
     * Uses the first entry when it is a NewsModel, otherwise the second. Returns 0 when neither is
     * news or the list is empty.
     */
    public long getFirstDisplayTime() {
        long time = 0L;
        if (this.items.size() > 0) {
            if (this.items.get(0) instanceof NewsModel) {
                time = ((NewsModel) this.items.get(0)).getDisplay_time();
            } else if (this.items.get(1) instanceof NewsModel) {
                time = ((NewsModel) this.items.get(1)).getDisplay_time();
            }
        }
        return time;
    }

    /**
     * Stores the ad, but puts it into the list only when items already holds at least 6 entries.
     * Each call inserts another entry, and nothing checks for an ad already in the list.
     */
    public synchronized void addInsAd(MobAdInsModel ad) {
        Log.d("loadMobAd", "addNativeAd" + (ad != null ? ad.getNativeAppInstallAd() : null));
        if (null != ad) {
            insAd = ad;
            if (null != this.items && items.size() >= 6) {
                Log.d("loadMobAd", "isNull " + ad.toString());
                items.add(adPosition, ad);
                Logger.info("Facebook AD", "Adapter: Get 成功,List Size:" + items.size());
                // Adds the custom row count to turn the items index into an adapter position. With
                // adPosition 4 and one custom row, row 5 is announced.
                notifyItemInserted(adPosition + this.getCustomViewTypeCount());
            }
        }
    }

    //添加Mob Content 广告
    public synchronized void addContentAd(MobAdContentModel ad) {
        // Works like addInsAd, but for a content ad, which getItemType maps to type 15 instead of
        // 16.
        Log.d("loadMobAd", "addNativeAd");
        if (null != ad) {
            contentAd = ad;
            if (null != this.items && items.size() >= 6) {
                items.add(adPosition, ad);
                Log.d("loadMobAd", "isNull " + items.size());
                Logger.info("Facebook AD", "Adapter: Get 成功,List Size:" + items.size());
                notifyItemInserted(adPosition + this.getCustomViewTypeCount());
            }
        }
    }

    /**
     * Returns null whenever inflateLayout gives no view, which happens for the ad types in compact
     * mode.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        View ca = this.inflateLayout(viewType);
        if (ca == null) {
            return null;
        } else {
            Object holder = null;
            switch (viewType) {
                case 0:
                    holder = new SmallImageHolder(this, ca);
                    break;
                case 1:
                    // Types 1 and 8 use the same holder class and layout and differ only in the
                    // aspect ratio passed here, 2 for type 1 and 3 for type 8.
                    holder = new SingleImageHolder(this, ca);
                    ((SingleImageHolder) holder).setAspectRatio(2);
                    break;
                case 2:
                    holder = new TripleImageHolder(this, ca);
                    break;
                case 3:
                    holder = new GifHolder(this, ca);
                    break;
                case 4:
                    holder = new TextNewsHolder(this, ca);
                    break;
                case 6:
                    holder = new NewsTwoImageHolder(this, ca);
                    break;
                case 7:
                    holder = new ThreeImageHolder(this, ca);
                    break;
                case 8:
                    holder = new SingleImageHolder(this, ca);
                    ((SingleImageHolder) holder).setAspectRatio(3);
                    break;
                case 9:
                    holder = new NewsTextViewHolder(this, ca);
                    break;
                case 10:
                    holder = new OneImageHolder(this, ca);
                    break;
                case 11:
                    holder = new AdViewHolder(this, ca);
                    break;
                case 12:
                    holder = new NewsVideoHolder(this, ca);
                    break;
                case 14:
                    holder = new NewsSingleImageHolder(this, ca);
                    break;
                case 15:
                    holder = new MobAdHolder(this, ca);
                    break;
                case 16:
                    holder = new NativeAdHolder(this, ca);
                    break;
                case 17:
                    holder = new SocialNewsHolder(this, ca);
                    break;
                case 18:
                    holder = new SocialNewsAltHolder(this, ca);
                    break;
                // Type 5, and any type without its own case, gets the text-only holder.
                default:
                    holder = new TextOnlyNewsHolder(this, ca);
            }

            return (RecyclerView.ViewHolder) holder;
        }
    }

    /**
     * Builds the rows shown before the feed items. 1001 shows the match list and 1002 shows the
     * source. Unknown types return null. Unlike item rows, these are inflated against the parent
     * without attaching, so their layout params are kept.
     */
    @Override
    public RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1001: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_match, parent, false);
                holder = new MatchViewHolder(this, v);
            }
            break;
            case 1002: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_source_big, parent, false);
                holder = new SourceViewHolder(this, v);
            }
            break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is looked up again here, since only the position is passed in.
        int viewType = this.getItemViewType(position);
        switch (viewType) {
            case 1001: {
                MatchViewHolder matchHolder = (MatchViewHolder) holder;
                matchHolder.applyTheme(app);
                // matches stays null until setMatches is called, and it is passed on as it is.
                matchHolder.bindMatches(matches);
            }
            break;
            case 1002: {
                SourceViewHolder sourceHolder = (SourceViewHolder) holder;
                sourceHolder.bindData();
                sourceHolder.applyTheme(app);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Returns null for custom rows, for the footer and for any position outside the list. With one
     * custom row, position 0 gives null and position 1 gives items[0].
     */
    public FeedModel getFeedItem(int position) {
        // skip the custom views shown before the feed items
        position -= this.getCustomViewTypeCount();

        return this.items != null && this.items.size() != 0 && position >= 0 && position < this.items.size() ? this.items.get(position) : null;
    }

    /**
     * The three ad types bind only if the holder has the matching class. For news, each type
     * updates the theme, binds the news and then adds tags or actions. Type 0 binds before
     * updating the theme, while the others update the theme first.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedModel fm = this.getFeedItem(position);
        // getItemType reads the same entry again, so fm and type always describe the same item.
        int type = this.getItemType(position);
        Log.d("loadMobAd", "loadMobAd position " + position + "\n" + "loadMobAd type " + type);
        if (type == 11) {
            if (holder instanceof AdViewHolder) {
                AdViewHolder adHolder = (AdViewHolder) holder;
                adHolder.bindAd((NativeAdModel) fm);
                adHolder.applyTheme(app);
            }
        } else if (type == 15) {
            if (holder instanceof MobAdHolder) {
                MobAdHolder mobAdHolder = (MobAdHolder) holder;
                mobAdHolder.bindAd((MobAdContentModel) fm);
                mobAdHolder.applyTheme(this.app);
            }
        } else if (type == 16) {
            if (holder instanceof NativeAdHolder) {
                NativeAdHolder natAdHolder = (NativeAdHolder) holder;
                natAdHolder.bindNativeAd((MobAdInsModel) fm);
                natAdHolder.applyTheme(this.app);
            }
        } else if (fm instanceof NewsModel) {
            NewsModel news = (NewsModel) fm;
            // A news ad reports its display through the click listener once. The status is cleared
            // before the call, so later rebinds of this row skip it as long as canSendShow follows
            // that status.
            if (news.isAd() && news.canSendShow()) {
                news.setAd_show_status(false);
                this.newsClickListener.onNewsClick(news);
            }
            NewsViewHolder itemHolder;
            switch (type) {
                case 0:
                    if (holder instanceof SmallImageHolder) {
                        itemHolder = (SmallImageHolder) holder;
                        itemHolder.bindNews(news);
                        ((SmallImageHolder) itemHolder).updateTheme(this.app);
                        ((SmallImageHolder) itemHolder).bindTags(news);
                    }
                    break;
                case 1:
                    if (holder instanceof SingleImageHolder) {
                        itemHolder = (SingleImageHolder) holder;
                        ((SingleImageHolder) itemHolder).updateTheme(this.app);
                        itemHolder.bindNews(news);
                        ((SingleImageHolder) itemHolder).bindTags(news);
                    }
                    break;
                case 2:
                    if (holder instanceof TripleImageHolder) {
                        itemHolder = (TripleImageHolder) holder;
                        ((TripleImageHolder) itemHolder).updateTheme(this.app);
                        itemHolder.bindNews(news);
                        ((TripleImageHolder) itemHolder).bindTags(news);
                    }
                    break;
                case 3:
                    if (holder instanceof GifHolder) {
                        // The GIF and text holders get the activity's decor view along with the
                        // news for their action bindings.
                        itemHolder = (GifHolder) holder;
                        ((GifHolder) itemHolder).updateTheme(this.app);
                        ((GifHolder) itemHolder).bindNews(news);
                        ((GifHolder) itemHolder).bindGif(news);
                        ((GifHolder) itemHolder).bindActions(news, activity.getWindow().getDecorView());
                    }
                    break;
                case 4:
                    if (holder instanceof TextNewsHolder) {
                        itemHolder = (TextNewsHolder) holder;
                        ((TextNewsHolder) itemHolder).updateTheme(this.app);
                        itemHolder.bindNews(news);
                        ((TextNewsHolder) itemHolder).bindActions(news, activity.getWindow().getDecorView());
                    }
                    break;
                case 5:
                    if (holder instanceof TextOnlyNewsHolder) {
                        itemHolder = (TextOnlyNewsHolder) holder;
                        ((TextOnlyNewsHolder) itemHolder).updateTheme(this.app);
                        itemHolder.bindNews(news);
                        ((TextOnlyNewsHolder) itemHolder).bindTags(news);
                    }
                    break;
                case 6:
                    if (holder instanceof NewsTwoImageHolder) {
                        itemHolder = (NewsTwoImageHolder) holder;
                        ((NewsTwoImageHolder) itemHolder).updateTheme(this.app);
                        itemHolder.bindNews(news);
                        ((NewsTwoImageHolder) itemHolder).bindTags(news);
                    }
                    break;
                case 7:
                    if (holder instanceof ThreeImageHolder) {
                        itemHolder = (ThreeImageHolder) holder;
                        ((ThreeImageHolder) itemHolder).updateTheme(this.app);
                        itemHolder.bindNews(news);
                        ((ThreeImageHolder) itemHolder).bindTags(news);
                    }
                    break;
                case 8:
                    if (holder instanceof SingleImageHolder) {
                        itemHolder = (SingleImageHolder) holder;
                        ((SingleImageHolder) itemHolder).updateTheme(this.app);
                        itemHolder.bindNews(news);
                        ((SingleImageHolder) itemHolder).bindTags(news);
                    }
                    break;
                case 9:
                    if (holder instanceof NewsTextViewHolder) {
                        itemHolder = (NewsTextViewHolder) holder;
                        ((NewsTextViewHolder) itemHolder).updateTheme(this.app);
                        itemHolder.bindNews(news);
                        ((NewsTextViewHolder) itemHolder).bindActions(news, activity.getWindow().getDecorView());
                    }
                    break;
                case 10:
                    if (holder instanceof OneImageHolder) {
                        itemHolder = (OneImageHolder) holder;
                        ((OneImageHolder) itemHolder).updateTheme(this.app);
                        itemHolder.bindNews(news);
                        ((OneImageHolder) itemHolder).bindTags(news);
                    }
                    break;
                // Video rows return here, so they skip animateHolder and never take part in the
                // expand/collapse slide.
                case 12:
                    if (holder instanceof NewsVideoHolder) {
                        NewsVideoHolder videoHolder = (NewsVideoHolder) holder;
                        videoHolder.bind(news, position);
                    }
                    return;

                case 14:
                    if (holder instanceof NewsSingleImageHolder) {
                        itemHolder = (NewsSingleImageHolder) holder;
                        ((NewsSingleImageHolder) itemHolder).updateTheme(this.app);
                        itemHolder.bindNews(news);
                        ((NewsSingleImageHolder) itemHolder).bindTags(news);
                    }
                    break;
                // Both social holders use applyLayout in place of updateTheme and bind no tags.
                case 17:
                    if (holder instanceof SocialNewsHolder) {
                        itemHolder = (SocialNewsHolder) holder;
                        ((SocialNewsHolder) itemHolder).bindNews(news);
                        ((SocialNewsHolder) itemHolder).applyLayout(app);
                    }
                    break;
                case 18:
                    if (holder instanceof SocialNewsAltHolder) {
                        itemHolder = (SocialNewsAltHolder) holder;
                        ((SocialNewsAltHolder) itemHolder).bindNews(news);
                        ((SocialNewsAltHolder) itemHolder).applyLayout(app);
                    }
                    break;
                default:
                    break;
            }
            // Runs for every non-video news row, including types with no case above, so the holder
            // has to be a NewsViewHolder.
            animateHolder(holder, news, position);
        }
    }

    /**
     * Does nothing when shareClickListener is not set.
     */
    void shareNews(NewsModel item) {
        if (this.shareClickListener != null) {
            this.shareClickListener.onNewsShare(item);
        }

    }

    /**
     * Ads are picked by model class and news by style_type. A layout that needs images falls back
     * to type 5 when there are too few thumbnails. For example, three_image with 2 thumbnails
     * gives 5, and two_image with 1 thumbnail gives 0.
     */
    @Override
    public int getItemType(int position) {
        int type = 5;
        FeedModel fm = this.getFeedItem(position);
        if (fm instanceof NativeAdModel) {
            type = 11;
        } else if (fm instanceof MobAdContentModel) {
            Log.d("TAG", "MobAdContentModel " + position);
            type = 15;
        } else if (fm instanceof MobAdInsModel) {
            Log.d("TAG", "MobAdInsModel " + position);
            type = 16;
        } else {
            // Every entry that is not one of the three ad classes is read as a NewsModel.
            NewsModel news = (NewsModel) fm;
            String styleType = news.getStyle_type();
            List<String> thumbnailStrings = news.getThumbnails();
            // A missing or empty style sends the row to the text-only type without looking at
            // thumbnails.
            if (TextUtils.isEmpty(styleType)) {
                type = 5;
            } else {
                switch (styleType) {
                    case "single_image":
                        type = thumbnailStrings.size() > 0 ? 0 : 5;
                        break;
                    case "big_image":
                        type = thumbnailStrings.size() > 0 ? 1 : 5;
                        break;
                    case "media_big_image":
                        type = thumbnailStrings.size() > 0 ? 17 : 5;
                        break;
                    case "video_media_big_image":
                        type = thumbnailStrings.size() > 0 ? 18 : 5;
                        break;
                    case "three_image":
                        type = thumbnailStrings.size() > 2 ? 2 : 5;
                        break;
                    case "two_image":
                        // Two or more thumbnails give the two-image type, exactly one gives the
                        // small-image type, and none gives type 5.
                        type = thumbnailStrings.size() > 1 ? 6 : thumbnailStrings.size() > 0 ? 0 : 5;
                        break;
                    case "pro_big_image":
                        type = thumbnailStrings.size() > 0 ? 8 : 5;
                        break;
                    case "photo_three_image":
                        type = thumbnailStrings.size() > 2 ? 7 : 5;
                        break;
                    case "photo_big_image":
                        type = thumbnailStrings.size() > 0 ? 10 : 5;
                        break;
                    case "qa":
                        type = 9;
                        break;
                    case "comic":
                        type = 3;
                        break;
                    case "text":
                        type = 4;
                        break;
                    case "video_big_image":
                        // Channel 3000 picks the video type. Any other channel gets type 1 without
                        // a thumbnail check.
                        type = 3000 == news.getChannelId() ? 12 : 1;
                        break;
                    case "video_small_image":
                        // Channel 3000 picks the video type. Otherwise one or more thumbnails give
                        // type 14 and none give type 5.
                        type = 3000 == news.getChannelId() ? 12 : thumbnailStrings.size() > 0 ? 14 : 5;
                        break;
                    default:
                        // An unknown style string is typed by thumbnail count alone.
                        type = this.typeForImageCount(thumbnailStrings);
                }
            }
        }
        return type;
    }

    /**
     * 0 URLs give 5, 1 gives 0, 2 give 6, and 3 or more keep the initial 2.
     */
    private int typeForImageCount(List<String> imageUrls) {
        int ret = 2;
        switch (imageUrls.size()) {
            case 0:
                ret = 5;
                break;
            case 1:
                ret = 0;
                break;
            case 2:
                ret = 6;
        }

        return ret;
    }

    /**
     * Redraws every row, so each bound news row runs animateItem again with the new flag.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.notifyDataSetChanged();
    }

    /**
     * Counts ad entries too, and returns 0 for a null or empty list.
     */
    @Override
    public int getDataCount() {
        return this.items != null && this.items.size() != 0 ? this.items.size() : 0;
    }

    /**
     * A full redraw rebinds the match row along with everything else. Passing null is allowed and
     * is handed to MatchViewHolder as it is.
     */
    public void setMatches(ArrayList<MatchInfo> matches) {
        this.matches = matches;
        this.notifyDataSetChanged();
    }

    /**
     * Fills the status, date, time and score views from the match status. Statuses other than 0, 1
     * and 2 change nothing, so a recycled row keeps whatever it showed before. The formats use the
     * default locale and time zone.
     */
    final void bindMatchInfo(MatchInfo matchInfo, TextView statusView, TextView playDateView, TextView playTimeView, TextView scoreView) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        // Only status 1 marks the status view as selected, which lets its drawable state differ
        // for live matches.
        switch (matchInfo.getMatch_status()) {
            case 0: {
                //Not started
                statusView.setText("Canlı");
                // play_time is in seconds and Date takes milliseconds, so it is multiplied by
                // 1000. A value of 90 becomes 90000 ms.
                String playDate = dateFormat.format(new Date(matchInfo.getPlay_time() * 1000L));
                String playTime = timeFormat.format(new Date(matchInfo.getPlay_time() * 1000L));
                playDateView.setText(playDate);
                playTimeView.setText(playTime);
                playDateView.setVisibility(View.VISIBLE);
                playTimeView.setVisibility(View.VISIBLE);
                // INVISIBLE, not GONE, keeps the score's space, so rows keep the same width
                // whichever views are shown.
                scoreView.setVisibility(View.INVISIBLE);
                statusView.setSelected(false);
            }
            break;
            case 1: {
                //Live
                playDateView.setVisibility(View.INVISIBLE);
                playTimeView.setVisibility(View.INVISIBLE);
                scoreView.setVisibility(View.VISIBLE);
                scoreView.setText(matchInfo.getHost_team_score() + " - " + matchInfo.getGuest_team_score());
                statusView.setSelected(true);
                statusView.setText("Canlı");
            }
            break;
            case 2: {
                //Ended
                playDateView.setVisibility(View.INVISIBLE);
                playTimeView.setVisibility(View.INVISIBLE);
                scoreView.setVisibility(View.VISIBLE);
                scoreView.setText(matchInfo.getHost_team_score() + " - " + matchInfo.getGuest_team_score());
                statusView.setText("Bitti");
                statusView.setSelected(false);
            }
            break;
        }
    }

    /**
     * Off Wi-Fi, stop and the loader flag move in opposite directions; the one ImageLoader
     * instance serves imageOptions too. On Wi-Fi, neither is changed. pauseImages always follows
     * touching.
     */
    public void setImageLoading(boolean stop, boolean touching) {

        if (!NetworkUtils.isWifi(this.app)) {
            if (!stop) {
                this.universalLoader.denyNetworkDownloads(true);
            } else {
                this.universalLoader.denyNetworkDownloads(false);
            }
        } else {
            Logger.info("FeedAdapter", "当前 Wifi 环境下");
        }


        this.pauseImages = touching;
    }

    /**
     * News rows use their own id. Ads and custom rows fall back to the base class.
     */
    @Override
    public long getItemId(int position) {
        FeedModel object = this.getFeedItem(position);
        return object instanceof NewsModel ? ((NewsModel) object).getId() : super.getItemId(position);
    }

    /**
     * First registers each child view found by id as one of the ad view's asset views, then fills
     * headline, body, call to action and icon from the ad. Only the first image is shown when
     * there is any.
     */
    void bindAppInstallAd(com.google.android.gms.ads.formats.NativeAppInstallAd ad, NativeAppInstallAdView adView, LinearLayout adInflator) {
        adView.setHeadlineView(adInflator.findViewById(R.id.appinstall_headline));
        adView.setImageView(adInflator.findViewById(R.id.appinstall_image));
        adView.setBodyView(adInflator.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adInflator.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adInflator.findViewById(R.id.appinstall_app_icon));
        adView.setStarRatingView(adInflator.findViewById(R.id.appinstall_stars));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
        List<com.google.android.gms.ads.formats.NativeAd.Image> image = ad.getImages();
        if (image.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(image.get(0).getDrawable());
        }

        // With no rating the stars are hidden and keep their space. Otherwise the rating is parsed
        // from its string form and shown as a float.
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating((float) Double.parseDouble(ad.getStarRating().toString()));
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The ad is attached last, after all its asset views are registered and filled.
        adView.setNativeAd(ad);
    }

    /**
     * Same steps as bindAppInstallAd for a content ad: headline, body, advertiser and the first
     * image, with no icon or rating.
     */
    void bindContentAd(com.google.android.gms.ads.formats.NativeContentAd ad, NativeContentAdView adView, LinearLayout adInflator) {
        adView.setHeadlineView(adInflator.findViewById(R.id.mobGravitytv));
        adView.setImageView(adInflator.findViewById(R.id.mobClicktv));
        adView.setBodyView(adInflator.findViewById(R.id.mobTextmsgtv));
        adView.setAdvertiserView(adInflator.findViewById(R.id.mobDetailstv));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
        List<com.google.android.gms.ads.formats.NativeAd.Image> image = ad.getImages();
        if (image.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(image.get(0).getDrawable());
        }

        adView.setNativeAd(ad);
    }

    /**
     * Changes only the next openNewsDetail call and triggers no redraw.
     */
    public void setMediaMode(boolean mediaMode) {
        this.mediaMode = mediaMode;
    }

    /**
     * In media mode both branches open the source's media index with request code 1002. Without
     * media mode, a tap from a match opens the video screen only when the data type contains
     * "video", and otherwise starts nothing. Any other tap opens the detail screen.
     */
    void openNewsDetail(NewsModel item, boolean bFromMatch) {
        if (bFromMatch) {
            if (mediaMode) {
                Intent iVideo = MediaIndexActivity.createIntent(activity, item.getSource_id());
                activity.startActivityForResult(iVideo, 1002);
            } else {
                if (item.getData_type().contains("video")) {
                    Intent iVideo = VideoDetailRecommendActivity.createIntent(activity, item, 1000);
                    activity.startActivity(iVideo);
                }
            }
        } else {
            if (mediaMode) {
                Intent iVideo = MediaIndexActivity.createIntent(activity, item.getSource_id());
                activity.startActivityForResult(iVideo, 1002);
            } else {
                // The detail intent gets the item id twice: as a creation argument and as the
                // "push_id" extra.
                Intent i = DetailActivity.createIntent(activity, item.getId(), 0, "");
                i.putExtra("push_id", item.getId());
                activity.startActivity(i);
            }
        }
    }
}
