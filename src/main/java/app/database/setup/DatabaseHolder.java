/*
 * Builds the app's two Room databases up front and keeps two SwitchTask jobs, each held in a
 * LazyValue. The school database is seeded from a bundled asset and is rebuilt destructively when
 * its schema version changes. The main database keeps its data across versions through the
 * migrations passed in. Both databases allow queries on the main thread, so callers may read them
 * synchronously from UI code.
 */
package app.database.setup;

import androidx.room.Room;

import app.delegates2.Component;

import internal.Intrinsics;

import java.util.Arrays;

import lazy.LazyValue;

import androidx.room.migration.Migration;

import androidx.room.RoomDatabase;

import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.db.main.MainDatabase;
import ru.mibevia.pdd.db.school.SchoolDatabase;

import app.tasks2.SwitchTask;

import app.factories.DatabaseVersionProvider;

public final class DatabaseHolder implements Component {

    public final LazyValue mainOpenHelper;
    public final LazyValue schoolOpenHelper;
    public final SchoolDatabase schoolDatabase;
    public final MainDatabase mainDatabase;

    public DatabaseHolder(
            App app,
            Migration[] mainMigrations,
            DatabaseVersionProvider schoolVersionProvider,
            DatabaseVersionProvider mainVersionProvider
    ) {
        // A null migrations array fails here with a descriptive exception before any database is
        // configured.
        Intrinsics.checkNotNullParameter(mainMigrations, "mainMigrations");

        // The two SwitchTask jobs differ only in their numeric code and version provider, and each
        // is stored in its own LazyValue field.
        SwitchTask mainSwitchTask = new SwitchTask(app, 20, mainVersionProvider);
        this.mainOpenHelper = new LazyValue(mainSwitchTask);

        SwitchTask schoolSwitchTask = new SwitchTask(app, 21, schoolVersionProvider);
        this.schoolOpenHelper = new LazyValue(schoolSwitchTask);

        // The database file name matches the asset name, so on first creation Room copies the
        // prepackaged file into place instead of starting with an empty database.
        RoomDatabase.Builder<SchoolDatabase> schoolBuilder = Room.databaseBuilder(app, SchoolDatabase.class, "auto_schools.db");
        schoolBuilder.createFromAsset("auto_schools.db");
        // No migrations are given, so a version change presumably recreates from the asset rather
        // than failing.
        // A downgrade drops and recreates the school database instead of throwing as well.
        schoolBuilder.fallbackToDestructiveMigration();
        schoolBuilder.allowMainThreadQueries();
        this.schoolDatabase = schoolBuilder.build();

        RoomDatabase.Builder<MainDatabase> mainBuilder = Room.databaseBuilder(app, MainDatabase.class, "main.db");
        mainBuilder.allowMainThreadQueries();
        // Arrays.copyOf hands Room a copy of the array as varargs. The main builder has no
        // destructive fallback, so an upgrade these migrations cannot cover makes Room throw when
        // the database is opened, and user data is not wiped.
        mainBuilder.addMigrations(Arrays.copyOf(mainMigrations, mainMigrations.length));

        // Building does not open the file yet; Room opens it and runs migrations on first access.
        this.mainDatabase = mainBuilder.build();
    }

}
