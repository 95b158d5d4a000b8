/*
 * Finds startup initializer classes named in a metadata bundle and creates each one after the
 * classes it depends on. getInstance lazily builds one shared instance under a lock.
 * discoverInitializers keeps the bundle keys whose value equals the app's startup tag string,
 * loads those classes and passes each to initialize. initialize recurses depth-first through
 * dependencies(), sharing a set of in-progress classes to catch cycles and the initialized map so
 * each class's create() runs at most once per instance.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ru.mibevia.pdd.android.app.R;

import tracing.TraceUtils;

public final class AppInitializer {

    public static final Object lock = new Object();
    /**
     * Volatile so that the first check, made outside the lock, sees a fully built instance once
     * another thread has published it.
     */
    public static volatile AppInitializer instance;

    public final Context context;
    /**
     * Kept across calls: a second discoverInitializers adds to this set and walks every class
     * again, and the initialized cache makes those repeats return their stored results.
     */
    public final HashSet discoveredClasses;
    public final HashMap initialized;

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            Object obj = lock;
            synchronized(obj) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(Context context) {
        // Only the application context is kept, so every create() receives the same app-wide
        // context, whichever context the caller passed.
        this.context = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initialized = new HashMap();
    }

    // Collects the initializer classes tagged in the metadata bundle and runs each of them.
    public final void discoverInitializers(android.os.Bundle bundle) {
        Context context = this.context;
        String initializerTag = context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set is shared by the whole walk, so a cycle is detected even
                // when it spans two top-level classes.
                HashSet initializerClasses = new HashSet();

                java.util.Iterator keyIterator = bundle.keySet().iterator();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    String value = bundle.getString(key, null);

                    if (initializerTag.equals(value)) {
                        // A key that names no loadable class throws ClassNotFoundException, which
                        // aborts the scan and is rethrown as StartupException.
                        Class<?> clazz = Class.forName(key);
                        // Classes named by a key that do not implement androidx.startup.Initializer are skipped
                        // silently rather than failing.
                        if (androidx.startup.Initializer.class.isAssignableFrom(clazz)) {
                            this.discoveredClasses.add(clazz);
                        }
                    }
                }

                Iterator classIterator = this.discoveredClasses.iterator();

                while (classIterator.hasNext()) {
                    Class<?> initializerClass = (Class) classIterator.next();
                    this.initialize(initializerClass, initializerClasses);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    // Creates the initializer after its dependencies and caches the result; a class seen again while
    // still initializing means a dependency cycle.
    public final Object initialize(Class clazz, HashSet initializing) {
        Object finalInitialized;
        HashMap initializedCache = this.initialized;
        boolean tracingEnabled = TraceUtils.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(TraceUtils.truncatedLabel(clazz.getSimpleName()));
            }

            // Example: A depends on B and B depends on A. initialize(A) marks A and recurses into
            // B, then B recurses into A, which is still in the set, so this throws; the exception
            // passes through the caller's catch below and arrives wrapped in StartupException.
            if (initializing.contains(clazz)) {
                String errorMsg = "Cannot initialize " + clazz.getName() + ". Cycle detected.";
                throw new IllegalStateException(errorMsg);
            }

            if (initializedCache.containsKey(clazz)) {
                finalInitialized = initializedCache.get(clazz);
            } else {
                // Marked before construction so that recursive calls from the dependency loop can
                // see this class.
                initializing.add(clazz);
                try {
                    // Needs a no-argument constructor; any reflection failure, like a failure in
                    // dependencies() or create(), is wrapped by the catch below.
                    androidx.startup.Initializer initializerInstance = (androidx.startup.Initializer) clazz.getDeclaredConstructor().newInstance();
                    List dependencies = initializerInstance.dependencies();

                    if (!dependencies.isEmpty()) {
                        Iterator depIterator = dependencies.iterator();
                        while (depIterator.hasNext()) {
                            Class<?> depClass = (Class) depIterator.next();
                            if (!initializedCache.containsKey(depClass)) {
                                this.initialize(depClass, initializing);
                            }
                        }
                    }

                    finalInitialized = initializerInstance.create(this.context);
                    // Cleared only on success, so later non-cyclic references reach the cache
                    // instead of the cycle check.
                    initializing.remove(clazz);
                    initializedCache.put(clazz, finalInitialized);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            }
        } finally {
            Trace.endSection();
        }
        return finalInitialized;
    }
}
