/*
 * Maps BaseShortcut objects to a seven-column table keyed by a generated Long stored in the "_id"
 * column. The entity's string id is an ordinary nullable column, not the key. As in the other
 * DAOs, the ordinal of each Property fixes its column order, its bind index (ordinal + 1) and its
 * cursor offset. After an insert, the generated row ID is written back into the entity's localId,
 * and later updates and deletes go through that value.
 */
package cn.galrovel.gcy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landanor.commview.model.BaseShortcut;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BASE_SHORTCUT", written by hand in the shape greenDAO's generator produces.
 */
public class BaseShortcutDao extends AbstractDao<BaseShortcut, Long> {

    public static final String TABLENAME = "BASE_SHORTCUT";

    /**
     * Properties of entity BaseShortcut. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is localId, stored in the "_id" column; the string Id below has no key
         * role.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Key = new Property(3, String.class, "key", false, "KEY");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        /**
         * sortKey is a nullable Integer, so an unset sort key is stored as SQL NULL.
         */
        public final static Property SortKey = new Property(5, Integer.class, "sortKey", false, "SORT_KEY");
        /**
         * selected is a primitive boolean, so it is never null. Its column is declared NOT NULL.
         */
        public final static Property Selected = new Property(6, boolean.class, "selected", false, "SELECTED");
    }

    public BaseShortcutDao(DaoConfig config) {
        super(config);
    }

    public BaseShortcutDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with no value for it gets
        // one assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_SHORTCUT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"ID\" TEXT," +
                "\"NAME\" TEXT," +
                "\"KEY\" TEXT," +
                "\"USER_ID\" TEXT," +
                "\"SORT_KEY\" INTEGER," +
                "\"SELECTED\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_SHORTCUT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaseShortcut entity) {
        // Clearing first makes every field that is skipped below go in as SQL NULL rather than an
        // earlier entity's value.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            // A null localId leaves index 1 unbound, which lets SQLite assign the row ID on
            // insert.
            stmt.bindLong(1, localId);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(4, key);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        Integer sortKey = entity.getSortKey();
        if (sortKey != null) {
            // The Integer is widened to long for binding.
            stmt.bindLong(6, sortKey);
        }
        // This is always bound, as 1 for true and 0 for false, which meets the NOT NULL on
        // SELECTED.
        stmt.bindLong(7, entity.getSelected() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseShortcut entity) {
        // This mirrors the DatabaseStatement overload above; the two must bind the same indexes.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(4, key);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        Integer sortKey = entity.getSortKey();
        if (sortKey != null) {
            stmt.bindLong(6, sortKey);
        }
        stmt.bindLong(7, entity.getSelected() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0, the "_id" column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BaseShortcut readEntity(Cursor cursor, int offset) {
        BaseShortcut entity = new BaseShortcut();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BaseShortcut entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // A NULL SORT_KEY becomes null rather than 0.
        entity.setSortKey(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        // There is no null check because the column is NOT NULL; any nonzero value reads as true.
        entity.setSelected(cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(BaseShortcut entity, long rowId) {
        // The generated ID is stored back so the entity can later be updated or deleted by key.
        // For example, the first insert into an empty table with a null localId gets rowId 1, and
        // localId becomes 1.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BaseShortcut entity) {
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BaseShortcut entity) {
        // This expects a non-null entity, unlike getKey above. An entity that has never been
        // inserted usually has no localId.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls on this DAO go ahead.
        return true;
    }

}
