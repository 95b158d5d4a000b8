/*
 * Sends the chosen nickname with the hashed id to the marathon API through the lazily resolved
 * sync session, then reads the response through the session's clock and returns it as a
 * MarathonResult.
 */
package marathon;

import app.di13.ServiceContainer;
import app.marathon.MarathonResult;
import app.tasks.BgTask;

import ru.mibevia.pdd.android.app.marathon.api.PutNickMarathonMethod;

import app.delegates2.ScopeRegistry;

import sync.SyncSession;

public final class PutNickTask implements BgTask {
    public final String nick;

    public PutNickTask(String str) {
        this.nick = str;
    }

    @Override // app.tasks.BgTask
    public final Object run() {
        SyncSession syncSession = (SyncSession) ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).syncSessionLazy.getValue();
        return (MarathonResult) syncSession.clock.read(syncSession.httpClient.buildRequest(new PutNickMarathonMethod(syncSession.eventLog.getHashedId(), this.nick)));
    }
}
