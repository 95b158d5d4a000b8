/*
 * A single holder class plays many unrelated roles. Each constructor sets taskId and fills the two
 * untyped slots, first and second, with the objects its role needs. Each method casts those slots
 * to the types its own role expects, so calling a method on an instance built for a different role
 * throws a cast or null error. The roles include loading Sentry debug-meta properties, building
 * thread snapshots, releasing Fresco cache entries, describing a SQL query, dispatching
 * notification actions, reducing screen actions into state events, registering web-client
 * listeners, enqueueing a profile-update work request and running a background task. Some
 * constructors also set this holder as the owner of the object they receive, so that object can
 * reach the holder afterwards.
 */
package io.sentry.internal.debugmeta

import androidx.appcompat.view.SupportActionModeWrapper.CallbackWrapper
import androidx.appcompat.app.ActionModeCallbacks
import androidx.appcompat.view.ActionMode as ActionModeBase
import routing.ActivityRouter
import app.analytics5.Analytic as Analytics
import app.analytics2.AnalyticsEvent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.SystemClock
import android.text.Spannable
import android.view.ActionMode
import android.view.Menu
import androidx.appcompat.widget.e0_2
import androidx.lifecycle.LifecycleCoroutineScope as n_2
import app.store.AppInfo as App
import webview.ProgressListener as ChromeListener
import app.webview3.WebViewClientImpl as WebClient
import app.webview3.WebNavigatorBase
import checks.Checks
import io.sentry.util.ClassLoaderUtils as ClassLoaders
import com.norlavia.android.alrevio.notification.AlrevioNotificationManager
import com.norlavia.android.alrevio.notification.DummyNotificationModel
import com.norlavia.android.alrevio.notification.NotificationModel
import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData
import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionType
import com.norlavia.android.alrevio.web.client.AlrevioWebChromeClient
import com.norlavia.android.metrics.analytics.zenbebex.send.api.ZenbebexNetworkModel
import com.norlavia.android.metrics.analytics.zenbebex.send.api.SendZenbebexEventMethod
import com.google.android.gms.internal.measurement.zzaq as o_2
import com.google.android.gms.internal.measurement.ScopeBinding as v_2
import components.ComponentProvider
import crashreport.CrashReporter
import dates.DateFormatter
import diskcache.DiskEntry
import diskcache.DiskStorage
import dranicsevents.ZenbebexEvent
import app.zenbebex.storage.EventStore as ZenbebexEventsStorage
import app.activity.ErrorCallback as ErrorHandler
import app.analytics6.ErrorTracker
import app.analytics6.ErrorTracker as LoggingErrorTracker
import coroutines.flow.StateStore as EventFlow
import kotlinx.coroutines.flow.FlowCollector as EventSink
import store.StoreIntentFactory as InRoute
import deeplink.Interceptor
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.g0_2
import io.sentry.TracesSamplingDecision as p6
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Properties
import com.google.gson.Gson as JsonParser
import kotlinx.serialization.json.Json as JsonFormat
import lazydefaults.DefaultInitializer
import app.autoupdate.papers.MultiTask as SpannableInitializer
import flows.FlowEmitter as LifecycleEmitter
import app.result.di.ImageAttachmentAdapter as ManagerClient
import navigation.NavigationController as Manager
import app.core.SupportHelpers as CacheConfig
import com.facebook.imagepipeline.cache.CountingMemoryCache.Entry as CacheEntry
import com.facebook.imagepipeline.cache.LruCountingMemoryCache as CountingCache
import com.facebook.imagepipeline.cache.CountingCacheAccess
import app.action.Action
import mvi.Callback
import app.holder.ComponentHolder as ApiClient
import app.notification.NotificationActionHandler
import notification.ChannelNotifier as ChannelConfig
import app.notification.listener.ActionListener as ClickListener
import app.notification.listener.BaseActionListener as CustomActionListener
import app.notification.listener.NotificationHandler as DeleteListener
import pendingstate.PendingState
import app.prefs.PreferenceStorage as Preference
import app.migration.PreferenceStore
import profile.model.Profile as ProfileData
import com.google.android.gms.tasks.Task as CompletedTask
import com.google.android.gms.tasks.OnCompleteListener as ProgressListener
import progress.TaskListener
import providers.ValueProvider
import app.recommendations2.RecommendedBulletinInfo as RecommendationItem
import com.facebook.common.references.CloseableReference as CloseableRef
import app.recommendations.Router
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.android.app.profile.interact.ProfileUpdateWorker
import screenactions.ApplySelection
import screenactions.ChangeMode
import screenactions.NoOp
import screenactions.ResetMode
import screenactions.RestoreSelection
import screenactions.ScreenAction
import screenevents.StateChanged
import screenstate.CustomMode
import screenstate.EmptyState
import screenstate.ResultState
import screenstate.ScreenState
import screenstate.StandardMode
import screenstate.State
import androidx.sqlite.db.SimpleSQLiteQuery as ArgsBinder
import androidx.sqlite.db.SupportSQLiteQuery as QuestionOrderRecord
import androidx.sqlite.db.SupportSQLiteProgram as SqlProgram
import io.sentry.SentryStackTraceFactory as StackTraceFactory
import stringsets.StringSetPreference
import taskregistry.ListenerRegistry
import throwables.ThrowableFormatter
import tracking.ErrorCallback
import com.google.android.gms.internal.measurement.zzh as ParamsBundle
import userprops.UserPropertiesRepository
import useranalytics.UserAnalytics as PropertiesSink
import valuemapping.ValueConverter
import android.app.Activity as BaseWebActivity
import deeplink.Interceptor as RequestInterceptor
import ui.widget.Widget
import androidx.work.ExistingWorkPolicy as ExistingPolicy
import androidx.work.NetworkType as NetworkRequirement
import androidx.work.OneTimeWorkRequest as OneTimeRequest
import androidx.work.OneTimeWorkRequest.Builder as OneTimeRequestBuilder
import androidx.work.WorkRequest.Builder as RequestBuilder
import androidx.work.Constraints as WorkConstraints
import androidx.work.Data as WorkData
import scheduling.WorkScheduler

