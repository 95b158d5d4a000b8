package app.di;

/**
 * Builds a component of the graph when asked (app.images.MultiRoleAdapter's provider roles:
 * ContextComponent, CompositeSource, ContextService).
 */
public interface ComponentProvider {

    Object get();
}
