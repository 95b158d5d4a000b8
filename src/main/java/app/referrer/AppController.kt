/*
 * Serves several separate roles, and the constructor used decides which one: profile city sync,
 * routing to paper screens, an image-picker counter button, a jsoup cleaning visitor, an install
 * referrer client and a queued IPC client. Every constructor fills the same generic slots owner,
 * secondary, dependency and state. Each method casts these slots back to the types its own role
 * put there. The install referrer methods read state as a connection status: 1 while connecting, 2
 * when connected, 3 once closed and 0 after a failure.
 */
package app.referrer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.RemoteException
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsPriority
import app.analytics5.Analytic
import app.binder.ReferrerService
import app.binder.ReferrerServiceProxy
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import app.connection.ReferrerServiceConnection
import app.dictionary.ui.ActionClickListener2
import app.dispatch2.Analytics
import app.dispatch2.SwitchHolder
import app.holder.ComponentHolder
import navigation.NavigationController
import app.paperflow.PaperRouter
import app.sync3.PurchaseHolder
import app.queue.ConnectivityChecker
import profile.model.Profile
import app.ratedialog.RateAppDialog
import app.recommendations.Router
import app.screen.ScreenUtils
import app.search.SearchListener as SearchActions
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import kotlinx.coroutines.flow.Flow
import app.support.ServiceHolder
import com.google.android.gms.tasks.Task as ConsentTaskResult
import com.facebook.imagepipeline.nativecode.b_2
import io.sentry.internal.debugmeta.c_2
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import launcher.ActivityLauncher
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.safety.Safelist
import org.jsoup.select.NodeVisitor
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.android.app.papers.PapersActivity
import ru.mibevia.pdd.android.app.questions.sub.mistakes.correction.ui.MistakesCorrectionActivity
import ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity
import garnedor.SavedArguments
import survey.network.NpsSyncCoroutine

class AppController : SearchActions, Router, ProfileSyncer, InstallReferrerListener, NodeVisitor {

    @JvmField
    var owner: Any? = null

    /**
     * Its meaning depends on the role: activity type, picker kind, city id, paper or article id,
     * flow mode, the cleaner's discard count, or the referrer connection status.
     */
    @JvmField
    var state = 0

    @JvmField
    var secondary: Any? = null

    /**
     * Besides the constructor inputs, it is replaced at runtime: by the referrer connection before
     * binding, and by a fresh Navigator when enqueue finds the current one refusing requests.
     */
    @JvmField
    var dependency: Any? = null

    // Paper-session config role: PaperActivity fills these, QuizPresenter reads them (the paper
    // repository, the question mode, the ticket number, the shuffle tracker config and the error
    // logger).
    @JvmField
    var repository: Any? = null

    @JvmField
    var mode: Any? = null

    @JvmField
    var ticketNumber = 0

    @JvmField
    var trackerConfig: Any? = null

    @JvmField
    var errorReporter: Any? = null

    // Publication role: the page's view model (PublicationComponentProvider sets it); the role's
    // router holder, analytics and publication id go into secondary, dependency and state, which
    // openArticle and notifyChanged read.
    @JvmField
    var webPageViewModel: Any? = null

    constructor(user: Any, featureToggles: Any, profileCache: Any, activityType: Int) {
        this.owner = user
        this.secondary = featureToggles
        this.dependency = profileCache
        this.state = activityType
    }

    /**
     * Clicks on the holder's primary view go to an ActionClickListener2 that carries this
     * controller and the picker callback; updateCounter later reads the same holder and the count
     * lambda.
     */
    constructor(
        context: ServiceHolder,
        kind: Int,
        analytics: Analytic,
        currentSelectionCount: () -> Int,
        imagesForPickCallback: () -> Unit
    ) {
        this.owner = context
        this.state = kind
        this.secondary = analytics
        this.dependency = currentSelectionCount
        (context.primary as ViewGroup).setOnClickListener(ActionClickListener2(this, 16, imagesForPickCallback))
    }

    /**
     * Cleaning role: owner is the source root, secondary is the current destination element that
     * head descends into and tail climbs out of, and state counts discarded nodes and attributes.
     */
    constructor(cleaner: Safelist, root: Element, destination: Element) {
        this.dependency = cleaner
        this.state = 0
        this.owner = root
        this.secondary = destination
    }

