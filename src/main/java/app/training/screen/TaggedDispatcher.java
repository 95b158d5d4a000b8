/*
 * A single callback object that plugs into many libraries and screens: the Sentry tracing and
 * session hooks, the SQLite event store of the Google data-transport runtime, the Firebase Remote
 * Config and Messaging task chains, CallbackToFutureAdapter, and several list, picker and search
 * screens. Each instance carries three untyped operands and a kind. The interface method the
 * caller invokes picks the role, and inside the methods that switch, kind picks the branch. Each
 * method casts the operands to the types its role expects, so the caller must build the instance
 * with operands in the order and of the types that method reads. A few mutable public fields add
 * Sentry state that the span and transaction roles read after construction.
 */
package app.training.screen;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import app.base.DelegateAdapter;

import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;

import quiz.text.AnswerOptionBinder;


import banner2.Banner;

import listwidget.ResultBinder;

import binding.ItemBinding;

import bannermodel.BannerModel;



import app.dispatch3.DispatchingCallback;

import app.photopicker2.ActionItem;
import app.photopicker2.PhotoViewHolderFactory;


import chain.AsyncTaskChain;

import checks.Intrinsics;

import app.menu.ImageChooser;

import client.EventClient;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import components.ComponentProvider;


import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.di3.AnalyticsContainerDelegate;

import com.google.android.datatransport.Encoding;


import analytics.event.AnalyticsEvent;

import eventstore.EventStore;
import eventstore.StoreConfig;
import eventstore.StoreFunction;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import androidx.work.DirectExecutor;
import executors.FlagRunnable;
import executors.GuardedTask;

import app.model.FileRef;


import functions.Callback;

import futurebridge.LaunchBlock;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import ui.gallery.UploadListener;

import app.dashboard.geo.GeoBannerController;

import holders.QuadHolder;

import imagepicker.ImageItem;

import app.imagepicker.ImagePickerPresenter;

import app.drawable.DrawableSource;

import app.rules3.ImageWidget;

import com.google.firebase.installations.InstallationTokenResult;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.SentryTracer;
import io.sentry.Session;
import io.sentry.Hint;
import io.sentry.Span;
import io.sentry.ITransaction;
import io.sentry.SpanFinishedCallback;
import io.sentry.Scope;
import io.sentry.protocol.Request;
import io.sentry.protocol.SentryException;
import io.sentry.SentryEvent;
import io.sentry.hints.AbnormalExit;
import io.sentry.SentryOptions;
import io.sentry.IScope;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.tasks.AppServices;
import app.tasks.BgTask;

import kotlin.jvm.functions.Function2;

import lazy.LazyRef;

import app.learning.lesson.LessonItemBinder;

import app.rules2.LoadingAction;

import com.google.android.datatransport.runtime.logging.Logging;

import media.ErrorCallback;

import messaging.DialogState;
import messaging.TokenInfo;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import sections.Section;

import navigation.NavigationController;

import app.questions.PagerHolder;

import app.papers.PapersPresenter;

import app.photos.SavedImagesHolder;

import album.AlbumInputData;

import savedstate2.BooleanPreference;

import app.analytics2.AnalyticsPriority;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import push.PushComponent;

import refresh.Refreshable;

import ui.widget2.WidgetCallback;
import ui.widget2.WidgetRegistry;


import app.result.screen.DeviceStatsCollector;

import app.rules.search2.RulesSearchHolder;

import app.rules.RuleByIdTask;
import app.rules.RuleByPositionTask;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.questions_range.ui.QuestionsRangeActivity;

import runnables.TaggedRunnable;

import searchmenu.SchoolSearchMenu;
import searchmenu.TouchyRecyclerHolder;


import app.shared.SlotHolder;


import app.push2.PushRegistrationStore;

import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.CancellationTokenSource;
import tasks.TaskContinuation;


import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import app.queue.ConnectivityChecker;

import app.callback.ValueHandler;

import app.selection.VehicleList;
import vehicles.VehicleModel;
import vehicles.VehicleSelectionHandler;

import app.ui.binding.WidgetBinder;

import app.list.WidgetList;

import ui.widget.Widget;
import ui.widget.WidgetDispatcher;
import ui.widget.WidgetFinder;
import ui.widget.WidgetListenerRegistry;

import app.result.ValueListener;

/**
 * Roles are chosen by which interface method is called. Only apply, refresh, onValue(BgTask,
 * Object), findWidget, attachCompleter, then(Task), accept(WidgetRegistry, ConnectivityChecker)
 * and bind look at kind. The other methods ignore it and read the three operands in one fixed way.
 */
