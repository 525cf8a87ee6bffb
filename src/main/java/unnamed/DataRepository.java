/*
 * Routes every data call of the app through one object that implements both the remote interface
 * and the local-store interface. Each remote method is passed unchanged to the HTTP source and
 * each local method to the local store, so the repository holds no data of its own and adds no
 * caching, retry or threading. A single shared instance is created by the first getInstance call
 * and kept until destroyInstance clears it; the two sources it wraps stay fixed for that
 * instance's whole life.
 */
package unnamed;

import com.tv.june.bean.Authorize;
import com.tv.june.bean.Bind;
import com.tv.june.bean.BindPhoneBody;
import com.tv.june.bean.EpgCategory;
import com.tv.june.bean.EpgContentBody;
import com.tv.june.bean.EpgDate;
import com.tv.june.bean.EpgItem;
import com.tv.june.bean.Favorite;
import com.tv.june.bean.Feedback;
import com.tv.june.bean.History;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.LiveChannel;
import com.tv.june.bean.LiveFavorite;
import com.tv.june.bean.Login;
import com.tv.june.bean.MD_Param;
import com.tv.june.bean.Message;
import com.tv.june.bean.MobileAccount;
import com.tv.june.bean.PaletteValue;
import com.tv.june.bean.RechargeBody;
import com.tv.june.bean.SubTitle;
import com.tv.june.bean.SubtitleSettings;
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
 * The one place the screens read and write data through: remote calls are handed on to the HTTP
 * data source (ApiService2), local ones (favourites, history, live channels, cached JSON and the
 * display settings) to the local store (LocalCacheDao).
 */
public class DataRepository extends BaseRepository implements ApiService2, LocalCacheDao {
    /**
     * Volatile so that, with the double-checked locking in getInstance, a thread that sees a
     * non-null value also sees the fields the constructor set.
     */
    private static volatile DataRepository instance;

    /**
     * Target of every method in the Remote region; set once in the constructor and never replaced.
     */
    private final ApiService2 httpDataSource;
    /**
     * Target of every method in the Local region; like httpDataSource, it stays fixed for the life
     * of this instance.
     */
    private final LocalCacheDao localDataSource;

