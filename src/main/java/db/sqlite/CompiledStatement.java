/*
 * Statement that accepts bound arguments and is then run as an insert or as an update or delete.
 */
package db.sqlite;

public interface CompiledStatement extends StatementBinder {

    long executeInsert();

    int executeUpdateDelete();
}
