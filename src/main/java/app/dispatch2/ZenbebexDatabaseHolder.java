/*
 * Packs several unrelated roles into one class: a constructor picks a kind number and fills four
 * untyped slots, and each method works only with the slot layout of one kind, so callers must
 * match the method to the kind. Kind 2 acts as a call dispatcher. Its finish method moves calls
 * between a ready queue and two running queues under the holder's lock, then hands promoted calls
 * to a lazily created thread pool outside the lock. Kind 11 folds duration histograms into buckets
 * and writes one row through Room in a Sentry-traced transaction. Kind 6 prepares a cache
 * directory before initializing Fresco, and kind 9 exposes an Okio source and sink over a socket.
 */
package app.dispatch2;

import async.AsyncTaskChain;

import android.content.Context;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics5.Analytic;
import app.metrics3.Bucket;
import app.cache.QuestionFactory;
import kotlin.jvm.functions.Function0;
import calls.HttpExchange;
import calls.Navigator;
import app.ui.click.ClickForwarder;
import components.ComponentProvider;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import app.delegates.TaggedDelegate;
import experiments.AbConfigs;
import app.versions.LocalizedResources;
import okhttp3.internal.Util;
import javax.inject.Provider;
import app.holder.ComponentHolder;
import androidx.room.RoomDatabase;
import urls.RequestUrl;
import app.core2.TypedWrapper;

import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase_Impl;
import com.norlavia.android.metrics.analytics.zenbebex.timeseries.BucketMeasure;
import com.norlavia.android.metrics.analytics.zenbebex.timeseries.grouped.ZenbebexBucketRecordEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import io.sentry.android.core.y_2;
import io.sentry.internal.debugmeta.c_2;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import metrics.MetricsRecorder;

import preferences.AnalyticsPrefs;

import ui.widget.Widget;

import text.StringUtils;

import okio.Sink;
import okio.Source;
import streams.SocketStreams;

import ru.mibevia.pdd.android.app.R;

import intrinsics.Intrinsics;

/**
 * Holds four values whose roles depend on {@link #kind}.
 */
public final class ZenbebexDatabaseHolder implements Widget, ComponentProvider, Provider, SocketStreams {

    /**
     * Set once by every constructor. Only toString reads it, so the other methods rely on the
     * caller to pick the matching kind.
     */
    public final int kind;
    /**
     * First of four untyped slots, whose content depends on kind: for example the Room database
     * (kind 0), the lazily built thread pool (kind 2), the socket (kind 9) or the metrics recorder
     * (kind 11).
     */
    public Object executorService;
    public Object readyAsyncCalls;
    public Object runningAsyncCalls;
    public Object runningSyncCalls;
    /** Camera controls (kind 4): the shot button's and the switch button's click listeners. */
    public Object actionClickListener;
    public Object buttonClickListener;

    // --- CONSTRUCTORS ---

    public ZenbebexDatabaseHolder(ZenbebexDatabase_Impl database) {
        // Kind 0: the slots hold the database plus one insertion adapter and two delete queries
        // built on it, told apart by their trailing numbers 1 and 2.
        this(0);
        this.executorService = database;
        this.readyAsyncCalls = new ZenbebexInsertionAdapter(database, 1);
        this.runningAsyncCalls = new ZenbebexDeleteQuery(database, 1);
        this.runningSyncCalls = new ZenbebexDeleteQuery(database, 2);
    }

    public ZenbebexDatabaseHolder(MetricsRecorder bucketMeasureRepository, Collection<Bucket> buckets) {
        // Kind 11: recordBucketMeasure later reads the recorder from the first slot and the bucket
        // definitions from the second, while the last two slots get fixed label strings.
        this(11);
        Intrinsics.checkNotNullParameter(bucketMeasureRepository, "bucketMeasureRepository");
        this.executorService = bucketMeasureRepository;
        this.readyAsyncCalls = buckets;
        this.runningAsyncCalls = "\u0412\u0440\u0435\u043c\u044f \u043e\u0442\u0440\u0438\u0441\u043e\u0432\u043a\u0438 \u043a\u0430\u0434\u0440\u0430";
        this.runningSyncCalls = "\u0412\u0440\u0435\u043c\u044f \u043e\u0442\u0440\u0438\u0441\u043e\u0432\u043a\u0438 \u043a\u0430\u0434\u0440\u0430 (Jank)";
    }

