/*
 * Holds a back-reference to the PushComponent that creates it in getAvailability.
 */
package push.gms;

import di.ServiceFactory;

public final class ServiceScopeFactory implements ServiceFactory, app.delegates2.Component {
    public final PushComponent owner;

    public ServiceScopeFactory(PushComponent owner) {
        this.owner = owner;
    }
}
