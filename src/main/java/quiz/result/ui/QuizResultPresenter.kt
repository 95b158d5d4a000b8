package quiz.result.ui

import ads.AdsController
import analytics.event.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import quiz3.DispatchTask as ResultCallback
import quiz.result.ui.QuizResultAction2 as PhotosCallback
import routes.RouteFunction as ChainStep
import dispatch.ComposedHandler as ChainTask
import clicks.ViewClickListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException
import com.google.android.material.snackbar.Snackbar
import config.AppConfig
import app.core2.TypedWrapper
import f6.AnalyticsTracker as EventSource
import features.FeatureFlags
import app.mistakes.TaskRunner as PresenterHandler
import insets.SnackbarInsetsListener
import metrics.ScreenMetrics
import navigation.AppNavigationBridge
import nps.NpsRegistry
import app.search3.WidgetBinder as PresenterObserver
import photoview.PhotoViewHolder
import profile.ProfileHolder
import profile.model.Profile as ProfileData
import quiz.navigation.QuestionNavigator
import quizcore.ImageLoader
import quizcore.ImagesPrefetchSubscriber
import quizcore.QuizPhotoSource
import quizcore.QuizVariantType
import quizstate.QuizStateSender
import repository.QuizResultRepository
import request.QuizResultRequest
import resultview.ResultView
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.quiz.result.data.model.QuizResult
import app.quiz2.QuizStore
import app.screen.ScreenHost
import sending.QuizStateSender2
import session.UserSession
import state.StateRegistry
import delegate.StatePropertyBuilder
import subscriptions.ResultSubscription
import taskactions.SimpleTask
import taskdispatch.TaskDispatcher
import recycler.ListAdapterHost as TaskHost
import async.AsyncTaskChain
import taskscope.TaskScope
import tracking.GeneralAnalyticsTracker
import controllers.ScreenController
import deeplinks.DeeplinkOpener
import errors.ErrorReporter
import formatting.ResourceFormatter
import handlers.RouteHandler
import holder.ViewHost
import interactor.QuizInteractor
import listeners.CarOpenListener
import loaders.LifecycleLoader
import loading.LoadError
import location.LocationBinder
import menus.ResultMenu
import messages.MessageView
import navigator.AppNavigator
import popups.Popup
import quizdata.QuizConfig
import quizdata.QuizResultState
import quizdata.QuizSource
import quizdata.QuizStepState
import quizrequest.ResultRequest
import recommendations.RecommendationAnalytics
import repository.QuizRepository
import resultview.ResultListView
import store.ValueStore
import toolbars.ToolbarView
import logging.Logger

/**
 * The quiz result presenter. One class with two roles, each filled by its own constructor:
 * - the car-photo role (first constructor): preloads the photos of the result's cars, shows the
 *   photo-load error snackbar, sends the result request and the NPS survey on abort;
 * - the recommended-cars role (second constructor, the one QuizResultFragment builds): loads the
 *   result for the quiz source through [loader], shows it in the result list and keeps the screen
 *   state (0 result, 1 loading, 2 error) in [resultState]; QuizResultListener, QuizResultAction and
 *   QuizCarClickHandler read its fields.
 */
class QuizResultPresenter : DefaultLifecycleObserver {
    // ---- car-photo role ----
    private lateinit var quizPhotoSource: QuizPhotoSource
    private lateinit var photoLoadHolder: AsyncTaskChain
    private lateinit var networkHolder: AsyncTaskChain
    private lateinit var photoViewHolder: PhotoViewHolder
    private lateinit var quizResultRepository: QuizResultRepository
    private lateinit var resultStore: QuizStore
    private lateinit var resultNavigator: QuestionNavigator
    private lateinit var screenHost: ScreenHost
    private lateinit var imageLoader: ImageLoader
    private lateinit var quizStateSender2: QuizStateSender2
    private lateinit var pageTracker: GeneralAnalyticsTracker
    private lateinit var appConfig: AppConfig
    private lateinit var userSession: UserSession
    private lateinit var profileHolder: ProfileHolder
    private lateinit var adsController: AdsController
    private lateinit var stepProvider: QuizStepState
    private lateinit var analyticsParams: AnalyticsParams
    private lateinit var navigationBridge: AppNavigationBridge
    private lateinit var variantType: QuizVariantType
    private lateinit var screenMetrics: ScreenMetrics
    private lateinit var npsRegistry: NpsRegistry
    private lateinit var currentStep: String
    private lateinit var screenStateProperty: TypedWrapper

