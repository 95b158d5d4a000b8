/*
 * Builds the whole feedback screen inside onCreate from scope-provided services. It wires an image
 * picker from three activity-result sources, a camera delegate and an image-source chooser dialog,
 * then adds a list view, toolbar, quit and sending dialogs, and a sender that runs through
 * AppServices with the feedback source's client. All of these meet in a FeedbackController, which
 * is given the subscription holder. The inflated view is attached only after the wiring. A
 * screen-open callback is triggered depending on a flag kept in the state registry.
 */
package ru.mibevia.pdd.android.app.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.norlavia.android.feedback.model.FeedbackConfiguration;

import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;
import app.base.BaseActivity;
import app.core.ProxyHolder;
import photo.CameraPhotoDelegate;
import decoration.DecorationSpec;
import dialog.DialogShownStateProperty;
import dialog.DialogState;
import app.dispatch3.DispatchingCallback;
import app.analytics6.ErrorTrackerFactory;
import errors.ErrorTracker;
import app.feedback.FeedbackController;
import app.camera.ui.FeedbackScreen;
import feedback2.FeedbackForm;
import app.feedback2.FeedbackToolbarController;
import app.interop.HttpClient;
import photopicker.ImagePickerPresenter;
import intents.CameraIntentFactory;
import app.network4.NetworkConfig;
import photo.PhotoComponent;
import app.context.wrapper.ContextualWrapper;
import app.sync3.PurchaseHolder;
import app.tasks.AppServices;
import app.delegates2.ScopeRegistry;
import app.presenter.ScreenOpenObserver;
import app.shared.SlotHolder;
import app.support.ServiceHolder;
import app.sync.SharedTaskHolder;
import app.dispatch2.SwitchHolder;
import app.core2.TypedWrapper;

import ru.mibevia.pdd.android.app.R;

public final class FeedbackActivity extends BaseActivity {

  public static final int defaultIndex = 0;

  /**
   * All five dependencies are looked up in the constructor, so the registry and app scope must be
   * populated before the activity is created.
   */
  public final NetworkConfig feedbackService;
  /** The feedback scope: its deviceInfoStore builds the feedback form (device, push token, user). */
  public final app.dependencies.AppDependencies photoStorage;
  public final ErrorTrackerFactory configurationProvider;
  public final AppDependencies analyticsSource;
  public final PhotoComponent scopeProvider;