/**
 * Implements every role's interface at once. Only the members that match the constructor used will
 * find the right objects in the slots.
 */
class c_2 : IDebugMetaLoader, ErrorCallback, ProgressListener<Any?>, v_2, Interceptor, NotificationActionHandler, WebNavigatorBase, ComponentProvider, QuestionOrderRecord, Callback, Widget,
    app.rules.files.FileRulesListener, com.facebook.common.references.ResourceReleaser<Any?>, app.tasks.BgTask {

    // Selects which of the roles below this instance plays; first and second hold that role's state.
    @JvmField
    var taskId: Int = 0

    /**
     * Holds the role's primary object, such as a factory, repository, preference, list or query
     * string. Each method casts it without checking.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the role's secondary object. Among this class's methods, only p() reassigns it after
     * construction, to cache the theme it read.
     */
    @JvmField
    var second: Any? = null

    constructor() {
        // Both slots stay null here, so any method that casts a slot to a non-null type throws on
        // an instance built this way.
        taskId = 29
    }

    /**
     * Store-launch role (taskId 1): first builds the intent and second supplies the context and
     * starts it. A null content is passed through to the factory unchanged.
     */
    fun launchIntent(app: App, content: String? = null) {
        val inRoute = first as InRoute
        val router = second as ActivityRouter
        val intent = inRoute.createIntent(router.context, app, content)
        // If no activity can handle the intent, ActivityNotFoundException is swallowed and the
        // call does nothing.
        try {
            router.startActivity(intent)
        } catch (ignore: ActivityNotFoundException) {
        }
    }

    /**
     * Builds Sentry thread entries from a thread-to-stack map, using a stack-trace factory in
     * first and Sentry options in second. An empty map returns null rather than an empty list.
     * Otherwise one entry is made for each map key, and the current thread is added to the
     * caller's map if it is missing.
     */
    fun collectThreadSnapshots(
        allThreads: MutableMap<Thread, Array<StackTraceElement>>,
        threadIds: ArrayList<Long>?,
        filterThreads: Boolean,
    ): ArrayList<SentryThread>? {
        val currentThread: Thread = Thread.currentThread()
        if (!allThreads.isEmpty()) {
            val result = ArrayList<SentryThread>()
            // The caller's map is mutated, so after this call it always contains the current
            // thread.
            if (!allThreads.containsKey(currentThread)) {
                allThreads[currentThread] = currentThread.stackTrace
            }
            for (entry in allThreads.entries) {
                val thread = entry.key
                // && binds tighter than ||, so a thread is marked crashed only when filterThreads
                // is false and it is either the current thread or listed in threadIds. For
                // example, with filterThreads=false and threadIds=[7], both thread 7 and the
                // calling thread are marked crashed; with filterThreads=true, none is.
                val crashed =
                    thread === currentThread && !filterThreads || threadIds != null && threadIds.contains(thread.id) && !filterThreads
                val stacktraceArray = entry.value
                val sentryThread = SentryThread()
                sentryThread.setName(thread.name)
                sentryThread.setPriority(thread.priority)
                sentryThread.setId(thread.id)
                sentryThread.setDaemon(thread.isDaemon)
                sentryThread.setState(thread.state.name)
                sentryThread.setCrashed(crashed)
                val frames = (first as StackTraceFactory).getStackFrames(stacktraceArray, false)
                // A stack trace is attached only when the options allow it and the factory
                // returned at least one frame. Otherwise the entry carries only the thread's
                // metadata.
                if ((second as SentryOptions).isAttachStacktrace && frames != null && !frames.isEmpty()) {
                    val sentryStacktrace = SentryStackTrace(frames)
                    // The trace is flagged as a snapshot because it was captured while the thread
                    // kept running, not at a throw site.
                    sentryStacktrace.setSnapshot(true)
                    sentryThread.setStacktrace(sentryStacktrace)
                }
                result.add(sentryThread)
            }
            return result
        }
        return null
    }

    // Java callers use the short name.
    @JvmName("D")
    fun readTimerValue(): Long {
        // Timer role (taskId 21): second is the "timer_time" preference. Its stored value arrives
        // as a Number and is widened to Long.
        val timerTime = second as savedstate2.BooleanPreference
        val value = timerTime.get(timerTime.key)
        return (value as Number).toLong()
    }

    // Java callers use the short name.
    @JvmName("E")
    fun resolveText(resValue: Int?, argValue: String?): String? {
        // The explicit argument wins over the resource id. For example, resolveText(someId, "Hi")
        // returns "Hi" without touching Resources, and resolveText(null, null) returns null. The
        // resources come from second, as in the (gson, resources, config) constructor.
        return when {
            argValue != null -> argValue
            resValue != null -> (this.second as Resources).getString(resValue)
            else -> null
        }
    }

    // Java callers use the short name.
    @JvmName("F")
    fun getSpannableText(): Spannable? {
        // Text role (taskId 6): reading the value runs the initializer stored by the CharSequence
        // constructor the first time only. Because the lazy uses mode NONE, concurrent first reads
        // are not synchronized. The result may be null.
        return (this.second as Lazy<*>).value as Spannable?
    }

    /**
     * Emits two events in a fixed order. First, a ScreenState carrying the new CustomMode is
     * emitted directly and suspends until collected. Then a ResultState is built from the same
     * state and handed to the emitter with the lifecycle scope in second.
     */
    suspend fun emitModeChange(action: ChangeMode) {
        val state = action.state
        val sink: EventSink<Any?> = first as EventFlow
        sink.emit(
            StateChanged(
                ScreenState(state.id, state.value, CustomMode(action.mode), state.position, state.checked, state.enabled),
            ),
        )
        val current = action.state
        LifecycleEmitter.emit(
            first as EventFlow,
            second as n_2,
            StateChanged(ResultState(current.id, current.value, current.position, current.checked)),
        )
    }

    // Java callers use the short name.
    @JvmName("H")
    fun trackBulletinClick(label: String?, action: Int, item: RecommendationItem) {
        // Analytics role (taskId 24): first is the tracker and second the category label set at
        // construction. The list position is made 1-based, so item index 0 is reported as "1".
        val position = item.index
        val bulletinId = item.bulletin.id
        val params = mapOf(
            "number_list" to (position + 1).toString(),
            "bull_id" to bulletinId.toString(),
        )
        val analytics = first as Analytics
        val category = second as String?
        analytics.track(
            AnalyticsEvent(
                R.string.recommendations_drom_auto_transition_category, action,
                null, params, null, null, category, null, null, null, 4020,
            ),
        )
        analytics.track(
            AnalyticsEvent(
                R.string.recommendations_bulletin_type_category,
                R.string.recommendations_bulletin_click_action, null, params, null, null, label, null, null,
                null, 4020,
            ),
        )
    }

    // Java callers use the short name.
    @JvmName("J")
    fun trackTransition(action: Int) {
        (first as Analytics).track(
            AnalyticsEvent(
                R.string.recommendations_drom_auto_transition_category,
                action, null, null, null, null, null, null, null, null, 4092,
            ),
        )
    }

    /**
     * Action mode role: first is the screen's callback wrapper and second the activity's appcompat
     * delegate, whose own wrapper fades the action mode bar out and refreshes the insets.
     */
    fun onDestroyActionMode(mode: ActionModeBase) {
        ActionModeCallbacks.onDestroyActionMode(second, first as CallbackWrapper, mode)
    }

    /**
     * Uses the same callback wrapper and delegate pair as onDestroyActionMode, and returns the
     * helper's Boolean unchanged.
     */
    fun onPrepareActionMode(mode: ActionModeBase, menu: Menu): Boolean {
        return ActionModeCallbacks.onPrepareActionMode(second, first as CallbackWrapper, mode, menu)
    }

    // Java callers use the short name.
    @JvmName("N")
    fun pauseTimer() {
        // Timer role: first holds the elapsedRealtime at which the timer started, or 0 while it is
        // stopped. Second holds the time accumulated so far. For example, with start=10000,
        // now=15000 and stored=2000, second becomes 7000 and first resets to 0.
        val lastStartTime = first as savedstate2.BooleanPreference
        // A start time of 0, the constructor's initial value, means the timer is not running, so
        // pausing twice adds the elapsed time only once.
        if ((lastStartTime.get(lastStartTime.key) as Number).toLong() > 0L) {
            val timerValue = readTimerValue()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val startTime = lastStartTime.get(lastStartTime.key)
            // The start value must come from SystemClock.elapsedRealtime, the same clock read
            // here, for the difference to be meaningful across the process lifetime.
            val passedTimeMillis = elapsedRealtime - (startTime as Number).toLong() + timerValue
            (second as savedstate2.BooleanPreference).value = passedTimeMillis
            lastStartTime.value = 0L
        }
    }

    /**
     * Pending-state role (taskId 18): does nothing unless requests are pending. It clears the flag
     * first, so a repeated call is a no-op until the flag is set again.
     */
    fun commitFirstOutcome() {
        val cachedList = first as PendingState
        val hasPending = cachedList.hasPendingRequests
        if (!hasPending) {
            return
        }
        if (hasPending) {
            cachedList.hasPendingRequests = false
        }
        // Exactly indices 0 and 1 are copied, so all four arrays must have at least two slots or
        // this throws.
        for (i in 0 until 2) {
            cachedList.idsDidSet[i] = cachedList.cachedIds[i]
            cachedList.layoutIdDidSet[i] = cachedList.cachedLayoutIds[i]
        }
        // apply() runs only after both pairs are copied, so it sees the committed ids and layout
        // ids together.
        cachedList.apply()
    }

    // Java callers use the short name.
    @JvmName("P")
    fun enqueueProfileUpdate(profile: ProfileData) {
        // Profile-update role (taskId 14): second is the kotlinx Json used to encode the profile
        // and first is the scheduler. The worker only runs while a network connection is
        // available.
        val defaultNetwork = NetworkRequirement.NOT_REQUIRED
        val networkType = NetworkRequirement.CONNECTED
        val constraints = WorkConstraints.Builder().setRequiredNetworkType(networkType).build()
        val inputValues = LinkedHashMap<String, Any?>()
        val json = second as JsonFormat
        // The profile travels as a JSON string under the "PROFILE_DATA" key of the work input.
        inputValues["PROFILE_DATA"] = json.encodeToString(ProfileData.Companion.serializer() as kotlinx.serialization.KSerializer<ProfileData>, profile)
        val inputData = WorkData.Builder().putAll(inputValues).build()
        WorkData.toByteArrayInternalV1(inputData)
        // The request is tagged with the worker's class name so it can be found by that tag.
        val builder: RequestBuilder<*, *> = OneTimeRequestBuilder(ProfileUpdateWorker::class.java)
            .addTag("ru.mibevia.pdd.android.app.profile.interact.ProfileUpdateWorker") as OneTimeRequestBuilder
        builder.setConstraints(constraints)
        builder.setInputData(inputData)
        val workRequest = builder.build() as OneTimeRequest
        (first as WorkScheduler).enqueueUnique("profile_update_work", ExistingPolicy.REPLACE, workRequest)
    }

    // Java callers use the short name.
    @JvmName("Q")
    fun openUrlInBrowser(
        url: String,
        browserCandidateError: Exception?,
    ) {
        // Browser fallback role (taskId 8): first is the activity and second the error tracker. It
        // records whether the system WebView package is installed, logs the exception passed in,
        // if any, opens the URL externally and closes the activity.
        val errorTracker = second as LoggingErrorTracker
        val context = first as BaseWebActivity
        val packageManager = context.packageManager
        var installed = false
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, leaving
            // installed false. Any other exception is logged and also leaves it false.
            packageManager.getPackageInfo("com.google.android.webview", 1)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: Exception) {
            g0_2.d("Commons", e.toString(), e)
        }
        // The logged message states whether the package is present or not, depending on installed.
        errorTracker.logMessage(
            StringBuilder("Пакет com.google.android.webview ")
                .append(if (installed) "" else "не ")
                .append("существует").toString(),
        )
        browserCandidateError?.let { errorTracker.logException(it) }
        // If no app handles ACTION_VIEW for the URL, startActivity throws and finish() is not
        // reached.
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        context.finish()
    }

    /**
     * Fresco releaser for one cache entry (first) of a counting cache (second). For example, an
     * entry with one client that is not an orphan drops to zero clients, joins the exclusive
     * entries that may be evicted, and nothing is closed.
     */
    override fun release(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val cache = second as CountingCache<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        val entry = first as CacheEntry<Any?, Any?>
        val reference = synchronized(cache) {
            synchronized(cache) {
                // Releasing more times than the entry was acquired fails here with an
                // IllegalStateException instead of letting the count go negative.
                Checks.checkState(entry.clientCount > 0)
                entry.clientCount--
            }
            synchronized(cache) {
                // An entry still owned by the cache becomes exclusive once no client holds it,
                // which makes it a candidate for eviction.
                if (!entry.isOrphan && entry.clientCount == 0) {
                    CountingCacheAccess.exclusiveEntries(cache).put(entry.key, entry)
                }
            }
            // Only the reference to close is chosen under the lock. Closing it, updating params
            // and evicting all happen after the lock is released.
            // Fresco's referenceToClose (private there): an orphan entry with no clients left
            // hands its value reference over to be closed.
            if (entry.isOrphan && entry.clientCount == 0) entry.valueRef else null
        }
        // Accepts the null returned for entries that are still cached, so only an orphan's value
        // reference is actually closed.
        CloseableRef.closeSafely(reference)
        // Fresco's params refresh (maybeUpdateCacheParams) is private to the cache, which runs it
        // itself at the start of its next get/cache call.
        cache.maybeEvictEntries()
    }

    /**
     * Screen reducer: the action must be a ScreenAction or the cast throws. Each branch emits at
     * most one StateChanged event to the flow in first, except ChangeMode, which emits two, and
     * NoOp, which emits nothing.
     */
    override suspend fun handle(action: Action) {
        val screenAction = action as ScreenAction
        val sink: EventSink<Any?> = first as EventFlow
        when (screenAction) {
            is NoOp -> Unit
            is ChangeMode -> emitModeChange(screenAction)
            is ApplySelection -> {
                val selection = screenAction.selection
                // The result takes its id from the target and its value, position and checked flag
                // from the selection.
                val state = ResultState(screenAction.target.id, selection.value, selection.position, selection.checked)
                sink.emit(StateChanged(state))
            }
            is ResetMode -> {
                val current = screenAction.state
                // Every field except the mode is kept, and the mode returns to
                // StandardMode.DEFAULT.
                val state = ScreenState(
                    current.id,
                    current.value,
                    StandardMode.DEFAULT,
                    current.position,
                    current.checked,
                    current.enabled,
                )
                sink.emit(StateChanged(state))
            }
            is RestoreSelection -> {
                val selection = screenAction.selection
                val current = screenAction.state
                // A missing selection clears the state to an EmptyState holding only the id.
                // Otherwise the selection supplies value, position and checked, while mode and
                // enabled come from the current state.
                val state: State = if (selection == null) {
                    EmptyState(current.id)
                } else {
                    ScreenState(
                        current.id,
                        selection.value,
                        current.mode,
                        selection.position,
                        selection.checked,
                        current.enabled,
                    )
                }
                sink.emit(StateChanged(state))
            }
        }
    }

    // Java callers use the short name.
    @JvmName("d")
    fun updateUserProperties() {
        // User-properties role (taskId 16): the repository in first supplies a user id provider
        // and a name/provider pair, and second receives them.
        val sink = second as PropertiesSink
        val repository = first as UserPropertiesRepository
        val property = repository.property
        val userId = (repository.userIdSource.provider as ValueProvider).get() as String?
        if (userId != null) {
            sink.setUserId(userId)
        }
        sink.setUserProperty(property.first as String, (property.second as ValueProvider).get() as String?)
    }

    /**
     * Inserting at index 0 makes this interceptor run before every earlier one in handle(uri),
     * which stops at the first interceptor that returns true.
     */
    override fun addInterceptorFirst(interceptor: RequestInterceptor) {
        (second as WebClient).urlInterceptors.add(0, interceptor)
    }

    /**
     * The web navigator as a URL interceptor: the URI goes through its client's interceptors in
     * order, as the client does for a page's link (WebViewClientImpl.shouldOverrideUrlLoading), and
     * is consumed when one of them consumes it.
     */
    override fun handle(uri: Uri): Boolean {
        for (interceptor in (second as WebClient).urlInterceptors) {
            if (interceptor.handle(uri)) {
                return true
            }
        }
        // An empty interceptor list leaves every URI unconsumed.
        return false
    }

    /**
     * Notification role: first is the notification manager and second an optional error handler.
     * The action is routed to its channel, then to a listener found by tag in a map chosen by
     * action type: content uses sentNotifications, delete uses callbacks and custom uses cache.
     */
    override fun handleAction(router: app.navigation.ActivityLauncher?, actionData: AlrevioNotificationActionData) {
        val errorHandler = second as ErrorHandler?
        val manager = first as AlrevioNotificationManager
        val channelId = actionData.channelId
        val channel = manager.channels.get(channelId) as ChannelConfig?
        if (channel == null) {
            if (errorHandler != null) {
                errorHandler.onError(IllegalArgumentException("channel with id " + actionData.channelId + " not found"))
                return
            }
        } else {
            val model: NotificationModel? = actionData.model
            // Listeners never receive a null model, because a missing one is replaced by a
            // DummyNotificationModel.
            val notificationModel = model ?: DummyNotificationModel()
            val actionType = actionData.actionType
            if (actionType is AlrevioNotificationActionType.Content) {
                val tag = actionData.tag
                val listener = channel.sentNotifications.get(tag) as ClickListener?
                if (listener != null) {
                    listener.dispatch(router, actionData.id, notificationModel, actionData.timeCreatedInMillis)
                    return
                }
                if (errorHandler != null) {
                    errorHandler.onError(IllegalArgumentException("no click listener were registered for " + actionData))
                    return
                }
            } else if (actionType is AlrevioNotificationActionType.Delete) {
                val tag = actionData.tag
                val listener = channel.callbacks.get(tag) as DeleteListener?
                if (listener != null) {
                    listener.notifyAction(actionData.id, notificationModel, actionData.timeCreatedInMillis)
                    return
                }
                if (errorHandler != null) {
                    errorHandler.onError(IllegalArgumentException("no delete listener were registered for " + actionData))
                    return
                }
            } else if (actionType is AlrevioNotificationActionType.CustomAction) {
                val tag = actionData.tag
                val listener = channel.cache.get(tag) as CustomActionListener?
                if (listener == null) {
                    if (errorHandler != null) {
                        errorHandler.onError(
                            IllegalArgumentException("no custom action listener were registered for " + actionData),
                        )
                        return
                    }
                } else {
                    // Custom actions also pass the custom type carried by the action type. Action
                    // types other than the three checked here are ignored.
                    listener.validateAction(
                        actionData.id,
                        (actionData.actionType as AlrevioNotificationActionType.CustomAction).type,
                        notificationModel,
                        actionData.timeCreatedInMillis,
                    )
                }
            }
        }
    }

    /**
     * Appends to the chrome client's progress listeners in first, so listeners are kept in
     * registration order.
     */
    fun addChromeListener(listener: ChromeListener) {
        (first as AlrevioWebChromeClient).progressListeners.add(listener)
    }

    /**
     * Puts the value under the key held in second into the bundle in first and returns that same
     * bundle, so repeated calls accumulate into one object.
     */
    override fun zza(value: o_2): ParamsBundle {
        val bundle = first as ParamsBundle
        bundle.zza(second as String, value)
        return bundle
    }

    /**
     * Query role (taskId 17): first is the SQL text and second the optional bind arguments.
     */
    override val sql: String
        get() = first as String

    override val argCount: Int
        get() = (second as Array<*>?)?.size ?: 0

    override fun addErrorListener(errorCallback: app.webview3.ErrorCallback) {
        // Main-frame load errors of the web client reach the callback as code and description.
        (second as WebClient).errorListeners.add(
            errors.ErrorListener { code, description, _ -> errorCallback.onError(code, description?.toString()) }
        )
    }

    override fun addSessionListener(listenerDispatcher: app.webview.ListenerDispatcher) {
        (second as WebClient).errorListeners.add(listenerDispatcher)
    }

    /**
     * Disk-listing role (taskId 9): second is the storage and first the list that collects the
     * entries found. Files for which readFileInfo yields null are skipped.
     */
    override fun onFileAdded(file: File) {
        val entry = DiskStorage.readFileInfo(this.second as DiskStorage?, file)
        // The type marker is compared by reference, as in the storage's own constants.
        if (entry != null && (entry.first as String) === ".cnt") {
            @Suppress("UNCHECKED_CAST")
            val list = this.first as ArrayList<DiskEntry>
            // Only files whose type marker matches ".cnt" are added, each with the second part of
            // its file info.
            list.add(DiskEntry(file, entry.second as String))
        }
    }

    /**
     * Debug-meta role (taskId 0): reads every resource named "sentry-debug-meta.properties"
     * visible to the class loader in second, since several jars may each carry one. Each file
     * loads into its own Properties, in enumeration order.
     */
    override fun loadDebugMeta(): List<Properties>? {
        val logger = this.first as ILogger
        val debugMetaPropertiesList = ArrayList<Properties>()
        val filename = "sentry-debug-meta.properties"
        try {
            val urlEnumerator = (this.second as ClassLoader).getResources(filename)
            while (urlEnumerator.hasMoreElements()) {
                val url = urlEnumerator.nextElement()
                try {
                    // use closes the stream even when loading fails.
                    url.openStream().use { stream ->
                        val properties = Properties()
                        properties.load(stream)
                        debugMetaPropertiesList.add(properties)
                        logger.log(
                            SentryLevel.INFO,
                            "Debug Meta Data Properties loaded from %s",
                            url,
                        )
                    }
                } catch (e: RuntimeException) {
                    logger.log(
                        SentryLevel.ERROR,
                        e,
                        "%s file is malformed.",
                        url,
                    )
                }
            }
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, e, "Failed to load %s", filename)
        }
        // Returns null rather than an empty list when nothing was loaded, whether because no file
        // exists or every file failed.
        if (debugMetaPropertiesList.isEmpty()) {
            logger.log(SentryLevel.INFO, "No %s file was found.", filename)
            return null
        }
        return debugMetaPropertiesList
    }

    /**
     * Only additions matter, so the list filled by onFileAdded never shrinks.
     */
    override fun onFileChanged(file: File) {
    }

    override fun onFileRemoved(file: File) {
    }

    /**
     * Background-task role: taskId 4 saves the events in second to the storage in first. Any other
     * taskId is treated as a crash report, so only the (reporter, reason) constructor, taskId 22,
     * supplies the objects that branch needs.
     */
    override fun run(): Any {
        when (this.taskId) {
            4 -> {
                (this.first as ZenbebexEventsStorage).saveEvents(this.second as Iterable<*>)
                return Unit
            }
            else -> {
                val reporter = this.first as CrashReporter
                // The reason must be non-null here, because this cast throws for the null that the
                // constructor accepts.
                val reason = this.second as Throwable
                val resources = reporter.resources as Resources
                val category = resources.getString(R.string.emergency_category)
                val action = resources.getString(R.string.tech_crash_event)
                val stackTrace = ThrowableFormatter.format(reason)
                // The throwable is formatted twice: as stack-trace text, and as a parameter map
                // whose values are passed through the reporter's converter before being attached.
                val failureData = ThrowableFormatter.toParams(reason)
                val eventTime = DateFormatter.format(System.currentTimeMillis())
                val timestamp: Long? = 0L
                val event = ZenbebexEvent(eventTime, timestamp, category, action, "3.42.0")
                event.stackTrace = stackTrace
                val converter = reporter.converter as ValueConverter
                event.params = failureData.mapValues { converter.convert(it) }
                val clientId = reporter.clientId as String
                val gson = reporter.gson as JsonParser
                val method = SendZenbebexEventMethod(clientId, "emptyDeviceId", gson, arrayOf(ZenbebexNetworkModel(event, 0)))
                (reporter.executor as ApiClient).execute(method)
                return Unit
            }
        }
    }

    /**
     * Binds the arguments in second to the program, in array order.
     */
    override fun bindTo(program: SqlProgram) {
        @Suppress("UNCHECKED_CAST")
        ArgsBinder.bind(program, second as Array<Any?>?)
    }

    /**
     * Adds the listener to the web client's page-started listeners.
     */
    override fun addRequestListener(requestListener: listeners.RequestListener) {
        (second as WebClient).pageStartedListeners.add(requestListener)
    }

    override fun onComplete(task: CompletedTask<Any?>) {
        // Task-listener cleanup: once the task completes, whatever its result, the listener in
        // second is removed from the registry in first under the registry's own lock, so the
        // removal cannot interleave with other access guarded by that lock.
        val registry = first as ListenerRegistry
        val listener = second as TaskListener
        synchronized(registry.lock) {
            registry.listeners.remove(listener)
        }
    }

    /**
     * Adds the listener to the web client's HTTP-error listeners.
     */
    override fun addProgressListener(progressListener: listeners.ProgressListener) {
        (second as WebClient).httpErrorListeners.add(progressListener)
    }

    /**
     * General constructor for roles not listed below: it stores the slots exactly as given.
     */
    constructor(first: Any?, taskId: Int, second: Any?) {
        this.taskId = taskId
        this.first = first
        this.second = second
    }

    constructor(second: Any?, first: Any?, taskId: Int, flag: Boolean) {
        // Stores the same fields as the three-argument constructor, with the slots given in the
        // opposite order.
        this.taskId = taskId
        this.second = second
        this.first = first
    }

    constructor(reporter: CrashReporter, reason: Throwable?) {
        // Crash-report role used by run()'s default branch.
        taskId = 22
        first = reporter
        second = reason
    }

    constructor(sharedPreferences: SharedPreferences) {
        // Theme store role: second stays null until p() reads and caches the theme.
        taskId = 23
        first = sharedPreferences
    }

    /**
     * Session writes role (taskId 30, read through its fields only): the all-mistakes screen's task
     * queue in first and the session repository its save tasks write to in second.
     */
    constructor(tasks: app.support.ServiceHolder, repository: session.questions.SessionRepository) {
        taskId = 30
        first = tasks
        second = repository
    }

    /**
     * Theme store role (taskId 23): the theme the user chose, stored by name under
     * "current_app_theme" in the preferences in first and kept in second once read; SYSTEM while
     * no choice is stored.
     */
    fun p(): ru.mibevia.pdd.core.ui.theme.Theme {
        (second as? ru.mibevia.pdd.core.ui.theme.Theme)?.let { return it }
        // After the first read the cached value is returned, so later changes to the stored
        // preference are not seen by this instance.
        val name = (first as SharedPreferences).getString("current_app_theme", null)
        val theme = if (name != null) {
            // valueOf throws IllegalArgumentException if the stored name is not a Theme constant.
            ru.mibevia.pdd.core.ui.theme.Theme.valueOf(name)
        } else {
            ru.mibevia.pdd.core.ui.theme.Theme.SYSTEM
        }
        second = theme
        return theme
    }

    constructor(store: savedstate2.SavedStateRegistry?) {
        // Both timer preferences start at 0, which pauseTimer reads as "not running".
        taskId = 21
        val initial: Long = 0L
        // Saved-state values of the screen (the stopwatch of the paid solving screen's question).
        first = savedstate2.BooleanPreference("timer_last_start_time", initial, store, 6)
        second = savedstate2.BooleanPreference("timer_time", initial, store, 6)
    }

    constructor(userPropertiesRepository: UserPropertiesRepository, sink: PropertiesSink?) {
        taskId = 16
        first = userPropertiesRepository
        second = sink
    }

    constructor(client: ManagerClient?, manager: Manager) {
        taskId = 3
        first = client
        second = manager
    }

    constructor(zenbebexEventsStorage: ZenbebexEventsStorage, events: Iterable<*>?) {
        // Storage and events for run()'s taskId 4 branch. The events may be null, but run() casts
        // them to a non-null Iterable.
        taskId = 4
        first = zenbebexEventsStorage
        second = events
    }

    constructor(gson: JsonParser, resources: Resources, config: CacheConfig?) {
        // Only the gson and resources are stored; resolveText reads the resources from second.
        taskId = 10
        first = gson
        second = resources
    }

    constructor(inRoute: InRoute, activityRouter: ActivityRouter) {
        // Slot layout that launchIntent expects.
        taskId = 1
        first = inRoute
        second = activityRouter
    }

    constructor(analytics: Analytics, category: String?) {
        // Slot layout that trackBulletinClick and trackTransition expect. The category may be
        // null.
        taskId = 24
        first = analytics
        second = category
    }

    constructor(activity: BaseWebActivity?, errorTracker: ErrorTracker) {
        // Slot layout that openUrlInBrowser expects.
        taskId = 8
        first = activity
        second = errorTracker
    }

    constructor(workManager: WorkScheduler, json: JsonFormat) {
        // Slot layout that enqueueProfileUpdate expects.
        taskId = 14
        first = workManager
        second = json
    }

    constructor(holder: Any?, source: Any?, key: String?) {
        taskId = 2
        first = holder
        // The selection starts empty whichever storage wrapper is chosen below.
        val values = LinkedHashSet<Any?>()
        // A screen's saved-state registry keeps the shown keys as the shown-items tracker
        // (app.events.DisposableBag) reads them.
        second = if (source is savedstate2.SavedStateRegistry) app.events.SavedSelection(key, values, source)
            else StringSetPreference(key, values, source)
    }

    constructor(logger: ILogger?) {
        taskId = 0
        // The loader that loaded this class is used to find the debug-meta resources, passed
        // through classLoaderOrDefault before it is stored.
        val classLoader = c_2::class.java.classLoader
        first = logger
        second = ClassLoaders.classLoaderOrDefault(classLoader)
    }

    constructor(query: String, bindArgs: Array<Any?>?) {
        taskId = 17
        first = query
        second = bindArgs
    }

    constructor(state: PendingState) {
        taskId = 18
        second = null
        first = state
        // Setting the owner lets the pending state reach this holder, which commitFirstOutcome
        // uses to apply cached ids.
        state.owner = this
    }

    /**
     * Zoom gesture role: first is the zoomable view's gesture tracker, and second becomes the
     * ZoomTransformController built on this holder (it sets itself there); the tracker reaches the
     * controller through its owner, this holder.
     */
    constructor(tracker: app.ui.animation.GestureTracker) {
        taskId = 31
        first = tracker
        // The tracker's owner becomes this holder before any controller exists, so second stays
        // null until the controller sets itself there.
        tracker.owner = this
    }

    constructor(decision: p6?, rate: Double?) {
        // Stores the sampling decision and rate, both possibly null, in first and second.
        taskId = 26
        first = decision
        second = rate
        val emptyData = Collections.EMPTY_MAP
    }

    /**
     * A query without arguments: argCount reports 0 for it.
     */
    constructor(query: String) : this(query, null as Array<Any?>?)

    constructor(text: CharSequence?) {
        taskId = 6
        first = text
        val mode = LazyThreadSafetyMode.NONE
        // The Spannable is built on first read by an initializer that receives this holder, so it
        // can use the text in first.
        second = lazy(mode, SpannableInitializer(11, this))
        lazy(mode, DefaultInitializer(0))
        lazy(mode, DefaultInitializer(1))
    }

    constructor(storage: DiskStorage?) {
        taskId = 9
        second = storage
        // A fresh list per instance, filled only by onFileAdded.
        first = ArrayList<Any?>()
    }

    companion object {
        @JvmStatic
        fun average(values: FloatArray, count: Int): Float {
            var sum = 0f
            for (index in 0 until count) {
                sum += values[index]
            }
            return if (count > 0) sum / count else 0f
        }
    }
}