    /**
     * Kind 10: stores the four collaborators as given, and the last one is not null-checked,
     * unlike the other three.
     */
    public ZenbebexDatabaseHolder(AsyncTaskChain asyncUiInteractor, ComponentHolder locationRepository, Analytics profileCache, c_2 debugMetaTask) {
        this(10);
        Intrinsics.checkNotNullParameter(asyncUiInteractor, "asyncUiInteractor");
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        Intrinsics.checkNotNullParameter(profileCache, "profileCache");
        this.executorService = asyncUiInteractor;
        this.readyAsyncCalls = locationRepository;
        this.runningAsyncCalls = profileCache;
        this.runningSyncCalls = debugMetaTask;
    }

    /**
     * Kind 3: the fields are assigned before the check, but a blank channel id still throws
     * IllegalStateException, so no holder is returned. Name, description and initializer are not
     * validated.
     */
    public ZenbebexDatabaseHolder(String channelId, String channelName, String channelDescription, Function0 initializer) {
        this(3);
        this.executorService = channelId;
        this.readyAsyncCalls = channelName;
        this.runningAsyncCalls = channelDescription;
        this.runningSyncCalls = initializer;
        if (StringUtils.isBlank(channelId)) {
            throw new IllegalStateException("Channel id can't be empty!".toString());
        }
    }

