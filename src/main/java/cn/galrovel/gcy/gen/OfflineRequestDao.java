/*
 * Maps OfflineRequest objects to a ten-column table keyed by a generated Long in "_id". The fields
 * method, path, queries, fields, files and faceImagePath are stored as plain text, and this DAO
 * does nothing to parse them. DATA_ID holds a nullable Long. The table declares no constraint that
 * ties DATA_ID to another table. As in the other DAOs, each property's ordinal sets its column
 * order, its bind index (ordinal + 1) and its cursor offset. After an insert, the generated row ID
 * is written back into localId.
 */
package cn.galrovel.gcy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landanor.commview.aidl.OfflineRequest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_REQUEST", written by hand in the shape greenDAO's generator produces.
 */
public class OfflineRequestDao extends AbstractDao<OfflineRequest, Long> {

    public static final String TABLENAME = "OFFLINE_REQUEST";

    /**
     * Properties of entity OfflineRequest. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is localId, stored in the "_id" column at ordinal 0.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        /**
         * dataId is a Long object, so it can be null and is then stored as SQL NULL.
         */
        public final static Property DataId = new Property(1, Long.class, "dataId", false, "DATA_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Method = new Property(3, String.class, "method", false, "METHOD");
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        public final static Property Queries = new Property(5, String.class, "queries", false, "QUERIES");
        public final static Property Fields = new Property(6, String.class, "fields", false, "FIELDS");
        public final static Property Files = new Property(7, String.class, "files", false, "FILES");
        /**
         * faceImagePath has ordinal 8, so it is bound at index 9 and read from offset + 8.
         */
        public final static Property FaceImagePath = new Property(8, String.class, "faceImagePath", false, "FACE_IMAGE_PATH");
        /**
         * sycn is a primitive boolean stored in a NOT NULL column, the last of the ten.
         */
        public final static Property Sycn = new Property(9, boolean.class, "sycn", false, "SYCN");
    }

    public OfflineRequestDao(DaoConfig config) {
        super(config);
    }

    public OfflineRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, because readEntity reads by
        // position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_REQUEST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"DATA_ID\" INTEGER," +
                "\"USER_ID\" TEXT," +
                "\"METHOD\" TEXT," +
                "\"PATH\" TEXT," +
                "\"QUERIES\" TEXT," +
                "\"FIELDS\" TEXT," +
                "\"FILES\" TEXT," +
                "\"FACE_IMAGE_PATH\" TEXT," +
                "\"SYCN\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_REQUEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineRequest entity) {
        // Clearing first makes each field skipped below go in as SQL NULL rather than keep an
        // earlier entity's value.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            // A null localId leaves index 1 unbound, so SQLite assigns the row ID on insert.
            stmt.bindLong(1, localId);
        }

        Long dataId = entity.getDataId();
        if (dataId != null) {
            // The Long goes in with bindLong; a null dataId leaves index 2 as NULL.
            stmt.bindLong(2, dataId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String method = entity.getMethod();
        if (method != null) {
            stmt.bindString(4, method);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }

        String queries = entity.getQueries();
        if (queries != null) {
            stmt.bindString(6, queries);
        }

        String fields = entity.getFields();
        if (fields != null) {
            stmt.bindString(7, fields);
        }

        String files = entity.getFiles();
        if (files != null) {
            stmt.bindString(8, files);
        }

        String faceImagePath = entity.getFaceImagePath();
        if (faceImagePath != null) {
            stmt.bindString(9, faceImagePath);
        }
        // This is always bound, as 1 for true and 0 for false, which meets the NOT NULL on SYCN.
        stmt.bindLong(10, entity.getSycn() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineRequest entity) {
        // This mirrors the DatabaseStatement overload above; the two must bind the same ten
        // indexes.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(2, dataId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String method = entity.getMethod();
        if (method != null) {
            stmt.bindString(4, method);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }

        String queries = entity.getQueries();
        if (queries != null) {
            stmt.bindString(6, queries);
        }

        String fields = entity.getFields();
        if (fields != null) {
            stmt.bindString(7, fields);
        }

        String files = entity.getFiles();
        if (files != null) {
            stmt.bindString(8, files);
        }

        String faceImagePath = entity.getFaceImagePath();
        if (faceImagePath != null) {
            stmt.bindString(9, faceImagePath);
        }
        stmt.bindLong(10, entity.getSycn() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0, the "_id" column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OfflineRequest readEntity(Cursor cursor, int offset) {
        // A new entity is filled by the three-argument readEntity, so column reading happens in
        // one place only.
        OfflineRequest entity = new OfflineRequest();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OfflineRequest entity, int offset) {
        // Reads follow the ordinals 0 to 9, each at offset plus the ordinal, and a SQL NULL
        // becomes a Java null.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // DATA_ID is read with getLong, matching the bindLong used when it is written.
        entity.setDataId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMethod(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQueries(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFields(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFiles(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFaceImagePath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // There is no null check because SYCN is NOT NULL; any nonzero value reads as true.
        entity.setSycn(cursor.getShort(offset + 9) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(OfflineRequest entity, long rowId) {
        // The generated row ID is stored back so later updates and deletes of this entity find its
        // row.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OfflineRequest entity) {
        // A null entity gives a null key here, but hasKey below needs a non-null entity.
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineRequest entity) {
        // This is true once localId is set, either by the caller or by updateKeyAfterInsert after
        // an insert.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls on this DAO go ahead.
        return true;
    }

}
