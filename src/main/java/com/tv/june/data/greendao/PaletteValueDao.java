/*
 * Stores PaletteValue objects as rows of the PALETTE_VALUE table through greenDAO, keyed by their
 * url string, with three integer colour values per row. createTable and dropTable build or remove
 * the table. The bindValues methods copy an entity into a statement, and readKey and readEntity
 * rebuild keys and entities from a cursor. Properties, the CREATE statement, the bind indexes and
 * the cursor offsets share one column order, so a change to one must be made in all four.
 */
package com.tv.june.data.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tv.june.bean.PaletteValue;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class PaletteValueDao extends AbstractDao<PaletteValue, String> {

    public static final String TABLENAME = "PALETTE_VALUE";

    /**
     * Each Property's first argument is its column position and must match the CREATE TABLE order
     * and the cursor offsets; the true flag marks url as the primary key.
     */
    public static class Properties {
        public final static Property Url = new Property(0, String.class, "url", true, "URL");
        public final static Property MostDarkRgb = new Property(1, int.class, "mostDarkRgb", false, "MOST_DARK_RGB");
        public final static Property SecondDarkRgb = new Property(2, int.class, "secondDarkRgb", false, "SECOND_DARK_RGB");
        public final static Property MostLightRgb = new Property(3, int.class, "mostLightRgb", false, "MOST_LIGHT_RGB");
    }


    public PaletteValueDao(DaoConfig config) {
        super(config);
    }
    
    public PaletteValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because URL is the TEXT primary key, a url can occupy only one row; the three colour
        // columns are NOT NULL integers.
        db.execSQL("CREATE TABLE " + constraint + "\"PALETTE_VALUE\" (" + //
                "\"URL\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: url
                "\"MOST_DARK_RGB\" INTEGER NOT NULL ," + // 1: mostDarkRgb
                "\"SECOND_DARK_RGB\" INTEGER NOT NULL ," + // 2: secondDarkRgb
                "\"MOST_LIGHT_RGB\" INTEGER NOT NULL );"); // 3: mostLightRgb
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PALETTE_VALUE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, PaletteValue entity) {
        // Statement parameters are 1-based, unlike the 0-based cursor offsets; after clearBindings
        // a null url leaves parameter 1 as SQL NULL, which the NOT NULL key column rejects.
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
        stmt.bindLong(2, entity.getMostDarkRgb());
        stmt.bindLong(3, entity.getSecondDarkRgb());
        stmt.bindLong(4, entity.getMostLightRgb());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, PaletteValue entity) {
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
        stmt.bindLong(2, entity.getMostDarkRgb());
        stmt.bindLong(3, entity.getSecondDarkRgb());
        stmt.bindLong(4, entity.getMostLightRgb());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PaletteValue readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity starts: with offset 0 the url comes from
        // column 0 and the colours from 1 to 3, with offset 4 from columns 4 to 7.
        PaletteValue entity = new PaletteValue( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // url
            cursor.getInt(offset + 1), // mostDarkRgb
            cursor.getInt(offset + 2), // secondDarkRgb
            cursor.getInt(offset + 3) // mostLightRgb
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PaletteValue entity, int offset) {
        // Fills an existing object in place rather than building a new one, reading the same
        // offsets as the constructor path.
        entity.setUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMostDarkRgb(cursor.getInt(offset + 1));
        entity.setSecondDarkRgb(cursor.getInt(offset + 2));
        entity.setMostLightRgb(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(PaletteValue entity, long rowId) {
        // The key is the url itself, so rowId is ignored and the entity's own url is returned
        // unchanged.
        return entity.getUrl();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PaletteValue entity) {
        if(entity != null) {
            return entity.getUrl();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PaletteValue entity) {
        // An entity whose url is null counts as having no key.
        return entity.getUrl() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