    /**
     * Kind 2 starts with three empty call queues, kind 8 with empty lookup maps.
     */
    public ZenbebexDatabaseHolder(int kind) {
        // Every constructor except the five-argument one starts here. Kinds other than 2 and 8
        // leave all slots null for the calling constructor to fill.
        this.kind = kind;
        switch (kind) {
            case 2:
                this.readyAsyncCalls = new ArrayDeque<>();
                this.runningAsyncCalls = new ArrayDeque<>();
                this.runningSyncCalls = new ArrayDeque<>();
                return;
            case 8:
                // Kind 8 layout: array maps in the first and last slots, an int-keyed sparse array
                // in the second and a long-keyed sparse array in the third, all empty.
                this.executorService = new androidx.collection.ArrayMap(0);
                this.readyAsyncCalls = new SparseArray<>();
                this.runningAsyncCalls = new androidx.collection.LongSparseArray();
                this.runningSyncCalls = new androidx.collection.ArrayMap(0);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 4: the switch view is optional and skipped when null, while shotView and label are
     * dereferenced unconditionally and must not be null. The third and fourth slots stay null.
     */
    public ZenbebexDatabaseHolder(ImageView switchView, ImageView shotView, TextView label) {
        this(4);
        this.executorService = switchView;
        this.readyAsyncCalls = label;

        LocalizedResources delegate;
        // Each button gets its own animated vector drawable, loaded through LocalizedResources
        // with that view's context, and a ClickForwarder carrying this holder and that drawable.
        // The forwarder tag is 1 for the switch and 0 for the shot button.
        if (switchView != null) {
            delegate = new LocalizedResources(R.drawable.drom_camera_avd_cam_switch, switchView.getContext());
            switchView.setImageDrawable((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) delegate.target);
            switchView.setOnClickListener(new ClickForwarder(this, delegate, 1));
        }

        LocalizedResources delegate2 = new LocalizedResources(R.drawable.drom_camera_avd_cam_shot, shotView.getContext());
        shotView.setImageDrawable((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) delegate2.target);
        shotView.setOnClickListener(new ClickForwarder(this, delegate2, 0));
        // 8 is View.GONE, so the label starts hidden and takes no layout space.
        label.setVisibility(8);
    }

    /**
     * Kind 6: this is the slot layout that start() reads, and the image pipeline config is not
     * null-checked.
     */
    public ZenbebexDatabaseHolder(Analytic analytics, TaggedDelegate cacheDir, Context context, ImagePipelineConfig sharedPreferences) {
        this(6);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(context, "context");
        this.executorService = analytics;
        this.readyAsyncCalls = cacheDir;
        this.runningAsyncCalls = context;
        this.runningSyncCalls = sharedPreferences;
    }

    /**
     * Kind 9: opening the Okio source and sink can throw IOException, which propagates out of the
     * constructor. The second slot starts as a counter at zero.
     */
    public ZenbebexDatabaseHolder(Socket socket) throws IOException {
        this(9);
        this.executorService = socket;
        this.readyAsyncCalls = new AtomicInteger();
        this.runningAsyncCalls = okio.Okio.source(socket);
        this.runningSyncCalls = okio.Okio.sink(socket);
    }

    /**
     * Kind 5 without a payload keeps only the delegate. The two-argument variant below also keeps
     * a byte array in the second slot.
     */
    public ZenbebexDatabaseHolder(y_2 delegate) {
        this(5);
        this.executorService = delegate;
        this.readyAsyncCalls = null;
        this.runningAsyncCalls = null;
        this.runningSyncCalls = null;
    }

    public ZenbebexDatabaseHolder(y_2 delegate, byte[] bytes) {
        this(5);
        this.executorService = delegate;
        this.readyAsyncCalls = bytes;
        this.runningAsyncCalls = null;
        this.runningSyncCalls = null;
    }

    /**
     * Sets the kind and all slots directly without calling this(int), so no queues or maps are
     * created. It is the only constructor here that can build kinds such as 1 or 7.
     */
    public ZenbebexDatabaseHolder(Object executorService, Object readyAsyncCalls, Object runningAsyncCalls, Object runningSyncCalls, int kind) {
        this.kind = kind;
        this.executorService = executorService;
        this.readyAsyncCalls = readyAsyncCalls;
        this.runningAsyncCalls = runningAsyncCalls;
        this.runningSyncCalls = runningSyncCalls;
    }

    // --- LOGIC METHODS ---

    public static void finish(ZenbebexDatabaseHolder thisHolder, Navigator readyCall, HttpExchange syncCall, Navigator asyncCall, int flags) {
        // Each bit of flags clears one argument: 1 drops readyCall, 2 drops syncCall and 4 drops
        // asyncCall. The calls below pass 3, so only asyncCall survives and the call is treated as
        // a finished async call.
        readyCall = (flags & 1) != 0 ? null : readyCall;
        syncCall = (flags & 2) != 0 ? null : syncCall;
        asyncCall = (flags & 4) != 0 ? null : asyncCall;

        thisHolder.getClass();

        // The pool is fetched before the lock is taken. getExecutorService is itself synchronized
        // on this holder and creates the pool on first use.
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) thisHolder.getExecutorService();
        // This single snapshot decides for the whole call whether ready calls are started or
        // failed. A shutdown that happens after this line is seen only by a later finish.
        boolean shutDownSnapshot = threadPoolExecutor.isShutdown();

        ArrayDeque runningAsync = (ArrayDeque) thisHolder.runningAsyncCalls;
        TaggedDelegate runningCallsBesides;

        // All queue and per-host counter changes happen under the holder's monitor. Submitting or
        // failing calls happens after the block, so callbacks run without this lock held.
        synchronized (thisHolder) {
            // Removing a call that is not in the queue means it was finished twice or never
            // started, so it is rejected with IllegalStateException.
            if (syncCall != null) {
                if (!((ArrayDeque) thisHolder.runningSyncCalls).remove(syncCall)) {
                    throw new IllegalStateException("Call wasn't in-flight!");
                }
            }

            // The per-host counter is decremented before the removal check, so it has already
            // dropped by the time the exception is thrown.
            if (asyncCall != null) {
                asyncCall.callsPerHost.decrementAndGet();
                if (!runningAsync.remove(asyncCall)) {
                    throw new IllegalStateException("Call wasn't in-flight!");
                }
            }

            if (readyCall != null) {
                ((ArrayDeque) thisHolder.readyAsyncCalls).add(readyCall);
                // A new ready call adopts the counter of any queued call to the same host, so all
                // calls for one host share one AtomicInteger. The search can return readyCall
                // itself, which then keeps its own counter.
                Navigator existing = thisHolder.findExistingCall(((RequestUrl) readyCall.exchange.request.url).host);
                if (existing != null) {
                    readyCall.callsPerHost = existing.callsPerHost;
                }
            }

            // The result of this idle check is not used.
            if ((syncCall != null || asyncCall != null)
                    && (shutDownSnapshot || ((ArrayDeque) thisHolder.runningAsyncCalls).isEmpty())) {
                ((ArrayDeque) thisHolder.runningSyncCalls).isEmpty();
            }

            // Promotion walks ready calls in queue order and skips those whose host is saturated,
            // so a later call to another host can start before an earlier one.
            if (!shutDownSnapshot) {
                ArrayList smallList = new ArrayList();
                Iterator iterator = ((ArrayDeque) thisHolder.readyAsyncCalls).iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

                while (iterator.hasNext()) {
                    Navigator call = (Navigator) iterator.next();
                    // The walk stops once 64 async calls are running in total. Example: with 63
                    // running, one more call is promoted and the loop ends at the next element.
                    if (((ArrayDeque) thisHolder.runningAsyncCalls).size() >= 64) break;
                    // A host may have at most 5 running calls. A counter of 4 is promoted and
                    // becomes 5, after which ready calls sharing that counter are skipped.
                    if (call.callsPerHost.get() < 5) {
                        iterator.remove();
                        call.callsPerHost.incrementAndGet();
                        smallList.add(call);
                        ((ArrayDeque) thisHolder.runningAsyncCalls).add(call);
                    }
                }
                runningCallsBesides = new TaggedDelegate(2, smallList);
            } else {
                // After shutdown, the whole ready queue is copied and cleared so that each call
                // can be failed below; none is moved to the running queue.
                List copy = collections.CollectionsKt.toList((ArrayDeque) thisHolder.readyAsyncCalls);
                ((ArrayDeque) thisHolder.readyAsyncCalls).clear();
                runningCallsBesides = new TaggedDelegate(2, copy);
            }
        }

        // Runs outside the lock over the list built above, and each entry is either submitted to
        // the pool or failed, depending on the shutdown snapshot.
        int size = ((List) runningCallsBesides.target).size();
        for (int i = 0; i < size; i++) {
            Navigator call = (Navigator) ((List) runningCallsBesides.target).get(i);

            if (call != readyCall) {
                HttpExchange exchange = call.exchange;
            }

            // No rejection happened here, so the failure has no cause. The exchange is aborted
            // first, then the callback gets onFailure with the same exception.
            if (shutDownSnapshot) {
                call.getClass();
                InterruptedIOException callFailure = new InterruptedIOException("executor rejected");
                callFailure.initCause(null);

                HttpExchange exchange = call.exchange;
                exchange.abort(callFailure);
                call.responseCallback.onFailure(exchange, callFailure);
            } else {
                // On success the loop continues and the call stays in the running queue until a
                // later finish removes it. A RejectedExecutionException becomes an
                // InterruptedIOException with the rejection as its cause and is reported to the
                // call's callback. Any other throwable finishes the call and is rethrown.
                ExecutorService executorService = thisHolder.getExecutorService();
                call.getClass();
                HttpExchange exchange = call.exchange;

                Intrinsics.checkNotNullParameter(exchange.client.dispatcher, "<this>");
                try {
                    try {
                        ((ThreadPoolExecutor) executorService).execute(call);
                        continue;
                    } catch (RejectedExecutionException e) {
                        InterruptedIOException callFailure = new InterruptedIOException("executor rejected");
                        callFailure.initCause(e);

                        HttpExchange exchange2 = call.exchange;
                        exchange2.abort(callFailure);
                        call.responseCallback.onFailure(exchange2, callFailure);
                    }
                } catch (Throwable th) {
                    ZenbebexDatabaseHolder thatHolder = exchange.client.dispatcher;
                    thatHolder.getClass();
                    finish(thatHolder, null, null, call, 3);
                    throw th;
                }

                // After a rejection, the call is finished through its client's dispatcher with
                // flags 3. This removes it from the running queue, releases its per-host slot and
                // reruns promotion for the remaining ready calls.
                ZenbebexDatabaseHolder thatHolder = exchange.client.dispatcher;
                thatHolder.getClass();
                finish(thatHolder, null, null, call, 3);
            }
        }
    }

    @Override
    public Sink getSink() {
        // Kind 9 only: returns the sink opened on the socket in the constructor.
        return (Sink) runningSyncCalls;
    }

    /**
     * Synchronized so that concurrent first callers create a single pool.
     */
    public synchronized ExecutorService getExecutorService() {
        if ((ThreadPoolExecutor) this.executorService == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            SynchronousQueue synchronousQueue = new SynchronousQueue();
            StringBuilder sb = new StringBuilder();
            sb.append(Util.okHttpName);
            sb.append(" Dispatcher");
            String name = sb.toString();
            Intrinsics.checkNotNullParameter(name, "name");
            java.util.concurrent.ThreadFactory threadFactory = Util.threadFactory(name, false);
            // The pool has no core threads, an unbounded maximum and a SynchronousQueue, so each
            // submitted call goes to an idle thread or to a new one and nothing waits in a queue.
            // Idle threads end after 60 seconds, and the 64-call limit in finish is what bounds
            // concurrency.
            this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, synchronousQueue, threadFactory);
        }

        ThreadPoolExecutor tpe = (ThreadPoolExecutor) this.executorService;
        Intrinsics.checkNotNull(tpe);
        return tpe;
    }