  public FeedbackActivity() {
    this.feedbackService = (NetworkConfig) ScopeRegistry.get(NetworkConfig.class);
    this.photoStorage = (app.dependencies.AppDependencies) ScopeRegistry.get(app.dependencies.AppDependencies.class);
    this.configurationProvider = (ErrorTrackerFactory) ScopeRegistry.get(ErrorTrackerFactory.class);

    this.analyticsSource = io.sentry.config.ConfigValue.appXScope.getAnalyticsDependencies();
    this.scopeProvider = io.sentry.config.ConfigValue.appXScope.getPhotoComponent();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalyticsContainerDelegate analytics = analyticsSource.getAnalyticsComponent();

    // The configuration's imageMax later caps the picker and its shouldAllowHideQuestionHint goes
    // to the feedback screen.
    FeedbackConfiguration config = new FeedbackConfiguration((FeedbackForm) photoStorage.deviceInfoStore.invoke(), 0);

    SharedTaskHolder subscription = new SharedTaskHolder(this, analytics);
    HttpClient feedbackSource = feedbackService.repositories.getFeedbackSource();
    ContextualWrapper photoFileProvider = scopeProvider.getPhotoFileProvider();
    DispatchingCallback closeCallback = new DispatchingCallback(16, this);

    // Inflated with no parent and attached only at the end of onCreate, which is why views are
    // looked up on contentView rather than on the activity.
    View contentView = LayoutInflater.from(this).inflate(R.layout.fdbk_activity_feedback, null);

    ProxyHolder imageSourceHolder = new ProxyHolder(28, this);
    SwitchHolder xChooser = new SwitchHolder(dialogRegistry(), imageSourceHolder);
    // When the flag stored under "image_source_select_dialog" in the state registry is set, the
    // chooser is shown again right after it is created.
    if (new DialogShownStateProperty("image_source_select_dialog", xChooser, stateRegistry()).shown) {
      xChooser.show();
    }

    TypedWrapper multimedia = new TypedWrapper(
            countingActivityRequestFactory());
    // The camera delegate keeps its state in the state registry and asks for permissions through
    // the permission factory before using the photo file provider.
    CameraPhotoDelegate photoPicker = new CameraPhotoDelegate(
        stateRegistry(),
        permissionRequestFactory(),
        multimedia,
        photoFileProvider,
        new CameraIntentFactory(this, '\0')
    );

    DecorationSpec xChooserStateHolder = new DecorationSpec(
        this
    );

    // The three image sources the picker presenter takes (sources.*: each an activity-result
    // chooser registered by the counting request factory; the presenter sets their targets):
    // several images by their gallery URLs, the device gallery (its camera-intent factory tells
    // whether a camera app is present), and the system document picker.
    sources.CacheSource cameraListener = new sources.CacheSource(
        countingActivityRequestFactory().g(), xChooserStateHolder, new CameraIntentFactory(this, '\0')
    );

    sources.DocumentSource galleryListener = new sources.DocumentSource(countingActivityRequestFactory().g(), null);

    // The presenter takes the gallery-URL source first, then the cache and document sources, and
    // is capped at config.imageMax images.
    ImagePickerPresenter multiSelector = new ImagePickerPresenter(
        new sources.GalleryUrlSource(countingActivityRequestFactory().g(), null),
            cameraListener,
            galleryListener,
            photoPicker,
            getResultCaller("multiselect_with_camera_image"),
        config.imageMax,
            xChooser
    );

    // The picker presenter reaches the controller only through this object, wrapped together with
    // the back navigator.
    app.dispatch2.Analytics bottomSheetCoordinator = new app.dispatch2.Analytics(
        backNavigator(),
        new DecorationSpec(
            multiSelector
        ),
        countingActivityRequestFactory()
    );
    FeedbackScreen view = new FeedbackScreen(
        contentView.findViewById(R.id.list),
        new HttpClient(this),
        config,
        getResultCaller("feedback_widget"),
        config.shouldAllowHideQuestionHint
    );

    Toolbar toolbar = contentView.findViewById(R.id.toolbar);
    // A hard-coded literal is used as the title rather than a string resource.
    toolbar.setTitle("Обратная связь");

    FeedbackToolbarController toolbarController = new FeedbackToolbarController(
        toolbar,
        this
    );

    obtainMenuHelper().setMenu(toolbarController);

    // The quit confirmation and the sending dialog each keep their state under their own
    // result-caller key in the shared dialog registry.
    SlotHolder confirmQuitDialogFlow = new SlotHolder(
        this,
        getResultCaller("confirm_quit_dialog_widget"),
        dialogRegistry()
    );

    DialogState retainedDialogFlow = new DialogState(
        getResultCaller("retained_dialog_widget"),
        dialogRegistry(),
        new PurchaseHolder(this, 20,
                           getString(R.string.fdbk_dialog_sending))
    );

    ServiceHolder sendTaskRunner = new ServiceHolder(AppServices.getInstance(), d);
    // Sending runs through the AppServices task runner with the feedback HTTP client; the
    // ProxyHolder carries the close callback built earlier.
    SwitchHolder feedbackSender = new SwitchHolder(sendTaskRunner, feedbackSource, new ErrorTracker(),
        new ProxyHolder(this, closeCallback));
    // The controller is not kept in a local or field; only its sharedTaskHolder is set after
    // construction.
    new FeedbackController(feedbackSender, toaster(), bottomSheetCoordinator, view, toolbarController,
        confirmQuitDialogFlow, retainedDialogFlow, getResultCaller("feedback_controller"), config,
        new HttpClient(this), analyticsTracker()).sharedTaskHolder = subscription;

    setContentView(contentView);

    ScreenOpenObserver listener = new ScreenOpenObserver(stateRegistry(), d);
    DispatchingCallback screenOpenCallback = new DispatchingCallback(17, analytics);

    // Runs the callback right away unless the observer's stored flag is already set
    if (!(Boolean) listener.shouldCallListener.getValue(listener, ScreenOpenObserver.delegateProperties[0])) {
      screenOpenCallback.openFromResume();
    }
    // The callback is attached to the observer whether or not it was just run.
    listener.listener = screenOpenCallback;
  }
}
