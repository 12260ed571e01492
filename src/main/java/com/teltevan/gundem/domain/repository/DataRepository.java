/*
 * Declares the data operations that the request classes built in the DI factories receive, each
 * returning an RxJava Observable that delivers its result. They cover news lists and comments,
 * accounts, covers, configuration, channels, subscriptions, sites and search. Ids are passed as
 * long in most methods, while counts, types and the exchange value are int.
 */
package com.teltevan.gundem.domain.repository;

import com.teltevan.gundem.datamodel.entities.CommonResult;
import com.teltevan.gundem.view.model.ChannelModel;
import com.teltevan.gundem.view.model.CityModel;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.gundem.view.model.ConfigModel;
import com.teltevan.gundem.view.model.Cover;
import com.teltevan.gundem.view.model.LiveComment;
import com.teltevan.gundem.view.model.LocalPushModel;
import com.teltevan.gundem.view.model.LoginModel;
import com.teltevan.gundem.view.model.MatchInfo;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.gundem.view.model.SubSourceModel;
import com.teltevan.gundem.view.model.VersionBean;
import com.teltevan.gundem.view.model.WeatherAll;
import com.teltevan.gundem.view.model.config.SiteModel;

import java.util.ArrayList;

import rx.Observable;

/**
 * The data the use cases read and write: server API, local databases and caches. Implemented by
 * DataRepositoryImpl.
 */
public interface DataRepository {
    /**
     * getAdList, getRefreshNews and getLoadMoreNews key a list by a long channel id plus an int
     * exchange value; the refresh and load-more variants take five more strings in a fixed order,
     * and since all are String, a swapped argument still compiles.
     */
    Observable<ArrayList<NewsModel>> getAdList(long channelId, int exchange);
    /**
     * Declared with a raw Observable, so subscribers receive items typed as Object.
     */
    Observable postAdStatistics(int adId, int actionType);
    Observable<ArrayList<NewsModel>> getRefreshNews(long channelId, int exchange, String refresh, String location, String favorite, String case_no, String video_no);
    /**
     * Takes the channel id as an int, unlike the long used by the other news methods, so a long id
     * has to be narrowed before the call.
     */
    Observable<ArrayList<NewsModel>> getCachedNews(long newsTime, int channelId);
    Observable<ArrayList<NewsModel>> getLoadMoreNews(long channelId, int exchange, String no_recommend, String location, String favorite, String case_no, String video_no);
    Observable<ArrayList<NewsModel>> getPreviousNews(long newsId);
    Observable<ArrayList<NewsModel>> getUserNews(long userId);
    Observable<Boolean> isNewsSaved(long newsId);
    Observable<NewsModel> getNewsDetail(long newsId, long channelId);
    Observable<ArrayList<NewsModel>> getVideoRecommend(long videoId);
    Observable<ArrayList<NewsModel>> getCachedVideoRecommend(long videoId);
    Observable<Boolean> postActionRecord(String actionRecord);
    Observable<ArrayList<CommentModel>> getCommentsList(long newsId, long lastId, String loadType, String sort);
    Observable<CommentModel> postComment(long newsId, long id, long replyId, String body);
    Observable<Boolean> postUserInterests(ArrayList<Integer> alInterests);
    Observable<LoginModel> getUserInfo(long userId);
    Observable<LoginModel> updateUserName(long userId, String nickname);
    Observable<LoginModel> updateUserProfile(long userId, String profile);
    Observable<LoginModel> updateUserSex(long userId, int sexType);
    Observable<LoginModel> updateUserDesc(long userId, String desc);
    /**
     * Takes the whole image as one byte array, so it sits fully in memory at call time.
     */
    Observable<String> uploadUserIcon(String postKey, byte[] fileBytes);
    Observable<LoginModel> register();
    Observable<LoginModel> loginAccount(String keyId, String accessKey, String name, String type, String message);
    Observable<LoginModel> logout(long userId);
    Observable<Integer> postAction(int type, String actionType, long newsId, long articleId);
    /**
     * Takes a boxed Long, so unlike the other id parameters the signature lets null through.
     */
    Observable<SourceModel> getSourceDetail(Long sourceId);
    Observable<ArrayList<Cover>> getCoverList(int type, int number);
    Observable<ArrayList<Cover>> getCachedCovers();
    Observable<ConfigModel> getDeviceConfig(String deviceId);
    Observable<Boolean> postPushToken(String token);
    Observable<Boolean> postCoverCount(long id, int type);
    Observable<ArrayList<CityModel>> getCityList();
    Observable<ArrayList<ChannelModel>> getCachedChannels();
    Observable<ArrayList<CommentModel>> getUserComments(long userId, long lastId);
    Observable<WeatherAll> getWeather(int cityId);
    Observable<VersionBean> getLatestVersion();
    Observable<Boolean> postFeedback(String content, String contact);
    Observable<ArrayList<CityModel>> getCachedCities();
    Observable<Boolean> hasLocalData();
    Observable<ArrayList<MatchInfo>> getMatchInfo();
    Observable<LiveComment> postLiveComment(long newsId, String content);
    Observable<ArrayList<ChannelModel>> getChannelList();
    Observable<Boolean> saveChannels(ArrayList<ChannelModel> newChannels);
    Observable<Boolean> deleteSubscription(long id);
    Observable<Boolean> saveSubscription(SubSourceModel subSource, boolean isDelete);
    Observable<ArrayList<SubSourceModel>> removeSubscriptions(long deleteId);
    /**
     * Takes ids as a primitive long array, the only array-of-ids parameter in the interface.
     */
    Observable<ArrayList<SubSourceModel>> getSubscriptions(long[] sourceIds);
    Observable<ArrayList<SourceModel>> getSubscribableSources(long sourceId, int exchange);
    Observable<ArrayList<SiteModel>> getAllSites(long sourceId, int exchange);
    /**
     * addSite and deleteSite report through CommonResult rather than the Boolean that saveChannels
     * or saveSubscription emit.
     */
    Observable<CommonResult> addSite(long sourceId);
    Observable<CommonResult> deleteSite(long sourceId);
    /**
     * searchNews takes the same int exchange parameter as the channel list methods, after the
     * keyword.
     */
    Observable<ArrayList<NewsModel>> searchNews(String keyWord, int exchange);
    Observable<LocalPushModel> getLocalPush(String pushId);
}
