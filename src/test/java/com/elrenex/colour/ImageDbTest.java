/*
 * Checks ImageDb's storage rules on Robolectric's SQLite: insert ignores an id already stored,
 * update rewrites a row by id, searchAll returns rows in id order, list fields round-trip through
 * a text column, and deleteAll empties the table.
 */
package com.elrenex.colour;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrenex.colour.db.ColorImage;
import com.elrenex.colour.db.ImageDb;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The storage rules of ImageDb. */
public class ImageDbTest extends AppTest {

    /**
     * Only id, type and press vary; path and the four lists start null.
     */
    private static ColorImage image(long id, int type, String press) {
        return new ColorImage(id, type, 10, 20, false, false, null, null, null, null, null, press);
    }

    @Test
    public void insertsNewIdsOnlyUpdatesByIdAndListsInIdOrder() {
        ImageDb db = ImageDb.getInstance(RuntimeEnvironment.getApplication());
        // Inserted as id 2 then 1 and read back as 1 then 2; the repeated id 2 changes nothing, so
        // that row keeps type 1 and press "0".
        db.insert(image(2, 1, "0"));
        db.insert(image(1, 0, "0"));
        db.insert(image(2, 4, "skipped"));
        List<ColorImage> all = db.searchAll();
        assertEquals(2, all.size());
        assertEquals(1L, (long) all.get(0).getImageId());
        assertEquals("0", all.get(1).getPress());
        assertEquals(1, all.get(1).getType());

        ColorImage changed = image(2, 1, "42,000");
        changed.setPath("/p.png");
        // The X list comes back equal and with Integer elements, and the Y list left null stays
        // null.
        changed.setXList(Arrays.asList(3, 128, -1));
        db.update(changed);
        ColorImage read = db.searchAll().get(1);
        assertEquals("42,000", read.getPress());
        assertEquals("/p.png", read.getPath());
        assertEquals(Arrays.asList(3, 128, -1), read.getXList());
        assertEquals(Integer.class, read.getXList().get(0).getClass());
        assertNull(read.getYList());

        // Opens the ImageDb file read-only to see the raw column: the list is stored as compact
        // text with no spaces.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("ImageDb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = raw.rawQuery("SELECT X_LIST FROM COLOR_IMAGE WHERE _id = ?", new String[]{"2"})) {
            cursor.moveToFirst();
            assertEquals("[3,128,-1]", cursor.getString(0));
        }
        raw.close();

        db.deleteAll();
        assertTrue(db.searchAll().isEmpty());
    }
}
