/*
 * Declares the app's REST endpoints as Retrofit methods, each returning an RxJava Observable of a
 * response entity. A request is built from the annotated path, query and form parameters and is
 * sent when the Observable is subscribed. Paths have no leading slash, so they resolve against the
 * client's base URL. List endpoints page with from_offset, to_offset and count query values.
 * Writes use form-encoded POST bodies, or DELETE with query parameters, and one multipart call
 * uploads an image.
 */
package com.teltevan.gundem.datamodel.rest;

import com.teltevan.gundem.datamodel.entities.CityData;
import com.teltevan.gundem.datamodel.entities.CommentData;
import com.teltevan.gundem.datamodel.entities.CommentListData;
import com.teltevan.gundem.datamodel.entities.CommonResult;
import com.teltevan.gundem.datamodel.entities.ConfigData;
import com.teltevan.gundem.datamodel.entities.CoverData;
import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.datamodel.entities.ImageUploadData;
import com.teltevan.gundem.datamodel.entities.LiveCommentData;
import com.teltevan.gundem.datamodel.entities.LocalPushData;
import com.teltevan.gundem.datamodel.entities.LoginData;
import com.teltevan.gundem.datamodel.entities.MatchData;
import com.teltevan.gundem.datamodel.entities.NewsDetailData;
import com.teltevan.gundem.datamodel.entities.SiteData;
import com.teltevan.gundem.datamodel.entities.SourceData;
import com.teltevan.gundem.datamodel.entities.SourceListData;
import com.teltevan.gundem.datamodel.entities.UserSubscribeData;
import com.teltevan.gundem.datamodel.entities.VersionData;
import com.teltevan.gundem.datamodel.entities.WeatherData;
import com.squareup.okhttp.RequestBody;

import rx.Observable;

import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;

public interface UserApi {

    @GET("online_config")
    Observable<ConfigData> getDeviceConfig(@Query("support_type") String support_type);

    /**
     * getLoadMoreNews and getRefreshNews hit the same articles path with the same parameters,
     * except that this one sends from_offset and getRefreshNews sends to_offset. The value passed
     * as accid travels as the sources query parameter. Retrofit leaves a query parameter out of
     * the URL when its value is null, so the String filters may be passed as null.
     */
    @GET("articles")
    Observable<FeedData> getLoadMoreNews(@Query("from_offset") long from_offset,
                                      @Query("channel_id") int channel_id,
                                      @Query("off_line") String off_line,
                                      @Query("sites") String sites,
                                      @Query("refresh_number") String refresh_number,
                                      @Query("sources") String accid,
                                      @Query("type") String type);

    @GET("articles")
    Observable<FeedData> getRefreshNews(@Query("to_offset") long to_offset,
                                     @Query("channel_id") int channel_id,
                                     @Query("off_line") String off_line,
                                     @Query("sites") String sites,
                                     @Query("refresh_number") String refresh_number,
                                     @Query("sources") String accid,
                                     @Query("type") String type);


    @GET("cover")
    Observable<CoverData> getCoverData(@Query("width") int width,
                                    @Query("height") int height);

    @GET("sources/subscription")
    Observable<UserSubscribeData> getUserSubscriptionList(@Query("source_ids") String id);

    @GET("new_version")
    Observable<VersionData> getLatestVersion();

    /**
     * The article id goes into the path, while source_id is sent as a query value alongside it.
     */
    @GET("articles/{id}")
    Observable<NewsDetailData> getNewsDetail(@Path("id") long id,
                                          @Query("source_id") long source_id);


    /**
     * The comment text and ids are sent as form fields. parent_id is a separate field from the
     * article id in the path.
     */
    @FormUrlEncoded
    @POST("articles/{id}/comments")
    Observable<CommentData> postComment(@Path("id") long id, @Field("parent_id") long parent_id,
                                     @Field("user_id") long user_id,
                                     @Field("comment") String comment);

    /**
     * deleteAction and postAction share the articles/{id}/actions path. The DELETE sends
     * action_type and user_id as query parameters, and the POST sends the same values as form
     * fields.
     */
    @DELETE("articles/{id}/actions")
    Observable<CommonResult> deleteAction(@Path("id") long id,
                                       @Query("action_type") int action_type,
                                       @Query("user_id") long user_id);

    @FormUrlEncoded
    @POST("articles/{id}/actions")
    Observable<CommonResult> postAction(@Path("id") long id, @Field("action_type") int action_type,
                                     @Field("user_id") long user_id);

    @GET("articles/{id}/comments")
    Observable<CommentListData> loadMoreCommentsList(@Path("id") long id,
                                                  @Query("from_offset") long from_offset,
                                                  @Query("strategy") String strategy);

    /**
     * Reports a show count for one id as form fields, with no path parameter.
     */
    @FormUrlEncoded
    @POST("articles/ad_stats")
    Observable<CommonResult> posCoverCount(@Field("id") long id,
                                        @Field("show_count") int show_count);

    /**
     * Mirrors the article action pair for comments: DELETE uses query parameters, POST uses form
     * fields, and both use the same path.
     */
    @DELETE("comments/{id}/actions")
    Observable<CommonResult> deleteCommentsAction(@Path("id") long id,
                                               @Query("action_type") int action_type,
                                               @Query("user_id") long user_id);

    @FormUrlEncoded
    @POST("comments/{id}/actions")
    Observable<CommonResult> postCommentsAction(@Path("id") long id, @Field("action_type") int action_type,
                                             @Field("user_id") long user_id);

    /**
     * delSite and addSite use the same path and differ only by HTTP method. The site is identified
     * solely by the path value.
     */
    @DELETE("sites/{site_id}/attention")
    Observable<CommonResult> delSite(@Path("site_id") long site_id);

