package openhelper;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import app.database.migration.DatabaseMigration;

/**
 * Creates, drops and checks the tables of main.db at schema version 18. A new database gets the
 * tables of schema version 8 (as the version-8 database created them) and then runs the app's own
 * migrations 8 -> 18 on them, the steps that main.db's migration list registers, so a fresh database
 * ends with the same tables as an updated one.
 */
public final class OpenHelperFactory extends RoomOpenDelegate {
    /** The schema version of main.db. */
    public static final int VERSION = 18;

    /** main.db at schema version 8. */
    public static final String[] VERSION_8 = {
        "CREATE TABLE IF NOT EXISTS `exam_result` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `started_at` INTEGER NOT NULL, `finished_at` INTEGER, `time_taken` INTEGER, `passed` INTEGER, `synced` INTEGER)",
        "CREATE TABLE IF NOT EXISTS `paper_result` (`paper_id` INTEGER NOT NULL, `started_at` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL, `mistake_count` INTEGER NOT NULL, `time_taken` INTEGER NOT NULL, `passed` INTEGER, `synced` INTEGER, `synced_at` INTEGER, PRIMARY KEY(`paper_id`))",
        "CREATE TABLE IF NOT EXISTS `question_result` (`question_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `hint_used` INTEGER, `time_taken` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL, `synced` INTEGER, `synced_at` INTEGER, PRIMARY KEY(`question_id`))",
        "CREATE TABLE IF NOT EXISTS `theme_result` (`theme_id` INTEGER NOT NULL, `started_at` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL, `mistake_count` INTEGER NOT NULL, `time_taken` INTEGER NOT NULL, `passed` INTEGER, `synced` INTEGER, `synced_at` INTEGER, PRIMARY KEY(`theme_id`))",
        "CREATE TABLE IF NOT EXISTS `session` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questions_mode` INTEGER NOT NULL, `root_id` INTEGER, `current_question` INTEGER NOT NULL, `started_at` INTEGER, `finished` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `session_question` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `answer_id` INTEGER, `is_correct` INTEGER, `hint_used` INTEGER, `time_taken` INTEGER)",
        "CREATE TABLE IF NOT EXISTS `uploaded_marathon_session` (`_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))",
        "CREATE TABLE IF NOT EXISTS `paper_question_result` (`order_number` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `paper_id` INTEGER NOT NULL, `answer_id` INTEGER, `is_correct` INTEGER NOT NULL, `hint_used` INTEGER, `time_taken` INTEGER NOT NULL, PRIMARY KEY(`question_id`, `paper_id`), FOREIGN KEY(`paper_id`) REFERENCES `paper_result`(`paper_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE  INDEX `index_paper_question_result_order_number` ON `paper_question_result` (`order_number`)",
        "CREATE  INDEX `index_paper_question_result_paper_id` ON `paper_question_result` (`paper_id`)",
        "CREATE TABLE IF NOT EXISTS `favorite_question` (`question_id` INTEGER NOT NULL, `time_added` INTEGER NOT NULL, PRIMARY KEY(`question_id`))",
    };

    /**
     * The migrations from version 8 to 18, in order: start version, end version and the
     * DatabaseMigration step that does the work (as main.db's migration list registers them).
     */
    public static final int[][] MIGRATIONS_8_TO_18 = {
        {8, 9, 11}, {9, 10, 17}, {10, 11, 18}, {11, 12, 0}, {12, 13, 1},
        {13, 14, 2}, {14, 15, 3}, {15, 16, 4}, {16, 17, 5}, {17, 18, 6},
    };

    /** The tables of version 18: the ones the DAOs read and the invalidation tracker watches. */
    public static final String[] TABLES = {
        "question_result", "recommender_black_list", "dashboard_closed_banners", "paper_session", "paper_question",
        "paper_question_answer", "paper_session_result", "paper_result", "theme_session", "theme_question",
        "theme_question_answer", "theme_session_result", "theme_result", "full_theme_session", "full_theme_question",
        "full_theme_question_answer", "full_theme_session_result", "session", "session_question",
        "uploaded_marathon_session", "favorite_question", "dictation_question", "dictation_question_result",
        "paid_question", "paid_question_answer", "paid_question_image", "paid_theme", "paid_theme_question_result",
        "paid_theme_session_result", "paid_theme_session_answer", "paid_theme_session", "paid_theme_session_question",
        "paid_theme_order",
    };

    /** The identity of this schema: the same statements and steps always give the same hash. */
    public static final String IDENTITY_HASH = identityHash();

    public final RoomDatabase database;

    public OpenHelperFactory(RoomDatabase database) {
        super(VERSION, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    /** MD5, in hex, of the version-8 statements and the migration steps. */
    public static String identityHash() {
        StringBuilder all = new StringBuilder();
        for (String sql : VERSION_8) {
            all.append(sql).append('\n');
        }
        for (int[] step : MIGRATIONS_8_TO_18) {
            all.append(step[0]).append('-').append(step[1]).append(':').append(step[2]).append('\n');
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(all.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(all.toString().hashCode());
        }
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        for (String sql : VERSION_8) {
            SQLite.execSQL(connection, sql);
        }
        // The migrations take the connection of the SupportSQLite database Room opens main.db with.
        for (int[] step : MIGRATIONS_8_TO_18) {
            new DatabaseMigration(step[0], step[1], step[2]).migrate(connection);
        }
    }

    /** Drops every table of the database except SQLite's and Room's own. */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        List<String> names = new ArrayList<>();
        SQLiteStatement statement = connection.prepare(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'room_%' AND name NOT LIKE 'android_%'");
        try {
            while (statement.step()) {
                names.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        for (String name : names) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + name.replace("`", "``") + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    /** Foreign keys are switched on, so deleting a session or result cascades to its rows. */
    @Override
    public void onOpen(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /** Valid when every table of version 18 exists. */
    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        List<String> missing = new ArrayList<>();
        for (String table : TABLES) {
            SQLiteStatement statement = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?");
            try {
                statement.bindText(1, table);
                if (!statement.step()) {
                    missing.add(table);
                }
            } finally {
                statement.close();
            }
        }
        if (missing.isEmpty()) {
            return new ValidationResult(true, null);
        }
        return new ValidationResult(false, "main.db is missing the tables " + missing);
    }
}
