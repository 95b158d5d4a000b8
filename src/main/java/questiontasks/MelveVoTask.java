/*
 * Writes the result of a finished full-theme session as one background step. run resolves the
 * theme repository, locks it, and reads the session and its question rows. From those rows it
 * derives the mistake count and the total time. It then inserts one full_theme_session_result row
 * that combines the constructor's values with the session's category and start date.
 */
package questiontasks;

import java.util.List;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.db.result.SessionQueryTask;
import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.tasks.BgTask;

import database.DbCalls;

import db.theme2.DBFullThemeQuestionWithAnswer;

import fulltheme.FullThemeRepository;
import fulltheme.FullThemeSession;

import kotlin.Unit;

import ru.mibevia.pdd.db.main.MainDatabase;

import themes.ThemeRepository;

/**
 * Records the result of a finished full-theme session (kind 3): its full_theme_session_result row,
 * which also marks the session finished.
 */
public final class MelveVoTask implements BgTask {
    public final boolean passed;
    public final int themeId;
    public final int correctCount;
    public final int sessionId;
    public final int kind;

    public MelveVoTask(boolean passed, int themeId, int correctCount, int sessionId, int kind) {
        this.passed = passed;
        this.themeId = themeId;
        this.correctCount = correctCount;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object run() {
        ThemeRepository repo = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getThemeRepository();
        MainDatabase database = repo.database;
        // The reads and the write all run under the repository's monitor, so other code that locks
        // the same repository cannot run between them.
        synchronized (repo) {
            FullThemeRepository sessions = database.fullThemeDaoHolder();
            FullThemeSession session = (FullThemeSession) DbCalls.perform(sessions.database, true, false,
                    new SessionQueryTask(sessionId, 16));
            // An unknown session id stops the task here, before anything is written.
            if (session == null) {
                throw new IllegalStateException("Invalid DBFullThemeSession. sessionId = " + sessionId);
            }
            // Every question of the session that is not answered correctly counts as a mistake;
            // the session's time is the sum of its questions' times.
            List questions = (List) DbCalls.perform(sessions.database, true, false, new SessionQueryTask(sessionId, 15));
            long timeSpent = 0L;
            for (Object row : questions) {
                timeSpent += ((DBFullThemeQuestionWithAnswer) row).question.timeSpent;
            }
            // Clamped at zero: 20 questions with 18 correct give 2 mistakes, while a correctCount
            // of 25 gives 0 instead of -5.
            int mistakes = Math.max(0, questions.size() - correctCount);
            long finishDate = System.currentTimeMillis();
            // timeSpent is reassigned in the loop, so the lambda below needs this effectively
            // final copy.
            long totalTime = timeSpent;
            // Room runs the block on a writable connection inside a transaction.
            DBUtil.performBlocking(sessions.database, false, true, connection -> {
                // OR REPLACE makes a row that conflicts on a key overwrite the old one instead of
                // failing the insert.
                SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `full_theme_session_result` (`session_id`,`theme_id`,`mistake_count`,`is_passed`,`category_id`,`start_date`,`finish_date`,`time_spent`) VALUES (?,?,?,?,?,?,?,?)");
                try {
                    statement.bindLong(1, sessionId);
                    statement.bindLong(2, themeId);
                    statement.bindLong(3, mistakes);
                    // SQLite has no boolean type, so passed is stored as 1 or 0.
                    statement.bindLong(4, passed ? 1 : 0);
                    statement.bindLong(5, session.categoryId);
                    statement.bindLong(6, session.startDate);
                    statement.bindLong(7, finishDate);
                    statement.bindLong(8, totalTime);
                    statement.step();
                } finally {
                    // Closed in finally, so the statement is released even when a bind or step
                    // throws.
                    statement.close();
                }
                return Unit.INSTANCE;
            });
        }
        return null;
    }
}
