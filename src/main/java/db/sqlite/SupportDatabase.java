/*
 * Database connection interface covering statement compilation, transaction control, queries built
 * either from an SqlQuery that binds its own arguments or from raw SQL, direct execution with or
 * without bind arguments, and state checks; it extends Closeable.
 */
package db.sqlite;

import android.database.Cursor;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    CompiledStatement compileStatement(String str);

    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();

    Cursor queryWith(SqlQuery query);

    Cursor queryRaw(String query);

    boolean isOpen();

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    void execute(String sql) ;

    void executeWithArgs(String sql, Object[] bindArgsProvider);

    String getPath();
}
