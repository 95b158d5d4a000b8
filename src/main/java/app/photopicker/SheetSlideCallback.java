package app.photopicker;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;

import app.base.BaseActivity;
import app.core.SupportHelpers;
import app.core2.TypedWrapper;
import app.interop.HttpClient;
import app.media.PermissionScreenPresenter;
import app.menu.ImageChooser;
import app.photos.SelectedImages;
import app.screens.TaskDispatcher;
import app.sync.DelegatingAdapter;
import app.sync.LearningToolbarWidget;

import com.google.android.gms.internal.measurement.f3_2;

import javax.inject.Provider;

import lottie.cache.ContextHelper;

import navigation.NavigationController;

import params.PickerParams;

import ru.mibevia.pdd.android.app.R;

import search.SearchSource;

/**
 * Lazily builds the photo picker's objects on its component, chosen by kind (the sibling of the
 * album picker's album.picker.ServiceProvider): 0 = the navigation controller, 1 = the picker
 * menu, 2 = the toolbar widget, 3 = the picker screen's presenter, 4 = the description-preview
 * photo source (camera allowed), 5 = the plain photo source. Every kind but 5 keeps what it built
 * on the component, so later calls return the same instance.
 */
public final class SheetSlideCallback implements Provider {
    public final GalleryPickerComponent component;
    public final int kind;

    public SheetSlideCallback(GalleryPickerComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        GalleryPickerComponent c = this.component;
        switch (this.kind) {
            case 0:
                return navigationController(c);
            case 1:
                return imageChooser(c);
            case 2: {
                LearningToolbarWidget widget = c.galleryStateHolder;
                if (widget == null) {
                    // The toolbar of the picker's root view, as the album picker's toolbar widget.
                    View root = c.createRootView();
                    widget = new LearningToolbarWidget((Toolbar) root.findViewById(R.id.toolbar), c.activityRef);
                    c.galleryStateHolder = widget;
                }
                return widget;
            }
            case 3: {
                PermissionScreenPresenter presenter = c.analytics;
                if (presenter == null) {
                    Context context = c.getActivityContext();
                    // The album launcher the presenter opens the album and preview screens with:
                    // the context, the picker menu (it launches the album screen) and the album
                    // screen's route (the SupportHelpers that AlbumPickerComponent takes as inRoute).
                    chains.AsyncTaskChain launcher = new chains.AsyncTaskChain();
                    launcher.context = context;
                    launcher.chooser = albumRequest(c);
                    launcher.helpers = new SupportHelpers();
                    presenter = new PermissionScreenPresenter(context, launcher);
                    c.analytics = presenter;
                    showAlbums(c, presenter);
                }
                return presenter;
            }
            case 4: {
                f3_2 preview = c.eventLogger;
                if (preview == null) {
                    // The description-preview source over the screen's route, as the album picker
                    // builds it over a new module.
                    preview = new f3_2(c.getActivityContext(), c.route, c.getToolbarHolder());
                    c.eventLogger = preview;
                }
                return preview;
            }
            default:
                // The component caches the chosen source itself (getAttachmentSource).
                return new TypedWrapper(c.getToolbarHolder());
        }
    }

    /**
     * The album screen is started for a result through a request of the host's request factory;
     * its OK result (the images picked in the album) goes to the gallery presenter, which hands
     * them back to the screen that opened the picker.
     */
    private static ImageChooser albumRequest(GalleryPickerComponent c) {
        ImageChooser request = c.getToolbarHolder().g();
        request.resultListener = (activity.result.IntentHandler) data -> c.getGalleryPresenter().showImages(
                data.getParcelableArrayListExtra("result_selected_images"), data.getIntExtra("result_from", 1));
        return request;
    }

    /**
     * The picker's album list (PickerPhotoController's role): the device's albums once the storage
     * permissions are granted; a tapped album opens the album screen with the picker's limits and
     * flags (ThemeActionDispatcher kind 23, SwitchTask kind 7). A refusal goes to the presenter's
     * permission result (app.ui.theme.SheetSlideCallback kind 1: the refused permission's toast).
     */
    private static void showAlbums(GalleryPickerComponent c, PermissionScreenPresenter presenter) {
        Context context = c.getActivityContext();
        PickerParams params = c.getGalleryParams();
        app.dictionary.ui.DictionaryAdapter albums = new app.dictionary.ui.DictionaryAdapter(3);
        albums.data = new app.theme.ThemeActionDispatcher(new gallery.GalleryConfig(params.maxSelected, params.allowCamera,
                params.newFlow, params.longClickEnabled, params.descriptionEnabled, false), 23, presenter);
        androidx.recyclerview.widget.RecyclerView list = c.createRootView().findViewById(R.id.recycler_view);
        list.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(context, 2));
        list.setAdapter(albums);
        repository.AlbumsRepository albumsRepository = new repository.AlbumsRepository(context);
        presenter.onPermissionsGranted = () -> albums.setItems(albumsRepository.getAlbums());
        app.ui.theme.SheetSlideCallback result = new app.ui.theme.SheetSlideCallback(1, presenter,
                PermissionScreenPresenter.class, "onPermissionsResult", "onPermissionsResult(Ljava/util/List;)V", 0, 0, 1);
        app.permission.PermissionHandle request = ((BaseActivity) context).permissionRequestFactory()
                .createSet(permissions.Permissions.required());
        request.setCallback(result::invoke);
        request.request();
    }

    private static NavigationController navigationController(GalleryPickerComponent c) {
        NavigationController controller = c.screenNavigator;
        if (controller == null) {
            controller = SearchSource.create(c.getHostActivity());
            c.screenNavigator = controller;
        }
        return controller;
    }

    /**
     * The picker menu, as the album picker's: open the picker, take a photo with the camera
     * delegate, the selection count and limit, whether the camera is allowed, and the host's
     * context helper (cached in the component's imageLoader field).
     */
    private static ImageChooser imageChooser(GalleryPickerComponent c) {
        ImageChooser chooser = c.uploadScheduler;
        if (chooser != null) {
            return chooser;
        }
        ContextHelper contextHelper = c.imageLoader;
        if (contextHelper == null) {
            contextHelper = SearchSource.getContextHelper(c.getHostActivity());
            c.imageLoader = contextHelper;
        }
        PickerParams params = c.getGalleryParams();
        e0_2 toolbarHolder = c.getToolbarHolder();
        DelegatingAdapter opener = new DelegatingAdapter(toolbarHolder);
        SelectedImages selected = new HttpClient(c.getPermissionHelper(),
                new com.norlavia.android.alrevio.toast.Toaster(c.getActivityContext())).limitTo(params.maxSelected);
        chooser = new ImageChooser(((BaseActivity) c.getActivityContext()).obtainMenuHelper(),
                new TaskDispatcher(25, opener), new SafeAction(c.getPresenter(), 1),
                new TaskDispatcher(26, selected), params.maxSelected, params.allowCamera, contextHelper);
        c.uploadScheduler = chooser;
        return chooser;
    }
}
