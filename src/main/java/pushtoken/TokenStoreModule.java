/*
 * Holds the given AppServiceLocator as its Dependencies implementation and adds no behaviour of
 * its own.
 */
package pushtoken;

import di.component.AppServiceLocator;
import screen.Dependencies;

public final class TokenStoreModule implements Dependencies {
    public final AppServiceLocator store;

    public TokenStoreModule(AppServiceLocator appServiceLocator) {
        this.store = appServiceLocator;
    }
}
