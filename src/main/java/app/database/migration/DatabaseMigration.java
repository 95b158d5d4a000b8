/*
 * Upgrades the app's SQLite schema through Room migrations, with one body per step value. These
 * bodies create the dictation, paid-theme, blacklist, banner, version, event and measurement
 * tables, and rebuild the result tables so they carry a category key. migrate dispatches on step
 * to a helper or an inline block, and each call runs exactly one body. The larger bodies follow
 * one order: read the old rows into in-memory lists, drop or rename the old table, create the new
 * one, insert the rows back, then add indexes. Step 17 and the default body read category_id
 * columns that m11 adds, so they depend on m11 having already run on the database.
 */
package app.database.migration;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.model.old.OldPaperQuestionResult;
import app.model.old.OldPaperResult;
import app.session.model.OldSession;
import app.session.model.OldSessionQuestion;
import app.theme.legacy.OldMelveVo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.adapters.CategoryInteractor;
import quiz.OldQuestionResult;
import sorting.ComparatorFactory;

/**
 * Each instance carries its Room version pair in the superclass and a separate step that picks the
 * body to run. The two are never compared, so any step can be registered under any version pair.
 */
public final class DatabaseMigration extends androidx.room.migration.Migration {

    /**
     * Selector read by migrate. Values 0 to 17 choose a numbered body; any other value, negatives
     * included, runs migrateThemes.
     */
    public final int step;

