/*
 * Carries one news item between the server, the news table and the detail pages. Most accessors
 * only read or write their field; getTag_str serializes the tags with Gson on each call, isHasRead
 * turns the stored int into a boolean, and isAd reads the ad id. isSupport and openFeed share the
 * data-type rules: any type containing "video" goes to the video page, "gallery" to the gallery
 * and "topic" to the topic page, and anything else to the article page. Since equality and hashing
 * read only id, a set or list lookup treats a freshly loaded copy and a stale one with the same id
 * as the same item.
 */
package com.teltevan.gundem.view.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.teltevan.gundem.view.activity.DetailActivity;
import com.teltevan.gundem.view.activity.GalleryDetailActivity;
import com.teltevan.gundem.view.activity.VideoDetailRecommendActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One news item as the server sends it (feed rows, details, search results, ads), plus the local
 * state the app adds: channel, read, liked, disliked and collected flags, collection time and the
 * JSON strings the news table stores. Two items are equal when their ids are.
 */
public class NewsModel implements FeedModel, Serializable {

    /**
     * Compared against data_type: news, gallery and topic must match exactly, while video is
     * matched as a substring, so any data type that contains it counts as video.
     */
    public static final String TYPE_NEWS = "news";
    public static final String TYPE_GALLERY = "gallery";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_TOPIC = "topic";

    /**
     * The only field read by equals and hashCode.
     */
    private long id;
    private String title;
    private String source;
    private long source_id;
    private SourceModel source_info;
    private String url;
    private String content;
    private String content_type;
    /**
     * Drives isSupport and openFeed; content_type and the int type are not consulted there.
     */
    private String data_type;
    private String style_type;
    private int type;
    private String img_url;
    private int imgnum;
    /**
     * The server's lists; piclistStr and gallerylistStr hold the same data as JSON for the table,
     * and setting one form does not update the other.
     */
    private ArrayList<String> thumbnails;
    private ArrayList<GalleryItemModel> photos;
    private ArrayList<NewsTagModel> tag;
    private String category;
    private int category_id;
    private String find_id;
    private int publish_time;
    private long display_time;
    private long notification_time;
    private int like_count;
    private int dislike_count;
    private int comment_count;
    private int read_count;
    private int duration;
    private String ad_id;
    /**
     * A nested NewsModel, so serializing an item also serializes its detail and whatever that
     * detail holds.
     */
    private NewsModel detail;

    private int channelId;
    private String channelName;
    /**
     * Kept as an int to match the table column; isHasRead tests for exactly 1, so any other value,
     * such as 0 or 2, reads as unread.
     */
    private int hasRead;
    private boolean liked;
    private boolean disliked;
    private boolean collected;
    /**
     * Primitive, so it is 0 until set; the getter boxes it into a Long.
     */
    private long collection_time;
    /**
     * The thumbnails and photos as JSON, in the form the news table stores them.
     */
    private String piclistStr;
    private String gallerylistStr;
    /**
     * An ad's show and click are each reported once; these turn false once reported.
     */
    private boolean ad_show_status = true;
    private boolean ad_click_status = true;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getSource_id() {
        return source_id;
    }

    public void setSource_id(long source_id) {
        this.source_id = source_id;
    }

    public SourceModel getSource_info() {
        return source_info;
    }

