/*
 * Maps OfflineData objects to a five-column table keyed by a generated Long in "_id". jsonData and
 * classType are stored as plain text, and this DAO does nothing to parse them. As in the other
 * DAOs, each property's ordinal sets its column order, its bind index (ordinal + 1) and its cursor
 * offset. After an insert, the generated row ID is written back into localId, which later updates
 * and deletes use.
 */
package cn.galrovel.gcy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landanor.commview.aidl.OfflineData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_DATA", written by hand in the shape greenDAO's generator produces.
 */
public class OfflineDataDao extends AbstractDao<OfflineData, Long> {

    public static final String TABLENAME = "OFFLINE_DATA";

    /**
     * Properties of entity OfflineData. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is localId, stored in the "_id" column at ordinal 0.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property JsonData = new Property(1, String.class, "jsonData", false, "JSON_DATA");
        public final static Property ClassType = new Property(2, String.class, "classType", false, "CLASS_TYPE");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        /**
         * sycn is a primitive boolean, so it always has a value. It is stored in a NOT NULL
         * integer column.
         */
        public final static Property Sycn = new Property(4, boolean.class, "sycn", false, "SYCN");
    }

    public OfflineDataDao(DaoConfig config) {
        super(config);
    }

    public OfflineDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, because readEntity reads by
        // position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"JSON_DATA\" TEXT," +
                "\"CLASS_TYPE\" TEXT," +
                "\"USER_ID\" TEXT," +
                "\"SYCN\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineData entity) {
        // Clearing first makes a null field go in as SQL NULL rather than keep an earlier entity's
        // value on a reused statement.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            // A null localId leaves index 1 unbound, so SQLite assigns the row ID.
            stmt.bindLong(1, localId);
        }

        String jsonData = entity.getJsonData();
        if (jsonData != null) {
            stmt.bindString(2, jsonData);
        }

        String classType = entity.getClassType();
        if (classType != null) {
            stmt.bindString(3, classType);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        // This is bound on every call, as 1 for true and 0 for false, which meets the NOT NULL on
        // SYCN.
        stmt.bindLong(5, entity.getSycn() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineData entity) {
        // This mirrors the DatabaseStatement overload above; the two must bind the same indexes.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String jsonData = entity.getJsonData();
        if (jsonData != null) {
            stmt.bindString(2, jsonData);
        }

        String classType = entity.getClassType();
        if (classType != null) {
            stmt.bindString(3, classType);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        stmt.bindLong(5, entity.getSycn() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0, the "_id" column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OfflineData readEntity(Cursor cursor, int offset) {
        OfflineData entity = new OfflineData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OfflineData entity, int offset) {
        // Each read uses offset plus the property's ordinal, and a SQL NULL in the first four
        // columns becomes a Java null.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJsonData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // There is no null check because SYCN is NOT NULL; any nonzero value reads as true.
        entity.setSycn(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(OfflineData entity, long rowId) {
        // For example, inserting an entity with a null localId when the table's highest row ID is
        // 4 usually gives rowId 5. That value is stored here and returned as the key.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OfflineData entity) {
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineData entity) {
        // This expects a non-null entity, unlike getKey above.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls on this DAO go ahead.
        return true;
    }

}
