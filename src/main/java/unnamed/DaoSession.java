/*
 * Builds one greenDAO session that owns a DAO for each of seven entity types: Favorite, History,
 * LiveCategory, LiveChannel, LiveFavorite, PaletteValue and SubtitleSettings. The constructor
 * takes the shared per-DAO configs, gives each a copy with its own identity scope, builds the DAOs
 * on those copies, and registers each DAO under its entity class. clear empties every identity
 * scope at once, and the getters hand out the DAOs built here.
 */
package unnamed;

import com.tv.june.bean.Favorite;
import com.tv.june.bean.History;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.LiveChannel;
import com.tv.june.bean.LiveFavorite;
import com.tv.june.bean.PaletteValue;
import com.tv.june.bean.SubtitleSettings;
import com.tv.june.data.greendao.FavoriteDao;
import com.tv.june.data.greendao.HistoryDao;
import com.tv.june.data.greendao.LiveCategoryDao;
import com.tv.june.data.greendao.LiveChannelDao;
import com.tv.june.data.greendao.LiveFavoriteDao;
import com.tv.june.data.greendao.PaletteValueDao;
import com.tv.june.data.greendao.SubtitleSettingsDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * This session's own config copies. Each holds the identity scope that caches entities loaded
     * through its DAO.
     */
    public final DaoConfig favoriteConfig;
    public final DaoConfig historyConfig;
    public final DaoConfig liveCategoryConfig;
    public final DaoConfig liveChannelConfig;
    public final DaoConfig liveFavoriteConfig;
    public final DaoConfig paletteValueConfig;
    public final DaoConfig subtitleSettingsConfig;

    /**
     * These are created once in the constructor and never replaced, so every caller of a getter
     * shares the same DAO instance.
     */
    public final FavoriteDao favoriteDao;
    public final HistoryDao historyDao;
    public final LiveCategoryDao liveCategoryDao;
    public final LiveChannelDao liveChannelDao;
    public final LiveFavoriteDao liveFavoriteDao;
    public final PaletteValueDao paletteValueDao;
    public final SubtitleSettingsDao subtitleSettingsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Every DAO class must be in daoConfigMap; a missing key makes get return null and the
        // clone call throw. Each config is cloned before its scope is set up, so the scope type
        // applies to this session and not to the shared map entry.
        favoriteConfig = daoConfigMap.get(FavoriteDao.class).clone();
        favoriteConfig.initIdentityScope(type);

        historyConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyConfig.initIdentityScope(type);

        liveCategoryConfig = daoConfigMap.get(LiveCategoryDao.class).clone();
        liveCategoryConfig.initIdentityScope(type);

        liveChannelConfig = daoConfigMap.get(LiveChannelDao.class).clone();
        liveChannelConfig.initIdentityScope(type);

        liveFavoriteConfig = daoConfigMap.get(LiveFavoriteDao.class).clone();
        liveFavoriteConfig.initIdentityScope(type);

        paletteValueConfig = daoConfigMap.get(PaletteValueDao.class).clone();
        paletteValueConfig.initIdentityScope(type);

        subtitleSettingsConfig = daoConfigMap.get(SubtitleSettingsDao.class).clone();
        subtitleSettingsConfig.initIdentityScope(type);

        // The DAOs are built only after all configs have their identity scopes, since each DAO
        // takes its config and this session at construction.
        favoriteDao = new FavoriteDao(favoriteConfig, this);
        historyDao = new HistoryDao(historyConfig, this);
        liveCategoryDao = new LiveCategoryDao(liveCategoryConfig, this);
        liveChannelDao = new LiveChannelDao(liveChannelConfig, this);
        liveFavoriteDao = new LiveFavoriteDao(liveFavoriteConfig, this);
        paletteValueDao = new PaletteValueDao(paletteValueConfig, this);
        subtitleSettingsDao = new SubtitleSettingsDao(subtitleSettingsConfig, this);

        // Registering by entity class lets the session's generic methods, such as insert or load,
        // find the right DAO from an entity or its class.
        registerDao(Favorite.class, favoriteDao);
        registerDao(History.class, historyDao);
        registerDao(LiveCategory.class, liveCategoryDao);
        registerDao(LiveChannel.class, liveChannelDao);
        registerDao(LiveFavorite.class, liveFavoriteDao);
        registerDao(PaletteValue.class, paletteValueDao);
        registerDao(SubtitleSettings.class, subtitleSettingsDao);
    }
    
    /**
     * This only drops the cached entities; no rows are deleted, and later loads are read again
     * from the database.
     */
    public void clear() {
        favoriteConfig.clearIdentityScope();
        historyConfig.clearIdentityScope();
        liveCategoryConfig.clearIdentityScope();
        liveChannelConfig.clearIdentityScope();
        liveFavoriteConfig.clearIdentityScope();
        paletteValueConfig.clearIdentityScope();
        subtitleSettingsConfig.clearIdentityScope();
    }

    public FavoriteDao getFavoriteDao() {
        return favoriteDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public LiveCategoryDao getLiveCategoryDao() {
        return liveCategoryDao;
    }

    public LiveChannelDao getLiveChannelDao() {
        return liveChannelDao;
    }

    public LiveFavoriteDao getLiveFavoriteDao() {
        return liveFavoriteDao;
    }

    public PaletteValueDao getPaletteValueDao() {
        return paletteValueDao;
    }

    public SubtitleSettingsDao getSubtitleSettingsDao() {
        return subtitleSettingsDao;
    }

}
