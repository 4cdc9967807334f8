/*
 * Maps ColorImage objects to rows of the COLOR_IMAGE SQLite table for greenDAO, which calls these
 * hooks during queries and writes. Each Property's ordinal is its column position: bindValues
 * writes property n at statement index n+1, readEntity reads it from cursor column offset+n, and
 * createTable declares the columns in the same order. The four List<Integer> fields are stored as
 * TEXT through one InterConverter each, and booleans are stored as 0 or 1. A null ImageId lets
 * SQLite pick the key, which updateKeyAfterInsert then copies back into the entity.
 */
package com.elrenex.colour.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elrenex.colour.db.ColorImage;
import com.elrenex.colour.ui.bean.InterConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLOR_IMAGE".
*/
public class ColorImageDao extends AbstractDao<ColorImage, Long> {

    public static final String TABLENAME = "COLOR_IMAGE";

    /**
     * Properties of entity ColorImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ImageId is the only property flagged as primary key and maps to the "_id" column; it is
         * a Long so it can be null before the row is inserted.
         */
        public final static Property ImageId = new Property(0, Long.class, "ImageId", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Image = new Property(2, int.class, "Image", false, "IMAGE");
        public final static Property ImageDefault = new Property(3, int.class, "ImageDefault", false, "IMAGE_DEFAULT");
        /**
         * Boolean properties live in INTEGER columns holding 1 for true and 0 for false.
         */
        public final static Property IsLock = new Property(4, boolean.class, "isLock", false, "IS_LOCK");
        public final static Property IsFinish = new Property(5, boolean.class, "isFinish", false, "IS_FINISH");
        public final static Property Path = new Property(6, String.class, "path", false, "PATH");
        /**
         * The list properties are typed String because their columns hold the converter's text
         * form rather than the Java List.
         */
        public final static Property ColorList = new Property(7, String.class, "colorList", false, "COLOR_LIST");
        public final static Property XList = new Property(8, String.class, "xList", false, "X_LIST");
        public final static Property YList = new Property(9, String.class, "yList", false, "Y_LIST");
        public final static Property TypeList = new Property(10, String.class, "typeList", false, "TYPE_LIST");
        public final static Property Press = new Property(11, String.class, "Press", false, "PRESS");
    }

    /**
     * Each converter turns a List<Integer> into a single string for binding and back again when
     * reading; each instance is used only for its own column.
     */
    private final InterConverter colorListConverter = new InterConverter();
    private final InterConverter xListConverter = new InterConverter();
    private final InterConverter yListConverter = new InterConverter();
    private final InterConverter typeListConverter = new InterConverter();

    public ColorImageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used by DaoSession, which passes itself so the DAO belongs to that session.
     */
    public ColorImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statements gain IF NOT EXISTS, so calling this on an existing
        // schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Property ordinals. The five primitive-backed columns are NOT
        // NULL, while the TEXT columns accept NULL, which is how null fields are stored.
        db.execSQL("CREATE TABLE " + constraint + "\"COLOR_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ImageId
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"IMAGE\" INTEGER NOT NULL ," + // 2: Image
                "\"IMAGE_DEFAULT\" INTEGER NOT NULL ," + // 3: ImageDefault
                "\"IS_LOCK\" INTEGER NOT NULL ," + // 4: isLock
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 5: isFinish
                "\"PATH\" TEXT," + // 6: path
                "\"COLOR_LIST\" TEXT," + // 7: colorList
                "\"X_LIST\" TEXT," + // 8: xList
                "\"Y_LIST\" TEXT," + // 9: yList
                "\"TYPE_LIST\" TEXT," + // 10: typeList
                "\"PRESS\" TEXT);"); // 11: Press
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_COLOR_IMAGE__id ON \"COLOR_IMAGE\"" +
                " (\"_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLOR_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ColorImage entity) {
        // Clearing first resets every parameter to NULL, so a field skipped below because it is
        // null is written as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        Long ImageId = entity.getImageId();
        // A null key leaves parameter 1 as NULL, letting the AUTOINCREMENT column assign the id on
        // insert.
        if (ImageId != null) {
            stmt.bindLong(1, ImageId);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getImage());
        stmt.bindLong(4, entity.getImageDefault());
        // Booleans are written as 1 or 0; readEntity turns them back with != 0.
        stmt.bindLong(5, entity.getIsLock() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsFinish() ? 1L: 0L);
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
 
