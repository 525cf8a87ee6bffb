/*
 * Converts Favorite objects to and from rows of a 27-column SQLite table for the greenDAO base
 * class AbstractDao, which owns the statements and calls these hooks. On writes the base class
 * hands a prepared statement to bindValues, which fills the parameters in column order. On reads
 * it hands a cursor and a starting offset to readKey and readEntity. The key is the primitive id
 * held in column _id, and after an insert the row id is copied back into it. createTable and
 * dropTable are static, so schema code can call them before any dao instance exists.
 */
package com.tv.june.data.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tv.june.bean.Favorite;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * Maps Favorite to FAVORITE, one row per video id. Property ordinals, bind indexes (ordinal + 1),
 * cursor offsets and the order of the full Favorite constructor must stay aligned.
 */
public class FavoriteDao extends AbstractDao<Favorite, Long> {

    /**
     * Bare table name. createTable and dropTable spell the same name in quotes inside their SQL,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "FAVORITE";

    /**
     * Properties of entity Favorite.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, flagged as primary key and stored in _id. For every property, ordinal n is
         * cursor offset n and statement index n + 1. For example, Path has ordinal 19, is bound at
         * index 20 and is read at offset 19.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * A primitive int, so its column is NOT NULL and bindValues binds it with no null check.
         * An unset value is stored as 0, never as NULL.
         */
        public final static Property Fid = new Property(1, int.class, "fid", false, "FID");
        /**
         * String properties map to nullable TEXT columns. A null field is stored as SQL NULL and
         * read back as null, not as an empty string.
         */
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property NameEn = new Property(3, String.class, "nameEn", false, "NAME_EN");
        public final static Property NameJp = new Property(4, String.class, "nameJp", false, "NAME_JP");
        public final static Property NameKor = new Property(5, String.class, "nameKor", false, "NAME_KOR");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Director = new Property(7, String.class, "director", false, "DIRECTOR");
        public final static Property Actor = new Property(8, String.class, "actor", false, "ACTOR");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
        public final static Property Rating = new Property(10, String.class, "rating", false, "RATING");
        public final static Property Keyword = new Property(11, String.class, "keyword", false, "KEYWORD");
        public final static Property ReleaseDate = new Property(12, String.class, "releaseDate", false, "RELEASE_DATE");
        public final static Property Background = new Property(13, String.class, "background", false, "BACKGROUND");
        public final static Property Poster = new Property(14, String.class, "poster", false, "POSTER");
        /**
         * Sits among String properties but is a primitive int, so it is the one column in this
         * stretch that is bound on every write.
         */
        public final static Property EpisodeIndex = new Property(15, int.class, "episodeIndex", false, "EPISODE_INDEX");
        public final static Property EpisodeIndexName = new Property(16, String.class, "episodeIndexName", false, "EPISODE_INDEX_NAME");
        public final static Property EpisodeName = new Property(17, String.class, "episodeName", false, "EPISODE_NAME");
        public final static Property NoteId = new Property(18, String.class, "noteId", false, "NOTE_ID");
        public final static Property Path = new Property(19, String.class, "path", false, "PATH");
        /**
         * Position, Duration and Time are primitive longs, stored in NOT NULL INTEGER columns and
         * bound with bindLong in this order.
         */
        public final static Property Position = new Property(20, long.class, "position", false, "POSITION");
        public final static Property Duration = new Property(21, long.class, "duration", false, "DURATION");
        public final static Property Time = new Property(22, long.class, "time", false, "TIME");
        /**
         * The four boolean properties are stored as INTEGER 1 or 0, since SQLite has no boolean
         * column type.
         */
        public final static Property IsEpisode = new Property(23, boolean.class, "isEpisode", false, "IS_EPISODE");
        public final static Property IsEnd = new Property(24, boolean.class, "isEnd", false, "IS_END");
        public final static Property HasCaptions = new Property(25, boolean.class, "hasCaptions", false, "HAS_CAPTIONS");
        /**
         * The last property, ordinal 26, is bound at index 27 and read at offset 26. A new
         * property would take ordinal 27 and shift nothing before it.
         */
        public final static Property HadMultitrack = new Property(26, boolean.class, "hadMultitrack", false, "HAD_MULTITRACK");
    }


    /**
     * Passes the table's config and the session straight to AbstractDao, which builds and caches
     * the statements that these hooks fill.
     */
    public FavoriteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already holds the table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the property ordinals. _id is INTEGER PRIMARY KEY, which
        // SQLite treats as the row id, so the row id and the stored id are the same number.
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"FID\" INTEGER NOT NULL ," + // 1: fid
                "\"NAME\" TEXT ," + // 2: name
                "\"NAME_EN\" TEXT ," + // 3: nameEn
                "\"NAME_JP\" TEXT ," + // 4: nameJp
                "\"NAME_KOR\" TEXT ," + // 5: nameKor
                "\"TYPE\" TEXT ," + // 6: type
                "\"DIRECTOR\" TEXT ," + // 7: director
                "\"ACTOR\" TEXT ," + // 8: actor
                "\"DESCRIPTION\" TEXT ," + // 9: description
                "\"RATING\" TEXT ," + // 10: rating
                "\"KEYWORD\" TEXT ," + // 11: keyword
                "\"RELEASE_DATE\" TEXT ," + // 12: releaseDate
                "\"BACKGROUND\" TEXT ," + // 13: background
                "\"POSTER\" TEXT ," + // 14: poster
                "\"EPISODE_INDEX\" INTEGER NOT NULL ," + // 15: episodeIndex
                "\"EPISODE_INDEX_NAME\" TEXT ," + // 16: episodeIndexName
                "\"EPISODE_NAME\" TEXT ," + // 17: episodeName
                "\"NOTE_ID\" TEXT ," + // 18: noteId
                "\"PATH\" TEXT ," + // 19: path
                "\"POSITION\" INTEGER NOT NULL ," + // 20: position
                "\"DURATION\" INTEGER NOT NULL ," + // 21: duration
                "\"TIME\" INTEGER NOT NULL ," + // 22: time
                "\"IS_EPISODE\" INTEGER NOT NULL ," + // 23: isEpisode
                "\"IS_END\" INTEGER NOT NULL ," + // 24: isEnd
                "\"HAS_CAPTIONS\" INTEGER NOT NULL ," + // 25: hasCaptions
                "\"HAD_MULTITRACK\" INTEGER NOT NULL );"); // 26: hadMultitrack
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Favorite entity) {
        // Clears what the cached statement kept from the previous entity. Null strings below are
        // skipped, and only this clearing makes them NULL rather than an earlier row's text.
        stmt.clearBindings();
        // The id is bound even when it is 0, so SQLite stores the given value instead of choosing
        // a new row id. Two entities with the same id therefore target the same key.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFid());
 
        String name = entity.getName();
        // Binds only when set. A null name leaves index 3 unbound, which SQLite stores as NULL.
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(4, nameEn);
        }
 
        String nameJp = entity.getNameJp();
        if (nameJp != null) {
            stmt.bindString(5, nameJp);
        }
 
        String nameKor = entity.getNameKor();
        if (nameKor != null) {
            stmt.bindString(6, nameKor);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        String director = entity.getDirector();
        if (director != null) {
            stmt.bindString(8, director);
        }
 
        String actor = entity.getActor();
        if (actor != null) {
            stmt.bindString(9, actor);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        String rating = entity.getRating();
        if (rating != null) {
            stmt.bindString(11, rating);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(12, keyword);
        }
 
        String releaseDate = entity.getReleaseDate();
        if (releaseDate != null) {
            stmt.bindString(13, releaseDate);
        }
 
        String background = entity.getBackground();
        if (background != null) {
            stmt.bindString(14, background);
        }
 
        String poster = entity.getPoster();
        if (poster != null) {
            stmt.bindString(15, poster);
        }
        // Bound without a null check: ordinal 15 plus one gives index 16.
        stmt.bindLong(16, entity.getEpisodeIndex());
 
        String episodeIndexName = entity.getEpisodeIndexName();
        if (episodeIndexName != null) {
            stmt.bindString(17, episodeIndexName);
        }
 
        String episodeName = entity.getEpisodeName();
        if (episodeName != null) {
            stmt.bindString(18, episodeName);
        }
 
        String noteId = entity.getNoteId();
        if (noteId != null) {
            stmt.bindString(19, noteId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(20, path);
        }
        // Indexes 21 to 23 are ordinals 20 to 22 plus one. These longs are bound as they are.
        stmt.bindLong(21, entity.getPosition());
        stmt.bindLong(22, entity.getDuration());
        stmt.bindLong(23, entity.getTime());
        // True becomes 1 and false becomes 0. readEntity turns any nonzero value back into true.
        stmt.bindLong(24, entity.getIsEpisode() ? 1L: 0L);
        stmt.bindLong(25, entity.getIsEnd() ? 1L: 0L);
        stmt.bindLong(26, entity.getHasCaptions() ? 1L: 0L);
        stmt.bindLong(27, entity.getHadMultitrack() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Favorite entity) {
        // Twin of the DatabaseStatement overload for the platform statement type. The base class
        // may call either one, so both must bind the same indexes, and any column change goes into
        // both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(4, nameEn);
        }
 
        String nameJp = entity.getNameJp();
        if (nameJp != null) {
            stmt.bindString(5, nameJp);
        }
 
        String nameKor = entity.getNameKor();
        if (nameKor != null) {
            stmt.bindString(6, nameKor);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        String director = entity.getDirector();
        if (director != null) {
            stmt.bindString(8, director);
        }
 
        String actor = entity.getActor();
        if (actor != null) {
            stmt.bindString(9, actor);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        String rating = entity.getRating();
        if (rating != null) {
            stmt.bindString(11, rating);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(12, keyword);
        }
 
        String releaseDate = entity.getReleaseDate();
        if (releaseDate != null) {
            stmt.bindString(13, releaseDate);
        }
 
        String background = entity.getBackground();
        if (background != null) {
            stmt.bindString(14, background);
        }
 
        String poster = entity.getPoster();
        if (poster != null) {
            stmt.bindString(15, poster);
        }
        stmt.bindLong(16, entity.getEpisodeIndex());
 
        String episodeIndexName = entity.getEpisodeIndexName();
        if (episodeIndexName != null) {
            stmt.bindString(17, episodeIndexName);
        }
 
        String episodeName = entity.getEpisodeName();
        if (episodeName != null) {
            stmt.bindString(18, episodeName);
        }
 
        String noteId = entity.getNoteId();
        if (noteId != null) {
            stmt.bindString(19, noteId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(20, path);
        }
        stmt.bindLong(21, entity.getPosition());
        stmt.bindLong(22, entity.getDuration());
        stmt.bindLong(23, entity.getTime());
        stmt.bindLong(24, entity.getIsEpisode() ? 1L: 0L);
        stmt.bindLong(25, entity.getIsEnd() ? 1L: 0L);
        stmt.bindLong(26, entity.getHasCaptions() ? 1L: 0L);
        stmt.bindLong(27, entity.getHadMultitrack() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's slice of the cursor, so it is read at
        // offset + 0 and boxed into a Long.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Favorite readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must follow the Favorite constructor
        // exactly. Swapping two String columns would still compile and would put each value into
        // the other field. Nullable columns are tested with isNull first, so that SQL NULL comes
        // back as a Java null.
        Favorite entity = new Favorite( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // fid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nameEn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nameJp
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nameKor
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // director
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // actor
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // description
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // rating
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // keyword
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // releaseDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // background
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // poster
            cursor.getInt(offset + 15), // episodeIndex
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // episodeIndexName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // episodeName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // noteId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // path
            cursor.getLong(offset + 20), // position
            cursor.getLong(offset + 21), // duration
            cursor.getLong(offset + 22), // time
            cursor.getShort(offset + 23) != 0, // isEpisode
            cursor.getShort(offset + 24) != 0, // isEnd
            cursor.getShort(offset + 25) != 0, // hasCaptions
            cursor.getShort(offset + 26) != 0 // hadMultitrack
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Favorite entity, int offset) {
        // Refills an existing object in place, column by column, including its id. The offsets are
        // the same as in the constructing overload and must change together with them.
        entity.setId(cursor.getLong(offset + 0));
        entity.setFid(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNameEn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNameJp(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNameKor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDirector(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setActor(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRating(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setKeyword(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReleaseDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBackground(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPoster(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEpisodeIndex(cursor.getInt(offset + 15));
        entity.setEpisodeIndexName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEpisodeName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNoteId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPath(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPosition(cursor.getLong(offset + 20));
        entity.setDuration(cursor.getLong(offset + 21));
        entity.setTime(cursor.getLong(offset + 22));
        // Reads the 0 or 1 stored by bindValues. Any nonzero value counts as true, so a stored 2
        // would also give true.
        entity.setIsEpisode(cursor.getShort(offset + 23) != 0);
        entity.setIsEnd(cursor.getShort(offset + 24) != 0);
        entity.setHasCaptions(cursor.getShort(offset + 25) != 0);
        entity.setHadMultitrack(cursor.getShort(offset + 26) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Favorite entity, long rowId) {
        // After an insert the base class passes the new row id. Because _id is the row id, this
        // equals the stored key. It is written back so the object matches its row, then returned
        // as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Favorite entity) {
        // A null entity yields a null key instead of throwing. Otherwise the primitive id is
        // boxed, so an unset id reads as 0, not as null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Favorite entity) {
        // A primitive id always holds a value.
        return true;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Reports to the base class that rows of this table may be updated in place.
        return true;
    }
    
}
