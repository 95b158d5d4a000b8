/*
 * Holds the analytics, preference and error-reporting objects given to its constructor and lazily
 * builds the photo-picker scopes from them. Each getter uses double-checked locking on this
 * container's own monitor over a cached field, so each object is created at most once across
 * threads. getCropScopes combines the crop, album, camera, camera-result-preview and UI scopes
 * into one ModuleInstaller. It calls the other getters while already holding the monitor, which
 * works because Java monitors are reentrant.
 */
package injection2;

import app.analytics5.Analytic;
import app.component.ComponentFactory;
import app.di2.ErrorReporter;
import app.di2.ResultTracker;
import app.di3.AnalyticsContainerDelegate;
import app.di5.AppModule;
import app.di6.LazyHolder;
import app.dispatch2.SwitchHolder;
import handlers.ExceptionHandler;
import modules.ScopeHolder;

import runtime.Intrinsics;

public final class DependencyContainer {
    public final Analytic listener;
    public final SwitchHolder switchHolder;
    public final ResultTracker resultTracker;
    public final ErrorReporter errorReporter;
    /**
     * The volatile fields below are lazy caches; a value becomes visible to other threads only
     * once it has been stored here.
     */
    public volatile Analytic analytics;
    public volatile ErrorReporter exceptionListener;
    public volatile LazyHolder cropScope;
    public volatile SwitchHolder dataStore;
    public volatile ResultTracker cropCameraScope;
    public volatile LazyHolder cameraScope;
    public volatile ScopeHolder cameraResultPreviewScope;
    public volatile ScopeHolder albumScope;
    public volatile state.ViewStateHolder viewStateHolder;
    public volatile AppModule permissions;
    public volatile ModuleInstaller cropScopes;
    public ComponentFactory uiScope;

    public DependencyContainer(AnalyticsContainerDelegate analyticsContainerDelegate, SwitchHolder preferenceStore, ResultTracker resultTracker, ErrorReporter errorReporter) {
        this.listener = analyticsContainerDelegate;
        this.switchHolder = preferenceStore;
        this.resultTracker = resultTracker;
        this.errorReporter = errorReporter;
    }

    public final ScopeHolder getAlbumScope() {
        // The first read skips the lock; the second read inside synchronized picks up a value
        // another thread stored in the meantime.
        ScopeHolder albumScope = this.albumScope;

        if (albumScope == null) {
            synchronized (this) {
                albumScope = this.albumScope;

                if (albumScope == null) {
                    // albumScope and cameraResultPreviewScope are built from the same three
                    // dependencies but remain separate instances.
                    albumScope = new ScopeHolder(this.getAnalytics(), this.getDataStore(), this.getExceptionListener());
                    this.albumScope = albumScope;
                }
            }
        }

        return albumScope;
    }

    public final ScopeHolder getCameraResultPreviewScope() {
        ScopeHolder cameraResultPreviewScope = this.cameraResultPreviewScope;

        if (cameraResultPreviewScope == null) {
            synchronized (this) {
                cameraResultPreviewScope = this.cameraResultPreviewScope;

                if (cameraResultPreviewScope == null) {
                    cameraResultPreviewScope = new ScopeHolder(this.getAnalytics(), this.getDataStore(), this.getExceptionListener());
                    this.cameraResultPreviewScope = cameraResultPreviewScope;
                }
            }
        }

        return cameraResultPreviewScope;
    }

    public final LazyHolder getCropScope() {
        LazyHolder cropScope = this.cropScope;

        if (cropScope == null) {
            synchronized (this) {
                cropScope = this.cropScope;

                if (cropScope == null) {
                    ErrorListener exceptionListener2 = this.getExceptionListener();
                    Intrinsics.checkNotNullParameter(exceptionListener2, "exceptionListener");
                    // The crop scope receives the error listener wrapped in an ExceptionHandler
                    // rather than the listener itself.
                    ExceptionHandler handler = new ExceptionHandler(exceptionListener2, 2);

                    cropScope = new LazyHolder(handler);
                    this.cropScope = cropScope;
                }
            }
        }

        return cropScope;
    }

    public final Analytic getAnalytics() {
        Analytic analytics = this.analytics;

        if (analytics == null) {
            synchronized (this) {
                analytics = this.analytics;

                if (analytics == null) {
                    // No new object is made here: the first call copies the constructor's delegate
                    // into the lazy field, so every later call returns that same instance.
                    analytics = this.listener;
                    this.analytics = analytics;
                }
            }
        }

        return analytics;
    }

    public final ErrorListener getExceptionListener() {
        ErrorReporter exceptionListener = this.exceptionListener;

        if (exceptionListener == null) {
            synchronized (this) {
                exceptionListener = this.exceptionListener;

                if (exceptionListener == null) {
                    // This follows the same pattern as getAnalytics: the constructor's reporter
                    // becomes the cached listener.
                    exceptionListener = this.errorReporter;
                    this.exceptionListener = exceptionListener;
                }
            }
        }

        return exceptionListener;
    }

    public final SwitchHolder getDataStore() {
        SwitchHolder dataStore = this.dataStore;

        if (dataStore == null) {
            synchronized (this) {
                dataStore = this.dataStore;

                if (dataStore == null) {
                    dataStore = this.switchHolder;
                    this.dataStore = dataStore;
                }
            }
        }

        return dataStore;
    }

    public final ModuleInstaller getCropScopes() {
        ModuleInstaller cropScopes = this.cropScopes;

        if (cropScopes == null) {
            synchronized (this) {
                cropScopes = this.cropScopes;
                if (cropScopes == null) {
                    LazyHolder cropScope = this.getCropScope();
                    ScopeHolder albumScope = this.getAlbumScope();

                    LazyHolder cameraScope = this.cameraScope;

                    if (cameraScope == null) {
                        synchronized (this) {
                            cameraScope = this.cameraScope;

                            if (cameraScope == null) {
                                // Unlike the album and preview scopes, the camera scope wraps only
                                // the analytics delegate.
                                cameraScope = new LazyHolder(this.getAnalytics());
                                this.cameraScope = cameraScope;
                            }
                        }
                    }

                    ScopeHolder cameraResultPreviewScope = this.getCameraResultPreviewScope();

                    ComponentFactory uiScope = this.uiScope;

                    if (uiScope == null) {
                        synchronized (this) {
                            uiScope = this.uiScope;
                            if (uiScope == null) {
                                // The UI scope receives this container itself as its second
                                // argument.
                                uiScope = new ComponentFactory(0xF, this);
                                this.uiScope = uiScope;
                            }
                        }
                    }

                    // These checks throw if any scope is null, before ModuleInstaller is built.
                    Intrinsics.checkNotNullParameter(cropScope, "cropScope");
                    Intrinsics.checkNotNullParameter(albumScope, "albumScope");
                    Intrinsics.checkNotNullParameter(cameraScope, "cameraScope");
                    Intrinsics.checkNotNullParameter(cameraResultPreviewScope, "cameraResultPreviewScope");
                    Intrinsics.checkNotNullParameter(uiScope, "uiScope");
                    cropScopes = new ModuleInstaller(cropScope, albumScope, cameraScope, cameraResultPreviewScope, uiScope);
                    // Stored last, after all five parts exist, so the fast path above only ever
                    // returns a complete ModuleInstaller.
                    this.cropScopes = cropScopes;
                }
            }
        }

        return cropScopes;
    }
}