    /** The chain the photo role's tasks run on (DispatchTask case 8 reads it). */
    lateinit var taskChain: AsyncTaskChain

    /** The screen lifecycle (QuizResultAction2 case 0 checks it is at least RESUMED). */
    lateinit var lifecycleRegistry: Lifecycle

    // ---- both roles ----
    private lateinit var resources: Resources
    private lateinit var featureFlags: FeatureFlags

    // ---- recommended-cars role (read by QuizResultListener, QuizResultAction, QuizCarClickHandler) ----
    lateinit var resultState: QuizResultState
    lateinit var resultView: ResultListView
    lateinit var viewHost: ViewHost
    lateinit var listScroller: ViewHost
    lateinit var messageView: MessageView
    lateinit var toolbarView: ToolbarView
    lateinit var menuHost: ViewHost
    lateinit var resultMenu: ResultMenu
    lateinit var screenController: ScreenController
    lateinit var preferenceStore: ValueStore
    lateinit var savedResult: SavedQuizResult
    lateinit var interactor: QuizInteractor
    lateinit var deeplinkOpener: DeeplinkOpener
    lateinit var quizRepository: QuizRepository
    lateinit var quizConfig: QuizConfig
    lateinit var loader: LifecycleLoader
    lateinit var appNavigator: AppNavigator
    lateinit var routeHandler: RouteHandler
    lateinit var carOpenListener: CarOpenListener
    lateinit var locationBinder: LocationBinder
    lateinit var errorReporter: ErrorReporter
    lateinit var stepState: QuizStepState
    lateinit var stateRegistry: StateRegistry
    lateinit var analytics: QuizResultAnalytics
    lateinit var recommendationAnalytics: RecommendationAnalytics
    lateinit var cameFrom: QuizSource
    lateinit var formatter: ResourceFormatter

    /** True when the Drom app is installed (then "more cars" opens its deeplink, else the market page). */
    lateinit var dromAppAvailable: () -> Boolean

    /** Starts the market page; the screen's activity. */
    lateinit var router: Activity

    /** Builds the view intent of a link (the market page). */
    @JvmField
    val intentFactory = LinkIntentFactory()

    /** The items last put into the result list; cleared before a reload. */
    @JvmField
    val itemsTracker = ItemsTracker()

