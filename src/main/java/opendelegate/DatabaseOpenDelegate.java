package opendelegate;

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

import ru.mibevia.pdd.db.paper.PaperDatabase;
import ru.mibevia.pdd.db.rules.RulesDatabase;

/**
 * Creates, drops and checks the tables of the app's content databases: the school database
 * ("school"), the paper database ("question", "theme", "theme_question") and the rules database
 * ("rules", "rule_image", "rules_fts"). The identity hash is taken from the table definitions, so it
 * changes whenever they do.
 */
public class DatabaseOpenDelegate extends RoomOpenDelegate {
    /** One table: its name, the statements that create it, and the columns it must have. */
    public static final class Table {
        public final String name;
        /**
         * Run in array order, so an index or trigger statement must come after the table it refers
         * to; every statement also feeds the identity hash.
         */
        public final String[] createSql;
        /**
         * Validation checks only that these names are present: types, nullability, keys and extra
         * columns are not compared.
         */
        public final String[] columns;
        public final boolean virtual;

        /**
         * createSql is the varargs tail, so a table with an index, like school, simply passes two
         * statements after its columns.
         */
        public Table(String name, boolean virtual, String[] columns, String... createSql) {
            this.name = name;
            this.virtual = virtual;
            this.columns = columns;
            this.createSql = createSql;
        }
    }

    /**
     * The set a database gets when it is neither a rules nor a paper database.
     */
    public static final Table[] SCHOOL = {
        new Table("school", false, new String[] {"_id", "name", "cityId"},
            "CREATE TABLE IF NOT EXISTS `school` (`_id` INTEGER NOT NULL, `name` TEXT, `cityId` INTEGER NOT NULL, PRIMARY KEY(`_id`))",
            "CREATE INDEX IF NOT EXISTS `index_school_cityId` ON `school` (`cityId`)"),
    };

    /**
     * Each paper table has the primary key (_id, category_id), so the same _id may appear once per
     * category.
     */
    public static final Table[] PAPER = {
        new Table("question", false, new String[] {"_id", "paper_id", "paper_order", "text", "image", "answer1", "answer2", "answer3", "answer4", "answer5", "correct_answer_id", "hint", "category_id"},
            "CREATE TABLE IF NOT EXISTS `question` (`_id` INTEGER NOT NULL, `paper_id` INTEGER NOT NULL, `paper_order` INTEGER NOT NULL, `text` TEXT NOT NULL, `image` TEXT, `answer1` TEXT NOT NULL, `answer2` TEXT NOT NULL, `answer3` TEXT, `answer4` TEXT, `answer5` TEXT, `correct_answer_id` INTEGER NOT NULL, `hint` TEXT NOT NULL, `category_id` INTEGER NOT NULL, PRIMARY KEY(`_id`, `category_id`))"),
        new Table("theme", false, new String[] {"_id", "name", "orderId", "category_id", "parent_id"},
            "CREATE TABLE IF NOT EXISTS `theme` (`_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `parent_id` INTEGER, PRIMARY KEY(`_id`, `category_id`))"),
        new Table("theme_question", false, new String[] {"_id", "theme_id", "question_id", "category_id"},
            "CREATE TABLE IF NOT EXISTS `theme_question` (`_id` INTEGER NOT NULL, `theme_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, PRIMARY KEY(`_id`, `category_id`))"),
    };