    @POST("sites/{site_id}/attention")
    Observable<CommonResult> addSite(@Path("site_id") long site_id);

    @GET("users/{id}")
    Observable<LoginData> getUserInfo(@Path("id") long id);

    /**
     * Unlike the article feeds, this listing sends both offsets and a count in one request.
     */
    @GET("sites")
    Observable<SiteData> getAllSite(@Query("from_offset") long from_offset,
                                 @Query("to_offset") long to_offset,
                                 @Query("count") int count);

    @GET("articles/{id}/relevants")
    Observable<FeedData> getVideoRecommend(@Path("id") long id);

    /**
     * Search pages with an int from_offset and a count, while most other endpoints use long
     * offsets.
     */
    @GET("search")
    Observable<FeedData> getSearchNews(@Query("words") String words,
                                    @Query("from_offset") int from_offset,
                                    @Query("count") int count);

    /**
     * The id is a boxed Long; Retrofit rejects a null path value, so callers must pass a non-null
     * id.
     */
    @GET("sources/{id}/articles")
    Observable<FeedData> getLoadMoreSourceNews(@Path("id") Long id, @Query("from_offset") long from_offset);

    @GET("sources/{id}")
    Observable<SourceData> getSourceDetail(@Path("id") Long id);

    /**
     * The argument named topic_id is sent as the count query parameter.
     */
    @GET("sources")
    Observable<SourceListData> getSubscribableSources(@Query("from_offset") long from_offset, @Query("to_offset") long to_offset,
                                                   @Query("count") int topic_id);

    @GET("matches")
    Observable<MatchData> getMatchInfo(@Query("strategy") String strategy);

    //account
    @FormUrlEncoded
    @POST("auth/logout")
    Observable<LoginData> logout(@Field("user_id") long user_id);

    /**
     * The arguments map to fields as follows: account to account_id, imageUrl to profile, and
     * loginType to login_method.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Observable<LoginData> postAccountLogin(@Field("account_id") String account, @Field("profile") String imageUrl, @Field("name") String name,
                                        @Field("token") String token, @Field("login_method") String loginType);


    @GET("auth/register")
    Observable<LoginData> postRegister();

    /**
     * postUserProfile, postUserName, postUserDesc and postUserSex all POST to users/{id}. Each
     * sends a single form field (profile, name, description or sex), so each call carries only
     * that one value.
     */
    @FormUrlEncoded
    @POST("users/{id}")
    Observable<LoginData> postUserProfile(@Path("id") long id, @Field("profile") String imageUrl);

    @FormUrlEncoded
    @POST("users/{id}")
    Observable<LoginData> postUserName(@Path("id") long id, @Field("name") String name);

    @FormUrlEncoded
    @POST("users/{id}")
    Observable<LoginData> postUserDesc(@Path("id") long id, @Field("description") String desc);

    @FormUrlEncoded
    @POST("feedback")
    Observable<CommonResult> postUserFeedback(@Field("email") String email, @Field("content") String content,
                                           @Field("user_id") long id);

    /**
     * The second part name embeds a closing quote, so the Content-Disposition header Retrofit
     * writes becomes name="upload"; filename="image.jpg". This gives the upload a file name
     * alongside the source part.
     */
    @Multipart
    @POST("uploads/image")
    Observable<ImageUploadData> uploadUserIcon(@Part("source") RequestBody source,
                                            @Part("upload\"; filename=\"image.jpg\" ") RequestBody file);

    @GET("relations")
    Observable<FeedData> getRelatedNews(@Query("id") long id);

    @GET("cities")
    Observable<CityData> getCityList();

    @FormUrlEncoded
    @POST("push/token")
    Observable<CommonResult> postPushToken(@Field("token") String token);

    /**
     * The push id goes in the path and the action type in the form body.
     */
    @FormUrlEncoded
    @POST("push/{id}/actions")
    Observable<CommonResult> postPushStatistics(@Path("id") long id, @Field("action_type") int action_type);

    @GET("weather")
    Observable<WeatherData> getWeatherInfo(@Query("city_id") int cityId);


    @FormUrlEncoded
    @POST("users/{id}")
    Observable<LoginData> postUserSex(@Path("id") long user_id, @Field("sex") int sex);

    /**
     * The argument id is sent as the news_id query value, together with offset, count and
     * category_id.
     */
    @GET("ads")
    Observable<FeedData> getAdlist(@Query("from_offset") long from_offset, @Query("count") int count,
                                @Query("news_id") long id, @Query("category_id") int category_id);

    /**
     * This call takes an int id in the path, unlike the long ids used by the other action
     * endpoints.
     */
    @FormUrlEncoded
    @POST("ads/{id}/actions")
    Observable<CommonResult> postAdStatistics(@Path("id") int id, @Field("action_type") int action_type);

    /**
     * The token argument is sent under the query name gcm_token.
     */
    @GET("push/notification")
    Observable<LocalPushData> getLocalPush(@Query("gcm_token") String token);

    /**
     * The string passed as site_ids is sent as the interests form field.
     */
    @FormUrlEncoded
    @POST("users/{id}/interests")
    Observable<CommonResult> postUserInterest(@Path("id") long user_id, @Field("interests") String site_ids);

    /**
     * The whole event is sent as one string form field.
     */
    @FormUrlEncoded
    @POST("statistics")
    Observable<CommonResult> postActionRecord(@Field("event") String event);

    @FormUrlEncoded
    @POST("matches/{id}/comments")
    Observable<LiveCommentData> postLiveComment(@Path("id") long matchId, @Field("comment") String comment);

    /**
     * The argument offsetId is sent as the from_offset query value.
     */
    @GET("users/{id}/comments")
    Observable<CommentListData> getUserComments(@Path("id") long userId, @Query("from_offset") long offsetId);
}
