package alrevio;

import java.util.HashMap;

/**
 * The Alrevio injector: the factories of the injected scopes by scope class, configured once per
 * process at app start (the initializer provider fills {@link #factories} and then sets
 * {@link #configured}).
 */
public final class AlrevioInjector {
    public static volatile boolean configured;
    public static final HashMap factories = new HashMap();

    private AlrevioInjector() {
    }
}
