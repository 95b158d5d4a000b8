/*
 * A single class plays several unrelated roles, and `kind` picks which one, while the four untyped
 * slots `owner`, `cache`, `router` and `extra` are cast differently by each role. The
 * fragment-store role keeps an added-fragment list in `owner` and a key-to-state-manager map in
 * `cache`. The feed-cache methods keep an `LruCache` in `owner` that maps request keys to
 * `AtomicReference<FeedData>`, and fetch and merge pages through the paged loader in `router`.
 * Other roles build an event tracker and a stub view, launch or warm up a screen, build a list
 * preference delegate, and wire notification, settings and event-bus callbacks. Each method casts
 * its slots without checking, so it works only on an instance built by the constructor of its own
 * role.
 */
package app.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.util.LruCache
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.adapters.CategoryInteractor as ComponentHolderAnalytics
import app.autoupdate.ContentUpdater
import app.autoupdate.notification.DashboardOpener
import app.autoupdate.notification.ErrorNotificationHandler
import app.autoupdate.papers.AutoUpdateController
import owner.ComponentOwner
import app.core.SupportHelpers
import core.LazyProvider
import app.di3.AnalyticsContainerDelegate
import app.holder.ComponentHolder as DialogHolder
import app.profile.tasks.ProfileCallbackTask as EventCallback
import app.events.FinishedEvent
import app.events.StartedEvent
import app.feed.FeedCache
import app.feed.FeedData
import pages.PlainPage as DataEmpty
import pages.CachedPage as DataWithKind
import pages.PageResult as FeedResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.added
import androidx.fragment.app.findChildByKey
import androidx.fragment.app.fragment
import androidx.fragment.app.key
import androidx.fragment.app.retained
import androidx.fragment.app.removeRetained
import android.view.LayoutInflater as ViewInflater
import providers.ValueProvider
import app.versions.LocalizedResources
import app.component.ComponentProvider
import app.screen.ScreenView
import launcher.ScreenLauncher
import notification.ChannelNotifier as AppNotificationChannel
import notification.NotificationTag as NotificationAction
import app.calribex.presenter.Provider
import app.dorneno.ActionDispatcher
import dradezo.WebViewRef
import app.prefs.PrimitivePreference
import app.regionsearch.RegionSearchObserver
import routing.ActivityRouter
import app.base.BaseActivity as ScreenContainer
import app.ext.ActivityExtensions
import app.screens.TaskDispatcher
import paging.PagedLoader as FeedSourceRef
import app.store.CacheStore
import app.tasks.BgTask
import app.dictionary.ui.ActionClickListener
import app.database.work.SwitchLambda
import com.norlavia.android.survey.data.voc.VocModel
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.android.app.core.App
import ru.mibevia.pdd.android.app.core.widget.DromKeyValueView
import savedstate2.BooleanPreference
import savedstate2.SavedStateRegistry as StateHolder
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass

/** A fragment state manager (androidx, package-private there), held as a plain object. */
typealias FragmentStateManager = Any

class ComponentHolder : app.loading.ProfileLoader, ComponentOwner, ComponentProvider, component.ComponentProvider, ScreenView, ScreenLauncher<Any?>, FeedCache {
    // Selects which of the merged behaviours this instance carries.
    val kind: Int
    /**
     * First slot. Each constructor stores a different object here, for example the screen
     * container, the added-fragment list, the survey key or the `LruCache` of feed pages.
     */
    val owner: Any?

    var cache: Any? = null

    /**
     * Third and fourth slots. Each role also gives these its own meaning: the lazily inflated stub
     * view, a preference handle, the paged loader, or the intent extras that `getEventTracker`
     * reads once and keeps.
     */
    var router: Any? = null
    var extra: Any? = null

    /**
     * Any role without its own constructor, kind 4 included, fills all four slots here exactly as
     * given.
     */
    constructor(owner: Any?, cache: Any?, router: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.cache = cache
        this.router = router
        this.extra = extra
    }

    /**
     * The screen's warm-up as its host calls it (component.ComponentProvider.preload). Kind 4 is the
     * camera screen's four part providers (app.camera.ui.FeedbackScreen): each is got once, which
     * builds its part and binds it to the screen.
     */
    override fun preload() {
        // Every other kind makes this a no-op. Kind 4 resolves its providers in slot order:
        // `owner`, `cache`, `router`, `extra`.
        if (kind == 4) {
            for (provider in arrayOf(owner, cache, router, extra)) {
                (provider as javax.inject.Provider<*>).get()
            }
        }
    }

