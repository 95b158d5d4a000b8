/*
 * Runs one fixed SQLite query or delete per instance against the connection handed to invoke, and
 * returns the rows mapped into the app's Java types, a count, a flag, or Unit. Each instance
 * carries two ints: kind picks the private method in invoke's switch, and argument is bound to
 * that method's placeholder. Every method follows the same order: cast the input to a connection,
 * prepare the SQL, bind, resolve column indexes by name, step through the rows, then close the
 * statement in a finally block. Any failure, checked or not, leaves invoke unwrapped through
 * rethrow.
 */
package app.db.result;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.impl.model.WorkTypeConverters;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.question.db.QuestionResult;

import app.db.DBQuestion;

import session.DBFavoriteQuestion;
import app.db.session.DBSession;
import app.db.session.DBSessionQuestion;

import androidx.work.OutOfQuotaPolicy;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.NetworkType;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin Function1 whose single invoke call performs one database operation chosen at
 * construction. An instance holds no connection of its own and keeps no state between calls, so
 * the same instance can be invoked again on another connection and will run the same statement
 * with the same bound value.
 */
public final class DbQueryTask implements Function1 {
    /**
     * Bound to the first placeholder of most statements. Some statements use it as a category id
     * and others as a session, theme, rule or row id, or as a row limit. It is never changed after
     * construction.
     */
    public final int argument;
    /**
     * Selects the branch in invoke: 0 through 28 map to specific methods, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Only stores the two values. Neither value is checked here, so an unknown kind only shows up
     * when invoke takes the default branch.
     */
    public DbQueryTask(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Counts the session_question rows of the session whose id is argument and whose answer_id is
     * set. For example, 20 rows of which 7 have an answer_id gives 7.
     */
    private Object answeredCount(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // "answer_id NOT NULL" is SQLite's postfix form of IS NOT NULL, so rows that have not been
        // answered yet are left out of the count.
        String sql = "\n\t\t\tSELECT count(*) FROM session_question \n\t\t\tWHERE session_id = ? AND answer_id NOT NULL\n\t\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int count = 0;
            // count(*) with no GROUP BY always yields exactly one row, so this branch is taken and
            // the default 0 is only a fallback. The long is narrowed to int by the cast.
            if (stmt.step()) {
                count = (int) stmt.getLong(0);
            }
            // Returned boxed because invoke's contract returns Object.
            return Integer.valueOf(count);
        } finally {
            stmt.close();
        }
    }

