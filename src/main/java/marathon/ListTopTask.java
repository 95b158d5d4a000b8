/*
 * Gathers saved marathon results: under the repository lock it fetches a list of integer ids
 * through the team DAO. It then loads each id's finished-session totals and packs them into
 * IntQuad values of id, seconds, correct answers and category.
 */
package marathon;

import app.db.theme2.DbQueryHandler;
import app.db.result.DbQueryTask;
import app.di13.ServiceContainer;
import app.tasks.BgTask;

import sessioninfo.FinishedSessionInfo;

import app.delegates2.ScopeRegistry;

import ticket.IntQuad;
import ticket.TicketRepository;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListTopTask implements BgTask {
    @Override // app.tasks.BgTask
    public final Object run() {
        TicketRepository ticketRepository = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getTicketRepository();
        ArrayList arrayList;
        // Locks the repository object for the whole list-and-load sequence, as SumPointsTask does,
        // so the reads form one unit.
        synchronized (ticketRepository) {
            List list = (List) DBUtil.performBlocking(ticketRepository.database.getTeamDao().lifecycle, true, false, new DbQueryHandler(20));
            arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                // The finished session's totals (DbQueryTask kind 18 over session_question): time spent,
                // correct answers and category, in the order SaveTopTask posts them.
                FinishedSessionInfo sessionRecord = (FinishedSessionInfo) DBUtil.performBlocking(ticketRepository.database, true, false, new DbQueryTask(intValue, 18));
                // The cast applies to execTime before the division, so milliseconds become whole
                // seconds by truncation: 125400 gives 125 and 999 gives 0.
                arrayList.add(new IntQuad(intValue, (int) sessionRecord.execTime / 1000, sessionRecord.correctAnswersCount, sessionRecord.categoryId));
            }
        }
        return arrayList;
    }
}