    /**
     * Builds the analytics component only once per instance and afterwards returns the one cached
     * in `cache`. The session store and the bundle feed its dependencies.
     */
    override fun getEventTracker(): components.ComponentProvider {
        val container = owner as ScreenContainer
        val cached = cache as ComponentHolderAnalytics?
        if (cached != null) {
            return cached
        }
        // `owner` must be the screen container here, which is how the kind 0 constructor sets it.
        val manager = ActivityExtensions.getSessionStore(container)
        // The bundle falls back to the intent's extras and is written back to `extra`, so later
        // calls skip reading the intent.
        var bundle = extra as Bundle?
        if (bundle == null) {
            bundle = ActivityExtensions.getIntent(container).extras
            extra = bundle
        }
        // Throws if neither the stored bundle nor the intent carries extras.
        // The extras source: the bundle reader role (AppServices kind 13) over the extras, as the
        // Java copy of this role (app.provider.ContextHolder.getEventTracker) builds it.
        val holder = io.sentry.instrumentation.file.d_2(app.core.AppServices(13), 24, bundle!!)
        // `extra` was already filled above, so this read gives back the same bundle. A null bundle
        // would have thrown at the `!!` before this point.
        var bundle1 = extra as Bundle?
        if (bundle1 == null) {
            bundle1 = ActivityExtensions.getIntent(container).extras
            extra = bundle1
        }
        val dependencies = io.sentry.hints.i.j(manager, holder, bundle1)
        val component = ComponentHolderAnalytics(dependencies)
        cache = component
        return component
    }