    /**
     * startVersion and endVersion go straight to the Room Migration superclass. step is stored as
     * given with no range check, so an unexpected value only shows up at migration time, when it
     * falls into the default branch.
     */
    public DatabaseMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Every case ends in break, so nothing falls through and one call runs exactly one body.
        // Steps 8, 10 and 12 to 16 run their SQL inline instead of through a helper method.
        switch (step) {
            case 0:
                m0(database);
                break;
            case 1:
                m1(database);
                break;
            case 2:
                m2(database);
                break;
            case 3:
                m3(database);
                break;
            case 4:
                m4(database);
                break;
            case 5:
                m5(database);
                break;
            case 6:
                m6(database);
                break;
            case 7:
                m7(database);
                break;
            // Rebuilds paper_question_result so it gains a foreign key to paper_result with
            // cascading delete, which SQLite cannot add through ALTER TABLE. The old table is
            // renamed rather than dropped so its rows survive until the copy. The INSERT ...
            // SELECT below has no column list, so the select order must match the new table's
            // column order exactly. question_id alone is the primary key, so two old rows with the
            // same question_id would abort the copy with a constraint error.
            case 8:
                // Создаю резервную копию старой таблицы
                database.execSQL("ALTER TABLE `paper_question_result` RENAME TO `temp_paper_question_result`");

                // Создаю обновлённую таблицу со ссылкой на связанную таблицу с результатами марафонов
                database.execSQL("CREATE TABLE `paper_question_result` (`question_id` INTEGER NOT NULL, `paper_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `answer_id` INTEGER, `hint_used` INTEGER, `time_taken` INTEGER NOT NULL, PRIMARY KEY(`question_id`), FOREIGN KEY(`paper_id`) REFERENCES `paper_result`(`paper_id`) ON UPDATE NO ACTION ON DELETE CASCADE)");

                // Переношу данные из старой таблицы и удаляю её
                database.execSQL("INSERT INTO `paper_question_result` SELECT `question_id`, `paper_id`, `is_correct`, `answer_id`, `hint_used`, `time_taken` FROM `temp_paper_question_result`");
                // The renamed table is dropped only after the copy has run. Dropping it also drops
                // any index still attached to it, which frees the index name that is created again
                // just below.
                database.execSQL("DROP TABLE `temp_paper_question_result`");

                // Создаю индекс
                database.execSQL("CREATE INDEX `index_paper_question_result_paper_id` ON `paper_question_result` (`paper_id`)");
                break;
            case 9:
                m9(database);
                break;
            case 10:
                // IF NOT EXISTS makes this a no-op when the table is already present. question_id
                // is an INTEGER PRIMARY KEY, so each question can be stored once, and a second
                // insert for the same question conflicts instead of adding a duplicate row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `favorite_question` " +
                        "(`question_id` INTEGER PRIMARY KEY NOT NULL, `time_added` INTEGER NOT NULL );");
                break;
            case 11:
                m11(database);
                break;
            // The versions table is keyed by version_timestamp. Two version names recorded with
            // the same timestamp therefore conflict rather than coexist.
            case 12:
                //	таблица версий
                database.execSQL("""
                        create table if not exists `zenbebex_app_versions`(
                        	`version_timestamp` INTEGER not null, 
                        	`version_name` TEXT not null,
                        	PRIMARY KEY(`version_timestamp`)
                        )
                        """);
                break;
            // A column added with no default and no NOT NULL leaves every existing zenbebex_events
            // row with NULL in section.
            case 13:
                //	добавляем в таблицу событий поле section
                database.execSQL("ALTER TABLE zenbebex_events ADD COLUMN section TEXT");
                break;
            // As with section, the new log column is NULL for events stored before this step.
            case 14:
                //	добавляем в лог ивентов поле log
                database.execSQL("ALTER TABLE zenbebex_events ADD COLUMN log TEXT");
                break;
            // measure_record requires cost, objective, type and app_version_name, while labels may
            // be NULL. Because id is an INTEGER PRIMARY KEY, SQLite assigns it when an insert
            // leaves it out.
            case 15:
                //	измер: таблица записей
                database.execSQL("""
                            create table if not exists `measure_record`(
                                `id` INTEGER NOT NULL PRIMARY KEY,
                                `cost` INTEGER NOT NULL,
                                `objective` TEXT NOT NULL,
                                `type` TEXT NOT NULL,
                                `app_version_name` TEXT NOT NULL,
                                `labels` TEXT
                            )
                        """);
                break;
            // bucket_records requires all four columns. IF NOT EXISTS leaves an existing table
            // untouched, even if its columns differ from this definition.
            case 16:
                //	измер: таблица записей
                database.execSQL("""
                            CREATE TABLE IF NOT EXISTS `bucket_records`(
                                `id` INTEGER NOT NULL PRIMARY KEY,
                                `metric_name` TEXT NOT NULL,
                                `app_version` TEXT NOT NULL,
                                `bucket_measure` TEXT NOT NULL
                            )
                        """);
                break;
            // migrateResults rebuilds question_result and then calls migratePapers itself, so this
            // single step converts both the question results and the paper results.
            case 17:
                migrateResults(database);
                break;
            // Any step outside 0 to 17 lands here. migrateThemes creates its tables without IF NOT
            // EXISTS, so it fails on a database that already has theme_session.
            default:
                migrateThemes(database);
                break;
        }
    }

    /**
     * dictation_question stores each question's order, category and time spent, and
     * dictation_question_result stores one answer per question with a nullable sync_date. Both
     * tables are keyed by question_id alone, and IF NOT EXISTS skips creation when a table of that
     * name already exists.
     */
    private void m0(SupportSQLiteDatabase database) {
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS dictation_question (
                    question_id INTEGER NOT NULL,
                    order_id INTEGER NOT NULL,
                    category_id INTEGER NOT NULL, 
                    time_spent INTEGER NOT NULL, 
                    PRIMARY KEY(question_id)
                )
            """
        );

        database.execSQL("""
                CREATE TABLE IF NOT EXISTS dictation_question_result (
                    question_id INTEGER NOT NULL, 
                    answer INTEGER NOT NULL, 
                    correct INTEGER NOT NULL, 
                    finish_date INTEGER NOT NULL, 
                    sync_date INTEGER, 
                    PRIMARY KEY(question_id)
                )
            """
        );
    }

    /**
     * Creates the paid-theme catalogue and its session and result tables in one pass. With
     * cascades, deleting a paid_theme row removes its order rows and its questions, and deleting a
     * question removes its answer variants and image. Only some statements use IF NOT EXISTS;
     * paid_theme_order is created unconditionally, so a second run of this step stops with an
     * error there.
     */
    private void m1(SupportSQLiteDatabase database) {
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS paid_theme (
                    `_id` TEXT NOT NULL,
                    `name` TEXT NOT NULL,
                    `questions_count` INTEGER NOT NULL,
                    `status` TEXT NOT NULL,
                    `update_time` INTEGER NOT NULL,
                    PRIMARY KEY (_id)
                );
            """
        );
        // order is quoted because ORDER is an SQL keyword. WITHOUT ROWID stores rows by the
        // composite key (theme_id, order), which SQLite requires to be declared as an explicit
        // PRIMARY KEY. A theme can hold many positions, but each position only once.
        database.execSQL("""
                CREATE TABLE paid_theme_order(
                    `theme_id` TEXT NOT NULL,
                    `order` INTEGER NOT NULL,
                    PRIMARY KEY (theme_id, `order`),
                    FOREIGN KEY (theme_id) REFERENCES paid_theme (_id) ON DELETE CASCADE
                ) WITHOUT ROWID;
            """
        );
        // Each paid question belongs to one paid theme and carries its correct answer variant,
        // hint and order. Deleting the theme cascades to its questions.
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS paid_question (
                    `_id` TEXT NOT NULL,
                    `text` TEXT NOT NULL,
                    `paid_theme_id` TEXT NOT NULL,
                    `correct_answer_variant` INTEGER NOT NULL,
                    `hint` TEXT NOT NULL,
                    `order` INTEGER NOT NULL,
                    PRIMARY KEY(_id),
                    FOREIGN KEY (paid_theme_id) REFERENCES paid_theme (_id) ON DELETE CASCADE
                ) WITHOUT ROWID;
            """
        );
        // Answer variants are keyed by (paid_question_id, variant_number), so each variant number
        // can appear once per question. Deleting the question removes its variants.
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS paid_question_answer (
                    `paid_question_id`	TEXT NOT NULL, 
                    `variant_number` INTEGER NOT NULL, 
                    `text` TEXT NOT NULL, 
                    PRIMARY KEY (paid_question_id, variant_number),
                    FOREIGN KEY (paid_question_id) REFERENCES paid_question (_id) ON DELETE CASCADE
                ) WITHOUT ROWID;
            """
        );
        // This table has no foreign key, so its rows stay when their theme is deleted. m2 later
        // adds a campaign column to it and m4 drops the table.
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS paid_theme_sku (
                    `sku_id` TEXT NOT NULL,
                    `paid_theme_id` TEXT NOT NULL,
                    PRIMARY KEY (sku_id, paid_theme_id)
                ) WITHOUT ROWID;
            """
        );
        // paid_question_id is the whole primary key here, so a question has at most one image row.
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS paid_question_image (
                    `paid_question_id` TEXT NOT NULL,
                    `name` TEXT NOT NULL,
                    `url` TEXT NOT NULL,
                    PRIMARY KEY (paid_question_id),
                    FOREIGN KEY (paid_question_id) REFERENCES paid_question(_id) ON DELETE CASCADE
                ) WITHOUT ROWID;
            """
        );
        //SESSION TABLES
        database.execSQL("""
                CREATE TABLE paid_theme_session (
                    session_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    paid_theme_id TEXT NOT NULL,
                    current_position INTEGER NOT NULL,
                    start_date INTEGER NOT NULL
                )
            """
        );
        // A session question is keyed by (session_id, paid_question_id), so a question appears
        // once per session. Deleting the session cascades to these rows, and through the next
        // table's composite key, on to their answers.
        database.execSQL("""
                CREATE TABLE paid_theme_session_question (
                    session_id INTEGER NOT NULL,
                    paid_question_id TEXT NOT NULL,
                    order_id INTEGER NOT NULL,
                    is_hint_shown INTEGER NOT NULL,
                    time_spent INTEGER NOT NULL,
                    PRIMARY KEY (session_id, paid_question_id),
                    FOREIGN KEY (session_id) REFERENCES paid_theme_session (session_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );
        // The composite foreign key points at the composite primary key of
        // paid_theme_session_question. An answer can therefore only be stored for a question
        // already placed in that session.
        database.execSQL("""
                CREATE TABLE paid_theme_session_answer (
                    session_id INTEGER NOT NULL,
                    paid_question_id TEXT NOT NULL,
                    variant INTEGER NOT NULL,
                    is_correct INTEGER NOT NULL,
                    finish_date INTEGER NOT NULL,
                    PRIMARY KEY (session_id, paid_question_id),
                    FOREIGN KEY (session_id, paid_question_id) 
                        REFERENCES paid_theme_session_question(session_id, paid_question_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );
        // session_id is both the primary key and the foreign key, so each session has at most one
        // result row, and that row is removed together with the session.
        database.execSQL("""
                CREATE TABLE paid_theme_session_result (
                    session_id INTEGER NOT NULL PRIMARY KEY,
                    paid_theme_id TEXT NOT NULL,
                    mistake_count INTEGER NOT NULL,
                    is_passed INTEGER NOT NULL,
                    start_date INTEGER NOT NULL,
                    finish_date INTEGER NOT NULL,
                    time_spent INTEGER NOT NULL,
                    FOREIGN KEY (session_id) REFERENCES paid_theme_session (session_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );
        database.execSQL("""
                CREATE INDEX index_paid_theme_session_theme_id 
                ON paid_theme_session (paid_theme_id)
            """
        );
        // The index leads with order_id and has session_id second, so it serves lookups by
        // position first.
        database.execSQL("""
                CREATE INDEX index_paid_theme_question_order_id_session_id
                ON paid_theme_session_question (order_id, session_id)
            """
        );
        //QUESTIONS
        database.execSQL("""
                CREATE TABLE paid_theme_question_result (
                    paid_question_id TEXT NOT NULL PRIMARY KEY,
                    answer INTEGER NOT NULL,
                    is_correct INTEGER NOT NULL,
                    is_hint_shown INTEGER NOT NULL,
                    finish_date INTEGER NOT NULL,
                    time_spent INTEGER NOT NULL
                )
            """
        );
        // paid_theme_question_result keeps one row per paid question because paid_question_id is
        // its primary key. This index on is_correct supports filtering those rows by correctness.
        database.execSQL("""
                CREATE INDEX index_paid_theme_question_result_is_correct 
                ON paid_theme_question_result (is_correct)
            """
        );
    }

    private void m2(SupportSQLiteDatabase database) {
        // SQLite refuses to add a NOT NULL column without a default. DEFAULT 'default' lets
        // existing sku rows gain the column and fills them with that value.
        database.execSQL("ALTER TABLE paid_theme_sku ADD COLUMN campaign TEXT NOT NULL DEFAULT 'default'");
    }

    private void m3(SupportSQLiteDatabase database) {
        // IF EXISTS turns this into a no-op when the index was never created.
        database.execSQL("DROP INDEX IF EXISTS index_paid_theme_sku_sku_id_campaign;");
    }

    private void m4(SupportSQLiteDatabase db) {
        // There is no IF EXISTS here, so this step fails if paid_theme_sku is already gone.
        db.execSQL("DROP TABLE `paid_theme_sku`");
    }

    private void m5(SupportSQLiteDatabase database) {
        // id is the key of this table; the unique index created next restricts bull_id separately.
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS `recommender_black_list` (
                    `id` INTEGER NOT NULL,
                    `bull_id` INTEGER NOT NULL,
                    PRIMARY KEY(`id`))
            """
        );

        // With a unique index on bull_id, each bull_id can be listed only once. Creating the index
        // fails if the table already holds duplicate bull_id values.
        database.execSQL("""
                CREATE UNIQUE INDEX `index_recommender_black_list_bull_id`
                ON recommender_black_list(bull_id)
            """
        );
    }

    private void m6(SupportSQLiteDatabase database) {
        // Only the banner id is stored, so each banner can appear once.
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS `dashboard_closed_banners` (
                    `id` INTEGER NOT NULL,
                    PRIMARY KEY(`id`)
                )
            """
        );
    }

    private void m7(SupportSQLiteDatabase database) {
        // Only the session _id is stored, so each uploaded session is recorded once.
        database.execSQL("CREATE TABLE IF NOT EXISTS `uploaded_marathon_session` (`_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
    }

    /**
     * Rebuilds paper_question_result with an order_number column and a (question_id, paper_id)
     * key, working out each paper's question order in memory first. Rows are grouped by paper. A
     * group of exactly 20 is sorted with ComparatorFactory(1). Any other group is compared with
     * the newest finished mode-0 session for that paper: if the question ids match, the group
     * takes that session's order, and otherwise WindowComparator sorts it. order_number is each
     * row's position in its final list, starting at 0.
     */
    private void m9(SupportSQLiteDatabase db) {
        // Создаю резервную копию старой таблицы
        db.execSQL("ALTER TABLE `paper_question_result` RENAME TO `temp_paper_question_result`");

        // Создаю обновлённую таблицу, с первичным ключом question_id + paper_id
        db.execSQL("CREATE TABLE `paper_question_result` (`order_number` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `paper_id` INTEGER NOT NULL, `answer_id` INTEGER, `is_correct` INTEGER NOT NULL, `hint_used` INTEGER, `time_taken` INTEGER NOT NULL, PRIMARY KEY(`question_id`, `paper_id`), FOREIGN KEY(`paper_id`) REFERENCES `paper_result`(`paper_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

        // Переношу данные из старой таблицы
        var cursor = db.query("SELECT * FROM temp_paper_question_result");
        // Maps paper_id to that paper's rows. HashMap iteration order is unspecified, so papers
        // are written back in no fixed order. This does not change the result, because
        // order_number is counted within each paper's list.
        final HashMap<Integer, List<TimedItem>> groupedQuestions = new HashMap<>();

        while (cursor.moveToNext()) {
            // Column 1 is read by position. In the table built by step 8 the column order is
            // question_id, paper_id and so on, so index 1 holds paper_id.
            int paperId = cursor.getInt(1);
            List<TimedItem> papers = groupedQuestions.get(paperId);

            // The first row seen for a paper creates its list; later rows for that paper join the
            // same list.
            if (papers == null) {
                papers = new ArrayList<>();
                groupedQuestions.put(paperId, papers);
            }

            // answer_id and hint_used are nullable. Their null state is checked before reading,
            // and a NULL stays null in rank and marked instead of becoming 0 or false.
            int answerIdPos = cursor.getColumnIndex("answer_id");
            int hintIdPos = cursor.getColumnIndex("hint_used");

            // TimedItem fields as used here: index holds paper_id, timestamp holds question_id,
            // rank holds answer_id, flagged holds is_correct, marked holds hint_used and duration
            // holds time_taken. The write loop below reads them back under the same mapping.
            var question = new TimedItem();
            question.index = paperId;
            question.timestamp = cursor.getLong(cursor.getColumnIndex("question_id"));
            question.rank = cursor.isNull(answerIdPos) ? null : cursor.getInt(answerIdPos);
            question.flagged = cursor.getInt(cursor.getColumnIndex("is_correct")) == 1;
            question.marked = cursor.isNull(hintIdPos) ? null : (cursor.getInt(hintIdPos) == 1);
            question.duration = cursor.getLong(cursor.getColumnIndex("time_taken"));

            papers.add(question);
        }
        // The cursor is closed before the per-paper queries below open their own cursors.
        cursor.close();

        for (var entry : groupedQuestions.entrySet()) {
            int paperId = entry.getKey();
            List<TimedItem> questions = entry.getValue();
            int questionsCount = questions.size();

            // Если собраны все 20 вопросов, то сортирую их и перехожу к следующей сессии
            if (questionsCount == 20) {
                // The list is sorted in place, and the map already holds this same list object, so
                // the sorted order is what gets written. Any count other than 20, including 21 or
                // more, goes on to the session check.
                Collections.sort(questions, new ComparatorFactory(1));
                continue;
            }

            // Если вопросы собраны из нескольких сессий, то мне надо сверить эти вопросы с вопросами последней
            // сессии с таким же paperId, для того, чтобы сохранить все заполненные ответы.
            Cursor sessionsCursor = db.query("""
                    SELECT _id FROM session WHERE questions_mode = 0 AND root_id = %d AND finished = 1 ORDER BY _id DESC LIMIT 1
                """.formatted(paperId));
            // The flag stays false unless the newest session with questions_mode 0, root_id equal
            // to paperId and finished = 1 has the same number of questions and contains every
            // stored question_id. A paper with no such session goes straight to the
            // WindowComparator sort.
            boolean sessionsHasSameQuestions = false;
            ArrayList<Counter> orders = null;

            if (sessionsCursor.moveToNext()) {
                int sessionId = sessionsCursor.getInt(0);
                // The session's questions are read in ascending order_id, so the orders list ends
                // up in session order.
                Cursor questionsCursor = db.query("""
                        SELECT order_id, question_id FROM session_question WHERE session_id = %d ORDER BY order_id ASC
                    """.formatted(sessionId));
                orders = new ArrayList<>();

                while (questionsCursor.moveToNext()) {
                    Counter orderQuestion = new Counter();
                    questionsCursor.getInt(0);
                    // count holds the question_id from column 1, and a Counter's position in
                    // orders reflects the ascending order_id.
                    orderQuestion.count = questionsCursor.getInt(1);
                    orders.add(orderQuestion);
                }
                questionsCursor.close();

                // Если количество вопросов совпадают у обоих запросов, теперь нужно проверить наличие каждого
                // из них в обеих таблицах
                if (questions.size() == orders.size()) {
                    // Equal sizes alone are not enough; each stored question must also appear
                    // among the session's ids. Example: stored {101, 102} against session {102,
                    // 103}: 101 is missing, so the flag goes back to false and the search stops.
                    sessionsHasSameQuestions = true;

                    for (var question : questions) {
                        boolean exists = false;

                        for (var orderQuestion : orders) {
                            if (orderQuestion.count == question.timestamp) {
                                exists = true;
                                break;
                            }
                        }

                        if (!exists) {
                            sessionsHasSameQuestions = false;
                            break;
                        }
                    }
                }
            }
            sessionsCursor.close();

            // Если вопросы из базы данных не совпадают с сессионными - сортирую по id начиная с 2016001 и длинной 20
            if (sessionsHasSameQuestions) {
                // Builds the list in session order. For each session question in turn, every
                // stored row with that question_id is appended. Example: session order 205, 201,
                // 203 with stored rows 201, 203, 205 gives 205, 201, 203, so their order_number
                // values become 0, 1 and 2 in that sequence.
                var values = questions;
                int maxPos = values.size();
                var passedQuestions = new ArrayList<TimedItem>(maxPos);

                for (int i = 0; i < orders.size(); i++) {
                    Counter orderItem = orders.get(i);
                    for (var pos = 0; pos < maxPos; pos++) {
                        TimedItem question = values.get(pos);
                        if (orderItem.count != question.timestamp) continue;
                        passedQuestions.add(question);
                    }
                }

                // The value is replaced for a key that already exists while entrySet is being
                // iterated. HashMap allows this, because replacing a value is not a structural
                // change.
                groupedQuestions.put(paperId, passedQuestions);
            } else {
                // Each paper gets a window of 20 ids. Example: paperId 3 gives defaultId 3 * 20 +
                // 2016001 = 2016061, with upper bound 2016081.
                long defaultId = paperId * 20 + 2016001;
                // WindowComparator receives this migration instance and the two window bounds. The
                // sort is in place, so the map already holds the reordered list.
                Collections.sort(questions, new WindowComparator(this, defaultId, 20L + defaultId));
            }
        }

        // order_number is the index i within each final list, from 0 to size − 1. A null rank or
        // marked is put as null and becomes SQL NULL.
        for (var questions : groupedQuestions.values()) {
            for (int i = 0; i < questions.size(); i++) {
                TimedItem question = questions.get(i);
                // Перезаписываю данные в таблицу
                var values = new ContentValues();
                values.put("order_number", i);
                values.put("question_id", question.timestamp);
                values.put("paper_id", question.index);
                values.put("answer_id", question.rank);
                values.put("is_correct", question.flagged);
                values.put("hint_used", question.marked);
                values.put("time_taken", question.duration);

                // The second argument of insert is the conflict-resolution mode passed to SQLite.
                // The old table was keyed by question_id alone, so each (question_id, paper_id)
                // pair arrives at most once.
                db.insert("paper_question_result", 4, values);
            }
        }

        // The temporary table is dropped only after every row has been written back. The two
        // indexes are then built once, over the final data.
        db.execSQL("DROP TABLE `temp_paper_question_result`");

        // Создаю индексы
        db.execSQL("CREATE INDEX `index_paper_question_result_order_number` ON `paper_question_result` (`order_number`)");
        db.execSQL("CREATE INDEX `index_paper_question_result_paper_id` ON `paper_question_result` (`paper_id`)");
    }

    /**
     * Adds category_id to the result, session and favourite tables, with existing rows defaulting
     * to 0, and rebuilds the tables whose key must include it. m11_app_paper runs before
     * paper_question_result is rebuilt because the new foreign key there references
     * paper_result(paper_id, category_id), the composite key that m11_app_paper creates.
     */
    private void m11(SupportSQLiteDatabase db) {
        // exam_result is dropped without IF EXISTS, so this step fails if that table is absent.
        db.execSQL("DROP TABLE exam_result");

        m11_app_paper(db);
        // ALTER TABLE ADD COLUMN fills existing rows with the default, so every question result
        // recorded so far gets category 0.
        db.execSQL("ALTER TABLE question_result ADD COLUMN category_id INTEGER NOT NULL DEFAULT 0");
        db.execSQL("CREATE INDEX index_question_result_category_id ON question_result (category_id)");
        m11_themes(db);
        db.execSQL("ALTER TABLE session ADD COLUMN category_id INTEGER NOT NULL DEFAULT 0");
        db.execSQL("CREATE INDEX index_session_category_id ON session (category_id)");
        db.execSQL("ALTER TABLE session_question ADD COLUMN category_id INTEGER NOT NULL DEFAULT 0");

        // paper_question_result
        db.execSQL("ALTER TABLE paper_question_result ADD COLUMN category_id INTEGER NOT NULL DEFAULT 0");
        // category_id is added to the old table first so that the copy below can select it. The
        // new table moves the foreign key to (paper_id, category_id) with cascading delete. The
        // table is renamed and copied because SQLite cannot change keys through ALTER TABLE.
        db.execSQL("CREATE TABLE paper_question_result_temp (order_number INTEGER NOT NULL, question_id INTEGER NOT NULL, paper_id INTEGER NOT NULL, answer_id INTEGER, is_correct INTEGER NOT NULL, hint_used INTEGER, time_taken INTEGER NOT NULL, category_id INTEGER NOT NULL, PRIMARY KEY(question_id, paper_id), FOREIGN KEY(paper_id, category_id) REFERENCES paper_result(paper_id, category_id) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("INSERT INTO paper_question_result_temp (order_number, question_id, paper_id, answer_id, is_correct, hint_used, time_taken, category_id ) SELECT order_number, question_id, paper_id, answer_id, is_correct, hint_used, time_taken, category_id FROM paper_question_result;");
        // The old table is dropped and the temporary one takes its name. The indexes are created
        // after the rename so they are attached to the final table under their final names.
        db.execSQL("DROP TABLE paper_question_result");
        db.execSQL("ALTER TABLE paper_question_result_temp RENAME TO paper_question_result");
        db.execSQL("CREATE  INDEX index_paper_question_result_order_number ON paper_question_result (order_number)");
        db.execSQL("CREATE  INDEX index_paper_question_result_paper_id ON paper_question_result (paper_id)");
        db.execSQL("CREATE  INDEX index_paper_question_result_category_id ON paper_question_result (category_id)");

        // Existing favourites get category 0 through the column default, and the index then
        // supports lookups by category.
        db.execSQL("ALTER TABLE favorite_question ADD COLUMN category_id INTEGER NOT NULL DEFAULT 0");
        db.execSQL("CREATE INDEX index_favorite_question_category_id ON favorite_question (category_id)");
    }

    /**
     * Rebuilds paper_result with the composite primary key (paper_id, category_id), so the same
     * paper can have one result per category. After the ALTER every old row carries category 0, so
     * existing paper_ids remain unique under the new key.
     */
    private void m11_app_paper(SupportSQLiteDatabase db) {
        // МАРАФОНЫ

        // paper_result
        db.execSQL("ALTER TABLE paper_result ADD COLUMN category_id INTEGER NOT NULL DEFAULT 0");

        db.execSQL("""
                CREATE TABLE paper_result_temp (
                    paper_id INTEGER NOT NULL,
                    started_at INTEGER NOT NULL,
                    finished_at INTEGER NOT NULL,
                    mistake_count INTEGER NOT NULL,
                    time_taken INTEGER NOT NULL,
                    passed INTEGER,
                    synced INTEGER,
                    synced_at INTEGER,
                    category_id INTEGER NOT NULL,
                    PRIMARY KEY(paper_id, category_id)
                )
            """
        );

        // Both sides of the copy list their columns explicitly, so the copy does not depend on
        // column order in either table.
        db.execSQL("""
                INSERT INTO paper_result_temp (
                    paper_id,
                    started_at,
                    finished_at,
                    mistake_count,
                    time_taken,
                    passed,
                    synced,
                    synced_at,
                    category_id
                )
                SELECT
                    paper_id,
                    started_at,
                    finished_at,
                    mistake_count,
                    time_taken,
                    passed,
                    synced,
                    synced_at,
                    category_id
                FROM paper_result;
        """);
        // Dropping the old table first frees the name paper_result for the rename on the next
        // line.
        db.execSQL("DROP TABLE paper_result");
        db.execSQL("ALTER TABLE paper_result_temp RENAME TO paper_result");
        db.execSQL("CREATE INDEX index_paper_result_category_id ON paper_result (category_id)");
    }

    /**
     * Does the same for theme_result: adds category_id, copies the rows into a table keyed by
     * (theme_id, category_id), then swaps it into place and indexes category_id.
     */
    private void m11_themes(SupportSQLiteDatabase db) {
        // theme_result
        db.execSQL("ALTER TABLE theme_result ADD COLUMN category_id INTEGER NOT NULL DEFAULT 0");

        db.execSQL("""
                CREATE TABLE theme_result_temp (
                    theme_id INTEGER NOT NULL,
                    started_at INTEGER NOT NULL,
                    finished_at INTEGER NOT NULL,
                    mistake_count INTEGER NOT NULL,
                    time_taken INTEGER NOT NULL,
                    passed INTEGER,
                    synced INTEGER,
                    synced_at INTEGER,
                    category_id INTEGER NOT NULL,
                    PRIMARY KEY(theme_id, category_id)
                )
            """
        );

        db.execSQL("""
                INSERT INTO theme_result_temp (
                    theme_id,
                    started_at,
                    finished_at,
                    mistake_count,
                    time_taken,
                    passed,
                    synced,
                    synced_at,
                    category_id
                )
                SELECT
                    theme_id,
                    started_at,
                    finished_at,
                    mistake_count,
                    time_taken,
                    passed,
                    synced,
                    synced_at,
                    category_id
                FROM theme_result;
            """
        );
        db.execSQL("DROP TABLE theme_result");
        // The rename happens after the drop because both tables cannot hold the name theme_result
        // at the same time.
        db.execSQL("ALTER TABLE theme_result_temp RENAME TO theme_result");
        db.execSQL("CREATE INDEX index_theme_result_category_id ON theme_result (category_id)");
    }

    // Проверяет, что значение лежит в полуинтервале [first, last)
    public static boolean isInRange(long value, long first, long last) {
        // Example with first 2016061 and last 2016081: 2016061 gives true, 2016080 gives true, and
        // 2016081 gives false. When first is not below last, no value passes.
        return value >= first && value < last;
    }

    /**
     * Rebuilds question_result with renamed columns (answer, is_hint_shown, finish_date,
     * time_spent, sync_date) and without a synced column, then hands over to migratePapers. Every
     * row is read into memory before DROP TABLE, because the new table reuses the same name and
     * the old data would be lost once the table is dropped.
     */
    private void migrateResults(SupportSQLiteDatabase database) {
        // Открыть исходную таблицу и считать данные в список
        var questionResult = database.query("SELECT * FROM question_result");
        var results = new ArrayList<OldQuestionResult>();

        while (questionResult.moveToNext()) {
            long questionId = questionResult.getLong(questionResult.getColumnIndex("question_id"));
            // answer_id, hint_used and synced_at are read as primitives. When the rows are written
            // back, a synced_at of 0 becomes NULL.
            int answer = questionResult.getInt(questionResult.getColumnIndex("answer_id"));
            boolean correct = questionResult.getInt(questionResult.getColumnIndex("is_correct")) == 1;
            Boolean isHintShown = questionResult.getInt(questionResult.getColumnIndex("hint_used")) == 1;
            long timeSpent = questionResult.getLong(questionResult.getColumnIndex("time_taken"));
            long finishDate = questionResult.getLong(questionResult.getColumnIndex("finished_at"));
            int categoryId = questionResult.getInt(questionResult.getColumnIndex("category_id"));
            Boolean isAdded = questionResult.getInt(questionResult.getColumnIndex("synced")) == 1;
            Long syncDate = questionResult.getLong(questionResult.getColumnIndex("synced_at"));

            var newResult = new OldQuestionResult(
                    questionId,
                    answer,
                    correct,
                    isHintShown,
                    timeSpent,
                    finishDate,
                    categoryId,
                    isAdded,
                    syncDate
            );
            results.add(newResult);
        }

        // The cursor is closed before DROP TABLE, so no read is still open on the table being
        // dropped.
        questionResult.close();

        // Удалить старую таблицу
        database.execSQL("DROP TABLE question_result");
        // Создать новую таблицу
        database.execSQL("""
                            CREATE TABLE question_result (
                                question_id INTEGER NOT NULL PRIMARY KEY,
                                answer INTEGER NOT NULL,
                                is_correct INTEGER NOT NULL,
                                is_hint_shown INTEGER NOT NULL,
                                category_id INTEGER NOT NULL,
                                finish_date INTEGER NOT NULL,
                                time_spent INTEGER NOT NULL,
                                sync_date INTEGER
                            )
                """
        );
        // Вставка индексов
        database.execSQL("CREATE INDEX index_question_result_category_id ON question_result (category_id)");
        // The name index_question_result_category_id can be created again because dropping the old
        // table removed the index m11 had built on it. The composite (is_correct, category_id)
        // index serves lookups filtered by correctness and then category.
        database.execSQL("""
                CREATE INDEX index_question_result_is_correct_category_id 
                ON question_result (is_correct, category_id)
            """
        );

        // Заполнить данными вновь созданную таблицу
        for (var result : results) {
            var values = new ContentValues();

            values.put("question_id", result.questionId);
            values.put("answer", result.answer);
            // Booleans are put as Java booleans, and SQLite receives them as 1 or 0.
            values.put("is_correct", result.correct);
            values.put("is_hint_shown", result.isHintShown);
            values.put("category_id", result.categoryId);
            values.put("finish_date", result.finishDate);
            values.put("time_spent", result.timeSpent);

            var syncDate = result.syncDate;
            // Example: a syncDate of 0 becomes NULL, while 1500 stays 1500. This means an unsynced
            // row and a row stored with sync time 0 both end up as NULL.
            syncDate = syncDate == 0 ? null : syncDate;
            values.put("sync_date", syncDate);

            database.insert("question_result", 4, values);
        }

        // Runs last, after question_result has been rebuilt. migratePapers reads paper_result and
        // paper_question_result, the two tables m11 gave a category_id column.
        migratePapers(database);
    }

    /**
     * Replaces theme_result with a session-based layout: theme_session, theme_question,
     * theme_question_answer and theme_session_result, plus theme_result2, which points at a result
     * row and later becomes the new theme_result. Each old theme result becomes a finished
     * session, filled from the newest finished mode-1 session for the same theme and category.
     * Each theme's unfinished mode-1 session is copied as an open session. Unfinished mode-2
     * sessions go into the parallel full_theme tables. Every old table is fully read before it is
     * dropped.
     */
    private void migrateThemes(SupportSQLiteDatabase connection) {
        // таблица тем
        connection.execSQL("""
                CREATE TABLE theme_session (
                    session_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    theme_id INTEGER NOT NULL,
                    current_position INTEGER NOT NULL,
                    category_id INTEGER NOT NULL,
                    start_date INTEGER NOT NULL,
                    time_spent INTEGER NOT NULL
                )
            """
        );

        // таблица вопросов
        connection.execSQL("""
                CREATE TABLE theme_question (
                    session_id INTEGER NOT NULL,
                    question_id INTEGER NOT NULL,
                    order_id INTEGER NOT NULL,
                    is_hint_shown INTEGER NOT NULL,
                    category_id INTEGER NOT NULL,
                    time_spent INTEGER NOT NULL,
                    PRIMARY KEY (session_id, question_id),
                    FOREIGN KEY (session_id) REFERENCES theme_session (session_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );

        // таблица ответов
        connection.execSQL("""
                CREATE TABLE theme_question_answer (
                    session_id INTEGER NOT NULL,
                    question_id INTEGER NOT NULL,
                    variant INTEGER,
                    is_correct INTEGER NOT NULL,
                    finish_date INTEGER NOT NULL,
                    PRIMARY KEY (session_id, question_id),
                    FOREIGN KEY (session_id, question_id) REFERENCES theme_question(
                        session_id,
                        question_id
                    ) 
                    ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );

        // итоговая тема
        connection.execSQL("""
                CREATE TABLE theme_session_result (
                    session_id INTEGER NOT NULL PRIMARY KEY,
                    theme_id INTEGER NOT NULL,
                    mistake_count INTEGER NOT NULL,
                    is_passed INTEGER NOT NULL,
                    category_id INTEGER NOT NULL,
                    start_date INTEGER NOT NULL,
                    finish_date INTEGER NOT NULL,
                    time_spent INTEGER NOT NULL,
                    FOREIGN KEY (session_id) REFERENCES theme_session (session_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );

        // новая таблица результатов тем
        connection.execSQL("""
                CREATE TABLE theme_result2 (
                    theme_id INTEGER NOT NULL,
                    category_id INTEGER NOT NULL,
                    session_id INTEGER NOT NULL,
                    sync_date INTEGER,
                    PRIMARY KEY (theme_id, category_id),
                    FOREIGN KEY (session_id) REFERENCES theme_session_result(session_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );

        // перенос результатов тем
        Cursor themesCursor = connection.query("SELECT * FROM theme_result");
        // The whole of theme_result is read into memory first. The loop below inserts into other
        // tables while walking this list, and theme_result itself is only dropped near the end.
        ArrayList<OldMelveVo> themes = new ArrayList<>();

        while (themesCursor.moveToNext()) {
            long themeId = themesCursor.getLong(themesCursor.getColumnIndex("theme_id"));
            long startDate = themesCursor.getLong(themesCursor.getColumnIndex("started_at"));
            long endDate = themesCursor.getLong(themesCursor.getColumnIndex("finished_at"));
            int mistakeCount = themesCursor.getInt(themesCursor.getColumnIndex("mistake_count"));
            long timeTaken = themesCursor.getLong(themesCursor.getColumnIndex("time_taken"));
            boolean passed = themesCursor.getInt(themesCursor.getColumnIndex("passed")) == 1;
            boolean isAdded = themesCursor.getInt(themesCursor.getColumnIndex("synced")) == 1;
            // synced_at is kept as a Long; a stored 0 is written as a NULL sync_date further down.
            Long syncDate = themesCursor.getLong(themesCursor.getColumnIndex("synced_at"));
            int categoryId = themesCursor.getInt(themesCursor.getColumnIndex("category_id"));

            var theme = new OldMelveVo(
                    themeId,
                    startDate,
                    endDate,
                    mistakeCount,
                    timeTaken,
                    passed,
                    isAdded,
                    syncDate,
                    categoryId
            );
            themes.add(theme);
        }
        themesCursor.close();

        for (var melveVo : themes) {
            // создаю сессию
            var themeValues = new ContentValues();
            long themeId = melveVo.themeId;
            long endDate = melveVo.finishDate;
            long timeTaken = melveVo.timeSpent;
            long startDate = melveVo.startDate;
            int categoryId = melveVo.categoryId;

            themeValues.put("theme_id", themeId);
            // A migrated finished theme starts at position 0, and its start_date and time_spent
            // are copied from the old result row.
            themeValues.put("current_position", 0);
            themeValues.put("category_id", categoryId);
            themeValues.put("start_date", startDate);
            themeValues.put("time_spent", timeTaken);

            // insert returns the new row id. With AUTOINCREMENT on session_id, that id is the
            // session_id used to link the question, answer, result and theme_result2 rows below.
            long sessionId = connection.insert("theme_session", 4, themeValues);

            // вставляем вопросы из последней завершённой сессии темы
            Object[] args = new Object[]{"1", themeId, categoryId};
            // Picks the newest finished session for this theme: questions_mode is bound to '1',
            // root_id to the theme id and category_id to the category, and the bare finished test
            // passes any non-zero value. If no such session exists, the subquery yields NULL, the
            // outer comparison matches nothing, and the theme gets a session with no questions.
            var questionsCursor = connection.query("""
                    SELECT * FROM session_question 
                    WHERE session_id = (
                        SELECT _id FROM session
                        WHERE questions_mode = ? AND root_id = ? AND category_id = ? AND finished 
                        ORDER BY _id DESC
                        LIMIT 1
                    )
                    """, args);
            ArrayList<OldSessionQuestion> sessionQuestions = new ArrayList<>();

            while (questionsCursor.moveToNext()) {
                int id = questionsCursor.getInt(questionsCursor.getColumnIndex("_id"));
                int rSessionId = questionsCursor.getInt(questionsCursor.getColumnIndex("session_id"));
                int order = questionsCursor.getInt(questionsCursor.getColumnIndex("order_id"));
                long questionId = questionsCursor.getLong(questionsCursor.getColumnIndex("question_id"));
                // answer_id is read with getInt. The write-out below turns an answer of 0 into a
                // NULL variant.
                Integer answer = questionsCursor.getInt(questionsCursor.getColumnIndex("answer_id"));
                Boolean correct = questionsCursor.getInt(questionsCursor.getColumnIndex("is_correct")) == 1;
                Boolean isHintShown = questionsCursor.getInt(questionsCursor.getColumnIndex("hint_used")) == 1;
                Long timeSpent = questionsCursor.getLong(questionsCursor.getColumnIndex("time_taken"));
                int rCategoryId = questionsCursor.getInt(questionsCursor.getColumnIndex("category_id"));

                var sq = new OldSessionQuestion(
                        id,
                        rSessionId,
                        order,
                        questionId,
                        answer,
                        correct,
                        isHintShown,
                        timeSpent,
                        rCategoryId
                );
                sessionQuestions.add(sq);
            }
            questionsCursor.close();

            // Each question produces a theme_question row and a matching theme_question_answer row
            // with the same (session_id, question_id), which satisfies the answer table's
            // composite foreign key. The answer's finish_date is the theme's overall finish date,
            // not a per-question time.
            for (var sessionQuestion : sessionQuestions) {
                var sessionQuestionValues = new ContentValues();
                long questionId;
                Integer answer;

                sessionQuestionValues.put("session_id", sessionId);
                sessionQuestionValues.put("question_id", (questionId = sessionQuestion.questionId));
                sessionQuestionValues.put("order_id", sessionQuestion.order);
                sessionQuestionValues.put("is_hint_shown", sessionQuestion.isHintShown);
                sessionQuestionValues.put("category_id", sessionQuestion.categoryId);
                sessionQuestionValues.put("time_spent", sessionQuestion.timeSpent);
                connection.insert("theme_question", 4, sessionQuestionValues);

                // создаём ответы на вопрос
                var themeQuestionAnswerValues = new ContentValues();
                themeQuestionAnswerValues.put("session_id", sessionId);
                themeQuestionAnswerValues.put("question_id", questionId);
                // Example: an answer of 0 gives a NULL variant and an answer of 3 gives variant 3.
                // theme_question_answer allows a NULL variant.
                themeQuestionAnswerValues.put("variant", (answer = sessionQuestion.answer) == 0 ? null : answer);
                themeQuestionAnswerValues.put("is_correct", sessionQuestion.correct);
                themeQuestionAnswerValues.put("finish_date", endDate);
                connection.insert("theme_question_answer", 4, themeQuestionAnswerValues);
            }

            // создаём итоговую сессию
            var themeSessionValues = new ContentValues();
            // The result row reuses the new session's id, matching the one-to-one key of
            // theme_session_result.
            themeSessionValues.put("session_id", sessionId);
            themeSessionValues.put("theme_id", themeId);
            themeSessionValues.put("mistake_count", melveVo.mistakeCount);
            themeSessionValues.put("is_passed", melveVo.passed);
            themeSessionValues.put("category_id", categoryId);
            themeSessionValues.put("start_date", startDate);
            themeSessionValues.put("finish_date", endDate);
            themeSessionValues.put("time_spent", timeTaken);
            connection.insert("theme_session_result", 4, themeSessionValues);

            // создаем финальную сессию
            var melveVoValues = new ContentValues();
            // theme_result2 is keyed by (theme_id, category_id) and points at the result row just
            // inserted. It has to be inserted after theme_session_result because its foreign key
            // references that row.
            melveVoValues.put("theme_id", themeId);
            melveVoValues.put("category_id", categoryId);
            melveVoValues.put("session_id", sessionId);
            // A syncDate of 0 is stored as NULL; any other value is kept.
            melveVoValues.put("sync_date", melveVo.syncDate == 0 ? null : melveVo.syncDate);
            connection.insert("theme_result2", 4, melveVoValues);
        }

        // перенос незавершённых сессий

        // Получаю сессии, которые находятся в режиме тем
        var sessionCursor = connection.query("""
                SELECT * FROM 
                    (SELECT * FROM session WHERE questions_mode = ? AND NOT finished ORDER BY _id DESC) 
                GROUP BY root_id
            """, new String[]{"1"});
        // The query lists unfinished sessions with questions_mode '1', newest _id first, grouped
        // so that each root_id (the theme) appears once.
        ArrayList<OldSession> sessions = new ArrayList<>();

        while (sessionCursor.moveToNext()) {
            int id = sessionCursor.getInt(sessionCursor.getColumnIndex("_id"));
            int questionsMode = sessionCursor.getInt(sessionCursor.getColumnIndex("questions_mode"));
            Long rootId = sessionCursor.getLong(sessionCursor.getColumnIndex("root_id"));
            int currentQuestion = sessionCursor.getInt(sessionCursor.getColumnIndex("current_question"));
            Long startedAt = sessionCursor.getLong(sessionCursor.getColumnIndex("started_at"));
            boolean finished = sessionCursor.getInt(sessionCursor.getColumnIndex("finished")) == 1;
            int categoryId = sessionCursor.getInt(sessionCursor.getColumnIndex("category_id"));

            OldSession session = new OldSession(
                    id,
                    questionsMode,
                    rootId,
                    currentQuestion,
                    startedAt,
                    finished,
                    categoryId
            );
            sessions.add(session);
        }
        sessionCursor.close();

        for (var oldSession : sessions) {
            boolean finished = oldSession.isFinished;
            Long startDate = oldSession.startDate;

            // The query already excluded finished rows, so this test is true for every session
            // read here.
            if (!finished) {
                var sessionArgs = new String[]{String.valueOf(oldSession.id)};
                var questionCursor = connection.query("SELECT * FROM session_question WHERE session_id = ?", sessionArgs);
                ArrayList<OldSessionQuestion> sessionQuestions = new ArrayList<>();

                while (questionCursor.moveToNext()) {
                    int id = questionCursor.getInt(questionCursor.getColumnIndex("_id"));
                    int rSessionId = questionCursor.getInt(questionCursor.getColumnIndex("session_id"));
                    int order = questionCursor.getInt(questionCursor.getColumnIndex("order_id"));
                    long questionId = questionCursor.getLong(questionCursor.getColumnIndex("question_id"));
                    Integer answer = questionCursor.getInt(questionCursor.getColumnIndex("answer_id"));
                    Boolean correct = questionCursor.getInt(questionCursor.getColumnIndex("is_correct")) == 1;
                    Boolean isHintShown = questionCursor.getInt(questionCursor.getColumnIndex("hint_used")) == 1;
                    Long timeSpent = questionCursor.getLong(questionCursor.getColumnIndex("time_taken"));
                    int rCategoryId = questionCursor.getInt(questionCursor.getColumnIndex("category_id"));

                    var sq = new OldSessionQuestion(
                            id,
                            rSessionId,
                            order,
                            questionId,
                            answer,
                            correct,
                            isHintShown,
                            timeSpent,
                            rCategoryId
                    );
                    sessionQuestions.add(sq);
                }
                questionCursor.close();

                // The open session's time_spent is the sum of its per-question times. Example:
                // questions with 20, 35 and 0 give 55.
                long timeTaken = 0;

                for (var question : sessionQuestions) {
                    timeTaken += question.timeSpent;
                }

                ContentValues themeValues = new ContentValues();
                themeValues.put("theme_id", oldSession.rootId);
                // current_position keeps the old current_question, so the session resumes at the
                // same place.
                themeValues.put("current_position", oldSession.currentQuestion);
                themeValues.put("category_id", oldSession.categoryId);
                themeValues.put("start_date", startDate);
                themeValues.put("time_spent", timeTaken);

                // создаём новую сессию
                long sessionId = connection.insert("theme_session", 4, themeValues);

                for (var question : sessionQuestions) {
                    ContentValues sessionQuestionValues = new ContentValues();
                    long questionId;
                    Boolean correct;
                    Long timeSpent;
                    Integer answer;

                    sessionQuestionValues.put("session_id", sessionId);
                    sessionQuestionValues.put("question_id", (questionId = question.questionId));
                    sessionQuestionValues.put("order_id", question.order);
                    sessionQuestionValues.put("is_hint_shown", question.isHintShown);
                    sessionQuestionValues.put("category_id", question.categoryId);
                    sessionQuestionValues.put("time_spent", (timeSpent = question.timeSpent));
                    connection.insert("theme_question", 4, sessionQuestionValues);

                    // добавляем инофрмацию о вопросе
                    ContentValues themeAnswerValues = new ContentValues();
                    themeAnswerValues.put("session_id", sessionId);
                    themeAnswerValues.put("question_id", question.questionId);
                    themeAnswerValues.put("variant", (answer = question.answer) == 0 ? null : answer);
                    themeAnswerValues.put("is_correct", correct = question.correct);
                    // finish_date is computed from the session start plus this question's own
                    // time. Example: a start of 1000 and a timeSpent of 35 give 1035.
                    themeAnswerValues.put("finish_date", startDate + timeSpent);
                    connection.insert("theme_question_answer", 4, themeAnswerValues);
                }
            }
        }

        // удаляем старую таблицу и переименовываем theme_result2 в theme_result
        connection.execSQL("DROP TABLE theme_result");
        // The old theme_result was dropped just before this, so theme_result2 can take its name.
        // The new indexes, including the one on sync_date, are created after the rename.
        connection.execSQL("ALTER TABLE theme_result2 RENAME TO theme_result");

        // создаём индексы
        connection.execSQL("CREATE INDEX index_theme_session_theme_id_category_id ON theme_session (theme_id, category_id)");
        connection.execSQL("CREATE INDEX index_theme_question_order_id_session_id ON theme_question (order_id, session_id)");
        connection.execSQL("CREATE INDEX index_theme_result_sync_date ON theme_result (sync_date)");

        // таблица сессий полных тем
        connection.execSQL("""
                CREATE TABLE full_theme_session (
                    session_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    theme_id INTEGER NOT NULL,
                    current_position INTEGER NOT NULL,
                    category_id INTEGER NOT NULL,
                    start_date INTEGER NOT NULL
                )
            """
        );

        // таблица вопросов
        connection.execSQL("""
                CREATE TABLE full_theme_question (
                    session_id INTEGER NOT NULL,
                    question_id INTEGER NOT NULL,
                    order_id INTEGER NOT NULL,
                    is_hint_shown INTEGER NOT NULL,
                    category_id INTEGER NOT NULL,
                    time_spent INTEGER NOT NULL,
                    PRIMARY KEY (session_id, question_id),
                    FOREIGN KEY (session_id) REFERENCES full_theme_session (session_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );

        // таблица ответов
        connection.execSQL("""
                CREATE TABLE full_theme_question_answer (
                    session_id INTEGER NOT NULL,
                    question_id INTEGER NOT NULL,
                    variant INTEGER NOT NULL,
                    is_correct INTEGER NOT NULL,
                    finish_date INTEGER NOT NULL,
                    PRIMARY KEY (session_id, question_id),
                    FOREIGN KEY (session_id, question_id) REFERENCES full_theme_question(
                        session_id,
                        question_id
                    ) 
                    ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );

        // итоговая тема
        connection.execSQL("""
                CREATE TABLE full_theme_session_result (
                    session_id INTEGER NOT NULL PRIMARY KEY,
                    theme_id INTEGER NOT NULL,
                    mistake_count INTEGER NOT NULL,
                    is_passed INTEGER NOT NULL,
                    category_id INTEGER NOT NULL,
                    start_date INTEGER NOT NULL,
                    finish_date INTEGER NOT NULL,
                    time_spent INTEGER NOT NULL,
                    FOREIGN KEY (session_id) REFERENCES full_theme_session (session_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );

        // Получаю сессии, которые находятся в режиме полные темы
        var sessionCursor3 = connection.query("""
                SELECT * FROM 
                    (SELECT * FROM session WHERE questions_mode = ? AND NOT finished ORDER BY _id DESC) 
                GROUP BY root_id
            """, new String[]{"2"});
        // Same selection as above, but for questions_mode '2'. These sessions feed the full_theme
        // tables.
        ArrayList<OldSession> sessions3 = new ArrayList<>();

        while (sessionCursor3.moveToNext()) {
            int id = sessionCursor3.getInt(sessionCursor3.getColumnIndex("_id"));
            int questionsMode = sessionCursor3.getInt(sessionCursor3.getColumnIndex("questions_mode"));
            Long rootId = sessionCursor3.getLong(sessionCursor3.getColumnIndex("root_id"));
            int currentQuestion = sessionCursor3.getInt(sessionCursor3.getColumnIndex("current_question"));
            Long startedAt = sessionCursor3.getLong(sessionCursor3.getColumnIndex("started_at"));
            boolean finished = sessionCursor3.getInt(sessionCursor3.getColumnIndex("finished")) == 1;
            int categoryId = sessionCursor3.getInt(sessionCursor3.getColumnIndex("category_id"));

            OldSession session = new OldSession(
                    id,
                    questionsMode,
                    rootId,
                    currentQuestion,
                    startedAt,
                    finished,
                    categoryId
            );
            sessions3.add(session);
        }
        sessionCursor3.close();

        for (var oldSession : sessions3) {
            boolean finished = oldSession.isFinished;
            // As with the theme sessions, the query excluded finished rows, so every session in
            // this list takes the branch below.
            Long startDate = oldSession.startDate;

            if (!finished) {
                var sessionArgs = new String[]{String.valueOf(oldSession.id)};
                var questionCursor = connection.query("SELECT * FROM session_question WHERE session_id = ?", sessionArgs);
                ArrayList<OldSessionQuestion> sessionQuestions = new ArrayList<>();

                while (questionCursor.moveToNext()) {
                    int id = questionCursor.getInt(questionCursor.getColumnIndex("_id"));
                    int rSessionId = questionCursor.getInt(questionCursor.getColumnIndex("session_id"));
                    int order = questionCursor.getInt(questionCursor.getColumnIndex("order_id"));
                    long questionId = questionCursor.getLong(questionCursor.getColumnIndex("question_id"));
                    Integer answer = questionCursor.getInt(questionCursor.getColumnIndex("answer_id"));
                    Boolean correct = questionCursor.getInt(questionCursor.getColumnIndex("is_correct")) == 1;
                    Boolean isHintShown = questionCursor.getInt(questionCursor.getColumnIndex("hint_used")) == 1;
                    Long timeSpent = questionCursor.getLong(questionCursor.getColumnIndex("time_taken"));
                    int rCategoryId = questionCursor.getInt(questionCursor.getColumnIndex("category_id"));

                    var sq = new OldSessionQuestion(
                            id,
                            rSessionId,
                            order,
                            questionId,
                            answer,
                            correct,
                            isHintShown,
                            timeSpent,
                            rCategoryId
                    );
                    sessionQuestions.add(sq);
                }
                questionCursor.close();

                var themeValues = new ContentValues();
                themeValues.put("theme_id", oldSession.rootId);
                themeValues.put("current_position", oldSession.currentQuestion);
                themeValues.put("category_id", oldSession.categoryId);
                // full_theme_session has no time_spent column, so no sum is computed here, unlike
                // the theme branch.
                themeValues.put("start_date", startDate);

                // создаём новую сессию
                long sessionId = connection.insert("full_theme_session", 4, themeValues);

                for (var question : sessionQuestions) {
                    var sessionQuestionValues = new ContentValues();
                    long questionId;
                    Integer answer;
                    Boolean correct;
                    Long timeSpent;

                    sessionQuestionValues.put("session_id", sessionId);
                    sessionQuestionValues.put("question_id", (questionId = question.questionId));
                    sessionQuestionValues.put("order_id", question.order);
                    sessionQuestionValues.put("is_hint_shown", question.isHintShown);
                    sessionQuestionValues.put("category_id", question.categoryId);
                    sessionQuestionValues.put("time_spent", (timeSpent = question.timeSpent));

                    // The question row is inserted before its answer row, because the answer's
                    // composite foreign key references this row.
                    connection.insert("full_theme_question", 4, sessionQuestionValues);

                    // добавляем инофрмацию о вопросе
                    if ((answer = question.answer) != 0) {
                        // Only answered questions get an answer row, because
                        // full_theme_question_answer declares variant NOT NULL. An answer of 0
                        // leaves the question with no answer row at all instead of a NULL variant.
                        var themeAnswerValues = new ContentValues();
                        themeAnswerValues.put("session_id", sessionId);
                        themeAnswerValues.put("question_id", question.questionId);
                        themeAnswerValues.put("variant", answer);
                        themeAnswerValues.put("is_correct", correct = question.correct);
                        themeAnswerValues.put("finish_date", startDate + timeSpent);

                        connection.insert("full_theme_question_answer", 4, themeAnswerValues);
                    }

                }
            }
        }

        // The full-theme indexes are created after all inserts, so each is built once over the
        // migrated rows.
        connection.execSQL("""
                CREATE INDEX index_full_theme_session_theme_id_category_id 
                ON full_theme_session (theme_id, category_id)
            """
        );
        connection.execSQL("""
                CREATE INDEX index_full_theme_question_order_id_session_id
                ON full_theme_question (order_id, session_id)
            """
        );
    }

    /**
     * Does for paper results what migrateThemes does for themes. It creates paper_session,
     * paper_question, paper_question_answer, paper_session_result and paper_result2, and turns
     * each old paper_result row and its paper_question_result rows into a finished session. It
     * copies unfinished sessions of questions_mode '0' and '8' as open sessions with is_filtered
     * false and true. Finally it drops paper_result and paper_question_result and renames
     * paper_result2.
     */
    private void migratePapers(SupportSQLiteDatabase db) {
        // CategoryInteractor is given this migration's database before loadSessionQuestions is
        // called on it for unfinished sessions.
        var categoryInteractor = new CategoryInteractor();
        categoryInteractor.database = db;

        // МАРАФОНЫ

        //paper_session
        db.execSQL("""
                CREATE TABLE paper_session (
                    session_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    paper_id INTEGER NOT NULL,
                    current_position INTEGER NOT NULL,
                    category_id INTEGER NOT NULL,
                    is_filtered INTEGER NOT NULL,
                    start_date INTEGER NOT NULL,
                    time_spent INTEGER NOT NULL
                )
            """
        );

        // paper_question
        db.execSQL("""
                CREATE TABLE paper_question (
                    session_id INTEGER NOT NULL,
                    question_id INTEGER NOT NULL,
                    order_id INTEGER NOT NULL,
                    is_hint_shown INTEGER NOT NULL,
                    category_id INTEGER NOT NULL,
                    time_spent INTEGER NOT NULL,
                    PRIMARY KEY (session_id, question_id),
                    FOREIGN KEY (session_id) REFERENCES paper_session (session_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );

        // paper_question_answer
        db.execSQL("""
                CREATE TABLE paper_question_answer (
                    session_id INTEGER NOT NULL,
                    question_id INTEGER NOT NULL,
                    variant INTEGER,
                    is_correct INTEGER NOT NULL,
                    finish_date INTEGER NOT NULL,
                    PRIMARY KEY (session_id, question_id),
                    FOREIGN KEY (session_id, question_id) REFERENCES paper_question(session_id, question_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );

        // paper_session_result
        db.execSQL("""
                CREATE TABLE paper_session_result (
                    session_id INTEGER NOT NULL PRIMARY KEY,
                    paper_id INTEGER NOT NULL,
                    mistake_count INTEGER NOT NULL,
                    is_passed INTEGER NOT NULL,
                    category_id INTEGER NOT NULL,
                    is_filtered INTEGER NOT NULL,
                    start_date INTEGER NOT NULL,
                    finish_date INTEGER NOT NULL,
                    time_spent INTEGER NOT NULL,
                    FOREIGN KEY (session_id) REFERENCES paper_session (session_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );

        //paper_result2
        db.execSQL("""
                CREATE TABLE paper_result2 (
                    paper_id INTEGER NOT NULL,
                    category_id INTEGER NOT NULL,
                    session_id INTEGER NOT NULL,
                    sync_date INTEGER,
                    PRIMARY KEY (paper_id, category_id),
                    FOREIGN KEY (session_id) REFERENCES paper_session_result(session_id) 
                        ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """
        );

        // перенос результатов марафонов
        Cursor paperCursor = db.query("SELECT * FROM paper_result");
        // The whole of paper_result is read into memory before any new rows are written, because
        // the table is dropped at the end.
        ArrayList<OldPaperResult> papers = new ArrayList<>();

        while (paperCursor.moveToNext()) {
            int paperId = paperCursor.getInt(paperCursor.getColumnIndex("paper_id"));
            long startDate = paperCursor.getLong(paperCursor.getColumnIndex("started_at"));
            long endDate = paperCursor.getLong(paperCursor.getColumnIndex("finished_at"));
            int mistakeCount = paperCursor.getInt(paperCursor.getColumnIndex("mistake_count"));
            long timeTake = paperCursor.getLong(paperCursor.getColumnIndex("time_taken"));
            boolean isPassed = paperCursor.getInt(paperCursor.getColumnIndex("passed")) == 1;
            boolean isAdded = paperCursor.getInt(paperCursor.getColumnIndex("synced")) == 1;
            Long syncDate = paperCursor.getLong(paperCursor.getColumnIndex("synced_at"));
            int categoryId = paperCursor.getInt(paperCursor.getColumnIndex("category_id"));

            var paper = new OldPaperResult(
                    paperId,
                    startDate,
                    endDate,
                    mistakeCount,
                    timeTake,
                    isPassed,
                    isAdded,
                    syncDate,
                    categoryId
            );
            papers.add(paper);
        }
        paperCursor.close();

        for (var paperResult : papers) {
            // создаю сессию
            var paperValues = new ContentValues();
            int paperId = paperResult.paperId;
            long endDate = paperResult.finishDate;
            long timeTaken = paperResult.timeSpent;
            long startDate = paperResult.startDate;
            int categoryId = paperResult.categoryId;

            paperValues.put("paper_id", paperId);
            paperValues.put("current_position", 0);
            paperValues.put("category_id", categoryId);
            // Migrated results are never marked as filtered; only the mode-8 branch below sets
            // is_filtered to true.
            paperValues.put("is_filtered", false);
            paperValues.put("start_date", startDate);
            paperValues.put("time_spent", timeTaken);

            long sessionId = db.insert("paper_session", 4, paperValues);

            // вставляем вопросы из старой таблицы
            var args = new String[]{String.valueOf(paperId), String.valueOf(categoryId)};
            // Questions are matched on both paper_id and category_id, the pair that keys
            // paper_result after m11. A paper taken in two categories therefore keeps two separate
            // question sets.
            Cursor questionsCursor = db.query("""
                    SELECT * FROM paper_question_result 
                    WHERE paper_id = ? 
                        AND category_id = ?
                    """, args);
            ArrayList<OldPaperQuestionResult> paperQuestions = new ArrayList<>();

            while (questionsCursor.moveToNext()) {
                int orderNumber = questionsCursor.getInt(questionsCursor.getColumnIndex("order_number"));
                long questionId = questionsCursor.getLong(questionsCursor.getColumnIndex("question_id"));
                int rPaperId = questionsCursor.getInt(questionsCursor.getColumnIndex("paper_id"));
                Integer answerId = questionsCursor.getInt(questionsCursor.getColumnIndex("answer_id"));
                boolean isCorrect = questionsCursor.getInt(questionsCursor.getColumnIndex("is_correct")) == 1;
                Boolean isHintUsed = questionsCursor.getInt(questionsCursor.getColumnIndex("hint_used")) == 1;
                long timeSpent = questionsCursor.getLong(questionsCursor.getColumnIndex("time_taken"));
                int rCategoryId = questionsCursor.getInt(questionsCursor.getColumnIndex("category_id"));

                var question = new OldPaperQuestionResult(
                        orderNumber,
                        questionId,
                        rPaperId,
                        answerId,
                        isCorrect,
                        isHintUsed,
                        timeSpent,
                        rCategoryId
                );
                paperQuestions.add(question);
            }
            questionsCursor.close();

            for (var sessionQuestion : paperQuestions) {
                var paperQuestionValues = new ContentValues();
                long questionId;

                paperQuestionValues.put("session_id", sessionId);
                paperQuestionValues.put("question_id", (questionId = sessionQuestion.questionId));
                // order_id takes the order_number assigned by m9, which preserves each paper's
                // question order.
                paperQuestionValues.put("order_id", sessionQuestion.orderNumber);
                paperQuestionValues.put("is_hint_shown", sessionQuestion.isHintShown);
                paperQuestionValues.put("category_id", sessionQuestion.categoryId);
                paperQuestionValues.put("time_spent", sessionQuestion.timeSpent);
                db.insert("paper_question", 4, paperQuestionValues);

                // создаём ответы на вопрос
                var paperAnswerValues = new ContentValues();
                Integer answer;

                paperAnswerValues.put("session_id", sessionId);
                paperAnswerValues.put("question_id", questionId);
                // Example: an answer of 0 gives a NULL variant; any other value is stored as it
                // is.
                paperAnswerValues.put("variant", (answer = sessionQuestion.answer) == 0 ? null : answer);
                paperAnswerValues.put("is_correct", sessionQuestion.correct);
                // Every answer in a finished paper gets the paper's overall finish date.
                paperAnswerValues.put("finish_date", endDate);
                db.insert("paper_question_answer", 4, paperAnswerValues);
            }

            // создаём итоги сессию
            var paperSessionValues = new ContentValues();
            paperSessionValues.put("session_id", sessionId);
            paperSessionValues.put("paper_id", paperId);
            paperSessionValues.put("mistake_count", paperResult.mistakeCount);
            paperSessionValues.put("is_passed", paperResult.passed);
            paperSessionValues.put("category_id", categoryId);
            paperSessionValues.put("is_filtered", false);
            paperSessionValues.put("start_date", startDate);
            paperSessionValues.put("finish_date", endDate);
            paperSessionValues.put("time_spent", timeTaken);
            // The result row reuses the session id, so paper_session_result stays one-to-one with
            // paper_session.
            db.insert("paper_session_result", 4, paperSessionValues);

            // создаем финальную сессию
            var paperResultValues = new ContentValues();
            paperResultValues.put("paper_id", paperId);
            paperResultValues.put("category_id", categoryId);
            paperResultValues.put("session_id", sessionId);
            // paper_result2 is inserted after paper_session_result, whose row its foreign key
            // references. A syncDate of 0 is stored as NULL.
            paperResultValues.put("sync_date", paperResult.syncDate == 0 ? null : paperResult.syncDate);
            db.insert("paper_result2", 4, paperResultValues);

        }

        // перенос незавершённых сессий

        // Получаю сессии, которые находятся в режиме марафон
        Cursor sessionCursor = db.query("""
                SELECT * FROM 
                    (SELECT * FROM session WHERE questions_mode = ? AND NOT finished ORDER BY _id DESC) 
                GROUP BY root_id
            """, new String[]{"0"});
        // Unfinished questions_mode '0' sessions, newest _id first, one per root_id (the paper).
        ArrayList<OldSession> sessions = new ArrayList<>();

        while (sessionCursor.moveToNext()) {
            int id = sessionCursor.getInt(sessionCursor.getColumnIndex("_id"));
            int questionsMode = sessionCursor.getInt(sessionCursor.getColumnIndex("questions_mode"));
            Long rootId = sessionCursor.getLong(sessionCursor.getColumnIndex("root_id"));
            int currentQuestion = sessionCursor.getInt(sessionCursor.getColumnIndex("current_question"));
            Long startedAt = sessionCursor.getLong(sessionCursor.getColumnIndex("started_at"));
            boolean finished = sessionCursor.getInt(sessionCursor.getColumnIndex("finished")) == 1;
            int categoryId = sessionCursor.getInt(sessionCursor.getColumnIndex("category_id"));

            OldSession session = new OldSession(
                    id,
                    questionsMode,
                    rootId,
                    currentQuestion,
                    startedAt,
                    finished,
                    categoryId
            );
            sessions.add(session);
        }
        sessionCursor.close();

        for (var oldSession : sessions) {
            boolean finished = oldSession.isFinished;
            Long startDate = oldSession.startDate;

            if (!finished) {
                // Questions come from CategoryInteractor.loadSessionQuestions rather than an
                // inline query. Each item supplies timeSpent, questionId, order, isHintShown,
                // categoryId, answer and correct.
                var preservedSession = categoryInteractor.loadSessionQuestions(oldSession.id);
                long timeTaken = 0;

                // time_spent is the sum of the question times, as in the theme branch. Example: 20
                // and 35 give 55.
                for (var question : preservedSession) {
                    timeTaken += question.timeSpent;
                }

                ContentValues paperValues = new ContentValues();
                paperValues.put("paper_id", oldSession.rootId);
                paperValues.put("current_position", oldSession.currentQuestion);
                paperValues.put("category_id", oldSession.categoryId);
                paperValues.put("is_filtered", false);
                paperValues.put("start_date", startDate);
                paperValues.put("time_spent", timeTaken);

                // создаём новую сессию
                long sessionId = db.insert("paper_session", 4, paperValues);

                for (var question : preservedSession) {
                    ContentValues questionValues = new ContentValues();

                    long questionId;
                    Integer answer;
                    Boolean correct;
                    Long timeSpent;

                    questionValues.put("session_id", sessionId);
                    questionValues.put("question_id", (questionId = question.questionId));
                    questionValues.put("order_id", question.order);
                    questionValues.put("is_hint_shown", question.isHintShown);
                    questionValues.put("category_id", question.categoryId);
                    questionValues.put("time_spent", (timeSpent = question.timeSpent));

                    db.insert("paper_question", 4, questionValues);

                    // добавляем инофрмацию о вопросе
                    ContentValues sessionAnswerValues = new ContentValues();
                    sessionAnswerValues.put("session_id", sessionId);
                    sessionAnswerValues.put("question_id", (questionId = question.questionId));
                    sessionAnswerValues.put("variant", (answer = question.answer) == 0 ? null : answer);
                    sessionAnswerValues.put("is_correct", correct = question.correct);
                    // As for open theme sessions, the answer time is the session start plus the
                    // question's own time.
                    sessionAnswerValues.put("finish_date", startDate + timeSpent);

                    db.insert("paper_question_answer", 4, sessionAnswerValues);
                }
            }
        }

        // Получаю сессии, которые находятся в режиме отфильтрованный марафон
        Cursor sessionCursor3 = db.query("""
                SELECT * 
                FROM (
                    SELECT * 
                    FROM session 
                    WHERE questions_mode = ? 
                        AND NOT finished 
                    ORDER BY _id DESC
                ) 
                GROUP BY root_id
            """, new String[]{"8"});
        // questions_mode '8' sessions are migrated the same way but stored with is_filtered true.
        // Both kinds share paper_session, so is_filtered is what tells them apart.
        ArrayList<OldSession> sessions3 = new ArrayList<>();

        while (sessionCursor3.moveToNext()) {
            int id = sessionCursor3.getInt(sessionCursor3.getColumnIndex("_id"));
            int questionsMode = sessionCursor3.getInt(sessionCursor3.getColumnIndex("questions_mode"));
            Long rootId = sessionCursor3.getLong(sessionCursor3.getColumnIndex("root_id"));
            int currentQuestion = sessionCursor3.getInt(sessionCursor3.getColumnIndex("current_question"));
            Long startedAt = sessionCursor3.getLong(sessionCursor3.getColumnIndex("started_at"));
            boolean finished = sessionCursor3.getInt(sessionCursor3.getColumnIndex("finished")) == 1;
            int categoryId = sessionCursor3.getInt(sessionCursor3.getColumnIndex("category_id"));

            OldSession session = new OldSession(
                    id,
                    questionsMode,
                    rootId,
                    currentQuestion,
                    startedAt,
                    finished,
                    categoryId
            );
            sessions3.add(session);
        }
        sessionCursor3.close();

        for (var oldSession : sessions3) {
            boolean finished = oldSession.isFinished;
            Long startDate = oldSession.startDate;

            if (!finished) {
                var preservedSession = categoryInteractor.loadSessionQuestions(oldSession.id);
                long timeTaken = 0;

                for (var question : preservedSession) {
                    timeTaken += question.timeSpent;
                }

                ContentValues paperValues = new ContentValues();

                paperValues.put("paper_id", oldSession.rootId);
                paperValues.put("current_position", oldSession.currentQuestion);
                paperValues.put("category_id", oldSession.categoryId);
                // This is the only insert in the method that sets is_filtered to true.
                paperValues.put("is_filtered", true);
                paperValues.put("start_date", startDate);
                paperValues.put("time_spent", timeTaken);

                // создаём новую сессию
                long sessionId = db.insert("paper_session", 4, paperValues);

                for (var question : preservedSession) {
                    ContentValues questionValues = new ContentValues();

                    long questionId;
                    Boolean correct;
                    Long timeSpent;
                    Integer answer;

                    questionValues.put("session_id", sessionId);
                    questionValues.put("question_id", (questionId = question.questionId));
                    questionValues.put("order_id", question.order);
                    questionValues.put("is_hint_shown", question.isHintShown);
                    questionValues.put("category_id", question.categoryId);
                    questionValues.put("time_spent", (timeSpent = question.timeSpent));

                    db.insert("paper_question", 4, questionValues);

                    // добавляем инофрмацию о вопросе
                    ContentValues sessionAnswerValues = new ContentValues();
                    sessionAnswerValues.put("session_id", sessionId);
                    sessionAnswerValues.put("question_id", question.questionId);
                    sessionAnswerValues.put("variant", (answer = question.answer));
                    // ContentValues holds one value per key, so this put replaces the one on the
                    // previous line. The stored variant is therefore NULL when answer is 0, as in
                    // the other branches.
                    sessionAnswerValues.put("variant", answer == 0 ? null : answer);
                    sessionAnswerValues.put("is_correct", correct = question.correct);
                    sessionAnswerValues.put("finish_date", startDate + timeSpent);

                    db.insert("paper_question_answer", 4, sessionAnswerValues);
                }
            }
        }

        // Both old tables are dropped only after all their rows have been read. paper_result has
        // to be gone before paper_result2 can be renamed to that name.
        db.execSQL("DROP TABLE paper_result");
        // удаляем старую таблицу и переименовываем paper_result2 в paper_result
        db.execSQL("DROP TABLE paper_question_result");
        db.execSQL("ALTER TABLE paper_result2 RENAME TO paper_result");

        // создаём индексы
        db.execSQL("""
                CREATE INDEX index_paper_session_paper_id_category_id_is_filtered 
                ON paper_session (paper_id, category_id, is_filtered)
            """
        );
        db.execSQL("""
                CREATE INDEX index_paper_question_order_id_session_id 
                ON paper_question (order_id, session_id)
            """
        );
        // The sync_date index is created on the renamed paper_result, after the rename, so it
        // belongs to the final table.
        db.execSQL("CREATE INDEX index_paper_result_sync_date ON paper_result (sync_date)");
    }

}
