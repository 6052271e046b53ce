// Stands in for the app's Room database: queries run directly on an SQLite database.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public class n_2 {
    private final SQLiteDatabase database;

    public n_2(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor query(sqlite.SqlQuery query, CancellationSignal signal) {
        return database.rawQuery(query.sql, query.args, signal);
    }
}
