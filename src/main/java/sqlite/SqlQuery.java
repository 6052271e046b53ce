package sqlite;

/** An SQL statement and the arguments bound to its placeholders. */
public class SqlQuery {
    public final String sql;
    public final String[] args;

    public SqlQuery(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }
}
