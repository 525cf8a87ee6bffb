/*
 * Stores LiveFavorite objects in a fourteen-column SQLite table through greenDAO's AbstractDao.
 * The key is the Long uid in column UID rather than an _id column, and updateKeyAfterInsert,
 * getKey and hasKey all work on it. createTable and dropTable manage the schema, the bindValues
 * overloads write an entity into a statement, and the readEntity overloads rebuild or refill one
 * from a cursor row. All of them follow the rule that Properties ordinal n is cursor column offset
 * + n and statement parameter n + 1. Unlike LiveChannel, tid is a nullable Long and the row also
 * keeps a long TIME; only IS_SHOW and TIME are NOT NULL.
 */
package com.tv.june.data.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tv.june.bean.LiveFavorite;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * Maps LiveFavorite to LIVE_FAVORITE, keyed by the channel uid, so a channel is saved at most once.
 */
public class LiveFavoriteDao extends AbstractDao<LiveFavorite, Long> {

    /**
     * Same name as the quoted table in createTable and dropTable; keep them equal.
     */
    public static final String TABLENAME = "LIVE_FAVORITE";

    /**
     * Properties of entity LiveFavorite.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Uid is the primary key, so two favorites with the same uid cannot both be stored; a
         * plain insert of a duplicate fails on the key constraint.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        /**
         * Tid is a Long here, so its column allows NULL and it is bound and read with null checks.
         */
        public final static Property Tid = new Property(1, Long.class, "tid", false, "TID");
        public final static Property ChannelId = new Property(2, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Name_en = new Property(4, String.class, "name_en", false, "NAME_EN");
        public final static Property NameJp = new Property(5, String.class, "nameJp", false, "NAME_JP");
        public final static Property NameKor = new Property(6, String.class, "nameKor", false, "NAME_KOR");
        public final static Property Key_word = new Property(7, String.class, "key_word", false, "KEY_WORD");
        public final static Property Url = new Property(8, String.class, "url", false, "URL");
        public final static Property Logo = new Property(9, String.class, "logo", false, "LOGO");
        public final static Property Replay_url = new Property(10, String.class, "replay_url", false, "REPLAY_URL");
        public final static Property Replay_time = new Property(11, String.class, "replay_time", false, "REPLAY_TIME");
        public final static Property Is_show = new Property(12, int.class, "is_show", false, "IS_SHOW");
        /**
         * Time is a primitive long mapped to a NOT NULL INTEGER column, the last one at ordinal
         * 13.
         */
        public final static Property Time = new Property(13, long.class, "time", false, "TIME");
    }


