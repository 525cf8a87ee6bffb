/*
 * Stores LiveChannel objects in a sixteen-column SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the bindValues overloads write an entity into a
 * statement, and the readEntity overloads rebuild or refill one from a cursor row. Properties
 * ordinal n, cursor column offset + n and statement parameter n + 1 all name the same column, so
 * the schema string, both bindValues bodies, both readEntity bodies and Properties must change
 * together. The int fields index, categoryIndex, tid, uid and is_show map to NOT NULL columns and
 * are written without null checks; every String and the Long id may be null.
 */
package com.tv.june.data.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tv.june.bean.LiveChannel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * Maps LiveChannel to LIVE_CHANNEL. Channels are found by CATEGORY_INDEX (the category position)
 * or by KEY_WORD and NAME; a null id gets the next row id.
 */
public class LiveChannelDao extends AbstractDao<LiveChannel, Long> {

    /**
     * Must equal the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "LIVE_CHANNEL";

    /**
     * Properties of entity LiveChannel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is the Long id in "_id"; tid and uid below are ordinary int columns, not keys.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Index = new Property(1, int.class, "index", false, "INDEX");
        /**
         * CATEGORY_INDEX is a plain int column with no foreign-key constraint, so the table itself
         * does not tie a channel to a LIVE_CATEGORY row.
         */
        public final static Property CategoryIndex = new Property(2, int.class, "categoryIndex", false, "CATEGORY_INDEX");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Name_en = new Property(4, String.class, "name_en", false, "NAME_EN");
        public final static Property NameJp = new Property(5, String.class, "nameJp", false, "NAME_JP");
        public final static Property NameKor = new Property(6, String.class, "nameKor", false, "NAME_KOR");
        public final static Property Key_word = new Property(7, String.class, "key_word", false, "KEY_WORD");
        public final static Property Tid = new Property(8, int.class, "tid", false, "TID");
        public final static Property Uid = new Property(9, int.class, "uid", false, "UID");
        public final static Property Channel_id = new Property(10, String.class, "channel_id", false, "CHANNEL_ID");
        public final static Property Url = new Property(11, String.class, "url", false, "URL");
        public final static Property Logo = new Property(12, String.class, "logo", false, "LOGO");
        public final static Property Replay_url = new Property(13, String.class, "replay_url", false, "REPLAY_URL");
        public final static Property Replay_time = new Property(14, String.class, "replay_time", false, "REPLAY_TIME");
        /**
         * Ordinal 15 is the last column: cursor offset + 15 and statement parameter 16.
         */
        public final static Property Is_show = new Property(15, int.class, "is_show", false, "IS_SHOW");
    }


    public LiveChannelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Quoting is needed because INDEX is an SQL keyword; _id as INTEGER PRIMARY KEY is the
        // SQLite row id, so inserting a NULL id makes SQLite assign the next one.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_CHANNEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INDEX\" INTEGER NOT NULL ," + // 1: index
                "\"CATEGORY_INDEX\" INTEGER NOT NULL ," + // 2: categoryIndex
                "\"NAME\" TEXT ," + // 3: name
                "\"NAME_EN\" TEXT ," + // 4: name_en
                "\"NAME_JP\" TEXT ," + // 5: nameJp
                "\"NAME_KOR\" TEXT ," + // 6: nameKor
                "\"KEY_WORD\" TEXT ," + // 7: key_word
                "\"TID\" INTEGER NOT NULL ," + // 8: tid
                "\"UID\" INTEGER NOT NULL ," + // 9: uid
                "\"CHANNEL_ID\" TEXT ," + // 10: channel_id
                "\"URL\" TEXT ," + // 11: url
                "\"LOGO\" TEXT ," + // 12: logo
                "\"REPLAY_URL\" TEXT ," + // 13: replay_url
                "\"REPLAY_TIME\" TEXT ," + // 14: replay_time
                "\"IS_SHOW\" INTEGER NOT NULL );"); // 15: is_show
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_CHANNEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, LiveChannel entity) {
        // Clearing first matters because statements are reused: a skipped null field must end up
        // NULL, not keep the value bound for the previous channel.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL so SQLite assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIndex());
        // Both ints go in with bindLong, widened to long, and need no null check.
        stmt.bindLong(3, entity.getCategoryIndex());
 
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
 
        // KEY_WORD is column 7, so it binds to parameter 8; each String follows the same
        // column-plus-one rule.
        String key_word = entity.getKey_word();
        if (key_word != null) {
            stmt.bindString(8, key_word);
        }
        // tid and uid sit between the String columns, at parameters 9 and 10, and are always
        // bound.
        stmt.bindLong(9, entity.getTid());
        stmt.bindLong(10, entity.getUid());
 
        String channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindString(11, channel_id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(12, url);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(13, logo);
        }
 
        String replay_url = entity.getReplay_url();
        if (replay_url != null) {
            stmt.bindString(14, replay_url);
        }
 
        String replay_time = entity.getReplay_time();
        if (replay_time != null) {
            stmt.bindString(15, replay_time);
        }
        // is_show is bound last, at parameter 16, without a null check like the other ints.
        stmt.bindLong(16, entity.getIs_show());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, LiveChannel entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; any column change
        // must be applied to both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIndex());
        stmt.bindLong(3, entity.getCategoryIndex());
 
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
        stmt.bindLong(9, entity.getTid());
        stmt.bindLong(10, entity.getUid());
 
        String channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindString(11, channel_id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(12, url);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(13, logo);
        }
 
        String replay_url = entity.getReplay_url();
        if (replay_url != null) {
            stmt.bindString(14, replay_url);
        }
 
        String replay_time = entity.getReplay_time();
        if (replay_time != null) {
            stmt.bindString(15, replay_time);
        }
        stmt.bindLong(16, entity.getIs_show());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; offset shifts the block when
        // the cursor holds other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LiveChannel readEntity(Cursor cursor, int offset) {
        // Argument order must match the LiveChannel constructor and the column order. isNull turns
        // SQL NULL into a Java null for every nullable column, while the NOT NULL int columns are
        // read with getInt.
        LiveChannel entity = new LiveChannel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // index
            cursor.getInt(offset + 2), // categoryIndex
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name_en
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nameJp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nameKor
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // key_word
            cursor.getInt(offset + 8), // tid
            cursor.getInt(offset + 9), // uid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // channel_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // url
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // logo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // replay_url
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // replay_time
            cursor.getInt(offset + 15) // is_show
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LiveChannel entity, int offset) {
        // Refills an existing instance in place, as when greenDAO refreshes an entity, using the
        // same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIndex(cursor.getInt(offset + 1));
        entity.setCategoryIndex(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName_en(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNameJp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNameKor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setKey_word(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTid(cursor.getInt(offset + 8));
        entity.setUid(cursor.getInt(offset + 9));
        entity.setChannel_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLogo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReplay_url(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReplay_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIs_show(cursor.getInt(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LiveChannel entity, long rowId) {
        // Stores the row id returned by the insert as the entity's id and returns it as the key
        // greenDAO attaches the entity under.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LiveChannel entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LiveChannel entity) {
        // Dereferences entity, so callers must pass non-null; false means no id has been set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // True since updateKeyAfterInsert and the in-place readEntity write to the entity through
        // setters.
        return true;
    }
    
}