    /**
     * Private, so getInstance is the only way to build one; neither source is checked for null,
     * and a null source fails only when a method that uses it is called.
     */
    private DataRepository(ApiService2 httpDataSource, LocalCacheDao localDataSource) {
        this.httpDataSource = httpDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Only the first call's sources are used; later arguments are ignored until destroyInstance.
     */
    public static DataRepository getInstance(ApiService2 httpDataSource, LocalCacheDao localDataSource) {
        // The check without the lock keeps later calls cheap; the second check inside the lock
        // stops two threads that both saw null from building two repositories. Example:
        // getInstance(a, b) and then getInstance(c, d) return the same repository, which still
        // calls a and b.
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository(httpDataSource, localDataSource);
                }
            }
        }
        return instance;
    }

    /**
     * Drops the singleton, so the next getInstance builds a new repository on the sources it is
     * given.
     */
    public static void destroyInstance() {
        // Callers that already hold the old repository keep using it and its sources; only
        // getInstance calls made after this one see a new instance.
        instance = null;
    }

    // region Remote
    @Override
    public Observable<BaseResponse> accountRecharge(RechargeBody bean) {
        // Each Remote method returns the source's Observable as it is, so subscription, choice of
        // scheduler and error handling all belong to the caller.
        return httpDataSource.accountRecharge(bean);
    }

    @Override
    public Observable<Authorize> authLogin() {
        return httpDataSource.authLogin();
    }

    @Override
    public Observable<Authorize> authorize() {
        return httpDataSource.authorize();
    }

    @Override
    public Observable<Bind> bind() {
        return httpDataSource.bind();
    }

    @Override
    public Observable<Authorize> bindPhone(BindPhoneBody bean) {
        return httpDataSource.bindPhone(bean);
    }

    @Override
    public Observable<BaseResponse<Upgrade>> checkUpgrade() {
        return httpDataSource.checkUpgrade();
    }

    @Override
    public Observable<BaseResponse<String>> feedBack(Feedback feedback) {
        return httpDataSource.feedBack(feedback);
    }

    @Override
    public Observable<BaseResponse<String>> feedBackVideo(Feedback feedback) {
        return httpDataSource.feedBackVideo(feedback);
    }

    @Override
    public Observable<Authorize> focusBind(BindPhoneBody bean) {
        return httpDataSource.focusBind(bean);
    }

    @Override
    public Observable<BaseResponse<List<EpgCategory>>> getEpgCategorys() {
        // Method names, spellings such as getEpgCategorys included, must match ApiService2
        // exactly, since this class implements that interface.
        return httpDataSource.getEpgCategorys();
    }

    @Override
    public Observable<BaseResponse<List<EpgItem>>> getEpgContent(EpgContentBody bean) {
        return httpDataSource.getEpgContent(bean);
    }

    @Override
    public Observable<BaseResponse<List<EpgDate>>> getEpgDates() {
        return httpDataSource.getEpgDates();
    }

    @Override
    public Observable<List<LiveCategory>> getLiveCategories() {
        // getLiveCategories gives the list directly, while getLiveChannels wraps a list of
        // LiveCategory in a BaseResponse, so callers unwrap the two differently.
        return httpDataSource.getLiveCategories();
    }

    @Override
    public Observable<BaseResponse<List<LiveCategory>>> getLiveChannels() {
        return httpDataSource.getLiveChannels();
    }

    @Override
    public Observable<BaseResponse<MobileAccount>> getMobileAccount() {
        return httpDataSource.getMobileAccount();
    }

    @Override
    public Observable<BaseResponse<List<Message>>> getScrollMessage() {
        return httpDataSource.getScrollMessage();
    }

    @Override
    public Observable<BaseResponse<List<VideoSubCategory>>> getSubCategoryByParentId(int vidoCategoryId, int page, int limit) {
        // Arguments are handed over unchanged and in the same order; paging values such as page
        // and limit are not checked here.
        return httpDataSource.getSubCategoryByParentId(vidoCategoryId, page, limit);
    }

    @Override
    public Observable<BaseResponse<List<Video>>> getVideoByParam(HashMap<String, Object> params, int page, int limit) {
        return httpDataSource.getVideoByParam(params, page, limit);
    }

    @Override
    public Observable<BaseResponse<List<Video>>> getVideoBySearch(String keyWord, int page, int limit) {
        return httpDataSource.getVideoBySearch(keyWord, page, limit);
    }

    @Override
    public Observable<BaseResponse<VideoDetail>> getVideoDetail(int videoId) {
        return httpDataSource.getVideoDetail(videoId);
    }

    @Override
    public Observable<BaseResponse<List<Video>>> getVideoRecommend(int videoId) {
        return httpDataSource.getVideoRecommend(videoId);
    }

    @Override
    public Observable<BaseResponse<List<VideoDetail.VodDetailsDetailsBean>>> getVideoSeries(int infoId) {
        return httpDataSource.getVideoSeries(infoId);
    }

    @Override
    public Observable<BaseResponse<List<VideoSubCategory>>> getVideoSubCategoryByParentId(int parentId) {
        return httpDataSource.getVideoSubCategoryByParentId(parentId);
    }

    @Override
    public Observable<BaseResponse<List<SubTitle>>> getVideoSubtitle(int infoId) {
        return httpDataSource.getVideoSubtitle(infoId);
    }

    @Override
    public Observable<BaseResponse<List<Video>>> getVideosBySubCategory(String params, int page, int limit) {
        return httpDataSource.getVideosBySubCategory(params, page, limit);
    }

    @Override
    public Observable<BaseResponse<List<Video>>> getVodByFilterId(String params, int page, int limit, String size) {
        return httpDataSource.getVodByFilterId(params, page, limit, size);
    }

    @Override
    public Observable<BaseResponse<List<VideoCategory>>> getVodCategories() {
        return httpDataSource.getVodCategories();
    }

    @Override
    public Observable<BaseResponse<List<MD_Param>>> getYesrList() {
        return httpDataSource.getYesrList();
    }

    @Override
    public Observable<BaseResponse<Login>> login() {
        return httpDataSource.login();
    }

    @Override
    public Observable<Authorize> loginToken() {
        return httpDataSource.loginToken();
    }

    @Override
    public Observable<ResponseBody> openPlayLog(String mac, String params) {
        // Calls that return a raw ResponseBody leave reading the body to the caller; the
        // repository neither reads nor closes it.
        return httpDataSource.openPlayLog(mac, params);
    }

    @Override
    public Observable<BaseResponse> postPlayLog(String playLog) {
        return httpDataSource.postPlayLog(playLog);
    }

    @Override
    public Observable<ResponseBody> prePlay(String mac, String id, String deviceid) {
        return httpDataSource.prePlay(mac, id, deviceid);
    }

    @Override
    public Observable<ResponseBody> requesXQCdn(String mac, String host, int httpPort, int kcpPort) {
        return httpDataSource.requesXQCdn(mac, host, httpPort, kcpPort);
    }

    @Override
    public Observable<ResponseBody> requestPlay(String mac, String group, String uuid, String serverId, String offsetTime) {
        // offsetTime is a String and is forwarded as given; no conversion or default is applied
        // here.
        return httpDataSource.requestPlay(mac, group, uuid, serverId, offsetTime);
    }

    @Override
    public Observable<BaseResponse> requestToAi(long movieId) {
        return httpDataSource.requestToAi(movieId);
    }

    @Override
    public Observable<ResponseBody> requestVCdn(String mac, String host, int httpPort, int kcpPort) {
        return httpDataSource.requestVCdn(mac, host, httpPort, kcpPort);
    }

    @Override
    public Observable<ResponseBody> requestsetCdn(String mac, String url) {
        return httpDataSource.requestsetCdn(mac, url);
    }

    @Override
    public Observable<Authorize> scanAthorize() {
        return httpDataSource.scanAthorize();
    }

    @Override
    public Observable<BaseResponse> unbind() {
        // Like bind, unbind goes only to the HTTP source; the repository clears no local data when
        // it completes.
        return httpDataSource.unbind();
    }
    // endregion

    // region Local
    @Override
    public Observable<BaseResponse<List<Video>>> getVideoByParamFromCache(String param) {
        // Unlike the other Local methods, the two FromCache reads return an Observable, so they
        // fit into the same chains as the remote calls whose names they share.
        return localDataSource.getVideoByParamFromCache(param);
    }

    @Override
    public Observable<BaseResponse<List<VideoSubCategory>>> getVideoSubCategoryByParentIdFromCache(String parentId) {
        return localDataSource.getVideoSubCategoryByParentIdFromCache(parentId);
    }

    @Override
    public void saveJsonToCache(String json, String fileName) {
        // The JSON text comes first and the file name second; swapping them still compiles, since
        // both are Strings.
        localDataSource.saveJsonToCache(json, fileName);
    }

    @Override
    public List<Favorite> getFavorites() {
        // From here on each Local method is a direct, synchronous call into the store on the
        // caller's thread; which thread may touch the store is for the caller to decide.
        return localDataSource.getFavorites();
    }

    @Override
    public Favorite getFavoriteById(int id) {
        return localDataSource.getFavoriteById(id);
    }

    @Override
    public void addFavorite(Favorite favorite) {
        localDataSource.addFavorite(favorite);
    }

    @Override
    public void deleteFavorite(int id) {
        localDataSource.deleteFavorite(id);
    }

    @Override
    public boolean isFavorited(int id) {
        return localDataSource.isFavorited(id);
    }

    @Override
    public void deleteAllFavorite() {
        localDataSource.deleteAllFavorite();
    }

    @Override
    public List<History> getHistorys() {
        return localDataSource.getHistorys();
    }

    @Override
    public History getHistoryById(int id) {
        return localDataSource.getHistoryById(id);
    }

    @Override
    public void addHistory(History history) {
        localDataSource.addHistory(history);
    }

    @Override
    public void deleteHistory(int id) {
        localDataSource.deleteHistory(id);
    }

    @Override
    public void deleteAllHistory() {
        localDataSource.deleteAllHistory();
    }

    @Override
    public void addAllLiveChannels(List<LiveChannel> data) {
        // Live channels and live categories are written and cleared by separate calls; the
        // repository does not tie them together, so keeping the two in step is the caller's job.
        localDataSource.addAllLiveChannels(data);
    }

    @Override
    public void addAllLiveCategorys(List<LiveCategory> data) {
        localDataSource.addAllLiveCategorys(data);
    }

    @Override
    public void deleteAllLiveChannels() {
        localDataSource.deleteAllLiveChannels();
    }

    @Override
    public void deleteAllLiveCategorys() {
        localDataSource.deleteAllLiveCategorys();
    }

    @Override
    public List<LiveCategory> getAllLiveCategory() {
        // Reads the stored categories from the local store, not from the server; getLiveCategories
        // in the Remote region is the server call.
        return localDataSource.getAllLiveCategory();
    }

    @Override
    public List<LiveChannel> getLiveChannelsByCategoryIndex(int categoryIndex) {
        return localDataSource.getLiveChannelsByCategoryIndex(categoryIndex);
    }

    @Override
    public List<LiveChannel> getFavoriteLiveChannels() {
        return localDataSource.getFavoriteLiveChannels();
    }

    @Override
    public LiveFavorite getLiveFavoriteById(int id) {
        return localDataSource.getLiveFavoriteById(id);
    }

    @Override
    public List<LiveChannel> getLiveChannelsByWord(String word) {
        // The search word is forwarded unchanged; trimming it or handling an empty word is left to
        // the local store, if it does so at all.
        return localDataSource.getLiveChannelsByWord(word);
    }

    @Override
    public boolean isLiveFavorited(int liveChannelId) {
        return localDataSource.isLiveFavorited(liveChannelId);
    }

    @Override
    public void addLiveFavorite(LiveChannel liveChannel) {
        // addLiveFavorite takes a whole LiveChannel, while isLiveFavorited and deleteLiveFavorite
        // take only a channel id.
        localDataSource.addLiveFavorite(liveChannel);
    }

    @Override
    public void deleteAllLiveFavorite() {
        localDataSource.deleteAllLiveFavorite();
    }

    @Override
    public void deleteLiveFavorite(int liveChannelId) {
        localDataSource.deleteLiveFavorite(liveChannelId);
    }

    @Override
    public void insertSubtitleSettings(SubtitleSettings subtitleSettings) {
        // Subtitle and palette settings are stored and read by a String id; the repository passes
        // the value on as given.
        localDataSource.insertSubtitleSettings(subtitleSettings);
    }

    @Override
    public SubtitleSettings getSubtitleSettings(String id) {
        return localDataSource.getSubtitleSettings(id);
    }

    @Override
    public void insertPalette(PaletteValue paletteValue) {
        localDataSource.insertPalette(paletteValue);
    }

    @Override
    public PaletteValue getPalette(String id) {
        return localDataSource.getPalette(id);
    }
    // endregion
}
