/*
 * Adds a time offset to the time stored for one question of a theme session. Under the holder's
 * lock it loads the session question by session id and order, throws if it is missing, and writes
 * back the old time plus the offset. If a question result already exists with a time of zero, the
 * same total is written to it too. Returns SyncJob.INSTANCE.
 */
package app.theme.task;

import androidx.annotation.NonNull;
import app.db.calribex.DBCalriBexSessionQuestion;
import app.db.calribex.CalriBexDaoHolder;
import app.db.calribex.UpdateTimeSpentTransaction;
import app.db.questionresult.QuestionResultDao;
import app.calribex.CalriBexQuestionResult;
import app.calribex.CalriBexSessionQuestion;
import app.calribex.local.CalriBexLocalDataSource;
import app.sync.SharedTaskHolder;
import app.tasks.BgTask;
import core.SyncJob;
import app.database.work.SqlConnectionAction;
import db.theme.ThemeQuestionOperation;
import database.DbCalls;
import mapper.TextBinder;

/**
 * Задача для обновления времени, проведенного на вопросе
 */
public final class FinishQuestionTask implements BgTask {
    //Параметры
    public final long themeSessionId;
    public final int questionOrder;
    /**
     * Added to the stored time, not used in its place.
     */
    public final long timeOffset;

    //Репозиторий для задачи
    @NonNull
    public final SharedTaskHolder repository;

    public FinishQuestionTask(
            long themeSessionId,
            int questionOrder,
            long timeOffset,
            @NonNull SharedTaskHolder dorneNoSolvingRepository) {
        this.themeSessionId = themeSessionId;
        this.questionOrder = questionOrder;
        this.timeOffset = timeOffset;
        this.repository = dorneNoSolvingRepository;
    }

    /**
     * Обновить время, проведенное на вопросе
     */
    @Override
    public Object run() {
        // The read and the write of the time happen under one lock, so two tasks on the same
        // holder can't both read the old value and lose an offset.
        synchronized (repository) {
            CalriBexDaoHolder sessionDao =
                    (CalriBexDaoHolder) ((CalriBexLocalDataSource) repository.dataSource).sessionDao;
            DBCalriBexSessionQuestion dbQuestion = (DBCalriBexSessionQuestion) DbCalls.perform(
                    sessionDao.database, true, false, new ThemeQuestionOperation(themeSessionId, questionOrder, 9));
            CalriBexSessionQuestion sessionQuestion = dbQuestion != null
                    ? TextBinder.toSessionQuestion(dbQuestion)
                    : null;
            if (sessionQuestion == null) {
                // Thrown before any write, so nothing changes when the question is missing.
                throw new IllegalStateException("Invalid SessionQuestion. lastFullThemeSessionId = " + themeSessionId + ", questionOrder = " + questionOrder);
            }

            // время, проведенное на вопросе
            long questionTimeSpent = sessionQuestion.timeSpent + timeOffset;

            CalriBexDaoHolder timeDao =
                    (CalriBexDaoHolder) ((CalriBexLocalDataSource) repository.dataSource).sessionDao;
            // Example: a stored 4000 ms with an offset of 1500 ms writes 5500 ms.
            DbCalls.perform(
                    timeDao.database,
                    false,
                    true,
                    new UpdateTimeSpentTransaction(sessionQuestion.questionId, questionTimeSpent, themeSessionId));

            // если результат для вопроса уже есть и его timeSpent равен 0, обновляем его
            CalriBexQuestionResult sessionResult =
                    ((CalriBexLocalDataSource) repository.dataSource).getQuestionResult(sessionQuestion.questionId);
            // A missing result is skipped, and a result whose time is not zero keeps it.
            if (sessionResult != null && sessionResult.timeSpent == 0) {
                QuestionResultDao questionResultDao =
                        (QuestionResultDao) ((CalriBexLocalDataSource) repository.dataSource).questionResultDao;
                DbCalls.perform(
                        questionResultDao.database,
                        false,
                        true,
                        new SqlConnectionAction(sessionResult.questionId, 3, questionTimeSpent));
            }
            return SyncJob.INSTANCE;
        }
    }
}
