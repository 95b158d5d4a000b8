/*
 * One Provider type serves five dependencies of the crop screen, chosen by the index given at
 * construction and dispatched in get(). Each branch checks a cache field on the owning
 * CropComponent, builds the object only if it is missing and stores it back, so repeated get()
 * calls return the same instance. Index 2 does most of the work: it wires the crop image view, its
 * three buttons, a progress dialog and error handling, and on first creation loads the source
 * image and applies its EXIF rotation.
 */
package app.crop;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import app.base.HostComponents;

import app.cache.QuestionFactory;

import app.camera.CameraActionClickListener;

import app.camera.CameraActionListener;

import app.core2.TypedDelegate;

import app.dictionary.ui.ActionClickListener2;

import app.sync.LearningToolbarWidget;

import app.training.screen.CropEventListener;

import com.theartofdev.edmodo.cropper.CropImageView;

import cropview.CropViewHolder;

import dialog.DialogState;

import dialogs.DialogCreator;

import media.ErrorCallback;

import exif.ExifReader;


import java.io.IOException;

import providers.Provider;

import navigation.NavigationController;

import app.sync3.PurchaseHolder;

import ru.mibevia.pdd.android.app.R;

import savedstate2.BooleanPreference;

import savedstate2.SavedStateRegistryImpl;

import search.SearchSource;

import xq.j;

public final class CropProvider implements Provider {
    /**
     * Selects the branch in get(): 0 toolbar, 1 source URI, 2 crop wiring, 3 navigation
     * controller, anything else the result URI.
     */
    public final int index;
    public final CropComponent owner;

