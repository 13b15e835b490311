/*
 * Adapts an Android SQLiteProgram to the StatementBinder interface, so code outside the Android
 * layer can bind values by position without touching Android types. Each bind method and close
 * forwards unchanged to the wrapped program.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import db.sqlite.StatementBinder;

public class BindableProgram implements StatementBinder {
  public final SQLiteProgram program;

  @Override
  public void bindLong(int pos, long value) {
    program.bindLong(pos, value);
  }

  @Override
  public void close() {
    program.close();
  }

  @Override
  public void bindDouble(int pos, double value) {
    program.bindDouble(pos, value);
  }

  @Override
  public void bindString(int pos, String value) {
    program.bindString(pos, value);
  }

  @Override
  public void bindBlob(int pos, byte[] value) {
    program.bindBlob(pos, value);
  }

  @Override
  public void bindNull(int pos) {
    program.bindNull(pos);
  }

  public BindableProgram(SQLiteProgram program) {
    this.program = program;
  }
}
