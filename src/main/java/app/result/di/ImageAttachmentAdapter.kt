/*
 * Holds four untyped slots whose meaning depends on how the instance was built and which methods
 * are then called. The roles include a single-thread task executor guarded by a reentrant lock and
 * a queue limit, a Bundle saved as JSON in preferences, a lazily built screen component with its
 * stub view, three parallel item lists, a snackbar record queue driven by a main-thread Handler,
 * store-specific intent dispatch, and a token-to-cookie migration. Every method casts the slots it
 * needs, so calling a method of one role on an instance set up for another fails with a
 * ClassCastException or NullPointerException.
 */
package app.result.di

import measurement.MeasurementCore
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.work.ListenableWorker
import app.account.AccountState
import app.account.source.AccountSource
import app.account.storage.TokenStore
import app.auth.AuthMigration
import app.auth.migration.CookieResultCallback
import app.adapters.CategoryInteractor
import app.auth.AuthToken
import app.component.ComponentProvider
import navigation.ScreenContext
import api.ApiClient as DataRepository
import holders.ComponentHolder
import app.di11.ComponentScopes as AppComponent
import app.handler.HandlerCallback
import app.base.BaseActivity as ScreenHost
import app.ext.ActivityExtensions as ScreenHosts
import javax.inject.Provider as DeferredValue
import ui.intent.IntentFactory
import app.list.ItemFactory
import app.list.ItemType
import app.list.delegate.ItemDelegate
import app.location.LocationHandler
import app.resource.ResourceHolder
import result.ResultCallback
import app.screen.ScreenView
import app.screen.deps.ScreenDependencies
import app.services.ScreenServices
import app.store.PlayStoreSource as PrimaryStore
import app.store.HuaweiAppStore as SecondaryStore
import app.store.AppInfo as StoreApp
import app.store.VkStoreSource as TertiaryStore
import store.StoreIntentFactory as PrimaryIntentFactory
import store.StoreIntentFactory as SecondaryIntentFactory
import store.StoreIntentFactory as TertiaryIntentFactory
import app.task.BoundTask
import app.task.TypedTask
import android.view.LayoutInflater as LayoutLoader
import cookies.WebCookieManager as SessionController
import okhttp3.Cookie.Builder as CookieBuilder
import app.storeconfig.StoreSourceProvider
import observers.ListenerSet
import app.task.ExecutorThreadFactory as i0_2
import io.sentry.SentryOptions as v5
import io.sentry.SentryLevel as z4_2
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.android.app.dashboard.ui.CheckUnreadMessagesMethod
import ui.widget.Widget

