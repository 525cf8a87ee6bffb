package unnamed;

import com.tv.june.bean.Authorize;
import com.tv.june.bean.Bind;
import com.tv.june.bean.BindPhoneBody;
import com.tv.june.bean.EpgCategory;
import com.tv.june.bean.EpgContentBody;
import com.tv.june.bean.EpgDate;
import com.tv.june.bean.EpgItem;
import com.tv.june.bean.Feedback;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.Login;
import com.tv.june.bean.MD_Param;
import com.tv.june.bean.Message;
import com.tv.june.bean.MobileAccount;
import com.tv.june.bean.RechargeBody;
import com.tv.june.bean.SubTitle;
import com.tv.june.bean.Upgrade;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoCategory;
import com.tv.june.bean.VideoDetail;
import com.tv.june.bean.VideoSubCategory;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The Retrofit interface of the API service, relative to the base URL that RetrofitProvider
 * reads from AppConfig. Parameter maps go out as JSON bodies. The calls that take a port
 * (the "mac" argument of HttpDataSourceImpl) address the streaming engine on that port, and
 * localConnect/localRequest the local service on the app port.
 */
public interface ApiService {

    // region VOD
    @GET("api/vod/categories")
    Observable<BaseResponse<List<VideoCategory>>> getVodCategories();

    /** Keys: mid (the category id), userid, and page and limit when paging. */
    @POST("api/vod/sub_categories")
    Observable<BaseResponse<List<VideoSubCategory>>> getSubCategoryByParentId(@Body Map<String, Object> map);

    /** Keys: mid (the parent sub-category id). */
    @POST("api/vod/sub_categories/plain")
    Observable<BaseResponse<List<VideoSubCategory>>> getCategoryWithoutVideoByParentId(@Body Map<String, Object> map);

    /**
     * Keys, each optional: param (the filter JSON), key_word, year, vid (recommendations for a
     * video), order_type, page, limit, userid.
     */
    @POST("api/vod/list")
    Observable<BaseResponse<List<Video>>> getVideoByParams(@Body Map<String, Object> map);

    @GET("api/vod/detail")
    Observable<BaseResponse<VideoDetail>> getVideoDetail(@Query("video_id") int videoId);

    @GET("api/vod/series")
    Observable<BaseResponse<List<VideoDetail.VodDetailsDetailsBean>>> getVideoSeries(@Query("info_id") int infoId);

    @GET("api/vod/subtitles")
    Observable<BaseResponse<List<SubTitle>>> getVideoSubtitle(@Query("info_id") int infoId);

    @GET("api/vod/years")
    Observable<BaseResponse<List<MD_Param>>> getYesrList();
    // endregion

    // region Live and EPG
    @GET("api/live/categories")
    Observable<List<LiveCategory>> getLiveCategories();

    @GET("api/live/channels")
    Observable<BaseResponse<List<LiveCategory>>> getLiveChannels();

    /** Keys: appid, mac. */
    @POST("api/epg/categories")
    Observable<BaseResponse<List<EpgCategory>>> getEpgCategorys(@Body Map<String, Object> map);

    @GET("api/epg/dates")
    Observable<BaseResponse<List<EpgDate>>> getEpgDates();

    @POST("api/epg/content")
    Observable<BaseResponse<List<EpgItem>>> getEpgContent(@QueryMap Map<String, Object> map, @Body EpgContentBody body);
    // endregion

    // region Service
    @GET("api/pub/messages")
    Observable<BaseResponse<List<Message>>> getScrollMessage();

    @GET("api/pub/upgrade")
    Observable<BaseResponse<Upgrade>> checkUpgrade();

    @GET("api/pub/mobile_account")
    Observable<BaseResponse<MobileAccount>> getMobileAccount();

    @POST("api/pub/feedback")
    Observable<BaseResponse<String>> feedBack(@Body Feedback feedback);

    @POST("api/pub/feedback_video")
    Observable<BaseResponse<String>> feedBackVideo(@Body Feedback feedback);

    /** Keys: text. */
    @POST("api/pub/play_log")
    Observable<BaseResponse> postPlayLog(@Body Map<String, Object> map);

    /** Keys: movieid, userid. */
    @POST("api/pub/watch")
    Observable<BaseResponse> requestToAi(@Body Map<String, Object> map);

    @POST("api/pub/recharge")
    Observable<BaseResponse> accountRecharge(@Body RechargeBody body);
    // endregion

    // region Sign-in
    @POST("api/auth/bind")
    Observable<Bind> bind();

    @POST("api/auth/unbind")
    Observable<BaseResponse> unbind();

    @POST("api/auth/authorize")
    Observable<Authorize> authorize();

    @POST("api/auth/login")
    Observable<Authorize> authLogin();

    @POST("api/auth/account")
    Observable<BaseResponse<Login>> login();

    @POST("api/auth/login_token")
    Observable<Authorize> loginToken();

    @POST("api/auth/bind_phone")
    Observable<Authorize> bindPhone(@Body BindPhoneBody body);

    @POST("api/auth/focus_bind")
    Observable<Authorize> focusBind(@Body BindPhoneBody body);

    @POST("api/auth/scan_authorize")
    Observable<Authorize> scanAathorize();
    // endregion

    // region Streaming engine
    @GET("engine/{port}/preplay")
    Observable<ResponseBody> prePlay(@Path("port") String port, @Query("id") String id, @Query("deviceid") String deviceid);

    /** Keys: dir (the log directory). */
    @POST("engine/{port}/log")
    Observable<ResponseBody> openPlayLog(@Path("port") String port, @Body Map<String, Object> map);

    /** Keys: mac, group, uuid, server, dir. */
    @POST("engine/{port}/play")
    Observable<ResponseBody> requestPlay(@Path("port") String port, @Body Map<String, Object> map);

    /** Keys: addr. */
    @POST("engine/{port}/cdn")
    Observable<ResponseBody> requestSetCdn(@Path("port") String port, @Body Map<String, Object> map);

    /** Keys: host, httpPort, kcpPort. */
    @POST("engine/{port}/xq_cdn")
    Observable<ResponseBody> requestSetXQCdn(@Path("port") String port, @Body Map<String, Object> map);

    /** Keys: host, httpPort, kcpPort. */
    @POST("engine/{port}/v_cdn")
    Observable<ResponseBody> requestVCdn(@Path("port") String port, @Body Map<String, Object> map);
    // endregion

    // region Local service
    @POST("local/{port}/connect")
    Observable<ResponseBody> localConnect(@Path("port") String port, @Body RequestBody body);

    @POST("local/{port}/request")
    Observable<ResponseBody> localRequest(@Path("port") String port, @Body RequestBody body);
    // endregion
}
