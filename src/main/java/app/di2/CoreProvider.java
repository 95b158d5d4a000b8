package app.di2;

import corecomp.CoreComponent;

/**
 * The core provider: holds the objects it is built with and hands them out to the app graph.
 */
public class CoreProvider {
    public final CoreComponent core;
    public final int kind;

    public CoreProvider(CoreComponent core, int kind) {
        this.core = core;
        this.kind = kind;
    }

}
