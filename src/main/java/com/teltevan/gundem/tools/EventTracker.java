/*
 * Sends analytics events for news reading, sharing, comments, accounts, ads, push and popups. Most
 * methods build a String map whose keys come from string resources. They send it to the Facebook
 * app events logger through toBundle, and to com.g.a.b_2.a, under the same event name. Many then
 * remove the content entry and pass the rest to kmsTracker with a numeric id. That removal changes
 * the very map handed to the first two calls, so it always comes after them.
 */
package com.teltevan.gundem.tools;

import android.content.Context;
import android.os.Bundle;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.kms.AgentManager;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.NewsModel;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    private Context context;
    /**
     * Built from the same context in the constructor; it receives maps without the content entry,
     * tagged with the numeric ids the methods pass.
     */
    private AgentManager kmsTracker;
    private com.facebook.appevents.AppEventsLogger facebookTracker;

    public EventTracker(Context context) {
        this.context = context;
        kmsTracker = new AgentManager(context);
        facebookTracker = com.facebook.appevents.AppEventsLogger.newLogger(context);
    }

    /**
     * Copies each entry as a Bundle string, so values pass through unchanged, null ones included;
     * key order does not matter.
     */
    private Bundle toBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (String key : map.keySet()) {
            bundle.putString(key, map.get(key));
        }

        return bundle;
    }

    /**
     * A share goes to the two event sinks only. The channel travels under the content key, and
     * kmsTracker gets nothing.
     */
    public void trackNewsShare(NewsModel newsModel, String channel) {
        Map<String, String> eventParams = new HashMap<String, String>();
        // Ids become text through concatenation, so id 42 is sent as "42".
        eventParams.put(context.getString(R.string.flurry_news_id), "" + newsModel.getId());
        eventParams.put(context.getString(R.string.flurry_content), channel);

        com.g.a.b_2.a(context, context.getString(R.string.flurry_share_event_key), eventParams);
        facebookTracker.logEvent(context.getString(R.string.flurry_share_event_key), toBundle(eventParams));
    }

    /**
     * Reports an article open. The title rides along to the first two sinks and is stripped before
     * the kmsTracker call with id 3.
     */
    public void trackNewsRead(NewsModel newsModel, String from, String title, int index) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_news_id), "" + newsModel.getId());
        eventParams.put(context.getString(R.string.flurry_source), from);//来源
        eventParams.put(context.getString(R.string.flurry_index), "" + index);
        eventParams.put(context.getString(R.string.flurry_find_id), newsModel.getFind_id());
        eventParams.put(context.getString(R.string.flurry_content), title);//标题
        eventParams.put(context.getString(R.string.flurry_category_id), String.valueOf(newsModel.getCategory_id()));

        facebookTracker.logEvent(context.getString(R.string.flurry_read_news_event_key), toBundle(eventParams));

        com.g.a.b_2.a(context, context.getString(R.string.flurry_read_news_event_key), eventParams);

        // Removing the title here keeps it in the two events already sent while leaving it out of
        // the kmsTracker record.
        eventParams.remove(context.getString(R.string.flurry_content));
        kmsTracker.track(3, eventParams);
    }

    /**
     * Sends the same event and kmsTracker id as trackNewsRead, built from loose fields for callers
     * that hold no NewsModel.
     */
    public void trackNewsReadById(long id, String find_id, int category_id, String from, String title, int index) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_news_id), "" + id);
        eventParams.put(context.getString(R.string.flurry_source), from);//来源
        eventParams.put(context.getString(R.string.flurry_index), "" + index);
        eventParams.put(context.getString(R.string.flurry_find_id), find_id);
        eventParams.put(context.getString(R.string.flurry_content), title);//标题
        eventParams.put(context.getString(R.string.flurry_category_id), String.valueOf(category_id));
        facebookTracker.logEvent(context.getString(R.string.flurry_read_news_event_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_read_news_event_key), eventParams);
        eventParams.remove(context.getString(R.string.flurry_content));
        kmsTracker.track(3, eventParams);
    }

    /**
     * The action text is the only parameter, sent under the content key, with no kmsTracker call.
     */
    public void trackAction(String action) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_content), action);

        facebookTracker.logEvent(context.getString(R.string.flurry_action_event_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_action_event_key), eventParams);
    }

    /**
     * Comment events reach kmsTracker with id 4. Here "" + find_id turns a null find id into the
     * text "null", unlike the methods that put it as-is.
     */
    public void trackComment(long id, String action, String find_id, int index, int category_id) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_news_id), "" + id);
        eventParams.put(context.getString(R.string.flurry_content), action);
        eventParams.put(context.getString(R.string.flurry_find_id), "" + find_id);
        eventParams.put(context.getString(R.string.flurry_index), "" + index);
        eventParams.put(context.getString(R.string.flurry_category_id), String.valueOf(category_id));
        facebookTracker.logEvent(context.getString(R.string.flurry_comment_event_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_comment_event_key), eventParams);
        eventParams.remove(context.getString(R.string.flurry_content));
        kmsTracker.track(4, eventParams);
        // Called last, with the map already lacking the content entry and with an empty string as
        // its second argument.
        com.a.c_2.a(context, "", eventParams);
    }

    /**
     * Logout and the sign-in, register and bind methods below send only to the two event sinks;
     * values go in unchanged, null included.
     */
    public void trackLogout(String via) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_content), via);
        facebookTracker.logEvent(context.getString(R.string.flurry_logout_event_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_logout_event_key), eventParams);
    }

    /**
     * Stores the registration method under content and the two caller-supplied strings under the
     * first and second key resources.
     */
    public void trackRegister(String registerVia, String first_key, String second_key) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_content), registerVia);
        eventParams.put(context.getString(R.string.flurry_first_key), first_key);
        eventParams.put(context.getString(R.string.flurry_seconds_key), second_key);
        facebookTracker.logEvent(context.getString(R.string.flurry_register_event_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_register_event_key), eventParams);
    }

    public void trackSignIn(String from, String signVia) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_content), from);
        eventParams.put(context.getString(R.string.flurry_first_key), signVia);
        facebookTracker.logEvent(context.getString(R.string.flurry_signin_event_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_signin_event_key), eventParams);
    }

    /**
     * The phone value goes unchanged into both event payloads.
     */
    public void trackPhoneBind(String bindVia, String phone) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_content), bindVia);
        eventParams.put(context.getString(R.string.flurry_phone), phone);
        facebookTracker.logEvent(context.getString(R.string.flurry_bind_event_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_bind_event_key), eventParams);
    }

    /**
     * The video url is sent to the first two sinks under content, then removed before kmsTracker
     * id 1. The location goes under the first-key resource.
     */
    public void trackVideoPlay(String videoUrl, String location, NewsModel newsModel, int index) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_news_id), "" + newsModel.getId());
        eventParams.put(context.getString(R.string.flurry_first_key), location);
        eventParams.put(context.getString(R.string.flurry_content), videoUrl);//视频地址
        eventParams.put(context.getString(R.string.flurry_index), "" + index);
        eventParams.put(context.getString(R.string.flurry_category_id), String.valueOf(newsModel.getCategory_id()));
        eventParams.put(context.getString(R.string.flurry_find_id), newsModel.getFind_id());
        facebookTracker.logEvent(context.getString(R.string.flurry_video_play_event_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_video_play_event_key), eventParams);
        eventParams.remove(context.getString(R.string.flurry_content));
        kmsTracker.track(1, eventParams);

    }

    /**
     * The find_id argument goes under content and the model's find id under the find-id key. Only
     * the model's value survives into the kmsTracker call with id 4.
     */
    public void trackNewsExpose(String find_id, NewsModel newsModel, int index) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_news_id), "" + newsModel.getId());
        eventParams.put(context.getString(R.string.flurry_content), find_id);
        eventParams.put(context.getString(R.string.flurry_index), "" + index);
        eventParams.put(context.getString(R.string.flurry_find_id), newsModel.getFind_id());
        eventParams.put(context.getString(R.string.flurry_category_id), String.valueOf(newsModel.getCategory_id()));
        facebookTracker.logEvent(context.getString(R.string.flurry_news_expose_event_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_news_expose_event_key), eventParams);
        eventParams.remove(context.getString(R.string.flurry_content));
        kmsTracker.track(4, eventParams);
    }

    /**
     * Goes only to kmsTracker with id 4, with a fixed index of "3000" and the type under the
     * category key. There is no content entry, so nothing is stripped.
     */
    public void trackOpenUrl(long id, String find_id, String type) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_news_id), "" + id);
        eventParams.put(context.getString(R.string.flurry_index), "3000");
        eventParams.put(context.getString(R.string.flurry_find_id), find_id);
        eventParams.put(context.getString(R.string.flurry_category_id), type);
        kmsTracker.track(4, eventParams);
    }

    /**
     * part_id is passed straight through as the kmsTracker id, with the record url as the only
     * entry.
     */
    public void trackRecord(int part_id, String record_url) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_record_url), record_url);
        kmsTracker.track(part_id, eventParams);
    }

    /**
     * Dislike of an article (kms id 5, the dislike action type).
     */
    public void trackDislike(String from, NewsModel newsModel, int index) {
        // Built like trackLike, differing in the event name and the kmsTracker id.
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_news_id), "" + newsModel.getId());
        eventParams.put(context.getString(R.string.flurry_content), from);
        eventParams.put(context.getString(R.string.flurry_index), "" + index);
        eventParams.put(context.getString(R.string.flurry_find_id), newsModel.getFind_id());
        eventParams.put(context.getString(R.string.flurry_category_id), String.valueOf(newsModel.getCategory_id()));
        facebookTracker.logEvent(context.getString(R.string.flurry_video_replay_event_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_video_replay_event_key), eventParams);
        eventParams.remove(context.getString(R.string.flurry_content));
        kmsTracker.track(5, eventParams);
    }

    /**
     * Like of an article (kms id 2, the like action type).
     */
    public void trackLike(String from, NewsModel newsModel, int index) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_news_id), "" + newsModel.getId());
        eventParams.put(context.getString(R.string.flurry_content), from);
        eventParams.put(context.getString(R.string.flurry_index), "" + index);
        eventParams.put(context.getString(R.string.flurry_find_id), newsModel.getFind_id());
        eventParams.put(context.getString(R.string.flurry_category_id), String.valueOf(newsModel.getCategory_id()));
        facebookTracker.logEvent(context.getString(R.string.flurry_like_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_like_key), eventParams);
        eventParams.remove(context.getString(R.string.flurry_content));
        kmsTracker.track(2, eventParams);
    }

    /**
     * A read-progress event. It carries the default content text for the first two sinks, plus a
     * percent and a duration that also reach kmsTracker id 8.
     */
    public void trackReadPercent(NewsModel newsModel, float percent, Long longTime, int index) {
        //统计代码
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_content), context.getString(R.string.flurry_default_content));
        eventParams.put(context.getString(R.string.flurry_news_id), "" + newsModel.getId());
        eventParams.put(context.getString(R.string.flurry_find_id), newsModel.getFind_id());
        eventParams.put(context.getString(R.string.flurry_index), "" + index);
        eventParams.put(context.getString(R.string.flurry_category_id), String.valueOf(newsModel.getCategory_id()));
        // DecimalFormat follows the default locale and may print a comma, which is swapped for a
        // dot. 0.5 becomes "0.50" in every locale, and the pattern has no grouping, so only the
        // decimal separator changes.
        DecimalFormat format = new DecimalFormat("0.00");
        String s = format.format(percent).replace(",", ".");
        eventParams.put(context.getString(R.string.flurry_percent_key), s);//百分比
        // A null longTime is sent as the text "null".
        eventParams.put(context.getString(R.string.flurry_time_key), "" + longTime);//时长
        facebookTracker.logEvent(context.getString(R.string.flurry_read_percent_event_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_read_percent_event_key), eventParams);
        eventParams.remove(context.getString(R.string.flurry_content));
        kmsTracker.track(8, eventParams);
        Logger.debug("readPercent", "" + percent);
    }

    public void trackFacebookLogin(String first_key) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_content), first_key);
        facebookTracker.logEvent(context.getString(R.string.flurry_facebook_login_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_facebook_login_key), eventParams);
        Logger.debug("event", "点击facebook登陆:" + eventParams);
    }

    /**
     * Only the news id is sent, to the two event sinks, with no kmsTracker call.
     */
    public void trackCommentClick(long news_id) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_news_id), "" + news_id);//新闻id
        facebookTracker.logEvent(context.getString(R.string.flurry_comment_click_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_comment_click_key), eventParams);
        Logger.debug("event", "点击评论按钮:" + eventParams);
    }

    /**
     * Reaches kmsTracker with id 7 after the two sinks, carrying id, index, find id and category.
     */
    public void trackCommentPost(NewsModel newsModel, int index) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_news_id), "" + newsModel.getId());
        eventParams.put(context.getString(R.string.flurry_index), index + "");
        eventParams.put(context.getString(R.string.flurry_find_id), newsModel.getFind_id());
        eventParams.put(context.getString(R.string.flurry_category_id), String.valueOf(newsModel.getCategory_id()));
        facebookTracker.logEvent(context.getString(R.string.flurry_comment_post_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_comment_post_key), eventParams);
        eventParams.remove(context.getString(R.string.flurry_content));
        kmsTracker.track(7, eventParams);
        Logger.debug("event", "点击发表评论:" + eventParams);
    }

    /**
     * Only the Facebook logger records this, with no parameters.
     */
    public void trackAppStart() {
        facebookTracker.logEvent(context.getString(R.string.flurry_app_start_key));//记录app启动

    }

    /**
     * The news id goes under the like-num key, next to the default content text. kmsTracker is not
     * called.
     */
    public void trackLikeClick(long news_id) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_like_num_key), "" + news_id);
        eventParams.put(context.getString(R.string.flurry_content), context.getString(R.string.flurry_default_content));
        facebookTracker.logEvent(context.getString(R.string.flurry_like_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_like_key), eventParams);
    }

    /**
     * Sends the news id and list index to the two sinks under the comment-reply event name.
     */
    public void trackNewsSource(NewsModel newsModel, int index) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_news_id), "" + newsModel.getId());
        eventParams.put(context.getString(R.string.flurry_index), index + "");
        facebookTracker.logEvent(context.getString(R.string.flurry_comment_reply_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_comment_reply_key), eventParams);
        Logger.debug("event", "点击发表评论:" + eventParams);
    }

    /**
     * The channel goes under the source key; the payload is logged after sending.
     */
    public void trackShare(String channel) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_source), channel);
        facebookTracker.logEvent(context.getString(R.string.flurry_share_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_share_key), eventParams);
        Logger.debug("event", "分享：" + eventParams.toString());
    }

    /**
     * A parameterless event sent to both sinks by name only; trackPushOpen and trackRate below
     * follow the same shape.
     */
    public void trackChannelManage() {
        facebookTracker.logEvent(context.getString(R.string.flurry_profile_open_key));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_profile_open_key));
    }

    /**
     * The search text goes under source and the result under the result key, with no kmsTracker
     * call.
     */
    public void trackSearchResult(String search, String result) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_source), search);
        eventParams.put(context.getString(R.string.flurry_result), result);
        facebookTracker.logEvent(context.getString(R.string.flurry_search_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_search_key), eventParams);
    }

    public void trackPushOpen() {
        facebookTracker.logEvent(context.getString(R.string.flurry_push_open_key));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_push_open_key));
    }

    public void trackRate() {
        facebookTracker.logEvent(context.getString(R.string.flurry_rate_key));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_rate_key));
    }

    /**
     * Joins ids with commas and no trailing separator: {3, 7, 9} gives "3,7,9" and an empty array
     * gives "".
     */
    public void trackSubscribe(long[] ids) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            sb.append(ids[i]);
            if (i != ids.length - 1) {
                sb.append(",");
            }
        }

        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(context.getString(R.string.flurry_content_key), sb.toString());
        facebookTracker.logEvent(context.getString(R.string.flurry_subscribe_key), toBundle(eventParams));
        com.g.a.b_2.a(context, context.getString(R.string.flurry_subscribe_key), eventParams);
        Logger.debug("event", "统计订阅：" + eventParams.toString());
    }

    /**
     * itemName is stored under the literal key "adId", while the adId argument selects the
     * kmsTracker id. Event names here are literal strings, not resources.
     */
    public void trackAdView(String itemName, int adId) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put("adId", itemName + "");
        facebookTracker.logEvent("AdView", toBundle(eventParams));
        com.g.a.b_2.a(context, "AdView", eventParams);

        // kms
        kmsTracker.track(adId, eventParams);
    }

    /**
     * Puts the push id as text under "pushId", and the caller picks the kmsTracker id.
     * trackPopupEvent and trackWebIntentView follow the same shape with their own keys and event
     * names.
     */
    public void trackPushView(long pushId, int kmsId) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put("pushId", pushId + "");
        facebookTracker.logEvent("pushView", toBundle(eventParams));
        com.g.a.b_2.a(context, "pushView", eventParams);

        // kms
        kmsTracker.track(kmsId, eventParams);
    }

    public void trackPopupEvent(long popupId, int kmsId) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put("popupId", popupId + "");
        facebookTracker.logEvent("popupView", toBundle(eventParams));
        com.g.a.b_2.a(context, "popupView", eventParams);

        // kms
        kmsTracker.track(kmsId, eventParams);
    }


    public void trackWebIntentView(long itemId, int kmsId) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put("webIntentId", itemId + "");
        facebookTracker.logEvent("webIntentView", toBundle(eventParams));
        com.g.a.b_2.a(context, "webIntentView", eventParams);

        // kms
        kmsTracker.track(kmsId, eventParams);
    }

    /**
     * Sends a bare event name, with no parameters, to the two sinks.
     */
    public void trackCustomEvent(String event) {
        facebookTracker.logEvent(event);
        com.g.a.b_2.a(context, event);
    }
}
