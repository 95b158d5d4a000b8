package graph;

import scope.ScopeFactory;

/**
 * The graph behind a worker scope: kind 0 builds it from a {@link FeatureComponent}, any other kind
 * from a component.AppComponent held in {@link #component}.
 */
public final class DaggerGraphProvider implements ScopeFactory {
    public final int kind;
    public final Object component;

    public DaggerGraphProvider(int kind, Object component) {
        this.kind = kind;
        this.component = component;
    }
}
