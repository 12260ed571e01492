/*
 * Keeps news rows and per-user actions in a local store inherited from BaseLocalStore, and turns
 * query results back into NewsModel objects. Writes go through saveNews and markAsRead, which
 * update the row matched by newsid, through insertNews, and through the action methods, which wrap
 * a news or comment id, action type and target in an ActionModel. Both load methods hand a
 * selection, sort order and row limit to the store, get back one string map per row, and pass each
 * map through toNewsModel. That mapping also asks the store for collect, like and dislike state on
 * every row, so each loaded item costs three extra lookups.
 */
package com.teltevan.gundem.datamodel.newsdao;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.teltevan.gundem.datamodel.db.NewsDbHelper;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.ActionModel;
import com.teltevan.gundem.view.model.GalleryItemModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.NewsTagModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsDao extends BaseLocalStore {

    public NewsDao(NewsDbHelper helper, String tableName) {
        super(helper, tableName);

    }

    @Override
    public void clearTable(String tableName) {
        // Clears the table named by the argument, which need not be the one given to the
        // constructor.
        store.clear(tableName);
    }

    public void setLanguage(String lang) {
        store.setLanguage(lang);
    }

    public void saveNews(NewsModel news) {
        // A null model is ignored.
        if (news != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("newsid", news.getId());
            // A publish time of 0, empty content and an empty photo string are left out of the
            // values, so those stored columns keep what they held; like and dislike counts are
            // always written, even when 0.
            if (news.getPublish_time() != 0) {
                contentValues.put("newspublishtime", news.getPublish_time());
            }
            if (!TextUtils.isEmpty(news.getContent())) {
                contentValues.put("newscontent", news.getContent());
            }
            contentValues.put("likeCount", news.getLike_count());
            contentValues.put("dislike_count", news.getDislike_count());
            if (!TextUtils.isEmpty(news.getGallerylistStr())) {
                contentValues.put("photos", news.getGallerylistStr());
            }
            // Matching on newsid limits the update to this news row; newsid is also among the
            // values, so it is rewritten with the same number.
            String where = "newsid=?";
            String whereValue[] = {
                    news.getId() + ""
            };
            store.updateNews(contentValues, where, whereValue);
        }
    }

    public void insertNews(NewsModel news) {
        store.insertNews(news);
    }

    /**
     * Same as insertAction below. The creation time is the current wall-clock time in
     * milliseconds.
     */
    public void recordAction(long newsid, int actionType, String target) {
        ActionModel actionModel = new ActionModel();
        actionModel.setTarget(target);
        actionModel.setNewsId(newsid);
        actionModel.setCreatTime(System.currentTimeMillis());
        actionModel.setActionType(actionType);
        store.insertAction(actionModel);
    }

    public void insertAction(long newsid, int actionType, String target) {
        ActionModel actionModel = new ActionModel();
        actionModel.setNewsId(newsid);
        actionModel.setTarget(target);
        actionModel.setCreatTime(System.currentTimeMillis());
        actionModel.setActionType(actionType);
        store.insertAction(actionModel);
    }

    /**
     * 是否已收藏（读取本地数据库查看是否收藏）
     */
    public boolean isCollected(long newsId) {
        // Delegates to the store's type 1 check; loadCollectedNews builds the collected list from
        // action rows of type 1 with target 'news'.
        return store.isNewsActionType1(newsId);
    }

    /**
     * 是否已点赞（读取本地数据库查看是否点赞）
     */
    public boolean isLiked(long newsId) {
        return store.isNewsActionType2(newsId);
    }

    /**
     * 是否已分享（读取本地数据库查看是否分享）
     */
    public boolean isShared(long newsId) {
        return store.isShared(newsId);
    }

    public boolean isDisliked(long newsId) {
        // Uses the store's type 5 check; toNewsModel calls this together with isCollected and
        // isLiked to fill every loaded model.
        return store.isNewsActionType5(newsId);
    }

    /**
     * Removes the local action rows of this type and target for the news (or comment) id.
     */
    public void removeAction(long newsid, int actionType, String target) {
        ActionModel actionModel = new ActionModel();
        actionModel.setNewsId(newsid);
        actionModel.setTarget(target);
        actionModel.setActionType(actionType);
        store.deleteAction(actionModel);
    }

    /**
     * 是否已点赞评论（读取本地数据库）
     */
    public boolean isCommentLiked(long commentId) {
        return store.isCommentActionType2(commentId);
    }

    public void markAsRead(long newsid) {
        // Sets hasRead to 1 on the row; toNewsModel reads it back, turning a missing or empty
        // hasRead into 0.
        ContentValues contentValues = new ContentValues();
        contentValues.put("newsid", newsid);
        contentValues.put("hasRead", 1);
        String where = "newsid=?";
        String whereValue[] = {
                newsid + ""
        };
        store.updateNews(contentValues, where, whereValue);
    }

    public ArrayList<NewsModel> loadCollectedNews(long lastTime) {
        String selection = "";
        ArrayList<NewsModel> newslist = new ArrayList<NewsModel>();
        String selectionArgs[] = new String[1];
        String sortOrder = "actioncreatTime DESC ";
        // A lastTime of 0 or less fetches the first page, all items with a creation time above it;
        // a positive lastTime fetches items strictly older. Example: lastTime 0 gives the 20
        // newest collections; if the 20th has time 1500, calling again with 1500 gives the next 20
        // below 1500.
        if (lastTime <= 0) {
            selection = "ActionTable.newsId=newsdata.newsid and ActionTable.actionType=1 and action_target='news'"
                    + " and actioncreatTime>?";
        } else {
            selection = "ActionTable.newsId=newsdata.newsid and ActionTable.actionType=1 and action_target='news'"
                    + " and actioncreatTime<?";
        }
        selectionArgs[0] = lastTime + " ";
        // Joins news rows with their action rows, newest action first, at most 20 rows.
        List<Map<String, String>> resultList = store.queryNewsWithActions(selection, selectionArgs,
                sortOrder, " 20 ");
        for (int i = 0; i < resultList.size(); i++) {
            Map<String, String> dataMap = resultList.get(i);
            // Empty maps and rows toNewsModel cannot parse are skipped, so a page may hold fewer
            // than 20 items.
            if (dataMap.size() > 0) {
                NewsModel newsModel = toNewsModel(dataMap);
                if (newsModel != null) {
                    newslist.add(newsModel);
                }

            }
        }
        return newslist;
    }

    public ArrayList<NewsTagModel> parseTags(JSONArray t) {
        JSONObject tag = null;
        // Only the first array element is used; a null array or a first element that is not an
        // object gives null, not an empty list.
        if (t != null && (tag = t.optJSONObject(0)) != null) {

            NewsTagModel newsTagModel = new NewsTagModel();
            // optString returns an empty string for a missing key, so a tag without color or name
            // still yields a model.
            String color = tag.optString("color");
            String name = tag.optString("name");
            newsTagModel.setName(name);
            newsTagModel.setColor(color);
            ArrayList<NewsTagModel> tagList = new ArrayList<NewsTagModel>();
            tagList.add(newsTagModel);
            return tagList;
        } else {
            return null;
        }

    }

    public ArrayList<NewsModel> loadChannelNews(int channelId, long oldestTime,
            long latestTime) {
        String selection = "";
        ArrayList<NewsModel> newslist = new ArrayList<NewsModel>();
        String selectionArgs[];
        String sortOrder = "newsdisplaytime DESC ";
        // Channel id and time bounds are written straight into the selection text; for example
        // channel 3 with oldestTime 100 and latestTime 0 gives "channelid=3 and
        // newsdisplaytime>100".
        selection = " channelid=" + channelId;
        if (latestTime > 0) {
            selectionArgs = new String[3];
        } else {
            selectionArgs = new String[2];
        }
        selectionArgs[0] = channelId + " ";
        selection += " and newsdisplaytime>" + oldestTime;
        selectionArgs[1] = oldestTime + " ";
        // A latestTime above 0 adds an upper bound, giving a window strictly between the two
        // times; otherwise only the lower bound applies and the newest rows come back.
        if (latestTime > 0) {
            selection += " and newsdisplaytime<" + latestTime;
            selectionArgs[2] = latestTime + " ";
        }
        // Newest display time first, at most 15 rows.
        List<Map<String, String>> resultList = store.queryNews(selection, null,
                sortOrder, " 15 ");
        for (int i = 0; i < resultList.size(); i++) {
            Map<String, String> dataMap = resultList.get(i);
            if (dataMap.size() > 0) {
                NewsModel newsModel = toNewsModel(dataMap);
                if (newsModel != null) {
                    newslist.add(newsModel);
                }

            }
        }
        return newslist;
    }

    /**
     * Maps one joined row to a NewsModel. Numeric columns that are missing or empty become 0. Any
     * parse failure, including a missing newsid, is caught and returns null, and callers leave that
     * null out of their list.
     */
    private NewsModel toNewsModel(Map<String, String> dataMap) {

        try {

            NewsModel newsModel = null;
            if (dataMap.size() > 0) {
                newsModel = new NewsModel();
                // A missing newsid makes parseLong throw, which lands in the catch below and drops
                // the row.
                newsModel.setId(Long.parseLong(dataMap.get("newsid")));
                newsModel.setTitle(dataMap.get("newstitle"));
                String channelid = dataMap.get("channelid");
                if (!TextUtils.isEmpty(channelid)) {
                    newsModel.setChannelId(Integer.parseInt(channelid));
                } else {
                    newsModel.setChannelId(0);
                }
                newsModel.setChannelName(dataMap.get("channelstr"));
                String displaytime = dataMap.get("newsdisplaytime");
                if (!TextUtils.isEmpty(displaytime)) {
                    newsModel.setDisplay_time(Long.parseLong(displaytime));
                } else {
                    newsModel.setDisplay_time(0);
                }
                String newspublishtime = dataMap.get("newspublishtime");
                if (!TextUtils.isEmpty(newspublishtime)) {
                    // Publish time is parsed as an int, so a stored value outside int range throws
                    // and drops the whole row.
                    newsModel.setPublish_time(Integer.parseInt(newspublishtime));
                } else {
                    newsModel.setPublish_time(0);
                }
                newsModel.setUrl(dataMap.get("newsurl"));
                newsModel.setSource(dataMap.get("newssource"));
                String tag = dataMap.get("newstag");
                if (!TextUtils.isEmpty(tag)) {
                    // Tag text must be a JSON array; only its first object becomes the tag list,
                    // and when parseTags returns null the model gets a null tag list.
                    JSONArray tags = new JSONArray(tag);
                    ArrayList<NewsTagModel> newsTagModels = parseTags(tags);
                    newsModel.setTag(newsTagModels);
                }
                newsModel.setData_type(dataMap.get("data_type"));
                newsModel.setContent(dataMap.get("newscontent"));
                newsModel.setImg_url(dataMap.get("imageurl"));
                String hasRead = dataMap.get("hasRead");

                if (!TextUtils.isEmpty(hasRead)) {
                    newsModel.setHasRead(Integer.parseInt(hasRead));
                } else {
                    newsModel.setHasRead(0);
                }

                newsModel.setContent_type(dataMap.get("content_type"));
                newsModel.setStyle_type(dataMap.get("style_type"));
                // Collect, like and dislike state come from separate store queries for this id,
                // not from the row map.
                newsModel.setCollected(isCollected(newsModel.getId()));
                newsModel.setLiked(isLiked(newsModel.getId()));
                newsModel.setDisliked(isDisliked(newsModel.getId()));
                newsModel.setCategory(dataMap.get("category"));
                // The literal text "null" is handled like an empty value and becomes 0; any other
                // non-numeric text throws and drops the row.
                if (!TextUtils.isEmpty(dataMap.get("category_id"))
                        && !dataMap.get("category_id").equals("null")) {
                    newsModel.setCategory_id(Integer.valueOf(dataMap.get("category_id"))

                    );
                } else {
                    newsModel.setCategory_id(0);
                }
                newsModel.setFind_id(dataMap.get("find_id"));
                // actioncreatTime comes from the action join used by loadCollectedNews; rows
                // without it get a collection time of 0.
                String collectTime = dataMap.get("actioncreatTime");
                if (!TextUtils.isEmpty(collectTime)) {
                    newsModel.setCollection_time(Long.parseLong(collectTime));
                } else {
                    newsModel.setCollection_time(0);
                }
                String likeCount = dataMap.get("likeCount");
                if (!TextUtils.isEmpty(likeCount)) {
                    newsModel.setLike_count(Integer.parseInt(likeCount));
                } else {
                    newsModel.setLike_count(0);
                }

                String dislike_count = dataMap.get("dislike_count");
                if (!TextUtils.isEmpty(dislike_count)) {
                    newsModel.setDislike_count(Integer.parseInt(dislike_count));
                } else {
                    newsModel.setDislike_count(0);
                }

                String type = dataMap.get("type");
                if (!TextUtils.isEmpty(type)) {
                    newsModel.setType(Integer.parseInt(type));
                } else {
                    newsModel.setType(0);
                }

                String imgnum = dataMap.get("imgnum");
                if (!TextUtils.isEmpty(imgnum)) {
                    newsModel.setImgnum(Integer.parseInt(imgnum));
                } else {
                    newsModel.setImgnum(0);
                }

                String thumbnails = dataMap.get("thumbnails");
                if (!TextUtils.isEmpty(thumbnails)) {
                    // thumbnails holds a JSON array whose items are read as strings in order.
                    JSONArray array = new JSONArray(dataMap.get("thumbnails"));
                    ArrayList<String> thumbnailsList = new ArrayList<String>();
                    for (int i = 0; i < array.length(); i++) {
                        String itemStr = array.getString(i);
                        thumbnailsList.add(itemStr);
                    }

                    newsModel.setThumbnails(thumbnailsList);
                }
                String gallerylistStr = dataMap.get("photos");
                if (!TextUtils.isEmpty(gallerylistStr)) {
                    Gson gson = new Gson();
                    // GalleryTypeToken supplies the generic ArrayList<GalleryItemModel> type,
                    // which Gson needs to build GalleryItemModel elements rather than plain maps.
                    Type type2 = new GalleryTypeToken(this).getType();
                    ArrayList<GalleryItemModel> photos = gson.fromJson(gallerylistStr,
                            type2);
                    newsModel.setPhotos(photos);
                    // The raw JSON is kept as well, so saveNews can write the same photos text
                    // back.
                    newsModel.setGallerylistStr(dataMap.get("photos"));

                }

            } else {
                Logger.log("DB", "NO DATA");
            }
            return newsModel;
        } catch (Exception e) {
            // Both the stack trace and the message are logged under DB before null is returned.
            Logger.log("DB", Log.getStackTraceString(e));
            Logger.log("DB", e.getMessage());
            return null;
        }

    }
}
