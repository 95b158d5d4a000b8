package network;

import scopes.AppScope;

/** The network scope of the app graph: the coroutine scope network work runs in. */
public class NetworkScope implements app.delegates2.Component {
    public final AppScope scope;

    public NetworkScope(AppScope scope) {
        this.scope = scope;
    }
}
