/*
 * Lazily builds and caches shared services over a context, a ring storage and a component map: a
 * device id provider, a ring provider, a user preference store and a session store. Each getter
 * uses double-checked locking on the instance with volatile fields, so concurrent first calls
 * create a single object. The session store pulls the user store and device id provider through
 * their getters and lazily creates a RequestInterceptor and a second DeviceIdProvider. Providers
 * built from an index have a null context and ring storage, and their component map gets nothing
 * set in their constructor.
 */
package injection;

import android.content.Context;

import app.analytics6.ErrorTrackerFactory;
import app.main.MixedTaskHandler;
import app.menu.ImageChooser;
import app.migration3.PreferenceStore;
import app.ui.theme.AppComponents;
import exam.DelegatingAction;
import deeplink.RequestInterceptor;
import ring.RingStorage;
import ids.IdProvider;
import ids.RingProvider;
import components.ComponentRegistry;
import registry.ComponentMap;

import xq.j;

public final class DependencyProvider implements startup.StartupConfig {
    public final Context context;
    public int currentApp;
    public volatile Boolean cachedFlag;
    public volatile DeviceIdProvider deviceIdProvider;
    public DeviceIdProvider localDeviceIdProvider;
    public final ComponentMap factoryRegistry;
    public volatile DelegatingAction ringStorageImpl;
    public final RingStorage ringStorage;
    public volatile PreferenceStore userStorage;
    public RequestInterceptor storage;
    public volatile ImageChooser sessionStore;
    public volatile ImageChooser sessionStoreAlt;
    public ComponentRegistry componentRegistry;

    /** Role index of a provider built by a graph with an index (0 when built from a context). */
    public int kind;
    /** The one object an indexed provider was built with, or null. */
    public Object kindArg;

    public DependencyProvider(int kind) {
        this(kind, null);
    }

    /**
     * Index-built instances leave context and ringStorage null, so getUserStorage, getSessionStore
     * and getRingProvider hand null to j.e when called on them.
     */
    public DependencyProvider(int kind, Object kindArg) {
        this.context = null;
        this.ringStorage = null;
        this.factoryRegistry = new ComponentMap();
        this.kind = kind;
        this.kindArg = kindArg;
    }

    /**
     * Sets the component map's components to a MixedTaskHandler over AppComponents;
     * DeviceIdProvider later casts components to exactly that type.
     */
    public DependencyProvider(Context context, RingStorage ringStorage) {
        this.context = context;
        this.ringStorage = ringStorage;
        ComponentMap componentMap = new ComponentMap();
        componentMap.components = new MixedTaskHandler(AppComponents.class);
        componentMap.trackers = new MixedTaskHandler(ErrorTrackerFactory.class);
        this.factoryRegistry = componentMap;
    }

    /**
     * The unlocked null check skips locking once the object exists. The second check inside the
     * lock stops two threads that both saw null from each creating an instance. The volatile field
     * makes the fully built reference visible to other threads.
     */
    public final IdProvider getDeviceIdProvider() {
        if (this.deviceIdProvider == null) {
            synchronized (this) {
                try {
                    if (this.deviceIdProvider == null) {
                        this.deviceIdProvider = new DeviceIdProvider(this.factoryRegistry);
                    }
                } finally {
                }
            }
        }
        return this.deviceIdProvider;
    }

    /**
     * Uses the same double-checked pattern: the ring storage given at construction is wrapped in a
     * DelegatingAction with tag 22 and returned as the RingProvider.
     */
    public final RingProvider getRingProvider() {
        if (this.ringStorageImpl == null) {
            synchronized (this) {
                try {
                    if (this.ringStorageImpl == null) {
                        ComponentMap componentMap = this.factoryRegistry;
                        RingStorage ringStorage = this.ringStorage;
                        componentMap.getClass();
                        j.e(ringStorage, "ringStorage");
                        this.ringStorageImpl = new DelegatingAction(22, ringStorage);
                    }
                } finally {
                }
            }
        }
        return this.ringStorageImpl;
    }

    public final PreferenceStore getUserStorage() {
        if (this.userStorage == null) {
            synchronized (this) {
                try {
                    if (this.userStorage == null) {
                        Context context = this.context;
                        j.e(context, "context");
                        this.userStorage = new PreferenceStore(1, context);
                    }
                } finally {
                }
            }
        }
        return this.userStorage;
    }

    /**
     * The cache checked and filled here is sessionStoreAlt.
     */
    public final ImageChooser getSessionStore() {
        if (this.sessionStoreAlt == null) {
            synchronized (this) {
                try {
                    if (this.sessionStoreAlt == null) {
                        // Calling getUserStorage while already holding this monitor does not
                        // deadlock, because Java monitors are reentrant.
                        PreferenceStore sharedStorage = getUserStorage();
                        // storage, currentApp and localDeviceIdProvider are not volatile; within
                        // this class they are only filled inside this synchronized block.
                        if (this.storage == null) {
                            Context context = this.context;
                            j.e(context, "context");
                            this.storage = new RequestInterceptor(1, context);
                        }
                        RequestInterceptor requestInterceptor = this.storage;
                        int app = this.currentApp;
                        // A currentApp of 0 counts as unset and is fixed to 2 on first use; any
                        // nonzero value assigned earlier by other code is kept instead.
                        if (app == 0) {
                            this.factoryRegistry.getClass();
                            app = 2;
                            this.currentApp = 2;
                        }
                        // This DeviceIdProvider is separate from the volatile one returned by
                        // getDeviceIdProvider, even though both read the same component map; the
                        // ImageChooser receives both.
                        if (this.localDeviceIdProvider == null) {
                            ComponentMap componentMap = this.factoryRegistry;
                            componentMap.getClass();
                            this.localDeviceIdProvider = new DeviceIdProvider(componentMap);
                        }
                        DeviceIdProvider deviceIdProvider = this.localDeviceIdProvider;
                        IdProvider idProvider = getDeviceIdProvider();
                        j.e(sharedStorage, "userSharedStorage");
                        j.e(app, "currentApp");
                        j.e(idProvider, "localDeviceIdProvider");
                        // Argument order: the getter's provider, the user storage, the
                        // interceptor, the app code, and the local provider last.
                        this.sessionStoreAlt = new ImageChooser(idProvider, sharedStorage, requestInterceptor, app, deviceIdProvider);
                    }
                } finally {
                }
            }
        }
        return this.sessionStoreAlt;
    }

    /**
     * The theme result screen's fragment factory over its router and fragment manager (what
     * MelveVoFragment asks its factory provider for).
     */
    public resultfragment.ResultFragmentFactory create(navigation.NavigationController router, androidx.fragment.app.FragmentManager fragmentManager) {
        return new resultfragment.ResultFragments(router, fragmentManager);
    }
}
