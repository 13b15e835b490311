/*
 * Binds one argument of each supported Java type into quote(?) and reads back SQLite's literal for
 * it, then checks that an unsupported type is rejected with its position.
 */
package db.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.sqlite.SqliteDatabaseWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArgsQueryTest {
    @Test
    public void bindsEachArgumentByItsType() {
        Object[] args = {null, new byte[]{1, (byte) 0xAB}, 1.5f, 2.25d, 3L, 4, (short) 5, (byte) 6, "it's", true, false};
        // There is one placeholder per argument: 11 arguments give ten "quote(?)," and a final
        // "quote(?)".
        String sql = "SELECT " + "quote(?),".repeat(args.length - 1) + "quote(?)";
        try (SqliteDatabaseWrapper db = new SqliteDatabaseWrapper(SQLiteDatabase.create(null));
             Cursor cursor = db.queryWith(new ArgsQuery(sql, args, 0))) {
            assertTrue(cursor.moveToFirst());
            // Floats and doubles bind as reals and all integer types as integers. Strings bind
            // with the apostrophe doubled, byte arrays as hex blobs, and booleans as 1 and 0.
            String[] expected = {"NULL", "X'01AB'", "1.5", "2.25", "3", "4", "5", "6", "'it''s'", "1", "0"};
            for (int i = 0; i < expected.length; i++) {
                assertEquals(expected[i], cursor.getString(i));
            }
        }
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new ArgsQuery("SELECT ?", new Object[]{new Object()}, 0).bindArgs(null));
        // Positions are counted from 1, so the first argument is reported "at index 1".
        assertTrue(e.getMessage(), e.getMessage().contains("at index 1"));
    }
}
