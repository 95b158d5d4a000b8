package initialmigrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.analytics6.ErrorTrackerFactory;
import app.factories.ComponentHolder;
import app.main.MixedTaskHandler;

/**
 * Main database step 1 to 2, the first of migrations.MigrationsHolder's steps: makes sure the
 * result tables of version 2 are there (paper, exam, theme and question results, with the columns
 * that the 2 to 3 step, app.database.migration.ResultsMigration, reads back from them). A failure
 * is reported through the error tracker that the source's factory resolves, as the 4 to 5 step
 * reports its own, and the step goes on.
 */
public final class InitialMigration extends Migration {
    public final ComponentHolder source;

    public InitialMigration(ComponentHolder source) {
        super(1, 2);
        this.source = source;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS `paper_result` (`paper_id` INTEGER NOT NULL, "
                    + "`started_at` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL DEFAULT 0, "
                    + "`mistake_count` INTEGER NOT NULL, `time_taken` INTEGER NOT NULL DEFAULT 0, "
                    + "`passed` INTEGER, PRIMARY KEY(`paper_id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `exam_result` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "`started_at` INTEGER NOT NULL, `finished_at` INTEGER, `time_taken` INTEGER, `passed` INTEGER)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `theme_result` (`theme_id` INTEGER NOT NULL, "
                    + "`started_at` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL DEFAULT 0, "
                    + "`mistake_count` INTEGER NOT NULL, `time_taken` INTEGER NOT NULL DEFAULT 0, "
                    + "`passed` INTEGER, PRIMARY KEY(`theme_id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `question_result` (`question_id` INTEGER NOT NULL, "
                    + "`answer_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `hint_used` INTEGER, "
                    + "`time_taken` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL, PRIMARY KEY(`question_id`))");
        } catch (Exception e) {
            ((ErrorTrackerFactory) ((MixedTaskHandler) source.component.secondDependency).resolveRepository()).composite.logError(e);
        }
    }
}
