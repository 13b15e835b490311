package db.sqlite;

/**
 * A SQL string plus the values bound to its placeholders.
 */
public interface SqlQuery {

    /**
     * Get the original sql query.
     *
     * @return the sql.
     */
    String getSql();

    /**
     * Binds the arguments of the query.
     *
     * @param statement the StatementBinder to bind on.
     */
    void bindArgs(StatementBinder statement);
}
