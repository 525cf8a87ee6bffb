/*
 * Storage contract for cached JSON, favorites, watch history, live channels and categories, live
 * favorites, subtitle settings and palette values.
 */
package unnamed;

import com.tv.june.bean.Favorite;
import com.tv.june.bean.History;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.LiveChannel;
import com.tv.june.bean.LiveFavorite;
import com.tv.june.bean.PaletteValue;
import com.tv.june.bean.SubtitleSettings;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoSubCategory;

import java.util.List;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

public interface LocalCacheDao {
    /**
     * Cached lists come back wrapped in BaseResponse inside an Observable, so callers subscribe
     * for them instead of getting a return value.
     */
    Observable<BaseResponse<List<Video>>> getVideoByParamFromCache(String param);

    Observable<BaseResponse<List<VideoSubCategory>>> getVideoSubCategoryByParentIdFromCache(String parentId);


    void saveJsonToCache(String id, String json);

    List<Favorite> getFavorites();

    /**
     * Favorites and history entries are looked up and deleted by an int id.
     */
    Favorite getFavoriteById(int id);

    void addFavorite(Favorite favorite);

    void deleteFavorite(int id);

    boolean isFavorited(int id);

    void deleteAllFavorite();

    List<History> getHistorys();

    History getHistoryById(int id);

    void addHistory(History history);

    void deleteHistory(int id);

    void deleteAllHistory();

    void addAllLiveChannels(List<LiveChannel> data);

    void addAllLiveCategorys(List<LiveCategory> data);

    void deleteAllLiveChannels();

    void deleteAllLiveCategorys();

    List<LiveCategory> getAllLiveCategory();

    /**
     * Live channels are fetched either by a category index or by a search word.
     */
    List<LiveChannel> getLiveChannelsByCategoryIndex(int categoryIndex);

    List<LiveChannel> getFavoriteLiveChannels();

    LiveFavorite getLiveFavoriteById(int id);

    List<LiveChannel> getLiveChannelsByWord(String word);

    boolean isLiveFavorited(int liveChannelId);

    /**
     * A live favorite is added from a whole LiveChannel, but checked and deleted by the channel's
     * int id.
     */
    void addLiveFavorite(LiveChannel liveChannel);

    void deleteAllLiveFavorite();

    void deleteLiveFavorite(int liveChannelId);

    void insertSubtitleSettings(SubtitleSettings subtitleSettings);

    /**
     * Subtitle settings and palette values are stored and read back by a String id.
     */
    SubtitleSettings getSubtitleSettings(String id);

    void insertPalette(PaletteValue paletteValue);

    PaletteValue getPalette(String id);


}
