/*
 * Screen controller for the paid themes list, which ties billing, background tasks and widget
 * callbacks into one refresh chain. Restoring purchases queries the store and sends a
 * RestorePurchasesTask through pingPongInteractor. A successful ThemesResult then goes to
 * launchPurchase, which fetches prices and runs a PurchaseTask, and its success starts a
 * LoadThemesTask. That task's result either shows the list with prices and an optional bundle
 * offer, or opens the theme just bought. The purchase flag lives in stateRegistry, and
 * pendingSkuId is bought only on a fresh start, not after state restore.
 */
package ru.mibevia.pdd.paid.themes.ui.list

import paidcontent.ContentCacheStorage
import paidcontent.LoadThemesTask
import calribex.presenter.CalroToImagesRepository
import paidcontent.DorneNoRepository
import paidcontent.PurchaseTask
import paidcontent.ThemesResult
import pingpong.PingPongInteractor
import restore.RestorePurchasesTask
import com.norlavia.android.alrevio.interact.BgInteractor
import app.calroto.CalriBex as Theme
import themes.ThemeHelper
import campaign.CampaignType
import campaign.PaidThemeSkuStorage
import dorneno.AnalyticsController
import dorneno.ThemeEntry
import dorneno.ThemeItem
import dorneno.CalriBexRouter as ThemeRouter
import dorneno.ThemeState
import app.route.OutRoute
import ru.mibevia.pdd.billing.data.model.Purchase
import ru.mibevia.pdd.billing.data.model.SkuDetails
import ru.mibevia.pdd.billing.interact.GooglePlayBillingInteractor
import discount.DiscountNotificationScheduler
import discount.NotificationDataStorage
import routing.ActivityRouter
import nps.NpsResolver
import app.sync.SharedTaskHolder as SolvingRepository
import state.StateRegistry
import toolbar.ToolbarWidget
import java.math.RoundingMode
import java.text.NumberFormat
import androidx.lifecycle.DefaultLifecycleObserver as c_2
import androidx.lifecycle.Lifecycle as h_2
import androidx.lifecycle.LifecycleOwner as n_2

