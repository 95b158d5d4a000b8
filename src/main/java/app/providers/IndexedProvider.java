package app.providers;

import app.analytics.AnalyticsModule;
import app.delegates2.ScopeRegistry;
import app.di3.AppDependencies;
import app.rules.RulesDataComponent;
import kotlin.jvm.functions.Function0;

/**
 * A provider of one registered component, chosen by its index: 1, 18 and 23 give the analytics
 * dependencies, 24 the analytics module and 19 and 25 the rules data component. The component is
 * looked up in the scope registry each time the provider is read.
 */
public class IndexedProvider implements Function0<Object> {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                return ScopeRegistry.get(AnalyticsModule.class);
            case 19:
            case 25:
                return ScopeRegistry.get(RulesDataComponent.class);
            default:
                return ScopeRegistry.get(AppDependencies.class);
        }
    }
}
