/*
 * Drives a quiz result screen: it renders a cached result or posts a background search built from
 * the three stored answers, then shows either car-model or listing ("bull") results, or an error
 * view with retry. The screen state and whether a car was tapped live in registry-backed states,
 * so they outlive the controller. Search requests go through bgInteractor: onRequested marks
 * loading, onResult caches, persists and renders, and onError falls back to the last stored
 * result. Widget clicks route to result screens or the app market and record analytics. Leaving by
 * back may fire an NPS group event.
 */
package ru.mibevia.pdd.quiz.result.ui

import android.content.res.Resources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import resultmodel.QuizResult
import resultcontrol.AnalyticsController
import resultcontrol.RecommendCarsAnalyticsController
import resultcontrol.ResultCache
import resultcontrol.ResultRouter
import menu.MenuWidget
import menu.MenuWidgetFactory
import com.norlavia.android.alrevio.controller.back.BackButtonController
import com.norlavia.android.alrevio.interact.BgInteractor
import dromauto.DromAutoMarketRouter
import dromauto.DromAutoReferrerGenerator
import dromauto.ItemController
import resultview.BullsResultWidget
import resultview.CarsResultWidget
import resultview.LoadingWidget
import quizcommon.ErrorWidget
import quizcommon.ImageLoader
import quizcommon.QuizState
import quizcommon.StepStorage
import toolbar.ToolbarWidget2
import navigation.NavigationCallbacks
import state.BooleanState
import state.IntState
import state.StateRegistry
import location.UserLocationInteractor
import geo.Location
import loading.LoadError
import menuhost.MenuHost
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.quiz.result.data.model.BullQuizCar
import ru.mibevia.pdd.quiz.result.data.model.BullSearchParams
import ru.mibevia.pdd.quiz.result.data.model.BullsResult
import ru.mibevia.pdd.quiz.result.data.model.ModelResult
import ru.mibevia.pdd.quiz.result.data.model.ModelSearchParams
import ru.mibevia.pdd.quiz.result.data.model.QuizCar
import ru.mibevia.pdd.quiz.result.data.model.UserAnswer
import tracking.ErrorTracker
import nps.NpsResolver
import quizmode.QuizMode
import resultdata.LastResultStorage
import resultdata.QuizResultRepository
import resultdata.SearchRequest

/**
 * stateRegistry and lifecycle are used only during construction and are not kept as fields.
 */
