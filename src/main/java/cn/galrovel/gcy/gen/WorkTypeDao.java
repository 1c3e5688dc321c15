/*
 * Maps WorkType entities to the WORK_TYPE table for greenDAO, keyed by a Long localId in the _id
 * column. The types list gets no rows of its own: one StringListConverter turns it into a single
 * TEXT value on write and back into a list on read. Write and read order is fixed by the
 * Properties ordinals, so bind index 3 and cursor offset+2 both mean TYPES. After an insert the
 * assigned row id is copied into localId.
 */
package cn.galrovel.gcy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landanor.commview.model.WorkType;

import com.landanor.commview.model.WorkType.StringListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WORK_TYPE", written by hand in the shape greenDAO's generator produces.
 */
public class WorkTypeDao extends AbstractDao<WorkType, Long> {

    public static final String TABLENAME = "WORK_TYPE";

    /**
     * Properties of entity WorkType. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Category = new Property(1, String.class, "category", false, "CATEGORY");
        /**
         * Declared as String because the column holds the converted text, not the entity's List.
         */
        public final static Property Types = new Property(2, String.class, "types", false, "TYPES");
    }

    /**
     * One converter instance serves every bind and every read on this DAO.
     */
    private final StringListConverter typesConverter = new StringListConverter();

    public WorkTypeDao(DaoConfig config) {
        super(config);
    }

    public WorkTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_TYPE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"CATEGORY\" TEXT," +
                "\"TYPES\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkType entity) {
        // Clears old values from the reused statement; any parameter left unbound is written as
        // NULL.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // A null localId leaves _id NULL, so SQLite assigns a new row id on insert.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(2, category);
        }

        List<String> types = entity.getTypes();
        // A null list is stored as NULL without reaching the converter; an empty list does reach
        // it and is stored as whatever text it returns.
        if (types != null) {
            stmt.bindString(3, typesConverter.convertToDatabaseValue(types));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkType entity) {
        // Same binding as the DatabaseStatement overload; the two must stay identical.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(2, category);
        }

        List<String> types = entity.getTypes();
        if (types != null) {
            stmt.bindString(3, typesConverter.convertToDatabaseValue(types));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WorkType readEntity(Cursor cursor, int offset) {
        WorkType entity = new WorkType();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WorkType entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A NULL TYPES column reads back as a null list without calling the converter, so null
        // survives a round trip.
        entity.setTypes(cursor.isNull(offset + 2) ? null : typesConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(WorkType entity, long rowId) {
        // Writes the assigned row id into localId, the value getKey and hasKey read.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WorkType entity) {
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WorkType entity) {
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
