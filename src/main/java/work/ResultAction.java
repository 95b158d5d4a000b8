package work;

import alrevio.InjectorRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A setup action run on a registry. Kind 14 configures the Alrevio injector: the app graph
 * (di2.AppComponent, built by the initializer provider just before) is registered as the factory
 * of the app scope, handing out the graph that is current when a scope is injected.
 */
public final class ResultAction implements Function1<InjectorRegistry, Unit> {
    public final int kind;

    public ResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(InjectorRegistry registry) {
        Function0<Object> appGraph = () -> io.sentry.config.ConfigValue.appXScope;
        registry.register(app.di2.AppComponent.class, appGraph);
        return Unit.INSTANCE;
    }
}
