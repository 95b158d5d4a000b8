// io.sentry.android.replay.util.TextLayout is internal to the replay module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")
package lottie.cache

import app.coroutine.CaptureLambda
import errors.ErrorReporter
import app.auth.KeyedEntry
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.BadParcelableException
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import app.events.TriggerEvent
import events.EventHandler
import app.model.TrackedEvent
import app.tasks.Entry
import datepicker.SharedAction
import feed.state.StateUpdate
import com.norlavia.android.metrics.analytics.zenbebex.send.api.ZenbebexResponse
import jj.MeasurementClient
import com.google.gson.JsonSyntaxException
import loadstate.DetailedState
import loadstate.StateValue
import loadstate.TargetState
import loadstate.ValueState
import app.notification.AlrevioNotificationActionHandler
import es.Connection
import es.ConnectionFinder
import es.ConnectionPlanner
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import g1.ContextProvider
import g2.DatabaseOpenHelper
import app.search3.SearchMenuWidget
import gn.StateEvent
import gn.StateEventCleared
import gn.StateEventDetails
import gn.StateEventSkipped
import gn.StateEventValue
import i2.HelperConnection
import io.sentry.SentryAttributeType
import io.sentry.SentryLevel
import io.sentry.SentryLogEvent
import io.sentry.SentryLogLevel
import io.sentry.SpanId
import io.sentry.android.replay.util.TextLayout
import io.sentry.exception.ExceptionMechanismException
import io.sentry.logger.ILoggerApi
import io.sentry.logger.SentryLogParameters
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryId
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace
import io.sentry.SentryLogEventAttributeValue
import io.sentry.Scopes
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import photopicker.ImageList
import jj.MeasurementEventListener
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import app.notification2.NotificationActionHandler
import intent.mapping.IntentResultMapper
import android.os.CancellationSignal
import photo.EventConsumer
import app.callback.EntryFilter
import app.images2.HttpResponse
import com.google.gson.Gson
import camera.photo.EventSink
import app.queue.BuilderHolder
import savedstate2.KeyBuilder
import io.sentry.instrumentation.file.SentryFileOutputStream
import app.base.ObjectSource
import app.school.db.SchoolDao

/**
 * Shared implementation whose behaviour depends on [kind]; [delegate] holds the collaborator for that kind.
 */
