/*
 * Maps SubSourceModel entities to the SUB_SOURCE_MODEL table for greenDAO in the same way as the
 * Cover mapping: schema creation and removal, binding an entity into a statement for writes, and
 * reading keys and entities back from cursor rows. All eleven properties are nullable, and for
 * each one the bind index is its Properties ordinal plus one and the cursor offset equals that
 * ordinal. The table also has a TEMP column that no property, bind step or read step refers to, so
 * its value never reaches the entity. As with covers, the id assigned on insert is written back to
 * the entity.
 */
package com.teltevan.gundem.datamodel.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.teltevan.gundem.view.model.SubSourceModel;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class SubSourceModelDao extends AbstractDao<SubSourceModel, Long> {

    public static final String TABLENAME = "SUB_SOURCE_MODEL";

    /**
     * Properties of entity SubSourceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals follow the order of properties here, not the column order of the table:
         * Display_time is ordinal 10, while createTable puts TEMP at position 10 and DISPLAY_TIME
         * at 11.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Profile = new Property(2, String.class, "profile", false,
                "PROFILE");
        public final static Property Description = new Property(3, String.class, "description",
                false,
                "DESCRIPTION");
        public final static Property Background = new Property(4, String.class, "background",
                false,
                "BACKGROUND");
        /**
         * Priority, Subscribe_time, News_id and Display_time are Long, so they keep the full
         * 64-bit range; they are bound with bindLong and read with getLong.
         */
        public final static Property Priority = new Property(5, Long.class, "priority", false,
                "PRIORITY");
        public final static Property Subscribe_time = new Property(6, Long.class,
                "subscribe_time",
                false,
                "SUBSCRIBE_TIME");
        public final static Property News_id = new Property(7, Long.class, "news_id", false,
                "NEWS_ID");
        public final static Property Data_type = new Property(8, String.class, "data_type",
                false,
                "DATA_TYPE");
        public final static Property News_title = new Property(9, String.class, "news_title",
                false,
                "NEWS_TITLE");
        public final static Property Display_time = new Property(10, Long.class, "display_time",
                false,
                "DISPLAY_TIME");
    }

    public SubSourceModelDao(DaoConfig config, CoverSubSourceDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the create becomes a no-op when the table already exists instead
        // of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without AUTOINCREMENT, _id is an alias for the SQLite rowid; for a NULL id SQLite picks
        // one above the current highest, which can reuse the id of a deleted last row.
        db.execSQL("CREATE TABLE " + constraint + "\"SUB_SOURCE_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PROFILE\" TEXT," + // 2: profile
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"BACKGROUND\" TEXT," + // 4: background
                "\"PRIORITY\" INTEGER," + // 5: priority
                "\"SUBSCRIBE_TIME\" INTEGER," + // 6: subscribe_time
                "\"NEWS_ID\" INTEGER," + // 7: news_id
                "\"DATA_TYPE\" TEXT," + // 8: data_type
                "\"NEWS_TITLE\" TEXT," + // 9: news_title
                "\"TEMP\" TEXT," + // 10: TEMP
                "\"DISPLAY_TIME\" INTEGER);"); // 11: display_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB_SOURCE_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubSourceModel entity) {
        // Clearing first keeps a value from the previously bound entity out of any parameter
        // skipped below for a null field; unbound parameters count as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the row id and
        // updateKeyAfterInsert copies it to the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String profile = entity.getProfile();
        if (profile != null) {
            stmt.bindString(3, profile);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        String background = entity.getBackground();
        if (background != null) {
            stmt.bindString(5, background);
        }

        Long priority = entity.getPriority();
        if (priority != null) {
            stmt.bindLong(6, priority);
        }

        Long subscribe_time = entity.getSubscribe_time();
        if (subscribe_time != null) {
            stmt.bindLong(7, subscribe_time);
        }

        Long news_id = entity.getNews_id();
        if (news_id != null) {
            stmt.bindLong(8, news_id);
        }

        String data_type = entity.getData_type();
        if (data_type != null) {
            stmt.bindString(9, data_type);
        }

        String news_title = entity.getNews_title();
        if (news_title != null) {
            stmt.bindString(10, news_title);
        }

        Long display_time = entity.getDisplay_time();
        if (display_time != null) {
            // display_time goes to parameter 11, its place in the property list, which is not its
            // place in createTable, where TEMP comes before it.
            stmt.bindLong(11, display_time);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public SubSourceModel readEntity(Cursor cursor, int offset) {
        // Builds a new SubSourceModel with constructor arguments in property order; isNull is
        // checked first so SQL NULL becomes null instead of a default number or string.
        SubSourceModel entity = new SubSourceModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // profile
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // background
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // priority
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // subscribe_time
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // news_id
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // data_type
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // news_title
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // display_time
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubSourceModel entity, int offset) {
        // Overwrites every field of the given instance, id included, so nothing from its earlier
        // state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProfile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBackground(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPriority(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setSubscribe_time(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setNews_id(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setData_type(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNews_title(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Offset 10 holds display_time because the cursor columns follow the property list, which
        // has no TEMP entry.
        entity.setDisplay_time(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SubSourceModel entity, long rowId) {
        // Copies the row id from the insert onto the entity so later update and delete calls can
        // locate the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SubSourceModel entity) {
        // A null entity yields a null key rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO change the entity in place, which is needed for the id to
        // be set after insert.
        return true;
    }
}