    @Override
    public Source getSource() {
        // Kind 9 only: returns the source opened on the socket in the constructor.
        return (Source) runningAsyncCalls;
    }

    /**
     * Returns the first call whose URL host equals key, or null if none matches. It searches
     * running async calls before ready ones, and finish calls it while holding the holder's lock.
     */
    public Navigator findExistingCall(String key) {
        Iterator iterator = ((ArrayDeque) this.runningAsyncCalls).iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

        while (iterator.hasNext()) {
            Navigator call = (Navigator) iterator.next();
            if (Intrinsics.areEqual(((RequestUrl) call.exchange.request.url).host, key)) {
                return call;
            }
        }

        Iterator readyIterator = ((ArrayDeque) this.readyAsyncCalls).iterator();
        Intrinsics.checkNotNullExpressionValue(readyIterator, "iterator(...)");

        while (readyIterator.hasNext()) {
            Navigator call = (Navigator) readyIterator.next();
            if (Intrinsics.areEqual(((RequestUrl) call.exchange.request.url).host, key)) {
                return call;
            }
        }
        return null;
    }

    @Override
    public void start() {
        // Kind 6: mkdirs reports failure through its return value, not an exception. If the
        // directory is still missing, createNewFile throws and the IOException is tracked, while
        // an existing tmp file is left in place.
        TaggedDelegate cacheDir = (TaggedDelegate) this.readyAsyncCalls;
        try {
            ((File) cacheDir.target).mkdirs();
            new File((File) cacheDir.target, "tmp").createNewFile();
        } catch (IOException exception) {
            Analytic analytics = (Analytic) this.executorService;
            analytics.track(QuestionFactory.createErrorInfo(exception));
        }

        // Runs even when the directory setup failed, so Fresco is initialized on every call to
        // start.
        com.facebook.drawee.backends.pipeline.Fresco.initialize((Context) this.runningAsyncCalls, (ImagePipelineConfig) this.runningSyncCalls);
    }

