package db.migration;

import androidx.room.driver.SupportSQLiteConnection;
import kotlin.NotImplementedError;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Abstraction to perform database migrations.
 *
 * @property startVersion initial database schema version expected as input.
 * @property endVersion final database schema version present as output.
 */
public abstract class Migration {
    public final int startVersion;

    public final int endVersion;

    public Migration(final int startVersion, final int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Should run the necessary migrations.
     */
    public void migrateDatabase(final SupportSQLiteDatabase db) {
        // Default path when no driver-specific override exists; subclasses that only migrate
        // through a SupportDatabase must override this, otherwise any migration run throws.
        throw new NotImplementedError("Migration functionality with a " +
                "SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) " +
                "function.");
    }

    /**
     * Subclasses using a driver connection override this; the base version accepts only a
     * SupportSQLiteConnection and passes its db to migrateDatabase.
     */
    public void migrate(final SQLiteConnection connection) {
        // Any other connection type cannot be unwrapped to a SupportDatabase, so the base class
        // refuses it instead of running nothing.
        if (!(connection instanceof SupportSQLiteConnection)) {
            throw new NotImplementedError("Migration functionality with a " +
                    "provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrateDatabase(((SupportSQLiteConnection) connection).getDb());
    }
}