    public LiveFavoriteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields CREATE TABLE IF NOT EXISTS "LIVE_FAVORITE", so a repeated call does nothing;
        // false makes it fail when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UID as INTEGER PRIMARY KEY aliases the SQLite row id, so inserting a favorite with a
        // null uid makes SQLite choose one, which updateKeyAfterInsert then copies into the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_FAVORITE\" (" + //
                "\"UID\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"TID\" INTEGER ," + // 1: tid
                "\"CHANNEL_ID\" TEXT ," + // 2: channelId
                "\"NAME\" TEXT ," + // 3: name
                "\"NAME_EN\" TEXT ," + // 4: name_en
                "\"NAME_JP\" TEXT ," + // 5: nameJp
                "\"NAME_KOR\" TEXT ," + // 6: nameKor
                "\"KEY_WORD\" TEXT ," + // 7: key_word
                "\"URL\" TEXT ," + // 8: url
                "\"LOGO\" TEXT ," + // 9: logo
                "\"REPLAY_URL\" TEXT ," + // 10: replay_url
                "\"REPLAY_TIME\" TEXT ," + // 11: replay_time
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 12: is_show
                "\"TIME\" INTEGER NOT NULL );"); // 13: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the drop fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_FAVORITE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, LiveFavorite entity) {
        // Bindings are cleared because statements are reused; any null field below is skipped and
        // stays NULL rather than keeping the last favorite's value.
        stmt.clearBindings();
 
        // Uid is column 0 and parameter 1; it is left unbound when null so SQLite picks the key.
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
 
        // Unlike the int tid of LiveChannel, a null tid is skipped and stored as NULL.
        Long tid = entity.getTid();
        if (tid != null) {
            stmt.bindLong(2, tid);
        }
 
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(3, channelId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String name_en = entity.getName_en();
        if (name_en != null) {
            stmt.bindString(5, name_en);
        }
 
        String nameJp = entity.getNameJp();
        if (nameJp != null) {
            stmt.bindString(6, nameJp);
        }
 
        String nameKor = entity.getNameKor();
        if (nameKor != null) {
            stmt.bindString(7, nameKor);
        }
 
        String key_word = entity.getKey_word();
        if (key_word != null) {
            stmt.bindString(8, key_word);
        }
 
        // URL is column 8 and so parameter 9; the String columns keep the column-plus-one rule up
        // to replay_time at 12.
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(10, logo);
        }
 
        String replay_url = entity.getReplay_url();
        if (replay_url != null) {
            stmt.bindString(11, replay_url);
        }
 
        String replay_time = entity.getReplay_time();
        if (replay_time != null) {
            stmt.bindString(12, replay_time);
        }
        // is_show and time come from primitives and are always bound, at parameters 13 and 14,
        // matching their NOT NULL columns.
        stmt.bindLong(13, entity.getIs_show());
        stmt.bindLong(14, entity.getTime());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, LiveFavorite entity) {
        // Same bindings for Android's SQLiteStatement; change both overloads together.
        stmt.clearBindings();
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
 
        Long tid = entity.getTid();
        if (tid != null) {
            stmt.bindLong(2, tid);
        }
 
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(3, channelId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String name_en = entity.getName_en();
        if (name_en != null) {
            stmt.bindString(5, name_en);
        }
 
        String nameJp = entity.getNameJp();
        if (nameJp != null) {
            stmt.bindString(6, nameJp);
        }
 
        String nameKor = entity.getNameKor();
        if (nameKor != null) {
            stmt.bindString(7, nameKor);
        }
 
        String key_word = entity.getKey_word();
        if (key_word != null) {
            stmt.bindString(8, key_word);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(10, logo);
        }
 
        String replay_url = entity.getReplay_url();
        if (replay_url != null) {
            stmt.bindString(11, replay_url);
        }
 
        String replay_time = entity.getReplay_time();
        if (replay_time != null) {
            stmt.bindString(12, replay_time);
        }
        stmt.bindLong(13, entity.getIs_show());
        stmt.bindLong(14, entity.getTime());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads UID from the first column of this entity's block, returning null for SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LiveFavorite readEntity(Cursor cursor, int offset) {
        // Arguments follow the LiveFavorite constructor order. Every nullable column goes through
        // isNull, while is_show and time are read straight with getInt and getLong since their
        // columns are NOT NULL.
        LiveFavorite entity = new LiveFavorite( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // tid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // channelId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name_en
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nameJp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nameKor
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // key_word
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // url
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // logo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // replay_url
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // replay_time
            cursor.getInt(offset + 12), // is_show
            cursor.getLong(offset + 13) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LiveFavorite entity, int offset) {
        // Refills an existing favorite in place, as greenDAO does on refresh, using the same
        // offsets as the constructor path.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setChannelId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName_en(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNameJp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNameKor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setKey_word(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLogo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReplay_url(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReplay_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIs_show(cursor.getInt(offset + 12));
        entity.setTime(cursor.getLong(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LiveFavorite entity, long rowId) {
        // The row id of an INTEGER PRIMARY KEY table equals UID, so it is written back as the uid;
        // for example, a favorite inserted with uid 42 gets 42 back.
        entity.setUid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LiveFavorite entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LiveFavorite entity) {
        // Requires a non-null entity; false means the favorite has no uid yet.
        return entity.getUid() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // True because updateKeyAfterInsert and the in-place readEntity change the entity through
        // its setters.
        return true;
    }
    
}
