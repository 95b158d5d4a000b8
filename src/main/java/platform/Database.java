package platform;

/**
 * A handle to the database a storage keeps its records in (crash.CrashlyticsStorage.database):
 * the opened connection.
 */
public class Database {
    public final androidx.sqlite.SQLiteConnection connection;

    public Database(androidx.sqlite.SQLiteConnection connection) {
        this.connection = connection;
    }
}
