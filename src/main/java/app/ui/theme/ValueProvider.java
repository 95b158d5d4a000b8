/*
 * Supplies a hashed identifier from one of three sources chosen by kind, asking the source again
 * on every call rather than storing the result.
 */
package app.ui.theme;

import app.identity.IdentifierProvider;
import app.sharedid.SharedIdProvider;

public final class ValueProvider implements IdentifierProvider {
    public final int kind;
    public final Object source;

    public ValueProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final String getHashedId() {
        // Kind 1 is a monitoring component factory, any other kind but 0 a service factory.
        switch (this.kind) {
            case 0:
                // AppComponents uses kind 0 for DeviceIdStore and passes the session-store chooser
                // as the source.
                return ((SharedIdProvider) this.source).getSharedId();
            case 1:
                return ((AppComponents) ((app.monitoring.ComponentFactory) this.source).primaryProvider.get()).deviceIdSource.getHashedId();
            default:
                // Every kind other than 0 and 1 takes this branch, so an unexpected kind fails
                // here with ClassCastException unless its source is a ServiceFactory.
                return ((AppComponents) ((app.factories.ServiceFactory) this.source).componentLocator.get()).installerSource.getHashedId();
        }
    }
}
