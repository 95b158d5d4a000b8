package app.autoupdate.papers;

import android.util.Log;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import app.db.result.DBPaperSessionResult;
import app.db.theme2.DbThemeSessionResult;
import app.question.db.QuestionResult;

import camera.settings.FpsRange;
import camera.settings.Resolution;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * One-argument blocks without captured state, chosen by {@link #kind} (the app's merged lambda
 * class, like actions.ResultAction and DbQueryHandler):
 * <ul>
 * <li>the result-sync queries ResultSyncManager runs on the main database: 3 / 17 whether paper /
 * question results are waiting to be sent (a row without sync_date, as DbQueryHandler 0 asks for
 * theme results), 2 / 18 / 29 those unsent paper sessions, question results and theme sessions,
 * 16 / 28 the clearing of the dictation results and the uploaded-marathon marks (clearCaches, beside
 * ResultAction 16 = question_result and DbQueryHandler 24 = full_theme_session);</li>
 * <li>19 the camera's error callback (logs the camera error; the preview has no error screen);</li>
 * <li>23 / 24 the camera configuration's fps-range filters: a range that is not fixed / that is fixed
 * (min == max); 25 its fps-range selector: the highest range (by max, then min), null when none;</li>
 * <li>26 the picture-resolution selector of the camera configuration: the largest resolution;</li>
 * <li>27 the Json settings of the data migration: unknown keys of older stored data are skipped.</li>
 * </ul>
 */
public final class SyncAction implements Function1 {

    public final int kind;

    public SyncAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 2:
                return unsentPaperSessions((SQLiteConnection) obj);
            case 3:
                return exists((SQLiteConnection) obj, "SELECT EXISTS (SELECT 1 FROM paper_result WHERE sync_date IS NULL LIMIT 1)");
            case 16:
                return execute((SQLiteConnection) obj, "DELETE FROM dictation_question_result");
            case 17:
                return exists((SQLiteConnection) obj, "SELECT EXISTS (SELECT 1 FROM question_result WHERE sync_date IS NULL LIMIT 1)");
            case 18:
                return unsentQuestionResults((SQLiteConnection) obj);
            case 19:
                Log.w("CameraPreview", "Camera error", (Throwable) obj);
                return Unit.INSTANCE;
            case 23:
                return ((FpsRange) obj).min != ((FpsRange) obj).max;
            case 24:
                return ((FpsRange) obj).min == ((FpsRange) obj).max;
            case 25:
                return highestFps((Iterable<?>) obj);
            case 26:
                return largest((Iterable<?>) obj);
            case 27: {
                JsonBuilder builder = (JsonBuilder) obj;
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 28:
                return execute((SQLiteConnection) obj, "DELETE FROM uploaded_marathon_session");
            case 29:
                return unsentThemeSessions((SQLiteConnection) obj);
            default:
                throw new IllegalStateException("not a SyncAction block: kind " + kind);
        }
    }

    /** The range with the highest max fps (then the highest min); null for none. */
    private static FpsRange highestFps(Iterable<?> ranges) {
        FpsRange best = null;
        for (Object item : ranges) {
            FpsRange range = (FpsRange) item;
            if (best == null || range.max > best.max || (range.max == best.max && range.min > best.min)) {
                best = range;
            }
        }
        return best;
    }

    private static Boolean exists(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // A missing row or a 0 result both give false.
            return statement.step() && ((int) statement.getLong(0)) != 0;
        } finally {
            statement.close();
        }
    }

    private static Unit execute(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /** Paper sessions whose paper result has not been sent yet (same columns as DbQueryTask reads). */
    private static ArrayList<DBPaperSessionResult> unsentPaperSessions(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT psr.* FROM paper_result pr INNER JOIN paper_session_result psr USING (session_id) WHERE pr.sync_date IS NULL");
        try {
            int sessionId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
            int paperId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paper_id");
            int mistakeCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mistake_count");
            int isPassed = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_passed");
            int categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
            int isFiltered = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_filtered");
            int startDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
            int finishDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_date");
            int timeSpent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_spent");
            ArrayList<DBPaperSessionResult> result = new ArrayList<>();
            while (statement.step()) {
                result.add(new DBPaperSessionResult(statement.getLong(sessionId), (int) statement.getLong(paperId),
                        (int) statement.getLong(mistakeCount), ((int) statement.getLong(isPassed)) != 0,
                        (int) statement.getLong(categoryId), ((int) statement.getLong(isFiltered)) != 0,
                        statement.getLong(startDate), statement.getLong(finishDate), statement.getLong(timeSpent)));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /** Question results not sent yet; ResultSyncManager stamps their sync_date after sending. */
    private static ArrayList<QuestionResult> unsentQuestionResults(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM question_result WHERE sync_date IS NULL");
        try {
            int questionId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question_id");
            int answer = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer");
            int isCorrect = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_correct");
            int isHintShown = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_hint_shown");
            int categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
            int finishDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_date");
            int timeSpent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_spent");
            int syncDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sync_date");
            ArrayList<QuestionResult> result = new ArrayList<>();
            while (statement.step()) {
                Long sync = statement.isNull(syncDate) ? null : statement.getLong(syncDate);
                result.add(new QuestionResult(statement.getLong(questionId), (int) statement.getLong(answer),
                        ((int) statement.getLong(isCorrect)) != 0, ((int) statement.getLong(isHintShown)) != 0,
                        (int) statement.getLong(categoryId), statement.getLong(finishDate), statement.getLong(timeSpent), sync));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /** Theme sessions whose theme result has not been sent yet (same columns as DbQueryTask reads). */
    private static ArrayList<DbThemeSessionResult> unsentThemeSessions(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT tsr.* FROM theme_result tr INNER JOIN theme_session_result tsr USING (session_id) WHERE tr.sync_date IS NULL");
        try {
            int sessionId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
            int themeId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "theme_id");
            int mistakeCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mistake_count");
            int isPassed = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_passed");
            int categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
            int startDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
            int finishDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_date");
            int timeSpent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_spent");
            ArrayList<DbThemeSessionResult> result = new ArrayList<>();
            while (statement.step()) {
                result.add(new DbThemeSessionResult(statement.getLong(sessionId), (int) statement.getLong(themeId),
                        (int) statement.getLong(mistakeCount), ((int) statement.getLong(isPassed)) != 0,
                        (int) statement.getLong(categoryId), statement.getLong(startDate),
                        statement.getLong(finishDate), statement.getLong(timeSpent)));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /** The resolution with the most pixels, or null when there is none. */
    private static Resolution largest(Iterable<?> resolutions) {
        Resolution best = null;
        for (Object item : resolutions) {
            Resolution resolution = (Resolution) item;
            if (best == null || (long) resolution.width * resolution.height > (long) best.width * best.height) {
                best = resolution;
            }
        }
        return best;
    }
}
