/*
 * Posts each pending IntQuad with the hashed id and then clears its local session under the
 * repository lock, returning the last post's response. With an empty list no post happens, so a
 * top-list request is made instead, using the task's type for the category code.
 */
package marathon;

import app.dashboard.MultiActionFunction;
import app.db.session.SessionRef;
import app.di13.ServiceContainer;
import app.marathon.MarathonResult;
import quiz.QuizProgress;
import app.tasks.BgTask;

import dao.TeamDao;

import ru.mibevia.pdd.android.app.marathon.api.GetTopMarathonMethod;
import ru.mibevia.pdd.android.app.marathon.api.PostTopMarathonMethod;

import app.delegates2.ScopeRegistry;

import sync.SyncSession;

import ticket.IntQuad;
import ticket.TicketRepository;

import androidx.room.util.DBUtil;

import java.util.List;

public final class SaveTopTask implements BgTask {
    public final List items;
    public final QuizProgress store;
    public final int type;

    public SaveTopTask(List list, QuizProgress quizStore, int i) {
        this.items = list;
        this.store = quizStore;
        this.type = i;
    }

    @Override // app.tasks.BgTask
    public final Object run() {
        SyncSession syncSession = (SyncSession) ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).syncSessionLazy.getValue();
        List list = this.items;
        syncSession.getClass();
        // Stays null only when the list is empty, which selects the fallback request below.
        MarathonResult marathonResult = null;
        // send every pending result, removing each from the local store once sent
        for (IntQuad intQuad : (List<IntQuad>) list) {
            // The third field (correct answers, as ListTopTask builds them) goes first and the
            // second (seconds) goes last; a fourth of 1 selects "cd" and every other category
            // selects "ab".
            marathonResult = (MarathonResult) syncSession.clock.read(syncSession.httpClient.buildRequest(new PostTopMarathonMethod(intQuad.third, syncSession.eventLog.getHashedId(), intQuad.fourth != 1 ? "ab" : "cd", intQuad.second)));
            TicketRepository ticketRepository = syncSession.repository;
            int i = intQuad.first;
            synchronized (ticketRepository) {
                TeamDao teamDao = ticketRepository.database.getTeamDao();
                SessionRef sessionRef = new SessionRef(i);
                teamDao.getClass();
                // Runs only after the post has returned; if a request throws, the loop stops with
                // earlier items already cleared and the rest kept.
                DBUtil.performBlocking(teamDao.lifecycle, false, true, new MultiActionFunction(teamDao, 13, sessionRef));
            }
        }
        // Responses before the last one are dropped.
        if (marathonResult != null) {
            return marathonResult;
        }
        QuizProgress quizStore = this.store;
        int i2 = this.type;
        quizStore.getClass();
        // type follows the same code rule as the posts: 1 gives "cd" and anything else gives "ab".
        return (MarathonResult) syncSession.clock.read(syncSession.httpClient.buildRequest(new GetTopMarathonMethod(syncSession.eventLog.getHashedId(), i2 != 1 ? "ab" : "cd")));
    }
}
