package quiz.result.ui

import ads.AdsController
import analytics.event.AnalyticsEvent
import android.content.res.Resources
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
import com.facebook.imagepipeline.core.DefaultExecutorSupplier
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
import quizcore.QuizStepProvider
import quizcore.QuizVariantType
import quizstate.QuizStateSender
import repository.QuizResultRepository
import request.QuizResultRequest
import resultview.ResultView
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.quiz.result.data.model.QuizResult
import app.quiz2.QuizStore
import screen.ScreenHost
import sending.QuizStateSender2
import session.UserSession
import state.StateRegistry
import statebuilder.StatePropertyBuilder
import subscriptions.ResultSubscription
import taskactions.SimpleTask
import taskdispatch.TaskDispatcher
import recycler.ListAdapterHost as TaskHost
import async.AsyncTaskChain
import taskscope.TaskScope
import tracking.GeneralAnalyticsTracker

class QuizResultPresenter(
    private val quizPhotoSource: QuizPhotoSource,
    quizStateSender: QuizStateSender,
    private val photoLoadHolder: AsyncTaskChain,
    private val networkHolder: AsyncTaskChain,
    private val photoViewHolder: PhotoViewHolder,
    resultView: ResultView,
    taskChain: AsyncTaskChain,
    taskScope: TaskScope,
    eventSource: EventSource,
    private val quizResultRepository: QuizResultRepository,
    private val resultStore: QuizStore,
    private val resultNavigator: QuestionNavigator,
    private val screenHost: ScreenHost,
    private val featureFlags: FeatureFlags,
    private val imageLoader: ImageLoader,
    private val quizStateSender2: QuizStateSender2,
    private val pageTracker: GeneralAnalyticsTracker,
    private val appConfig: AppConfig,
    private val userSession: UserSession,
    private val profileHolder: ProfileHolder,
    private val adsController: AdsController,
    private val stepProvider: QuizStepProvider,
    private val resources: Resources,
    stateRegistry: StateRegistry,
    private val analyticsParams: AnalyticsParams,
    private val navigationBridge: AppNavigationBridge,
    private val lifecycleRegistry: Lifecycle,
    private val variantType: QuizVariantType,
    private val screenMetrics: ScreenMetrics,
    private val npsRegistry: NpsRegistry
) : DefaultLifecycleObserver {
    private val currentStep =
        stepProvider.getCurrentStep().toString()
    var screenState: Int by run {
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
            registryWrapper.value as StateRegistry,
            SCREEN_STATE_LOADING
        ).build()
        TypedWrapper(26, property)
    }

    init {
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
                params = analyticsParams.baseParams + mapOf(analyticsParams.stepParamName to currentStep)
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
        val step = stepProvider.getCurrentStep()
        val requestParams = quizPhotoSource.requestParams()
        val photoSize = getPhotoSize()
        quizStateSender2.send(QuizResultRequest(step, photoSize, requestParams, quizResultRepository, profileData))
    }

    // подбор размера фото по доступной ширине экрана
    private fun getPhotoSize(): String {
        // Usable width is the screen width minus both side margins. The loop returns the first
        // listed width whose value plus 10% exceeds it, so up to 10% upscaling is accepted. For
        // example, a 960 entry is chosen for any available width below 1056.
        val availableWidth =
            screenMetrics.resources.displayMetrics.widthPixels - screenMetrics.sideMargin * 2

        for (width in PhotoWidths.widths) {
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
                params = analyticsParams.baseParams + mapOf(analyticsParams.stepParamName to currentStep)
            )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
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
            result.cars.map { it.photoUrl }

        val onLoaded = ResultCallback(this, 8, result)
        val onFailed = PhotosCallback(this, 0, imageList)
        val subscriber = ImagesPrefetchSubscriber(imageList.size, onLoaded, onFailed)

        val imagePipeline = Fresco.getImagePipeline()
        val backgroundExecutor = DefaultExecutorSupplier(
            imagePipeline.config.poolFactory.flexByteArrayPoolMaxNumThreads
        ).forBackgroundTasks()

        for (url in imageList) {
            imagePipeline.prefetchToBitmapCache(ImageRequest.fromUri(url), null)
                .subscribe(subscriber, backgroundExecutor)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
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
    }
}
