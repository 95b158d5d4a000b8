package lookup;

import app.delegates2.ScopeRegistry;

import java.io.File;

import paidthemesdb.DorneNoDao;

/**
 * A lookup done on first use and kept: either the component registered for a class in the scope
 * registry, or the theme files directory under a base path (with the DAO of the themes it holds).
 */
public class LazyLookup {
    public Class<?> type;
    public String path;
    public DorneNoDao dorneNoDao;
    private Object value;

    public LazyLookup(Class<?> type) {
        this.type = type;
    }

    public LazyLookup(String path, DorneNoDao dorneNoDao) {
        this.path = path;
        this.dorneNoDao = dorneNoDao;
    }

    /** The registered component for the class form; the themes directory for the path form. */
    public synchronized Object get() {
        if (value == null) {
            value = type != null ? ScopeRegistry.get(type) : new File(path, "themes");
        }
        return value;
    }
}
