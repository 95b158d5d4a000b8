/*
 * Supplies one of three values from a shared GalleryDialogComponent, chosen by the kind number
 * given at construction. Kind 0 returns the output file reference and kind 1 the navigation
 * controller, which is created through SearchSource and cached on the component. Any other kind
 * builds the CookieStore dialog once and stores it on the component. To build it, it gathers the
 * component's cached collaborators, creating and storing any that are missing, and constructs a
 * single-image picker. The component's fields act as shared state, so values created by one
 * provider are reused by the others and by later calls.
 */
package gallerydialog;

import activity.ActivityComponent;
import app.analytics5.Analytic;
import base.Environment;
import ui.gallery.PickerCallbacks;
import clicks.ClickDebouncer;
import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;
import app.core2.TypedDelegate;
import cookies.CookieStore;
import app.dispatch2.SwitchHolder;
import injection2.ErrorListener;
import app.model.FileRef;
import dispatch.ComposedHandler;
import lottie.cache.ContextHelper;
import host.ScreenBinding;
import imagepicker.CommonSingleImagePicker;
import javax.inject.Provider;
import app.interop.HttpClient;
import io.sentry.hints.i;
import search.SearchSource;
import navigation.NavigationController;
import pickerstate.PickerStateHolder;
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;
import runtime.Intrinsics;
import savedstate2.RootSavedStateRegistry;
import tmp.TmpImagesProvider;
import app.queue.ConnectivityChecker;

public final class GalleryDialogProvider implements Provider {
    /**
     * 0 = output file reference, 1 = navigation controller, anything else = dialog.
     */
    public final int kind;
    public final GalleryDialogComponent component;

    public GalleryDialogProvider(GalleryDialogComponent componentImpl, int i) {
        this.kind = i;
        this.component = componentImpl;
    }

