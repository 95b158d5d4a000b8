/*
 * Each read runs a blocking query on a DAO's database and maps the rows to app models. Question
 * results come from questionResultDao's database, and session questions from sessionDao's
 * database. Neither read caches anything, so every call queries again.
 */
package app.calribex.local;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.calribex.CalriBexQuestionResult;
import app.calribex.CalriBexQuestionWithAnswer;
import app.db.calribex.CalriBexDaoHolder;
import app.db.calribex.DBCalriBexQuestionWithAnswer;
import app.db.questionresult.QuestionResultDao;
import app.db.sessionresult.SessionResultDao;

import dbid.SessionIdBlock;

import java.util.ArrayList;
import java.util.List;

import mapper.TextBinder;

/**
 * The local store of paid theme sessions: the session DAO (sessions, their questions and
 * answers), the session results and the question results, with the reads the solving tasks need.
 */
public final class CalriBexLocalDataSource {
    public final CalriBexDaoHolder sessionDao;
    public final SessionResultDao sessionResultDao;
    public final QuestionResultDao questionResultDao;

    public CalriBexLocalDataSource(CalriBexDaoHolder sessionDao, SessionResultDao sessionResultDao, QuestionResultDao questionResultDao) {
        this.sessionDao = sessionDao;
        this.sessionResultDao = sessionResultDao;
        this.questionResultDao = questionResultDao;
    }

    /** The stored result of a paid question, or null when it was never answered. */
    public CalriBexQuestionResult getQuestionResult(String questionId) {
        // Blocks the calling thread until the query ends; the true and false flags ask for a
        // read-only connection without a transaction.
        return (CalriBexQuestionResult) DBUtil.performBlocking(questionResultDao.database, true, false, connection -> {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM paid_theme_question_result WHERE paid_question_id = ?");
            try {
                // SQLite placeholders count from 1, so the question id fills the query's only
                // parameter.
                stmt.bindText(1, questionId);
                // Column indexes are looked up before stepping, so a missing column throws even
                // when no row matches.
                int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "paid_question_id");
                int answerCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "answer");
                int correctCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_correct");
                int hintCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_hint_shown");
                int finishCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "finish_date");
                int timeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_spent");
                // No matching row gives null. When several rows match, only the first is read.
                if (!stmt.step()) {
                    return null;
                }
                // The flags are stored as integers, and any nonzero value reads as true. The
                // answer is narrowed from long to int.
                return new CalriBexQuestionResult(stmt.getText(idCol), (int) stmt.getLong(answerCol),
                        stmt.getLong(correctCol) != 0, stmt.getLong(hintCol) != 0, stmt.getLong(finishCol),
                        stmt.getLong(timeCol));
            } finally {
                // The finally block closes the statement on the null return, the normal return and
                // any exception.
                stmt.close();
            }
        });
    }

    /** The questions of a session in their order, each with its answer (null when unanswered). */
    public ArrayList<CalriBexQuestionWithAnswer> getQuestionsWithAnswers(long sessionId) {
        // SessionIdBlock carries the session id and does the query; each row is then mapped by
        // TextBinder, keeping the row order.
        List rows = (List) DBUtil.performBlocking(sessionDao.database, true, false, new SessionIdBlock(sessionId, 23));
        ArrayList<CalriBexQuestionWithAnswer> result = new ArrayList<>(rows.size());
        for (Object row : rows) {
            result.add(TextBinder.toQuestionWithAnswer((DBCalriBexQuestionWithAnswer) row));
        }
        return result;
    }
}
