/*
 * Stores SubtitleSettings objects as rows of the SUBTITLE_SETTINGS table through greenDAO, one row
 * per url, holding a time offset and a position offset. Static methods create or drop the table,
 * the bindValues pair writes an entity into a statement, and the read methods turn cursor columns
 * back into keys and entities. The column order declared in Properties is repeated in the CREATE
 * statement, the bind indexes and the cursor offsets and must stay identical in all of them.
 */
package com.tv.june.data.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tv.june.bean.SubtitleSettings;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class SubtitleSettingsDao extends AbstractDao<SubtitleSettings, String> {

    public static final String TABLENAME = "SUBTITLE_SETTINGS";

    /**
     * The leading number of each Property is its column position; only Url carries the primary-key
     * flag.
     */
    public static class Properties {
        public final static Property Url = new Property(0, String.class, "url", true, "URL");
        public final static Property TimeOffset = new Property(1, int.class, "timeOffset", false, "TIME_OFFSET");
        public final static Property PositionOffset = new Property(2, int.class, "positionOffset", false, "POSITION_OFFSET");
    }


    public SubtitleSettingsDao(DaoConfig config) {
        super(config);
    }
    
    public SubtitleSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // URL is the TEXT primary key, so each url maps to at most one settings row; both offsets
        // are NOT NULL integers.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBTITLE_SETTINGS\" (" + //
                "\"URL\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: url
                "\"TIME_OFFSET\" INTEGER NOT NULL ," + // 1: timeOffset
                "\"POSITION_OFFSET\" INTEGER NOT NULL );"); // 2: positionOffset
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBTITLE_SETTINGS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SubtitleSettings entity) {
        // Bind indexes start at 1 while cursor offsets start at 0; a null url is left unbound
        // after clearBindings and so reaches the NOT NULL key column as SQL NULL.
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
        stmt.bindLong(2, entity.getTimeOffset());
        stmt.bindLong(3, entity.getPositionOffset());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SubtitleSettings entity) {
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
        stmt.bindLong(2, entity.getTimeOffset());
        stmt.bindLong(3, entity.getPositionOffset());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubtitleSettings readEntity(Cursor cursor, int offset) {
        // With offset 0 the url, time offset and position offset are read from columns 0, 1 and 2;
        // with offset 3 they come from columns 3, 4 and 5.
        SubtitleSettings entity = new SubtitleSettings( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // url
            cursor.getInt(offset + 1), // timeOffset
            cursor.getInt(offset + 2) // positionOffset
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubtitleSettings entity, int offset) {
        // Overwrites all three fields of the given object from the cursor instead of allocating a
        // new one.
        entity.setUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTimeOffset(cursor.getInt(offset + 1));
        entity.setPositionOffset(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(SubtitleSettings entity, long rowId) {
        // The url is the key, so the rowId from the insert is not used.
        return entity.getUrl();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SubtitleSettings entity) {
        if(entity != null) {
            return entity.getUrl();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SubtitleSettings entity) {
        // A null url means the entity has no key.
        return entity.getUrl() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
