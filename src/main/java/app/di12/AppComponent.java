package app.di12;

import injection.DiBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The survey scope's component of the app graph.
 */
public class AppComponent {

    /** The survey scope's registration: the scope is registered under its own class. */
    public Function1<DiBuilder, Unit> getScopeRegistry() {
        return builder -> {
            builder.register(AppComponent.class, this);
            return Unit.INSTANCE;
        };
    }
}
