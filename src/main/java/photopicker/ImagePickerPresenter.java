/*
 * Coordinates image picking from three sources and a camera delegate, routing outcomes back
 * through LoadCallback instances that close the dialog and notify listeners. The constructor wires
 * each source's pick, target and result callbacks to LoadCallback kinds 0, 1 and 2. It wires the
 * camera delegate's success and error callbacks to kinds 3 and 4, and subscribes to the view
 * model's event source. The number of images to select lives in a saved-state property that
 * PickImageAction reads through delegatedProperties[0]. fileListener and resultListener start null
 * and are read only when callbacks fire.
 */
package photopicker;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import java.util.ArrayList;

import app.search3.WidgetBinder;
import cache.ImageSize;
import app.menu.ImageChooser;
import network.response.BaseController;
import app.core2.TypedDelegate;
import app.dispatch2.SwitchHolder;
import events.EventSource;
import exam.ExamCallback;
import app.feedback.FeedbackPresenterListener;
import kotlin.jvm.internal.Intrinsics;
import photo.CameraPhotoDelegate;
import savedstate2.SavedStateRegistryImpl;
import savedstate.StateProperty;
import sources.CacheSource;
import sources.DocumentSource;
import sources.GalleryUrlSource;
import delegate.StatePropertyBuilder;
import app.tasks3.TaskRunner;

public final class ImagePickerPresenter {
    /**
     * A 2048 by 2048 limit shared by every instance; each presenter copies it into
     * maxImageSizeInCache.
     */
    public static final ImageSize maxImageSize;
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public final GalleryUrlSource galleryUrlSource;
    public final CacheSource cacheSource;
    public final DocumentSource documentSource;
    public final CameraPhotoDelegate loader;
    public final ImageSize maxImageSizeInCache;
    public final SwitchHolder viewModel;
    public FeedbackPresenterListener fileListener;
    public final boolean hasCameraApp;
    public final TypedDelegate imageAmountToSelectState;
    public TaskRunner resultListener;

    public ImagePickerPresenter(GalleryUrlSource galleryUrlSource, CacheSource cacheSource, DocumentSource documentSource, CameraPhotoDelegate cameraPhotoDelegate, SavedStateRegistryImpl savedStateRegistryImpl, int imageAmountToSelect, SwitchHolder viewModel) {
        Intrinsics.checkNotNullParameter(maxImageSize, "maxImageSizeInCache");
        this.galleryUrlSource = galleryUrlSource;
        this.cacheSource = cacheSource;
        this.documentSource = documentSource;
        this.loader = cameraPhotoDelegate;
        this.maxImageSizeInCache = maxImageSize;
        this.viewModel = viewModel;
        boolean hasApp = false;
        // hasCameraApp is fixed at construction. It is true only when the cache source's intent
        // factory can build an intent for one image, and PickImageAction then chooses that source
        // over the document picker.
        if (cacheSource.intentFactory.createIntent(1) != null) {
            hasApp = true;
        }
        this.hasCameraApp = hasApp;
        Integer initialAmount = imageAmountToSelect;
        if (xq.u_2.a(Integer.class).equals(xq.u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(imageAmountToSelect) Error: for ArrayList delegates use listStateProperty instead.");
        }
        // The amount is registered with the saved-state registry under the name
        // imageAmountToSelect. It is read later through imageAmountToSelectState rather than kept
        // in a plain field.
        StateProperty property = new StatePropertyBuilder(xq.u_2.a(Integer.class), "imageAmountToSelect", savedStateRegistryImpl, initialAmount).build();
        this.imageAmountToSelectState = new TypedDelegate(26, property);
        // The same wiring is applied to each of the three sources, so results from any of them
        // reach the same listeners.
        for (BaseController baseController : new BaseController[]{galleryUrlSource, cacheSource, documentSource}) {
            LoadCallback callback = new LoadCallback(this, 0);
            baseController.getClass();
            io.sentry.instrumentation.file.d_2 pickCallback = new io.sentry.instrumentation.file.d_2(baseController, 9, callback);
            ImageChooser imageChooser = (ImageChooser) baseController.attachment;
            imageChooser.pickCallback = pickCallback;
            LoadCallback targetCallback = new LoadCallback(this, 1);
            baseController.target = targetCallback;
            LoadCallback resultCallback = new LoadCallback(this, 2);
            imageChooser.resultCallback = new ExamCallback(12, resultCallback);
        }
        CameraPhotoDelegate photoDelegate = this.loader;
        LoadCallback photoCallback = new LoadCallback(this, 3);
        photoDelegate.callback = photoCallback;
        LoadCallback photoErrorCallback = new LoadCallback(this, 4);
        photoDelegate.errorCallback = photoErrorCallback;
        ((EventSource) this.viewModel.tertiary).subscribe(new WidgetBinder(2, this));
    }

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.MutablePropertyReference1Impl propertyReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(ImagePickerPresenter.class, "imageAmountToSelect", "getImageAmountToSelect()I", 0);
        properties[0] = propertyReference;
        delegatedProperties = properties;
        maxImageSize = new ImageSize(2048, 2048, 5);
    }
}
