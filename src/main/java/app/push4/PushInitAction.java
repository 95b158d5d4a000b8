package app.push4;

import app.delegates2.ScopeFactory;
import app.push3.PushComponent;
import di.component.AppServiceLocator;
import injection.DiBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import push.gms.ServiceScopeFactory;
import pushtoken.TokenStoreModule;
import sync.SyncScope;

/**
 * The push init registration (app.notification3.AppComponent.configProvider): registers the
 * scopes the push services look up when they are created — the GMS messaging service's
 * (app.push5.PushComponent -> ServiceScopeFactory over the GMS push component) and the HMS
 * message service's (push.hms.HmsPushScope -> TokenStoreModule over the HMS service locator).
 */
public class PushInitAction implements Function1 {
    public final PushComponent gmsScope;
    public final PushComponent hmsScope;
    public final SyncScope syncScope;

    public PushInitAction(PushComponent gmsScope, PushComponent hmsScope, SyncScope syncScope) {
        this.gmsScope = gmsScope;
        this.hmsScope = hmsScope;
        this.syncScope = syncScope;
    }

    @Override
    public Object invoke(Object obj) {
        DiBuilder builder = (DiBuilder) obj;
        ScopeFactory gmsFactory = () -> new ServiceScopeFactory((push.gms.PushComponent) gmsScope);
        builder.register(app.push5.PushComponent.class, gmsFactory);
        ScopeFactory hmsFactory = () -> new TokenStoreModule((AppServiceLocator) hmsScope);
        builder.register(push.hms.HmsPushScope.class, hmsFactory);
        return Unit.INSTANCE;
    }
}