    /**
     * Counts question_result rows in category argument that have is_correct equal to 1. Rows
     * storing any other nonzero value are not matched, because the filter compares with 1 exactly.
     */
    private Object answeredCount1(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "SELECT count(*) FROM question_result WHERE is_correct = 1 AND category_id = ?";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int count = 0;
            // Boxing to Long and unboxing again gives the same number as a direct cast. A count
            // above Integer.MAX_VALUE would wrap when narrowed to int.
            if (stmt.step()) { Long l = stmt.getLong(0); count = (int) l.longValue(); }
            return Integer.valueOf(count);
        } finally {
            stmt.close();
        }
    }

    /**
     * Counts the passed paper results for category argument by joining paper_result with
     * paper_session_result on their shared session_id.
     */
    private Object completedPapersCount(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // USING (session_id) pairs each paper_result row with every paper_session_result row that
        // has the same session_id. The count is therefore of joined pairs: one paper_result row
        // matched by two passed session rows adds 2, not 1.
        String sql = "\n\t\t\tSELECT count(*) FROM paper_result pr \n\t\t\tINNER JOIN paper_session_result psr USING (session_id)\n\t\t\tWHERE pr.category_id = ? AND psr.is_passed = 1\n\t\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int count = 0;
            if (stmt.step()) { count = (int) stmt.getLong(0); }
            return Integer.valueOf(count);
        } finally {
            stmt.close();
        }
    }

    /**
     * Counts theme rows in category argument that have no parent and whose _id is not 29.
     */
    private Object countLongDepthLevels(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // IS NOT behaves like != but treats NULL as a comparable value. A row with a NULL _id
        // would still count, whereas with != it would drop out.
        String sql = "\n\t\tSELECT count(*) \n\t\tFROM theme \n\t\tWHERE category_id = ? \n\t\tAND _id IS NOT 29\n\t\tAND parent_id IS NULL\n\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int count = 0;
            if (stmt.step()) { count = (int) stmt.getLong(0); }
            return Integer.valueOf(count);
        } finally {
            stmt.close();
        }
    }

    /**
     * Returns the newest session in category argument whose questions_mode is the constant 3 and
     * that is not marked finished, or null when there is none.
     */
    private Object getActiveCandidateUnions(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // ORDER BY _id DESC with LIMIT 1 keeps only the highest _id. A session whose finished is
        // NULL is excluded as well, since NULL != 1 is not true in SQL.
        String sql = "\n\t\t\tSELECT * FROM session  \n\t\t\tWHERE questions_mode = ? AND category_id = ? \n\t\t\t\tAND finished != 1  \n\t\t\tORDER BY _id DESC \n\t\t\tLIMIT 1\n\t\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            // The first placeholder gets the literal 3 rather than argument; argument only fills
            // the category placeholder.
            stmt.bindLong(1, 3);
            stmt.bindLong(2, registry.argument);
            // Indexes are resolved by name, so the column order of SELECT * does not matter. A
            // missing column throws before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "_id");
            int questionsModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "questions_mode");
            // The root_id column is read into the variable named categoryId. It is nullable and
            // passed to DBSession as the third argument.
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "root_id");
            int categoryIdIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "current_question");
            int categoryIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "started_at");
            int questionsModeIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "finished");
            int categoryIdIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id");
            DBSession result = null;
            if (stmt.step()) {
                int _id = (int) stmt.getLong(idIndex);
                int questions_mode = (int) stmt.getLong(questionsModeIndex);
                // root_id and started_at are checked with isNull first, so a NULL reaches
                // DBSession as a null Long instead of a number.
                Long categoryId = stmt.isNull(categoryIdIndex) ? null : stmt.getLong(categoryIdIndex);
                int current_question = (int) stmt.getLong(categoryIdIndex1);
                Long categoryId1 = stmt.isNull(categoryIdIndex2) ? null : stmt.getLong(categoryIdIndex2);
                // finished is stored as an integer: any nonzero value counts as true, so 2 reads
                // as finished too.
                boolean finished = ((int) stmt.getLong(questionsModeIndex1)) != 0;
                int category_id = (int) stmt.getLong(categoryIdIndex3);
                result = new DBSession(_id, questions_mode, categoryId, current_question, categoryId1, finished, category_id);
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Same mapping as getActiveCandidateUnions, but for the newest finished session (finished = 1)
     * in category argument with questions_mode fixed at 5. It returns null if there is none.
     */
    private Object getActiveCandidateUnions1(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "\n\t\t\tSELECT * FROM session\n\t\t\tWHERE questions_mode = ? AND category_id = ? \n\t\t\t\tAND finished = 1\n\t\t\tORDER BY _id DESC \n\t\t\tLIMIT 1\n\t\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            // The literal 5 goes to the questions_mode placeholder, and argument is bound second,
            // to category_id.
            stmt.bindLong(1, 5);
            stmt.bindLong(2, registry.argument);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "_id");
            int questionsModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "questions_mode");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "root_id");
            int categoryIdIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "current_question");
            int categoryIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "started_at");
            int questionsModeIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "finished");
            int categoryIdIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id");
            DBSession result = null;
            if (stmt.step()) {
                int _id = (int) stmt.getLong(idIndex);
                int questions_mode = (int) stmt.getLong(questionsModeIndex);
                Long categoryId = stmt.isNull(categoryIdIndex) ? null : stmt.getLong(categoryIdIndex);
                int current_question = (int) stmt.getLong(categoryIdIndex1);
                Long categoryId1 = stmt.isNull(categoryIdIndex2) ? null : stmt.getLong(categoryIdIndex2);
                boolean finished = ((int) stmt.getLong(questionsModeIndex1)) != 0;
                int category_id = (int) stmt.getLong(categoryIdIndex3);
                result = new DBSession(_id, questions_mode, categoryId, current_question, categoryId1, finished, category_id);
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Loads the session whose _id equals argument, using the same column mapping as the two
     * methods above. A missing id yields null rather than an exception, so callers must handle
     * null.
     */
    private Object getDbSessionSingle(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "SELECT * FROM session WHERE _id = ?";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "_id");
            int questionsModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "questions_mode");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "root_id");
            int categoryIdIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "current_question");
            int categoryIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "started_at");
            int questionsModeIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "finished");
            int categoryIdIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id");
            DBSession result = null;
            if (stmt.step()) {
                int _id = (int) stmt.getLong(idIndex);
                int questions_mode = (int) stmt.getLong(questionsModeIndex);
                Long categoryId = stmt.isNull(categoryIdIndex) ? null : stmt.getLong(categoryIdIndex);
                int current_question = (int) stmt.getLong(categoryIdIndex1);
                Long categoryId1 = stmt.isNull(categoryIdIndex2) ? null : stmt.getLong(categoryIdIndex2);
                boolean finished = ((int) stmt.getLong(questionsModeIndex1)) != 0;
                int category_id = (int) stmt.getLong(categoryIdIndex3);
                result = new DBSession(_id, questions_mode, categoryId, current_question, categoryId1, finished, category_id);
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Reports whether category argument has at least one question_result row with is_correct equal
     * to 0.
     */
    private Object countAccuracyDuplicate(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // EXISTS always returns one row holding 0 or 1, and it can stop at the first match instead
        // of counting every wrong answer.
        String sql = "SELECT EXISTS(SELECT 1 FROM question_result WHERE is_correct = 0 AND category_id = ?)";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            boolean result = false;
            if (stmt.step()) {
                // The 0/1 result becomes a Boolean. The false default only applies if no row were
                // returned, which EXISTS does not do.
                result = ((int) stmt.getLong(0)) != 0;
            }
            return Boolean.valueOf(result);
        } finally {
            stmt.close();
        }
    }

    /**
     * Reports whether any theme_result row has theme_id equal to argument. Unlike most siblings,
     * argument here is a theme id, not a category id.
     */
    private Object countAccuracyDuplicate1(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "SELECT EXISTS(SELECT 1 FROM theme_result WHERE theme_id = ?)";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            boolean result = false;
            if (stmt.step()) {
                result = ((int) stmt.getLong(0)) != 0;
            }
            return Boolean.valueOf(result);
        } finally {
            stmt.close();
        }
    }

    /**
     * Reports whether category argument has any favorite_question rows, in the same 0/1-to-Boolean
     * way as the methods above.
     */
    private Object countAccuracyDuplicate2(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "\n\t\t\tSELECT EXISTS(\n\t\t\t\tSELECT 1 FROM favorite_question \n\t\t\t\tWHERE category_id = ?\n\t\t\t)\n\t\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            boolean result = false;
            if (stmt.step()) {
                result = ((int) stmt.getLong(0)) != 0;
            }
            return Boolean.valueOf(result);
        } finally {
            stmt.close();
        }
    }

    /**
     * Counts every question_result row in category argument, correct or not. Together with
     * answeredCount1, which counts only rows with is_correct = 1, a caller can derive a ratio; for
     * example, 30 of 40 gives 75 percent.
     */
    private Object countCompositeUniquenessConflict(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "SELECT count(*) FROM question_result WHERE category_id = ?";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int count = 0;
            if (stmt.step()) { count = (int) stmt.getLong(0); }
            return Integer.valueOf(count);
        } finally {
            stmt.close();
        }
    }

    /**
     * Loads every question_result row of category argument into QuestionResult objects. The query
     * has no ORDER BY, so the list order is whatever SQLite yields.
     */
    private Object listGroupedCategorySummaries(Object obj) throws Exception {
        DbQueryTask r = this;
        androidx.sqlite.SQLiteConnection c = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "SELECT * FROM question_result WHERE category_id = ?";
        androidx.sqlite.SQLiteStatement s = c.prepare(sql);
        try {
            s.bindLong(1, r.argument);
            // The short index names map one to one onto the columns named in each call, and the
            // same names are reused in the loop below.
            int qi = SQLiteStatementUtil.getColumnIndexOrThrow(s, "question_id");
            int ai = SQLiteStatementUtil.getColumnIndexOrThrow(s, "answer");
            int ci = SQLiteStatementUtil.getColumnIndexOrThrow(s, "is_correct");
            int hi = SQLiteStatementUtil.getColumnIndexOrThrow(s, "is_hint_shown");
            int cati = SQLiteStatementUtil.getColumnIndexOrThrow(s, "category_id");
            int fi = SQLiteStatementUtil.getColumnIndexOrThrow(s, "finish_date");
            int ti = SQLiteStatementUtil.getColumnIndexOrThrow(s, "time_spent");
            int si = SQLiteStatementUtil.getColumnIndexOrThrow(s, "sync_date");
            ArrayList<QuestionResult> res = new ArrayList<>();
            while (s.step()) {
                long qid = s.getLong(qi);
                // The answer column is narrowed to int, whereas question_id stays a long.
                int ans = (int) s.getLong(ai);
                boolean isCorrect = ((int) s.getLong(ci)) != 0;
                boolean hintShown = ((int) s.getLong(hi)) != 0;
                int cat = (int) s.getLong(cati);
                long finish = s.getLong(fi);
                long spent = s.getLong(ti);
                // Only sync_date may be NULL here. A null Long in the result marks a row without a
                // sync date, while the other columns are read without a null check.
                Long sync = s.isNull(si) ? null : s.getLong(si);
                res.add(new QuestionResult(qid, ans, isCorrect, hintShown, cat, finish, spent, sync));
            }
            return res;
        } finally { s.close(); }
    }

    /**
     * Loads theme_session_result rows reached through theme_result rows of category argument,
     * mapped to DbThemeSessionResult.
     */
    private Object loadSessionSummaries(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // Only tsr.* columns are returned, so category_id below comes from theme_session_result.
        // If two theme_result rows in the category share one session_id, each matching session row
        // appears twice in the list.
        String sql = "\n\t\t\tSELECT tsr.* FROM theme_result tr \n\t\t\tINNER JOIN theme_session_result tsr \n\t\t\tUSING (session_id) WHERE tr.category_id = ?\n\t\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "session_id");
            int themeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "theme_id");
            int mistakeCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "mistake_count");
            int isPassedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_passed");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id");
            int startDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "start_date");
            int finishDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "finish_date");
            int timeSpentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_spent");
            java.util.ArrayList<app.db.theme2.DbThemeSessionResult> result = new java.util.ArrayList<>();
            while (stmt.step()) {
                long session_id = stmt.getLong(sessionIdIndex);
                int theme_id = (int) stmt.getLong(themeIdIndex);
                int mistake_count = (int) stmt.getLong(mistakeCountIndex);
                // is_passed stored as an integer becomes a boolean; any nonzero value is true.
                boolean is_passed = ((int) stmt.getLong(isPassedIndex)) != 0;
                int category_id = (int) stmt.getLong(categoryIdIndex);
                long start_date = stmt.getLong(startDateIndex);
                long finish_date = stmt.getLong(finishDateIndex);
                long time_spent = stmt.getLong(timeSpentIndex);
                // The constructor receives the values in column order, from session_id through
                // time_spent.
                result.add(new app.db.theme2.DbThemeSessionResult(session_id, theme_id, mistake_count, is_passed, category_id, start_date, finish_date, time_spent));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * The paper counterpart of loadSessionSummaries: it returns paper_session_result rows joined
     * through paper_result rows of category argument, with the same duplication when paper_result
     * rows share a session_id.
     */
    private Object loadSessionSummaries1(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "\n\t\t\tSELECT psr.* FROM paper_result pr \n\t\t\tINNER JOIN paper_session_result psr \n\t\t\tUSING (session_id) WHERE pr.category_id = ?\n\t\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "session_id");
            int paperIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "paper_id");
            int mistakeCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "mistake_count");
            int isPassedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_passed");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id");
            int isFilteredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_filtered");
            int startDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "start_date");
            int finishDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "finish_date");
            int timeSpentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_spent");
            java.util.ArrayList<app.db.result.DBPaperSessionResult> result = new java.util.ArrayList<>();
            while (stmt.step()) {
                long session_id = stmt.getLong(sessionIdIndex);
                int paper_id = (int) stmt.getLong(paperIdIndex);
                int mistake_count = (int) stmt.getLong(mistakeCountIndex);
                boolean is_passed = ((int) stmt.getLong(isPassedIndex)) != 0;
                int category_id = (int) stmt.getLong(categoryIdIndex);
                // is_filtered has no counterpart in the theme version. It is read as a non-null
                // integer flag, nonzero meaning true.
                boolean is_filtered = ((int) stmt.getLong(isFilteredIndex)) != 0;
                long start_date = stmt.getLong(startDateIndex);
                long finish_date = stmt.getLong(finishDateIndex);
                long time_spent = stmt.getLong(timeSpentIndex);
                result.add(new app.db.result.DBPaperSessionResult(session_id, paper_id, mistake_count, is_passed, category_id, is_filtered, start_date, finish_date, time_spent));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Loads every session_question row of session argument in ascending order_id, so the list
     * order is the order set by order_id, not a random one.
     */
    private Object findRandomSessionQuestion(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "\n\t\t\tSELECT * FROM session_question \n\t\t\tWHERE session_id = ? \n\t\t\tORDER BY order_id ASC\n\t\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "_id");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "session_id");
            int questionsModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order_id");
            int categoryIdIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "question_id");
            int categoryIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "answer_id");
            int questionsModeIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_correct");
            int categoryIdIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hint_used");
            int questionsModeIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_taken");
            int categoryIdIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id");
            java.util.ArrayList<DBSessionQuestion> result = new java.util.ArrayList<>();
            while (stmt.step()) {
                int _id = (int) stmt.getLong(idIndex);
                int session_id = (int) stmt.getLong(categoryIdIndex);
                int order_id = (int) stmt.getLong(questionsModeIndex);
                long question_id = stmt.getLong(categoryIdIndex1);
                // answer_id, is_correct, hint_used and time_taken are all checked with isNull. A
                // question with no answer yet keeps null in these fields instead of 0 or false.
                Integer answer_id = stmt.isNull(categoryIdIndex2) ? null : Integer.valueOf((int) stmt.getLong(categoryIdIndex2));
                // A stored is_correct of 0 gives Boolean.FALSE, which is distinct from null for a
                // NULL column; callers can tell "answered wrong" from "not answered" only through
                // this difference.
                Boolean is_correct = stmt.isNull(questionsModeIndex1) ? null : Boolean.valueOf(((int) stmt.getLong(questionsModeIndex1)) != 0);
                Boolean hint_used = stmt.isNull(categoryIdIndex3) ? null : Boolean.valueOf(((int) stmt.getLong(categoryIdIndex3)) != 0);
                Long time_taken = stmt.isNull(questionsModeIndex2) ? null : stmt.getLong(questionsModeIndex2);
                int category_id = (int) stmt.getLong(categoryIdIndex4);
                // _id and session_id are narrowed to int, while question_id stays a long.
                result.add(new DBSessionQuestion(_id, session_id, order_id, question_id, answer_id, is_correct, hint_used, time_taken, category_id));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Loads every question row in category argument as DBQuestion objects, in the order SQLite
     * returns them.
     */
    private Object findSessionById(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "SELECT * FROM question WHERE category_id = ?";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "_id");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "paper_id");
            int questionsModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "paper_order");
            int categoryIdIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
            int questionsModeIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "image");
            int mistakeCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "answer1");
            int isPassedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "answer2");
            int categoryIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "answer3");
            int questionsAnsweredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "answer4");
            int questionsModeIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "answer5");
            int categoryIdIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "correct_answer_id");
            int correctAnswersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hint");
            int categoryIdIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id");
            java.util.ArrayList<DBQuestion> result = new java.util.ArrayList<>();
            while (stmt.step()) {
                long _id = stmt.getLong(idIndex);
                int paper_id = (int) stmt.getLong(categoryIdIndex);
                int paper_order = (int) stmt.getLong(questionsModeIndex);
                // text, answer1, answer2 and hint are read without a null check, so these columns
                // are expected to be filled for every row.
                String text = stmt.getText(categoryIdIndex1);
                // image and answer3 through answer5 may be NULL and reach DBQuestion as null
                // strings; a question with only two answer options keeps answer3 to answer5 null.
                String image = stmt.isNull(questionsModeIndex1) ? null : stmt.getText(questionsModeIndex1);
                String answer1 = stmt.getText(mistakeCountIndex);
                String answer2 = stmt.getText(isPassedIndex);
                String answer3 = stmt.isNull(categoryIdIndex2) ? null : stmt.getText(categoryIdIndex2);
                String answer4 = stmt.isNull(questionsAnsweredIndex) ? null : stmt.getText(questionsAnsweredIndex);
                String answer5 = stmt.isNull(questionsModeIndex2) ? null : stmt.getText(questionsModeIndex2);
                // correct_answer_id is read as a plain int. No check here ties it to one of the
                // five answer columns.
                int correct_answer_id = (int) stmt.getLong(categoryIdIndex3);
                String hint = stmt.getText(correctAnswersIndex);
                int category_id = (int) stmt.getLong(categoryIdIndex4);
                // The arguments follow the column order from _id to category_id.
                result.add(new DBQuestion(_id, paper_id, paper_order, text, image, answer1, answer2, answer3, answer4, answer5, correct_answer_id, hint, category_id));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Same columns and mapping as listGroupedCategorySummaries, but sorted by question_id
     * ascending, so callers get a stable order.
     */
    private Object findSuitableQuestionWithChanges(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "SELECT * FROM question_result WHERE category_id = ? ORDER BY question_id ASC";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int qi = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "question_id"); int ai = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "answer"); int ci = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_correct"); int hi = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_hint_shown"); int cati = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id"); int fi = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "finish_date"); int ti = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_spent"); int si = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sync_date");
            java.util.ArrayList<QuestionResult> res = new java.util.ArrayList<>();
            // Each constructor argument reads a column of the current row. Java evaluates them
            // left to right, but all reads belong to the same step, so the order does not change
            // the values.
            while (stmt.step()) { res.add(new QuestionResult(stmt.getLong(qi), (int) stmt.getLong(ai), ((int) stmt.getLong(ci)) != 0, ((int) stmt.getLong(hi)) != 0, (int) stmt.getLong(cati), stmt.getLong(fi), stmt.getLong(ti), stmt.isNull(si) ? null : stmt.getLong(si))); }
            return res;
        } finally { stmt.close(); }
    }

    /**
     * Loads every theme_question row of category argument as DBThemeQuestion objects, with no
     * ordering.
     */
    private Object findSuitableQuestionWithChanges2(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "SELECT * FROM theme_question WHERE category_id = ?";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "_id");
            int themeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "theme_id");
            int questionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "question_id");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id");
            java.util.ArrayList<app.db.DBThemeQuestion> result = new java.util.ArrayList<>();
            while (stmt.step()) {
                long _id = stmt.getLong(idIndex);
                int theme_id = (int) stmt.getLong(themeIdIndex);
                long question_id = stmt.getLong(questionIdIndex);
                int category_id = (int) stmt.getLong(categoryIdIndex);
                // The constructor order (theme_id, category_id, _id, question_id) differs from the
                // column order, so any change to the parameter list must be mirrored here.
                result.add(new app.db.DBThemeQuestion(theme_id, category_id, _id, question_id));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Summarises session argument in one row: its session_id, a category_id, the sum of
     * time_taken, and the number of its questions marked correct. The result is returned as
     * FinishedSessionInfo.
     */
    private Object getFinishableCandidateUnions(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // An aggregate with no GROUP BY always produces exactly one row. The bare session_id and
        // category_id come from one of the matched rows, and the subquery counts rows whose
        // is_correct is nonzero, so NULL and 0 both stay out.
        String sql = "\n\t\t\tSELECT\n\t\t\t\tsession_id, \n\t\t\t\tcategory_id,\n\t\t\t\tSUM(time_taken) AS time_spent,\n\t\t\t\t(\n\t\t\t\t\tSELECT COUNT(*) FROM session_question WHERE session_id = ? AND is_correct\n\t\t\t\t) AS correct_count\n\t\t\tFROM session_question WHERE session_id = ?\n\t\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            // The statement has two placeholders, the subquery's and the outer WHERE's, and both
            // must get the same session id; binding only one would leave the other unbound.
            stmt.bindLong(1, registry.argument);
            stmt.bindLong(2, registry.argument);
            if (stmt.step()) {
                // The indexes are positional because the SELECT lists its four columns explicitly
                // in this order. Reordering the SELECT would require changing these numbers.
                int sessionIdIndex = 0;
                int sessionId = (int) stmt.getLong(sessionIdIndex);
                int categoryIdIndex = 1;
                int categoryId = (int) stmt.getLong(categoryIdIndex);
                int timeSpentIndex = 2;
                // SUM of time_taken; for example, three questions taking 4000, 6000 and 5000 give
                // 15000.
                long execTime = stmt.getLong(timeSpentIndex);
                int correctQuestionsIndex = 3;
                int correctAnswersCount = (int) stmt.getLong(correctQuestionsIndex);
                return new sessioninfo.FinishedSessionInfo(sessionId, categoryId, execTime, correctAnswersCount);
            }
            // Reached only if step returned no row, in which case the non-null return type cannot
            // be honoured.
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'ru.mibevia.pdd.db.main.dao.DBFinishedSessionInfo'.");
        } finally {
            stmt.close();
        }
    }

    /**
     * Reads WorkManager's workspec table and returns its rows as WorkSpec objects. The rows
     * returned have state 0 and schedule_requested_at of -1, ordered by last_enqueue_time
     * ascending, and their number is capped by argument minus a count of other rows.
     */
    private Object getPausableCandidateUnions1(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // The LIMIT is MAX(argument - n, 0), where n counts workspec rows whose
        // schedule_requested_at is not -1, whose content_uri_triggers blob is empty, and whose
        // state is not 2, 3 or 5. For example, argument 20 with n = 15 returns at most 5 rows,
        // while n = 25 returns none.
        String sql = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            // argument is the only placeholder, the one inside the LIMIT subquery, so it acts as a
            // total cap rather than as an id.
            stmt.bindLong(1, registry.argument);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
            int categoryIdIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "worker_class_name");
            int categoryIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input_merger_class_name");
            int categoryIdIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input");
            int categoryIdIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "output");
            int categoryIdIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "initial_delay");
            int categoryIdIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "interval_duration");
            int categoryIdIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flex_duration");
            int categoryIdIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_attempt_count");
            int categoryIdIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_policy");
            int categoryIdIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
            int categoryIdIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_enqueue_time");
            int categoryIdIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
            int categoryIdIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "schedule_requested_at");
            int categoryIdIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_in_foreground");
            int categoryIdIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
            int categoryIdIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "period_count");
            int categoryIdIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "generation");
            int categoryIdIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
            int categoryIdIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
            int categoryIdIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stop_reason");
            int categoryIdIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trace_tag");
            int categoryIdIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
            int categoryIdIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_type");
            int categoryIdIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_request");
            int categoryIdIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_charging");
            int categoryIdIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_device_idle");
            int categoryIdIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
            int categoryIdIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
            int categoryIdIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
            int categoryIdIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
            int questionsModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content_uri_triggers");
            java.util.ArrayList<WorkSpec> result = new java.util.ArrayList<>();
            while (stmt.step()) {
                String id = stmt.getText(idIndex);
                // state is stored as an integer and converted through
                // WorkTypeConverters.intToState. The stored number therefore has to be one that
                // converter accepts.
                WorkInfo.State state = WorkTypeConverters.intToState((int) stmt.getLong(categoryIdIndex));
                String worker_class_name = stmt.getText(categoryIdIndex1);
                String input_merger_class_name = stmt.getText(categoryIdIndex2);
                byte[] inputBlob = stmt.getBlob(categoryIdIndex3);
                // input and output are blobs, converted by Data.fromByteArray.
                Data input = Data.fromByteArray(inputBlob);
                // output goes through the same blob conversion as input above.
                Data output = Data.fromByteArray(stmt.getBlob(categoryIdIndex4));
                long initial_delay = stmt.getLong(categoryIdIndex5);
                long interval_duration = stmt.getLong(categoryIdIndex6);
                long flex_duration = stmt.getLong(categoryIdIndex7);
                int run_attempt_count = (int) stmt.getLong(categoryIdIndex8);
                // backoff_policy, out_of_quota_policy and required_network_type are likewise
                // integers mapped through WorkTypeConverters into their enum types.
                androidx.work.BackoffPolicy backoff_policy = WorkTypeConverters.intToBackoffPolicy((int) stmt.getLong(categoryIdIndex9));
                long backoff_delay_duration = stmt.getLong(categoryIdIndex10);
                long last_enqueue_time = stmt.getLong(categoryIdIndex11);
                long minimum_retention_duration = stmt.getLong(categoryIdIndex12);
                long schedule_requested_at = stmt.getLong(categoryIdIndex13);
                boolean run_in_foreground = ((int) stmt.getLong(categoryIdIndex14)) != 0;
                OutOfQuotaPolicy out_of_quota_policy = WorkTypeConverters.intToOutOfQuotaPolicy((int) stmt.getLong(categoryIdIndex15));
                int period_count = (int) stmt.getLong(categoryIdIndex16);
                int generation = (int) stmt.getLong(categoryIdIndex17);
                long next_schedule_time_override = stmt.getLong(categoryIdIndex18);
                int next_schedule_time_override_generation = (int) stmt.getLong(categoryIdIndex19);
                int stop_reason = (int) stmt.getLong(categoryIdIndex20);
                // trace_tag and backoff_on_system_interruptions are the only nullable columns read
                // here. A NULL flag becomes a null Boolean rather than false.
                String trace_tag = stmt.isNull(categoryIdIndex21) ? null : stmt.getText(categoryIdIndex21);
                Boolean backoff_on_system_interruptions = stmt.isNull(categoryIdIndex22) ? null : Boolean.valueOf(((int) stmt.getLong(categoryIdIndex22)) != 0);
                NetworkType required_network_type = WorkTypeConverters.intToNetworkType((int) stmt.getLong(categoryIdIndex23));
                // required_network_request is a blob turned into a NetworkRequestCompat by the
                // library's converter.
                NetworkRequestCompat required_network_request = WorkTypeConverters.toNetworkRequest$work_runtime_release(stmt.getBlob(categoryIdIndex24));
                boolean requires_charging = ((int) stmt.getLong(categoryIdIndex25)) != 0;
                boolean requires_device_idle = ((int) stmt.getLong(categoryIdIndex26)) != 0;
                boolean requires_battery_not_low = ((int) stmt.getLong(categoryIdIndex27)) != 0;
                boolean requires_storage_not_low = ((int) stmt.getLong(categoryIdIndex28)) != 0;
                long trigger_content_update_delay = stmt.getLong(categoryIdIndex29);
                long trigger_max_content_delay = stmt.getLong(categoryIdIndex30);
                // content_uri_triggers is a blob decoded into a Set of triggers by
                // byteArrayToSetOfTriggers. It becomes the last Constraints argument.
                Set content_uri_triggers = WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(questionsModeIndex));
                // The network, charging, idle, battery, storage, content-delay and trigger columns
                // are first assembled into one Constraints, which is then handed to WorkSpec as a
                // single value.
                androidx.work.Constraints constraints = new androidx.work.Constraints(required_network_request, required_network_type, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers);
                // backoff_on_system_interruptions is read above but not passed to this
                // constructor, which takes its arguments in the order listed here.
                result.add(new WorkSpec(id, state, worker_class_name, input_merger_class_name, input, output, initial_delay, interval_duration, flex_duration, constraints, run_attempt_count, backoff_policy, backoff_delay_duration, last_enqueue_time, minimum_retention_duration, schedule_requested_at, run_in_foreground, out_of_quota_policy, period_count, generation, next_schedule_time_override, next_schedule_time_override_generation, stop_reason, trace_tag));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Loads the rules row whose id equals argument as a DBRule. Unlike getDbSessionSingle, a
     * missing id throws instead of returning null.
     */
    private Object loadResumeSnapshot(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "SELECT * FROM rules WHERE id = ?";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int parentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent_id");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int childCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "child_count");
            int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "position");
            int titleRawIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title_raw");
            int textRawIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text_raw");
            if (stmt.step()) {
                int id = (int) stmt.getLong(idIndex);
                // parent_id, text, url and text_raw may be NULL and reach DBRule as null. title
                // and title_raw are read without a check.
                Integer parent_id = stmt.isNull(parentIdIndex) ? null : Integer.valueOf((int) stmt.getLong(parentIdIndex));
                String title = stmt.getText(titleIndex);
                String text = stmt.isNull(textIndex) ? null : stmt.getText(textIndex);
                String url = stmt.isNull(urlIndex) ? null : stmt.getText(urlIndex);
                int child_count = (int) stmt.getLong(childCountIndex);
                int position = (int) stmt.getLong(positionIndex);
                String title_raw = stmt.getText(titleRawIndex);
                String text_raw = stmt.isNull(textRawIndex) ? null : stmt.getText(textRawIndex);
                return new app.db.rules.DBRule(id, parent_id, title, text, url, child_count, position, title_raw, text_raw);
            }
            // Thrown when no rule has this id, so callers must pass an existing id or catch the
            // exception that invoke rethrows.
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'ru.mibevia.pdd.db.rules.entities.DBRule'.");
        } finally {
            stmt.close();
        }
    }

    /**
     * Loads question_result rows of category argument with is_correct equal to 0, oldest
     * finish_date first, mapped like the other QuestionResult queries.
     */
    private Object loadIncorrectResults(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "\n\t\t\tSELECT * FROM question_result\n\t\t\tWHERE is_correct = 0 AND category_id = ?\n\t\t\tORDER BY finish_date ASC\n\t\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int questionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "question_id");
            int answerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "answer");
            int isCorrectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_correct");
            int hintShownIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_hint_shown");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id");
            int finishDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "finish_date");
            int timeSpentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_spent");
            int syncDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sync_date");
            java.util.ArrayList<QuestionResult> result = new java.util.ArrayList<>();
            while (stmt.step()) {
                long question_id = stmt.getLong(questionIdIndex);
                int answer = (int) stmt.getLong(answerIndex);
                // Every row here has is_correct 0, so this field is always false in the result,
                // but it is still read rather than assumed.
                boolean is_correct = ((int) stmt.getLong(isCorrectIndex)) != 0;
                boolean is_hint_shown = ((int) stmt.getLong(hintShownIndex)) != 0;
                int category_id = (int) stmt.getLong(categoryIdIndex);
                long finish_date = stmt.getLong(finishDateIndex);
                long time_spent = stmt.getLong(timeSpentIndex);
                Long sync_date = stmt.isNull(syncDateIndex) ? null : stmt.getLong(syncDateIndex);
                result.add(new QuestionResult(question_id, answer, is_correct, is_hint_shown, category_id, finish_date, time_spent, sync_date));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Deletes up to argument rows from recommender_black_list and returns Unit, since nothing is
     * read back.
     */
    private Object trimRecommenderBlackList(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // The subquery has no ORDER BY, so SQLite decides which ids fall inside the limit. In
        // SQLite a LIMIT of 0 deletes nothing, and a negative LIMIT means no upper bound, so every
        // row is deleted.
        String sql = "\n\t\tDELETE \n\t\tFROM recommender_black_list \n\t\tWHERE id IN (SELECT id FROM recommender_black_list LIMIT ?)\n\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            // A single step runs the DELETE to completion. Its result is ignored because the
            // statement returns no rows.
            stmt.step();
        } finally {
            stmt.close();
        }
        // Returned after the finally block, so the statement is already closed when the Kotlin
        // caller receives Unit.
        return Unit.INSTANCE;
    }

    /**
     * Loads favorite_question rows of category argument, most recently added first (time_added
     * descending).
     */
    private Object loadFavoriteQuestions(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "\n\t\t\tSELECT * FROM favorite_question\n\t\t\tWHERE category_id = ?\n\t\t\tORDER BY time_added DESC\n\t\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int questionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "question_id");
            int timeAddedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_added");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id");
            java.util.ArrayList<DBFavoriteQuestion> result = new java.util.ArrayList<>();
            while (stmt.step()) {
                long question_id = stmt.getLong(questionIdIndex);
                long time_added = stmt.getLong(timeAddedIndex);
                int category_id = (int) stmt.getLong(categoryIdIndex);
                // The constructor order matches the columns: question_id, time_added, category_id.
                result.add(new DBFavoriteQuestion(question_id, time_added, category_id));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Deletes the session whose _id equals argument and returns the number of changed rows that
     * the connection reports.
     */
    private Object deleteSession(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "DELETE FROM session WHERE _id = ?";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        int changedRows;
        try {
            stmt.bindLong(1, registry.argument);
            stmt.step();
            // The count is read right after step and before close, so no other statement on this
            // connection runs in between. A missing id yields 0.
            changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            stmt.close();
        }
        return Integer.valueOf(changedRows);
    }

    /**
     * Deletes every session_question row of session argument and returns the changed-row count
     * read the same way as in deleteSession. This is separate from deleteSession, so clearing a
     * session fully takes both calls.
     */
    private Object deleteSessionQuestions(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "DELETE FROM session_question WHERE session_id = ?";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        int changedRows;
        try {
            stmt.bindLong(1, registry.argument);
            stmt.step();
            changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            stmt.close();
        }
        return Integer.valueOf(changedRows);
    }

    /**
     * Counts question rows in category argument. The result is always one row, so 0 means the
     * category has no questions.
     */
    private Object countQuestions(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "SELECT count(*) FROM question WHERE category_id = ?";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int count = 0;
            if (stmt.step()) { count = (int) stmt.getLong(0); }
            return Integer.valueOf(count);
        } finally {
            stmt.close();
        }
    }

    /**
     * Loads every theme of category argument ordered by orderId, nested and root themes alike.
     */
    private Object loadThemes(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "\n\t\tSELECT * \n\t\tFROM theme \n\t\tWHERE category_id = ? \n\t\tORDER BY orderId\n\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "_id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "orderId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category_id");
            int parentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent_id");
            java.util.ArrayList<app.db.DBTheme> result = new java.util.ArrayList<>();
            while (stmt.step()) {
                int _id = (int) stmt.getLong(idIndex);
                String name = stmt.getText(nameIndex);
                int orderId = (int) stmt.getLong(orderIdIndex);
                int category_id = (int) stmt.getLong(categoryIdIndex);
                // parent_id is NULL for root themes and reaches DBTheme as a null Integer.
                Integer parent_id = stmt.isNull(parentIdIndex) ? null : Integer.valueOf((int) stmt.getLong(parentIdIndex));
                result.add(new app.db.DBTheme(_id, name, orderId, category_id, parent_id));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Returns only the _id values of root themes (parent_id IS NULL) in category argument, ordered
     * by orderId. This is a cheaper form of loadThemes when only ids are needed.
     */
    private Object loadRootThemeIds(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "\n\t\tSELECT _id \n\t\tFROM theme \n\t\tWHERE category_id = ? AND parent_id IS NULL \n\t\tORDER BY orderId\n\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            java.util.ArrayList<Integer> result = new java.util.ArrayList<>();
            while (stmt.step()) {
                // Column 0 is the only column the SELECT lists, so no lookup by name is needed.
                result.add(Integer.valueOf((int) stmt.getLong(0)));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Loads the images of the rule whose id is argument, ordered by position. A rule with no
     * images gives an empty list, not null.
     */
    private Object loadRuleImages(Object obj) throws Exception {
        DbQueryTask registry = this;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        String sql = "\n\t\tSELECT * \n\t\tFROM rule_image\n\t\tWHERE rule_id = ?\n\t\tORDER BY position\n\t";
        androidx.sqlite.SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, registry.argument);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int ruleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rule_id");
            int imageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "image");
            int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "position");
            java.util.ArrayList<app.db.rules.DBRuleImage> result = new java.util.ArrayList<>();
            while (stmt.step()) {
                int id = (int) stmt.getLong(idIndex);
                int rule_id = (int) stmt.getLong(ruleIdIndex);
                String image = stmt.getText(imageIndex);
                int position = (int) stmt.getLong(positionIndex);
                // DBRuleImage takes image first, before the ids and position, unlike the column
                // order.
                result.add(new app.db.rules.DBRuleImage(image, id, rule_id, position));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Dispatches on kind to one private method and returns its result unchanged. obj must be an
     * androidx.sqlite.SQLiteConnection; anything else fails the cast inside the chosen method and
     * is rethrown.
     */
    @Override
    public Object invoke(Object obj) {
        try {
            // The case numbers are the only link between a caller's kind value and the query it
            // gets, so renumbering a case changes which statement existing callers run.
            switch (this.kind) {
                case 0:
                    return loadSessionSummaries1(obj);
                case 1:
                    return completedPapersCount(obj);
                case 2:
                    return getPausableCandidateUnions1(obj);
                case 3:
                    return loadIncorrectResults(obj);
                case 4:
                    return answeredCount1(obj);
                case 5:
                    return countCompositeUniquenessConflict(obj);
                case 6:
                    return countAccuracyDuplicate(obj);
                case 7:
                    return findSuitableQuestionWithChanges(obj);
                case 8:
                    return listGroupedCategorySummaries(obj);
                case 9:
                    return loadSessionSummaries(obj);
                case 10:
                    return countAccuracyDuplicate1(obj);
                case 11:
                    return trimRecommenderBlackList(obj);
                case 12:
                    return countAccuracyDuplicate2(obj);
                case 13:
                    return loadFavoriteQuestions(obj);
                case 14:
                    return getActiveCandidateUnions1(obj);
                case 15:
                    return getDbSessionSingle(obj);
                case 16:
                    return deleteSession(obj);
                case 17:
                    return getActiveCandidateUnions(obj);
                case 18:
                    return getFinishableCandidateUnions(obj);
                case 19:
                    return findRandomSessionQuestion(obj);
                case 20:
                    return deleteSessionQuestions(obj);
                case 21:
                    return answeredCount(obj);
                case 22:
                    return findSessionById(obj);
                case 23:
                    return countQuestions(obj);
                case 24:
                    return loadThemes(obj);
                case 25:
                    return countLongDepthLevels(obj);
                case 26:
                    return loadRootThemeIds(obj);
                case 27:
                    return findSuitableQuestionWithChanges2(obj);
                case 28:
                    return loadRuleImages(obj);
                // Every value outside 0–28 lands here, so a wrong kind silently runs the rules
                // lookup with argument as a rule id instead of failing.
                default:
                    return loadResumeSnapshot(obj);
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only tells the compiler that
            // invoke ends here.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is unchecked and the original throwable, checked or
        // not, leaves unchanged. At the call site T is inferred as RuntimeException, which is why
        // invoke needs no throws clause.
        throw (T) thrown;
    }
}