class CarQuizResultController(
    private val userAnswersStorage: QuizState,
    private val dromAutoCarItemController: ItemController<QuizCar>,
    private val dromAutoBullItemController: ItemController<BullQuizCar>,
    private val carsResultWidget: CarsResultWidget,
    private val bullsResultWidget: BullsResultWidget,
    private val loadingWidget: LoadingWidget,
    private val errorWidget: ErrorWidget,
    private val toolbarWidget: ToolbarWidget2,
    private val menuHost: MenuHost,
    private val menuWidgetFactory: MenuWidgetFactory,
    private val backButtonController: BackButtonController,
    private val quizResultRepository: QuizResultRepository,
    private val resultCache: ResultCache,
    private val quizNavigator: NavigationCallbacks,
    private val resultRouter: ResultRouter,
    private val npsResolver: NpsResolver,
    private val npsShownCallback: () -> Unit,
    private val quizResultOpenedFrom: QuizMode,
    private val imageLoader: ImageLoader,
    private val bgInteractor: BgInteractor,
    private val dromInstalledProvider: () -> Boolean,
    private val dromAutoMarketRouter: DromAutoMarketRouter,
    private val dromAutoReferrerGenerator: DromAutoReferrerGenerator,
    private val userLocationInteractor: UserLocationInteractor,
    private val errorTracker: ErrorTracker,
    private val stepStorage: StepStorage,
    private val resources: Resources,
    stateRegistry: StateRegistry,
    private val analyticsController: AnalyticsController,
    private val recommendCarsAnalyticsController: RecommendCarsAnalyticsController,
    lifecycle: Lifecycle,
    private val lastResultStorage: LastResultStorage,
) : DefaultLifecycleObserver {
    // The two keys name the registry entries, and the SCREEN_STATE values are the only ones stored
    // under KEY_RESULT_SCREEN_STATE.
    private companion object {
        const val KEY_RESULT_SCREEN_STATE = "result_screen_state"
        const val KEY_DID_CLICK_ON_CAR = "result_did_click_car"

        const val SCREEN_STATE_DEFAULT = 0
        const val SCREEN_STATE_LOADING = 1
        const val SCREEN_STATE_ERROR = 2

        /**
         * Passed to loadingWidget.setState on every start and every retry, before results are
         * restored or requested.
         */
        const val LOADING_STATE_PROCESS = 3

        /**
         * Serves both as the key for npsResolver.isEnabled and as the event name sent by
         * resultRouter.sendEvent.
         */
        const val SEND_ANALYTICS_EVENT_KEY = "pdd_avtotest"
    }

    // Starts at LOADING, so with no saved value and no cached result the first onStart posts a
    // search.
    private val resultState = IntState(KEY_RESULT_SCREEN_STATE, SCREEN_STATE_LOADING, stateRegistry)
    private val carClickedState = BooleanState(KEY_DID_CLICK_ON_CAR, false, stateRegistry)
    // Read once at construction for analytics, while getStepIndex reads the storage anew on each
    // call.
    private val stepNumber: String = stepStorage.getStepIndex().toString()

    // Handlers and the result subscription are set up before the observer is added, because
    // addObserver can dispatch onStart at once if the lifecycle is already started.
    init {
        setupRenderers()
        bindNavigation()
        observeResults()
        lifecycle.addObserver(this)
    }

    // A cached result is rendered first and sets the state to DEFAULT, so the when below does
    // nothing. Without one, a saved ERROR only redraws the error view and a saved LOADING posts a
    // new search.
    override fun onStart(owner: LifecycleOwner) {
        if (!resultCache.hasCachedResult()) {
            resultCache.cacheResult(quizResultRepository.load())
        }
        loadingWidget.setState(LOADING_STATE_PROCESS)
        restoreResult()
        when (resultState.get()) {
            SCREEN_STATE_ERROR -> {
                showErrorState()
            }

            SCREEN_STATE_LOADING -> {
                requestSearch()
            }
        }
    }

    // A search cancelled here leaves the state at LOADING, so the next onStart posts it again.
    override fun onStop(owner: LifecycleOwner) {
        quizResultRepository.cancel()
    }

    private fun getStepIndex(): Int = stepStorage.getStepIndex()

    // Setting LOADING here is what makes an interrupted search repeat after the screen stops and
    // starts again.
    private fun onSearchStarted(request: SearchRequest) {
        resultState.set(SCREEN_STATE_LOADING)
    }

    // A null result shows the error and records an exception. Otherwise the analytics events
    // depend on the result type, then the result is cached, persisted and rendered, and the state
    // becomes DEFAULT, which isNpsEligible requires.
    private fun onResultLoaded(result: QuizResult?) {
        if (result == null) {
            showError()
            errorTracker.track(
                IllegalStateException(
                    "При получении результата теста пришёл пустой список",
                ),
            )
        } else {
            if (result is BullsResult) {
                analyticsController.trackBullsShown()
                recommendCarsAnalyticsController.trackBullsResultShown()
            } else {
                recommendCarsAnalyticsController.trackCarsResultShown()
                analyticsController.trackCarsShown()
            }
            resultCache.cacheResult(result)
            saveResult(result)
            renderResult(result)
            resultState.set(SCREEN_STATE_DEFAULT)
        }
    }

    // On a search error the last stored result is drawn through loadBullImages without changing
    // resultState; the error view appears only when nothing is stored.
    private fun onCachedResult(request: SearchRequest, error: LoadError) {
        val lastResult = lastResultStorage.getLastResult()
        if (lastResult != null) {
            loadBullImages(lastResult)
        } else {
            showError()
            analyticsController.trackCarsShown()
            recommendCarsAnalyticsController.trackNoResults()
        }
    }

    // NPS is offered only after a result was shown, no car or listing was tapped, and the resolver
    // enables the event key.
    private fun isNpsEligible(): Boolean {
        return resultState.get() == SCREEN_STATE_DEFAULT
                && !carClickedState.get()
                && npsResolver.isEnabled(SEND_ANALYTICS_EVENT_KEY)
    }

    // The toolbar arrow and the system back button both end in handleBack.
    private fun bindNavigation() {
        toolbarWidget.setOnBackClick { handleBack() }
        backButtonController.setBackHandler { onBackButton() }
        menuHost.createMenu(menuWidgetFactory).onMenuWidget { bindMenu(it) }
    }

    // Back and A/B group analytics are recorded only when the screen was opened in TEST mode;
    // navigation back happens in every mode.
    private fun handleBack() {
        if (quizResultOpenedFrom == QuizMode.TEST) {
            analyticsController.trackBackTapped(stepNumber)
            trackAbTestGroup()
        }
        quizNavigator.goBack()
    }

    // Always returns true after navigating back.
    private fun onBackButton(): Boolean {
        handleBack()
        return true
    }

    // The menu action resets the quiz to step 0 and hides any error view before opening the menu.
    private fun bindMenu(menu: MenuWidget) {
        menu.setOnAction {
            analyticsController.trackMenuTapped()
            stepStorage.goToStep(0)
            errorWidget.hide()
            quizNavigator.openMenu()
        }
        menu.setTitle(R.string.quiz_result_menu_title)
    }

    // Cached search params are passed as they are, so they can be of either search type.
    private fun openBullCar(car: BullQuizCar) {
        resultRouter.openBull(car.bullId)
        analyticsController.trackBullClick(
            utmCampaignRes = R.string.quiz_result_open_in_app,
            car = car,
            params = resultCache.getSearchParams(),
        )
        recommendCarsAnalyticsController.trackOpenedCar()
    }

    // The cast yields null when the cached params are not ModelSearchParams, and the click is
    // still tracked.
    private fun openCar(car: QuizCar) {
        resultRouter.openCarSearch(car.searchParams)
        analyticsController.trackCarClick(
            utmCampaignRes = R.string.quiz_result_open_in_app,
            params = resultCache.getSearchParams() as? ModelSearchParams,
        )
        recommendCarsAnalyticsController.trackOpenedCar()
    }

    // Search taps open the listing search when dromInstalledProvider reports true; otherwise they
    // open the market with a generated referrer. Each branch tracks a different campaign string.
    private fun setupRenderers() {
        bullsResultWidget.setOnSearchClick {
            if (dromInstalledProvider()) {
                resultRouter.openBullSearch(resultCache.getSearchParams() as? BullSearchParams)
                analyticsController.trackSearchTapped(
                    utmCampaignRes = R.string.quiz_result_open_in_app,
                    params = resultCache.getSearchParams(),
                )
                recommendCarsAnalyticsController.trackBullSearchTapped()
            } else {
                dromAutoMarketRouter.openMarket(
                    referrer = dromAutoReferrerGenerator.generate(
                        utmCampaign = readUtmCampaign(),
                    ),
                )
                analyticsController.trackSearchTapped(
                    utmCampaignRes = R.string.quiz_result_open_in_market,
                    params = resultCache.getSearchParams(),
                )
                recommendCarsAnalyticsController.trackCarSearchTapped()
            }
        }

        dromAutoCarItemController.setOnClick {
            markCarClicked()
            openCar(it)
        }
        // The provider marks a click, which blocks the NPS event, records analytics and then
        // returns the campaign string as its last expression.
        dromAutoCarItemController.setTitleProvider {
            markCarClicked()
            analyticsController.trackCarClick(
                utmCampaignRes = R.string.quiz_result_open_in_market,
                params = it.searchParams,
            )
            recommendCarsAnalyticsController.trackCarTapped()
            readUtmCampaign()
        }

        dromAutoBullItemController.setOnClick {
            markCarClicked()
            openBullCar(it)
        }
        // Same as the car provider, except that the tracked params come from the cache and not
        // from the tapped item.
        dromAutoBullItemController.setTitleProvider {
            markCarClicked()
            analyticsController.trackBullClick(
                utmCampaignRes = R.string.quiz_result_open_in_market,
                car = it,
                params = resultCache.getSearchParams(),
            )
            recommendCarsAnalyticsController.trackCarTapped()
            readUtmCampaign()
        }

        // Clearing the cache keeps a later onStart from restoring the old result, and cancelling
        // first stops any pending request before the new one is posted.
        errorWidget.setOnRetry {
            resultCache.clear()
            quizResultRepository.cancel()
            loadingWidget.setState(LOADING_STATE_PROCESS)
            requestSearch()
        }
    }

    // onResult ignores the request and passes only the result on, while onError receives both the
    // request and the LoadError.
    private fun observeResults() {
        bgInteractor.forClass(SearchRequest::class.java)
            .onRequested(this::onSearchStarted)
            .onResult { request, result -> onResultLoaded(result) }
            .onError(this::onCachedResult)
            .subscribe()
    }

    // The default location is read on each call, and the three stored answers become make, model
    // and family ids.
    private fun requestSearch(location: Location = userLocationInteractor.get()) {
        bgInteractor.post(
            SearchRequest(
                repository = quizResultRepository,
                stepNumber = getStepIndex(),
                makeId = userAnswersStorage.getFirstUserAnswer(),
                modelId = userAnswersStorage.getSecondUserAnswer(),
                familyId = userAnswersStorage.getThirdUserAnswer(),
                location = location,
            ),
        )
    }

    private fun markCarClicked() {
        carClickedState.set(true)
    }

    // The answers are always saved, and a listing result is saved as the last result only when it
    // holds at least one car.
    private fun saveResult(result: QuizResult) {
        lastResultStorage.saveUserAnswer(
            userAnswer = UserAnswer(
                stepIndex = stepStorage.getStepIndex(),
                firstAnswerId = userAnswersStorage.getFirstUserAnswer(),
                secondAnswerId = userAnswersStorage.getSecondUserAnswer(),
                thirdAnswerId = userAnswersStorage.getThirdUserAnswer(),
            ),
        )
        when (result) {
            is BullsResult -> {
                if (result.cars.isNotEmpty()) {
                    lastResultStorage.saveBullsResult(result)
                    lastResultStorage.saveUserAnswer(
                        userAnswer = UserAnswer(
                            stepIndex = stepStorage.getStepIndex(),
                            firstAnswerId = userAnswersStorage.getFirstUserAnswer(),
                            secondAnswerId = userAnswersStorage.getSecondUserAnswer(),
                            thirdAnswerId = userAnswersStorage.getThirdUserAnswer(),
                        ),
                    )
                }
            }

            else -> Unit
        }
    }

    // Setting ERROR makes the next onStart redraw the error view instead of searching again.
    private fun showError() {
        showErrorState()
        resultState.set(SCREEN_STATE_ERROR)
    }

    // Images start loading with failure tracking only, and the content is rendered at once without
    // waiting for them. The remainder is clamped at zero: totalCount 25 with 10 cars gives 15, and
    // totalCount 3 with 5 cars gives 0.
    private fun loadBullImages(result: BullsResult) {
        val carsPhotos = result.cars.map { it.photoUrl }
        imageLoader.loadImages(
            imageUrls = carsPhotos,
            failureCallback = { e ->
                errorTracker.track(
                    e ?: IllegalStateException(
                        "Ошибка при скачивании картинок: ${carsPhotos.toString()}",
                    ),
                )
            },
        )
        bullsResultWidget.renderContent { updater ->
            renderCars(updater, result.cars)
            renderMore(updater, maxOf(result.totalCount - result.cars.size, 0))
        }
    }

    // Thumbnails reach the widget only on success. On failure the error view is shown and the
    // given exception, or one listing the URLs, is tracked, while resultState is left as it is.
    private fun loadCarImages(cars: Iterable<QuizCar>) {
        val carsPhoto = cars.map { it.thumbnailUrl }
        imageLoader.loadImages(
            imageUrls = carsPhoto,
            successCallback = { carsResultWidget.showCarImages(cars) },
            failureCallback = { e ->
                showErrorState()
                errorTracker.track(
                    e ?: IllegalStateException(
                        "Ошибка при скачивании картинок: ${carsPhoto.toString()}",
                    ),
                )
            },
        )
    }

    // Changes only the views and analytics and leaves resultState as it is, so onStart can redraw
    // a saved error.
    private fun showErrorState() {
        loadingWidget.hide()
        errorWidget.showMessage(R.string.quiz_result_error_message)
        analyticsController.trackError(stepNumber)
    }

    private fun readUtmCampaign(): String = resources.getString(R.string.drom_auto_utm_campaign)

    // The event fires only when a cached result carries a non-null abTestGroup and isNpsEligible
    // holds. npsShownCallback runs before the group is sent.
    private fun trackAbTestGroup() {
        resultCache.getCachedResult()
            ?.abTestGroup
            ?.takeIf { isNpsEligible() }
            ?.let { group ->
                npsShownCallback.invoke()
                resultRouter.sendEvent(
                    SEND_ANALYTICS_EVENT_KEY,
                    mapOf("group" to group),
                )
            }
    }

    // Only ModelResult and BullsResult are drawn, and any other result type renders nothing.
    private fun renderResult(result: QuizResult) {
        when (result) {
            is ModelResult -> loadCarImages(result.cars)
            is BullsResult -> loadBullImages(result)
        }
    }

    // Does nothing when the cache is empty, so resultState keeps its saved value.
    private fun restoreResult() {
        resultCache.getCachedResult()?.also { result ->
            renderResult(result)
            resultState.set(SCREEN_STATE_DEFAULT)
        }
    }
}