    /**
     * A fragment that is already in the list is rejected with an exception. For a new one, the
     * list is changed under its own lock, the same lock `addedFragments` copies under, and then
     * the fragment's added flag is set.
     */
    fun add(fragment: Fragment) {
        val fragments = owner as ArrayList<Fragment>
        if (fragments.contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        synchronized(fragments) {
            fragments.add(fragment)
        }
        fragment.added = true
    }

    /**
     * Only reads the cache. It returns the value currently held by the key's reference, or null
     * when the key has never been loaded or has been evicted.
     */
    override fun getCached(request: Any): FeedData? {
        val reference = (owner as LruCache<Any, Any>).get(request) as AtomicReference<FeedData>?
        if (reference != null) {
            return reference.get()
        }
        return null
    }

    /**
     * Kind 1 skips routing only when a survey key exists and the lazily provided model is present;
     * in that case the controller in `extra` is resolved instead. If `cache` is null or yields no
     * model, the router is used.
     */
    override fun launch() {
        when (kind) {
            1 -> {
                if ((owner as String?) != null) {
                    val voc = cache as ValueProvider?
                    if ((voc?.get() as VocModel?) != null) {
                        (extra as ValueProvider).get()
                        return
                    }
                }
                (router as ActivityRouter).route()
            }

            else -> {
                // The camera screen (kind 4: app.camera.ui.FeedbackScreen hands four
                // app.camera.ui.CameraProvider in the order photo, navigation, insets, camera
                // controller). Without an output photo to shoot into the screen closes through its
                // navigation; otherwise both remaining providers are resolved, which sets up the
                // window insets and the camera preview controller.
                if ((owner as javax.inject.Provider<*>).get() == null) {
                    ((cache as javax.inject.Provider<*>).get() as navigation.NavigationController).close()
                } else {
                    (router as javax.inject.Provider<*>).get()
                    (extra as javax.inject.Provider<*>).get()
                }
            }
        }
    }

    // Java callers (ThemeListPresenter) use this name.
    @JvmName("buildListDelegate")
    fun create(): BooleanPreference {
        // Serves the kind 11 constructor, whose slots are the type, property name, handle and
        // values.
        val handle = router as StateHolder?
        val values = extra as ArrayList<Any?>?
        val propertyName = cache as String
        val type = owner as KClass<*>
        // `Int` gets the variant with the extra argument 4. A Parcelable subtype gets the default
        // variant. Any other type throws; for `String::class` the message reads "Property(name)
        // Error: list delegate for String is unsupported".
        if (type == Int::class) {
            return BooleanPreference(propertyName, values, handle, 4)
        }
        if (!Parcelable::class.java.isAssignableFrom(type.java)) {
            val message = "Property($propertyName) Error: list delegate for ${type.simpleName} is unsupported"
            throw IllegalArgumentException(message)
        }
        return BooleanPreference(propertyName, values, handle)
    }

    /**
     * Grows the cached entry one page at a time up to `pageCount`, merging each new page's data
     * into what came before. For example, with page 1 cached and `pageCount` 3, pages 2 and 3 are
     * loaded and merged, and the result holds page 3. The loop also stops early at the last page.
     */
    override suspend fun loadPages(pageCount: Int, key: Any?): FeedData {
        val reference = obtainReference(key) as AtomicReference<FeedData>
        var current = reference.get()
        while (true) {
            val page = current.page
            if (page >= pageCount || current.isLastPage) {
                // Only the final merged state goes into the shared reference; the pages in between
                // are never published.
                reference.set(current)
                return current
            }
            val next = loadPage(page + 1, key, false)
            current = FeedData((router as FeedSourceRef).mergePages(current.data, next.data), next.page, next.isLastPage)
        }
    }

    /**
     * Walks a snapshot of the keys so the cache can change while it iterates. Each entry is
     * swapped for a rebuilt copy with the same data, page and last-page flag. Keys evicted since
     * the snapshot are skipped.
     */
    override suspend fun invalidateAll() {
        val source = owner as LruCache<Any, Any>
        val iterator = source.snapshot().keys.iterator()
        outer@ while (iterator.hasNext()) {
            val reference = source.get(iterator.next()) as AtomicReference<FeedData>? ?: continue
            // If the swap fails because another writer replaced the entry, the loop goes round
            // again and rebuilds the copy from the newer entry.
            while (true) {
                val entry = reference.get()
                val result = entry.data as FeedResult
                val data = result.data
                val page = entry.page
                val isLastPage = entry.isLastPage
                val copy = when (result) {
                    is DataWithKind -> DataWithKind(data, result.cacheStatus)
                    is DataEmpty -> DataEmpty(data)
                }
                val updated = FeedData(copy, page, isLastPage)
                // Retry only while the entry was not replaced concurrently.
                do {
                    if (reference.compareAndSet(entry, updated)) {
                        continue@outer
                    }
                } while (reference.get() === entry)
            }
        }
    }

    /**
     * Whether an entry counts as valid is decided entirely by the helper in `cache`; `get` applies
     * the same test.
     */
    override fun isValid(entry: FeedData): Boolean {
        return (cache as SupportHelpers).accepts(entry)
    }

    /**
     * Without `force`, a cached entry is returned if the helper accepts it. Otherwise page 1 is
     * loaded, passing `force` to the loader, and it replaces the key's reference. That drops any
     * pages that `loadPages` had merged in. `LruCache` does not accept null keys, so `key` must be
     * non-null.
     */
    override suspend fun get(key: Any?, force: Boolean): FeedData {
        var cached: FeedData? = null
        if (!force) {
            val reference = (owner as LruCache<Any?, Any>).get(key) as AtomicReference<FeedData>?
            if (reference != null) {
                val entry = reference.get()
                if (entry != null && (cache as SupportHelpers).accepts(entry)) {
                    cached = entry
                }
            }
        }
        if (cached != null) {
            return cached
        }
        val loaded = loadPage(1, key, force)
        (owner as LruCache<Any?, Any>).put(key, AtomicReference(loaded))
        return loaded
    }

    /**
     * Inflates the stub layout with no parent on the first call and keeps it in `router`, so every
     * later call returns that same view.
     */
    override fun getStubView(): View {
        val current = router as View?
        if (current != null) {
            return current
        }
        val view = ViewInflater.from(ActivityExtensions.getContext(owner as ScreenContainer))
            .inflate(R.layout.training_result_core_stub_activity_layout, null)
        router = view
        return view
    }

    /**
     * Drops every cached feed entry. The next `get` or `obtainReference` for any key loads page 1
     * again.
     */
    override fun clear() {
        (owner as LruCache<*, *>).evictAll()
    }

    /**
     * Returns null both for a key that was never activated and for one whose slot `deactivate` has
     * emptied.
     */
    fun activeFragment(key: String?): Fragment? {
        val manager = (cache as HashMap<String?, FragmentStateManager?>)[key]
        if (manager != null) {
            return manager.fragment
        }
        return null
    }

    /**
     * The first match wins. A manager's own fragment is checked first, then its child fragments.
     * `HashMap` order is unspecified, so with duplicate keys the result can be either match.
     */
    fun findByKey(key: String): Fragment? {
        for (manager in (cache as HashMap<String, FragmentStateManager?>).values) {
            if (manager != null) {
                var fragment: Fragment? = manager.fragment
                if (key != fragment!!.key) {
                    fragment = findChildByKey(fragment, key)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * Leaves out emptied slots, so the list holds only managers that are currently active.
     */
    fun activeStateManagers(): ArrayList<FragmentStateManager> {
        val list = ArrayList<FragmentStateManager>()
        for (manager in (cache as HashMap<String, FragmentStateManager?>).values) {
            if (manager != null) {
                list.add(manager)
            }
        }
        return list
    }

    /**
     * Unlike `activeStateManagers`, this keeps a null for each emptied slot, so the list's size
     * equals the number of keys in the map.
     */
    fun activeFragments(): ArrayList<Fragment?> {
        val list = ArrayList<Fragment?>()
        for (manager in (cache as HashMap<String, FragmentStateManager?>).values) {
            if (manager != null) {
                list.add(manager.fragment)
                continue
            }
            list.add(null)
        }
        return list
    }

    /**
     * Returns a copy taken under the list's lock, so callers can iterate while fragments are being
     * added. An empty list returns the shared immutable empty list.
     */
    fun addedFragments(): List<Fragment> {
        val fragments = owner as ArrayList<Fragment>
        if (fragments.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(fragments) {
            return ArrayList(fragments)
        }
    }

    /**
     * Gets the key's reference, or creates one holding page 1. A reference that already exists is
     * returned unchanged, even if the helper would reject it.
     */
    suspend fun obtainReference(key: Any?): Serializable {
        val reference = (owner as LruCache<Any?, Any>).get(key) as AtomicReference<*>?
        if (reference != null) {
            return reference
        }
        val loaded = loadPage(1, key, false)
        val created = AtomicReference(loaded)
        (owner as LruCache<Any?, Any>).put(key, created)
        return created
    }

    /**
     * Rebuilds the loaded result as a new object of the same subtype, with the same data and, for
     * cached pages, the same cache status. Page number and last-page flag stay as the loader gave
     * them.
     */
    suspend fun loadPage(page: Int, key: Any?, force: Boolean): FeedData {
        val source = router as FeedSourceRef
        val loaded = source.loadPage(page, key, force) as FeedData
        val result = loaded.data as FeedResult
        val data = result.data
        val pageNumber = loaded.page
        val isLastPage = loaded.isLastPage
        val copy = when (result) {
            is DataWithKind -> DataWithKind(data, result.cacheStatus)
            is DataEmpty -> DataEmpty(data)
        }
        return FeedData(copy, pageNumber, isLastPage)
    }

    /**
     * A key whose slot holds a non-null manager is left alone, so the first manager activated for
     * a key stays active. A slot emptied by `deactivate` can be filled again.
     */
    fun activate(manager: FragmentStateManager) {
        val fragment = manager.fragment
        val key = fragment.key
        val active = cache as HashMap<String, FragmentStateManager?>
        if (active[key] != null) {
            return
        }
        active[fragment.key] = manager
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    /**
     * Clears the slot by storing null instead of removing the key. It logs only when a non-null
     * manager was actually replaced.
     */
    fun deactivate(manager: FragmentStateManager) {
        val fragment = manager.fragment
        if (fragment.retained) {
            removeRetained(extra!!, fragment)
        }
        if ((cache as HashMap<String, FragmentStateManager?>).put(fragment.key, null) != null &&
            FragmentManager.isLoggingEnabled(2)
        ) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    constructor(
        manager: AutoUpdateController,
        binding: LocalizedResources,
        dialog: DialogHolder,
        analytics: AnalyticsContainerDelegate
    ) {
        // Kind 5 shows the stored push hour and minute on the settings row, using the string
        // resource as the format. A click and the dialog's confirm and cancel are all routed back
        // to this instance.
        this.kind = 5
        this.owner = manager
        this.cache = binding
        this.router = dialog
        this.extra = analytics
        val hourPreference = manager.pushHour as PrimitivePreference
        val hour = (hourPreference.get(hourPreference.cache) as Number).toInt()
        val minutePreference = manager.pushMinute as PrimitivePreference
        val minute = (minutePreference.get(minutePreference.cache) as Number).toInt()
        val view = binding.target as DromKeyValueView
        view.setValue(
            view.context.getString(
                R.string.settings_return_user_daily_time_format,
                hour, minute
            )
        )
        val callback = SwitchLambda(14, this)
        view.setOnClickListener(ActionClickListener(24, callback))
        dialog.onConfirm = ActionDispatcher(11, this)
        dialog.onCancel = TaskDispatcher(9, this)
    }

    constructor(
        surveyKey: String?,
        vocProvider: LazyProvider?,
        activityRouter: ActivityRouter,
        vocController: LazyProvider
    ) {
        // Kind 1 holds what `launch` checks: the survey key, the lazy model provider, the fallback
        // router and the controller.
        this.kind = 1
        this.owner = surveyKey
        this.cache = vocProvider
        this.router = activityRouter
        this.extra = vocController
    }

    // scope.AppComponent builds this role as (app, appDatabase, analytics): the builder's types.
    constructor(app: App, parent: app.images2.AppDatabase?, config: app.dispatch2.Analytics?) {
        // Kind 2 leaves `extra` unset. The cache store's provider uses the application context
        // when it exists, otherwise the app itself, and its handler runs on the main looper.
        this.kind = 2
        this.owner = parent
        this.cache = config
        val applicationContext = app.applicationContext
        // Falls back to the app object itself when `applicationContext` is null.
        val context = applicationContext ?: app
        val provider = Provider(context)
        val store = CacheStore()
        store.handler = Handler(Looper.getMainLooper())
        store.provider = provider
        this.router = store
    }

    constructor(type: KClass<*>, propertyName: String, handle: StateHolder?, values: ArrayList<Any?>?) {
        // Kind 11 lines up the slots in the order `create` reads them.
        this.kind = 11
        this.owner = type
        this.cache = propertyName
        this.router = handle
        this.extra = values
    }

    constructor(
        notificationChannel: AppNotificationChannel,
        updater: ContentUpdater?,
        dashboardOpener: DashboardOpener?
    ) {
        // Kind 9 registers the error handler and the dashboard opener on the channel under two
        // keys. It keeps a tag for each key, using the same string, in `router` and `extra`.
        this.kind = 9
        this.owner = notificationChannel
        this.cache = updater
        val handler = ErrorNotificationHandler(0, this)
        notificationChannel.callbacks.put("content_autoupdate_error_notification_delete_action", handler)
        this.router = NotificationAction("content_autoupdate_error_notification_delete_action")
        notificationChannel.sentNotifications.put("open_dashboard_from_error_notification", dashboardOpener)
        this.extra = NotificationAction("open_dashboard_from_error_notification")
    }

    // The event bus is the AppServices the event observers (RegionSearchObserver's bus role) take, with
    // the screen's Lifecycle; QuizResultAction2 builds it so, with the profile manager as listener.
    constructor(bus: app.tasks.AppServices, lifecycle: androidx.lifecycle.Lifecycle, listener: Any?) {
        // Kind 3 watches started and finished events on the bus, tied to the lifecycle. Each
        // callback gets this instance and an index, 0 or 1, to tell the two events apart.
        this.kind = 3
        this.router = listener
        val started = RegionSearchObserver(bus, StartedEvent::class.java, lifecycle)
        this.owner = started
        val finished = RegionSearchObserver(bus, FinishedEvent::class.java, lifecycle)
        this.cache = finished
        started.addEntry(EventCallback(this, 0))
        finished.addEntry(EventCallback(this, 1))
        // As a profile load (the review presenter starts it): the profile manager's load, run on
        // the bus for this lifecycle.
        request = app.requests.ProfileRequest { (listener as app.dispatch2.SwitchHolder).getOrCreateValue() }
        // Each task is posted through a new holder built from the same bus and lifecycle.
        executor = app.regionsearch.TaskRunner { task -> app.support.ServiceHolder(bus, lifecycle).post(task) }
    }

    constructor(container: ScreenContainer) {
        // Kind 0 needs only the screen container, which both `getEventTracker` and `getStubView`
        // read from `owner`.
        this.kind = 0
        this.owner = container
    }

    constructor() {
        // Kind 6 starts with an empty added list and an empty active map, as the fragment-store
        // methods expect, plus a spare map in `router`.
        kind = 6
        owner = ArrayList<Fragment>()
        cache = HashMap<String, FragmentStateManager?>()
        router = HashMap<Any, Any>()
    }
}