    constructor(
        quizPhotoSource: QuizPhotoSource,
        quizStateSender: QuizStateSender,
        photoLoadHolder: AsyncTaskChain,
        networkHolder: AsyncTaskChain,
        photoViewHolder: PhotoViewHolder,
        resultView: ResultView,
        taskChain: AsyncTaskChain,
        taskScope: TaskScope,
        eventSource: EventSource,
        quizResultRepository: QuizResultRepository,
        resultStore: QuizStore,
        resultNavigator: QuestionNavigator,
        screenHost: ScreenHost,
        featureFlags: FeatureFlags,
        imageLoader: ImageLoader,
        quizStateSender2: QuizStateSender2,
        pageTracker: GeneralAnalyticsTracker,
        appConfig: AppConfig,
        userSession: UserSession,
        profileHolder: ProfileHolder,
        adsController: AdsController,
        stepProvider: QuizStepState,
        resources: Resources,
        stateRegistry: StateRegistry,
        analyticsParams: AnalyticsParams,
        navigationBridge: AppNavigationBridge,
        lifecycleRegistry: Lifecycle,
        variantType: QuizVariantType,
        screenMetrics: ScreenMetrics,
        npsRegistry: NpsRegistry
    ) {
        this.quizPhotoSource = quizPhotoSource
        this.photoLoadHolder = photoLoadHolder
        this.networkHolder = networkHolder
        this.photoViewHolder = photoViewHolder
        this.taskChain = taskChain
        this.quizResultRepository = quizResultRepository
        this.resultStore = resultStore
        this.resultNavigator = resultNavigator
        this.screenHost = screenHost
        this.featureFlags = featureFlags
        this.imageLoader = imageLoader
        this.quizStateSender2 = quizStateSender2
        this.pageTracker = pageTracker
        this.appConfig = appConfig
        this.userSession = userSession
        this.profileHolder = profileHolder
        this.adsController = adsController
        this.stepProvider = stepProvider
        this.resources = resources
        this.stateRegistry = stateRegistry
        this.analyticsParams = analyticsParams
        this.navigationBridge = navigationBridge
        this.lifecycleRegistry = lifecycleRegistry
        this.variantType = variantType
        this.screenMetrics = screenMetrics
        this.npsRegistry = npsRegistry
        this.currentStep = stepProvider.getStep().toString()
        this.screenStateProperty = run {
            val registryWrapper = TypedWrapper(27, stateRegistry)
            // Delegates of list type must use listStateProperty. For Int this check is false and never
            // throws.
            if (Int::class == ArrayList::class) {
                throw MisusingDelegateBuilderException(
                    "Property(result_screen_state) Error: for ArrayList delegates use listStateProperty instead."
                )
            }
            // Kept in stateRegistry under "result_screen_state". It starts as SCREEN_STATE_LOADING
            // when nothing is stored.
            val property = StatePropertyBuilder(
                Int::class,
                "result_screen_state",
                registryWrapper.value as savedstate2.SavedStateRegistry,
                SCREEN_STATE_LOADING
            ).build()
            TypedWrapper(26, property)
        }

        photoLoadHolder.callback = PresenterCallback(this, 1)
        quizStateSender.onLoaded = PresenterAction(this, 0)
        quizStateSender.onFailed = PresenterAction(this, 1)
        photoViewHolder.retryCallback = PresenterCallback(this, 2)

        resultView.setListener(QuizResultListener(this))
        eventSource.register(PresenterHandler(19, this))
        taskChain.bind(taskScope).observe(PresenterObserver(13, this))

        val subscription = ResultSubscription(quizStateSender2, QuizResultRequest::class.java)
        subscription.onStart = QuizResultListener(this)
        subscription.onSuccess = QuizResultListener(this)
        subscription.onFailure = QuizResultListener(this)
        subscription.subscribe()

        // Registered last because addObserver can dispatch onResume at once if the lifecycle is
        // already resumed. onResume sends the request, so every callback and subscription must
        // already be wired.
        lifecycleRegistry.addObserver(this@QuizResultPresenter)
    }

