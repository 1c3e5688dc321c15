/*
 * Maps Programa entities to the PROGRAMA table for greenDAO's AbstractDao, keyed by a Long id.
 * createTable and dropTable manage the schema. bindValues writes an entity's fields into a
 * prepared insert or update statement in column order, and the readEntity methods rebuild an
 * entity from a cursor row starting at a given column offset. Column order is shared by the
 * Properties ordinals, the CREATE TABLE statement, the bind indices and the cursor offsets, so a
 * new column has to go at the same position in all four. After an insert, updateKeyAfterInsert
 * copies the new row id back into the entity.
 */
package cn.galrovel.gcy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landanor.commview.model.Programa;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PROGRAMA", written by hand in the shape greenDAO's generator produces.
 */
public class ProgramaDao extends AbstractDao<Programa, Long> {

    /**
     * Table name used by the base DAO and query builders; it matches the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "PROGRAMA";

    /**
     * Properties of entity Programa. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: it equals the offset readEntity adds and is
         * one less than the bind index, so Id is ordinal 0, cursor offset+0 and bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * A Java boolean kept in an INTEGER NOT NULL column that holds 0 or 1.
         */
        public final static Property NativePage = new Property(2, boolean.class, "nativePage", false, "NATIVE_PAGE");
        public final static Property Route = new Property(3, String.class, "route", false, "ROUTE");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property Selected = new Property(5, boolean.class, "selected", false, "SELECTED");
        public final static Property Sort = new Property(6, int.class, "sort", false, "SORT");
    }

    public ProgramaDao(DaoConfig config) {
        super(config);
    }

    public ProgramaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "PROGRAMA", so
        // running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROGRAMA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"NAME\" TEXT," +
                "\"NATIVE_PAGE\" INTEGER NOT NULL," +
                "\"ROUTE\" TEXT," +
                "\"URL\" TEXT," +
                "\"SELECTED\" INTEGER NOT NULL," +
                "\"SORT\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROGRAMA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Programa entity) {
        // The statement is reused between entities, so old values are cleared first; any parameter
        // left unbound then goes in as NULL, which is how null strings and a null id are written.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite's AUTOINCREMENT assigns the next row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // true binds 1 and false binds 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(3, entity.getNativePage() ? 1L : 0L);

        String route = entity.getRoute();
        if (route != null) {
            stmt.bindString(4, route);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getSelected() ? 1L : 0L);
        stmt.bindLong(7, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Programa entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android statement; the
        // two must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getNativePage() ? 1L : 0L);

        String route = entity.getRoute();
        if (route != null) {
            stmt.bindString(4, route);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getSelected() ? 1L : 0L);
        stmt.bindLong(7, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset+0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Programa readEntity(Cursor cursor, int offset) {
        Programa entity = new Programa();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Programa entity, int offset) {
        // Each column is read at offset plus its ordinal; nullable columns check isNull first,
        // while the NOT NULL boolean and int columns are read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNativePage(cursor.getShort(offset + 2) != 0);
        entity.setRoute(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSelected(cursor.getShort(offset + 5) != 0);
        entity.setSort(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(Programa entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Programa entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Programa entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base DAO run update statements for these entities.
        return true;
    }

}
