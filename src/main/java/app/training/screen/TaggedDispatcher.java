package app.training.screen;

import activation.ActivationListener;
import activation.ConfigActivator;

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

import apps.AppHandle;

import banner2.Banner;

import listwidget.ResultBinder;

import binding.ItemBinding;

import bannermodel.BannerModel;


import callables.StorageCallable;

import app.dispatch3.DispatchingCallback;

import app.photopicker2.ActionItem;
import app.photopicker2.PhotoViewHolderFactory;

import cancel.CancelHolder;

import chain.AsyncTaskChain;

import checks.Intrinsics;

import app.menu.ImageChooser;

import client.EventClient;

import com.norlavia.android.multiselectgallery.pickerphoto.ui.recent.RecentPhotoPickerActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import components.ComponentProvider;

import configstore.ConfigSnapshot;
import configstore.ConfigStorage;
import configstore.RealtimeClient;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.di3.AnalyticsContainerDelegate;

import encoding.PayloadEncoding;

import eventbuilder.EventBuilder;

import analytics.event.AnalyticsEvent;

import eventstore.EventStore;
import eventstore.StoreConfig;
import eventstore.StoreFunction;
import eventstore.StoredEvent;

import androidx.work.DirectExecutor;
import executors.FlagRunnable;
import executors.GuardedTask;

import app.model.FileRef;

import frames.FrameTracker;

import functions.Callback;

import futurebridge.LaunchBlock;

import futures2.Computation;
import futures2.FutureCompleter;
import futures2.FutureHandle;

import ui.gallery.UploadListener;

import app.dashboard.geo.GeoBannerController;

import holders.QuadHolder;

import imagepicker.ImageItem;

import app.imagepicker.ImagePickerPresenter;

import app.drawable.DrawableSource;

import app.rules3.ImageWidget;

import installs.InstallationToken;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.SentryTracer;
import io.sentry.Session;
import io.sentry.Hint;
import io.sentry.Span;
import io.sentry.ITransaction;
import io.sentry.SpanFinishedCallback;
import io.sentry.k_2;
import io.sentry.Scope;
import io.sentry.protocol.Request;
import io.sentry.protocol.SentryException;
import io.sentry.protocol.v_2;
import io.sentry.r_2;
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

import metrics.ClientMetrics;
import metrics.DropReason;
import metrics.DroppedEvent;
import metrics.GlobalMetrics;
import metrics.SourceMetrics;
import metrics.StorageMetrics;
import metrics.TimeWindow;

import sections.Section;

import navigation.NavigationController;

import app.questions.PagerHolder;

import app.papers.PapersPresenter;

import app.photos.SavedImagesHolder;

import album.AlbumInputData;

import savedstate2.BooleanPreference;

import app.analytics2.AnalyticsPriority;

import priority.PriorityMapper;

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

import sources.SourceBox;

import app.push2.PushRegistrationStore;

import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.tasks.Task;
import tasks.ResultSink;
import tasks.TaskContinuation;
import tasks.TaskStep;


import transport.EncodedPayload;
import transport.EventRecord;
import transport.TransportContext;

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
 * One class serves many callback interfaces. `kind` selects the behaviour inside methods that
 * switch on it, while other methods ignore it. The types in first, second and third depend on the
 * kind and the method called, and a mismatch fails with ClassCastException at the cast.
 */