    public CropProvider(CropComponent cropComponent, int id) {
        this.index = id;
        this.owner = cropComponent;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                CropComponent cropComponent = this.owner;
                LearningToolbarWidget learningToolbarWidget = cropComponent.toolbarPresenter;
                if (learningToolbarWidget == null) {
                    // Builds the toolbar widget from the toolbar inside the inflated crop layout,
                    // the same root view that index 2 wires.
                    View rootView = cropComponent.getRootView();
                    BaseActivity componentHost = cropComponent.host;
                    Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                    LearningToolbarWidget learningToolbarWidget2 = new LearningToolbarWidget(toolbar, componentHost);
                    cropComponent.toolbarPresenter = learningToolbarWidget2;
                    learningToolbarWidget = learningToolbarWidget2;
                }
                return learningToolbarWidget;
            case 1:
                return this.owner.getSourceImageUri();
            case 2:
                CropComponent cropComponent2 = this.owner;
                QuestionFactory questionFactory = cropComponent2.cropPresenter;
                if (questionFactory == null) {
                    Uri sourceImageUri = cropComponent2.getSourceImageUri();
                    Uri resultImageUri = cropComponent2.getResultImageUri();
                    View rootView2 = cropComponent2.getRootView();
                    // getCropScope returns the host activity, so this cast succeeds and gives a
                    // Context for the string lookup below.
                    Context context = (BaseActivity) cropComponent2.getCropScope();
                    DialogCreator dialogCreator = SearchSource.getDialogCreator(cropComponent2.getCropScope());
                    TypedDelegate delegate = cropComponent2.appComponent;
                    if (delegate == null) {
                        delegate = SearchSource.getTypedDelegate(cropComponent2.getCropScope());
                        cropComponent2.appComponent = delegate;
                    }
                    // Each part takes a SavedStateRegistryImpl from the scope under its own key:
                    // crop_progress_dialog here, crop_widget for the view holder and
                    // crop_controller for the first-run flag.
                    SavedStateRegistryImpl resultCaller = ((HostComponents) delegate.target).getResultCaller("crop_progress_dialog");
                    String string = context.getString(R.string.crop_progress_dialog);
                    DialogState dialogState = new DialogState(resultCaller, dialogCreator, new PurchaseHolder(context, 20, string));
                    // The delegate is re-checked before each use, but after the first lookup the
                    // cached appComponent is reused, so all three keys come from one
                    // TypedDelegate.
                    TypedDelegate delegate2 = cropComponent2.appComponent;
                    if (delegate2 == null) {
                        delegate2 = SearchSource.getTypedDelegate(cropComponent2.getCropScope());
                        cropComponent2.appComponent = delegate2;
                    }
                    // Collects the image view and the cancel, reset and save buttons from the root
                    // layout together with the dialog state; the listeners below attach to these
                    // views.
                    CropViewHolder cropViewHolder = new CropViewHolder((CropImageView) rootView2.findViewById(R.id.image), rootView2.findViewById(R.id.crop_cancel), rootView2.findViewById(R.id.crop_reset), rootView2.findViewById(R.id.crop_save), dialogState, ((HostComponents) delegate2.target).getResultCaller("crop_widget"));
                    // Fills the same cropController field that index 3 reads, so both branches
                    // return one NavigationController.
                    NavigationController navigationController = cropComponent2.cropController;
                    if (navigationController == null) {
                        navigationController = SearchSource.getNavigationController(cropComponent2.getCropScope());
                        cropComponent2.cropController = navigationController;
                    }
                    TypedDelegate delegate3 = cropComponent2.appComponent;
                    if (delegate3 == null) {
                        delegate3 = SearchSource.getTypedDelegate(cropComponent2.getCropScope());
                        cropComponent2.appComponent = delegate3;
                    }
                    ErrorCallback errorCallback = cropComponent2.exceptionListener;
                    j.e(sourceImageUri, "sourceImageUri");
                    j.e(resultImageUri, "resultImageUri");
                    j.e(errorCallback, "exceptionListener");
                    SavedStateRegistryImpl resultCaller2 = ((HostComponents) delegate3.target).getResultCaller("crop_controller");
                    QuestionFactory questionFactory2 = new QuestionFactory();
                    // First-run flag registered under the crop_controller key; value becomes true
                    // only when the read just after registration returns null, so a start with
                    // nothing stored yields true and a start with something stored yields false.
                    BooleanPreference booleanPreference = new BooleanPreference("is_first_time_created", (Boolean) null, 6);
                    resultCaller2.registerProvider(booleanPreference);
                    Object savedState = booleanPreference._savedState;
                    Object stored = booleanPreference.read(savedState);
                    int rotation = 0;
                    booleanPreference.value = stored == null;
                    CameraActionListener cameraActionListener = new CameraActionListener(navigationController, 1);
                    ((View) cropViewHolder.cancelView).setOnClickListener(cameraActionListener);
                    // Reset gets the source URI and navigation; save below gets the holder plus
                    // both URIs.
                    ActionClickListener2 actionClickListener2 = new ActionClickListener2(sourceImageUri, 20, navigationController);
                    ((View) cropViewHolder.resetView).setOnClickListener(actionClickListener2);
                    CameraActionClickListener cameraActionClickListener = new CameraActionClickListener(cropViewHolder, sourceImageUri, navigationController, resultImageUri);
                    ((View) cropViewHolder.saveView).setOnClickListener(cameraActionClickListener);
                    // The error listener is installed before the image is loaded so an IOException
                    // from the EXIF read below can be routed to it.
                    cropViewHolder.cropListener = new CropEventListener(sourceImageUri, cropViewHolder, navigationController, 21);
                    cropViewHolder.errorListener = new CropEventListener(errorCallback, cropViewHolder, navigationController, 22);
                    // Image loading and rotation run only when the flag reads true here, so a
                    // start with stored state skips reloading the source image.
                    if (((Boolean) booleanPreference.read(savedState)).booleanValue()) {
                        CropImageView cropImageView = (CropImageView) cropViewHolder.imageView;
                        // Loading is asynchronous; the rotation stored below is computed
                        // separately from a second stream opened on the same URI.
                        cropImageView.setImageUriAsync(sourceImageUri);
                        try {
                            ContentResolver contentResolver = cropImageView.getContext().getContentResolver();
                            ExifReader exifReader = new ExifReader(contentResolver.openInputStream(sourceImageUri));
                            BooleanPreference booleanPreference2 = (BooleanPreference) cropViewHolder.rotationState;
                            // map the EXIF orientation to a rotation in degrees
                            switch (exifReader.getOrientation()) {
                                // Values pair up as 3/4 to 180, 6/7 to 90 and 5/8 to 270, so a
                                // photo tagged 6 gets 90; 1, 2 and unrecognised values keep the
                                // initial 0, and mirrored codes get only a rotation, no flip.
                                case 3:
                                case 4:
                                    rotation = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotation = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotation = 90;
                                    break;
                            }
                            // On an IOException this line is skipped and rotationState keeps
                            // whatever it held before.
                            booleanPreference2.value = Integer.valueOf(rotation);
                        } catch (IOException e) {
                            // A stream that cannot be read is reported through the error listener
                            // set above rather than thrown, so get() still returns normally.
                            CropEventListener cropEventListener = (CropEventListener) cropViewHolder.errorListener;
                            if (cropEventListener != null) {
                                cropEventListener.onError(e);
                            }
                        }
                    }
                    // The returned QuestionFactory is a fresh, empty instance; the real effect is
                    // the view wiring above. It is cached only here, so if anything earlier
                    // throws, the next get() repeats the wiring.
                    cropComponent2.cropPresenter = questionFactory2;
                    return questionFactory2;
                }
                return questionFactory;
            case 3:
                CropComponent cropComponent3 = this.owner;
                // Shares the cropController cache with index 2.
                NavigationController navigationController2 = cropComponent3.cropController;
                if (navigationController2 == null) {
                    navigationController2 = SearchSource.getNavigationController(cropComponent3.getCropScope());
                    cropComponent3.cropController = navigationController2;
                }
                return navigationController2;
            default:
                // Index 4 and any unexpected index land here.
                return this.owner.getResultImageUri();
        }
    }
}