        List<Integer> colorList = entity.getColorList();
        if (colorList != null) {
            // The parameter index is ordinal + 1: colorList has ordinal 7, so it binds at 8.
            stmt.bindString(8, colorListConverter.convertToDatabaseValue(colorList));
        }
 
        List<Integer> xList = entity.getXList();
        if (xList != null) {
            stmt.bindString(9, xListConverter.convertToDatabaseValue(xList));
        }
 
        List<Integer> yList = entity.getYList();
        if (yList != null) {
            stmt.bindString(10, yListConverter.convertToDatabaseValue(yList));
        }
 
        List<Integer> typeList = entity.getTypeList();
        if (typeList != null) {
            stmt.bindString(11, typeListConverter.convertToDatabaseValue(typeList));
        }
 
        String Press = entity.getPress();
        if (Press != null) {
            // Press is the twelfth and last parameter, matching ordinal 11.
            stmt.bindString(12, Press);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ColorImage entity) {
        // Same bindings as the DatabaseStatement overload, but for the platform SQLiteStatement;
        // the two overloads must be changed together.
        stmt.clearBindings();
 
        Long ImageId = entity.getImageId();
        if (ImageId != null) {
            stmt.bindLong(1, ImageId);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getImage());
        stmt.bindLong(4, entity.getImageDefault());
        stmt.bindLong(5, entity.getIsLock() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsFinish() ? 1L: 0L);
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
 
        List<Integer> colorList = entity.getColorList();
        if (colorList != null) {
            stmt.bindString(8, colorListConverter.convertToDatabaseValue(colorList));
        }
 
        List<Integer> xList = entity.getXList();
        if (xList != null) {
            stmt.bindString(9, xListConverter.convertToDatabaseValue(xList));
        }
 
        List<Integer> yList = entity.getYList();
        if (yList != null) {
            stmt.bindString(10, yListConverter.convertToDatabaseValue(yList));
        }
 
        List<Integer> typeList = entity.getTypeList();
        if (typeList != null) {
            stmt.bindString(11, typeListConverter.convertToDatabaseValue(typeList));
        }
 
        String Press = entity.getPress();
        if (Press != null) {
            stmt.bindString(12, Press);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ColorImage readEntity(Cursor cursor, int offset) {
        // Every column is read at offset plus its ordinal, so with offset 3 isFinish comes from
        // column 8 and Press from column 14. NULL TEXT columns become null fields and are never
        // passed to the converters, and getShort != 0 restores booleans.
        ColorImage entity = new ColorImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ImageId
            cursor.getInt(offset + 1), // type
            cursor.getInt(offset + 2), // Image
            cursor.getInt(offset + 3), // ImageDefault
            cursor.getShort(offset + 4) != 0, // isLock
            cursor.getShort(offset + 5) != 0, // isFinish
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // path
            cursor.isNull(offset + 7) ? null : colorListConverter.convertToEntityProperty(cursor.getString(offset + 7)), // colorList
            cursor.isNull(offset + 8) ? null : xListConverter.convertToEntityProperty(cursor.getString(offset + 8)), // xList
            cursor.isNull(offset + 9) ? null : yListConverter.convertToEntityProperty(cursor.getString(offset + 9)), // yList
            cursor.isNull(offset + 10) ? null : typeListConverter.convertToEntityProperty(cursor.getString(offset + 10)), // typeList
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // Press
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ColorImage entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column positions
        // and null rules as the constructor-based overload.
        entity.setImageId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setImage(cursor.getInt(offset + 2));
        entity.setImageDefault(cursor.getInt(offset + 3));
        entity.setIsLock(cursor.getShort(offset + 4) != 0);
        entity.setIsFinish(cursor.getShort(offset + 5) != 0);
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setColorList(cursor.isNull(offset + 7) ? null : colorListConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setXList(cursor.isNull(offset + 8) ? null : xListConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setYList(cursor.isNull(offset + 9) ? null : yListConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setTypeList(cursor.isNull(offset + 10) ? null : typeListConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setPress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ColorImage entity, long rowId) {
        // Copies the row id SQLite assigned into the entity. For example, a row inserted with a
        // null ImageId and given row id 5 now reports ImageId 5, so later update calls target that
        // row.
        entity.setImageId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ColorImage entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getImageId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ColorImage entity) {
        // Unlike getKey, this dereferences entity, so it must not be null; false means the row id
        // is not yet known.
        return entity.getImageId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update on this DAO, which ImageDb.update relies on.
        return true;
    }
    
}
