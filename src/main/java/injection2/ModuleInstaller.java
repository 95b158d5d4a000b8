/*
 * Acts as a one-argument function over a DiBuilder. For each of four scope holders, it lazily
 * creates a ComponentFactory provider and a ServiceRegistration, caches the registration in the
 * holder, and runs it against the builder. The holders outlive this call, so a second invoke
 * reuses the cached registrations instead of building new ones. After the four scopes, it
 * registers a MultiTask keyed by the gallery picker component's Kotlin class and returns
 * SyncJob.INSTANCE.
 */
package injection2;

import app.autoupdate.papers.MultiTask;
import app.component.ComponentFactory;
import app.di6.LazyHolder;
import app.di6.ServiceRegistration;
import modules.ScopeHolder;

import photopicker.PhotoPickerUi;

import core.SyncJob;

import functions.UnaryFunction;

import injection.DiBuilder;

import runtime.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Runs the crop, album, camera and camera-result-preview registrations on a ModuleBuilder in that
 * order, then registers the photo picker's (PhotoPickerUi: GalleryPickerComponent) task.
 */
public final class ModuleInstaller implements UnaryFunction {
    /**
     * Each scope holder carries its own provider and cached registration; uiScope feeds only the
     * final MultiTask.
     */
    public final LazyHolder cropScope;
    public final ScopeHolder albumScope;
    public final LazyHolder cameraScope;
    public final ScopeHolder cameraResultPreviewScope;
    public final ComponentFactory uiScope;

    public ModuleInstaller(LazyHolder cropScope, ScopeHolder albumScope, LazyHolder cameraScope, ScopeHolder cameraResultPreviewScope, ComponentFactory uiScope) {
        this.cropScope = cropScope;
        this.albumScope = albumScope;
        this.cameraScope = cameraScope;
        this.cameraResultPreviewScope = cameraResultPreviewScope;
        this.uiScope = uiScope;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyHolder cropScope = this.cropScope;

        ScopeHolder albumScope = this.albumScope;

        LazyHolder cameraScope = this.cameraScope;

        ScopeHolder cameraResultPreviewScope = this.cameraResultPreviewScope;

        ComponentFactory uiScope = this.uiScope;

        DiBuilder moduleBuilder = (DiBuilder) obj;
        // The argument must be a DiBuilder: any other object fails the cast, and null fails this
        // check.
        Intrinsics.checkNotNullParameter(moduleBuilder, "<this>");

        // Double-checked on the holder's monitor, so the outer test avoids locking once the
        // registration exists. The nested block re-locks the same monitor, which Java allows
        // because monitors are reentrant.
        if (cropScope.firstValue == null) {
            synchronized (cropScope) {
                if (cropScope.firstValue == null) {
                    if (cropScope.provider == null) {
                        synchronized (cropScope) {
                            if (cropScope.provider == null) {
                                cropScope.provider = new ComponentFactory(8, cropScope);
                            }
                        }
                    }

                    // The provider is read back from the holder, so one already set there is
                    // reused rather than replaced.
                    ComponentFactory componentFactory = (ComponentFactory) cropScope.provider;
                    Intrinsics.checkNotNullParameter(componentFactory, "uiScope");
                    cropScope.firstValue = new ServiceRegistration(componentFactory, 4);
                }
            }
        }

        ((ServiceRegistration) cropScope.firstValue).invoke(moduleBuilder);

        if (albumScope.firstValue == null) {
            synchronized (albumScope) {
                if (albumScope.firstValue == null) {
                    if (albumScope.provider == null) {
                        synchronized (albumScope) {
                            if (albumScope.provider == null) {
                                albumScope.provider = new ComponentFactory(5, albumScope);
                            }
                        }
                    }

                    ComponentFactory componentFactory = (ComponentFactory) albumScope.provider;
                    Intrinsics.checkNotNullParameter(componentFactory, "uiScope");
                    albumScope.firstValue = new ServiceRegistration(componentFactory, 2);
                }
            }
        }

        ((ServiceRegistration) albumScope.firstValue).invoke(moduleBuilder);

        // The camera holder keeps its registration in thirdValue and the preview holder below uses
        // secondValue, while the crop and album holders use firstValue.
        if (cameraScope.thirdValue == null) {
            synchronized (cameraScope) {
                if (cameraScope.thirdValue == null) {
                    if (cameraScope.provider == null) {
                        synchronized (cameraScope) {
                            if (cameraScope.provider == null) {
                                cameraScope.provider = new ComponentFactory(2, cameraScope);
                            }
                        }
                    }

                    ComponentFactory componentFactory = (ComponentFactory) cameraScope.provider;
                    Intrinsics.checkNotNullParameter(componentFactory, "uiScope");
                    cameraScope.thirdValue = new ServiceRegistration(componentFactory, 0);
                }
            }
        }

        ((ServiceRegistration) cameraScope.thirdValue).invoke(moduleBuilder);

        if (cameraResultPreviewScope.secondValue == null) {
            synchronized (cameraResultPreviewScope) {
                if (cameraResultPreviewScope.secondValue == null) {
                    if (cameraResultPreviewScope.provider == null) {
                        synchronized (cameraResultPreviewScope) {
                            if (cameraResultPreviewScope.provider == null) {
                                cameraResultPreviewScope.provider = new ComponentFactory(10, cameraResultPreviewScope);
                            }
                        }
                    }

                    ComponentFactory componentFactory = (ComponentFactory) cameraResultPreviewScope.provider;
                    Intrinsics.checkNotNullParameter(componentFactory, "uiScope");
                    cameraResultPreviewScope.secondValue = new ServiceRegistration(componentFactory, 5);
                }
            }
        }

        ((ServiceRegistration) cameraResultPreviewScope.secondValue).invoke(moduleBuilder);

        // Only this step uses uiScope. It runs last, after all four scope registrations have been
        // applied to the builder.
        MultiTask task = new MultiTask(25, uiScope);
        moduleBuilder.register(Reflection.getOrCreateKotlinClass(app.photopicker.GalleryPickerComponent.class), task);

        // The result does not depend on the builder; the same SyncJob.INSTANCE is returned on
        // every call.
        return SyncJob.INSTANCE;
    }
}
