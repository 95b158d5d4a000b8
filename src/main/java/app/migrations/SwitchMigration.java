package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Events database step 3 to 4: events get the {@code app_version_name} column; the rows already
 * stored are stamped with the app version that the given supplier returns when the migration runs.
 */
public final class SwitchMigration extends Migration {
    public final Function0 appVersionName;

    public SwitchMigration(Function0 appVersionName) {
        super(3, 4);
        this.appVersionName = appVersionName;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE zenbebex_events ADD COLUMN app_version_name TEXT NOT NULL DEFAULT ''");
        database.execSQL("UPDATE zenbebex_events SET app_version_name = ?", new Object[]{appVersionName.invoke()});
    }
}
