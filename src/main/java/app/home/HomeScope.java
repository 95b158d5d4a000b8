package app.home;

import injection.DiBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home scope that the app graph hands between its parts.
 */
public class HomeScope {

    /** The home scope's billing registration: the scope is registered under its own class. */
    public Function1<DiBuilder, Unit> getBillingRoot() {
        return builder -> {
            builder.register(HomeScope.class, this);
            return Unit.INSTANCE;
        };
    }
}
