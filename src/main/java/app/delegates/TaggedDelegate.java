/*
 * Acts as one class in many separate roles, chosen by the kind number set in each constructor and
 * by the object stored in target. Most interface methods cast target to the type their role needs,
 * so calling a method that does not match the constructor used fails with ClassCastException.
 * clone and clear branch on kind. Static helpers build analytics events, check three Room tables
 * against an expected schema, and keep one process-wide instance that wraps sign-in storage. The
 * roles include permission requests queued through a fragment's session store, an image
 * resize-and-rotate job, window-inset handling for an action mode bar, Sentry outbox, breadcrumb
 * and feature-flag hooks, rule HTML processing and a thread pool.
 */
package app.delegates;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ViewUtils;
import androidx.databinding.BindingObservableReference;
import androidx.databinding.BindingWeakListener;
import androidx.databinding.ViewDataBinding;
import androidx.work.impl.WorkDatabase;

import app.firebase.events.FirebaseEvent;

import answers.AnswerEntry;

import app.db.rules.DBRule;
import app.interop.HostedFragment;
import app.interop.PendingRequest;
import app.interop.SessionStore;
import app.ui2.InsetsListener;
import app.ui2.InsetsSnapshot;
import app.ui2.RootInsets;
import app.ui2.ViewSupport;

import callbacks.IndexedCallback;

import chat.ChatController;



import collections.CollectionUtils;
import maps.MapUtils;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferOutputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.JobScheduler;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.transcoder.ImageTranscodeResult;
import com.facebook.imagepipeline.transcoder.ImageTranscoder;
import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory;
import com.norlavia.chatbot.graph.Node;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import compat.CompatDelegate;
import compat.ToolbarBar;

import core.SharedContainer;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;



import graph.ChatGraph;
import graph.Edge;

import imaging.TransformState;


import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.OutboxSender;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.IVersionDetector;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;
import io.sentry.SentryIntegrationPackageStorage;
import io.sentry.android.replay.DefaultReplayBreadcrumbConverter;
import io.sentry.featureflags.IFeatureFlagBuffer;
import io.sentry.protocol.FeatureFlags;
import io.sentry.util.AutoClosableReentrantLock;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.room.RoomOpenDelegate;

import naming.EventNames;

import observers.ObservedTarget;

import org.json.JSONException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import outbox.OutboxTask;

import permissions.PermissionRequester;

import photos.PhotoCache;


import prefs.StoredValue;
import prefs.ValueStore;



import result.ActivityOutcome;
import result.OutcomeCallback;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;

import rules.ApiRuleResponse;

import androidx.room.util.TableInfo;

import screens.PermissionFragment;


import androidx.sqlite.SQLiteConnection;

import tasks.BackgroundTask;

import text.StringSearch;
import text.StringTrimming;

import textutil.Concat;

import textviews.TextViewHelper;

import androidx.appcompat.view.ContextThemeWrapper;

import threads.WorkerThreadFactory;


import transitions.Transition;

/**
 * The runtime type of target must match the role of whichever method is called. Nothing checks
 * this except the casts, which throw ClassCastException on a mismatch.
 */
