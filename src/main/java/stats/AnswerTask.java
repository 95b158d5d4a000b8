package stats;

import androidx.room.util.DBUtil;

import app.db.theme.ThemeQuestionAnswerRecord;
import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.tasks.BgTask;

import db.theme.ThemeQueryHolder;
import db.theme2.DBFullThemeQuestionAnswer;

import fulltheme.FullThemeRepository;

import kotlin.Unit;

import ru.mibevia.pdd.db.main.MainDatabase;

import themes.ThemeRepository;

/**
 * Stores the answer given to one question of a theme session: kind 0 in the theme session's
 * answers (theme_question_answer), kind 1 in the full-theme session's (full_theme_question_answer),
 * and as the question's latest result (question_result).
 */
public final class AnswerTask implements BgTask {
    public final int sessionId;
    public final int answer;
    public final int kind;
    public final long questionId;
    public final long answeredAt;
    public final boolean correct;

    public AnswerTask(int sessionId, int answer, int kind, long questionId, long answeredAt, boolean correct) {
        this.sessionId = sessionId;
        this.answer = answer;
        this.kind = kind;
        this.questionId = questionId;
        this.answeredAt = answeredAt;
        this.correct = correct;
    }

    @Override
    public Object run() {
        ThemeRepository repo = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getThemeRepository();
        MainDatabase database = repo.database;
        synchronized (repo) {
            if (kind == 0) {
                ThemeQueryHolder holder = database.themeQueryHolder();
                ThemeQuestionAnswerRecord record = new ThemeQuestionAnswerRecord(sessionId, questionId,
                        Integer.valueOf(answer), correct, answeredAt);
                DBUtil.performBlocking(holder.database, false, true, connection -> {
                    holder.answerAdapter.insert(connection, record);
                    return Unit.INSTANCE;
                });
            } else {
                FullThemeRepository holder = database.fullThemeDaoHolder();
                DBFullThemeQuestionAnswer record = new DBFullThemeQuestionAnswer(answer, sessionId, questionId,
                        answeredAt, correct);
                DBUtil.performBlocking(holder.database, false, true, connection -> {
                    holder.answerAdapter.insert(connection, record);
                    return Unit.INSTANCE;
                });
            }
            // The answer is also the question's latest result (question_result), as the paper, exam
            // and marathon answers are: the mistakes screens and the statistics read it there. The
            // hint flag and the category are the session question's.
            String table = kind == 0 ? "theme_question" : "full_theme_question";
            android.database.Cursor row = database.getOpenHelper().getReadableDatabase().query(
                    "SELECT is_hint_shown, category_id FROM " + table + " WHERE session_id = ? AND question_id = ?",
                    new Object[] {sessionId, questionId});
            try {
                if (row.moveToFirst()) {
                    database.dictationQuestionDao().saveResults(new app.question.db.QuestionResult(questionId, answer,
                            correct, row.getInt(0) != 0, row.getInt(1), answeredAt, 0L, null));
                }
            } finally {
                row.close();
            }
        }
        return null;
    }
}
