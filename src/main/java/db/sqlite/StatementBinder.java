/*
 * Positional typed bind calls, indexed from 1 as ArgsQuery.bindArgs uses them; it extends
 * Closeable.
 */
package db.sqlite;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
