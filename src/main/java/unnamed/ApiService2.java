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

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

/**
 * The remote calls of the app, as the screens see them: each builds its own parameters and hands
 * back a stream whose result arrives on the main thread. HttpDataSourceImpl implements it and
 * DataRepository hands each call on to it.
 */
public interface ApiService2 {

    Observable<BaseResponse> accountRecharge(RechargeBody bean);

    Observable<Authorize> authLogin();

    Observable<Authorize> authorize();

    Observable<Bind> bind();

    Observable<Authorize> bindPhone(BindPhoneBody bean);

    Observable<BaseResponse<Upgrade>> checkUpgrade();

    Observable<BaseResponse<String>> feedBack(Feedback feedback);

    Observable<BaseResponse<String>> feedBackVideo(Feedback feedback);

    Observable<Authorize> focusBind(BindPhoneBody bean);

    Observable<BaseResponse<List<EpgCategory>>> getEpgCategorys();

    Observable<BaseResponse<List<EpgItem>>> getEpgContent(EpgContentBody bean);

    Observable<BaseResponse<List<EpgDate>>> getEpgDates();

    Observable<List<LiveCategory>> getLiveCategories();

    /**
     * The live categories, each with its channel list.
     */
    Observable<BaseResponse<List<LiveCategory>>> getLiveChannels();

    Observable<BaseResponse<MobileAccount>> getMobileAccount();

    Observable<BaseResponse<List<Message>>> getScrollMessage();

    /**
     * The sub-categories of a category, each with its first videos. page 0 or below asks for all
     * of them.
     */
    Observable<BaseResponse<List<VideoSubCategory>>> getSubCategoryByParentId(int vidoCategoryId, int page, int limit);

    Observable<BaseResponse<List<Video>>> getVideoByParam(HashMap<String, Object> params, int page, int limit);

    Observable<BaseResponse<List<Video>>> getVideoBySearch(String keyWord, int page, int limit);

    Observable<BaseResponse<VideoDetail>> getVideoDetail(int videoId);

    Observable<BaseResponse<List<Video>>> getVideoRecommend(int videoId);

    /**
     * The episodes of a title.
     */
    Observable<BaseResponse<List<VideoDetail.VodDetailsDetailsBean>>> getVideoSeries(int infoId);

    /**
     * The sub-categories under a sub-category, without their videos.
     */
    Observable<BaseResponse<List<VideoSubCategory>>> getVideoSubCategoryByParentId(int parentId);

    /**
     * The subtitles of one episode.
     */
    Observable<BaseResponse<List<SubTitle>>> getVideoSubtitle(int infoId);

    Observable<BaseResponse<List<Video>>> getVideosBySubCategory(String params, int page, int limit);

    Observable<BaseResponse<List<Video>>> getVodByFilterId(String params, int page, int limit, String size);

    Observable<BaseResponse<List<VideoCategory>>> getVodCategories();

    Observable<BaseResponse<List<MD_Param>>> getYesrList();

    Observable<BaseResponse<Login>> login();

    Observable<Authorize> loginToken();

    Observable<ResponseBody> openPlayLog(String mac, String params);

    Observable<BaseResponse> postPlayLog(String playLog);

    Observable<ResponseBody> prePlay(String mac, String id, String deviceid);

    Observable<ResponseBody> requesXQCdn(String mac, String host, int httpPort, int kcpPort);

    Observable<ResponseBody> requestPlay(String mac, String group, String uuid, String serverId, String offsetTime);

    Observable<BaseResponse> requestToAi(long movieId);

    Observable<ResponseBody> requestVCdn(String mac, String host, int httpPort, int kcpPort);

    Observable<ResponseBody> requestsetCdn(String mac, String url);

    Observable<Authorize> scanAthorize();

    Observable<BaseResponse> unbind();
}
