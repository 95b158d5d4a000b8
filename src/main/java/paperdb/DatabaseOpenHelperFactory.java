package paperdb;

import androidx.room.RoomDatabase;

import opendelegate.DatabaseOpenDelegate;

import ru.mibevia.pdd.content.autoupdate.data.rules.db.UpdatedRulesDatabase;

/**
 * Open delegate of the databases that hold downloaded content updates: the same tables as the
 * shipped paper and rules databases.
 */
public final class DatabaseOpenHelperFactory extends DatabaseOpenDelegate {
    public DatabaseOpenHelperFactory(RoomDatabase database) {
        this(database, 1);
    }

    public DatabaseOpenHelperFactory(RoomDatabase database, int version) {
        super(database instanceof UpdatedRulesDatabase ? RULES : PAPER, version);
    }
}