class ContextHelper(@JvmField val kind: Int, @JvmField var delegate: Any?) : EntryFilter, EventHandler<Any?>,
    ConnectionFinder, EventSink, SearchView.OnQueryTextListener, SearchView.OnCloseListener, SQLiteDriver, TextLayout, ILoggerApi, CancellationSignal.OnCancelListener,
    IntentResultMapper, app.helpers.ContextHelper {

    constructor(schoolDao: SchoolDao) : this(1, schoolDao)

    /**
     * Kind 19 stores the context wrapped in a ContextProvider. cacheDir() and openView() read it
     * back through ContextProvider.context.
     */
    constructor(context: Context) : this(19, ContextProvider(1, context))

    /**
     * Kind 11 keeps the Alrevio handler as the delegate. The other two arguments are only used to
     * wire the helper's callback below.
     */
    constructor(
        controller: NotificationActionHandler,
        helper: StackTraceHelper,
        alrevioNotificationActionHandler: AlrevioNotificationActionHandler
    ) : this(11, alrevioNotificationActionHandler) {
        // The helper's callback captures this instance, the tag 3 and the controller. This has to
        // be set before the helper fires any callback.
        helper.callback = CaptureLambda(this, 3, controller)
    }

    /**
     * Kind 5 keeps the flow as the delegate. handle() sends kind 5 events to emitTrigger(), which
     * casts the delegate to FlowCollector, and a MutableSharedFlow is one.
     */
    constructor(inEventsFlow: MutableSharedFlow<*>) : this(5, inEventsFlow)

    /**
     * Kind 23 wraps the provider in a Kotlin lazy. The provider runs at most once, on the first
     * preferences() call, and not during construction.
     */
    constructor(provider: () -> Any?) : this(23, lazy { provider() })

    constructor(inflater: LayoutInflater) : this(4, inflater)

    /**
     * source.provide() runs once, here. The delegate holds the provided object, not the source, so
     * later changes in the source are not seen.
     */
    constructor(source: ObjectSource) : this(7, source.provide())

    /**
     * initialDelegate() picks the delegate from the kind alone. Kind 8 gets a compiled Pattern,
     * kind 16 gets null, and every other kind gets an empty AtomicReference.
     */
    constructor(kind: Int) : this(kind, initialDelegate(kind))

    /**
     * Kind 18 keeps the open helper that open() checks file names against.
     */
    constructor(openHelper: DatabaseOpenHelper) : this(18, openHelper)

    /**
     * Registers the listener with the measurement client at most once. It checks for a duplicate
     * and records the new wrapper while holding the lock on the listeners list, so two concurrent
     * calls with the same listener cannot both add it. It then tries to register the wrapper
     * directly on the service. If there is no service, or the direct call fails with one of the
     * listed exception types, it queues a registration task through execute() instead.
     */
    fun registerEventListener(listener: MeasurementEventListener) {
        val measurement = delegate as MeasurementClient
        val wrapper = synchronized(measurement.listeners) {
            for (i in 0 until measurement.listeners.size) {
                // Entries are Pairs of (listener, wrapper), and duplicates are matched on the
                // listener with equals. A duplicate only logs a warning and returns, so it is
                // neither re-registered nor queued.
                if (listener == (measurement.listeners[i] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            // The wrapper is stored next to its listener so that the same wrapper can be found
            // again later from the listener.
            val created = MeasurementClient.ListenerWrapper(listener)
            measurement.listeners.add(Pair(listener, created))
            created
        }
        // The service is read after the lock is released. It may be null, and then registration
        // goes straight to the queued task.
        val service = measurement.service
        if (service != null) {
            try {
                service.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                // Only the exception types listed here fall back to the queued task. Any other
                // exception is rethrown to the caller, and the listener stays recorded in the
                // list.
                when (e) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException ->
                        Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
                    else -> throw e
                }
            }
        }
        // This is reached when the service is null or the direct registration threw one of the
        // listed types.
        measurement.execute(measurement.registerTask(wrapper))
    }

    /**
     * The delegate must be a Context for this kind. The toast uses the short duration.
     */
    fun showToast(resId: Int) {
        Toast.makeText(delegate as Context, resId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(text: String) {
        Toast.makeText(delegate as Context, text, Toast.LENGTH_SHORT).show()
    }

    override fun onQueryTextChange(query: String?): Boolean {
        val callbacks = delegate as SearchMenuWidget
        // A null query is handled the same way as an empty one.
        if (query != null && query.length != 0) {
            val changeHandler = callbacks.clearListener
            if (changeHandler != null) {
                return changeHandler.invoke(query) as Boolean
            }
        } else {
            val clearHandler = callbacks.clearListener
            if (clearHandler != null) {
                // For an empty query the handler receives "" and the method reports the event as
                // handled no matter what the handler does.
                clearHandler.invoke("")
                return true
            }
        }
        // Returns false when no handler is set, which leaves the SearchView to its default
        // behaviour.
        return false
    }

    /**
     * Same as showToast(String): a short toast of the given text.
     */
    fun showText(text: String) {
        showToast(text)
    }

    /** Whether an app with [packageName] is installed; [delegate] is the context here. */
    fun isAppInstalled(packageName: String): Boolean = try {
        (delegate as Context).packageManager.getPackageInfo(packageName, 0)
        // Flags are 0 because only whether the package exists matters here. NameNotFoundException
        // means the app is not installed. Any other exception reaches the caller.
        true
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
        false
    }

    fun showMessage(resId: Int) {
        Toast.makeText(delegate as Context, resId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Copies the stream into the Lottie cache directory under the temp form of the name, where
     * ".temp" is put in front of the extension. cachedFile() only looks up names without ".temp",
     * so it does not return this file under this name. An existing file with that name is
     * overwritten.
     */
    @Throws(IOException::class)
    fun writeTempFile(url: String, stream: InputStream, extension: CacheFileExtension): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(cacheDir(), fileName)
        try {
            // The output stream is wrapped by Sentry's file-stream factory so that the write is
            // instrumented. Writing still goes to the same file.
            val output: OutputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
            // The nested finally blocks close the output and then the input even when copying
            // fails. The input is also closed if creating the output throws.
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    // A read of -1 marks the end of the stream. A read can return fewer than 1024
                    // bytes, so only that many bytes are written.
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    /**
     * Returns true only when the query is non-empty and a search-click handler is set. The
     * handler's own return value is ignored.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query != null && query.length != 0) {
            val submitHandler = (delegate as SearchMenuWidget).searchClickListener
            if (submitHandler != null) {
                submitHandler.invoke(query)
                return true
            }
        }
        return false
    }

    /**
     * Tries connection plans until one succeeds or the planner's call is canceled. A plan that is
     * not ready first connects over TCP, and TLS is tried only when TCP produced neither a next
     * plan nor a failure. A next plan is pushed to the front of deferredPlans, so it is the next
     * one tried. Failures are collected as described at the catch block.
     */
    override fun find(): Connection {
        var firstException: IOException? = null
        while (!(delegate as ConnectionPlanner).call.canceled) {
            try {
                val plan = (delegate as ConnectionPlanner).plan()
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    // TLS is skipped when TCP already returned a follow-up plan or a failure.
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.connectTls()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        // Thrown here so the catch block below records it like any other
                        // connection error.
                        throw failure
                    }
                    if (nextPlan != null) {
                        (delegate as ConnectionPlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                // A plan that is already ready, or one that finished TCP and TLS with no
                // follow-up, is completed here.
                return plan.handleSuccess()
            } catch (e: IOException) {
                // The first IOException is the one thrown, and later ones are attached to it as
                // suppressed. For example, if routes fail with e1 and then e2 and no route is
                // left, the caller gets e1 with e2 suppressed.
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }
                if (!(delegate as ConnectionPlanner).hasNext(null)) {
                    throw firstException
                }
            }
        }
        // Cancellation ends the loop with a new exception. Any failures collected before that are
        // not attached to it.
        throw IOException("Canceled")
    }

    override fun planner(): ConnectionPlanner = delegate as ConnectionPlanner

    /**
     * For kind 5 the event must be a SharedAction. For every other kind the delegate is a
     * MutableSharedFlow and the event is a StateEvent, which is turned into at most one
     * StateUpdate. Skipped events emit nothing. A value becomes a TargetState with a ValueState.
     * Details become a DetailedState built from their three parts. A clear becomes a TargetState
     * with StateValue.EMPTY. Any other subtype throws.
     */
    override suspend fun handle(event: Any?) {
        when (kind) {
            5 -> emitTrigger(event as SharedAction)
            else -> {
                val flow = delegate as MutableSharedFlow<Any?>
                when (val stateEvent = event as StateEvent) {
                    is StateEventSkipped -> Unit
                    is StateEventValue -> {
                        val key = stateEvent.target.id
                        val value = ValueState(stateEvent.value)
                        val state = TargetState(key, value)
                        // emit is a suspend call, so handle() may suspend here, as the shared
                        // flow's buffer and subscribers allow.
                        flow.emit(StateUpdate(state))
                    }
                    is StateEventDetails -> {
                        val key = stateEvent.target.id
                        val details = stateEvent.details
                        flow.emit(StateUpdate(DetailedState(key, details.first, details.second, details.third)))
                    }
                    is StateEventCleared -> {
                        val key = stateEvent.target.id
                        val state = TargetState(key, StateValue.EMPTY)
                        flow.emit(StateUpdate(state))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * The entry must be a KeyedEntry. The expected key is rebuilt from the builder's own seed on
     * every call and compared with equals, so a change in the builder's seed changes what matches.
     */
    override fun matches(entry: Entry): Boolean {
        val key = (entry as KeyedEntry).key
        val builder = (delegate as BuilderHolder).builder as KeyBuilder
        return key == builder.build(builder.seed)
    }

    /**
     * Forwards the event unchanged to the delegate consumer.
     */
    override fun accept(event: TrackedEvent) {
        (delegate as EventConsumer).consume(event)
    }

    /**
     * These line queries forward unchanged to the Layout delegate and follow its indexing.
     */
    override fun getLineTop(line: Int): Int = (delegate as Layout).getLineTop(line)

    override fun getLineLeft(line: Int): Float = (delegate as Layout).getLineLeft(line)

    override fun getLineRight(line: Int): Float = (delegate as Layout).getLineRight(line)

    fun getPrimaryHorizontal(line: Int, offset: Int): Float =
        (delegate as Layout).getPrimaryHorizontal(offset)

    override fun getLineBottom(line: Int): Int = (delegate as Layout).getLineBottom(line)

    fun getLineStart(line: Int): Int = (delegate as Layout).getLineStart(line)

    override val lineCount: Int
        get() = (delegate as Layout).lineCount

    /**
     * The delegate's database name controls which file names are accepted. With no name the helper
     * is in-memory, so only ":memory:" is accepted. Otherwise the names must match exactly or
     * share their last path segment: "/data/x/app.db" and "app.db" both end in "app.db" and pass.
     * A mismatch throws IllegalArgumentException through require.
     */
    override fun open(fileName: String): SQLiteConnection {
        val openHelper = delegate as DatabaseOpenHelper
        val databaseName = openHelper.databaseName
        if (databaseName == null) {
            require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
            }
        } else {
            require(
                databaseName == fileName ||
                    databaseName.substringAfterLast('/') == fileName.substringAfterLast('/')
            ) {
                "This driver is configured to open a database named '${openHelper.databaseName}' but '$fileName' was requested."
            }
        }
        // Every call wraps the helper's database in a new HelperConnection.
        return HelperConnection(openHelper.database())
    }

    /**
     * Captures a structured log event through the delegate Scopes. If the instance or the logs
     * option is disabled, it logs a warning and returns. A null message captures nothing. Any
     * Throwable from the rest of the body is logged and swallowed, so a logging call never throws
     * to its caller.
     */
    override fun log(level: SentryLogLevel, params: SentryLogParameters, message: String?, vararg args: Any?) {
        val scopes = delegate as Scopes
        val options = scopes.options
        val scope = scopes.combinedScopeView
        try {
            if (!scopes.isEnabled) {
                options.logger.log(SentryLevel.WARNING, "Instance is disabled and this 'logger' call is a no-op.")
                return
            }
            if (!options.logs.isEnabled) {
                options.logger.log(SentryLevel.WARNING, "Sentry Log is disabled and this 'logger' call is a no-op.")
                return
            }
            if (message != null) {
                val timestamp = options.dateProvider.now()
                val formatted: String
                // Formatting only happens when arguments are present. If String.format fails, an
                // error is logged and the raw message is used instead.
                if (args.size != 0) {
                    formatted = try {
                        String.format(message, *args)
                    } catch (e: Throwable) {
                        scopes.options.logger.log(SentryLevel.ERROR, "Error while running log through String.format", e)
                        message
                    }
                } else {
                    formatted = message
                }
                val traceContext = scope.propagationContext
                val span = scope.span
                // With no active span, the trace and span ids come from the propagation context,
                // and the baggage may be updated before they are read.
                if (span == null) {
                    io.sentry.util.TracingUtils.maybeUpdateBaggage(scope, options)
                }
                val traceId = if (span == null) traceContext.traceId as SentryId else span.spanContext.traceId
                val spanId = if (span == null) traceContext.spanId as SpanId else span.spanContext.spanId
                // The timestamp is converted from nanoseconds to seconds as a double. For example,
                // 1,500,000,000 ns becomes 1.5.
                val logEvent = SentryLogEvent(traceId, timestamp.nanoTimestamp() / 1E09, formatted, level)
                // The attributes receive the unformatted message as the template, alongside each
                // raw argument.
                logEvent.attributes = buildAttributes(params, message, spanId, *args)
                logEvent.severityNumber = level.severityNumber
                scopes.client.captureLog(logEvent, scope)
            }
        } catch (e: Throwable) {
            options.logger.log(SentryLevel.ERROR, "Error while capturing log event", e)
        }
    }

    /**
     * The colour of the longest ForegroundColorSpan in the layout's text, forced to full opacity.
     * It is null when the text is not Spanned or has no attached colour span. The comparison is
     * strict, so on a tie the first span returned wins. For example, with red over [0,5) and blue
     * over [5,15), blue wins with length 10, and 0x800000FF becomes 0xFF0000FF.
     */
    override val dominantTextColor: Int?
        get() {
            val layout = delegate as Layout
            if (layout.text !is Spanned) {
                return null
            }
            val spans = (layout.text as Spanned).getSpans(0, layout.text.length, ForegroundColorSpan::class.java)
            var longestLength = Int.MIN_VALUE
            var dominantColor: Int? = null
            for (span in spans) {
                val spanStart = (layout.text as Spanned).getSpanStart(span)
                val spanEnd = (layout.text as Spanned).getSpanEnd(span)
                // A start or end of -1 means the span is not attached to this text, so it is
                // skipped.
                if (spanStart != -1 && spanEnd != -1) {
                    val length = spanEnd - spanStart
                    if (length > longestLength) {
                        dominantColor = span.foregroundColor
                        longestLength = length
                    }
                }
            }
            if (dominantColor != null) {
                // force full opacity
                return dominantColor or 0xff000000.toInt()
            }
            return null
        }

    fun getLineVisibleEnd(line: Int): Int = (delegate as Layout).getLineVisibleEnd(line)

    /**
     * Collects the URIs an intent returns. intent.data comes first, then each clip item with a
     * non-null URI. The LinkedHashSet drops duplicates and keeps the first-seen order, so data A
     * with clip items [A, B] gives [A, B]. A null intent, no URIs, or an exception all yield null.
     * An exception is also reported through the delegate ErrorReporter.
     */
    override fun mapIntent(intent: Intent?): ImageList? {
        var selection: ImageList? = null
        if (intent != null) {
            val result = runCatching {
                if (intent.data == null && intent.clipData == null) {
                    emptyList<Uri>()
                } else {
                    val uris = LinkedHashSet<Uri>()
                    val data = intent.data
                    if (data != null) {
                        uris.add(data)
                    }
                    val clipData: ClipData? = intent.clipData
                    if (clipData != null) {
                        val itemCount = clipData.itemCount
                        for (i in 0 until itemCount) {
                            val uri = clipData.getItemAt(i).uri
                            if (uri != null) {
                                uris.add(uri)
                            }
                        }
                    }
                    uris.toList()
                }
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                (delegate as ErrorReporter).report(error)
            }
            val uris = result.getOrNull()
            if (uris != null && !uris.isEmpty()) {
                selection = ImageList(uris)
            }
        }
        return selection
    }

    /**
     * Forwards the cancellation to the delegate CancellationSignal.
     */
    override fun onCancel() {
        (delegate as CancellationSignal).cancel()
    }

    fun getEllipsisCount(line: Int): Int = (delegate as Layout).getEllipsisCount(line)

    /**
     * Returning true tells the SearchView that the listener takes over closing, so the default
     * clear-and-collapse behaviour does not run.
     */
    override fun onClose(): Boolean = true

    /**
     * The recommendations' router role (kind 19, over its context, the result screens'
     * RecommendationsViewModel): a recommendation's screen or deep link opens in the app that
     * handles it.
     */
    override fun openScreen(url: String?) = openView(url)

    /**
     * Deep links open exactly like screens, through openView().
     */
    override fun openLink(deeplink: String?) = openView(deeplink)

    /** The router over a context has no screen of its own to close. */
    override fun close() {
    }

    /**
     * Opens the link with ACTION_VIEW from the provider's context. FLAG_ACTIVITY_NEW_TASK is
     * needed because that context need not be an Activity. If no app handles the link,
     * startActivity throws ActivityNotFoundException, which is not caught here.
     */
    private fun openView(link: String?) {
        val context = (delegate as ContextProvider).context
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Each level shortcut goes through log(level, message, args), which passes parameters with no
     * timestamp and no origin.
     */
    override fun trace(message: String?, vararg args: Any?) = log(SentryLogLevel.TRACE, message, *args)

    override fun debug(message: String?, vararg args: Any?) = log(SentryLogLevel.DEBUG, message, *args)

    override fun info(message: String?, vararg args: Any?) = log(SentryLogLevel.INFO, message, *args)

    override fun warn(message: String?, vararg args: Any?) = log(SentryLogLevel.WARN, message, *args)

    override fun error(message: String?, vararg args: Any?) = log(SentryLogLevel.ERROR, message, *args)

    override fun fatal(message: String?, vararg args: Any?) = log(SentryLogLevel.FATAL, message, *args)

    override fun log(level: SentryLogLevel, message: String?, vararg args: Any?) =
        log(level, SentryLogParameters.create(null, null), message, *args)

    /**
     * The timestamp is stored in the parameters only. The main log() takes its event time from the
     * options' date provider.
     */
    override fun log(level: SentryLogLevel, timestamp: io.sentry.SentryDate?, message: String?, vararg args: Any?) =
        log(level, SentryLogParameters.create(timestamp, null), message, *args)

    /**
     * Builds the attribute map for one log event. The origin is always set. Each argument becomes
     * sentry.message.parameter.N with a type chosen by its class: Boolean gives BOOLEAN, Int gives
     * INTEGER, any other Number gives DOUBLE, and anything else gives STRING. For example, ("a",
     * 3, 2L) gives types STRING, INTEGER, DOUBLE. The raw template is added only when there is at
     * least one argument. SDK, environment, release, replay, span, server and user details are
     * then added when present.
     */
    fun buildAttributes(
        params: SentryLogParameters,
        message: String?,
        spanId: SpanId,
        vararg args: Any?
    ): HashMap<String, SentryLogEventAttributeValue> {
        val scopes = delegate as Scopes
        val attributes = HashMap<String, SentryLogEventAttributeValue>()
        attributes["sentry.origin"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, params.origin as Any?)
        var index = 0
        for (arg in args) {
            val type = if (arg is Boolean) {
                SentryAttributeType.BOOLEAN
            } else if (arg is Int) {
                SentryAttributeType.INTEGER
            } else if (arg is Number) {
                SentryAttributeType.DOUBLE
            } else {
                SentryAttributeType.STRING
            }
            attributes["sentry.message.parameter.$index"] = SentryLogEventAttributeValue(type, arg)
            index++
        }
        if (index > 0 && attributes["sentry.message.template"] == null) {
            attributes["sentry.message.template"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, message as Any?)
        }
        val sdkVersion = scopes.options.sdkVersion
        if (sdkVersion != null) {
            val stringType = SentryAttributeType.STRING
            attributes["sentry.sdk.name"] = SentryLogEventAttributeValue(stringType, sdkVersion.name as Any?)
            attributes["sentry.sdk.version"] = SentryLogEventAttributeValue(sdkVersion.version, stringType.apiName())
        }
        val environment = scopes.options.environment
        if (environment != null) {
            attributes["sentry.environment"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, environment as Any)
        }
        // A replay id on the scope wins. Otherwise a non-empty id from the replay controller is
        // used, and the event is also marked as buffering.
        val replayId = scopes.combinedScopeView.replayId
        val emptyId = SentryId.EMPTY_ID
        if (emptyId != replayId) {
            attributes["sentry.replay_id"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, replayId.toString() as Any)
        } else {
            val controllerReplayId = scopes.options.replayController.replayId
            if (emptyId != controllerReplayId) {
                attributes["sentry.replay_id"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, controllerReplayId.toString() as Any)
                attributes["sentry._internal.replay_is_buffering"] = SentryLogEventAttributeValue(SentryAttributeType.BOOLEAN, true)
            }
        }
        val release = scopes.options.release
        if (release != null) {
            attributes["sentry.release"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, release as Any)
        }
        val stringType = SentryAttributeType.STRING
        // The parent span id is always the span id passed in by log().
        attributes["sentry.trace.parent_span_id"] = SentryLogEventAttributeValue(stringType, spanId)
        // The server address is only considered when not running on Android.
        if (!io.sentry.util.Platform.isAndroid()) {
            val options = scopes.options
            val serverName = options.serverName
            if (serverName != null) {
                attributes["server.address"] = SentryLogEventAttributeValue(serverName, stringType.apiName())
            } else if (options.isAttachServerName) {
                // HostnameCache refreshes an expired name itself (once at a time) before answering.
                val hostname = io.sentry.HostnameCache.getInstance().hostname
                if (hostname != null) {
                    attributes["server.address"] = SentryLogEventAttributeValue(hostname, stringType.apiName())
                }
            }
        }
        // Without a scope user, options.distinctId becomes user.id and the map is returned at
        // once. With a user, its id, username and email are each added only when non-null.
        val user = scopes.combinedScopeView.user
        if (user == null) {
            val distinctId = scopes.options.distinctId
            if (distinctId != null) {
                attributes["user.id"] = SentryLogEventAttributeValue(distinctId, stringType.apiName())
                return attributes
            }
        } else {
            val id = user.id
            if (id != null) {
                attributes["user.id"] = SentryLogEventAttributeValue(id, stringType.apiName())
            }
            val username = user.username
            if (username != null) {
                attributes["user.name"] = SentryLogEventAttributeValue(username, stringType.apiName())
            }
            val email = user.email
            if (email != null) {
                attributes["user.email"] = SentryLogEventAttributeValue(email, stringType.apiName())
            }
        }
        return attributes
    }

    /**
     * Turns a throwable, its chain of causes and its suppressed exceptions into SentryExceptions.
     * Each one is pushed to the front of the deque. The seen set stops the walk at a repeat, so
     * cycles end. The first exception keeps the given mechanism type, or gets "chained" when none
     * is given. Later causes get "chained" and suppressed ones get "suppressed". Types are only
     * filled in where the mechanism has none.
     */
    fun collectExceptions(
        throwable: Throwable?,
        exceptionId: AtomicInteger,
        seen: HashSet<Throwable>,
        exceptions: ArrayDeque<SentryException>,
        mechanismType: String?
    ) {
        var current = throwable
        var type = mechanismType
        var previousId = exceptionId.get()
        while (current != null && seen.add(current)) {
            if (type == null) {
                type = "chained"
            }
            val thread: Thread?
            val snapshot: Boolean
            val mechanism: Mechanism
            // A wrapper exception supplies the mechanism, thread and snapshot flag. What gets
            // recorded is the throwable it wraps.
            if (current is ExceptionMechanismException) {
                mechanism = current.exceptionMechanism
                val cause = current.throwable
                thread = current.thread
                snapshot = current.isSnapshot
                current = cause
            } else {
                mechanism = Mechanism()
                thread = Thread.currentThread()
                snapshot = false
            }
            // Sentry frames are included only when the mechanism is explicitly unhandled. A null
            // isHandled counts as handled here.
            val includeSentryFrames = false == mechanism.isHandled()
            val frames = (delegate as StackTraceHelper).stackFrames(current.stackTrace, includeSentryFrames)
            // The mechanism object is shared with the new SentryException, so the type and ids set
            // below still show up in it.
            exceptions.addFirst(toSentryException(current, mechanism, thread?.id, frames, snapshot))
            if (mechanism.type == null) {
                mechanism.type = type
            }
            // Ids come from the shared counter. Starting at -1, exception A gets id 0 and no
            // parent, and its cause B gets parent 0 and id 1. A suppressed exception of A gets
            // parent 0 and takes the next id before B does.
            if (exceptionId.get() >= 0) {
                mechanism.parentId = previousId
            }
            previousId = exceptionId.incrementAndGet()
            mechanism.exceptionId = previousId
            val suppressed = current.suppressed
            if (suppressed != null && suppressed.size > 0) {
                for (suppressedThrowable in suppressed) {
                    collectExceptions(suppressedThrowable, exceptionId, seen, exceptions, "suppressed")
                }
            }
            current = current.cause
            type = null
        }
    }

    /**
     * Looks for a finished cache entry for the URL, trying the JSON, ZIP and GZIP names in that
     * order. It returns the first that exists, or null. Temp names are never checked.
     */
    fun cachedFile(url: String): File? {
        val file = File(cacheDir(), cacheFileName(url, CacheFileExtension.JSON, false))
        if (file.exists()) {
            return file
        }
        val zipFile = File(cacheDir(), cacheFileName(url, CacheFileExtension.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(cacheDir(), cacheFileName(url, CacheFileExtension.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    /**
     * The first call runs the provider passed to the kind 23 constructor. Later calls reuse its
     * result.
     */
    fun preferences(): SharedPreferences {
        val value = (delegate as Lazy<*>).value
        return value as SharedPreferences
    }

    suspend fun emitTrigger(action: SharedAction) {
        // SharedAction.INSTANCE is the only accepted action. Any other value throws.
        if (action != SharedAction.INSTANCE) {
            throw NoWhenBranchMatchedException()
        }
        (delegate as FlowCollector<Any?>).emit(TriggerEvent.INSTANCE)
    }

    /**
     * A plain file with the directory's name is deleted so that the directory can be created in
     * its place. Every call makes sure the directory exists.
     */
    fun cacheDir(): File {
        val context = (delegate as ContextProvider).context
        val file = File(context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Parses the body with the delegate Gson. Gson returns null for an empty body, and that case
     * becomes an IllegalStateException that carries the HTTP code and the body. A syntax error is
     * rethrown with the whole response in the message and the original error as its cause.
     */
    fun parse(result: HttpResponse): ZenbebexResponse {
        val body = result.body
        try {
            val converter = delegate as Gson
            val response = converter.fromJson(body, ZenbebexResponse::class.java) as ZenbebexResponse?
            if (response == null) {
                throw IllegalStateException("After parsing response is null. Code = ${result.response.code} body = $body")
            }
            return response
        } catch (e: JsonSyntaxException) {
            throw JsonSyntaxException("Failed while parsing: $result", e)
        }
    }

    companion object {

        /**
         * Chooses the delegate for constructors given only a kind.
         */
        private fun initialDelegate(kind: Int): Any? = when (kind) {
            8 -> {
                val pattern = Pattern.compile("https://www\\.rules-site\\.example/pdd/(pdd/([a-z0-9_](?!.pdd/))*)(.*)")
                pattern
            }
            16 -> null
            else -> AtomicReference<Any?>(null)
        }

        @JvmStatic
        fun cacheFileName(url: String, extension: CacheFileExtension, isTemp: Boolean): String {
            var suffix = extension.extension
            if (isTemp) {
                suffix = ".temp" + suffix
            }
            var name = url.replace(Regex("\\W+"), "")
            val maxLength = 242 - suffix.length
            if (name.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    name = name.substring(0, maxLength)
                    return "lottie_cache_$name$suffix"
                }
                val bytes = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (b in bytes) {
                    // "%02x" formats a negative byte as its unsigned value, so every byte adds
                    // exactly two hex characters.
                    builder.append(String.format("%02x", b))
                }
                name = builder.toString()
            }
            return "lottie_cache_$name$suffix"
        }

        /**
         * Builds one SentryException from a throwable. The type is the class name without its
         * package prefix, and the module is the package name, or null when the class has no
         * package. A stack trace is attached only when frames are non-empty, and it is marked as a
         * snapshot only when requested.
         */
        @JvmStatic
        fun toSentryException(
            throwable: Throwable,
            mechanism: Mechanism?,
            threadId: Long?,
            frames: List<SentryStackFrame>?,
            snapshot: Boolean
        ): SentryException {
            val exceptionPackage = throwable.javaClass.getPackage()
            var className = throwable.javaClass.name
            val exception = SentryException()
            val message = throwable.message
            if (exceptionPackage != null) {
                className = className.replace(exceptionPackage.name + ".", "")
            }
            val packageName = if (exceptionPackage != null) exceptionPackage.name else null
            if (frames != null && !frames.isEmpty()) {
                val stackTrace = SentryStackTrace(frames)
                if (snapshot) {
                    stackTrace.snapshot = true
                }
                exception.stacktrace = stackTrace
            }
            exception.threadId = threadId
            exception.type = className
            exception.mechanism = mechanism
            exception.module = packageName
            exception.value = message
            return exception
        }
    }
}