    /**
     * Order matters here: rules_fts reads its content from rules and its triggers are on rules, so
     * rules is created first, and dropAllTables removes rules_fts before rules.
     */
    public static final Table[] RULES = {
        new Table("rules", false, new String[] {"id", "parent_id", "title", "text", "url", "child_count", "position", "title_raw", "text_raw"},
            "CREATE TABLE IF NOT EXISTS `rules` (`id` INTEGER NOT NULL, `parent_id` INTEGER, `title` TEXT NOT NULL, `text` TEXT, `url` TEXT, `child_count` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title_raw` TEXT NOT NULL, `text_raw` TEXT, PRIMARY KEY(`id`))"),
        new Table("rule_image", false, new String[] {"id", "rule_id", "image", "position"},
            "CREATE TABLE IF NOT EXISTS `rule_image` (`id` INTEGER NOT NULL, `rule_id` INTEGER NOT NULL, `image` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))"),
        // The search index reads its text from the rules table; the triggers keep it in step.
        new Table("rules_fts", true, new String[] {"title_raw", "text_raw"},
            "CREATE VIRTUAL TABLE IF NOT EXISTS `rules_fts` USING FTS4(`title_raw` TEXT, `text_raw` TEXT, content=`rules`)",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_rules_fts_BEFORE_UPDATE BEFORE UPDATE ON `rules` BEGIN DELETE FROM `rules_fts` WHERE `docid`=OLD.`rowid`; END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_rules_fts_BEFORE_DELETE BEFORE DELETE ON `rules` BEGIN DELETE FROM `rules_fts` WHERE `docid`=OLD.`rowid`; END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_rules_fts_AFTER_UPDATE AFTER UPDATE ON `rules` BEGIN INSERT INTO `rules_fts`(`docid`, `title_raw`, `text_raw`) VALUES (NEW.`rowid`, NEW.`title_raw`, NEW.`text_raw`); END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_rules_fts_AFTER_INSERT AFTER INSERT ON `rules` BEGIN INSERT INTO `rules_fts`(`docid`, `title_raw`, `text_raw`) VALUES (NEW.`rowid`, NEW.`title_raw`, NEW.`text_raw`); END"),
    };

    public final Table[] tables;

    public DatabaseOpenDelegate(RoomDatabase database) {
        // Same as the two-argument form with version 1.
        this(tablesOf(database), 1);
    }

    public DatabaseOpenDelegate(RoomDatabase database, int version) {
        this(tablesOf(database), version);
    }

    public DatabaseOpenDelegate(Table[] tables, int version) {
        // Both hash arguments of the base constructor get the same MD5 string; editing any
        // statement's text, even its spacing, changes it.
        super(version, identityHash(tables), identityHash(tables));
        this.tables = tables;
    }

    /** The table set of the database, chosen by which database it is. */
    public static Table[] tablesOf(RoomDatabase database) {
        // Checked before PaperDatabase; any other RoomDatabase falls through to SCHOOL.
        if (database instanceof RulesDatabase) {
            return RULES;
        }
        if (database instanceof PaperDatabase) {
            return PAPER;
        }
        return SCHOOL;
    }

    /** MD5 of all create statements, in hex: the same tables always give the same hash. */
    public static String identityHash(Table[] tables) {
        StringBuilder all = new StringBuilder();
        for (Table table : tables) {
            for (String sql : table.createSql) {
                // A newline after each statement keeps statement boundaries part of the hashed
                // text.
                all.append(sql).append('\n');
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(all.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The mask turns a negative byte such as -1 into 255, printed "ff"; %02x pads 10
                // to "0a", so the 16 MD5 bytes always give 32 hex characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Fallback: String.hashCode in unpadded hex, at most 8 characters, so it never equals
            // an MD5 result.
            return Integer.toHexString(all.toString().hashCode());
        }
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        for (Table table : tables) {
            for (String sql : table.createSql) {
                // Every statement uses IF NOT EXISTS, so running them over existing tables leaves
                // those tables as they are.
                SQLite.execSQL(connection, sql);
            }
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Reverse order; for the rules set it drops rules_fts, rule_image, then rules, and SQLite
        // removes each table's indexes and triggers with it.
        for (int i = tables.length - 1; i >= 0; i--) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + tables[i].name + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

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

    /** Valid when every table exists with every column the queries read. */
    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Tables are checked in array order and the first failure is returned; later tables are
        // not examined.
        for (Table table : tables) {
            List<String> found = columnsOf(connection, table.name);
            // table_info gives no rows for a table that does not exist, so an empty list means
            // missing.
            if (found.isEmpty()) {
                return new ValidationResult(false, table.name + ": table missing");
            }
            for (String column : table.columns) {
                if (!found.contains(column)) {
                    // Names the first absent column and lists those found; for example, a rules
                    // table lacking text_raw reports "rules(rules).\n Expected column: text_raw\n
                    // Found: [...]".
                    return new ValidationResult(false, table.name + "(" + table.name + ").\n Expected column: " + column + "\n Found: " + found);
                }
            }
        }
        // A valid result carries a null message.
        return new ValidationResult(true, null);
    }

    private static List<String> columnsOf(SQLiteConnection connection, String table) {
        List<String> columns = new ArrayList<>();
        SQLiteStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            int nameIndex = -1;
            // The position of the "name" result column is looked up by its label rather than
            // assumed.
            for (int i = 0; i < statement.getColumnCount(); i++) {
                if ("name".equals(statement.getColumnName(i))) {
                    nameIndex = i;
                }
            }
            // One row per table column; each row's name is collected in declaration order.
            while (statement.step()) {
                columns.add(statement.getText(nameIndex));
            }
        } finally {
            // Closed even when step or getText throws.
            statement.close();
        }
        return columns;
    }
}
