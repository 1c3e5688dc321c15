/*
 * Maps AttendanceableProject objects to a three-column table whose key is the entity's own string
 * ID. Each Property's ordinal sets the column's position in three places: the CREATE TABLE order,
 * the statement bind index (ordinal + 1) and the cursor column (offset + ordinal). These three
 * must stay in step when a column is added or moved. Because the key is a value the entity
 * supplies, not a generated row ID, nothing is written back after an insert.
 */
package cn.galrovel.gcy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landanor.commview.model.AttendanceableProject;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ATTENDANCEABLE_PROJECT", written by hand in the shape greenDAO's generator produces.
 */
public class AttendanceableProjectDao extends AbstractDao<AttendanceableProject, String> {

    public static final String TABLENAME = "ATTENDANCEABLE_PROJECT";

    /**
     * Properties of entity AttendanceableProject. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; readKey and getKey both rely on this column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
    }

    public AttendanceableProjectDao(DaoConfig config) {
        super(config);
    }

    public AttendanceableProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so an entity inserted with a null id has no value bound
        // at index 1, and the NOT NULL constraint rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"ATTENDANCEABLE_PROJECT\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL," +
                "\"NAME\" TEXT," +
                "\"USER_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATTENDANCEABLE_PROJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AttendanceableProject entity) {
        // Statements can be reused, so clearing first makes every null field below go in as SQL
        // NULL instead of keeping a value from an earlier entity.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1: the field with ordinal n goes to index n + 1.
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AttendanceableProject entity) {
        // This mirrors the DatabaseStatement overload above; the two must bind the same indexes.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AttendanceableProject readEntity(Cursor cursor, int offset) {
        AttendanceableProject entity = new AttendanceableProject();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AttendanceableProject entity, int offset) {
        // Each read uses offset plus the property's ordinal, and a SQL NULL becomes a Java null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(AttendanceableProject entity, long rowId) {
        // rowId is ignored because the row is found by its string ID, which the entity already
        // holds.
        return entity.getId();
    }

    @Override
    public String getKey(AttendanceableProject entity) {
        // A null entity gives a null key here, but hasKey below needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AttendanceableProject entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls on this DAO go ahead.
        return true;
    }

}
