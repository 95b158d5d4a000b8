/*
 * Runs one of two session writes under the holder's lock, chosen by kind. Kind 0 runs
 * ThemeQuestionOperation with count, session id and 7. Any other kind runs it with session id,
 * count and 8. Either way it returns SyncJob.INSTANCE.
 */
package app.theme.task;

import androidx.annotation.NonNull;
import app.db.calribex.CalriBexDaoHolder;
import app.calribex.local.CalriBexLocalDataSource;
import app.sync.SharedTaskHolder;
import app.tasks.BgTask;
import core.SyncJob;
import db.theme.ThemeQuestionOperation;
import database.DbCalls;

public final class SessionResetTask implements BgTask {
    // Выбирает, какая из двух операций выполняется в run()
    public final int kind;

    //Параметры
    public final long sessionId;
    public final int count;

    //Репозиторий для задачи
    @NonNull
    public final SharedTaskHolder repository;

    public SessionResetTask(long sessionId, int count, @NonNull SharedTaskHolder dorneNoSolvingRepository, int kind) {
        this.kind = kind;
        // Both branches set the same fields, so kind only matters in run().
        switch (kind) {
            case 1:
                this.repository = dorneNoSolvingRepository;
                this.sessionId = sessionId;
                this.count = count;
                break;
            default:
                this.repository = dorneNoSolvingRepository;
                this.sessionId = sessionId;
                this.count = count;
                break;
        }
    }

    @Override
    public Object run() {
        // Kind 1 and any value other than 0 take the default branch here.
        switch (this.kind) {
            case 0:
                synchronized (this.repository) {
                    CalriBexDaoHolder sessionDao =
                            (CalriBexDaoHolder) ((CalriBexLocalDataSource) repository.dataSource).sessionDao;
                    // Count comes first and session id second for operation 7.
                    DbCalls.perform(
                            sessionDao.database, false, true, new ThemeQuestionOperation(count, sessionId, 7));
                    return SyncJob.INSTANCE;
                }
            default:
                synchronized (repository) {
                    CalriBexDaoHolder sessionDao =
                            (CalriBexDaoHolder) ((CalriBexLocalDataSource) repository.dataSource).sessionDao;
                    // The argument order is the reverse of the kind-0 branch: session id first,
                    // then count.
                    DbCalls.perform(
                            sessionDao.database, false, true, new ThemeQuestionOperation(sessionId, count, 8));
                    return SyncJob.INSTANCE;
                }
        }
    }
}
