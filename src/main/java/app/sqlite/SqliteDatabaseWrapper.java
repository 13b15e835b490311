/*
 * Exposes an Android SQLiteDatabase through the SupportDatabase interface, forwarding transaction
 * calls, plain SQL execution and state queries straight to the database. Queries take a different
 * route: queryWith hands SQLiteDatabase a CursorFactoryAdapter, so the SqlQuery binds its own
 * values onto the compiled SQLiteQuery inside newCursor instead of passing string arguments.
 * compileStatement wraps the compiled statement in SqliteStatementWrapper, so the caller gets one
 * object that can both bind and execute.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.util.Pair;

import java.util.List;

import db.sqlite.ArgsQuery;
import db.sqlite.CompiledStatement;
import db.sqlite.SqlQuery;
import db.sqlite.SupportDatabase;

public final class SqliteDatabaseWrapper implements SupportDatabase {
  /**
   * Shared zero-length selection array for rawQueryWithFactory; values are bound later by the
   * factory, so the string-argument slot always stays empty.
   */
  public static final String[] EMPTY_ARGS = new String[0];
  public final SQLiteDatabase database;

  @Override
  public String getPath() {
    return database.getPath();
  }

  @Override
  public boolean isDbLockedByCurrentThread() {
    return database.isDbLockedByCurrentThread();
  }

  @Override
  public boolean inTransaction() {
    return database.inTransaction();
  }

  @Override
  public void setTransactionSuccessful() {
    database.setTransactionSuccessful();
  }

  public List<Pair<String, String>> getAttachedDbs() {
    return database.getAttachedDbs();
  }

  @Override
  public void executeWithArgs(String sql, Object[] args) {
    database.execSQL(sql, args);
  }

  @Override
  public void close() {
    database.close();
  }

  @Override
  public void beginTransactionNonExclusive() {
    database.beginTransactionNonExclusive();
  }

  @Override
  public void endTransaction() {
    database.endTransaction();
  }

  @Override
  public Cursor queryWith(SqlQuery sqlQuery) {
    // The trailing null is the edit-table argument, which reaches newCursor and then the
    // SQLiteCursor unchanged.
    return database.rawQueryWithFactory(new CursorFactoryAdapter(sqlQuery), sqlQuery.getSql(),
        EMPTY_ARGS, null);
  }

  @Override
  public boolean isOpen() {
    return database.isOpen();
  }

  public SqliteDatabaseWrapper(SQLiteDatabase database) {
    this.database = database;
  }

  @Override
  public void beginTransaction() {

    database.beginTransaction();
  }

  @Override
  public void execute(String sql) {
    database.execSQL(sql);
  }

  @Override
  public CompiledStatement compileStatement(String sql) {
    return new SqliteStatementWrapper(database.compileStatement(sql));
  }

  @Override
  public Cursor queryRaw(String sql) {
    // Raw SQL takes the same factory path by being wrapped in an ArgsQuery built from the SQL text
    // alone.
    return queryWith(new ArgsQuery(sql));
  }

  // Binds the query's arguments to the compiled program before the cursor is created
  public static final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final SqlQuery sqlQuery;

    public CursorFactoryAdapter(SqlQuery sqlQuery) {
      this.sqlQuery = sqlQuery;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable,
        SQLiteQuery query) {
      // Binding goes through BindableProgram, so the SqlQuery only ever sees the StatementBinder
      // interface.
      sqlQuery.bindArgs(new BindableProgram(query));
      return new SQLiteCursor(driver, editTable, query);
    }
  }
}
