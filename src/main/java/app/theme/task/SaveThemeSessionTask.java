/*
 * Saves the result of a theme session. Under the holder's lock it loads the session by id and
 * throws if it is missing. It then sums the time spent on the session's questions and caps the sum
 * at 60 seconds per question. Last, it inserts a result row with the caller's theme id, question
 * count and completion flag, the session's start date, the current time as the end, and that time.
 * Returns SyncJob.INSTANCE.
 */
package app.theme.task;

import androidx.annotation.NonNull;
import app.db.calribex.DBCalriBexSession;
import app.db.calribex.CalriBexDaoHolder;
import app.calribex.session.CalriBexSessionResult;
import app.db.sessionresult.SessionResultDao;
import app.calribex.CalriBexQuestionWithAnswer;
import app.calribex.CalriBexSession;
import app.calribex.local.CalriBexLocalDataSource;
import app.sync.SharedTaskHolder;
import app.tasks.BgTask;
import core.SyncJob;
import dbid.SessionIdBlock;
import dbinsert.DaoInsertBlock;
import database.DbCalls;
import java.util.ArrayList;

public final class SaveThemeSessionTask implements BgTask {
    //Параметры
    public final String themeId;
    public final int questionCount;
    public final boolean isCompleted;
    public final long sessionId;

    //Репозиторий для задачи
    @NonNull
    public final SharedTaskHolder repository;

    public SaveThemeSessionTask(
            String themeId,
            int questionCount,
            boolean isCompleted,
            long sessionId,
            @NonNull SharedTaskHolder dorneNoSolvingRepository) {
        this.themeId = themeId;
        this.questionCount = questionCount;
        this.isCompleted = isCompleted;
        this.sessionId = sessionId;
        this.repository = dorneNoSolvingRepository;
    }

    /**
     * Сохранить результат сессии
     */
    @Override
    public Object run() {
        synchronized (repository) {
            CalriBexDaoHolder sessionDao =
                    (CalriBexDaoHolder) ((CalriBexLocalDataSource) repository.dataSource).sessionDao;
            DBCalriBexSession dbSession = (DBCalriBexSession) DbCalls.perform(
                    sessionDao.database, true, false, new SessionIdBlock(sessionId, 24));
            CalriBexSession session = dbSession != null
                    ? new CalriBexSession(dbSession.sessionId, dbSession.themeId, dbSession.currentPosition, dbSession.startDate)
                    : null;
            if (session == null) {
                // Thrown before anything is read from the questions or written.
                throw new IllegalStateException("Invalid DBThemeSession. sessionId = " + sessionId + ", themeId = " + themeId);
            }
            ArrayList<CalriBexQuestionWithAnswer> sessionQuestions =
                    ((CalriBexLocalDataSource) repository.dataSource).getQuestionsWithAnswers(sessionId);

            // Подсчитываем время проведенное на тесте
            long timeSpent = 0;
            // Every entry that getQuestionsWithAnswers returns adds its question's time.
            for (CalriBexQuestionWithAnswer item: sessionQuestions) {
                timeSpent += item.question.timeSpent;
            }

            // Ограничиваем общее время: не более 60 секунд на каждый вопрос
            long maxTimeSpent = sessionQuestions.size() * 60L * 1000;
            // The cap uses the number of loaded questions, not questionCount. Example: 5 questions
            // give a cap of 300000 ms, so 420000 becomes 300000 and 250000 stays. With no
            // questions the cap and the total are 0.
            if (timeSpent > maxTimeSpent) {
                timeSpent = maxTimeSpent;
            }

            // Создаем результат сессии и записываем в DB
            SessionResultDao sessionResultDao =
                    (SessionResultDao) ((CalriBexLocalDataSource) repository.dataSource).sessionResultDao;
            // The end time is the wall clock at the moment of saving.
            CalriBexSessionResult sessionResult = new CalriBexSessionResult(
                    sessionId,
                    themeId,
                    questionCount,
                    isCompleted,
                    session.startDate,
                    System.currentTimeMillis(),
                    timeSpent
            );
            DbCalls.perform(
                    sessionResultDao.database, false, true, new DaoInsertBlock(sessionResultDao, 4, sessionResult));

            return SyncJob.INSTANCE;
        }
    }
}