    @Override // inject.Provider
    public final Object get() {
        GalleryDialogComponent galleryDialogComponent;
        int i = this.kind;
        switch (i) {
            case 0:
                return this.component.getOutputUri();
            case 1:
                galleryDialogComponent = this.component;
                // Kind 1 and the dialog branch write to the same component field, so whichever
                // runs first creates the controller and the other reuses it.
                NavigationController navigationController = galleryDialogComponent.navigationController;
                if (navigationController == null) {
                    navigationController = SearchSource.navigationController(galleryDialogComponent.getEnvironment());
                    galleryDialogComponent.navigationController = navigationController;
                }
                return navigationController;
            // Reached for kind 2 and for any other kind outside 0 and 1.
            default:
                galleryDialogComponent = this.component;
                ActivityComponent module = galleryDialogComponent.module;
                CookieStore dialog = galleryDialogComponent.dialog;
                // The dialog is built only when the component has none. Later calls return the
                // cached CookieStore without rebuilding the picker.
                if (dialog == null) {
                    ContextHelper contextHelper = SearchSource.contextHelper(galleryDialogComponent.getEnvironment());
                    FileRef outputUri = galleryDialogComponent.getOutputUri();
                    // The temporary-image provider needs a saved-state registry, so the registry
                    // is fetched and cached first if missing.
                    TmpImagesProvider tmpImagesProvider = galleryDialogComponent.tmpImagesProvider;
                    if (tmpImagesProvider == null) {
                        RootSavedStateRegistry rootSavedStateRegistry = galleryDialogComponent.savedStateRegistry;
                        if (rootSavedStateRegistry == null) {
                            rootSavedStateRegistry = SearchSource.savedStateRegistry(galleryDialogComponent.getEnvironment());
                            galleryDialogComponent.savedStateRegistry = rootSavedStateRegistry;
                        }
                        tmpImagesProvider = new TmpImagesProvider(rootSavedStateRegistry);
                        galleryDialogComponent.tmpImagesProvider = tmpImagesProvider;
                    }
                    ConnectivityChecker permissionManager = galleryDialogComponent.getPermissionManager();
                    NavigationController navigationController2 = galleryDialogComponent.navigationController;
                    if (navigationController2 == null) {
                        navigationController2 = SearchSource.navigationController(galleryDialogComponent.getEnvironment());
                        galleryDialogComponent.navigationController = navigationController2;
                    }
                    FitImageSizeDraweeView imageView = galleryDialogComponent.getImageView();
                    i hintsHolder = galleryDialogComponent.hintsHolder;
                    if (hintsHolder == null) {
                        hintsHolder = new i();
                        galleryDialogComponent.hintsHolder = hintsHolder;
                    }
                    // getOutputUri returns its cached value when one is present, so this is
                    // normally the same object as outputUri above.
                    FileRef fileRef = galleryDialogComponent.getOutputUri();
                    SwitchHolder switchHolder = galleryDialogComponent.fileProvider;
                    Analytic analytic = galleryDialogComponent.analytics;
                    // The block above has already stored a provider on the component, so this
                    // reuses that instance. The dialog and the picker's handler therefore share
                    // one provider.
                    TmpImagesProvider tmpImagesProvider2 = galleryDialogComponent.tmpImagesProvider;
                    if (tmpImagesProvider2 == null) {
                        RootSavedStateRegistry rootSavedStateRegistry2 = galleryDialogComponent.savedStateRegistry;
                        if (rootSavedStateRegistry2 == null) {
                            rootSavedStateRegistry2 = SearchSource.savedStateRegistry(galleryDialogComponent.getEnvironment());
                            galleryDialogComponent.savedStateRegistry = rootSavedStateRegistry2;
                        }
                        tmpImagesProvider2 = new TmpImagesProvider(rootSavedStateRegistry2);
                        galleryDialogComponent.tmpImagesProvider = tmpImagesProvider2;
                    }
                    ScreenBinding screenBinding = SearchSource.screenBinding(galleryDialogComponent.getEnvironment());
                    ConnectivityChecker permissionManager2 = galleryDialogComponent.getPermissionManager();
                    // Already cached by the earlier lookup, so the HttpClient gets the same
                    // controller the dialog receives.
                    NavigationController navigationController3 = galleryDialogComponent.navigationController;
                    if (navigationController3 == null) {
                        navigationController3 = SearchSource.navigationController(galleryDialogComponent.getEnvironment());
                        galleryDialogComponent.navigationController = navigationController3;
                    }
                    // Reuses the hints holder created above, so the dialog and the HttpClient
                    // share it.
                    i hintsHolder2 = galleryDialogComponent.hintsHolder;
                    if (hintsHolder2 == null) {
                        hintsHolder2 = new i();
                        galleryDialogComponent.hintsHolder = hintsHolder2;
                    }
                    HttpClient httpClient = new HttpClient(navigationController3, hintsHolder2);
                    RootSavedStateRegistry rootSavedStateRegistry3 = galleryDialogComponent.savedStateRegistry;
                    if (rootSavedStateRegistry3 == null) {
                        rootSavedStateRegistry3 = SearchSource.savedStateRegistry(galleryDialogComponent.getEnvironment());
                        galleryDialogComponent.savedStateRegistry = rootSavedStateRegistry3;
                    }
                    // One PickerStateHolder is passed both to the first callbacks object and to
                    // the picker itself, so both work on the same picker state.
                    PickerStateHolder pickerStateHolder = new PickerStateHolder(rootSavedStateRegistry3);
                    TypedDelegate typedDelegate = SearchSource.environmentDelegate(galleryDialogComponent.getEnvironment());
                    ErrorListener errorListener = galleryDialogComponent.exceptionListener;
                    Intrinsics.checkNotNullParameter(fileRef, "tmpImageFile");
                    Intrinsics.checkNotNullParameter(switchHolder, "tmpFileProvider");
                    Intrinsics.checkNotNullParameter(analytic, "analytics");
                    Intrinsics.checkNotNullParameter(errorListener, "exceptionListener");
                    // The picker is scoped to a child environment named
                    // "multiselect_gallery_dialog". It gets two GalleryPickerCallbacks: one built
                    // with picker state, temporary images and the HttpClient, the other with the
                    // permission checker, file provider and error listener.
                    CommonSingleImagePicker commonSingleImagePicker = ClickDebouncer.createPicker(module, ((Environment) typedDelegate.target).child("multiselect_gallery_dialog"), screenBinding, new ComposedHandler(fileRef, 8, tmpImagesProvider2), new BackgroundTaskHelper(), new ui.gallery.GalleryPickerCallbacks(analytic, pickerStateHolder, fileRef, tmpImagesProvider2, httpClient), new ui.gallery.GalleryPickerCallbacks(analytic, permissionManager2, fileRef, switchHolder, errorListener), true, false, false, pickerStateHolder, analytic, null, true);
                    Analytic analytic2 = galleryDialogComponent.analytics;
                    // The CookieStore combines the collaborators gathered above with the picker,
                    // and it is cached on the component on the next line.
                    dialog = new CookieStore(module, contextHelper, outputUri, tmpImagesProvider, permissionManager, navigationController2, imageView, hintsHolder, commonSingleImagePicker, analytic2);
                    galleryDialogComponent.dialog = dialog;
                }
                return dialog;
        }
    }
}