    /**
     * Kind 11: frequencyUsageMap maps a duration in milliseconds to how many times it occurred.
     * Buckets are cumulative: each valid entry is added to every bucket whose reference is at or
     * above its duration, while the totals count it once.
     */
    public void recordBucketMeasure(String tag, Map dimensions, HashMap frequencyUsageMap) {
        Collection<Bucket> buckets = (Collection) this.readyAsyncCalls;

        // Seeding every bucket name with 0 keeps empty buckets in the measure, and buckets that
        // share a name share one counter.
        HashMap bucketMap = new HashMap();
        Iterator iterator = buckets.iterator();
        while (iterator.hasNext()) {
            bucketMap.put(((Bucket) iterator.next()).name, 0);
        }

        int appRequests = 0;
        int durationSum = 0;

        Iterator entryIterator = frequencyUsageMap.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            int durationMs = ((Number) entry.getKey()).intValue();
            int citizenCount = ((Number) entry.getValue()).intValue();

            // Skips entries with a negative count, a negative duration, a duration over 5000 ms,
            // or a product that wraps to a negative value.
            if (citizenCount >= 0 && durationMs >= 0 && durationMs <= 5000 && durationMs * citizenCount >= 0) {
                appRequests += citizenCount;
                durationSum += durationMs * citizenCount;

                Iterator bucketIterator = buckets.iterator();
                while (bucketIterator.hasNext()) {
                    Bucket bucket = (Bucket) bucketIterator.next();
                    // Example: with buckets at 16 and 33 and an entry of 20 ms occurring 3 times,
                    // the 33 bucket alone gains 3, appRequests gains 3 and durationSum gains 60.
                    if (durationMs <= bucket.referenceMs) {
                        String mapKey = bucket.name;
                        Integer currentVal = (Integer) bucketMap.get(mapKey);
                        int base = currentVal != null ? currentVal.intValue() : 0;
                        bucketMap.put(mapKey, base + citizenCount);
                    }
                }
            }
        }

