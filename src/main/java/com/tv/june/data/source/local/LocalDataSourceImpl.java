/*
 * Provides the app's local storage as one shared instance that opens the june_tv.db database and
 * keeps the greenDAO DAOs from a single session. Most methods hand history, favourites, subtitle
 * settings, live categories, live channels, live favourites and palettes straight to those DAOs. A
 * second path stores raw JSON responses as files in the app cache directory and later parses them
 * with Gson into Observables. getInstance builds everything on first use; destroyInstance closes
 * the database and clears the field so the next getInstance opens a fresh one.
 */
package com.tv.june.data.source.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.bean.Favorite;
import com.tv.june.bean.History;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.LiveChannel;
import com.tv.june.bean.LiveFavorite;
import com.tv.june.bean.PaletteValue;
import com.tv.june.bean.SubtitleSettings;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoSubCategory;
import com.tv.june.data.greendao.FavoriteDao;
import com.tv.june.data.greendao.HistoryDao;
import com.tv.june.data.greendao.LiveCategoryDao;
import com.tv.june.data.greendao.LiveChannelDao;
import com.tv.june.data.greendao.LiveFavoriteDao;
import com.tv.june.data.greendao.PaletteValueDao;
import com.tv.june.data.greendao.SubtitleSettingsDao;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import io.reactivex.Observable;
import unnamed.DaoMaster;
import unnamed.DaoSession;
import unnamed.DevOpenHelper;
import com.google.gson.GsonBuilder;
import unnamed.LocalCacheDao;

public class LocalDataSourceImpl implements LocalCacheDao {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile LocalDataSourceImpl instance;
    public SQLiteDatabase database;
    public DaoMaster daoMaster;
    public DaoSession daoSession;
    public DaoMaster.OpenHelper openHelper;

    public HistoryDao historyDao;
    public FavoriteDao favoriteDao;
    public SubtitleSettingsDao subtitleSettingsDao;
    public LiveCategoryDao liveCategoryDao;
    public LiveChannelDao liveChannelDao;
    public LiveFavoriteDao liveFavoriteDao;
    public PaletteValueDao paletteValueDao;


    /**
     * The order matters: the helper yields the writable database, DaoMaster wraps it, the session
     * comes from DaoMaster, and every DAO field is taken from that one session.
     */
    private LocalDataSourceImpl() {
        openHelper = new DevOpenHelper(JuneTvApplication.getInstance(), "june_tv.db", null);
        //获取可写数据库
        database = openHelper.getWritableDatabase();
        //获取数据库对象
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        historyDao = daoSession.getHistoryDao();
        favoriteDao = daoSession.getFavoriteDao();
        subtitleSettingsDao = daoSession.getSubtitleSettingsDao();
        liveCategoryDao = daoSession.getLiveCategoryDao();
        liveChannelDao = daoSession.getLiveChannelDao();
        liveFavoriteDao = daoSession.getLiveFavoriteDao();
        paletteValueDao = daoSession.getPaletteValueDao();
    }

    /**
     * The field is cleared under the same lock that getInstance uses to build, then the old
     * database is closed; calling it with no instance does nothing.
     */
    public static void destroyInstance() {
        synchronized (LocalDataSourceImpl.class) {
            LocalDataSourceImpl old = instance;
            instance = null;
            if (old != null) {
                old.database.close();
            }
        }
    }

