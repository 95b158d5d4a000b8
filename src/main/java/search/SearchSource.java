package search;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.Method;

import app.refcount.ReleaseListener;
import app.refcount.SharedReference;

/**
 * R8-merged holder: one name standing for several small app helpers. As an instance it is a
 * small helper of a given {@code kind} (kind 12: the default release listener of closeable
 * references, which does nothing); its static methods hand out the objects a host component
 * (activity or fragment host) provides, read through the host's getter of that name.
 */
public class SearchSource implements ReleaseListener {

    public final int kind;
    public final Object source;

    public SearchSource(int kind) {
        this.kind = kind;
        this.source = null;
    }

    public SearchSource(Object source) {
        this.kind = -1;
        this.source = source;
    }

    @Override
    public void onRelease(SharedReference ref, Throwable creationStack) {
        // The default listener keeps no record of released references.
    }

    public static Resources resourcesFor(Context context) {
        return context.getResources();
    }

    public static <T> T getStateRegistry(Object host) {
        return fromHost(host, "getStateRegistry");
    }

    public static <T> T getSavedStateRegistry(Object host) {
        return fromHost(host, "getStateRegistry");
    }

    public static <T> T createSavedStateRegistry(Object host) {
        return fromHost(host, "getStateRegistry");
    }

    public static <T> T savedStateFor(Object host) {
        return fromHost(host, "getStateRegistry");
    }

    public static <T> T getContextHelper(Object host) {
        return fromHost(host, "getContextHolder");
    }

    public static <T> T getToolbarHelper(Object host) {
        return fromHost(host, "getMenuHost");
    }

    public static <T> T createToolbarHolder(Object host) {
        return fromHost(host, "getMenuHost");
    }

    public static <T> T getNavigationController(Object host) {
        return fromHost(host, "getNavigationController");
    }

    public static <T> T create(Object host) {
        return fromHost(host, "getNavigationController");
    }

    public static <T> T navigationFor(Object host) {
        return fromHost(host, "getNavigationController");
    }

    public static <T> T getTypedDelegate(Object host) {
        return fromHost(host, "getTypedDelegate");
    }

    public static <T> T delegate(Object host) {
        return fromHost(host, "getTypedDelegate");
    }

    public static <T> T getDialogCreator(Object host) {
        return fromHost(host, "getDialogCreator");
    }

    public static <T> T getLoader(Object host) {
        return fromHost(host, "getLoader");
    }

    public static <T> T createImageCache(Object host) {
        return fromHost(host, "getLoader");
    }

    public static <T> T analytics(Object host) {
        return fromHost(host, "getAnalytics");
    }

    public static <T> T presenterOf(Object host) {
        return fromHost(host, "getPresenter");
    }

    public static <T> T listSourceFor(Object host) {
        return fromHost(host, "getListSource");
    }

    /** The host's async chain (its menu delegate). */
    public static <T> T getAsyncChain(Object host) {
        return fromHost(host, "getMenuDelegate");
    }

    public static <T> T navigationControllerOf(Object host) {
        return fromHost(host, "getNavigationController");
    }

    public static <T> T createNavigationController(Object host) {
        return fromHost(host, "getNavigationController");
    }

    public static <T> T savedStateRegistryOf(Object host) {
        return fromHost(host, "getStateRegistry");
    }

    public static <T> T toolbar(Object host) {
        return fromHost(host, "getMenuHost");
    }

    public static <T> T navigationController(Object host) {
        return fromHost(host, "getNavigationController");
    }

    public static <T> T contextHelper(Object host) {
        return fromHost(host, "getContextHolder");
    }

    public static <T> T savedStateRegistry(Object host) {
        return fromHost(host, "getStateRegistry");
    }

    public static <T> T environmentDelegate(Object host) {
        return fromHost(host, "getTypedDelegate");
    }

    public static <T> T navigationOf(Object host) {
        return fromHost(host, "getNavigationController");
    }

    public static <T> T rootRegistryOf(Object host) {
        return fromHost(host, "getStateRegistry");
    }

    public static <T> T registryOf(Object host) {
        return fromHost(host, "getStateRegistry");
    }

    public static <T> T registryFor(Object host) {
        return fromHost(host, "getStateRegistry");
    }

    public static Resources resourcesOf(Context context) {
        return context.getResources();
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /** Calls the host's no-argument getter {@code name}; the host must provide it. */
    @SuppressWarnings("unchecked")
    private static <T> T fromHost(Object host, String name) {
        try {
            Method getter = host.getClass().getMethod(name);
            Object value = getter.invoke(host);
            if (value == null) {
                throw new NullPointerException(name + " returned null");
            }
            return (T) value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("host does not provide " + name, e);
        }
    }
}