@Suppress("TooManyFunctions", "LongParameterList")
class DorneNoListController(
    private val toolbarWidget: ToolbarWidget,
    private val lifecycle: h_2,
    private val billingInteractor: GooglePlayBillingInteractor,
    private val themesListWidget: ThemesListWidget,
    private val pingPongInteractor: PingPongInteractor,
    private val dorneNoRepository: DorneNoRepository,
    private val calroToImagesRepository: CalroToImagesRepository,
    private val dorneNoSolvingRepository: SolvingRepository,
    private val calriBexSkuStorage: PaidThemeSkuStorage,
    private val contentCacheStorage: ContentCacheStorage,
    private val bgInteractor: BgInteractor,
    private val calriBexRouter: ThemeRouter,
    private val analyticsController: AnalyticsController,
    private val outRoute: OutRoute,
    private val activityRouter: ActivityRouter,
    private val campaignType: CampaignType,
    private val discountNotificationScheduler: DiscountNotificationScheduler,
    private val notificationDataStorage: NotificationDataStorage,
    private val stateRegistry: StateRegistry,
    private val pendingSkuId: String?,
    private val npsResolver: NpsResolver,
    shouldApplyDiscount: Boolean,
) : ThemesListPresenter, c_2 {

    /**
     * Uses the default locale's separators and rounds half-down to at most two decimals, so whole
     * prices show no fraction.
     */
    private val priceFormat = NumberFormat.getInstance().apply {
        roundingMode = RoundingMode.HALF_DOWN
        minimumFractionDigits = 0
        maximumFractionDigits = 2
    }

    /**
     * propertyName is null, so the flag is stored in stateRegistry under this property's own name
     * and reads false until first set.
     */
    private var hasAtLeastOnePurchase: Boolean by PurchaseFlagDelegateProvider<Boolean, Boolean>(
        propertyName = null,
        stateRegistry = stateRegistry,
        defaultValue = false
    )

    /**
     * The order matters: the progress bar shows before any callback can switch content, and
     * observers exist before addObserver can trigger onCreate and its checkPurchases.
     */
    init {
        themesListWidget.showProgress()
        bindWidgetCallbacks()
        initBillingObservers()
        initTasks(lifecycle)
        lifecycle.addObserver(this)
        analyticsController.onScreenShown()
        // The discount reminder is only scheduled when the caller asks and the user has not
        // disabled it (see checkDiscountNotification).
        if (shouldApplyDiscount) {
            checkDiscountNotification()
        }
    }

    private fun initBillingObservers() {
        // On connection success, purchases are checked; pendingSkuId is bought only when state was
        // not restored, so a recreated screen does not reopen the billing flow.
        billingInteractor.createConnectionObserver(true)
            .setConnectingListener { themesListWidget.showProgress() }
            .setSuccessListener {
                checkPurchases()
                if (pendingSkuId != null && !stateRegistry.isRestored()) {
                    purchaseSku(pendingSkuId)
                }
            }
            .observeLifecycle(lifecycle)

        billingInteractor.createPurchaseObserver()
            .setSuccessCallback { purchases ->
                if (purchases.isNotEmpty() && purchases.size <= 1) {
                    val purchase = purchases.first()
                    if (purchase.productIds.isNotEmpty() && purchase.productIds.size <= 1) {
                        // isPurchased compares purchaseState with a literal. A match cancels the
                        // discount reminder, sets the flag, and restores with the bought ID so the
                        // chain ends by opening that theme.
                        if (isPurchased(purchase)) {
                            val purchasedProductId = purchase.productIds.first()
                            resetPurchaseState()
                            analyticsController.onPurchaseCompleted(purchasedProductId)
                            hasAtLeastOnePurchase = true
                            restorePurchases(skuForThemeIfApplicable = purchasedProductId)
                        } else {
                            themesListWidget.showError()
                        }
                    } else {
                        themesListWidget.showError()
                    }
                } else {
                    themesListWidget.showError()
                }
            }
            .setErrorCallback(PurchaseErrorHandler(this))
            .observeLifecycle(lifecycle)

        billingInteractor.createUpdateObserver()
            .setSuccessCallback { commandFailure ->
                if (commandFailure.outcome.isFatal) {
                    analyticsController.onBillingFailed()
                    themesListWidget.showError()
                }
            }
            .observeLifecycle(lifecycle)
    }

    /**
     * After a purchase the discount reminder is cancelled and turned off, so
     * checkDiscountNotification will not schedule it again.
     */
    private fun resetPurchaseState() {
        discountNotificationScheduler.cancel()
        notificationDataStorage.setDiscountDisabled(true)
    }

    @Suppress("NestedBlockDepth")
    private fun checkPurchases() {
        val cachedThemesResult = contentCacheStorage.getThemesResult()
        val themes = (cachedThemesResult as? ThemesResult.Success)?.themes
        val shouldSkip = shouldSkipPurchase(themes)

        // When the cached-content path does not apply, a ready billing client triggers a full
        // restore; otherwise the load is reported as failed.
        if (cachedThemesResult is ThemesResult.Cached && themes != null && !shouldSkip) {
            launchPurchase(themes)
        } else if (billingInteractor.isBillingReady()) {
            restorePurchases()
        } else {
            analyticsController.onThemesLoadFailed()
            themesListWidget.showError()
        }
    }

    private fun isPurchased(purchase: Purchase): Boolean {
        return (purchase.purchaseState == 1)
    }

    /**
     * Micros are divided by one million as a Float, e.g. 149_990_000 becomes 149.99 and is shown
     * with the ruble sign.
     */
    private fun formatPrice(priceMicros: Long): String {
        return priceFormat.format(priceMicros / 1000000f) + " ₽"
    }

    /**
     * Returns true, meaning skip, when there are no themes, none has a SKU, or the first SKU found
     * is not among the campaign items for campaignType.
     */
    private fun shouldSkipPurchase(themes: List<Theme>?): Boolean {
        if (themes.isNullOrEmpty()) return true
        val productId = themes.firstOrNull { theme -> theme.skuId != null }?.skuId ?: return true

        val skuIds = calriBexSkuStorage.getCampaignItems()[campaignType]?.map { campaignItem ->
            campaignItem.skuId
        }.orEmpty()

        return !skuIds.contains(productId)
    }

    /**
     * Fallback for a failed restore: both Cached and Stale results give their themes, and any
     * other result gives null.
     */
    private fun getCachedThemes(): List<Theme>? {
        return when (val result = contentCacheStorage.getThemesResult()) {
            is ThemesResult.Cached -> result.themes
            is ThemesResult.Stale -> result.themes
            else -> null
        }
    }

    private fun initTasks(lifecycle: h_2) {
        bindPingPong(lifecycle)
        bindSolvedTasks()
        bindThemeTasks()
    }

    private fun bindWidgetCallbacks() {
        // Navigating away may first open the NPS survey, then closes the screen.
        toolbarWidget.setOnNavigationClickListener {
            sendNpsEvent()
            calriBexRouter.close()
        }
        themesListWidget.setOnThemeClickListener { theme, allThemes ->
            if (ThemeHelper.isFree(theme)) {
                analyticsController.onThemeClicked(theme.title)
            } else {
                analyticsController.onThemeClicked(theme.skuId)
            }
            npsResolver.onThemeOpened()
            openTheme(theme, allThemes)
        }
        themesListWidget.setOnBuyClickListener { productId, title ->
            analyticsController.onThemeClicked(title)
            purchaseSku(productId)
        }
        themesListWidget.setOnRestoreClickListener {
            analyticsController.onRestoreClicked()
            restorePurchases()
        }
        themesListWidget.setOnBackClickListener {
            navigateBack()
        }
    }

    private fun checkDiscountNotification() {
        if (!notificationDataStorage.isDiscountDisabled()) {
            discountNotificationScheduler.schedule()
        }
    }

    /**
     * Success with ThemesResult.Success continues to the price query, carrying the SKU of the
     * theme to open. On an error, cached themes still let the list be built, and the error screen
     * appears only when none exist.
     */
    private fun bindPingPong(lifecycle: h_2) {
        pingPongInteractor.observe(
            RestorePurchasesTask::class.java,
            null,
            ThemesResult::class.java
        )
            .setLoadingCallback { themesListWidget.showProgress() }
            .setSuccessCallback { task, themesResult ->
                if (themesResult is ThemesResult.Success) {
                    launchPurchase(themesResult.themes, task.skuForThemeIfApplicable)
                } else {
                    analyticsController.onThemesLoadFailed()
                    themesListWidget.showError()
                }
            }
            .setErrorCallback { _, _ ->
                getCachedThemes()?.let { themes ->
                    launchPurchase(themes)
                } ?: run {
                    analyticsController.onThemesLoadFailed()
                    themesListWidget.showError()
                }
            }
            .observe(lifecycle)
    }

    /**
     * PurchaseTask's own output is ignored; its themes, target SKU and prices go on unchanged into
     * LoadThemesTask.
     */
    private fun bindSolvedTasks() {
        bgInteractor.observe(PurchaseTask::class.java)
            .onStart { themesListWidget.showProgress() }
            .onSuccess { task, _ -> runLoadThemesTask(task.themes, task.skuForTheme, task.skuDetails) }
            .onError { _, _ ->
                analyticsController.onContentLoadFailed()
                themesListWidget.showError()
            }
            .subscribe()
    }

    private fun bindThemeTasks() {
        bgInteractor.observe(LoadThemesTask::class.java)
            .onSuccess { task, result -> bindThemeTasksResult(task, result) }
            .onError { task, _ ->
                showThemes(task.themes.map(::toThemeItem), task.skuDetails)
            }
            .subscribe()
    }

    private fun bindThemeTasksResult(
        task: LoadThemesTask,
        result: List<ThemeEntry>?
    ) {
        val items = result ?: task.themes.map(::toThemeItem)
        // The flag is recomputed from the loaded states, so it also becomes true for purchases
        // found by restore.
        hasAtLeastOnePurchase = items.any { ThemeHelper.isPurchased(it.theme) }
        val skuForTheme = task.skuForTheme

        if (skuForTheme == null) {
            showThemes(items, task.skuDetails)
            return
        }
        // A non-null skuForTheme means a purchase just finished. Finding its theme opens it,
        // through openTheme, which buys it again if still locked. Otherwise the list is shown.
        val targetTheme = items.firstOrNull { it.theme.skuId == skuForTheme }?.theme

        if (targetTheme?.skuId != null) {
            openTheme(targetTheme, task.themes)
        } else {
            showThemes(items, task.skuDetails)
        }
    }

    private fun runLoadThemesTask(
        themes: List<Theme>,
        skuForTheme: String?,
        prices: List<SkuDetails>
    ) {
        bgInteractor.execute(
            LoadThemesTask(
                themes = themes,
                dorneNoSolvingRepository = dorneNoSolvingRepository,
                skuForTheme = skuForTheme,
                skuDetails = prices
            )
        )
    }

    private fun launchPurchase(themes: List<Theme>, skuForTheme: String? = null) {
        // Prices are fetched before the task runs because PurchaseTask and later the list need
        // them.
        billingInteractor.queryProductDetails { prices: List<SkuDetails> ->
            bgInteractor.execute(
                PurchaseTask(
                    themes = themes,
                    calroToImagesRepository = calroToImagesRepository,
                    skuForTheme = skuForTheme,
                    skuDetails = prices
                )
            )
        }
    }

    private fun restorePurchases(skuForThemeIfApplicable: String? = null) {
        // Passing skuForThemeIfApplicable through the task is what lets bindThemeTasksResult open
        // the bought theme later.
        billingInteractor.queryPurchases { purchases: List<Purchase> ->
            pingPongInteractor.send(
                RestorePurchasesTask(
                    dorneNoRepository = dorneNoRepository,
                    purchases = purchases,
                    skuForThemeIfApplicable = skuForThemeIfApplicable,
                )
            )
        }
    }

    private fun buildThemeItems(
        items: List<ThemeEntry>,
        prices: List<SkuDetails>
    ): List<ThemeItem> {
        return items.map { themeEntry ->
            val price = prices.firstOrNull { it.productId == themeEntry.theme.skuId }?.priceAmountMicros
            ThemeItem(
                theme = themeEntry.theme,
                price = price?.let { formatPrice(it) },
                state = themeEntry.state,
            )
        }
    }

    /**
     * True when fewer than two themes are purchased or unlocked, e.g. one purchased theme of ten
     * still gives true and shows the bundle offer.
     */
    private fun hasFewDorneNo(items: List<ThemeEntry>): Boolean {
        return items.count { ThemeHelper.isPurchased(it.theme) || ThemeHelper.isUnlocked(it.theme) } < 2
    }

    private fun showPriceSummary(
        items: List<ThemeEntry>,
        prices: List<SkuDetails>
    ) {
        // Question count covers only for-sale themes, filtered by CalriBexFilter.
        val totalQuestions = items.asSequence()
            .filter(CalriBexFilter)
            .sumBy { it.theme.questionsCount }

        // The full price sums only SKUs listed in the cached paid IDs, e.g. 100_000_000 plus
        // 150_000_000 micros gives "250 ₽" against the bundle's own price.
        val totalPrice = sumPriceMicros(prices)

        val summarySkuDetails = prices.firstOrNull { details ->
            details.productId == calriBexSkuStorage.getBundleSkuId(
                campaignType
            )
        } ?: return
        themesListWidget.showBundleOffer(
            productId = summarySkuDetails.productId,
            title = summarySkuDetails.title,
            questionsCount = totalQuestions,
            price = formatPrice(totalPrice),
            discountPrice = formatPrice(summarySkuDetails.priceAmountMicros)
        )
    }

    private fun showThemes(
        themes: List<ThemeEntry>,
        prices: List<SkuDetails>
    ) {
        analyticsController.onThemesShown()
        themesListWidget.showThemes(buildThemeItems(themes, prices))
        if (hasFewDorneNo(themes)) {
            showPriceSummary(themes, prices)
        }
        // Content is revealed only after the list and optional offer are set, replacing the
        // progress or error state.
        themesListWidget.showContent()
    }

    /**
     * Only the flow is started here; its outcome arrives in the purchase observer set up in
     * initBillingObservers.
     */
    private fun purchaseSku(productId: String) {
        billingInteractor.getProductDetails(productId) { skuDetails ->
            billingInteractor.launchBillingFlow(skuDetails)
        }
    }

    private fun navigateBack() {
        analyticsController.onBackClicked()
        outRoute.open(activityRouter)
    }

    private fun toThemeItem(theme: Theme): ThemeEntry {
        return ThemeEntry(theme, ThemeState.Default)
    }

    private fun openTheme(
        theme: Theme,
        allThemes: List<Theme>
    ) {
        // A locked theme without a SKU can be neither bought nor opened, so the click does
        // nothing.
        if (ThemeHelper.isLocked(theme)) {
            val skuForTheme = theme.skuId ?: return
            purchaseSku(skuForTheme)
        } else {
            calriBexRouter.openTheme(theme, allThemes, campaignType)
        }
    }

    /**
     * If billing is not ready yet, the connection observer's success listener runs checkPurchases
     * instead.
     */
    override fun onCreate(owner: n_2) {
        if (billingInteractor.isBillingReady()) {
            checkPurchases()
        }
    }

    private fun sendNpsEvent() {
        if (npsResolver.shouldAskNps()) {
            // The purchase flag is sent as the string "true" or "false".
            calriBexRouter.openNps(
                "pdd_paid_content",
                hasAtLeastOnePurchase.toString()
            )
            npsResolver.onNpsAsked()
        }
    }

    private fun sumPriceMicros(list: List<SkuDetails>): Long {
        // Prices whose product ID is not in the cached paid list are left out of the sum.
        val productIdList = contentCacheStorage.getPaidProductIds()
        return list.filter { productIdList.contains(it.productId) }.sumOf { it.priceAmountMicros }
    }
}
