package app.injectors;

import app.autoupdate.papers.MultiTask;
import app.di2.ValueProvider;

/**
 * The injector registry: holds the objects it is built with and hands them out to the app graph.
 */
public class InjectorRegistry {
    public final ValueProvider valueProvider;
    public final ValueProvider valueProvider2;
    public final ValueProvider valueProvider3;
    public final MultiTask multiTask;

    public InjectorRegistry(ValueProvider valueProvider, ValueProvider valueProvider2, ValueProvider valueProvider3, MultiTask multiTask) {
        this.valueProvider = valueProvider;
        this.valueProvider2 = valueProvider2;
        this.valueProvider3 = valueProvider3;
        this.multiTask = multiTask;
    }

}