public final class TaggedDispatcher implements ComponentProvider, ValueHandler,
        StoreFunction, Refreshable, ResultBinder, UploadListener,
        WidgetCallback, WidgetFinder, TaskContinuation, Scope.IWithSession,
        SpanFinishedCallback, Scope.IWithTransaction, ValueListener, ErrorCallback,
        TaskStep, Computation {

    /**
     * Any value a method does not list explicitly falls into that method's default branch.
     */
    public final int kind;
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
     * No checks are made here. The caller must pass objects whose types match what the kind's
     * branch casts them to.
     */
    public TaggedDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The chained previous callback runs first so earlier listeners still see the span. Frame
     * measurements are then recorded, and the performance data is stored last.
     */
    @Override
    public void execute(Span span) {
        SentryTracer tracer = (SentryTracer) this.first;
        SpanFinishedCallback previousCallback = (SpanFinishedCallback) this.second;
        AtomicReference performanceData = (AtomicReference) this.third;
        if (previousCallback != null) {
            previousCallback.execute(span);
        }
        io.sentry.android.core.e_2 finishedCallback = tracer.r.i;
        if (finishedCallback != null) {
            ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) finishedCallback.a;
            WeakReference activityRef = (WeakReference) finishedCallback.b;
            String activityName = (String) finishedCallback.c;
            // The activity is held weakly. Once it is gone, only a warning is logged and no frames
            // are recorded.
            Activity activity = (Activity) activityRef.get();
            if (activity == null) {
                SentryOptions options = integration.d;
                if (options != null) {
                    options.getLogger().log(SentryLevel.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.", activityName);
                }
            } else {
                FrameTracker tracker = integration.H;
                v_2 eventId = tracer.a;
                // try-with-resources releases the lock token even if snapshotting throws.
                try (r_2 lifecycleToken = ((io.sentry.util.a_2) tracker.lock).a()) {
                    if (tracker.isFramesTrackingEnabled()) {
                        io.sentry.android.core.b_2 snapshotTask = new io.sentry.android.core.b_2(tracker, activity, 1);
                        tracker.runOnMainThread(snapshotTask, null);
                        // The start counts are removed rather than read, so each activity's entry
                        // is used once. A second finish for the same activity finds nothing and
                        // records no frames.
                        io.sentry.android.core.c_2 startCounts = (io.sentry.android.core.c_2) ((WeakHashMap) tracker.quaternary).remove(activity);
                        io.sentry.android.core.c_2 diff = null;
                        // A delta exists only when both the start counts and current stats are
                        // present. For example, start (100, 5, 1) and now (160, 8, 1) give total
                        // 60, slow 3, frozen 0.
                        if (startCounts != null && (diff = tracker.collectFrameStats()) != null) {
                            diff = new io.sentry.android.core.c_2(diff.a - startCounts.a, diff.b - startCounts.b, diff.c - startCounts.c);
                        }
                        if (diff != null) {
                            int frozen = diff.c;
                            int slow = diff.b;
                            int total = diff.a;
                            // All three deltas at zero means no frames to report, so no
                            // measurement map is stored for this id.
                            if (total != 0 || slow != 0 || frozen != 0) {
                                // Frame counts have no unit, hence "none".
                                io.sentry.protocol.l_2 totalValue = new io.sentry.protocol.l_2(Integer.valueOf(total), "none");
                                io.sentry.protocol.l_2 slowValue = new io.sentry.protocol.l_2(Integer.valueOf(slow), "none");
                                io.sentry.protocol.l_2 frozenValue = new io.sentry.protocol.l_2(Integer.valueOf(frozen), "none");
                                HashMap measurements = new HashMap();
                                measurements.put("frames_total", totalValue);
                                measurements.put("frames_slow", slowValue);
                                measurements.put("frames_frozen", frozenValue);
                                ((ConcurrentHashMap) tracker.tertiary).put(eventId, measurements);
                            }
                        }
                    }
                }
            }
        }
        k_2 performanceCollector = tracer.q;
        if (performanceCollector != null) {
            performanceData.set(performanceCollector.f(tracer));
        }
    }

    @Override
    public Object apply(Object input) {
        int switchKind = this.kind;
        DropReason cacheFull = DropReason.CACHE_FULL;
        EventStore store = (EventStore) this.first;
        switch (switchKind) {
            case 4: {
                EventRecord event = (EventRecord) this.second;
                EncodedPayload payload = event.payload;
                String transportName = event.transportName;
                TransportContext transportContext = (TransportContext) this.third;
                SQLiteDatabase database = (SQLiteDatabase) input;
                Integer zero = 0;
                // Used storage is page_size * page_count, for example 4096 * 2500 = 10,240,000
                // bytes. At or above maxStorageBytes, one CACHE_FULL drop is recorded for this
                // transport and -1 is returned in place of a row id. In that case no row is
                // inserted.
                long pageCount = store.getDatabase()
                        .compileStatement("PRAGMA page_count")
                        .simpleQueryForLong();
                long usedBytes = store.getDatabase()
                        .compileStatement("PRAGMA page_size")
                        .simpleQueryForLong() * pageCount;
                StoreConfig config = store.config;
                if (usedBytes >= config.maxStorageBytes) {
                    store.recordDroppedEvent(1L,
                            cacheFull, transportName);
                    return -1L;
                }
                // An existing transport context row is reused. Otherwise one is inserted with
                // next_request_ms 0 and, when present, extras in Base64 with flag 0 (DEFAULT).
                Long existingId = EventStore.findTransportContextId(database, transportContext);
                long contextId;
                if (existingId != null) {
                    contextId = existingId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name",
                            transportContext.backendName);
                    contentValues.put("priority",
                            Integer.valueOf(PriorityMapper.toValue(transportContext.priority)));
                    contentValues.put("next_request_ms", zero);
                    byte[] extras = transportContext.extras;
                    if (extras != null) {
                        contentValues.put("extras",
                                Base64.encodeToString(extras, 0));
                    }
                    contextId = database.insert("transport_contexts", null,
                            contentValues);
                }
                int maxBlobSize = config.maxBlobBytesPerRow;
                byte[] bytes = payload.bytes;
                // A payload exactly maxBlobBytesPerRow long still counts as inline. Larger
                // payloads leave an empty array in the row and go to event_payloads.
                boolean inline = bytes.length <= maxBlobSize;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name",
                        transportName);
                contentValues2.put("timestamp_ms",
                        Long.valueOf(event.eventMillis));
                contentValues2.put("uptime_ms",
                        Long.valueOf(event.uptimeMillis));
                contentValues2.put("payload_encoding",
                        payload.encoding.name);
                contentValues2.put("code",
                        event.code);
                contentValues2.put("num_attempts", zero);
                contentValues2.put("inline",
                        Boolean.valueOf(inline));
                contentValues2.put("payload", inline ? bytes : new byte[0]);
                contentValues2.put("product_id",
                        event.productId);
                contentValues2.put("pseudonymous_id",
                        event.pseudonymousId);
                contentValues2.put("experiment_ids_clear_blob",
                        event.experimentIdsClear);
                contentValues2.put("experiment_ids_encrypted_blob",
                        event.experimentIdsEncrypted);
                long eventId = database.insert("events", null,
                        contentValues2);
                if (!inline) {
                    // Payloads larger than one row are split into numbered chunks.
                    int chunkCount = (int) Math.ceil(
                            ((double) bytes.length / maxBlobSize));
                    // Chunk numbering starts at 1 and each chunk covers [(sequence - 1) * max,
                    // min(sequence * max, length)). For example, 2500 bytes with a 1000-byte limit
                    // gives ceil(2.5) = 3 chunks: 0–1000, 1000–2000 and 2000–2500. The reader in
                    // kind 5 joins them by sequence_num, so both sides must keep this numbering.
                    for (int sequence = 1; sequence <= chunkCount; sequence++) {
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
                // One row is written per metadata entry. An empty map adds none.
                for (Iterator iterator = Collections.unmodifiableMap(event.metadata)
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
            // Each cursor row becomes a StoredEvent appended to the caller's list. The column
            // indexes assume this order: 0 id, 1 transport_name, 2 timestamp_ms, 3 uptime_ms, 4
            // payload_encoding, 5 payload, 6 code, 7 inline, 8 product_id, 9 pseudonymous_id, 10
            // and 11 the experiment id blobs.
            case 5: {
                ArrayList events = (ArrayList) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    int inline = cursor.getInt(7) != 0 ? 1 : 0;
                    EventBuilder builder = new EventBuilder();
                    builder.metadata = new HashMap();
                    String transportName = cursor.getString(1);
                    // A null transport name aborts the whole read with an exception. Events
                    // already added to the list stay there.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline != 0) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to EventStore.DEFAULT_ENCODING.
                        PayloadEncoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING :
                                new PayloadEncoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new EncodedPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        PayloadEncoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING :
                                new PayloadEncoding(encodingName);
                        // The chunks are ordered by sequence_num so that concatenating them
                        // restores the byte order the writer split them in.
                        Cursor chunks = store.getDatabase().query(
                                "event_payloads",
                                new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)},
                                null, null,
                                "sequence_num");
                        // Two passes: the first sums the chunk lengths so the joined array is
                        // allocated once at the exact size, for example 1000 + 1000 + 500 = 2500.
                        // The second copies each part at a running offset. With no chunk rows, the
                        // payload is an empty array.
                        try {
                            ArrayList parts = new ArrayList();
                            int totalLength = 0;
                            while (chunks.moveToNext()) {
                                byte[] part = chunks.getBlob(0);
                                parts.add(part);
                                totalLength += part.length;
                            }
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
                            builder.payload = new EncodedPayload(encoding,
                                    joined);
                        } finally {
                            chunks.close();
                        }
                    }
                    // NULL columns leave the builder field unset rather than storing a default.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    EventRecord built = builder.build();
                    events.add(new StoredEvent(id,
                            transportContext, built));
                }
                return null;
            }
            // Dropped counts are grouped by source from columns 0 source, 1 reason code and 2
            // count. Within a source, rows keep cursor order.
            default: {
                HashMap droppedBySource = (HashMap) this.second;
                QuadHolder metrics = (QuadHolder) this.third;
                ArrayList sourceMetrics = (ArrayList) metrics.second;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    String source = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Code 0 and any code outside 1–6 both map to REASON_UNKNOWN. Only the
                    // out-of-range codes are logged.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            Logging.w("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    if (!droppedBySource.containsKey(source)) {
                        droppedBySource.put(source, new ArrayList());
                    }
                    ((List) droppedBySource.get(source)).add(new DroppedEvent(droppedCount, reason));
                }
                // HashMap iteration order is unspecified, so the order of sources in sourceMetrics
                // can vary between runs.
                for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                    int defaultSize = SourceMetrics.DEFAULT_SIZE;
                    new ArrayList();
                    String key = (String) entry.getKey();
                    List dropped = Collections.unmodifiableList((List) entry.getValue());
                    sourceMetrics.add(new SourceMetrics(key, dropped));
                }
                long now = store.clock.getTime();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                TimeWindow timeWindow;
                // This expects global_log_event_state to hold a row. The time window runs from its
                // last_metrics_upload_ms to now.
                try {
                    Cursor stateCursor = database.rawQuery(
                            "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]);
                    try {
                        stateCursor.moveToNext();
                        timeWindow = new TimeWindow(stateCursor.getLong(0), now);
                    } finally {
                        stateCursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The holder's fields are filled here and read back below, so the holder also
                // carries these values back to the caller.
                metrics.first = timeWindow;
                long pageCount = store.getDatabase()
                        .compileStatement("PRAGMA page_count")
                        .simpleQueryForLong();
                long usedBytes = store.getDatabase()
                        .compileStatement("PRAGMA page_size")
                        .simpleQueryForLong() * pageCount;
                // The reported limit comes from StoreConfig.DEFAULT, not from store.config.
                long maxBytes = StoreConfig.DEFAULT.maxStorageBytes;
                StorageMetrics storageMetrics = new StorageMetrics(usedBytes, maxBytes);
                metrics.third = new GlobalMetrics(storageMetrics);
                metrics.fourth = (String) store.nameSupplier.get();
                return new ClientMetrics((TimeWindow) metrics.first,
                        Collections.unmodifiableList(sourceMetrics),
                        (GlobalMetrics) metrics.third, (String) metrics.fourth);
            }
        }
    }

    /**
     * The query is reset before refreshResults so the results are recomputed for an empty search.
     */
    @Override
    public void resetView() {
        SlotHolder slot = (SlotHolder) this.first;
        TouchyRecyclerHolder recyclerHolder = (TouchyRecyclerHolder) this.second;
        SchoolSearchMenu menu = (SchoolSearchMenu) this.third;
        ((BooleanPreference) slot.fourth).value = Boolean.FALSE;
        ((BooleanPreference) slot.fifth).value = null;
        recyclerHolder.recyclerView.setVisibility(View.GONE);
        menu.searchExpanded = false;
        menu.query = "";
        // The menu is rebuilt (as the search item's collapse does), so it shows the reset state.
        menu.F();
    }

    /**
     * The transaction is bound only when the scope has none. An existing one is kept, and a debug
     * line is logged instead.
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

    @Override
    public void refresh() {
        switch (this.kind) {
            case 0:
                Analytics analytics = (Analytics) this.first;
                TrainingResultProvider trainingResultProvider = (TrainingResultProvider) this.second;
                TrainingResultProvider trainingResultProvider2 = (TrainingResultProvider) this.third;
                // The values from both get calls are discarded.
                analytics.refresh();
                trainingResultProvider.get();
                trainingResultProvider2.get();
                return;
            default:
                LazyRef settingsRef = (LazyRef) this.first;
                LazyRef settingsRef2 = (LazyRef) this.second;
                PushComponent pushComponent = (PushComponent) this.third;
                settingsRef.value().refresh();
                settingsRef2.value().refresh();
                // Lazily created under the component's lock.
                if (pushComponent.tokenProvider == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // outer check from each creating a provider. The outer check skips the lock
                    // once a provider exists.
                    synchronized (pushComponent) {
                        if (pushComponent.tokenProvider == null) {
                            SwitchHolder switchHolder = new SwitchHolder(pushComponent.eventSink, pushComponent.getJobHandler(), pushComponent.getRegistry());
                            pushComponent.tokenProvider = new DispatchingCallback(14, switchHolder);
                        }
                    }
                }
                // refresh runs outside the lock, on whichever provider won creation.
                pushComponent.tokenProvider.refresh();
                return;
        }
    }

    /**
     * A null session logs at info level and changes nothing.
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
        Session.State state = null;
        if (user != null) {
            state = Session.State.Crashed;
        }
        boolean crashedOrErrored = Session.State.Crashed == state || scope.isErrored();
        String userAgent = null;
        Request request = scope.getRequest();
        if (request != null) {
            Map headers = request.getHeaders();
            // The user agent is taken only when the request's header map exists and has
            // "user-agent".
            if (headers != null && headers.containsKey("user-agent")) {
                userAgent = (String) scope.getRequest().getHeaders().get("user-agent");
            }
        }
        Object typeHint = hint.get("sentry:typeCheckHint");
        String mechanism = null;
        if (typeHint instanceof AbnormalExit) {
            mechanism = ((AbnormalExit) typeHint).mechanism();
            // This comes after the crash check, so a matching hint overrides Crashed with Abnormal
            // and supplies the mechanism string.
            state = Session.State.Abnormal;
        }
        // The session is ended at the current time only when the update call returns true and
        // the session's status is not Ok.
        if (session.update(state, userAgent, crashedOrErrored, mechanism) && session.getStatus() != Session.State.Ok) {
            session.end(io.sentry.DateUtils.getCurrentDateTime());
        }
    }

    @Override
    public void onValue(BgTask task, Object value) {
        switch (this.kind) {
            case 1: {
                DeviceStatsCollector rulePresenter = (DeviceStatsCollector) this.first;
                kotlin.jvm.functions.Function0 loadingAction = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function1 sectionOpener = (kotlin.jvm.functions.Function1) this.third;
                RuleByPositionTask query = (RuleByPositionTask) task;
                Section section = (Section) value;
                // The unused task is still null-checked, so a null task throws before the section
                // is looked at.
                Intrinsics.checkNotNullParameter(query, "<unused var>");
                // With no section, the missing rule is reported and loading finishes. With a
                // section, it is opened and loading is not finished here.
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
     * The error is forwarded first, then the dialog is dismissed, then navigation finishes with
     * code 0 and no data.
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
     * Both kinds require R.id.child_rule_image in the view, or checkNotNullExpressionValue throws.
     * Kind 13 reads the loader from searchHolder at call time, while the default branch uses the
     * captured one.
     */
    @Override
    public Widget findWidget(View view) {
        switch (this.kind) {
            case 13: {
                LifecycleCoroutineScope lifecycleOwner = (LifecycleCoroutineScope) this.first;
                DrawableSource drawableSource = (DrawableSource) this.second;
                RulesSearchHolder searchHolder = (RulesSearchHolder) this.third;
                View imageView = view.findViewById(R.id.child_rule_image);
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

    @Override
    public Object compute(FutureCompleter completer) {
        switch (this.kind) {
            case 28: {
                CoroutineContext coroutineContext = (CoroutineContext) this.first;
                CoroutineStart start = (CoroutineStart) this.second;
                Function2 block = (Function2) this.third;
                Job job = (Job) coroutineContext.get(Job.Key);
                TaggedRunnable cancelJob = new TaggedRunnable(14,
                        job);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                FutureHandle future = completer.future;
                // The listener is attached only when the completer has a future, and it runs on
                // the completing thread via DirectExecutor. It is attached before the work starts.
                if (future != null) {
                    future.addListener(cancelJob, directExecutor);
                }
                return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), EmptyCoroutineContext.INSTANCE, start, new LaunchBlock(block, completer, null));
            }
            default: {
                Executor executor = (Executor) this.first;
                String tag = (String) this.second;
                Callback callback = (Callback) this.third;
                // The flag is shared between the cancel listener and the task handed to executor.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                FlagRunnable cancelListener = new FlagRunnable(cancelled, 0);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                FutureHandle future = completer.future;
                if (future != null) {
                    future.addListener(cancelListener, directExecutor);
                }
                executor.execute(new GuardedTask(cancelled, completer, callback, 0));
                // The tag is returned immediately, before the executor runs the task.
                return tag;
            }
        }
    }

    @Override
    public Object onTokenResult(Task task) {
        switch (this.kind) {
            case 14: {
                ConfigActivator activator = (ConfigActivator) this.first;
                Task fetchedTask = (Task) this.second;
                Task activeTask = (Task) this.third;
                Task next;
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigSnapshot fetched = (ConfigSnapshot) fetchedTask.getResult();
                    if (activeTask.isSuccessful()) {
                        ConfigSnapshot active = (ConfigSnapshot) activeTask.getResult();
                        // Equal fetch times mean the fetched snapshot is already the active one,
                        // so activation is skipped and false is returned. A failed active task
                        // does not block activation.
                        if (active != null && fetched.fetchTime.equals(active.fetchTime)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    ConfigStorage storage = activator.storage;
                    Executor storageExecutor = storage.executor;
                    next = Tasks.call(storageExecutor, new StorageCallable(storage, 7, fetched))
                            .continueWith(storageExecutor, new io.sentry.instrumentation.file.d_2(storage, 3, fetched))
                            .onSuccess(activator.callbackExecutor, new ActivationListener(activator));
                } else {
                    next = Tasks.forResult(Boolean.FALSE);
                }
                return next;
            }
            case 18: {
                RealtimeClient client = (RealtimeClient) this.first;
                Task tokenTask = (Task) this.second;
                Task idTask = (Task) this.third;
                // The token is checked before the id, so when both fail, the token error is the
                // one reported.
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
                        io.sentry.android.core.g0_2.c("FirebaseRemoteConfig", "URL is malformed");
                        url = null;
                    }
                    connection = (HttpURLConnection) url.openConnection();
                    String authToken = ((InstallationToken) tokenTask.getResult()).token;
                    client.setRequestHeaders(connection, (String) idTask.getResult(), authToken);
                } catch (IOException ex2) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException(
                            "Failed to open HTTP stream connection", ex2));
                }
                return Tasks.forResult(connection);
            }
            // The task outcome is copied into the sink: a result on success, otherwise its
            // exception. With neither, the holder's task is completed with null only if the flag
            // was already set; the flag is left true either way. A completed null task is always
            // returned.
            default: {
                ResultSink sink = (ResultSink) this.first;
                AtomicBoolean cancelled = (AtomicBoolean) this.second;
                CancelHolder holder = (CancelHolder) this.third;
                if (task.isSuccessful()) {
                    sink.setResult(task.getResult());
                } else if (task.getException() != null) {
                    sink.setException(task.getException());
                } else if (cancelled.getAndSet(true)) {
                    ((Task) ((SourceBox) holder.box).task).complete(null);
                }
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
        int initialValue = RecentPhotoPickerActivity.INITIAL_VALUE;
        logger.track(new app.analytics2.AnalyticsEvent(Integer.valueOf(R.string.drom_image_picker_ga_image_picker),
                Integer.valueOf(R.string.drom_image_picker_ga_image_downloaded),
                Integer.valueOf(R.string.drom_image_picker_ga_image_downloaded_from_preview),
                null, null, null, null, null, null, null, 4088));
        // The log event is sent before the saved images are delivered.
        imagePickerNavigator.deliverImages(savedImages.getImages(), 1);
    }

    @Override
    public Task saveToken(Object value) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String scope = (String) this.second;
        TokenInfo cachedToken = (TokenInfo) this.third;
        String token = (String) value;
        PushRegistrationStore store = FirebaseMessaging.c(firebaseMessaging.c);
        AppHandle app = firebaseMessaging.a;
        app.checkActive();
        // The default app uses no key prefix, and any other app uses its persistenceKey. With
        // scope "*", the default app's key is "|T|*|*".
        String prefix = "[DEFAULT]".equals(app.name) ? "" : app.persistenceKey();
        String appVersion = firebaseMessaging.i.a();
        // Encoding and commit happen under the store's lock, and commit writes synchronously, so
        // concurrent saves are serialized. A null encoding writes nothing, but the token is still
        // returned.
        synchronized (store) {
            String encoded = TokenInfo.encode(token, System.currentTimeMillis(),
                    appVersion);
            if (encoded != null) {
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putString(prefix + "|T|" + scope + "|*",
                        encoded);
                editor.commit();
            }
        }
        // f is called only when there is no cached token or the new token differs from it.
        if (cachedToken == null || !token.equals(cachedToken.token)) {
            firebaseMessaging.f(token);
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
                for (ImageItem imageItem : (Iterable<ImageItem>) imageItems) {
                    registry.createWidget(new PhotoViewHolderFactory(1)).parent = new LessonItemBinder(imageItem, 1, pager);
                }
                return;
            }
            default: {
                List options = (List) this.first;
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) this.second;
                List answers = (List) this.third;
                // Listeners are added for option indexes only, and indexes without a registry are
                // skipped.
                int size = options.size();
                for (int index = 0; index < size; index++) {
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
        Intrinsics.checkNotNullParameter(imageData, "imageData");
        AlbumInputData settings = presenter.settings;
        SavedImagesHolder picker = presenter.savedImagesHolder;
        // Single selection (a picker that takes at most one image) forwards the image straight
        // away. Otherwise the saved list is replaced by this one uri before sendResult.
        if (settings.maxSelected == 1) {
            imagePickerNavigator.onImagePicked(imageData);
            return;
        }
        picker.getImages().clear();
        picker.getImages().add(imageData.uri);
        services.sendResult(2, true);
    }

    public void openQuestionsRange() {
        PapersPresenter papersPresenter = (PapersPresenter) this.first;
        AnalyticsContainerDelegate analyticsContainerDelegate = (AnalyticsContainerDelegate) this.second;
        ConnectivityChecker connectivityChecker = (ConnectivityChecker) this.third;
        Map params = new HashMap();
        AnalyticsPriority priority = AnalyticsPriority.NORMAL;
        // The event is tracked before the range screen is launched. The dialog is dismissed only
        // after launch.
        analyticsContainerDelegate.track(new AnalyticsEvent(R.string.ga_paper_filtered, R.string.ga_paper_filtered_button_filter, null, params, null, null, null, null, null, null, priority));
        int[] range = papersPresenter.getRange();
        ImageChooser hostView = (ImageChooser) connectivityChecker.chooser;
        Context context = ((NavigationController) connectivityChecker.navigation).requireContext();
        int DEFAULT_RANGE_NONE = QuestionsRangeActivity.DEFAULT_RANGE_NONE;
        Intent intent = new Intent(context, QuestionsRangeActivity.class);
        // The range goes as the int array extra "QUESTIONS_RANGE".
        intent.putExtra("QUESTIONS_RANGE", range);
        hostView.launch(intent);
        ((DialogState) ((Analytics) connectivityChecker.analytics).dialog).dismissDialog();
    }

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
                // Clearing first keeps rebinding from stacking banners. Exactly one widget is
                // added.
                widgetList.clear();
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
                // One widget is added per model, in list order, all of the section's widget type.
                // An empty list leaves the widget list empty.
                widgetList.clear();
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
        this.kind = 28;
        this.first = coroutineContext;
        this.second = start;
        this.third = block;
    }
}
