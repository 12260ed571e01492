/*
 * Maps Cover entities to the COVER table for greenDAO: createTable and dropTable manage the
 * schema, bindValues copies an entity's fields into a prepared statement for writes, and readKey
 * and both readEntity methods rebuild values from a cursor row. Each field has one position used
 * in every one of these places, so the Properties ordinal, the column order in createTable, the
 * bind index minus one and the cursor offset must change together. Every field is a nullable
 * wrapper type, and SQL NULL and Java null map to each other in both directions. Ids come from
 * SQLite on insert and are copied back through updateKeyAfterInsert.
 */
package com.teltevan.gundem.datamodel.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.teltevan.gundem.view.model.Cover;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class CoverDao extends AbstractDao<Cover, Long> {

    public static final String TABLENAME = "COVER";

    /**
     * Properties of entity Cover.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, entity field name, whether it is the primary
         * key, and column name; only Id is the key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CoverUrl = new Property(1, String.class, "cover_url", false,
                "COVER_URL");
        public final static Property RedirectUrl = new Property(2, String.class,
                "redirect_url", false, "REDIRECT_URL");
        public final static Property AnimationUrl = new Property(3, String.class,
                "animation_url", false, "ANIMATION_URL");
        public final static Property Language = new Property(4, String.class, "language", false,
                "LANGUAGE");
        public final static Property AdId = new Property(5, String.class, "ad_id", false,
                "AD_ID");
        /**
         * The four Integer properties live in INTEGER columns; bindValues widens them to long for
         * bindLong and readEntity reads them back with getInt.
         */
        public final static Property Open_type = new Property(6, Integer.class, "open_type", false,
                "OPEN_TYPE");
        public final static Property Type = new Property(7, Integer.class, "type", false,
                "TYPE");
        public final static Property Duration = new Property(8, Integer.class, "duration", false,
                "DURATION");
        public final static Property If_skip = new Property(9, Integer.class, "if_skip", false,
                "IF_SKIP");
    }

    public CoverDao(DaoConfig config, CoverSubSourceDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "COVER", so running
        // it against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any used before, so the id of a
        // deleted cover is never given to a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"COVER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COVER_URL\" TEXT," + // 1: cover_url
                "\"REDIRECT_URL\" TEXT," + // 2: redirect_url
                "\"ANIMATION_URL\" TEXT," + // 3: animation_url
                "\"LANGUAGE\" TEXT," + // 4: language
                "\"AD_ID\" TEXT," + // 5: ad_id
                "\"OPEN_TYPE\" INTEGER," + // 6: open_type
                "\"TYPE\" INTEGER," + // 7: type
                "\"DURATION\" INTEGER," + // 8: duration
                "\"IF_SKIP\" INTEGER);"); // 9: if_skip
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COVER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Cover entity) {
        // A prepared statement can be reused across entities, so values left from the previous
        // entity are cleared first; any parameter skipped below because its field is null then
        // stays unbound, which SQLite treats as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id as NULL, so on insert SQLite assigns a new row id, which
        // updateKeyAfterInsert then stores in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cover_url = entity.getCover_url();
        if (cover_url != null) {
            stmt.bindString(2, cover_url);
        }

        String redirect_url = entity.getRedirect_url();
        if (redirect_url != null) {
            stmt.bindString(3, redirect_url);
        }

        String animation_url = entity.getAnimation_url();
        if (animation_url != null) {
            stmt.bindString(4, animation_url);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(5, language);
        }

        String ad_id = entity.getAd_id();
        if (ad_id != null) {
            stmt.bindString(6, ad_id);
        }

        Integer open_type = entity.getOpen_type();
        if (open_type != null) {
            stmt.bindLong(7, open_type);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(8, type);
        }

        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(9, duration);
        }

        Integer if_skip = entity.getIf_skip();
        if (if_skip != null) {
            stmt.bindLong(10, if_skip);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, which is nonzero
        // when its columns follow others in a joined query; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Cover readEntity(Cursor cursor, int offset) {
        // Builds a new Cover with constructor arguments in column order; each column is checked
        // with isNull first so SQL NULL becomes Java null rather than whatever getLong or getInt
        // returns for a NULL column.
        Cover entity = new Cover(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cover_url
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // redirect_url
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // animation_url
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // language
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ad_id
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // open_type
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // type
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // duration
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // if_skip
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Cover entity, int offset) {
        // Overwrites every field of an existing Cover, id included, so the instance ends up
        // matching the row instead of mixing in its old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCover_url(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRedirect_url(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAnimation_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLanguage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAd_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOpen_type(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDuration(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIf_skip(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Cover entity, long rowId) {
        // Called after an insert with the new row id; storing it on the entity lets later update
        // or delete calls find the same row through getKey.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Cover entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells greenDAO the entity can be changed in place, which is what lets it
        // set the id after an insert.
        return true;
    }
}
