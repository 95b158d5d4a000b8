package app.components;

import android.content.Context;

/**
 * A graph component over the application context and its dependency (MultiRoleAdapter role 6
 * builds it from the context holder and the dependency provider).
 */
public final class ContextComponent {

    public final Context context;
    public final ComponentDependency dependency;

    public ContextComponent(Context context, ComponentDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