    /** The recommended-cars role, as QuizResultFragment builds it (arguments in its order). */
    constructor(
        resultState: QuizResultState,
        resultView: ResultListView,
        viewHost: ViewHost,
        listScroller: ViewHost,
        messageView: MessageView,
        toolbarView: ToolbarView,
        menuHost: ViewHost,
        resultMenu: ResultMenu,
        screenController: ScreenController,
        preferenceStore: ValueStore,
        savedResult: SavedQuizResult,
        interactor: QuizInteractor,
        deeplinkOpener: DeeplinkOpener,
        quizRepository: QuizRepository,
        quizConfig: QuizConfig,
        loader: LifecycleLoader,
        appNavigator: AppNavigator,
        routeHandler: RouteHandler,
        carOpenListener: CarOpenListener,
        locationBinder: LocationBinder,
        errorReporter: ErrorReporter,
        stepState: QuizStepState,
        resources: Resources,
        stateRegistry: StateRegistry,
        analytics: QuizResultAnalytics,
        recommendationAnalytics: RecommendationAnalytics,
        lifecycle: Lifecycle,
        cameFrom: QuizSource,
        formatter: ResourceFormatter,
        featureFlags: FeatureFlags
    ) {
        this.resultState = resultState
        this.resultView = resultView
        this.viewHost = viewHost
        this.listScroller = listScroller
        this.messageView = messageView
        this.toolbarView = toolbarView
        this.menuHost = menuHost
        this.resultMenu = resultMenu
        this.screenController = screenController
        this.preferenceStore = preferenceStore
        this.savedResult = savedResult
        this.interactor = interactor
        this.deeplinkOpener = deeplinkOpener
        this.quizRepository = quizRepository
        this.quizConfig = quizConfig
        this.loader = loader
        this.appNavigator = appNavigator
        this.routeHandler = routeHandler
        this.carOpenListener = carOpenListener
        this.locationBinder = locationBinder
        this.errorReporter = errorReporter
        this.stepState = stepState
        this.resources = resources
        this.stateRegistry = stateRegistry
        this.analytics = analytics
        this.recommendationAnalytics = recommendationAnalytics
        this.lifecycleRegistry = lifecycle
        this.cameFrom = cameFrom
        this.formatter = formatter
        this.featureFlags = featureFlags
        this.router = interactor.activity
        val packageManager = resultView.context.packageManager
        this.dromAppAvailable = {
            try {
                packageManager.getPackageInfo(DROM_PACKAGE, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        // A tapped car opens in the Drom app when it is installed, else its market page (the handler
        // returns that link, the list opens it).
        resultView.carClickHandler = { car -> QuizCarClickHandler(this, if (dromAppAvailable()) 0 else 1).invoke(car) }
        resultView.moreCarsAction = QuizResultAction(this, 1)
        // The observer is added last: a view lifecycle that is already started calls onStart at
        // once, and onStart loads or restores the result.
        lifecycle.addObserver(this)
    }

    private val isPhotoRole: Boolean
        get() = this::quizPhotoSource.isInitialized

    var screenState: Int
        get() = screenStateProperty.getValue(this, ::screenState) as Int
        set(value) {
            screenStateProperty.setValue(this, ::screenState, value)
        }

    // ---- recommended-cars role ----

    override fun onStart(owner: LifecycleOwner) {
        if (isPhotoRole) {
            return
        }
        // A saved result is shown again without loading; an earlier failed load shows the error
        // again; otherwise (first start, or a load cut off by a stop) the result is loaded.
        val saved = savedResult.getResult()
        if (saved != null) {
            showResult(saved)
            showState(STATE_RESULT)
        } else if (resultState.getState() == STATE_ERROR) {
            showState(STATE_ERROR)
        } else {
            loadResult()
        }
    }

    /**
     * Loads the result for the quiz source, the step reached and the answers given on the loader; the
     * listener gets start, result, failure.
     */
    fun loadResult() {
        val request = ResultRequest(cameFrom, interactor.progress.getCurrentStep2(), interactor.savedAnswers)
        val listener = QuizResultListener(this)
        listener.onLoadStarted(request)
        val mainHandler = Handler(Looper.getMainLooper())
        loader.load(Runnable {
            val outcome: Any? = try {
                quizRepository.load(request)
            } catch (e: Exception) {
                e
            }
            mainHandler.post {
                // Results arriving after the view is gone are dropped as cancelled.
                if (!loader.isActive()) {
                    listener.onLoadCancelled()
                } else if (outcome is Exception) {
                    listener.onLoadFailed(request, LoadError(outcome))
                } else {
                    listener.onLoadSucceeded(request, outcome)
                }
            }
        })
    }

    /** A cancelled load leaves the screen in the loading state, so the next start loads again. */
    fun onLoadCancelled() {
        resultState.setState(STATE_LOADING)
    }

    /** Screen state 0 (result), 1 (loading) or 2 (error): kept in [resultState]; 2 shows the error message. */
    fun showState(state: Int) {
        resultState.setState(state)
        val current = messageView.current as Popup?
        if (current != null) {
            current.dismiss(3)
        }
        messageView.current = null
        if (state == STATE_ERROR) {
            messageView.show(resources.getText(R.string.quiz_result_error_message))
        }
    }

    /** Empties the result list. */
    fun clearItems() {
        itemsTracker.lastItems = null
        resultView.clear()
    }

    /** Puts the result's cars into the result list: header, one row per car, the "more cars" button. */
    fun showResult(result: QuizResult) {
        val items = ArrayList<Any?>()
        items.add(result)
        items.addAll(result.cars)
        val moreCarsButton = result.getMoreCarsButton()
        if (moreCarsButton != null) {
            items.add(moreCarsButton)
        }
        itemsTracker.lastItems = items
        resultView.showItems(items)
    }

    /** The market page of the Drom app, with the quiz's UTM campaign as install referrer. */
    fun marketLink(): String {
        val campaign = resources.getString(R.string.quiz_drom_auto_utm_campaign)
        return "market://details?id=$DROM_PACKAGE&referrer=" + Uri.encode("utm_source=pdd&utm_campaign=$campaign")
    }

    /** Builds the view intent of a link. */
    class LinkIntentFactory {
        fun create(link: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    }

    /** The items last shown in the result list. */
    class ItemsTracker {
        @JvmField
        var lastItems: List<Any?>? = null
    }

    // ---- car-photo role ----

    /** Logs the photo role's handled errors (QuizResultAction2 case 0: a failed photo prefetch). */
    @JvmField
    val errorLogger: Logger = Logger.instance

    /** Sets the photo role's screen state (DispatchTask case 8: all photos cached -> SCREEN_STATE_COMPLETED). */
    fun setState(state: Int) {
        screenState = state
    }

    /** A photo prefetch failed while the screen is resumed: the load-error state and its snackbar. */
    fun onImagesLoadFinished() {
        screenState = SCREEN_STATE_LOAD_ERROR
        showPhotoLoadError()
    }

    /** Back (TaskRunner case 19, registered on the back dispatcher): abort analytics, NPS, close. */
    fun close() {
        reportStep()
    }

    fun getUtmCampaign(): String {
        val utmCampaign = resources.getString(R.string.quiz_drom_auto_utm_campaign)

        return when (variantType) {
            QuizVariantType.BIG -> utmCampaign
            // The ticket variant appends a suffix, so "x" becomes "x_ticket".
            QuizVariantType.TICKET -> "${utmCampaign}_ticket"
        }
    }

    fun reportStep() {
        analyticsParams.tracker.track(
            AnalyticsEvent(
                R.string.quiz_category,
                R.string.quiz_abort_action,
                null,
                analyticsParams.baseParams + mapOf(analyticsParams.stepParamName to currentStep),
                null,
                null,
                0
            )
        )
        // The NPS survey is requested only when the flag is on and a result was reached. The
        // screen closes in every case.
        if ((screenState == SCREEN_STATE_RESULT_SHOWN || screenState == SCREEN_STATE_COMPLETED) &&
            featureFlags.isNpsEnabled()
        ) {
            npsRegistry.requestSurvey("pdd_avtotest")
        }

        resultNavigator.close()
    }

    fun sendImageRequest() {
        val profileData = profileHolder.store.current as ProfileData
        val step = stepProvider.getStep()
        val requestParams = quizPhotoSource.requestParams()
        val photoSize = getPhotoSize()
        quizStateSender2.send(QuizResultRequest(step, photoSize, requestParams, quizResultRepository, profileData))
    }

    // подбор размера фото по доступной ширине экрана
    private fun getPhotoSize(): String {
        // Usable width is the screen width minus both side margins. The loop returns the first
        // listed width (ImageWidths.breakpoints) whose value plus 10% exceeds it, so up to 10% upscaling is accepted. For
        // example, the 600 entry is chosen for any available width from 528 up to 659.
        val availableWidth =
            screenMetrics.resources.displayMetrics.widthPixels - screenMetrics.sideMargin * 2

        for (width in ImageWidths.breakpoints) {
            if (availableWidth < width * 1.1f) {
                return width.toString()
            }
        }
        // Reached when no listed width is large enough, or when the list is empty.
        return "original"
    }

    fun showPhotoLoadError() {
        ((networkHolder.host as TaskHost).dispatcher as TaskDispatcher).execute(SimpleTask(18))
        ViewCompat.setOnApplyWindowInsetsListener(photoViewHolder.view as View, SnackbarInsetsListener())

        val snackbar = Snackbar.make(
            photoViewHolder.view as View,
            R.string.quiz_failed_to_load_photo,
            Snackbar.LENGTH_INDEFINITE
        )
        // The retry action goes to photoViewHolder, which also keeps this snackbar.
        snackbar.setAction(R.string.quiz_retry_photo_loading, ViewClickListener(7, photoViewHolder))

        val snackbarView = snackbar.view
        // This cast requires the snackbar view to have FrameLayout.LayoutParams. Only the side
        // margins are replaced, and top and bottom are kept.
        val layoutParams = snackbarView.layoutParams as FrameLayout.LayoutParams
        val sideOffset = snackbar.context.resources.getDimensionPixelSize(R.dimen.quiz_snackbar_side_offset)
        layoutParams.setMargins(
            sideOffset,
            (snackbarView.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
            sideOffset,
            (snackbarView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        )
        snackbarView.layoutParams = layoutParams
        snackbar.show()
        photoViewHolder.snackbar = snackbar

        analyticsParams.tracker.track(
            AnalyticsEvent(
                R.string.quiz_category,
                R.string.quiz_error_action,
                null,
                analyticsParams.baseParams + mapOf(analyticsParams.stepParamName to currentStep),
                null,
                null,
                0
            )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!isPhotoRole) {
            return
        }
        // Falls back to the repository only when the store is empty. onPause clears the repository
        // copy, while the store keeps its own.
        if (resultStore.result == null) {
            resultStore.result = quizResultRepository.result as QuizResult?
        }
        val result = resultStore.result as QuizResult?
        if (result != null) {
            // COMPLETED is never moved back to RESULT_SHOWN.
            if (screenState != SCREEN_STATE_COMPLETED) {
                screenState = SCREEN_STATE_RESULT_SHOWN
            }
            loadPhotos(result)
        }
        // The network chain step runs on every resume until the screen is completed.
        if (screenState != SCREEN_STATE_COMPLETED) {
            val chainStep = ChainStep(28, networkHolder)
            ((networkHolder.host as TaskHost).dispatcher as TaskDispatcher)
                .execute(ChainTask(networkHolder, 17, chainStep))
        }

        // Loading re-sends the image request, and a load error shows the snackbar again on each
        // resume. The other states need no action.
        when (screenState) {
            SCREEN_STATE_LOADING -> sendImageRequest()
            SCREEN_STATE_LOAD_ERROR -> showPhotoLoadError()
        }
    }

    // предзагрузка фото автомобилей в кэш изображений
    private fun loadPhotos(result: QuizResult) {
        // One prefetch runs per car. The subscriber receives the count so it can tell when all of
        // them have finished.
        val imageList =
            result.cars.map { it.thumbnailUrl }

        val onLoaded = ResultCallback(this, 8, result)
        val onFailed = PhotosCallback(this, 0, imageList)
        val subscriber = ImagesPrefetchSubscriber(imageList.size, onLoaded, onFailed)

        val imagePipeline = Fresco.getImagePipeline()
        val backgroundExecutor = imagePipeline.config.executorSupplier.forBackgroundTasks()

        for (url in imageList) {
            imagePipeline.prefetchToBitmapCache(ImageRequest.fromUri(url), null)
                .subscribe(subscriber, backgroundExecutor)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (!isPhotoRole) {
            return
        }
        quizResultRepository.result = null
    }

    /**
     * These ints are what gets stored in the state registry, so renumbering them changes the
     * meaning of saved states.
     */
    companion object {
        private const val SCREEN_STATE_RESULT_SHOWN = 0
        private const val SCREEN_STATE_LOADING = 1
        private const val SCREEN_STATE_LOAD_ERROR = 2
        private const val SCREEN_STATE_COMPLETED = 3

        // Recommended-cars role: the states QuizResultListener / QuizResultAction pass to showState.
        private const val STATE_RESULT = 0
        private const val STATE_LOADING = 1
        private const val STATE_ERROR = 2

        private const val DROM_PACKAGE = "ru.norlavia.dromfilter"
    }
}
