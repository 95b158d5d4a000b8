/*
 * Totals the time spent on one session's questions. Under the repository lock it resolves the
 * session for the stored id with query kind 14, lists that session's question rows, and adds up
 * their timeSpent values, returning the sum as an Integer.
 */
package marathon;

import app.db.result.DbQueryTask;
import app.db.session.DBSession;
import app.db.session.DBSessionQuestion;
import app.di13.ServiceContainer;
import app.tasks.BgTask;

import app.delegates2.ScopeRegistry;

import ticket.TicketRepository;

import database.DbCalls;

import java.util.List;

public final class SumPointsTask implements BgTask {
    public final int teamId;

    public SumPointsTask(int i) {
        this.teamId = i;
    }

    @Override // app.tasks.BgTask
    public final Object run() {
        TicketRepository ticketRepository = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getTicketRepository();
        int i = this.teamId;
        synchronized (ticketRepository) {
            DBSession dBSession = (DBSession) DbCalls.perform(ticketRepository.database, true, false, new DbQueryTask(i, 14));
            List<DBSessionQuestion> findBySession = (List<DBSessionQuestion>) ticketRepository.database.sessionQuestionDao().findBySession(dBSession.id);
            int i2 = 0;
            for (DBSessionQuestion dBSessionQuestion : findBySession) {
                Long l = dBSessionQuestion.timeSpent;
                if (l != null) {
                    // Null times are skipped and each long is cast to int before adding, so 1500,
                    // null and 2500 sum to 4000.
                    i2 += (int) l.longValue();
                }
            }
            return Integer.valueOf(i2);
        }
    }
}
