/*
 * Records the answer to one question of a theme session. Under the holder's lock it finds the
 * session question by question id and session id, and throws if it is missing. It then inserts a
 * question result and a session answer row, both with the caller's answer index, correctness and
 * time spent. Returns SyncJob.INSTANCE after the lock is released.
 */
package app.theme.task;

import androidx.annotation.NonNull;
import app.db.calribex.DBCalriBexSessionAnswer;
import app.db.calribex.DBCalriBexSessionQuestion;
import app.db.calribex.CalriBexDaoHolder;
import calribex.CalriBexQuestionResult;
import app.db.questionresult.QuestionResultDao;
import app.calribex.CalriBexSessionQuestion;
import app.calribex.local.CalriBexLocalDataSource;
import app.sync.SharedTaskHolder;
import app.tasks.BgTask;
import core.SyncJob;
import dbarg.DaoArgumentBlock;
import dbinsert.DaoInsertBlock;
import app.database.work.SqlConnectionAction;
import database.DbCalls;
import mapper.TextBinder;

/**
 * Задача для выбора ответа на вопрос
 */
public final class SubmitAnswerTask implements BgTask {
    //Параметры
    public final long themeSessionId;
    public final String questionId;
    public final int answerIndex;
    public final boolean isCorrect;
    public final long timeSpent;

    //Репозиторий для задачи
    @NonNull
    public final SharedTaskHolder repository;

    public SubmitAnswerTask(
            long themeSessionId,
            String questionId,
            int answerIndex,
            boolean isCorrect,
            long timeSpent,
            @NonNull SharedTaskHolder dorneNoSolvingRepository) {
        this.themeSessionId = themeSessionId;
        this.questionId = questionId;
        this.answerIndex = answerIndex;
        this.isCorrect = isCorrect;
        this.timeSpent = timeSpent;
        this.repository = dorneNoSolvingRepository;
    }

    /**
     * Выбрать ответ на текущем вопросе
     */
    @Override
    public Object run() {
        synchronized (repository) {
            CalriBexDaoHolder sessionDao =
                    (CalriBexDaoHolder) ((CalriBexLocalDataSource) repository.dataSource).sessionDao;
            DBCalriBexSessionQuestion dbQuestion = (DBCalriBexSessionQuestion) DbCalls.perform(
                    sessionDao.database, true, false, new SqlConnectionAction(questionId, 2, themeSessionId));

            // В случае если вопрос не удалось найти выбрасываем исключение
            CalriBexSessionQuestion sessionQuestion = dbQuestion != null
                    ? TextBinder.toSessionQuestion(dbQuestion)
                    : null;
            if (sessionQuestion == null) {
                // Thrown before either insert, so nothing is written for an unknown question.
                throw new IllegalStateException("Invalid SessionQuestion. lastFullThemeSessionId = " + themeSessionId + ", questionId = " + questionId);
            }

            // Сохраняем результат ответа на вопрос
            QuestionResultDao questionResultDao =
                    (QuestionResultDao) ((CalriBexLocalDataSource) repository.dataSource).questionResultDao;
            // The hint flag comes from the stored session question, not from the caller, and the
            // last value is always 0.
            CalriBexQuestionResult[] results = new CalriBexQuestionResult[] {
                    new CalriBexQuestionResult(
                            questionId, answerIndex, isCorrect, sessionQuestion.isHintShown, timeSpent, 0L)
            };
            // The result is inserted before the session answer, in a separate perform call.
            DbCalls.perform(
                    questionResultDao.database, false, true, new DaoInsertBlock(questionResultDao, 2, results));

            // Сохраняем ответ в сессии
            CalriBexDaoHolder answerDao =
                    (CalriBexDaoHolder) ((CalriBexLocalDataSource) repository.dataSource).sessionDao;
            DBCalriBexSessionAnswer answer =
                    new DBCalriBexSessionAnswer(themeSessionId, questionId, answerIndex, isCorrect, timeSpent);
            // The session answer is written through the session DAO with the caller's values,
            // under the same lock as the lookup.
            DbCalls.perform(answerDao.database, false, true, new DaoArgumentBlock(answerDao, 27, answer));
        }
        return SyncJob.INSTANCE;
    }
}
