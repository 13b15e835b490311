package app.sqlite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteDatabaseWrapperTest {
    @Test
    public void reportsTransactionAndLockOfTheWrappedDatabase() {
        SqliteDatabaseWrapper db = new SqliteDatabaseWrapper(SQLiteDatabase.create(null));
        assertFalse(db.inTransaction());
        assertFalse(db.isDbLockedByCurrentThread());
        db.beginTransaction();
        assertTrue(db.inTransaction());
        assertTrue(db.isDbLockedByCurrentThread());
        db.setTransactionSuccessful();
        db.endTransaction();
        assertFalse(db.inTransaction());
        assertFalse(db.isDbLockedByCurrentThread());
        db.close();
    }
}