public final class TaggedDispatcher implements ComponentProvider, ValueHandler,
        StoreFunction, Refreshable, ResultBinder, UploadListener,
        WidgetCallback, WidgetFinder, TaskContinuation, Scope.IWithSession,
        SpanFinishedCallback, Scope.IWithTransaction, ValueListener, ErrorCallback,
        com.google.android.gms.tasks.SuccessContinuation, CallbackToFutureAdapter.Resolver {

    /**
     * The switch values used are 0, 1, 4, 5, 9, 12, 13, 14, 18 and 28. Any other value falls to
     * the default branch of whichever switching method is called, so each default branch serves
     * every unlisted kind.
     */
    public final int kind;
    /**
     * The role-specific operands. They are final, so one instance hands the same objects to every
     * call. Their meaning is fixed only by the method and kind that read them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kind 17 (the gesture transaction binding): the Sentry options the gesture listener logs
     * through. SentryGestureListener keeps them privately, so they are kept here (as
     * io.sentry.android.core.e_2 does for its integration); while null, an already bound
     * transaction is kept without a log line.
     */
    public io.sentry.SentryOptions options;
    /**
     * The span-finished role (execute): state the Sentry tracer and ActivityLifecycleIntegration
     * keep privately, set where the activity transaction is started: the activity
     * (weakly) and its name, the integration's frames tracker, and the tracer's performance
     * collector. While null, that step is skipped.
     */
    public WeakReference activityRef;
    /**
     * Read only by execute, in the warning it logs when the weakly held activity has already been
     * collected.
     */
    public String activityName;
    /**
     * When this is null, a live activity gets no frame metrics, but execute still runs the
     * performance-collector step.
     */
    public io.sentry.android.core.ActivityFramesTracker framesTracker;
    /**
     * When this is set, execute stops the collector for the tracer and publishes the collected
     * data through the AtomicReference held in third.
     */
    public io.sentry.CompositePerformanceCollector performanceCollector;

    /**
     * Stores the operands without checks. A null or wrongly typed operand surfaces only when a
     * role method casts or dereferences it.
     */
    public TaggedDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Span-finished role. first is the SentryTracer, second an earlier callback to chain (it may
     * be null), and third the AtomicReference that receives performance data. The earlier callback
     * runs first, so its work is done before the frame and collector steps here.
     */
    @Override
    public void execute(Span span) {
        SentryTracer tracer = (SentryTracer) this.first;
        SpanFinishedCallback previousCallback = (SpanFinishedCallback) this.second;
        AtomicReference performanceData = (AtomicReference) this.third;
        if (previousCallback != null) {
            previousCallback.execute(span);
        }
        // The activity transaction's finish callback (the activity lifecycle integration's
        // frames step): the activity is held weakly; once it is gone only a warning is logged.
        // Otherwise the frames tracker snapshots the activity's frame counts since its start and
        // stores frames_total / frames_slow / frames_frozen for the transaction's event id.
        if (activityRef != null) {
            // get() returns null once the activity has been garbage collected. That selects the
            // warning branch instead of the metrics call.
            Activity activity = (Activity) activityRef.get();
            if (activity == null) {
                if (options != null) {
                    options.getLogger().log(SentryLevel.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.", activityName);
                }
            } else if (framesTracker != null) {
                framesTracker.setMetrics(activity, tracer.getEventId());
            }
        }
        // This does not depend on activityRef, so collector data is published even when no
        // activity is tracked. The value stop returns replaces whatever the reference held before.
        if (performanceCollector != null) {
            performanceData.set(performanceCollector.stop(tracer));
        }
    }

    /**
     * Event-store role. first is the EventStore in every branch. input is an SQLiteDatabase for
     * kind 4 and a Cursor for kind 5 and default. Kind 4 persists one event and returns its row
     * id, kind 5 rebuilds stored events into a list, and default turns dropped-event counts into a
     * ClientMetrics report.
     */
    @Override
    public Object apply(Object input) {
        int switchKind = this.kind;
        // Resolved once because two branches use it: kind 4 records an over-capacity drop with it,
        // and default maps reason code 2 to it.
        LogEventDropped.Reason cacheFull = LogEventDropped.Reason.CACHE_FULL;
        EventStore store = (EventStore) this.first;
        switch (switchKind) {
            case 4: {
                EventInternal event = (EventInternal) this.second;
                EncodedPayload payload = event.getEncodedPayload();
                String transportName = event.getTransportName();
                TransportContext transportContext = (TransportContext) this.third;
                // The caller's open database. Every insert in this branch goes through it, while
                // the size check reads the store's own database handle.
                SQLiteDatabase database = (SQLiteDatabase) input;
                // One boxed zero, reused for next_request_ms of a new context and num_attempts of
                // a new event.
                Integer zero = 0;
                // The database size is page_count × page_size. For example, 1000 pages of 4096
                // bytes give 4,096,000 bytes used.
                long pageCount = store.getDatabase()
                        .compileStatement("PRAGMA page_count")
                        .simpleQueryForLong();
                long usedBytes = store.getDatabase()
                        .compileStatement("PRAGMA page_size")
                        .simpleQueryForLong() * pageCount;
                StoreConfig config = store.config;
                // At or above the configured limit nothing is written. One drop is recorded under
                // CACHE_FULL for this transport name, and -1 is returned where a row id would be.
                if (usedBytes >= config.maxStorageBytes) {
                    store.recordDroppedEvent(1L,
                            cacheFull, transportName);
                    return -1L;
                }
                // An existing transport_contexts row id for this context is reused. A new row is
                // inserted only when none is found.
                Long existingId = EventStore.findTransportContextId(database, transportContext);
                long contextId;
                if (existingId != null) {
                    contextId = existingId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    // A new context row stores the backend name and the mapped priority integer,
                    // and starts next_request_ms at 0. Extras are stored as Base64 text with flag
                    // 0 (DEFAULT); the column is left unset when there are none.
                    contentValues.put("backend_name",
                            transportContext.getBackendName());
                    contentValues.put("priority",
                            Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                    contentValues.put("next_request_ms", zero);
                    byte[] extras = transportContext.getExtras();
                    if (extras != null) {
                        contentValues.put("extras",
                                Base64.encodeToString(extras, 0));
                    }
                    // The insert's row id becomes the event's context_id. SQLite's insert returns
                    // -1 when the row cannot be written.
                    contextId = database.insert("transport_contexts", null,
                            contentValues);
                }
                int maxBlobSize = config.maxBlobBytesPerRow;
                byte[] bytes = payload.getBytes();
                // Payloads up to maxBlobBytesPerRow bytes, inclusive, go inline in the events row.
                // Larger ones leave an empty payload there and are written to event_payloads after
                // the event row exists.
                boolean inline = bytes.length <= maxBlobSize;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name",
                        transportName);
                contentValues2.put("timestamp_ms",
                        Long.valueOf(event.getEventMillis()));
                contentValues2.put("uptime_ms",
                        Long.valueOf(event.getUptimeMillis()));
                contentValues2.put("payload_encoding",
                        payload.getEncoding().getName());
                contentValues2.put("code",
                        event.getCode());
                // New events start with zero delivery attempts.
                contentValues2.put("num_attempts", zero);
                contentValues2.put("inline",
                        Boolean.valueOf(inline));
                contentValues2.put("payload", inline ? bytes : new byte[0]);
                contentValues2.put("product_id",
                        event.getProductId());
                contentValues2.put("pseudonymous_id",
                        event.getPseudonymousId());
                contentValues2.put("experiment_ids_clear_blob",
                        event.getExperimentIdsClear());
                contentValues2.put("experiment_ids_encrypted_blob",
                        event.getExperimentIdsEncrypted());
                // This row id links the chunk and metadata rows below and is the branch's return
                // value.
                long eventId = database.insert("events", null,
                        contentValues2);
                if (!inline) {
                    // Payloads larger than one row are split into numbered chunks.
                    int chunkCount = (int) Math.ceil(
                            ((double) bytes.length / maxBlobSize));
                    for (int sequence = 1; sequence <= chunkCount; sequence++) {
                        // Math.min trims the last chunk at the payload end. sequence_num starts at
                        // 1, and kind 5 reads chunks back ordered by it, which restores the byte
                        // order.
                        byte[] chunk = Arrays.copyOfRange(bytes,
                                (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize,
                                        bytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventId));
                        chunkValues.put("sequence_num", Integer.valueOf(sequence));
                        chunkValues.put("bytes", chunk);
                        database.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes one event_metadata row keyed by the event id. An
                // empty map adds no rows.
                for (Iterator iterator = Collections.unmodifiableMap(event.getMetadata())
                        .entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues contentValues3 = new ContentValues();
                    contentValues3.put("event_id", Long.valueOf(eventId));
                    contentValues3.put("name",
                            (String) entry.getKey());
                    contentValues3.put("value",
                            (String) entry.getValue());
                    database.insert("event_metadata", null,
                            contentValues3);
                }
                return Long.valueOf(eventId);
            }
            // second is the list to fill and third the context attached to every loaded event.
            // Columns are read by position: 0 id, 1 transport name, 2 event millis, 3 uptime, 4
            // encoding, 5 inline payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id,
            // 10 and 11 the experiment-id blobs.
            case 5: {
                ArrayList events = (ArrayList) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // Any nonzero value in the inline column counts as inline.
                    int inline = cursor.getInt(7) != 0 ? 1 : 0;
                    EventInternal.Builder builder = EventInternal.builder();
                    String transportName = cursor.getString(1);
                    // A null transport name stops the load with NullPointerException. Events
                    // already added to the list stay there.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.setTransportName(transportName);
                    builder.setEventMillis(cursor.getLong(2));
                    builder.setUptimeMillis(cursor.getLong(3));
                    if (inline != 0) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING. The
                        // same fallback is used for chunked payloads below.
                        Encoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING :
                                Encoding.of(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.setEncodedPayload(new EncodedPayload(encoding, blob));
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING :
                                Encoding.of(encodingName);
                        // Chunks are queried by event id in sequence_num order, matching how kind
                        // 4 split them.
                        Cursor chunks = store.getDatabase().query(
                                "event_payloads",
                                new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)},
                                null, null,
                                "sequence_num");
                        try {
                            ArrayList parts = new ArrayList();
                            int totalLength = 0;
                            while (chunks.moveToNext()) {
                                byte[] part = chunks.getBlob(0);
                                parts.add(part);
                                totalLength += part.length;
                            }
                            // Two passes: first sum the chunk lengths, then copy each chunk at a
                            // running offset. For example, chunks of 1000, 1000 and 500 bytes land
                            // at offsets 0, 1000 and 2000 of a 2500-byte array. A non-inline event
                            // with no chunk rows gets an empty payload.
                            byte[] joined = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < parts.size(); index++) {
                                byte[] part = (byte[]) parts.get(
                                        index);
                                System.arraycopy(part, 0,
                                        joined, offset,
                                        part.length);
                                offset += part.length;
                            }
                            builder.setEncodedPayload(new EncodedPayload(encoding,
                                    joined));
                        } finally {
                            // Closed in finally, so the chunk cursor is released even when reading
                            // a blob throws.
                            chunks.close();
                        }
                    }
                    // Optional columns are set on the builder only when they are not SQL NULL.
                    // Otherwise the builder keeps its own default.
                    if (!cursor.isNull(6)) {
                        builder.setCode(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        builder.setProductId(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        builder.setPseudonymousId(cursor.getString(9));
                    }
                    if (!cursor.isNull(10)) {
                        builder.setExperimentIdsClear(cursor.getBlob(10));
                    }
                    if (!cursor.isNull(11)) {
                        builder.setExperimentIdsEncrypted(cursor.getBlob(11));
                    }
                    EventInternal built = builder.build();
                    // Each result pairs the database row id with the shared transport context and
                    // the rebuilt event.
                    events.add(PersistedEvent.create(id,
                            transportContext, built));
                }
                // Results reach the caller only through the list held in second.
                return null;
            }
            // second maps each log source to its list of dropped-event entries. third is a
            // QuadHolder: its second is the output list of LogSourceMetrics, and its first, third
            // and fourth receive the window, the global metrics and the namespace. Cursor columns
            // are 0 log source, 1 reason code, 2 dropped count.
            default: {
                HashMap droppedBySource = (HashMap) this.second;
                QuadHolder metrics = (QuadHolder) this.third;
                ArrayList sourceMetrics = (ArrayList) metrics.second;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    String source = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // Code 0 stays REASON_UNKNOWN and codes 1 to 6 map to the reasons below. Any
                    // other code, for example 7, logs a warning and is also treated as
                    // REASON_UNKNOWN.
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                        } else {
                            Logging.w("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    // A source's list is created the first time it appears. For example, two rows
                    // for source A give one A entry holding two LogEventDropped items.
                    if (!droppedBySource.containsKey(source)) {
                        droppedBySource.put(source, new ArrayList());
                    }
                    ((List) droppedBySource.get(source)).add(LogEventDropped.newBuilder().setEventsDroppedCount(droppedCount).setReason(reason).build());
                }
                // One LogSourceMetrics is built per source. HashMap iteration sets the order, so
                // the output list has no guaranteed source order.
                for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                                        new ArrayList();
                    String key = (String) entry.getKey();
                    List dropped = Collections.unmodifiableList((List) entry.getValue());
                    sourceMetrics.add(LogSourceMetrics.newBuilder().setLogSource(key).setLogEventDroppedList(dropped).build());
                }
                // The reporting window runs from the stored last_metrics_upload_ms to now,
                // measured by the store's clock.
                long now = store.clock.getTime();
                SQLiteDatabase database = store.getDatabase();
                // The read is wrapped in a transaction. It is marked successful after the cursor
                // closes and is ended in finally even when the query throws.
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    Cursor stateCursor = database.rawQuery(
                            "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]);
                    try {
                        // Only the first row of global_log_event_state is read to get the window
                        // start.
                        stateCursor.moveToNext();
                        timeWindow = TimeWindow.newBuilder().setStartMs(stateCursor.getLong(0)).setEndMs(now).build();
                    } finally {
                        stateCursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metrics.first = timeWindow;
                // The current size is computed as in kind 4, page_count × page_size, but the
                // reported maximum comes from StoreConfig.DEFAULT rather than store.config.
                long pageCount = store.getDatabase()
                        .compileStatement("PRAGMA page_count")
                        .simpleQueryForLong();
                long usedBytes = store.getDatabase()
                        .compileStatement("PRAGMA page_size")
                        .simpleQueryForLong() * pageCount;
                long maxBytes = StoreConfig.DEFAULT.maxStorageBytes;
                StorageMetrics storageMetrics = StorageMetrics.newBuilder().setCurrentCacheSizeBytes(usedBytes).setMaxCacheSizeBytes(maxBytes).build();
                metrics.third = GlobalMetrics.newBuilder().setStorageMetrics(storageMetrics).build();
                // nameSupplier provides the app namespace string stored in fourth.
                metrics.fourth = (String) store.nameSupplier.get();
                // The report is assembled from the values just placed in the holder, so the holder
                // keeps the same window, global metrics and namespace that the returned object
                // carries.
                return ClientMetrics.newBuilder().setWindow((TimeWindow) metrics.first)
                        .setLogSourceMetricsList(Collections.unmodifiableList(sourceMetrics))
                        .setGlobalMetrics((GlobalMetrics) metrics.third).setAppNamespace((String) metrics.fourth).build();
            }
        }
    }

    /**
     * Search reset. first holds two BooleanPreference slots, second the holder of the result list,
     * and third the search menu. Both preferences are reset, one to FALSE and one to null, before
     * the list is hidden and the menu state is cleared.
     */
    @Override
    public void resetView() {
        SlotHolder slot = (SlotHolder) this.first;
        TouchyRecyclerHolder recyclerHolder = (TouchyRecyclerHolder) this.second;
        SchoolSearchMenu menu = (SchoolSearchMenu) this.third;
        ((BooleanPreference) slot.fourth).value = Boolean.FALSE;
        ((BooleanPreference) slot.fifth).value = null;
        // GONE removes the result list from layout as well as from sight.
        recyclerHolder.recyclerView.setVisibility(View.GONE);
        menu.searchExpanded = false;
        // The query is reset to empty text, not to null.
        menu.query = "";
        // The menu is rebuilt (as the search item's collapse does), so it shows the reset state.
        menu.invalidateMenu();
    }

    /**
     * Scope-transaction role. current is the transaction the scope already holds. The transaction
     * in third is bound to the scope in second only when current is null; otherwise it is left
     * unbound, and a debug line is logged only when options has been set.
     */
    @Override
    public void accept(ITransaction current) {
        io.sentry.android.core.internal.gestures.SentryGestureListener gestureListener = (io.sentry.android.core.internal.gestures.SentryGestureListener) this.first;
        IScope scope = (IScope) this.second;
        ITransaction transaction = (ITransaction) this.third;
        if (current == null) {
            scope.setTransaction(transaction);
        } else if (options != null) {
            options.getLogger().log(SentryLevel.DEBUG,
                    "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                    transaction.getName());
        }
    }

    /**
     * Kind 0 refreshes the analytics object and then calls get on both result providers,
     * discarding the results. Every other kind refreshes two lazily referenced objects and then
     * the push component's token provider, creating that provider first if needed.
     */
    @Override
    public void refresh() {
        switch (this.kind) {
            case 0:
                Analytics analytics = (Analytics) this.first;
                TrainingResultProvider trainingResultProvider = (TrainingResultProvider) this.second;
                TrainingResultProvider trainingResultProvider2 = (TrainingResultProvider) this.third;
                analytics.refresh();
                trainingResultProvider.get();
                trainingResultProvider2.get();
                return;
            default:
                LazyRef settingsRef = (LazyRef) this.first;
                LazyRef settingsRef2 = (LazyRef) this.second;
                PushComponent pushComponent = (PushComponent) this.third;
                ((Refreshable) settingsRef.value()).refresh();
                ((Refreshable) settingsRef2.value()).refresh();
                // Lazily created under the component's lock.
                if (pushComponent.tokenProvider == null) {
                    // Double-checked creation. The outer test skips the lock once the provider
                    // exists. The inner test stops two threads that both saw null from each
                    // creating a provider.
                    synchronized (pushComponent) {
                        if (pushComponent.tokenProvider == null) {
                            // The new provider is a DispatchingCallback kind 14 around a holder
                            // built from the component's event sink, job handler and registry.
                            SwitchHolder switchHolder = new SwitchHolder(pushComponent.eventSink, pushComponent.getJobHandler(), pushComponent.getRegistry());
                            pushComponent.tokenProvider = new DispatchingCallback(14, switchHolder);
                        }
                    }
                }
                // By this point the provider is non-null, set either earlier or by the block
                // above.
                pushComponent.tokenProvider.refresh();
                return;
        }
    }

    /**
     * Session-update role for one event. first is the client whose options supply the logger,
     * second the event, and third its hint. A null session only logs at INFO and changes nothing.
     */
    @Override
    public void accept(Session session) {
        EventClient eventClient = (EventClient) this.first;
        SentryEvent scope = (SentryEvent) this.second;
        Hint hint = (Hint) this.third;
        if (session == null) {
            ((SentryOptions) eventClient.options).getLogger().log(SentryLevel.INFO, "Session is null on scope.withSession");
            return;
        }
        // An unhandled exception marks the state Crashed. crashedOrErrored is also true when the
        // event is errored.
        SentryException user = scope.getUnhandledException();
        // state stays null unless a crash or an abnormal exit sets it. For example, an errored
        // event with no unhandled exception passes a null state with crashedOrErrored true.
        Session.State state = null;
        if (user != null) {
            state = Session.State.Crashed;
        }
        boolean crashedOrErrored = Session.State.Crashed == state || scope.isErrored();
        String userAgent = null;
        Request request = scope.getRequest();
        if (request != null) {
            Map headers = request.getHeaders();
            // The header is read only when present, so a request without user-agent passes a null
            // agent.
            if (headers != null && headers.containsKey("user-agent")) {
                userAgent = (String) scope.getRequest().getHeaders().get("user-agent");
            }
        }
        Object typeHint = hint.get("sentry:typeCheckHint");
        String mechanism = null;
        // An abnormal-exit hint replaces Crashed with Abnormal and supplies the mechanism. An
        // event that is both unhandled and abnormal therefore ends with state Abnormal while
        // crashedOrErrored stays true.
        if (typeHint instanceof AbnormalExit) {
            mechanism = ((AbnormalExit) typeHint).mechanism();
            state = Session.State.Abnormal;
        }
        // The session is ended at the current time only when the update call returns true and
        // the session's status is not Ok.
        if (session.update(state, userAgent, crashedOrErrored, mechanism) && session.getStatus() != Session.State.Ok) {
            session.end(io.sentry.DateUtils.getCurrentDateTime());
        }
    }

    /**
     * Rule-lookup result. Both branches share one shape and differ only in the task type and in
     * the object told about a missing rule. A null section reports the miss and then runs the
     * loading action. A found section goes to the opener, and the loading action is not run.
     */
    @Override
    public void onValue(BgTask task, Object value) {
        switch (this.kind) {
            case 1: {
                DeviceStatsCollector rulePresenter = (DeviceStatsCollector) this.first;
                kotlin.jvm.functions.Function0 loadingAction = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function1 sectionOpener = (kotlin.jvm.functions.Function1) this.third;
                RuleByPositionTask query = (RuleByPositionTask) task;
                Section section = (Section) value;
                // This throws on a null task even though the task is not otherwise read.
                Intrinsics.checkNotNullParameter(query, "<unused var>");
                if (section == null) {
                    rulePresenter.reportMissingRule();
                    loadingAction.invoke();
                    return;
                }
                sectionOpener.invoke(section);
                return;
            }
            default: {
                DialogState dialogState = (DialogState) this.first;
                kotlin.jvm.functions.Function0 loadingAction = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function1 sectionOpener = (kotlin.jvm.functions.Function1) this.third;
                RuleByIdTask query = (RuleByIdTask) task;
                Section section = (Section) value;
                Intrinsics.checkNotNullParameter(query, "<unused var>");
                if (section == null) {
                    dialogState.notifyRuleNotFound();
                    loadingAction.invoke();
                    return;
                }
                sectionOpener.invoke(section);
                return;
            }
        }
    }

    /**
     * Failure path for the questions-range flow. The error goes to the callback in first, then the
     * dialog stored in second's dialog field is dismissed, and finally navigation finishes with
     * result code 0 and no data.
     */
    @Override
    public void onError(Exception error) {
        ErrorCallback errorCallback = (ErrorCallback) this.first;
        // The dialog holder (app.dispatch2.Analytics' dialog role, as openQuestionsRange reads it).
        Analytics resultHolder = (Analytics) this.second;
        NavigationController navigationController = (NavigationController) this.third;
        errorCallback.onError(error);
        ((DialogState) resultHolder.dialog).dismissDialog();
        navigationController.finishWith(0, null);
    }

    /**
     * Both branches wrap the row's child_rule_image view in an ImageWidget built from the same
     * lifecycle scope and drawable source. Kind 13 takes the loader from the search holder in
     * third; other kinds take it from third directly.
     */
    @Override
    public Widget findWidget(View view) {
        switch (this.kind) {
            case 13: {
                LifecycleCoroutineScope lifecycleOwner = (LifecycleCoroutineScope) this.first;
                DrawableSource drawableSource = (DrawableSource) this.second;
                RulesSearchHolder searchHolder = (RulesSearchHolder) this.third;
                View imageView = view.findViewById(R.id.child_rule_image);
                // This throws when the inflated row has no child_rule_image view, before any
                // widget is built.
                Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
                ImageView ruleImage = (ImageView) imageView;
                DelegateAdapter loader = searchHolder.loader;
                return new ImageWidget(ruleImage, lifecycleOwner, drawableSource, loader);
            }
            default: {
                LifecycleCoroutineScope lifecycleOwner = (LifecycleCoroutineScope) this.first;
                DrawableSource drawableSource = (DrawableSource) this.second;
                DelegateAdapter loader = (DelegateAdapter) this.third;
                View imageView = view.findViewById(R.id.child_rule_image);
                Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
                return new ImageWidget((ImageView) imageView, lifecycleOwner, drawableSource, loader);
            }
        }
    }

    /**
     * Kind 28 ties a coroutine to the completer: cancelling the future cancels the context's Job,
     * and the launched block receives the completer. Other kinds run the callback on the given
     * executor and return the tag. The returned object serves as the future's debug description.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 28: {
                CoroutineContext coroutineContext = (CoroutineContext) this.first;
                CoroutineStart start = (CoroutineStart) this.second;
                Function2 block = (Function2) this.third;
                // Job.Key looks up the context's Job, which is null when the context carries none.
                Job job = (Job) coroutineContext.get(Job.Key);
                TaggedRunnable cancelJob = new TaggedRunnable(14,
                        job);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                // The listener is added to the completer's future; it runs on
                // the completing thread via DirectExecutor. It is attached before the work starts.
                completer.addCancellationListener(cancelJob, directExecutor);
                // The scope is built from the given context, EmptyCoroutineContext adds nothing to
                // it, and start decides when the block begins. The launched Job is the return
                // value.
                return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), EmptyCoroutineContext.INSTANCE, start, new LaunchBlock(block, completer, null));
            }
            default: {
                Executor executor = (Executor) this.first;
                String tag = (String) this.second;
                Callback callback = (Callback) this.third;
                // A fresh flag is made per call and handed to both the cancellation listener and
                // the guarded task, so both refer to one cancellation state.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                FlagRunnable cancelListener = new FlagRunnable(cancelled, 0);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                                completer.addCancellationListener(cancelListener, directExecutor);
                // The listener is registered before the task is submitted, so a cancellation
                // arriving while the task is queued still reaches the shared flag.
                executor.execute(new GuardedTask(cancelled, completer, callback, 0));
                return tag;
            }
        }
    }

    /**
     * Continuation role. Kind 14 activates fetched Remote Config, kind 18 opens the
     * realtime-update HTTP connection, and other kinds copy the task's outcome into a
     * TaskCompletionSource. Only the default branch reads the task parameter; kinds 14 and 18 use
     * the tasks held in second and third.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 14: {
                FirebaseRemoteConfig activator = (FirebaseRemoteConfig) this.first;
                Task fetchedTask = (Task) this.second;
                Task activeTask = (Task) this.third;
                Task next;
                // A failed fetch, or a successful one with a null container, yields FALSE without
                // touching storage.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
                    if (activeTask.isSuccessful()) {
                        ConfigContainer active = (ConfigContainer) activeTask.getResult();
                        // Equal fetch times mean the fetched config is already the active one, so
                        // FALSE is returned. A failed or null active read lets activation go
                        // ahead.
                        if (active != null && fetched.getFetchTime().equals(active.getFetchTime())) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    // The fetched container is stored as the activated one (the cache's put on its
                    // executor), then taken as the active config on the callback executor.
                    ConfigCacheClient storage = activator.activatedConfigsCache;
                    next = storage.put(fetched)
                            .continueWith(activator.executor, activator::updateActivatedConfigs);
                } else {
                    next = Tasks.forResult(Boolean.FALSE);
                }
                return next;
            }
            case 18: {
                ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) this.first;
                Task tokenTask = (Task) this.second;
                Task idTask = (Task) this.third;
                // The token is checked before the id, so when both failed the error reports the
                // token failure.
                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.getException()));
                }
                if (!idTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            idTask.getException()));
                }
                HttpURLConnection connection;
                try {
                    URL url;
                    try {
                        url = new URL(client.buildUrl(client.namespace));
                    } catch (MalformedURLException ex) {
                        android.util.Log.e("FirebaseRemoteConfig", "URL is malformed");
                        url = null;
                    }
                    connection = (HttpURLConnection) url.openConnection();
                    String authToken = ((InstallationTokenResult) tokenTask.getResult()).getToken();
                    // The installation id and auth token become request headers on the connection
                    // before it is returned.
                    client.setRequestHeaders(connection, (String) idTask.getResult(), authToken);
                } catch (IOException ex2) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException(
                            "Failed to open HTTP stream connection", ex2));
                }
                // openConnection does not connect, so the caller receives a configured connection
                // that has not been opened yet.
                return Tasks.forResult(connection);
            }
            default: {
                TaskCompletionSource sink = (TaskCompletionSource) this.first;
                AtomicBoolean cancelled = (AtomicBoolean) this.second;
                CancellationTokenSource holder = (CancellationTokenSource) this.third;
                // Success copies the result and a failure copies its exception. For a task with
                // neither, the flag's earlier value decides: a call that finds it false only sets
                // it, and holder.cancel() runs when it was already true.
                if (task.isSuccessful()) {
                    sink.setResult(task.getResult());
                } else if (task.getException() != null) {
                    sink.setException(task.getException());
                } else if (cancelled.getAndSet(true)) {
                    holder.cancel();
                }
                // This continuation's own result is a completed null task; the real outcome
                // travels through the sink.
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public void onUpload() {
        // The picker's analytics: the same "image downloaded" event the list's download sends
        // (ActionClickListener2 kind 16), labelled as coming from the preview.
        app.analytics5.Analytic logger = (app.analytics5.Analytic) this.first;
        AsyncTaskChain imagePickerNavigator = (AsyncTaskChain) this.second;
        SavedImagesHolder savedImages = (SavedImagesHolder) this.third;
        logger.track(new app.analytics2.AnalyticsEvent(Integer.valueOf(R.string.drom_image_picker_ga_image_picker),
                Integer.valueOf(R.string.drom_image_picker_ga_image_downloaded),
                Integer.valueOf(R.string.drom_image_picker_ga_image_downloaded_from_preview),
                null, null, null, null, null, null, null, 4088));
        // After tracking, the whole saved list from third is handed to the navigator in one call.
        imagePickerNavigator.deliverImages(savedImages.getImages(), 1);
    }

    /**
     * Token-success role. value is the new token, second the scope used in the storage key, and
     * third the previously cached token info, which may be null. The token is stored first, then
     * compared with the cached one, and the same token is returned as a completed task.
     */
    @Override
    public Task then(Object value) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String scope = (String) this.second;
        TokenInfo cachedToken = (TokenInfo) this.third;
        String token = (String) value;
        // The messaging instance's app, token store and app version (its members are private
        // in firebase-messaging): the default FirebaseApp, the push registration store over its
        // context, and the installed version code.
        com.google.firebase.FirebaseApp app = com.google.firebase.FirebaseApp.getInstance();
        Context appContext = app.getApplicationContext();
        PushRegistrationStore store = new PushRegistrationStore(appContext);
        // The default app uses no key prefix; other apps use their persistence key. For example,
        // the default app with a scope named S writes under "|T|S|*".
        String prefix = "[DEFAULT]".equals(app.getName()) ? "" : app.getPersistenceKey();
        String appVersion;
        try {
            appVersion = String.valueOf(appContext.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), 0).versionCode);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            appVersion = null;
        }
        synchronized (store) {
            // The token is encoded with the current time and app version. commit writes
            // synchronously, and nothing is written when encode returns null.
            String encoded = TokenInfo.encode(token, System.currentTimeMillis(),
                    appVersion);
            if (encoded != null) {
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putString(prefix + "|T|" + scope + "|*",
                        encoded);
                editor.commit();
            }
        }
        // Only a new or changed token is handed to the app's messaging service (the library's
        // on-token-refresh broadcast).
        if (cachedToken == null || !token.equals(cachedToken.token)) {
            // The broadcast carries the token under the "token" extra, and it is sent only when
            // there was no cached token or the cached one differs.
            Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN");
            newToken.putExtra("token", token);
            new com.google.firebase.messaging.FcmBroadcastProcessor(appContext).process(newToken);
        }
        return Tasks.forResult(token);
    }

    @Override
    public void accept(WidgetRegistry registry, ConnectivityChecker checker) {
        switch (this.kind) {
            case 12: {
                PagerHolder pager = (PagerHolder) this.first;
                ActionItem[] cameraSources = (ActionItem[]) this.second;
                Iterable imageItems = (ArrayList) this.third;
                // The registry is cleared first so rebinding doesn't duplicate widgets. Camera
                // widgets are added before image widgets, each from its own factory.
                // The pager keeps no factories of its own: action rows are PhotoViewHolderFactory
                // type 0 and photo tiles type 1 (as task.ActionsSheetTask builds the same sheet).
                registry.clear();
                for (ActionItem source : cameraSources) {
                    registry.createWidget(new PhotoViewHolderFactory(0)).parent = new LessonItemBinder(source, 2, pager);
                }
                // Image widgets come after camera widgets. For example, 2 sources and 3 images
                // fill positions 0–1 with action rows and 2–4 with photo tiles.
                for (ImageItem imageItem : (Iterable<ImageItem>) imageItems) {
                    registry.createWidget(new PhotoViewHolderFactory(1)).parent = new LessonItemBinder(imageItem, 1, pager);
                }
                return;
            }
            default: {
                // Default kind: first is the option list, second the checker passed to each
                // binder, and third the answers.
                List options = (List) this.first;
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) this.second;
                List answers = (List) this.third;
                int size = options.size();
                for (int index = 0; index < size; index++) {
                    // The widget at each option's index receives an AnswerOptionBinder for that
                    // index. An index whose widget entry is null is skipped.
                    WidgetListenerRegistry listenerRegistry = (WidgetListenerRegistry) registry.widgets.get(index);
                    if (listenerRegistry == null) {
                        listenerRegistry = null;
                    }
                    if (listenerRegistry != null) {
                        listenerRegistry.addListener(new AnswerOptionBinder(options, index, connectivityChecker, answers));
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onValue(Object value) {
        ImagePickerPresenter presenter = (ImagePickerPresenter) this.first;
        AsyncTaskChain imagePickerNavigator = (AsyncTaskChain) this.second;
        AppServices services = (AppServices) this.third;
        FileRef imageData = (FileRef) value;
        // A null image throws here, before any picker state changes.
        Intrinsics.checkNotNullParameter(imageData, "imageData");
        AlbumInputData settings = presenter.settings;
        SavedImagesHolder picker = presenter.savedImagesHolder;
        // Single selection (a picker that takes at most one image) forwards the image straight
        // away. Otherwise the saved list is replaced by this one uri before sendResult.
        if (settings.maxSelected == 1) {
            imagePickerNavigator.onImagePicked(imageData);
            return;
        }
        // For example, with three saved images the list is left holding only this uri, and then
        // sendResult(2, true) is called.
        picker.getImages().clear();
        picker.getImages().add(imageData.uri);
        services.sendResult(2, true);
    }

    /**
     * Tracks the filter-button event with empty params at NORMAL priority. It then launches
     * QuestionsRangeActivity through the chooser, with the presenter's current range as the
     * QUESTIONS_RANGE extra, and finally dismisses the menu hint. Fields of the object in third
     * supply the chooser, the navigation context and the analytics cache.
     */
    public void openQuestionsRange() {
        PapersPresenter papersPresenter = (PapersPresenter) this.first;
        AnalyticsContainerDelegate analyticsContainerDelegate = (AnalyticsContainerDelegate) this.second;
        ConnectivityChecker connectivityChecker = (ConnectivityChecker) this.third;
        Map params = new HashMap();
        AnalyticsPriority priority = AnalyticsPriority.NORMAL;
        analyticsContainerDelegate.track(new AnalyticsEvent(R.string.ga_paper_filtered, R.string.ga_paper_filtered_button_filter, null, params, null, null, null, null, null, null, priority));
        // The range is read after tracking and passed to the activity as an int array.
        int[] range = papersPresenter.getRange();
        ImageChooser hostView = (ImageChooser) connectivityChecker.chooser;
        Context context = ((NavigationController) connectivityChecker.navigation).requireContext();
        int DEFAULT_RANGE_NONE = QuestionsRangeActivity.DEFAULT_RANGE_NONE;
        Intent intent = new Intent(context, QuestionsRangeActivity.class);
        intent.putExtra("QUESTIONS_RANGE", range);
        hostView.launch(intent);
        // The papers' menu hint, as PaperNavigator dismisses it.
        ((dialog.DialogState) ((Analytics) connectivityChecker.analytics).cache).dismiss();
    }

    /**
     * Kind 9 rebuilds the list as a single banner widget; other kinds rebuild it with one widget
     * per vehicle. Both clear the list first, so repeated binds replace rows rather than append
     * them.
     */
    @Override
    public void bind(Object target, ItemBinding context) {
        switch (this.kind) {
            case 9: {
                GeoBannerController geoBannerController = (GeoBannerController) this.first;
                // The banner's content (title, subtitle): WidgetBinder kind 1 reads it as its first.
                BannerModel host = (BannerModel) this.second;
                Banner banner = (Banner) this.third;
                WidgetList widgetList = (WidgetList) target;
                ItemBinding state = context;
                widgetList.clear();
                // The banner widget comes from the controller's bannerEvents, and its parent is a
                // WidgetBinder kind 1 built from the content, the controller and the banner.
                widgetList.addWidget(geoBannerController.bannerEvents).parent = new WidgetBinder(host,
                        geoBannerController, banner, 1);
                return;
            }
            default: {
                VehicleList vehicleList = (VehicleList) this.first;
                // The list's selection handler, which also names the row widget type (WidgetBinder
                // kind 3 reads it as its third).
                VehicleSelectionHandler section = (VehicleSelectionHandler) this.second;
                ArrayList trigger = (ArrayList) this.third;
                WidgetList widgetList = (WidgetList) target;
                ItemBinding state = context;
                widgetList.clear();
                // For example, three vehicles give three widgets of the handler's type, each with
                // its own WidgetBinder kind 3 listener sharing the trigger list from third.
                for (VehicleModel model : (List<VehicleModel>) vehicleList.vehicles) {
                    WidgetDispatcher dispatcher = widgetList.addWidget(section.widgetType);
                    WidgetBinder binder = new WidgetBinder(model, trigger, section, 3);
                    dispatcher.listeners.add(binder);
                }
                return;
            }
        }
    }

    /**
     * This fixes kind to 28, so compute takes the coroutine branch.
     */
    public TaggedDispatcher(CoroutineContext coroutineContext, CoroutineStart start, Function2 block) {
        // The operands are stored in the order attachCompleter's case 28 reads them: context,
        // start mode, block.
        this.kind = 28;
        this.first = coroutineContext;
        this.second = start;
        this.third = block;
    }
}