        // Nothing is written when no valid entry has a positive count, so an empty histogram
        // leaves no row.
        if (appRequests != 0) {
            MetricsRecorder recorder = (MetricsRecorder) this.executorService;
            // The summed milliseconds are passed in seconds, so 60 ms becomes 0.06.
            BucketMeasure measure = new BucketMeasure(dimensions, bucketMap, appRequests, (durationSum / 1000.0f));

            recorder.getClass();
            SwitchHolder store = recorder.dao;

            ZenbebexBucketRecordEntity entity = new ZenbebexBucketRecordEntity(tag, recorder.currentAppVersion, measure);

            // Execute DB transaction block, traced by a Sentry child span
            RoomDatabase db = (ZenbebexDatabase_Impl) store.primary;
            // A child span is opened only when a Sentry span is active; otherwise the insert runs
            // untraced.
            ISpan span = Sentry.getSpan();
            ISpan transaction = span != null ? span.startChild("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.BucketRecordsDao") : null;

            // Throws on the main thread unless the database allows main-thread queries, so this
            // method must run on a background thread.
            db.assertNotMainThread();
            db.beginTransaction();
            try {
                ZenbebexInsertionAdapter adapter = (ZenbebexInsertionAdapter) store.secondary;
                androidx.sqlite.db.SupportSQLiteStatement stmt = adapter.acquire();
                try {
                    // The statement is released in the finally block, so the adapter gets it back
                    // even if binding or execution fails.
                    adapter.bind(stmt, entity);
                    stmt.execute();
                } finally {
                    adapter.release(stmt);
                }
                // The transaction is marked successful only after execute returns. If the insert
                // throws, endTransaction rolls it back and the span finishes without an OK status.
                db.setTransactionSuccessful();
                if (transaction != null) {
                    transaction.setStatus(SpanStatus.OK);
                }
            } finally {
                db.endTransaction();
                if (transaction != null) {
                    transaction.finish();
                }
            }
        }
    }

    @Override
    public Object get() {
        // Builds a new reporter on every call, reading the logger from the wrapper in the first
        // slot and taking fresh values from the providers in the other three.
        logging.Logger typedLogger = (logging.Logger) ((TypedWrapper) executorService).target;
        time.ServerDate serverDate = (time.ServerDate) ((Provider) readyAsyncCalls).get();
        AnalyticsPrefs analyticsPrefs = (AnalyticsPrefs) ((Provider) runningAsyncCalls).get();
        AbConfigs abConfigs = (AbConfigs) ((Provider) runningSyncCalls).get();

        return new experiments.ExperimentReporter(typedLogger, serverDate, analyticsPrefs, abConfigs);
    }

    @Override
    public String toString() {
        String output;
        switch (kind) {
            // Kind 9 returns the socket's own description, and every other kind uses Object's
            // default.
            case 9:
                output = ((Socket) this.executorService).toString();
                Intrinsics.checkNotNullExpressionValue(output, "toString(...)");
                break;
            default:
                output = super.toString();
                break;
        }
        return output;
    }
}