    public void setSource_info(SourceModel source_info) {
        this.source_info = source_info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getStyle_type() {
        return style_type;
    }

    public void setStyle_type(String style_type) {
        this.style_type = style_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getImgnum() {
        return imgnum;
    }

    public void setImgnum(int imgnum) {
        this.imgnum = imgnum;
    }

    public ArrayList<String> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(ArrayList<String> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public ArrayList<GalleryItemModel> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<GalleryItemModel> photos) {
        this.photos = photos;
    }

    public ArrayList<NewsTagModel> getTag() {
        return tag;
    }

    public void setTag(ArrayList<NewsTagModel> tag) {
        this.tag = tag;
    }

    /**
     * The tags as a JSON array of {name, color}, the form the news table stores; null without
     * tags.
     */
    public String getTag_str() {
        // A new Gson is built on every call, and an empty tag list gives "[]" rather than null.
        return tag == null ? null : new Gson().toJson(tag);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getFind_id() {
        return find_id;
    }

    public void setFind_id(String find_id) {
        this.find_id = find_id;
    }

    public int getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(int publish_time) {
        this.publish_time = publish_time;
    }

    public long getDisplay_time() {
        return display_time;
    }

    public void setDisplay_time(long display_time) {
        this.display_time = display_time;
    }

    public long getNotification_time() {
        return notification_time;
    }

    public void setNotification_time(long notification_time) {
        this.notification_time = notification_time;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getDislike_count() {
        return dislike_count;
    }

    public void setDislike_count(int dislike_count) {
        this.dislike_count = dislike_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getRead_count() {
        return read_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    /**
     * The full item embedded in a feed row, cached so its detail page opens offline.
     */
    public NewsModel getDetail() {
        return detail;
    }

    public void setDetail(NewsModel detail) {
        this.detail = detail;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isHasRead() {
        return hasRead == 1;
    }

    /**
     * 1 once read, 0 before, as the news table's hasRead column stores it.
     */
    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isDisliked() {
        return disliked;
    }

    public void setDisliked(boolean disliked) {
        this.disliked = disliked;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    /**
     * Boxes the primitive field, so it never returns null; an unset time comes back as 0.
     */
    public Long getCollection_time() {
        return collection_time;
    }

    public void setCollection_time(long collection_time) {
        this.collection_time = collection_time;
    }

    public String getPiclistStr() {
        return piclistStr;
    }

    public void setPiclistStr(String piclistStr) {
        this.piclistStr = piclistStr;
    }

    public String getGallerylistStr() {
        return gallerylistStr;
    }

    public void setGallerylistStr(String gallerylistStr) {
        this.gallerylistStr = gallerylistStr;
    }

    /**
     * An item served as an ad carries its ad id.
     */
    public boolean isAd() {
        // TextUtils.isEmpty is true for both null and an empty string, so neither marks the item
        // as an ad.
        return !TextUtils.isEmpty(ad_id);
    }

    /**
     * Only reads the flag and does not check isAd, so a non-ad item also answers true until the
     * flag is cleared.
     */
    public boolean canSendShow() {
        return ad_show_status;
    }

    public void setAd_show_status(boolean ad_show_status) {
        this.ad_show_status = ad_show_status;
    }

    public boolean canSendClick() {
        return ad_click_status;
    }

    public void setAd_click_status(boolean ad_click_status) {
        this.ad_click_status = ad_click_status;
    }

    /**
     * True for the data types openFeed can open: news, gallery, topic and any video type. Items
     * without a data type are not shown.
     */
    public boolean isSupport() {
        // Checked first because a switch on a null String throws NullPointerException.
        if (TextUtils.isEmpty(data_type)) {
            return false;
        }
        switch (data_type) {
            case TYPE_NEWS:
            case TYPE_GALLERY:
            case TYPE_TOPIC:
                return true;
            default:
                // Exact matches are handled above; any other type is supported only when it
                // contains the video constant.
                return data_type.contains(TYPE_VIDEO);
        }
    }

    /**
     * Opens the page for news by its data type: the video page, the gallery, the topic page at
     * its url, or else the article page. listId is the list (channel) it was opened from.
     */
    public void openFeed(Context context, int listId, NewsModel news) {
        // Reads the data type of the news argument, not of this object, so any item can be opened
        // through any instance; toComment passes this.
        String dataType = news.getData_type();
        Intent intent;
        // The video test comes first and uses contains, as isSupport does; a null or empty type
        // fails every test here and ends at the article page.
        if (!TextUtils.isEmpty(dataType) && dataType.contains(TYPE_VIDEO)) {
            intent = VideoDetailRecommendActivity.createIntent(context, news, listId);
        } else if (TYPE_GALLERY.equals(dataType)) {
            intent = GalleryDetailActivity.createIntent(context, listId, news);
        } else if (TYPE_TOPIC.equals(dataType) && !TextUtils.isEmpty(news.getUrl())) {
            intent = DetailActivity.createIntentWithUrlFromModel(context, listId, news);
        } else {
            intent = DetailActivity.createIntentFromModel(context, listId, news);
        }
        context.startActivity(intent);
    }

    /**
     * Opens this item's page, where its comments are shown below it.
     */
    public void toComment(Context context, int listId) {
        openFeed(context, listId, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false; subclasses of NewsModel
        // compare by id as well.
        if (!(o instanceof NewsModel)) return false;
        return id == ((NewsModel) o).id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits, high half XOR low half, as Long.hashCode does, so
        // equal ids give equal hashes. For id 4294967297 (2^32 + 1), id >>> 32 is 1, the XOR gives
        // 4294967296, and the int cast keeps its low 32 bits, 0.
        return (int) (id ^ (id >>> 32));
    }
}
