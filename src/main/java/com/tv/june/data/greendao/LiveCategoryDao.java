/*
 * Stores LiveCategory objects in a seven-column SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the bindValues overloads copy an entity into an
 * insert or update statement, and the readEntity overloads build or refill an entity from a cursor
 * row. All of them share one column order: Properties ordinal n is cursor column offset + n and
 * statement parameter n + 1. So a column added or moved must change the schema string, both
 * bindValues bodies, both readEntity bodies and Properties together. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity.
 */
package com.tv.june.data.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tv.june.bean.LiveCategory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * Maps LiveCategory to LIVE_CATEGORY. Only the columns of the LiveCategory constructor are stored;
 * the channel list, the EPG lists and the replay flag are not. A null id gets the next row id.
 */
public class LiveCategoryDao extends AbstractDao<LiveCategory, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "LIVE_CATEGORY";

    /**
     * Properties of entity LiveCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only key property; it is a Long so that a null id can mark an entity that has no row
         * yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Index = new Property(1, int.class, "index", false, "INDEX");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Name_en = new Property(3, String.class, "name_en", false, "NAME_EN");
        public final static Property NameJp = new Property(4, String.class, "nameJp", false, "NAME_JP");
        public final static Property NameKor = new Property(5, String.class, "nameKor", false, "NAME_KOR");
        public final static Property Password = new Property(6, String.class, "password", false, "PASSWORD");
    }


    public LiveCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS, so running it against
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Names are quoted because INDEX is an SQL keyword; INTEGER PRIMARY KEY makes _id the
        // SQLite row id, so a row inserted with a NULL id gets a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INDEX\" INTEGER NOT NULL ," + // 1: index
                "\"NAME\" TEXT ," + // 2: name
                "\"NAME_EN\" TEXT ," + // 3: name_en
                "\"NAME_JP\" TEXT ," + // 4: nameJp
                "\"NAME_KOR\" TEXT ," + // 5: nameKor
                "\"PASSWORD\" TEXT );"); // 6: password
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_CATEGORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, LiveCategory entity) {
        // Statements are reused, so old bindings are cleared first; a null field then leaves its
        // parameter unbound, which SQLite stores as NULL, instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // Parameters are one-based: column 0 (id) is parameter 1 and column 6 (password) is
        // parameter 7.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Index is a primitive int, so it is bound without a null check, matching its NOT NULL
        // column.
        stmt.bindLong(2, entity.getIndex());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String name_en = entity.getName_en();
        if (name_en != null) {
            stmt.bindString(4, name_en);
        }
 
        String nameJp = entity.getNameJp();
        if (nameJp != null) {
            stmt.bindString(5, nameJp);
        }
 
        String nameKor = entity.getNameKor();
        if (nameKor != null) {
            stmt.bindString(6, nameKor);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, LiveCategory entity) {
        // Same bindings for Android's SQLiteStatement; keep both overloads in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIndex());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String name_en = entity.getName_en();
        if (name_en != null) {
            stmt.bindString(4, name_en);
        }
 
        String nameJp = entity.getNameJp();
        if (nameJp != null) {
            stmt.bindString(5, nameJp);
        }
 
        String nameKor = entity.getNameKor();
        if (nameKor != null) {
            stmt.bindString(6, nameKor);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; with offset 3 the id is read
        // from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LiveCategory readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so SQL NULL becomes a Java null; the NOT NULL INDEX
        // column is read with getInt directly.
        LiveCategory entity = new LiveCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // index
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name_en
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nameJp
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nameKor
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // password
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LiveCategory entity, int offset) {
        // Refills an existing entity in place using the same layout as the constructor path, as
        // greenDAO does when refreshing an entity it already holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIndex(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName_en(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNameJp(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNameKor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LiveCategory entity, long rowId) {
        // Copies the row id SQLite returned into the entity so later updates and deletes address
        // that row; the returned value is used as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LiveCategory entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LiveCategory entity) {
        // Needs a non-null entity; false means no id has been set or assigned yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // True because updateKeyAfterInsert and the in-place readEntity modify the entity through
        // its setters.
        return true;
    }
    
}
