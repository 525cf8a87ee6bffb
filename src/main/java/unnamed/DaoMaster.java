package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tv.june.data.greendao.FavoriteDao;
import com.tv.june.data.greendao.HistoryDao;
import com.tv.june.data.greendao.LiveCategoryDao;
import com.tv.june.data.greendao.LiveChannelDao;
import com.tv.june.data.greendao.LiveFavoriteDao;
import com.tv.june.data.greendao.PaletteValueDao;
import com.tv.june.data.greendao.SubtitleSettingsDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the june_tv.db schema: creates and drops the seven tables and registers one DAO class
 * per entity, so every DaoSession it opens finds a configuration for each DAO.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        FavoriteDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        LiveCategoryDao.createTable(db, ifNotExists);
        LiveChannelDao.createTable(db, ifNotExists);
        LiveFavoriteDao.createTable(db, ifNotExists);
        PaletteValueDao.createTable(db, ifNotExists);
        SubtitleSettingsDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        FavoriteDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        LiveCategoryDao.dropTable(db, ifExists);
        LiveChannelDao.dropTable(db, ifExists);
        LiveFavoriteDao.dropTable(db, ifExists);
        PaletteValueDao.dropTable(db, ifExists);
        SubtitleSettingsDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(FavoriteDao.class);
        registerDaoClass(HistoryDao.class);
        registerDaoClass(LiveCategoryDao.class);
        registerDaoClass(LiveChannelDao.class);
        registerDaoClass(LiveFavoriteDao.class);
        registerDaoClass(PaletteValueDao.class);
        registerDaoClass(SubtitleSettingsDao.class);
    }

    /**
     * A session-scoped identity cache: loading the same row twice in one session gives the same
     * object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