class ImageAttachmentAdapter : ScreenView, screen.ScreenView, Widget, IntentFactory,
    ComponentProvider, io.sentry.ISentryExecutorService, AuthMigration {

    /**
     * Untyped slot that each role reads by casting. Depending on the role it holds the executor,
     * the preferences key, the host screen, the account state, the store source provider, the
     * screen dependencies, the resource holder or the snackbar lock object.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the cached Bundle, the reentrant lock, the main-thread Handler, the item list, the
     * cached interactor, the token store, the primary intent factory or the screen services.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the preferences wrapper, the cached stub view, the types list, the current snackbar
     * record, the API client or a TypedTask.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the fallback Bundle, the cached intent extras, the binders list, the queued snackbar
     * record, the cookie controller or the logging options.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Recommendations role (SurveyVocComponent.createRecommendRepository(): first = the recommend repository): the
     * question screens' recommendations store over the screen's account binding, load action and state registry
     * (ExamActivity createBinding, FullThemeActivity createStore, Paper/ThemeActivity launcherFactory().create).
     */
    fun createStore(accountBinding: Any?, loadAction: Any?, stateRegistry: Any?): cookies.CookieStore =
        cookies.CookieStore.recommendations(first, accountBinding, loadAction, stateRegistry)

    /** [createStore] under the name ExamActivity uses. */
    fun createBinding(accountBinding: Any?, loadAction: Any?, stateRegistry: Any?): cookies.CookieStore =
        createStore(accountBinding, loadAction, stateRegistry)

    /** [createStore] under the name the paper and theme screens use (launcherFactory().create). */
    fun create(accountBinding: Any?, loadAction: Any?, stateRegistry: Any?): cookies.CookieStore =
        createStore(accountBinding, loadAction, stateRegistry)

    /**
     * Themes list role: what the theme dialog's buttons run (app.theme.ThemeAction), set by the
     * themes list presenter: the training of the theme and the full theme.
     */
    @JvmField
    var trainingAction: Any? = null

    @JvmField
    var fullAction: Any? = null

    /** Themes list role: the host activity and the list source of the themes screen. */
    @JvmField
    var host: Any? = null

    @JvmField
    var listSource: Any? = null

    /**
     * List role (mode 6): the items and their view-holder factories (the same lists as second and
     * third; fourth holds the binders), and the RecyclerView adapter showing them, which
     * notifyChanged() redraws.
     */
    @JvmField
    var items: Any? = null

    @JvmField
    var viewHolderFactories: Any? = null

    @JvmField
    var listAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    /**
     * Album loader role (built bare by album.picker.ServiceProvider, read by the image picker's
     * loadGalleryImages): the context whose content resolver queries MediaStore, the album's
     * bucket id, the projection queried and the provider of the current selection.
     */
    @JvmField
    var context: Any? = null

    @JvmField
    var bucketId: Any? = null

    @JvmField
    var projection: Any? = null

    @JvmField
    var provider: Any? = null

    /**
     * Assigns the slots directly and runs no role-specific setup.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Executor role. The options may be null, and then rejected tasks are dropped without any
     * warning being logged.
     */
    constructor(executor: ScheduledThreadPoolExecutor, options: v5?) {
        initExecutor(executor, options)
    }

    /**
     * Uses a one-thread scheduled executor whose thread factory is built with argument 1.
     */
    constructor(options: v5?) : this(ScheduledThreadPoolExecutor(1, i0_2(1)), options)

    constructor(mode: Int) {
        initMode(mode)
    }

    /**
     * Leaves all four slots and all named fields null.
     */
    constructor()

    /**
     * Returns the bundle cached in second. On the first call it parses the JSON stored in the
     * preferences of third under the key in first, and falls back to the bundle in fourth when
     * nothing was stored or the array failed to parse. If fourth is null too, the result is null,
     * and the next call reads the preferences again.
     */
    fun loadBundle(): Bundle? {
        val prefs = third as MeasurementPrefs
        if (second as Bundle? == null) {
            val string = prefs.m().getString(first as String, null)
            if (string != null) {
                try {
                    val bundle = Bundle()
                    val array = JSONArray(string)
                    // Each element has a name n, a type tag t and a value v stored as text. A bad
                    // element is logged and dropped while the rest still load, so
                    // [{"n":"a","t":"l","v":"5"}] yields putLong("a", 5).
                    for (i in 0 until array.length()) {
                        try {
                            val jSONObject = array.getJSONObject(i)
                            val string2 = jSONObject.getString("n")
                            val string3 = jSONObject.getString("t")
                            when (string3) {
                                "s" -> bundle.putString(string2, jSONObject.getString("v"))
                                "l" ->
                                    bundle.putLong(string2, java.lang.Long.parseLong(jSONObject.getString("v")))
                                "d" -> bundle.putDouble(
                                    string2,
                                    java.lang.Double.parseDouble(jSONObject.getString("v"))
                                )
                                else -> {
                                    val log = (prefs.b as MeasurementCore).log
                                    MeasurementCore.requireInitialized(log)
                                    log.error.logWithValue("Unrecognized persisted bundle type. Type", string3)
                                }
                            }
                        } catch (e: JSONException) {
                            val log = (prefs.b as MeasurementCore).log
                            MeasurementCore.requireInitialized(log)
                            log.error.log("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            val log = (prefs.b as MeasurementCore).log
                            MeasurementCore.requireInitialized(log)
                            log.error.log("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    // Reached only when the outer array parsed, so a bundle with some elements
                    // dropped is still cached.
                    second = bundle
                } catch (e2: JSONException) {
                    val log = (prefs.b as MeasurementCore).log
                    MeasurementCore.requireInitialized(log)
                    log.error.log("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            if (second as Bundle? == null) {
                second = fourth as Bundle?
            }
        }
        return second as Bundle?
    }

    /**
     * Writes the bundle as the JSON array that loadBundle reads and caches it in second. A null
     * bundle counts as empty, and an empty bundle removes the key instead of storing an empty
     * array.
     */
    fun saveBundle(bundle: Bundle?) {
        val key = first as String
        val prefs = third as MeasurementPrefs
        val bundle1 = bundle ?: Bundle()
        val editor = prefs.m().edit()
        if (bundle1.size() == 0) {
            editor.remove(key)
        } else {
            val array = JSONArray()
            for (s in bundle1.keySet()) {
                val obj = bundle1[s]
                // Null values are skipped, so those keys are absent after a reload.
                if (obj != null) {
                    try {
                        val jSONObject = JSONObject()
                        jSONObject.put("n", s)
                        // Every value is stored through toString, and loadBundle parses longs and
                        // doubles back from that text.
                        jSONObject.put("v", obj.toString())
                        if (obj is String) {
                            jSONObject.put("t", "s")
                        } else if (obj is Long) {
                            jSONObject.put("t", "l")
                        } else {
                            // Only String, Long and Double have tags. Any other type, such as Int,
                            // Boolean or a nested Bundle, is logged and left out.
                            if (obj !is Double) {
                                val log = (prefs.b as MeasurementCore).log
                                MeasurementCore.requireInitialized(log)
                                log.error.logWithValue("Cannot serialize bundle value to SharedPreferences. Type", obj.javaClass)
                                continue
                            }
                            jSONObject.put("t", "d")
                        }
                        array.put(jSONObject)
                    } catch (e: JSONException) {
                        val log = (prefs.b as MeasurementCore).log
                        MeasurementCore.requireInitialized(log)
                        log.error.logWithValue("Cannot serialize bundle value to SharedPreferences", e)
                    }
                }
            }
            editor.putString(key, array.toString())
        }
        // apply() writes in the background. The cache is updated straight away, so loadBundle sees
        // the new bundle before the write finishes.
        editor.apply()
        // The full bundle is cached even when values were dropped, so the cache can hold entries
        // that a fresh load would not return.
        second = bundle1
    }

    /**
     * Builds the screen's CategoryInteractor once and caches it in second. Later calls return the
     * cached interactor.
     */
    override fun getEventTracker(): components.ComponentProvider {
        val host = first as ScreenHost
        val cached = second as CategoryInteractor?
        if (cached != null) {
            return cached
        }
        val scope = ScreenHosts.getSessionStore(host)
        // Extras are read from the host intent the first time they are needed and are then cached
        // in fourth. extras!! throws if the intent carries no extras.
        var extras = fourth as Bundle?
        if (extras == null) {
            extras = ScreenHosts.getIntent(host).extras
            fourth = extras
        }
        // The screen's first page: the paper result's route (its bundle reader) over the extras,
        // whose page (app.auth.ActionHandler's default kind) is the result page ResultViewModel.
        val reader = app.result.ui.PaperResultPresenter()
        val arguments = app.auth.ActionHandler(reader, 13, extras!!)
        var currentExtras = fourth as Bundle?
        if (currentExtras == null) {
            currentExtras = ScreenHosts.getIntent(host).extras
            fourth = currentExtras
        }
        val component = io.sentry.hints.i.j(scope, arguments, currentExtras)
        val interactor = CategoryInteractor(component)
        second = interactor
        return interactor
    }

    /**
     * Shuts the executor down under the lock and waits up to timeoutMillis for queued and running
     * tasks to finish. If they are still running after that, it forces shutdownNow. Once the
     * executor is shut down, later calls do nothing.
     */
    override fun close(timeoutMillis: Long) {
        val executor = first as ScheduledThreadPoolExecutor
        val token = (second as io.sentry.util.AutoClosableReentrantLock).acquire()
        try {
            if (!executor.isShutdown) {
                executor.shutdown()
                try {
                    if (!executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                        executor.shutdownNow()
                    }
                } catch (e: InterruptedException) {
                    // The executor is still forced down on interruption, and the thread's
                    // interrupt flag is set again so callers still see the interruption.
                    executor.shutdownNow()
                    Thread.currentThread().interrupt()
                }
            }
        } catch (th: Throwable) {
            // The lock is released on any failure. A failure from closing the lock is attached as
            // suppressed, so the original throwable is the one that propagates.
            try {
                token.close()
            } catch (th2: Throwable) {
                th.addSuppressed(th2)
            }
            throw th
        }
        token.close()
    }

    /**
     * Nothing is migrated when logged out, when there is no token, or when the token already
     * starts with "v4.local". Any of these returns ListenableWorker.Result.Success().
     */
    override suspend fun addUserAttribute(): Any {
        val account = first as AccountState
        if (!account.isLoggedIn()) {
            return ListenableWorker.Result.Success()
        }
        val token = account.token as AuthToken? ?: return ListenableWorker.Result.Success()
        val tokenValue = token.token
        // Токен уже в новом формате — переносить нечего
        if (tokenValue != null && tokenValue.startsWith("v4.local")) {
            return ListenableWorker.Result.Success()
        }
        // Only the headers of this response are used.
        val response = (third as DataRepository).execute(CheckUnreadMessagesMethod())
        // ListenableWorker.Result.Failure() is returned when the response has no set-cookie headers or none contains the
        // cookie name.
        val setCookieHeaders = response.headers()["set-cookie"] as List<*>? ?: return ListenableWorker.Result.Failure()
        // Takes the first set-cookie header that contains the cookie name. Other cookies in the
        // same response are ignored.
        val setCookieHeader = setCookieHeaders.firstOrNull { (it as String).contains("boobs") } as String?
            ?: return ListenableWorker.Result.Failure()
        // Keeps the text between the first '=' and the first ';', so "name=abc; Path=/" gives
        // "abc".
        val cookie = setCookieHeader.substringAfter('=').substringBefore(';')
        // The coroutine stays suspended until the callback registered below resumes it with a
        // Boolean.
        val saved = suspendCancellableCoroutine<Boolean> { continuation ->
            val controller = fourth as SessionController
            val callback = CookieResultCallback(controller, continuation)
            val builder = CookieBuilder()
            builder.domain("portal.example")
            builder.name("boobs")
            builder.value(cookie)
            val cookies = hashSetOf(builder.build().toString())
            controller.setCookies("https://portal.example", cookies)
            // The cookie is set first, then the listener is added, and sync runs last, so the
            // listener is in place before the sync starts.
            controller.addSyncListener(callback)
            controller.sync()
        }
        // The token is replaced only when the cookie was saved. Otherwise the old token stays and
        // the result is still ListenableWorker.Result.Success().
        if (saved) {
            (second as TokenStore).save(AuthToken(cookie, token.signature), AccountSource.NORLAVIA)
        }
        return ListenableWorker.Result.Success()
    }

    /**
     * Calls get on each provider in the order first, third, second, fourth, and discards the
     * results.
     */
    fun awaitAll() {
        (first as DeferredValue<*>).get()
        (third as DeferredValue<*>).get()
        (second as DeferredValue<*>).get()
        (fourth as DeferredValue<*>).get()
    }

    /**
     * Submits a BoundTask bound to this instance, bypassing the queue limit that submit applies. A
     * RejectedExecutionException, for example after close, is logged as a warning when options
     * exist and is never rethrown.
     */
    fun e() {
        val executor = first as ScheduledThreadPoolExecutor
        try {
            executor.submit(BoundTask(15, this))
        } catch (e: RejectedExecutionException) {
            val options = fourth as v5?
            if (options != null) {
                options.logger.log(z4_2.WARNING, "Prewarm task rejected from $executor", e)
            }
        }
    }

    /**
     * Inserts at the same index in all three lists so they stay aligned. The delegate goes into
     * both third and fourth. An index larger than the list size throws IndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    fun insertAt(index: Int, item: Any?, delegate: Any?) {
        (second as ArrayList<Any?>).add(index, item)
        (third as ArrayList<Any?>).add(index, delegate)
        (fourth as ArrayList<Any?>).add(index, delegate)
    }

    /** List role: appends an item with its view-holder factory and its binder. */
    fun addItem(item: Any?, holderFactory: Any?, binder: Any?) {
        @Suppress("UNCHECKED_CAST")
        (second as ArrayList<Any?>).add(item)
        @Suppress("UNCHECKED_CAST")
        (third as ArrayList<Any?>).add(holderFactory)
        @Suppress("UNCHECKED_CAST")
        (fourth as ArrayList<Any?>).add(binder)
    }

    /** List role: redraws the list through the adapter showing it (none attached: nothing to do). */
    fun notifyChanged() {
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * Does the same as addItem but with typed arguments, keeping the three lists the same length.
     */
    @Suppress("UNCHECKED_CAST")
    fun add2(item: Any?, type: ItemType?, factory: ItemFactory?) {
        (second as ArrayList<Any?>).add(item)
        (third as ArrayList<Any?>).add(type)
        (fourth as ArrayList<Any?>).add(factory)
    }

    /**
     * Appends every item with the same type and factory, so each list grows by list.size. Three
     * items add three copies of type to third.
     */
    @Suppress("UNCHECKED_CAST")
    fun addAll(list: List<*>, type: Any?, factory: Any?) {
        val size = list.size
        for (i in 0 until size) {
            val item = list[i]
            (second as ArrayList<Any?>).add(item)
            (third as ArrayList<Any?>).add(type)
            (fourth as ArrayList<Any?>).add(factory)
        }
    }

    /**
     * Snackbar role. When the record still yields a callback, pending timeouts for the record are
     * removed from this handler, and message 1 with which as arg1 is sent to the shared snackbar
     * handler. Returns false when the reference yields null.
     */
    fun postMessage(targetKey: SnackbarRecord, which: Int): Boolean {
        val callback = targetKey.a.get() as SnackbarCallback?
        if (callback != null) {
            (second as Handler).removeCallbacksAndMessages(targetKey)
            val handler = com.google.android.material.snackbar.SnackbarHandlerAccess.handler()
            handler.sendMessage(handler.obtainMessage(1, which, 0, callback.a))
            return true
        }
        return false
    }

    /**
     * Reads the shutdown flag under the same lock as close, so it does not see a shutdown that is
     * only partly done.
     */
    override fun isClosed(): Boolean {
        val token = (second as io.sentry.util.AutoClosableReentrantLock).acquire()
        val isShutdown: Boolean
        try {
            isShutdown = (first as ScheduledThreadPoolExecutor).isShutdown
        } catch (th: Throwable) {
            try {
                token.close()
            } catch (th2: Throwable) {
                th.addSuppressed(th2)
            }
            throw th
        }
        token.close()
        return isShutdown
    }

    /** Screen role: the screen's view is its stub (the host activity shows it). */
    override fun getView(): View = getStubView()

    /** Screen role: the screen's component (built once by [getEventTracker]). */
    override fun getComponentProvider(): component.ComponentProvider =
        getEventTracker() as component.ComponentProvider

    /**
     * Inflates the stub layout once with no parent and caches the view in third, so every later
     * call returns the same view.
     */
    override fun getStubView(): View {
        val cached = third as View?
        if (cached != null) {
            return cached
        }
        val view = LayoutLoader.from(ScreenHosts.getContext(first as ScreenHost))
            .inflate(R.layout.training_result_core_stub_activity_layout, null)
        third = view
        return view
    }

    /**
     * Empties all three lists together so their indexes stay aligned.
     */
    fun clear() {
        (second as ArrayList<*>).clear()
        (third as ArrayList<*>).clear()
        (fourth as ArrayList<*>).clear()
    }

    /**
     * The delay is in milliseconds. Scheduling bypasses the queue limit that submit applies.
     */
    override fun schedule(runnable: Runnable, delayMillis: Long): Future<*> {
        return (first as ScheduledThreadPoolExecutor).schedule(runnable, delayMillis, TimeUnit.MILLISECONDS)
    }

    /**
     * Picks the intent factory by the current store source: second for the primary store, third
     * for the secondary and fourth for the tertiary. Any other source falls back to the primary
     * factory.
     */
    override fun createIntent(context: Context, app: StoreApp, contentType: String?): Intent {
        val primaryFactory = second as PrimaryIntentFactory
        val store = (first as StoreSourceProvider).storeSource
        if (store is PrimaryStore) {
            return primaryFactory.createIntent(context, app, contentType)
        }
        if (store is SecondaryStore) {
            return (third as SecondaryIntentFactory).createIntent(context, app, contentType)
        }
        if (store is TertiaryStore) {
            return (fourth as TertiaryIntentFactory).createIntent(context, app, contentType)
        }
        return primaryFactory.createIntent(context, app, contentType)
    }

    /**
     * Builds the session controller from the dependencies, the interactor, the screen services and
     * a LocationHandler over the component's repository.
     */
    fun createController(
        context: ScreenContext,
        callback: ResultCallback,
        stateRegistry: savedstate2.RootSavedStateRegistry
    ): app.web.SessionController {
        val dependencies = first as ScreenDependencies
        val interactor = third as CategoryInteractor
        val component = (fourth as ComponentHolder).component as AppComponent
        // Double-checked caching. The outer check skips the lock once the repository is cached,
        // and the inner check stops a second thread from assigning it again.
        if (component.cachedRepository == null) {
            synchronized(component) {
                if (component.cachedRepository == null) {
                    component.cachedRepository = component.repository
                }
            }
        }
        val repository = component.cachedRepository!!
        val locationHandler = LocationHandler(repository, context, 3)
        val services = second as ScreenServices
        return app.web.SessionController(context, dependencies, interactor, locationHandler, stateRegistry, callback, services)
    }

    /**
     * Searches the types list linearly with equals and returns the first matching position, or -1
     * when nothing matches.
     */
    fun indexOf(type: Any?): Int {
        val types = third as ArrayList<*>
        val size = types.size
        for (i in 0 until size) {
            if (types[i] == type) {
                return i
            }
        }
        return -1
    }

    /**
     * True only when a current record exists and its reference yields this exact callback,
     * compared by identity rather than equals.
     */
    fun isCurrent(payloadKey: SnackbarCallback?): Boolean {
        val current = third as SnackbarRecord?
        return current != null && payloadKey != null && current.a.get() === payloadKey
    }

    /**
     * When 271 or more tasks are queued, purge first removes cancelled futures. If 271 are queued
     * and 5 of them are cancelled, purge leaves 266, so the task is accepted.
     */
    override fun submit(runnable: Runnable): Future<*> {
        val executor = first as ScheduledThreadPoolExecutor
        // 271 — предел длины очереди задач
        if (executor.queue.size >= 271) {
            executor.purge()
        }
        if (executor.queue.size < 271) {
            return executor.submit(runnable)
        }
        val options = fourth as v5?
        if (options != null) {
            options.logger.log(z4_2.WARNING, "Task $runnable rejected from $executor")
        }
        // An over-limit task is logged and a cancelled future is returned instead of throwing.
        return java.util.concurrent.CompletableFuture<Any>().apply { cancel(true) }
    }

    /** Same queue limit as [submit] for a runnable. */
    override fun <T> submit(callable: java.util.concurrent.Callable<T>): Future<T> {
        val executor = first as ScheduledThreadPoolExecutor
        if (executor.queue.size >= 271) {
            executor.purge()
        }
        if (executor.queue.size < 271) {
            return executor.submit(callable)
        }
        (fourth as v5?)?.logger?.log(z4_2.WARNING, "Task $callable rejected from $executor")
        return java.util.concurrent.CompletableFuture<T>().apply { cancel(true) }
    }

    fun release() {
        (first as ResourceHolder).release()
    }

    /**
     * Отменяет таймаут текущей записи, но только если она относится
     * к переданному [payloadKey] и таймаут ещё не был отменён.
     */
    fun cancelPending(payloadKey: SnackbarCallback?) {
        // Locks on the object in first, which is set in mode 10. Both the identity check and the
        // flag change run under this lock, and first!! throws when the slot is unset.
        synchronized(first!!) {
            if (isCurrent(payloadKey)) {
                val current = third as SnackbarRecord
                if (!current.c) {
                    current.c = true
                    (second as Handler).removeCallbacksAndMessages(current)
                }
            }
        }
    }

    /**
     * Возобновляет таймаут текущей записи с полной длительностью,
     * но только если запись относится к переданному [payloadKey] и таймаут
     * действительно был отменён (c == true). Повторные вызовы без отмены
     * ничего не делают.
     */
    fun resumePending(payloadKey: SnackbarCallback?) {
        synchronized(first!!) {
            if (isCurrent(payloadKey)) {
                val current = third as SnackbarRecord
                if (current.c) {
                    current.c = false
                    // The timeout restarts with the record's full duration, not with the time that
                    // was left.
                    scheduleDismiss(current)
                }
            }
        }
    }

    fun scheduleDismiss(record: SnackbarRecord) {
        val handler = second as Handler
        var duration = record.b
        // -2 — без таймаута; прочие неположительные: -1 → 1500 мс, иначе 2750 мс
        if (duration == -2) return
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }
        // Removing pending messages first leaves at most one timeout per record. A record with
        // duration 4000 posts message 0 after 4000 ms.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    /**
     * Moves the queued record from fourth into third as the current record and asks the snackbar
     * handler to show it. If its callback is gone, the current record is cleared, the queue stays
     * empty, and nothing is shown.
     */
    fun showNext() {
        val next = fourth as SnackbarRecord?
        if (next != null) {
            third = next
            fourth = null
            val callback = next.a.get() as SnackbarCallback?
            if (callback != null) {
                val handler = com.google.android.material.snackbar.SnackbarHandlerAccess.handler()
                handler.sendMessage(handler.obtainMessage(0, callback.a))
                return
            }
            third = null
        }
    }

    /**
     * The lock in second guards close and isClosed. The options in fourth may be null, and then
     * rejection warnings are not logged.
     */
    private fun initExecutor(executor: ScheduledThreadPoolExecutor, options: v5?) {
        second = io.sentry.util.AutoClosableReentrantLock()
        third = TypedTask(1)
        first = executor
        fourth = options
    }

    // 6 — три списка элементов; 10 — блокировка и Handler главного потока; иначе — исполнитель задач
    private fun initMode(mode: Int) {
        when (mode) {
            6 -> {
                second = ArrayList<Any?>()
                third = ArrayList<Any?>()
                fourth = ArrayList<Any?>()
                // items and viewHolderFactories point to the same list objects as second and
                // third, so an addition through either path shows up in both.
                items = second
                viewHolderFactories = third
            }
            10 -> {
                first = Any()
                // Messages go to the main looper and are handled by HandlerCallback(1, this), so
                // dismiss timeouts arrive on the main thread.
                second = Handler(Looper.getMainLooper(), HandlerCallback(1, this))
            }
            else -> initExecutor(ScheduledThreadPoolExecutor(1, i0_2(1)), null)
        }
    }

    companion object {
        @JvmField
        var instance: ImageAttachmentAdapter? = null

        /**
         * Creates the shared instance in mode 10 on the first call and returns the same one
         * afterwards. Because instance is a public field, assigning it changes what later calls
         * return.
         */
        @JvmStatic
        fun getInstance(): ImageAttachmentAdapter {
            if (instance == null) {
                instance = ImageAttachmentAdapter(10)
            }
            return instance!!
        }
    }
}
