package lookup;

import app.delegates2.ScopeRegistry;

/**
 * Looks a value up on first use and keeps it. Built with a component class, it resolves that
 * scope's component from the {@link ScopeRegistry}; built with a directory and a DAO, it is the
 * theme files store: the directory the files live in and the DAO that lists them.
 */
public final class LazyLookup {

    public final Class<?> componentClass;
    /** The directory of the theme files. */
    public final String path;
    public final Object dao;

    private volatile Object value;

    public LazyLookup(Class<?> componentClass) {
        this.componentClass = componentClass;
        this.path = null;
        this.dao = null;
    }

    public LazyLookup(String path, Object dao) {
        this.componentClass = null;
        this.path = path;
        this.dao = dao;
    }

    /** The component of {@link #componentClass}, resolved once; the directory for a files store. */
    public Object get() {
        Object v = value;
        if (v == null) {
            synchronized (this) {
                v = value;
                if (v == null) {
                    v = componentClass != null ? ScopeRegistry.resolve(componentClass) : new java.io.File(path);
                    value = v;
                }
            }
        }
        return v;
    }
}