    constructor(locationRepository: ComponentHolder, profileCache: Analytics, profileUploader: c_2, cityId: Int) {
        this.owner = locationRepository
        this.secondary = profileCache
        this.dependency = profileUploader
        this.state = cityId
    }

    constructor(mode: Int, overflow: OverflowPolicy, upstream: Flow<*>, context: CoroutineContext) {
        this.owner = upstream
        this.state = mode
        this.secondary = overflow
        this.dependency = context
    }

    constructor()

    override fun notifyChanged() {
        (secondary as PurchaseHolder).updateState()
    }

    /**
     * Acts only when a profile is stored and its city is null or differs from state. For example,
     * cityId 5 with state 7 stores a copy with city 7, queues it for upload and then runs
     * NpsSyncCoroutine on the main thread, while cityId 7 does nothing.
     */
    override suspend fun syncProfile() {
        val cityId = state
        val profileCache = secondary as Analytics
        // Through the accessors: the Java class's public field would skip the stored copy.
        val profile = profileCache.getCurrent()
        if (profile != null && (profile.cityId == null || profile.cityId != cityId)) {
            // Mask 4 keeps the profile's own school; only the city changes.
            val updatedProfile = Profile.copy(profile, cityId, null, 4)
            profileCache.updateProfile(updatedProfile)
            (dependency as c_2).enqueueProfileUpdate(updatedProfile)

            // withContext suspends until the block finishes, so syncProfile returns only after the
            // main-thread step.
            withContext(
                Dispatchers.Main,
                NpsSyncCoroutine(
                    3,
                    this,
                    null
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }
    }

    override fun openScreen(url: String) {
        (owner as SwitchHolder).openScreen(url)
    }

    override fun openLink(deeplink: String) {
        (owner as SwitchHolder).openLink(deeplink)
    }

    override fun close() {
        (owner as SwitchHolder).close()
    }

    override fun onOpenSettings() {

    }

    override fun onShowHistory() {

    }

    /**
     * Rebuilds the back stack as the papers list under the paper screen for the paper id in state,
     * so leaving the paper returns to the list. FLAG_ACTIVITY_CLEAR_TOP brings an already running
     * instance forward and closes the screens above it.
     */
    override fun onShowSort() {
        with(dependency as PaperRouter) {
            val paperId = state
            controller.prepare()

            val papersIntent = PapersActivity
                .createIntent(controller.context())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val paperIntent = PaperActivity
                .createIntent(controller.context(), paperId, null)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            controller.startActivities(arrayOf(papersIntent, paperIntent))
        }
    }

    override fun onShowFilters() {

    }

    /**
     * Shows a RateAppDialog through the router's fragments, with no tag.
     */
    override fun onOpenMap() {
        RateAppDialog().show((dependency as PaperRouter).fragments, null)
    }

    override fun onDetach() {

    }

    override fun onClearSearch() {

    }

    /**
     * Opens mistakes correction for the paper id in state, sent as a boxed Long under PAPER_ID
     * together with the start time extra.
     */
    override fun onRetryLoad() {
        with(dependency as PaperRouter) {
            val paperId = state
            controller.prepare()

            controller.startActivity(
                Intent(
                    controller.context(),
                    MistakesCorrectionActivity::class.java
                ).apply {
                    putExtra("PAPER_ID", paperId.toLong() as Long?)
                    ScreenUtils.putStartTimeExtra(this)
                }
            )
        }
    }

    /**
     * Logs the visit with state as article_id, then opens the URI with ACTION_VIEW from the
     * navigation controller's context through startActivitySafely.
     */
    fun openArticle(articleUri: Uri) {
        (dependency as Analytic).track(
            AnalyticsEvent(
                null, null, null,
                mapOf(
                    "article_id" to state.toLong()
                ),
                "Контент", "Переход на Автосайт", "Браузер",
                null, null, null, AnalyticsPriority.NORMAL
            )
        )

        ActivityLauncher.startActivitySafely(
            ((secondary as PurchaseHolder).first as NavigationController).context,
            Intent(
                Intent.ACTION_VIEW,
                articleUri
            )
        )
    }

    /**
     * The count comes from the lambda given to the picker constructor. For example, 3 with state 0
     * shows "3", a white label, an enabled button and a visible counter. State 1 keeps the counter
     * hidden even then, and a count of 0 greys the label, disables the button and hides the
     * counter.
     */
    fun updateCounter() {
        val count = ((dependency as Function0<*>).invoke() as Number).toInt()
        val holder = owner as ServiceHolder
        val button: View = holder.primary as ViewGroup
        val label = holder.secondary as TextView
        val counter = holder.tertiary as TextView
        val hasImages = count > 0
        counter.text = "$count"

        if (hasImages) {
            label.setTextColor(label.context.getColor(R.color.drom_image_picker_white))
            button.isEnabled = true
        } else {
            label.setTextColor(label.context.getColor(R.color.drom_image_picker_load_button_inactive_color))
            button.isEnabled = false
        }

        counter.visibility = if (hasImages && state != 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Undoes the descent that head made for a safe element by moving the destination back to its
     * parent, which keeps later siblings at the right depth. Unsafe elements were never entered,
     * so nothing is climbed out of for them.
     */
    override fun tail(node: Node, depth: Int) {
        val cleaner = dependency as Safelist
        if (node is Element && cleaner.isSafeTag(node.normalName())) {
            secondary = (secondary as Element).parent()
        }
    }

    /**
     * Copies each safe element as a shallow clone, makes the clone the new destination and adds
     * its rejected attributes to state. An unsafe element is counted and skipped, but the
     * traversal still visits its children, so their text lands in the copy of the nearest safe
     * ancestor.
     */
    override fun head(node: Node, depth: Int) {
        val cleaner = dependency as Safelist

        if (node is Element) {
            val element = node
            if (cleaner.isSafeTag(element.normalName())) {
                val cleanSafelist = cleaner

                val destChild = element.shallowClone()
                val preserveAttributes = element.tagName()

                val destAttrs = destChild.attributes()
                // The clone starts bare, so only attributes that pass the safelist check below end
                // up on it.
                destChild.clearAttributes()

                var numDiscarded = 0
                for (sourceAttr in element.attributes()) {
                    if (cleanSafelist.isSafeAttribute(preserveAttributes, element, sourceAttr)) {
                        destAttrs.put(sourceAttr)
                    } else {
                        ++numDiscarded
                    }
                }

                val enforcedAttrs = cleanSafelist.getEnforcedAttributes(preserveAttributes)
                // For an a tag whose enforced rel is nofollow, rel is dropped when the absolute
                // href starts with the document's base URI, so links within the same site stay
                // followable. An empty href or base URI keeps nofollow.
                if (element.nameIs("a") && enforcedAttrs.get("rel") == "nofollow") {
                    val href = element.absUrl("href")
                    val baseUri = element.baseUri()
                    if (href.isNotEmpty() && baseUri.isNotEmpty() && href.startsWith(baseUri)) {
                        enforcedAttrs.remove("rel")
                    }
                }

                destAttrs.addAll(enforcedAttrs)
                destChild.attributes().addAll(destAttrs)
                (secondary as Element).appendChild(destChild)
                state += numDiscarded
                secondary = destChild
            } else if (node !== owner) {
                ++state
            }
        } else if (node is TextNode) {
            val textNode = node
            // Text is copied as a new node holding its whole text. Data nodes are kept only under
            // a safe parent tag, and any other node is counted as discarded.
            val cleanedTextNode = TextNode(textNode.wholeText)
            (secondary as Element).appendChild(cleanedTextNode)
        } else if (node is DataNode && cleaner.isSafeTag(node.parent()!!.normalName())) {
            val dataNode = node
            val cleanedTextNode = DataNode(dataNode.wholeData)
            (secondary as Element).appendChild(cleanedTextNode)
        } else {
            ++state
        }
    }

    /**
     * Needs state 2 with both the service binder and the connection set, and sends this package's
     * name. A RemoteException resets state to 0 before it is rethrown, so the next
     * connectInstallReferrer starts a fresh setup.
     */
    @Throws(RemoteException::class)
    fun fetchInstallReferrer(): SavedArguments {
        if (state != 2 || secondary == null || dependency == null) {
            throw IllegalStateException("Service not connected. Please start a connection before using the service.")
        } else {
            val extraParams = Bundle()
            extraParams.putString("package_name", (owner as Context).packageName)

            try {
                val response = (secondary as ReferrerService as ReferrerServiceProxy).requestReferrer(extraParams)
                return SavedArguments(response)
            } catch (e: RemoteException) {
                b_2.B("RemoteException getting install referrer information")
                state = 0
                throw e
            }
        }
    }

    /**
     * True only when the store package is installed with a version code of at least 80837300; a
     * missing package gives false.
     */
    private fun isSupportedStore(packageManager: PackageManager): Boolean {
        return try {
            val packageInfo = packageManager.getPackageInfo("com.android.vending", 128)
            packageInfo.versionCode >= 80837300
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Reports a code to checker: 0 when already connected, 3 while connecting or after close, 4 on
     * a SecurityException, 1 when bindService returns false, and 2 when the store or its service
     * is missing or too old. A successful bind reports nothing here.
     */
    fun connectInstallReferrer(checker: ConnectivityChecker) {
        val context = owner as Context
        if (state == 2 && secondary != null && dependency != null) {
            b_2.A("Service connection is valid. No need to re-initialize.")
            checker.onResult(0)
        } else if (state == 1) {
            b_2.B("Client is already in the process of connecting to the service.")
            checker.onResult(3)
        } else if (state == 3) {
            b_2.B("Client was already closed and can't be reused. Please create another instance.")
            checker.onResult(3)
        } else {
            b_2.A("Starting install referrer service setup.")
            val referrerIntent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
            referrerIntent.component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
            // Only the first resolved service is checked, and it must belong to the store package.
            val resolveInfos = context.packageManager.queryIntentServices(referrerIntent, 0)
            if (resolveInfos != null && resolveInfos.isNotEmpty()) {
                val resolveInfo = resolveInfos[0]
                if (resolveInfo.serviceInfo != null) {
                    val packageName = resolveInfo.serviceInfo!!.packageName
                    val className = resolveInfo.serviceInfo!!.name
                    if ("com.android.vending" == packageName && className != null
                        && isSupportedStore(context.packageManager)) {
                        val intent = Intent(referrerIntent)
                        val connection = ReferrerServiceConnection(this, 1, checker)
                        dependency = connection

                        val bindResult = try {
                            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                        } catch (e: SecurityException) {
                            b_2.B("No permission to connect to service.")
                            state = 0
                            checker.onResult(4)
                            return
                        }
                        if (bindResult) {
                            b_2.A("Service was bonded successfully.")
                            return
                        }

                        b_2.B("Connection to service is blocked.")
                        state = 0
                        checker.onResult(1)
                    } else {
                        b_2.B("Play Store missing or incompatible. Version 8.3.73 or later required.")
                        state = 0
                        checker.onResult(2)
                    }

                    return
                }
            }
            // Reached when no service resolves or the first one has no serviceInfo.
            state = 0
            b_2.A("Install Referrer service unavailable on device.")
            checker.onResult(2)
        }
    }

    /**
     * Synchronized, so concurrent callers share one Navigator. If the current one refuses the
     * request, a new Navigator replaces it and takes the request. Logging happens only at debug
     * level, and the caller gets the request's completion task.
     */
    @Synchronized
    fun enqueue(request: IpcRequest): ConsentTaskResult<*> {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing $request")
        }

        if (!(dependency as Navigator).offer(request)) {
            val navigator = Navigator(this)
            dependency = navigator
            navigator.offer(request)
        }

        return request.completion.task
    }

    companion object {
        @JvmField
        var instance: AppController? = null

        @JvmField
        var handlerThread: HandlerThread? = null

        @JvmField
        var handler: Handler? = null

        /**
         * Builds the single instance lazily under the class lock, with state 1, a one-thread
         * scheduled executor that cannot be reconfigured, and the application context, so no
         * activity is held.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppController {
            if (instance == null) {
                val scheduledExecutorService = Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, NamedThreadFactory("MessengerIpcClient"))
                )
                instance = AppController().also {
                    it.dependency = Navigator(it)
                    it.state = 1

                    it.secondary = scheduledExecutorService
                    it.owner = context.applicationContext
                }
            }
            return instance!!
        }

        @JvmStatic
        fun recordLatency(sparseArray: SparseIntArray?, key: Long) {
            if (sparseArray != null) {
                // Rounds key to the nearest multiple of 1000000: for example, 1499999 gives bucket
                // 1 and 1500000 gives 2. Negative keys are ignored, and a missing bucket starts
                // from 0 because SparseIntArray.get returns 0.
                val bucket = ((500000L + key) / 1000000L).toInt()
                if (key >= 0L) {
                    sparseArray.put(bucket, sparseArray.get(bucket) + 1)
                }
            }
        }
    }
}