    /**
     * Checks once without the lock for speed and again inside it, so two threads racing on first
     * use still create only one instance.
     */
    public static LocalDataSourceImpl getInstance() {
        if (instance == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (instance == null) {
                    instance = new LocalDataSourceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void addHistory(History history) {
        // insertOrReplace overwrites any row that already has the same key.
        historyDao.insertOrReplace(history);
    }

    @Override
    public void deleteHistory(int id) {
        // The int id is widened to long to match the key type deleteByKey expects here.
        historyDao.deleteByKey((long) id);
    }

    @Override
    public void deleteAllHistory() {
        historyDao.deleteAll();
    }

    @Override
    public List<History> getHistorys() {
        // Newest first, by descending Time.
        return historyDao.queryBuilder().orderDesc(HistoryDao.Properties.Time).list();
    }

    @Override
    public History getHistoryById(int id) {
        // unique returns null when no row has this id.
        return historyDao.queryBuilder().where(HistoryDao.Properties.Id.eq(id)).unique();
    }

    @Override
    public void addFavorite(Favorite favorite) {
        favoriteDao.insertOrReplace(favorite);
    }

    @Override
    public List<Favorite> getFavorites() {
        return favoriteDao.queryBuilder().orderDesc(FavoriteDao.Properties.Time).list();
    }

    @Override
    public void deleteFavorite(int id) {
        favoriteDao.deleteByKey((long) id);
    }

    @Override
    public void deleteAllFavorite() {
        favoriteDao.deleteAll();
    }

    @Override
    public Favorite getFavoriteById(int id) {
        return favoriteDao.queryBuilder().where(FavoriteDao.Properties.Id.eq(id)).unique();
    }

    @Override
    public boolean isFavorited(int id) {
        // True only when the lookup by id finds a row.
        return (getFavoriteById(id) != null);
    }

    @Override
    public void insertSubtitleSettings(SubtitleSettings settings) {
        // A null argument is ignored rather than written.
        if (settings != null) {
            subtitleSettingsDao.insertOrReplace(settings);
        }
    }

    @Override
    public SubtitleSettings getSubtitleSettings(String url) {
        return subtitleSettingsDao.queryBuilder().where(SubtitleSettingsDao.Properties.Url.eq(url)).unique();
    }

    @Override
    public Observable<BaseResponse<List<VideoSubCategory>>> getVideoSubCategoryByParentIdFromCache(String baseUrl) {
        Context context = JuneTvApplication.getInstance();
        // baseUrl is used as the cache file name; a missing file or an empty one gives an empty
        // BaseResponse instead of an error.
        String oldCache = readJsonCache(context, baseUrl);

        if (!TextUtils.isEmpty(oldCache)) {
            // The anonymous TypeToken subclass keeps the full generic type, so Gson can build the
            // nested list of VideoSubCategory.
            Type listType = new TypeToken<BaseResponse<List<VideoSubCategory>>>() {
            }.getType();
            return Observable.just(new GsonBuilder().create().fromJson(oldCache, listType));
        } else
            return Observable.just(new BaseResponse<>());
    }

    @Override
    public Observable<BaseResponse<List<Video>>> getVideoByParamFromCache(String url) {
        Context context = JuneTvApplication.getInstance();
        String oldCache = readJsonCache(context, url);
        if (!TextUtils.isEmpty(oldCache)) {
            Type listType = new TypeToken<BaseResponse<List<Video>>>() {
            }.getType();
            return Observable.just(new GsonBuilder().create().fromJson(oldCache, listType));
        } else
            return Observable.just(new BaseResponse<>());
    }

    @Override
    public void saveJsonToCache(String json, String url) {
        // The interface takes json first, but saveJsonCache takes the file name before the
        // content, hence the swapped order.
        saveJsonCache(JuneTvApplication.getInstance(), url, json);
    }

    @Override
    public void addAllLiveCategorys(List<LiveCategory> liveCategorys) {
        // Inserts the whole list in one transaction; rows already in the table are left in place.
        liveCategoryDao.insertInTx(liveCategorys);
    }

    @Override
    public void deleteAllLiveCategorys() {
        liveCategoryDao.deleteAll();
    }

    @Override
    public List<LiveCategory> getAllLiveCategory() {
        return liveCategoryDao.loadAll();
    }

    @Override
    public void addAllLiveChannels(List<LiveChannel> liveChannels) {
        liveChannelDao.insertInTx(liveChannels);
    }

    @Override
    public void deleteAllLiveChannels() {
        liveChannelDao.deleteAll();
    }

    @Override
    public List<LiveChannel> getLiveChannelsByCategoryIndex(int categoryIndex) {
        return liveChannelDao.queryBuilder().where(LiveChannelDao.Properties.CategoryIndex.eq(categoryIndex)).list();
    }

    @Override
    public LiveFavorite getLiveFavoriteById(int id) {
        // Matches on the Uid column.
        return liveFavoriteDao.queryBuilder().where(LiveFavoriteDao.Properties.Uid.eq(id)).unique();
    }

    @Override
    public boolean isLiveFavorited(int liveChannelId) {
        // A channel id of 0 or below is always false and skips the query.
        return (liveChannelId > 0 && (getLiveFavoriteById(liveChannelId) != null));
    }

    @Override
    public void deleteLiveFavorite(int id) {
        liveFavoriteDao.deleteByKey((long) id);
    }

    @Override
    public void addLiveFavorite(LiveChannel channel) {
        // The channel is wrapped in a LiveFavorite entity, so saving the same favourite again
        // replaces its row.
        LiveFavorite liveFavorite = new LiveFavorite(channel);
        liveFavoriteDao.insertOrReplace(liveFavorite);
    }

    @Override
    public void deleteAllLiveFavorite() {
        liveFavoriteDao.deleteAll();
    }

    @Override
    public List<LiveChannel> getFavoriteLiveChannels() {
        // Oldest favourite first; each is turned back into a LiveChannel, and an empty table gives
        // an empty list, never null.
        List<LiveFavorite> result = liveFavoriteDao.queryBuilder().orderAsc(LiveFavoriteDao.Properties.Time).list();
        List<LiveChannel> list = new ArrayList<>();
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                list.add(result.get(i).favToChannel());
            }
        }
        return list;
    }

    @Override
    public List<LiveChannel> getLiveChannelsByWord(String word) {
        // Builds a loose pattern with the characters in order and anything between them: for "ab",
        // split gives "a" and "b", so keyword becomes "%a%b%" and matches a Name such as "axxb".
        String keyword = "%";
        String[] words = word.split("");
        if (words.length > 0) {
            for (int x = 0; x < words.length; x++) {
                keyword += (words[x] + "%");
            }
        }
        String substringPattern = "%" + word + "%";
        // A channel matches if Key_word contains the exact word or Name contains its characters in
        // order; any % or _ in word also acts as a LIKE wildcard.
        return liveChannelDao.queryBuilder().whereOr(LiveChannelDao.Properties.Key_word.like(substringPattern),
                (LiveChannelDao.Properties.Name.like(keyword))).list();
    }

    @Override
    public void insertPalette(PaletteValue paletteValue) {
        if (paletteValue != null) {
            paletteValueDao.insertOrReplace(paletteValue);
        }
    }

    @Override
    public PaletteValue getPalette(String key) {
        return paletteValueDao.queryBuilder().where(PaletteValueDao.Properties.Url.eq(key)).unique();
    }

    //缓存
    public static String getVlFileName(String cate, int year, int area) {
        return "vl_" + cate + "_" + year + "_" + area + ".json";
    }

    /**
     * For example, id "7" gives "vm3_7.json".
     */
    public static String getVm3FileName(String id) {
        return "vm3_" + id + ".json";
    }

    public String readJsonCache(Context context, String fileName) {
        // fileName is resolved inside the app cache directory exactly as given.
        File file = new File(context.getCacheDir(), fileName);
        if (!file.exists()) return null;

        // Reads the whole file through FileReader, which decodes with the platform default
        // charset.
        try (Reader reader = new FileReader(file)) {
            StringBuilder result = new StringBuilder();
            char[] buffer = new char[1024];
            int c;
            // read returns the number of chars filled or -1 at end of file, so only the filled
            // part of the buffer is appended.
            while ((c = reader.read(buffer)) != -1) {
                result.append(buffer, 0, c);
            }
            return result.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveJsonCache(Context context, String fileName, String json) {
        File file = new File(context.getCacheDir(), fileName);

        // FileWriter without append truncates any existing file, so each save replaces the old
        // cache; errors are only printed.
        try (Writer writer = new FileWriter(file)) {
            writer.write(json);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
