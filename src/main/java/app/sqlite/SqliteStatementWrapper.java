/*
 * Gives a compiled SQLiteStatement both roles: binding is inherited from BindableProgram, which
 * receives the same statement object, and the execute methods forward to it. The statement field
 * keeps the SQLiteStatement type, which the superclass field does not have.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import db.sqlite.CompiledStatement;

public final class SqliteStatementWrapper extends BindableProgram implements CompiledStatement {
  public final SQLiteStatement statement;

  @Override
  public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  @Override
  public long executeInsert() {
    return statement.executeInsert();
  }

  public SqliteStatementWrapper(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }
}