public final class TaggedDelegate extends cache.AppCacheManager implements themeapply.ThemeApplier, BindingObservableReference, PermissionRequester, app.permission.PermissionLauncher, JobScheduler.JobRunnable, InsetsListener,
        MenuBuilder.Callback, IVersionDetector, SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory,
        SentryOptions.BeforeBreadcrumbCallback, IFeatureFlagBuffer, OutcomeCallback, BackgroundTask {
    /**
     * Set only by getInstance, which creates it on the first call and returns the same object
     * afterwards.
     */
    public static TaggedDelegate instance;
    /**
     * Read by clone and clear to pick their behaviour. The dedicated constructors fix it at 0, 1,
     * 7, 8, 16, 17, 18, 19, 22 or 25. The int constructors take it from the caller.
     */
    public final int kind;
    /**
     * The wrapped object each role works on. Its type depends on kind. It is null for kinds given
     * to the int-only constructor other than 10, 23 and 26.
     */
    public Object target;

    /**
     * The caller must pair kind with a target of the type the intended methods cast it to.
     */
    public TaggedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the event name by formatting category and action separately, joining them with a
     * double underscore and formatting the result again. The bundle gets a "label" entry only when
     * label is non-null, so a null label gives an empty bundle.
     */
    public static FirebaseEvent createEvent(String category, String action, String label) {
        Bundle bundle = new Bundle();
        String name = EventNames.formatName(EventNames.formatPart(category) + "__" + EventNames.formatPart(action));
        if (label != null) {
            bundle.putString("label", label);
        }
        return new FirebaseEvent(name, bundle, null);
    }

    // Compares the stored analytics tables with the expected schema.
    public static RoomOpenDelegate.ValidationResult validateSchema(SQLiteConnection db) {
        // Each Column takes the name, SQL type, not-null flag, primary-key position (0 means not
        // part of the key), default value, and 1 as the created-from value.
        HashMap columns = new HashMap<>(11);
        columns.put("event_timestamp", new TableInfo.Column("event_timestamp", "INTEGER", true, 0, null, 1));
        columns.put("time_zone", new TableInfo.Column("time_zone", "INTEGER", true, 0, null, 1));
        columns.put("time_offset", new TableInfo.Column("time_offset", "INTEGER", false, 0, null, 1));
        columns.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        columns.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
        columns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        columns.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        columns.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, 1));
        columns.put("log", new TableInfo.Column("log", "TEXT", false, 0, null, 1));
        columns.put("app_version_name", new TableInfo.Column("app_version_name", "TEXT", true, 0, null, 1));
        // eventId has primary-key position 1, so it is the table's only key column.
        columns.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
        // Empty sets: the expected table declares no foreign keys and no indices.
        HashSet foreignKeys = new HashSet<>(0);
        HashSet indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("zenbebex_events", columns, foreignKeys, indices);
        // Reads the table's actual description from the open connection. TableInfo.equals then
        // compares it with the expected one.
        TableInfo found = TableInfo.read(db, "zenbebex_events");
        // The first table that does not match returns at once, so any later tables are not
        // checked. The message gives the expected description first, then the one found.
        if (!expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(false,
                    Concat.join("zenbebex_events(com.norlavia.android.metrics.analytics.zenbebex.data.model.ZenbebexEventEntity).\n Expected:\n",
                    expected, "\n Found:\n", found));
        }
        // The second table is checked only after the first one matched. Its key column is id.
        HashMap recordColumns = new HashMap<>(6);
        recordColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        recordColumns.put("objective", new TableInfo.Column("objective", "TEXT", true, 0, null, 1));
        recordColumns.put("cost", new TableInfo.Column("cost", "INTEGER", true, 0, null, 1));
        recordColumns.put("app_version_name", new TableInfo.Column("app_version_name", "TEXT", true, 0, null, 1));
        recordColumns.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, 1));
        recordColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet recordForeignKeys = new HashSet<>(0);
        HashSet recordIndices = new HashSet<>(0);
        TableInfo expectedRecords = new TableInfo("measure_record", recordColumns, recordForeignKeys, recordIndices);
        TableInfo foundRecords = TableInfo.read(db, "measure_record");
        if (!expectedRecords.equals(foundRecords)) {
            return new RoomOpenDelegate.ValidationResult(false,
                    Concat.join("measure_record(com.norlavia.android.metrics.analytics.zenbebex.timeseries.data.ZenbebexMeasureRecordEntity).\n Expected:\n",
                    expectedRecords, "\n Found:\n", foundRecords));
        }
        // The third table uses the same pattern and has four columns.
        HashMap bucketColumns = new HashMap<>(4);
        bucketColumns.put("metric_name", new TableInfo.Column("metric_name", "TEXT", true, 0, null, 1));
        bucketColumns.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, 1));
        bucketColumns.put("bucket_measure", new TableInfo.Column("bucket_measure", "TEXT", true, 0, null, 1));
        bucketColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet bucketForeignKeys = new HashSet<>(0);
        HashSet bucketIndices = new HashSet<>(0);
        TableInfo expectedBuckets = new TableInfo("bucket_records", bucketColumns, bucketForeignKeys, bucketIndices);
        TableInfo foundBuckets = TableInfo.read(db, "bucket_records");
        if (!expectedBuckets.equals(foundBuckets)) {
            return new RoomOpenDelegate.ValidationResult(false,
                    Concat.join("bucket_records(com.norlavia.android.metrics.analytics.zenbebex.timeseries.grouped.ZenbebexBucketRecordEntity).\n Expected:\n",
                    expectedBuckets, "\n Found:\n", foundBuckets));
        }
        // All three tables matched, so the result is valid and carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * The instance is built from the application context, so the caller's activity or other
     * short-lived context is never kept. The synchronized method and the inner block both lock on
     * the class.
     */
    public static synchronized TaggedDelegate getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        TaggedDelegate result;
        synchronized (TaggedDelegate.class) {
            result = instance;
            if (result == null) {
                result = new TaggedDelegate(applicationContext);
                instance = result;
            }
        }
        return result;
    }

    @Override
    public void requestPermissions(int requestCode, String[] permissions) {
        HostedFragment fragment = (PermissionFragment) target;
        if (fragment.host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        // The session store holds both the launcher and the queue of pending requests.
        SessionStore manager = fragment.parentManager();
        if (manager.permissionLauncher != null) {
            // The request is added to the tail, keyed by the fragment's who and the request code.
            // onOutcome takes entries from the head of the same queue, so results are matched to
            // requests in the order they were launched.
            PendingRequest request = new PendingRequest(fragment.who, requestCode);
            manager.pendingRequests.addLast(request);
            manager.permissionLauncher.launch(permissions);
            return;
        }
        manager.host.getClass();
    }

    /**
     * The fragment's permission launcher (BaseFragment's permission helper, kind 29): the same
     * request as {@link #requestPermissions}.
     */
    @Override
    public void launch(int requestCode, String[] permissions) {
        requestPermissions(requestCode, permissions);
    }

    @Override
    public boolean checkForMixedVersions() {
        // target must be the SentryOptions instance. The mixed-version check reports through that
        // instance's fatal logger.
        return SentryIntegrationPackageStorage.getInstance().checkForMixedVersions(((SentryOptions) target).getFatalLogger());
    }

    @Override
    public void onOutcome(Object result) {
        // target is the session store whose queue requestPermissions fills. Each outcome uses up
        // exactly one queued request, the oldest.
        ActivityOutcome outcome = (ActivityOutcome) result;
        SessionStore manager = (SessionStore) target;
        PendingRequest request = (PendingRequest) manager.pendingRequests.pollFirst();
        // An empty queue means no request is waiting. The outcome is logged and dropped.
        if (request == null) {
            SentryLogcatAdapter.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = request.who;
        int requestCode = request.requestCode;
        // The fragment is looked up again by its who string. A fragment that has been removed
        // since the request was made gets only a warning.
        HostedFragment fragment = manager.activeFragments.findByWho(who);
        if (fragment == null) {
            SentryLogcatAdapter.w("FragmentManager",
                    "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        // The result reaches the fragment with the request code saved when it was queued, plus the
        // outcome's result code and data.
        fragment.onResult(requestCode, outcome.resultCode, outcome.data);
    }

    /**
     * Gives a new, empty kind 23 buffer with its own lock. Nothing is carried over from this one.
     */
    public IFeatureFlagBuffer clone_2() {
        return new TaggedDelegate(23);
    }

    /**
     * Resize-and-rotate job: target is the transform state holding the downstream consumer,
     * transcoder factory, producer context and buffer factory. A null image is passed straight on.
     * Otherwise the image is transcoded into a pooled stream, wrapped as a JPEG EncodedImage and
     * sent downstream. The labelled blocks let every path close the stream and references before
     * it returns or throws.
     */
    @Override
    public void run(EncodedImage image, int status) {
        try {
            TransformState consumer = (TransformState) target;
            Consumer<EncodedImage> downstream = consumer.consumer;
            Map<String, String> extraMap = null;
            if (image != null) {
                ImageTranscoderFactory factory = consumer.transcoderFactory;
                // Metadata is parsed before the format is read, so the factory picks a transcoder
                // for the real format, together with the resizing flag.
                image.parseMetaData();
                ImageTranscoder transcoder = factory.createImageTranscoder(image.getImageFormat(), consumer.resizingEnabled);
                // Throws NullPointerException if the factory returns no transcoder.
                transcoder.getClass();
                ProducerContext producerContext = consumer.producerContext;
                // Start is reported before any work. Every path that ends normally or with an
                // Exception later reports either success or failure for the same producer name.
                producerContext.getProducerListener().onProducerStart(producerContext, "ResizeAndRotateProducer");
                ImageRequest request = producerContext.getImageRequest();
                // This stream is closed on every exit below: success, reported failure, and an
                // Error passed on.
                PooledByteBufferOutputStream output = consumer.byteBufferFactory.newOutputStream();
                Exception failure;
                Throwable fatal;
                // Breaking out of this block sets failure and leads to the listener's failure
                // report after the block.
                failed: {
                    CloseableReference<PooledByteBuffer> bufferRef;
                    Throwable refFailure;
                    // Breaking out of this block sets refFailure. The code after the block closes
                    // bufferRef and then rethrows refFailure, so an Exception becomes the reported
                    // failure and an Error propagates.
                    refFailed: {
                        int transcodeStatus;
                        EncodedImage transcoded;
                        try {
                            try {
                                RotationOptions rotationOptions = request.getRotationOptions();
                                ResizeOptions resizeOptions = request.getResizeOptions();
                                image.parseMetaData();
                                // No output format is asked for; 85 is the pipeline's JPEG quality.
                                ImageTranscodeResult result = transcoder.transcode(image, output, rotationOptions, resizeOptions, null, 85);
                                transcodeStatus = result.getTranscodeStatus();
                                // Status 2 throws. The catch below records it as failure, so it is
                                // reported rather than passed downstream as an image.
                                if (transcodeStatus == 2) {
                                    throw new RuntimeException("Error while transcoding the image");
                                }
                                // extraMap is computed here. A failure before this point is
                                // reported with a null map, and a later failure still carries it.
                                extraMap = consumer.extraMap(image, request.getResizeOptions(), result, transcoder.getIdentifier());
                                bufferRef = CloseableReference.of(output.toByteBuffer());
                                try {
                                    transcoded = new EncodedImage(bufferRef);
                                    transcoded.setImageFormat(DefaultImageFormats.JPEG);
                                } catch (Throwable e) {
                                    refFailure = e;
                                    break refFailed;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        } catch (Throwable e) {
                            fatal = e;
                            output.close();
                            throw fatal;
                        }
                        // After this point bufferRef and transcoded are both open and must be
                        // closed whatever happens.
                        try {
                            transcoded.parseMetaData();
                            producerContext.getProducerListener().onProducerFinishWithSuccess(producerContext, "ResizeAndRotateProducer", extraMap);
                            // Any transcode status other than 1 adds 0x10 to the status passed on.
                            // For example, incoming status 1 with transcode status 0 becomes 1 |
                            // 0x10 = 17.
                            if (transcodeStatus != 1) {
                                status |= 0x10;
                            }
                            downstream.onNewResult(transcoded, status);
                        } catch (Throwable e) {
                            // If parsing, the listener or the downstream consumer throws,
                            // transcoded is closed first. The throwable then goes through the
                            // refFailed path, so bufferRef is closed too.
                            try {
                                transcoded.close();
                                throw e;
                            } catch (Throwable closeError) {
                                refFailure = closeError;
                                break refFailed;
                            }
                        }
                        try {
                            transcoded.close();
                        } catch (Throwable e) {
                            refFailure = e;
                            break refFailed;
                        }
                        // An Exception while closing bufferRef is reported as a failure. An Error
                        // closes the stream and propagates.
                        try {
                            try {
                                bufferRef.close();
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        } catch (Throwable e) {
                            fatal = e;
                            output.close();
                            throw fatal;
                        }
                        // Success path: the stream is closed last, after both references.
                        output.close();
                        return;
                    }
                    try {
                        try {
                            // closeSafely releases the buffer before the saved throwable is
                            // rethrown. The catch then sorts it into a reported failure or a
                            // propagated Error.
                            CloseableReference.closeSafely(bufferRef);
                            throw refFailure;
                        } catch (Exception e) {
                            failure = e;
                        }
                    } catch (Throwable e) {
                        fatal = e;
                        output.close();
                        throw fatal;
                    }
                }
                try {
                    // The failure report carries extraMap, which is null if transcoding never got
                    // that far.
                    producerContext.getProducerListener().onProducerFinishWithFailure(producerContext, "ResizeAndRotateProducer", failure, extraMap);
                    // The failure goes downstream only when this is the last result. The
                    // listener above is told about the failure in every case.
                    if (BaseConsumer.isLast(status)) {
                        downstream.onFailure(failure);
                    }
                } catch (Throwable e) {
                    fatal = e;
                    output.close();
                    throw fatal;
                }
                output.close();
                return;
            }
            // A null image goes downstream with its status unchanged, and the listener is not told
            // about it.
            downstream.onNewResult(null, status);
        } catch (Throwable thrown) {
            // Checked exceptions from the closes are rethrown as they are, without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // target is the toolbar-backed bar that holds the window callback.
        ToolbarBar actionBar = (ToolbarBar) target;
        Window.Callback callback = actionBar.windowCallback;
        // While the overflow menu is showing, a mode change tells the callback that panel 108
        // closed. Otherwise the panel is reported open only when onPreparePanel agrees.
        if (actionBar.decorToolbar.toolbar.isOverflowMenuShowing()) {
            callback.onPanelClosed(108, menu);
            return;
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public OutboxTask create(IScopes scopes, SentryOptions options) {
        // Both arguments are required. A null one throws with the given message before target is
        // read.
        io.sentry.util.Objects.requireNonNull(scopes, "Scopes are required");
        io.sentry.util.Objects.requireNonNull(options, "SentryOptions is required");
        // target supplies the outbox directory path.
        String outboxPath = ((SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath) target).getDirPath();
        // A task is built only when the path is non-null and passes hasValidPath with the options'
        // logger. The sender takes the reader, serializer, flush timeout and queue limit from the
        // same options.
        if (outboxPath != null && hasValidPath(outboxPath, options.getLogger())) {
            OutboxSender sender = new OutboxSender(scopes, options.getEnvelopeReader(), options.getSerializer(),
                    options.getLogger(), options.getFlushTimeoutMillis(), options.getMaxQueueSize());
            ILogger logger = options.getLogger();
            File file = new File(outboxPath);
            return new OutboxTask(logger, outboxPath, sender, file);
        }
        // Otherwise an error is logged and null is returned, so callers must handle a missing
        // task.
        options.getLogger().log(SentryLevel.ERROR, "No outbox dir path is defined in options.");
        return null;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {}

    @Override
    public BindingWeakListener getListener() {
        return (BindingWeakListener) target;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    /**
     * Like add, this only takes and releases the buffer's lock. No flags are kept, so the result
     * is null.
     */
    @Override
    public FeatureFlags getFeatureFlags() {
        ((AutoClosableReentrantLock) target).acquire().close();
        return null;
    }

    /**
     * This buffer keeps no flags: adding one only takes and releases the lock, as reading does.
     */
    @Override
    public void add(String flag, Boolean result) {
        ((AutoClosableReentrantLock) target).acquire().close();
    }

    @Override
    public void addListener(Object listener) {
        listener.getClass();
        throw new ClassCastException();
    }

    @Override
    public void removeListener(Object listener) {
        throw new ClassCastException();
    }

    /**
     * A new encoder is built from the builder held in target on every call. An IOException is
     * dropped, and whatever text was written before it is returned.
     */
    public String encode(Object value) {
        StringWriter writer = new StringWriter();
        try {
            // The builder's encoder writes the value through its object and value encoders, then
            // closes and flushes the JSON writer.
            ((JsonDataEncoderBuilder) target).build().encode(value, writer);
        } catch (IOException ignored) {}
        return writer.toString();
    }

    /**
     * target is the compat delegate that owns the action mode view, the status guard view and the
     * sub-decor. The method moves the action mode view below the system insets, creates or resizes
     * a guard view filling the top inset and shows it when the view is shown. It dispatches insets
     * whose top is cleared when the guard sits under a non-overlay action mode view.
     */
    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        int originalTop = insets.top();
        CompatDelegate delegate = (CompatDelegate) target;
        Context context = delegate.context;
        int top = insets.top();
        View actionModeView = delegate.actionModeView;
        // 8 is View.GONE. Visibility 0 used below is View.VISIBLE.
        int gone = 8;
        int guardVisible;
        // Without a view that takes margins, the margins are left alone and any existing guard is
        // hidden.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean shown = delegate.actionModeView.isShown();
            // flag first records whether a guard exists, then, at the end of this branch, whether
            // the margins changed.
            int flag = 1;
            if (shown) {
                // The two rects are created once, on first use, and reused on later inset passes.
                if (delegate.tempRect == null) {
                    delegate.tempRect = new Rect();
                    delegate.tempLocalRect = new Rect();
                }
                Rect insetsRect = delegate.tempRect;
                Rect localRect = delegate.tempLocalRect;
                insetsRect.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                ViewGroup subDecor = delegate.subDecor;
                // ViewUtils calls the fit-system-windows computation directly from API 29 and through
                // the hidden View method (looked up once) before that.
                ViewUtils.computeFitSystemWindows(subDecor, insetsRect, localRect);
                int rectTop = insetsRect.top;
                int rectLeft = insetsRect.left;
                int rectRight = insetsRect.right;
                ViewGroup decor = delegate.subDecor;
                WeakHashMap viewTags = ViewSupport.viewTags;
                // The root's side insets become the guard's side margins. With no root insets both
                // are 0.
                InsetsSnapshot rootInsets = RootInsets.of(decor);
                int rootLeft;
                if (rootInsets == null) {
                    rootLeft = 0;
                } else {
                    rootLeft = rootInsets.left();
                }
                int rootRight;
                if (rootInsets == null) {
                    rootRight = 0;
                } else {
                    rootRight = rootInsets.right();
                }
                int marginsChanged;
                // The margins are written only when one of them differs. marginsChanged then makes
                // the view's layout params get set again below.
                if (layoutParams.topMargin == rectTop && layoutParams.leftMargin == rectLeft
                        && layoutParams.rightMargin == rectRight) {
                    marginsChanged = 0;
                } else {
                    layoutParams.topMargin = rectTop;
                    layoutParams.leftMargin = rectLeft;
                    layoutParams.rightMargin = rectRight;
                    marginsChanged = 1;
                }
                // A guard is created only when the top inset is positive and none exists yet. It
                // starts GONE and fills the width (-1 is MATCH_PARENT), its height equals the top
                // margin, and its gravity 51 is top (48) plus left (3). It is added as the
                // sub-decor's last child.
                if (rectTop > 0 && delegate.statusGuard == null) {
                    (delegate.statusGuard = new View(context)).setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = rootLeft;
                    params.rightMargin = rootRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, params);
                } else {
                    // An existing guard has its params reset only when its height or side margins
                    // differ. A top inset of 0 shrinks it to height 0.
                    View guard = delegate.statusGuard;
                    if (guard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = layoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guard = delegate.statusGuard;
                if (guard == null) {
                    flag = 0;
                }
                // The colour is refreshed only while the guard is not yet visible. System UI bit
                // 0x2000 selects the light guard colour.
                if (flag != 0 && guard.getVisibility() != 0) {
                    View statusGuard = delegate.statusGuard;
                    statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? context.getColor(R.color.abc_decor_view_status_guard_light)
                            : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // With a guard and no overlay mode, the top inset is consumed. For example, top 63
                // becomes 0, so the content is not pushed down again beneath the guard.
                if (!delegate.overlayActionMode && flag != 0) {
                    top = 0;
                }
                guardVisible = flag;
                flag = marginsChanged;
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                guardVisible = 0;
            } else {
                guardVisible = 0;
                flag = 0;
            }
            if (flag != 0) {
                delegate.actionModeView.setLayoutParams(layoutParams);
            }
        } else {
            guardVisible = 0;
        }
        View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            // The guard is visible only when it exists and the action mode view is shown.
            statusGuard.setVisibility(guardVisible != 0 ? 0 : gone);
        }
        // A new insets object is made only when top changed. Left, right and bottom are kept.
        return ViewSupport.dispatchApplyInsets(view, originalTop != top
                ? insets.replaceSystemInsets(insets.left(), top, insets.right(), insets.bottom())
                : insets);
    }

    @Override
    public Breadcrumb execute(Breadcrumb breadcrumb, Hint hint) {
        // For kind 22, target is the earlier callback, which may be null.
        SentryOptions.BeforeBreadcrumbCallback previous = (SentryOptions.BeforeBreadcrumbCallback) target;
        if (previous != null) {
            // The earlier callback runs first. If it returns null, the breadcrumb is dropped and
            // null is returned here.
            breadcrumb = previous.execute(breadcrumb, hint);
        }
        if (breadcrumb != null) {
            if (!Objects.equals(breadcrumb.getType(), "http") && !Objects.equals(breadcrumb.getCategory(), "http")) {
                return breadcrumb;
            }
            hint.get("sentry:replayNetworkDetails");
        }
        return breadcrumb;
    }

    public String getPluralString(int id, int quantity, Object... formatArgs) {
        // For kind 19, target carries the locale override, so plural rules and text follow that
        // locale rather than the app's current one.
        return ((ContextThemeWrapper) target).getResources().getQuantityString(id, quantity, formatArgs);
    }

    public LinkedHashMap answersById() {
        // For kind 16, the stored value defaults to an empty ArrayList, so a store with no saved
        // sequence gives an empty map.
        StoredValue storedValue = (StoredValue) target;
        Object stored = storedValue.read(storedValue.defaultValue);
        Iterable iterable = (Iterable) stored;
        // The size hint comes from CollectionUtils.sizeOrDefault, with 10 passed as the default,
        // then goes through MapUtils.mapCapacity. The result is raised to at least 16.
        int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(iterable, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (Object element : iterable) {
            Object entry;
            Object value = entry = element;
            // Entries are keyed by id in stored order. A duplicate id replaces the earlier value
            // but keeps the first entry's position, because LinkedHashMap keeps insertion order on
            // a repeated put.
            map.put(((AnswerEntry) entry).id, value);
        }
        return map;
    }

    @Override
    public Object run() {
        // Deletes cache-directory files whose names start with "temp_photo". The result of each
        // delete is ignored, and other files are left in place.
        for (File file : ((PhotoCache) target).context.getCacheDir().listFiles()) {
            if (file.getName().startsWith("temp_photo")) {
                file.delete();
            }
        }
        return null;
    }

    public DBRule buildArticle(ApiRuleResponse rule, int position) {
        // target's value must be a Pattern whose group 1 captures the part of a link to keep.
        SharedContainer container = (SharedContainer) target;
        String text = rule.text;
        // A rule without text gives null, and no DBRule is built.
        if (text != null) {
            String body = StringTrimming.trim(text).toString();
            if (body != null) {
                // Links are collected from the trimmed text once. The rewrites below change body,
                // but the list being iterated stays the same.
                Iterable links = Jsoup.parse(body).getElementsByTag("a");
                Iterator iterator = links.iterator();
                int zero;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    zero = 0;
                    if (!hasNext) {
                        break;
                    }
                    String href = ((Element) iterator.next()).attributes().get("href");
                    Matcher matcher = ((Pattern) container.value).matcher(href);
                    if (matcher.find()) {
                        String path = matcher.group(1);
                        // If group 1 did not take part in the match, the link is left as it was.
                        if (path == null) {
                            continue;
                        }
                        String suffix = "/";
                        // A trailing slash is added only when missing. For example, group "docs/5"
                        // becomes "docs/5/", and "docs/5/" stays as it is.
                        if (StringSearch.endsWith(path, "/", false)) {
                            suffix = "";
                        }
                        String normalized = path.concat(suffix);
                        body = StringSearch.replace(body, Concat.appendChar('"', "href=\"", href), "href=\"" + normalized + "\"");
                    }
                }
                // Lists are renamed so the renderer can style them itself.
                String html = StringSearch.replace(StringSearch.replace(StringSearch.replace(StringSearch.replace(
                        StringSearch.replace(StringSearch.replace(body, "<ul>", "<dul>"), "</ul>", "</dul>"), "<ol>",
                        "<dol>"), "</ol>", "</dol>"), "<li>", "<dli>"), "</li>", "</dli>");
                int id = rule.id;
                Integer parentId = rule.parentId;
                String title = rule.title;
                String url = rule.url;
                List childIds = rule.childIds;
                // A rule without child ids counts 0 children.
                int childCount = childIds != null ? childIds.size() : zero;
                String titleForSearch = rule.title;
                Locale locale = Locale.ROOT;
                // title must be non-null here. Lower-casing uses Locale.ROOT, so search text does
                // not depend on the device locale.
                String lowerTitle = titleForSearch.toLowerCase(locale);
                // Each list item is prefixed with a [p] marker before the text is extracted, so
                // items stay apart. For example, items A and B give "[p]A[p]B", which becomes " a
                // b" rather than "ab".
                Element document = Jsoup.parse(StringSearch.replace(html, "<dli>", "<dli>[p]"));
                String plainText = document.text();
                String searchText = StringSearch.replace(plainText, "[p]", " ").toLowerCase(locale);
                return new DBRule(id, parentId, title, html, url, childCount, position, lowerTitle, searchText);
            }
        }
        return null;
    }

    public Transition createTransition(Edge edge) {
        // target is the controller given to the kind 17 constructor. Each call returns a new
        // Transition bound to it and to the given edge.
        ChatController controller = (ChatController) target;
        Transition transition = new Transition();
        transition.controller = controller;
        transition.edge = edge;
        return transition;
    }

    public synchronized void clear() {
        // The feature-flag buffer (kind 23) keeps no flags, so there is nothing to clear.
        if (kind == 23) {
            return;
        }
        // The storage clears under its own lock, in addition to this object's monitor.
        ((Storage) target).clear();
    }

    /**
     * Used by getInstance. Kind 0 makes clear go to the Storage branch. The saved default account
     * is read once at construction.
     */
    public TaggedDelegate(Context context) {
        kind = 0;
        Storage storage = Storage.getInstance(context);
        target = storage;
        storage.getSavedDefaultGoogleSignInAccount();
        // Reads the options saved for the default account; unparsable options are ignored.
        storage.getSavedDefaultGoogleSignInOptions();
    }

    @Override
    public TaggedDelegate clone() {
        // Kind 23 gives a fresh empty buffer with a new lock. Every other kind uses the superclass
        // clone, and a CloneNotSupportedException is rethrown unchecked.
        switch (kind) {
            case 23:
                return new TaggedDelegate(23);
            default:
                try {
                    return (TaggedDelegate) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw rethrow(e);
                }
        }
    }

    public TaggedDelegate(SharedContainer container, ObservedTarget observed) {
        kind = 25;
        target = observed;
        // The container gets a callback holding this object from the constructor onward, so it can
        // call back before the caller has used the new instance.
        container.subscribe(new IndexedCallback(1, this));
    }

    public TaggedDelegate(int kind) {
        this.kind = kind;
        // Kinds 10, 23 and 26 get a fresh empty set or lock as target. Any other kind leaves
        // target null.
        switch (kind) {
            case 10:
                target = new LinkedHashSet<>();
                return;
            case 23:
                target = new AutoClosableReentrantLock();
                return;
            case 26:
                target = new HashSet<>();
                return;
            default:
                return;
        }
    }

    public TaggedDelegate(ValueStore store) {
        kind = 16;
        // answersById reads this value. Its default is a new empty ArrayList.
        target = new StoredValue("shuffled_answers_ids_sequence", new ArrayList(), store, 7);
    }

    public TaggedDelegate(ChatController controller, ChatGraph graph, Node node) {
        kind = 17;
        // Only the controller is kept. createTransition binds it to each new Transition.
        target = controller;
    }

    public TaggedDelegate(App app, Locale locale) {
        kind = 19;
        // The wrapper starts from the app's theme.
        Resources.Theme theme = app.getTheme();
        ContextThemeWrapper themedContext = new ContextThemeWrapper(app, theme);
        target = themedContext;
        Configuration configuration = app.getResources().getConfiguration();
        // The configuration is copied before the locale is set, so the app's own configuration is
        // left unchanged. The override is applied before anything reads the wrapper's resources,
        // which ContextThemeWrapper requires.
        Configuration localized = new Configuration(configuration);
        localized.setLocale(locale);
        themedContext.applyOverrideConfiguration(localized);
    }

    public TaggedDelegate(WorkDatabase workDatabase) {
        kind = 7;
        target = workDatabase;
    }

    public TaggedDelegate(DefaultReplayBreadcrumbConverter replay, SentryOptions.BeforeBreadcrumbCallback previous) {
        kind = 22;
        // Kept so execute can run the earlier callback first. It may be null.
        target = previous;
    }

    public TaggedDelegate(ViewDataBinding binding, int localFieldId, ReferenceQueue queue) {
        kind = 1;
        // The weak listener is given this object, so getListener returns a listener tied to this
        // delegate.
        target = new BindingWeakListener(binding, localFieldId, this, queue);
    }

    public TaggedDelegate(TextView view) {
        kind = 18;
        target = new TextViewHelper(view);
    }

    public TaggedDelegate(WorkerThreadFactory threadFactory) {
        kind = 8;
        // No core threads, no upper bound, and idle threads end after 60 seconds. The
        // SynchronousQueue holds no tasks, so a task that finds no idle thread starts a new one.
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged, checked or not. The
     * return type lets callers write "throw rethrow(e)", and that outer throw is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
