/*
 * Runs SqliteDatabaseWrapper over an in-memory SQLite database. It checks that compiled
 * statements, raw queries and transactions reach the wrapped database. It also checks that the
 * wrapper reports that database's transaction and lock state.
 */
package app.sqlite;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import db.sqlite.CompiledStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteDatabaseWrapperTest {

    @Test
    public void wrapperRunsStatementsQueriesAndTransactions() throws Exception {
        SqliteDatabaseWrapper db = new SqliteDatabaseWrapper(SQLiteDatabase.create(null));
        db.execute("CREATE TABLE t (name TEXT, n INTEGER, x REAL, b BLOB)");
        CompiledStatement insert = db.compileStatement("INSERT INTO t VALUES (?, ?, ?, ?)");
        insert.bindString(1, "a");
        insert.bindLong(2, 7);
        insert.bindDouble(3, 1.5);
        insert.bindBlob(4, new byte[] {9});
        // executeInsert returns the new rowid: 1 for the first row and 2 for the second.
        assertEquals(1, insert.executeInsert());
        // Bindings stay on the compiled statement, so the second row repeats 7, 1.5 and the blob
        // and differs only in a NULL name.
        insert.bindNull(1);
        assertEquals(2, insert.executeInsert());
        insert.close();
        db.executeWithArgs("UPDATE t SET n = ? WHERE name IS NULL", new Object[] {8});

        db.beginTransactionNonExclusive();
        // The update touches both rows inside the transaction, but ending it unmarked undoes it,
        // so x is still 1.5 at the query.
        assertEquals(2, db.compileStatement("UPDATE t SET x = 0").executeUpdateDelete());
        db.endTransaction(); // not marked successful: rolled back
        db.beginTransaction();
        // This is committed: the second row, given n = 8 by the earlier update, is removed and
        // only the first row is left.
        db.compileStatement("DELETE FROM t WHERE n = 8").executeUpdateDelete();
        db.setTransactionSuccessful();
        db.endTransaction();

        try (Cursor c = db.queryRaw("SELECT name, n, x, b FROM t")) {
            assertTrue(c.moveToFirst());
            assertEquals("a", c.getString(0));
            assertEquals(7, c.getLong(1));
            assertEquals(1.5, c.getDouble(2), 0);
            assertArrayEquals(new byte[] {9}, c.getBlob(3));
            assertFalse(c.moveToNext());
        }
        db.close();
    }

    @Test
    public void reportsTransactionAndLockOfTheWrappedDatabase() {
        SqliteDatabaseWrapper db = new SqliteDatabaseWrapper(SQLiteDatabase.create(null));
        assertFalse(db.inTransaction());
        assertFalse(db.isDbLockedByCurrentThread());
        db.beginTransaction();
        assertTrue(db.inTransaction());
        // An open transaction holds the database lock on the calling thread.
        assertTrue(db.isDbLockedByCurrentThread());
        db.setTransactionSuccessful();
        db.endTransaction();
        assertFalse(db.inTransaction());
        assertFalse(db.isDbLockedByCurrentThread());
        db.close();
    }
}
