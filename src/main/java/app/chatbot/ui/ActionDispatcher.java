/*
 * Implements one single-argument callback whose behaviour is chosen by an integer kind set at
 * construction. invoke switches on that kind, casts the captured target and the argument to the
 * types that branch expects, and acts on them: analytics tracking, Room-style SQL reads, histogram
 * aggregation of metric records, notification building, serializer descriptors, dependency
 * registration and screen creation. Most branches return SyncJob.INSTANCE as a unit-like result.
 * Others return a computed value, such as a screen, a row list, a Notification or a Boolean. Kind
 * 29 also reads two extra fields that only its own constructor fills. A kind paired with a target
 * or argument of another type fails with a ClassCastException at the first cast.
 */
package app.chatbot.ui;

import app.dashboard.MultiActionFunction;
import app.review.RalvoZoPresenter;
import envelope.EventContext;

import app.analytics5.Analytic;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import aggregation.RecordProcessor;

import auth.AuthScreen;


import app.search3.WidgetBinder2;


import metrics.MetricsRecorder;
import metrics.FullGrouping;
import metrics.MetricAndVersionGrouping;
import metrics.MetricBucket;

import capture.CaptureConfig;
import capture.CaptureController;
import capture.DataSource;

import app.background.DebouncedClickAction;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.ListUtils;
import collections.MapUtils;

import com.norlavia.android.metrics.analytics.zenbebex.timeseries.BucketMeasure;
import com.norlavia.android.metrics.analytics.zenbebex.timeseries.data.ZenbebexMeasureRecordEntity;
import com.norlavia.android.metrics.analytics.zenbebex.timeseries.grouped.ZenbebexBucketRecordEntity;
import com.google.gson.internal.bind.JsonTreeWriter;

import androidx.core.app.NotificationCompat;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

import app.interop.ComponentWrapper;

import app.context.ContextHolder;

import crash.CrashlyticsStorage;

import async.AsyncTaskChain;
import entity.QuestionEntity;

import app.analytics3.EventModel;
import app.analytics3.EventBuilder;

import androidx.room.util.SQLiteStatementUtil;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

import app.migration.data.QuestionResult;
import app.migration.data.QuestionResultDao;
import app.migration.data.ResultPair;

import app.analytics.EventBatch;
import app.analytics.EventSender;
import app.analytics.TimedEvent;

import app.metrics.DisplayType;


import app.analytics6.ErrorTrackerFactory;

import analytics.event.AnalyticsEvent;

import features.FeatureModule;

import kotlin.jvm.functions.Function1;

import geo.GeoLocation;

import app.util.Utils;

import app.metrics3.Bucket;
import app.metrics3.BucketMetric;
import app.metrics3.LabelsTypeToken;
import app.metrics3.MeasurementsBatch;
import app.metrics3.RecordsGroupingCondition;

import app.dispatch2.Analytics;
import app.dispatch2.ZenbebexDatabaseHolder;

import ui.widget.InflatingWidgetFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import kotlin.NoWhenBranchMatchedException;

import outcome.Failure;
import core.SyncJob;
import kotlin.Pair;

import app.trace.LaunchSource;

import intents.IntentLauncher;

import listeners.OrientationListener;

import app.list.ListEntry;
import app.list.ListWidget;
import app.list.NestedList;

import layout.LayoutInflater2;

import navigation.ScreenFactory;


import nodes.TreeNode;

import notification.ChannelNotifier;
import notification.NotificationBuilder;
import notification.NotificationTag;

import orientation.OrientationState;
import orientation.OrientationTracker;

import platform.Database;
import platform.Rotation;

import kotlinx.serialization.PolymorphicSerializer;

import app.dashboard.geobanner.GeoBannerStorage;

import app.profile.ProfileComponentFactory;


import app.survey2.TextAnswerOption;
import app.survey2.TextQuestion;

import com.google.gson.reflect.TypeToken;


import results.ResultUtils;



import routing.ActivityRouter;

import app.db.rules.DBRule;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.auth.ui.AuthActivity;

import kotlin.jvm.internal.Intrinsics;

import app.reviews.School;


import search.SearchScreen;

import kotlinx.serialization.internal.StringSerializer;
import serializers.ThreePartSerializer;


import androidx.collection.LongSparseArray;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import cookies.CookieStore;

import app.result.screen.DeviceStatsCollector;

import storage.RecordSink;
import storage.UserPrefs;


import text.StringUtils;

import tracing.TraceConfig;

import app.analytics2.AnalyticsPriority;

import tree.TreeWriter;

import app.fragment.ComponentHolder;

import app.support.ServiceHolder;

import app.training.screen.TrainingScreenController;

import app.camera2.CameraUtils;

import app.network2.ValueFactory;

import app.ui.banner.BannerProvider;

import camera.settings.Resolution;


import app.core2.TypedWrapper;

/**
 * Single-argument callback whose behaviour is selected by {@link #kind}; {@link #target} holds the captured object.
 */
public final class ActionDispatcher implements Function1 {

    /**
     * Selects the branch taken in invoke; values outside 0 to 29 fall through to the default
     * branch, which treats target as a TreeWriter.
     */
    public final int kind;
    /**
     * The object the active branch works on; each branch casts it to its own type, so it must
     * match what that kind expects.
     */
    public final Object target;

    /**
     * General constructor used for every kind except 6 and 29. It leaves dispatchState and
     * actionHandler null, and kind 29 reads both.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 29 (notification action dispatcher): the dispatch state shared with the router's route handler. */
    public Object dispatchState;
    /** Kind 29: the handler each dispatched notification action goes to. */
    public Object actionHandler;

    /**
     * Kind 29, the notification action service's dispatcher (ActivityHost kind 7): target is the
     * service router (a ComponentWrapper around the service's AlrevioServiceRouter).
     */
    public ActionDispatcher(ComponentWrapper serviceRouter, dispatch.DispatchState state, app.notification.NotificationActionHandler handler) {
        // The kind is fixed here, so invoke always takes the notification-action branch for an
        // instance built this way, whatever the caller passes.
        this.kind = 29;
        this.target = serviceRouter;
        this.dispatchState = state;
        this.actionHandler = handler;
    }

    /**
     * Builds the kind 6 callback. Only the deferred is kept as target; the job argument is not
     * stored in any field.
     */
    public ActionDispatcher(CompletableDeferred signal, Job source) {
        this.kind = 6;
        this.target = signal;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case reads target and obj with casts to that kind's types. Any kind not listed
        // below reaches the default branch.
        switch (this.kind) {
            // Save-review handler. It tracks the click, reports an empty text as a validation
            // failure, and then either shows a length warning or stores and sends the review.
            case 0: {
                ChatBotReviewScreen screen = (ChatBotReviewScreen) this.target;
                String review = (String) obj;
                Intrinsics.checkNotNullParameter(review, "review");
                Analytic analytics = screen.analytics;
                Integer category = Integer.valueOf(R.string.chatbot_category);
                analytics.track(new AnalyticsEvent(category, Integer.valueOf(R.string.chatbot_save_review_clicked), null, null, null, null, 252));
                // The empty check does not return early. Empty text also fails the length check
                // below, so both the validation event and the warning fire.
                if (review.length() == 0) {
                    analytics.track(new AnalyticsEvent(category, Integer.valueOf(R.string.chatbot_review_validation_failed), null, null, null, null, 252));
                }
                // The threshold is 50 characters after StringUtils.trim. For example, 60
                // characters made of 40 letters padded with 20 spaces trims to 40 and is rejected
                // with the message, while 50 letters pass.
                if (StringUtils.trim(review).toString().length() < 50) {
                    analytics.track(new app.analytics2.AnalyticsEvent(null, null, null, kotlin.collections.MapsKt.emptyMap(), "Помощник", "Показали ограничение", null, null, null, AnalyticsPriority.NORMAL, 1991));
                    ChatBotView view = screen.view;
                    String string = screen.resources.getString(R.string.chatbot_not_valid_review_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    LayoutInflater2.showMessage(view, string, 4);
                } else {
                    // The review screen's school-review presenter (its router): the send goes
                    // through the presenter's "send_school_review_key" task, whose result
                    // callback (RalvoZoCallback kind 2) hands the sent review to its listener.
                    RalvoZoPresenter controller = screen.router;
                    // The listener is assigned before the send task is posted, so it is already in
                    // place by the time the task's result is delivered.
                    controller.listener = new MultiActionFunction(screen, 9, review);
                    // The current review is edited in place with the text and stored, then the
                    // send task sends the stored review.
                    controller.currentReview.text = review;
                    controller.repository.saveReview(controller.currentReview);
                    // The task is posted under a fixed key string, so repeated saves use the same
                    // slot key at the presenter.
                    controller.serviceSlot.postToOwner(new app.reviewtasks.SendReviewTask(controller.repository), "send_school_review_key");
                }
                return SyncJob.INSTANCE;
            }
            // Quiz answer handler. It tracks the selection with the question label and the answer
            // label as event fields, together with the store's extra parameters, and only then
            // selects the answer in the store.
            case 1: {
                CookieStore store = (CookieStore) this.target;
                TextAnswerOption answerOption = (TextAnswerOption) obj;
                Intrinsics.checkNotNullParameter(answerOption, "answerOption");
                String questionLabel = ((TextQuestion) store.question).label;
                String answerLabel = answerOption.label;
                Analytic analytics = (Analytic) store.analytics;
                Map params = (Map) store.analyticsParams;
                analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.quiz_category), null, null, params, questionLabel, answerLabel, 150));
                store.selectAnswer(answerOption);
                return SyncJob.INSTANCE;
            }
            // Sensor callback that turns a raw angle into a Rotation and reports it only when the
            // combined sensor and display state changes.
            case 2: {
                OrientationTracker tracker = (OrientationTracker) this.target;
                int degrees = (Integer) obj;
                // round to the nearest quarter turn
                int roundUp = degrees % 90 > 45 ? 1 : 0;
                // Worked values: 130 gives 130 % 90 = 40, no round-up, 1 * 90 = 90. 136 gives
                // remainder 46, round-up, (1 + 1) * 90 = 180. 350 gives remainder 80, (3 + 1) * 90
                // = 360, and % 360 maps that to 0. A remainder of exactly 45 rounds down.
                Rotation rotation = DataSource.rotationFromDegrees((degrees / 90 + roundUp) * 90 % 360);
                Rotation displayRotation = tracker.display.rotation();
                OrientationState state = new OrientationState(rotation, displayRotation);
                // Comparing the whole state means repeated readings that round to the same quarter
                // turn, with an unchanged display rotation, cause no callback.
                if (!state.equals(tracker.lastState)) {
                    tracker.lastState = state;
                    OrientationListener listener = tracker.listener;
                    // The listener is a late-set property. A state change before it is assigned
                    // throws UninitializedPropertyAccessException, and the throw null after it is
                    // never reached.
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    listener.onOrientationChanged(state);
                }
                return SyncJob.INSTANCE;
            }
            // Gets a fresh screen factory from the provider on every call, builds the screen for
            // the given router and wraps it as TypedWrapper kind 4.
            case 3: {
                FeatureModule featureModule = (FeatureModule) this.target;
                ActivityRouter activityRouter = (ActivityRouter) obj;
                Intrinsics.checkNotNullParameter(activityRouter, "activityRouter");
                return new TypedWrapper(4, ((ScreenFactory) featureModule.factoryProvider.get()).create(activityRouter));
            }
            // Loads every dictation question ordered by order_id and pairs each one with its
            // result, using two passes over the same prepared statement.
            case 4: {
                QuestionResultDao questionResultDao = (QuestionResultDao) this.target;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM dictation_question ORDER BY order_id");
                try {
                    // getColumnIndexOrThrow throws if a column is missing; the finally block still
                    // closes the statement in that case.
                    int questionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question_id");
                    int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
                    int timeSpentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_spent");
                    // First pass: every question id becomes a key with a null value. A repeated id
                    // simply overwrites the same key.
                    LongSparseArray results = new LongSparseArray();
                    while (statement.step()) {
                        results.put(statement.getLong(questionIdIndex), null);
                    }
                    // reset rewinds the query to its first row. Without it, the second step loop
                    // would find the statement already done and build an empty list.
                    statement.reset();
                    // The dao receives the connection and the id-keyed array. The second pass then
                    // reads results back from this same array by id.
                    questionResultDao.loadResults(connection, results);
                    List questions = new ArrayList();
                    while (statement.step()) {
                        long questionId = statement.getLong(questionIdIndex);
                        int orderId = (int) statement.getLong(orderIdIndex);
                        int categoryId = (int) statement.getLong(categoryIdIndex);
                        long timeSpent = statement.getLong(timeSpentIndex);
                        QuestionEntity question = new QuestionEntity(orderId, categoryId, questionId, timeSpent);
                        // An id that got no entry from loadResults pairs its question with a null
                        // result.
                        QuestionResult result = (QuestionResult) results.get(statement.getLong(questionIdIndex));
                        questions.add(new ResultPair(question, result));
                    }
                    return questions;
                } finally {
                    statement.close();
                }
            }
            // Registers, for the BannerProvider class, a DebouncedClickAction of kind 8 built over
            // the captured value factory in the builder it receives.
            case 5: {
                ValueFactory valueFactory = (ValueFactory) this.target;
                injection.DiBuilder registry = (injection.DiBuilder) obj;
                Intrinsics.checkNotNullParameter(registry, "<this>");
                DebouncedClickAction action = new DebouncedClickAction(8, valueFactory);
                registry.register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BannerProvider.class), action);
                return SyncJob.INSTANCE;
            }
            // Completion callback: the deferred is completed with null whatever throwable arrives,
            // so waiters resume both after a failure and after a normal finish. A repeated
            // completion on an already completed deferred has no effect.
            case 6: {
                CompletableDeferred signal = (CompletableDeferred) this.target;
                Throwable error = (Throwable) obj;
                signal.complete(null);
                return SyncJob.INSTANCE;
            }
            case 7: {
                SyncDiagramView diagramView = (SyncDiagramView) this.target;
                Integer value = (Integer) obj;
                // getClass forces a NullPointerException here for a null value, before update is
                // reached.
                value.getClass();
                diagramView.update(value);
                return SyncJob.INSTANCE;
            }
            // Passes the selected school straight to the diagram view after the null check.
            case 8: {
                SyncDiagramView diagramView = (SyncDiagramView) this.target;
                School school = (School) obj;
                Intrinsics.checkNotNullParameter(school, "school");
                diagramView.update(school);
                return SyncJob.INSTANCE;
            }
            // Stores the user's location in the store; nothing else is done here.
            case 9: {
                CookieStore store = (CookieStore) this.target;
                GeoLocation userLocation = (GeoLocation) obj;
                Intrinsics.checkNotNullParameter(userLocation, "userLocation");
                store.setUserLocation(userLocation);
                return SyncJob.INSTANCE;
            }
            // Builds the descriptor for a polymorphic value as two elements: a "type" string and a
            // contextual "value". Elements are declared in order, so type gets index 0 and value
            // gets index 1.
            case 10: {
                PolymorphicSerializer serializer = (PolymorphicSerializer) this.target;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                // The value descriptor's name embeds the base class's simple name; a base class
                // named Foo yields the name kotlinx.serialization.Polymorphic<Foo>.
                builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + '>', SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], descriptor -> SyncJob.INSTANCE), kotlin.collections.CollectionsKt.emptyList(), false);
                return SyncJob.INSTANCE;
            }
            // Error callback. The tracker factory is fetched from the locator on each call, and
            // the exception goes to its composite reporter.
            case 11: {
                ProfileComponentFactory profileComponentFactory = (ProfileComponentFactory) this.target;
                Exception exception = (Exception) obj;
                Intrinsics.checkNotNullParameter(exception, "it");
                ((ErrorTrackerFactory) profileComponentFactory.ctLocator.get()).composite.report(exception);
                return SyncJob.INSTANCE;
            }
            // Builds the auto-update error notification. The content intent uses the key of the
            // holder's router tag, and the delete intent uses the key of its extra tag. build2
            // produces the result.
            case 12: {
                ComponentHolder holder = (ComponentHolder) this.target;
                NotificationBuilder builder = (NotificationBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "builder");
                CharSequence title = builder.context.getText(R.string.content_autoupdate_error_notification_title);
                Intrinsics.checkNotNullExpressionValue(title, "context.getText(titleRes)");
                builder.setTitle(title);
                builder.applyStyle();
                // Both tags are cast from the holder and null-checked before their keys are read,
                // so a missing tag fails here rather than in the builder.
                NotificationTag primaryAction = (NotificationTag) holder.getRouter();
                Intrinsics.checkNotNullParameter(primaryAction, "notificationAction");
                builder.setContentIntent(null, primaryAction.key);
                NotificationTag secondaryAction = (NotificationTag) holder.getExtra();
                Intrinsics.checkNotNullParameter(secondaryAction, "notificationAction");
                builder.setDeleteIntent(null, secondaryAction.key);
                return builder.build2();
            }
            // Builds the success notification with the same title, style and content-intent steps
            // as the error case, then adds a restart button.
            case 13: {
                // The success notification's parts (TrainingScreenController.kt has none of them).
                app.autoupdate.notification.SuccessNotification controller = (app.autoupdate.notification.SuccessNotification) this.target;
                NotificationBuilder builder = (NotificationBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "builder");
                CharSequence title = builder.context.getText(R.string.content_autoupdate_success_notification_title);
                Intrinsics.checkNotNullExpressionValue(title, "context.getText(titleRes)");
                builder.setTitle(title);
                builder.applyStyle();
                NotificationTag primaryAction = controller.notificationAction;
                Intrinsics.checkNotNullParameter(primaryAction, "notificationAction");
                builder.setContentIntent(null, primaryAction.key);
                // prepareBuilder exposes the underlying compat builder. The action is added there
                // and compat.build is called directly, so the result comes from that builder
                // rather than from build2.
                NotificationCompat.Builder compat = builder.prepareBuilder();
                ContextHolder contextHolder = controller.contextHolder;
                Context context = contextHolder.context;
                // The restart PendingIntent uses request code 0 on the holder's context, so every
                // success notification is built with the same request code.
                PendingIntent activity = PendingIntent.getActivity(context, 0, CameraUtils.createRestartIntent(context), 201326592);
                Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                NotificationCompat.Action restartButton = new NotificationCompat.Action((int) R.drawable.content_autoupdate_ic_notification_action, "Перезапустить", activity);
                compat.addAction(restartButton);
                Notification notification = compat.build();
                Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                return notification;
            }
            // Builds the ongoing updating notification. The passed builder is only null-checked;
            // the notification comes from a new NotificationCompat.Builder on the holder's context
            // and the notifier's channel id.
            case 14: {
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                Intrinsics.checkNotNullParameter((NotificationBuilder) obj, "it");
                NotificationCompat.Builder compat = new NotificationCompat.Builder((Context) serviceHolder.secondary, ((ChannelNotifier) serviceHolder.primary).channelId);
                compat.setSmallIcon(R.drawable.core_ui_push_icon);
                // Colour and title come from the holder's Resources, so they follow that resources
                // object rather than the argument's context.
                compat.setColor(((Resources) serviceHolder.tertiary).getColor(R.color.core_ui_action_color));
                compat.setContentTitle(((Resources) serviceHolder.tertiary).getString(R.string.content_autoupdate_updating_notification_title));
                // Marks the notification as local to this device, so it is not bridged to
                // connected devices.
                compat.setLocalOnly(true);
                // Flag 8: alert only once.
                compat.setOnlyAlertOnce(true);
                // The timestamp is taken at build time, so each rebuild shows the current time.
                compat.setWhen(System.currentTimeMillis());
                // Flag 2: ongoing.
                compat.setOngoing(true);
                Notification notification = compat.build();
                Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                return notification;
            }
            // Converts stored measure records into analytics events and saves them in one call.
            // Records are grouped by display type. Only HISTOGRAM groups produce events, and
            // unknown type names produce none.
            case 15: {
                RecordProcessor processor = (RecordProcessor) this.target;
                List records = (List) obj;
                Intrinsics.checkNotNullParameter(records, "records");
                Iterable<ZenbebexMeasureRecordEntity> iterable = (Iterable) records;
                // A LinkedHashMap keeps the groups in the order their first record appears.
                LinkedHashMap recordsByType = new LinkedHashMap();
                for (Object next : iterable) {
                    ZenbebexMeasureRecordEntity record = (ZenbebexMeasureRecordEntity) next;
                    Object type;
                    try {
                        String name = record.getType();
                        Locale locale = Locale.ROOT;
                        // Locale.ROOT keeps case mapping independent of the device language, so a
                        // stored "histogram" always maps to HISTOGRAM.
                        name = name.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(name, "toUpperCase(...)");
                        type = DisplayType.valueOf(name);
                    } catch (Throwable error) {
                        // valueOf throws for a name that is not a constant. The failure is kept as
                        // a value, and the next check turns it into a null key, so all unparseable
                        // records share one null group.
                        type = ResultUtils.failure(error);
                    }
                    if (type instanceof Failure) {
                        type = null;
                    }
                    Object group = recordsByType.get(type);
                    if (group == null) {
                        group = new ArrayList();
                        recordsByType.put(type, group);
                    }
                    ((List) group).add(next);
                }
                List allEvents = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) recordsByType.entrySet()) {
                    DisplayType displayType = (DisplayType) entry.getKey();
                    Iterable converted;
                    // The null group adds an empty list, so records of unknown type are dropped
                    // without an error.
                    if (displayType == null) {
                        converted = kotlin.collections.CollectionsKt.emptyList();
                    } else if (displayType == DisplayType.HISTOGRAM) {
                        RecordProcessor histogramProcessor = (RecordProcessor) processor.tertiary;
                        List typeRecords = (List) entry.getValue();
                        Gson jsonMapper = (Gson) histogramProcessor.secondary;
                        Intrinsics.checkNotNullParameter(typeRecords, "typeRecords");
                        Type labelsType = new LabelsTypeToken().getType();
                        Intrinsics.checkNotNullExpressionValue(labelsType, "getType(...)");
                        Iterable<Object> typeIterable = typeRecords;
                        // Histogram records are grouped by parsed labels, objective and app
                        // version together, so records that differ in any of these are counted
                        // separately.
                        LinkedHashMap recordsByCondition = new LinkedHashMap();
                        for (Object next : typeIterable) {
                            ZenbebexMeasureRecordEntity record = (ZenbebexMeasureRecordEntity) next;
                            String appVersionName = record.getAppVersionName();
                            String labels = record.getLabels();
                            jsonMapper.getClass();
                            // A labels string of null makes Gson return null, and the check below
                            // then throws a NullPointerException.
                            Object parsedLabels = jsonMapper.fromJson(labels, TypeToken.get(labelsType));
                            Intrinsics.checkNotNullExpressionValue(parsedLabels, "fromJson(...)");
                            String objective = record.getObjective();
                            RecordsGroupingCondition condition = new RecordsGroupingCondition((Map) parsedLabels, objective, appVersionName);
                            Object group = recordsByCondition.get(condition);
                            if (group == null) {
                                group = new ArrayList();
                                recordsByCondition.put(condition, group);
                            }
                            ((List) group).add(next);
                        }
                        ArrayList metrics = new ArrayList(recordsByCondition.size());
                        for (Map.Entry conditionEntry : (Set<Map.Entry>) recordsByCondition.entrySet()) {
                            RecordsGroupingCondition condition = (RecordsGroupingCondition) conditionEntry.getKey();
                            Intrinsics.checkNotNullParameter(condition, "condition");
                            // bucket bounds in milliseconds depend on the metric
                            Iterable buckets = ArrayUtils.asList(new Bucket[]{new Bucket("le0.1", 100L), new Bucket("le0.3", 300L), new Bucket("le0.5", 500L), new Bucket("le0.75", 750L), new Bucket("le1", 1000L), new Bucket("le1.2", 1200L), new Bucket("le2", 2000L), new Bucket("le5", 5000L), new Bucket("leInf", Long.MAX_VALUE)});
                            // A string switch: the case numbers are hash codes, and the equals
                            // check after each one guards against collisions, so only exact names
                            // replace the default set.
                            switch (condition.metricsName.hashCode()) {
                                case -1187978678:
                                    if (condition.metricsName.equals("Старт приложения")) {
                                        buckets = ArrayUtils.asList(new Bucket[]{new Bucket("le0.1", 100L), new Bucket("le0.25", 250L), new Bucket("le0.5", 500L), new Bucket("le0.75", 750L), new Bucket("le1", 1000L), new Bucket("le1.25", 1250L), new Bucket("le1.5", 1500L), new Bucket("le2.5", 2500L), new Bucket("le4", 4000L), new Bucket("le5", 5000L), new Bucket("le10", 10000L), new Bucket("leInf", Long.MAX_VALUE)});
                                        break;
                                    }
                                    break;
                                case 1854905574:
                                    if (condition.metricsName.equals("Загрузка данных")) {
                                        buckets = ArrayUtils.asList(new Bucket[]{new Bucket("le0.05", 50L), new Bucket("le0.1", 100L), new Bucket("le0.2", 200L), new Bucket("le0.3", 300L), new Bucket("le0.4", 400L), new Bucket("le0.5", 500L), new Bucket("le1", 1000L), new Bucket("le1.6", 1600L), new Bucket("le5", 5000L), new Bucket("le10", 10000L), new Bucket("le20", 20000L), new Bucket("leInf", Long.MAX_VALUE)});
                                        break;
                                    }
                                    break;
                                case 2065600818:
                                    if (condition.metricsName.equals("Открытие экрана")) {
                                        buckets = ArrayUtils.asList(new Bucket[]{new Bucket("le0.1", 100L), new Bucket("le0.2", 200L), new Bucket("le0.3", 300L), new Bucket("le0.4", 400L), new Bucket("le0.5", 500L), new Bucket("le0.8", 800L), new Bucket("le1", 1000L), new Bucket("le1.6", 1600L), new Bucket("le5", 5000L), new Bucket("leInf", Long.MAX_VALUE)});
                                        break;
                                    }
                                    break;
                            }
                            // Every bucket starts at zero, so buckets with no hits still appear in
                            // the measure.
                            HashMap<String, Integer> counts = new HashMap<>();
                            for (Bucket bucket : (Iterable<Bucket>) buckets) {
                                counts.put(bucket.name, 0);
                            }
                            long totalCost = 0L;
                            for (ZenbebexMeasureRecordEntity recordEntity : (Iterable<ZenbebexMeasureRecordEntity>) conditionEntry.getValue()) {
                                for (Bucket bucket : (Iterable<Bucket>) buckets) {
                                    // Counts are cumulative. With the default set, a cost of 400
                                    // increments le0.5, le0.75, le1, le1.2, le2, le5 and leInf,
                                    // which is 7 buckets, but not le0.1 or le0.3. leInf uses
                                    // Long.MAX_VALUE, so it counts every record.
                                    if (recordEntity.getCost() <= bucket.referenceMs) {
                                        String label = bucket.name;
                                        Integer count = counts.get(label);
                                        counts.put(label, Integer.valueOf((count != null ? count.intValue() : 0) + 1));
                                    }
                                }
                                // The total is summed as a long in milliseconds over all records
                                // of the group.
                                totalCost += recordEntity.getCost();
                            }
                            // The sum is stored in seconds as a float. For example, costs 400 and
                            // 1600 total 2000 and give 2.0. The count is the number of records in
                            // the group.
                            BucketMeasure measure = new BucketMeasure(MapUtils.toMap(((RecordsGroupingCondition) conditionEntry.getKey()).labels), counts, ((List) conditionEntry.getValue()).size(), totalCost / 1000.0f);
                            metrics.add(new BucketMetric(((RecordsGroupingCondition) conditionEntry.getKey()).metricsName, ((RecordsGroupingCondition) conditionEntry.getKey()).appVersionName, measure));
                        }
                        // Measures are regrouped by metric name and app version only. Groups with
                        // different labels or objectives for the same pair end up together in one
                        // batch. HashMap iteration order sets the order of the resulting events.
                        HashMap metricsByVersion = new HashMap();
                        for (BucketMetric bucketMetric : (ArrayList<BucketMetric>) metrics) {
                            Pair key = new Pair(bucketMetric.name, bucketMetric.appVersionName);
                            Object group = metricsByVersion.get(key);
                            if (group == null) {
                                group = new ArrayList();
                                metricsByVersion.put(key, group);
                            }
                            ((List) group).add(bucketMetric.measure);
                        }
                        ArrayList batches = new ArrayList(metricsByVersion.size());
                        for (Map.Entry batchEntry : (Set<Map.Entry>) metricsByVersion.entrySet()) {
                            String metricName = (String) ((Pair) batchEntry.getKey()).getFirst();
                            List measurements = (List) batchEntry.getValue();
                            String appVersionName = (String) ((Pair) batchEntry.getKey()).getSecond();
                            batches.add(new MeasurementsBatch(metricName, appVersionName, measurements));
                        }
                        // CollectionUtils.sizeOrDefault supplies the initial list capacity from
                        // the batch list, with 10 as the fallback.
                        ArrayList events = new ArrayList(CollectionUtils.sizeOrDefault(batches, 10));
                        converted = events;
                        for (MeasurementsBatch batch : (ArrayList<MeasurementsBatch>) batches) {
                            EventContext eventContext = (EventContext) histogramProcessor.primary;
                            eventContext.getClass();
                            UserPrefs userPrefs;
                            // Each event gets the time at which it is built, and the user id is
                            // read through the preferences' delegated property at that moment.
                            EventBuilder builder = new EventBuilder(System.currentTimeMillis(), eventContext.first, (Long) (userPrefs = (UserPrefs) eventContext.second).idDelegate.getValue(userPrefs, UserPrefs.PROPERTIES[0]), (ComponentWrapper) eventContext.third, (String) eventContext.fourth);
                            builder.category = "Производительность";
                            ((DisplayType) histogramProcessor.tertiary).getClass();
                            builder.action = "Гистограмма";
                            builder.label = batch.name;
                            List measurements = batch.measurements;
                            jsonMapper.getClass();
                            JsonElement statsTree;
                            // A null measurement list becomes a JSON null. Otherwise the list is
                            // serialized by its runtime class into a JSON tree stored under
                            // "stats".
                            if (measurements == null) {
                                statsTree = JsonNull.INSTANCE;
                            } else {
                                Class measurementsClass = measurements.getClass();
                                JsonTreeWriter writer = new JsonTreeWriter();
                                jsonMapper.toJson(measurements, measurementsClass, writer);
                                statsTree = writer.get();
                            }
                            builder.extra = MapUtils.mapOf(new Pair("stats", statsTree));
                            builder.appVersionName = batch.appVersionName;
                            builder.priority = AnalyticsPriority.NORMAL;
                            events.add(new EventModel(builder));
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    ListUtils.addAll(allEvents, converted);
                }
                ((RecordSink) processor.primary).save(allEvents);
                return SyncJob.INSTANCE;
            }
            // Predicate for list entries: true only for a nested list entry whose widget equals
            // the captured section, and false for every other entry type.
            case 16: {
                ListWidget section = (ListWidget) this.target;
                ListEntry item = (ListEntry) obj;
                return (item instanceof NestedList) && Intrinsics.areEqual(((NestedList) item).listWidget, section);
            }
            // Tags the trace with its launch source. An intent that carries a data URI counts as a
            // deep link, and one without counts as a normal launch.
            case 17: {
                Activity activity = (Activity) this.target;
                TraceConfig traceConfig = (TraceConfig) obj;
                Intrinsics.checkNotNullParameter(traceConfig, "$this$configureTrace");
                if (activity.getIntent().getData() != null) {
                    Utils.updateSource(traceConfig, LaunchSource.DEEPLINK);
                } else {
                    Utils.updateSource(traceConfig, LaunchSource.LAUNCH);
                }
                return SyncJob.INSTANCE;
            }
            // True when the new resolution's pixel area does not exceed the old one. For example,
            // old 1920x1080 = 2073600 and new 1280x720 = 921600 gives true, and equal areas also
            // give true. Both products are computed in int arithmetic.
            case 18: {
                Resolution oldResolution = (Resolution) this.target;
                Resolution newResolution = (Resolution) obj;
                Intrinsics.checkNotNullParameter(newResolution, "it");
                return Boolean.valueOf(newResolution.width * newResolution.height <= oldResolution.width * oldResolution.height);
            }
            // Loads the rule rows whose parent_id matches the captured id, ordered by position. A
            // null id selects the rows that have no parent.
            case 19: {
                Integer parentId = (Integer) this.target;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // IS is used instead of = so that binding NULL matches rows whose parent_id is
                // NULL; in SQL, = NULL never matches.
                SQLiteStatement statement = connection.prepare("\n\t\tSELECT * \n\t\tFROM rules \n\t\tWHERE parent_id IS ? \n\t\tORDER BY position\n\t");
                try {
                    if (parentId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, (long) parentId.intValue());
                    }
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int parentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent_id");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int childCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "child_count");
                    int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                    int titleRawIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title_raw");
                    int textRawIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text_raw");
                    List ruleList = new ArrayList();
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        // parent_id, text, url and text_raw are checked for NULL before reading;
                        // title and title_raw are read directly.
                        Integer ruleParentId = statement.isNull(parentIdIndex) ? null : Integer.valueOf((int) statement.getLong(parentIdIndex));
                        String title = statement.getText(titleIndex);
                        String ruleText = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                        String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                        int childCount = (int) statement.getLong(childCountIndex);
                        int position = (int) statement.getLong(positionIndex);
                        String titleRaw = statement.getText(titleRawIndex);
                        String textRaw = statement.isNull(textRawIndex) ? null : statement.getText(textRawIndex);
                        ruleList.add(new DBRule(id, ruleParentId, title, ruleText, url, childCount, position, titleRaw, textRaw));
                    }
                    return ruleList;
                } finally {
                    // Closed in finally, so a missing column or a read failure still releases the
                    // statement.
                    statement.close();
                }
            }
            // Opens the given URL in an external viewer through a VIEW intent started from the
            // navigator's activity.
            case 20: {
                AuthScreen authScreen = (AuthScreen) this.target;
                String url = (String) obj;
                navigation.Navigator navigator = authScreen.navigator;
                // getClass fails fast with a NullPointerException if the screen has no navigator.
                navigator.getClass();
                Intrinsics.checkNotNullParameter(url, "url");
                IntentLauncher.start((AuthActivity) navigator.activity, new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return SyncJob.INSTANCE;
            }
            // Merges stored histogram bucket records and sends them as one analytics batch. An
            // empty list sends nothing.
            case 21: {
                MetricsRecorder uploader = (MetricsRecorder) this.target;
                List allRecords = (List) obj;
                Intrinsics.checkNotNullParameter(allRecords, "allRecords");
                if (!allRecords.isEmpty()) {
                    EventSender dispatcher = uploader.analytics;
                    Iterable<ZenbebexBucketRecordEntity> iterable = (Iterable) allRecords;
                    HashMap bucketsByGrouping = new HashMap();
                    for (ZenbebexBucketRecordEntity recordEntity : iterable) {
                        BucketMeasure bucketMeasure = recordEntity.getBucketMeasure();
                        // The grouping key combines app version, metric name, labels and the set
                        // of bucket names, so records with a different bucket layout are never
                        // summed together.
                        FullGrouping grouping = new FullGrouping(recordEntity.getAppVersion(), recordEntity.getMetricName(), bucketMeasure.getLabels(), bucketMeasure.getBuckets().keySet());
                        MetricBucket metricBucket = (MetricBucket) bucketsByGrouping.get(grouping);
                        if (metricBucket == null) {
                            // The first record of a grouping seeds a copy of its bucket map, so
                            // later merges change the copy and not the record's own map.
                            bucketsByGrouping.put(grouping, new MetricBucket(bucketMeasure.getLabels(), new HashMap<>(bucketMeasure.getBuckets()), bucketMeasure.getCount(), bucketMeasure.getSum()));
                        } else {
                            HashMap mergedBuckets = metricBucket.bucketCounts;
                            for (Map.Entry<String, Integer> bucketEntry : bucketMeasure.getBuckets().entrySet()) {
                                String key = bucketEntry.getKey();
                                int intValue = bucketEntry.getValue().intValue();
                                Integer current = (Integer) mergedBuckets.get(key);
                                // Merging adds counts bucket by bucket. For example, le1 values of
                                // 3 and 2 become 5, and a name missing on one side counts as 0.
                                // Count and sum are also added.
                                mergedBuckets.put(key, Integer.valueOf(intValue + (current != null ? current.intValue() : 0)));
                            }
                            metricBucket.bucketCounts = mergedBuckets;
                            metricBucket.count += bucketMeasure.getCount();
                            metricBucket.sum += bucketMeasure.getSum();
                        }
                    }
                    // Merged measures are then grouped by version and metric only, so measures
                    // with different labels share one event.
                    HashMap measuresByMetric = new HashMap();
                    for (Map.Entry groupEntry : (Set<Map.Entry>) bucketsByGrouping.entrySet()) {
                        FullGrouping grouping = (FullGrouping) groupEntry.getKey();
                        MetricBucket metricBucket = (MetricBucket) groupEntry.getValue();
                        MetricAndVersionGrouping key = new MetricAndVersionGrouping(grouping.appVersion, grouping.metricName);
                        Object group = measuresByMetric.get(key);
                        if (group == null) {
                            group = new ArrayList();
                            measuresByMetric.put(key, group);
                        }
                        ((List) group).add(new BucketMeasure(metricBucket.labels, metricBucket.bucketCounts, metricBucket.count, metricBucket.sum));
                    }
                    ArrayList events = new ArrayList(measuresByMetric.size());
                    for (Map.Entry metricEntry : (Set<Map.Entry>) measuresByMetric.entrySet()) {
                        MetricAndVersionGrouping grouping = (MetricAndVersionGrouping) metricEntry.getKey();
                        List measurements = (List) metricEntry.getValue();
                        String metric = grouping.metricName;
                        String appVersion = grouping.appVersion;
                        Intrinsics.checkNotNullParameter(metric, "metric");
                        Intrinsics.checkNotNullParameter(measurements, "measurements");
                        Map stats = MapUtils.mapOf(new Pair("stats", measurements));
                        AnalyticsPriority priority = AnalyticsPriority.NORMAL;
                        // One event per metric and version pair, with the measure list under
                        // "stats" and the metric name as the event label.
                        events.add(new app.analytics2.AnalyticsEvent(null, null, null, stats, "Производительность", "Гистограмма", metric, null, appVersion, priority, 903));
                    }
                    ArrayList timedEvents = new ArrayList(CollectionUtils.sizeOrDefault(events, 10));
                    for (app.analytics2.AnalyticsEvent event : (ArrayList<app.analytics2.AnalyticsEvent>) events) {
                        timedEvents.add(new TimedEvent(event));
                    }
                    // All events are wrapped as timed events and handed to the sender in one
                    // batch.
                    dispatcher.handleBatch(new EventBatch(timedEvents));
                }
                return SyncJob.INSTANCE;
            }
            // Describes a three-part value as elements first, second and third, each taking the
            // descriptor of the matching component serializer, in that index order.
            case 22: {
                ThreePartSerializer serializer = (ThreePartSerializer) this.target;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                builder.element("first", serializer.first.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                builder.element("second", serializer.second.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                builder.element("third", serializer.third.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                return SyncJob.INSTANCE;
            }
            // Region choice handler. It first subscribes a new controller task on the holder's
            // task chain with the region dependencies and the chosen value, and only then resets
            // the banner state.
            case 23: {
                DeviceStatsCollector collector = (DeviceStatsCollector) this.target;
                int value = (Integer) obj;
                // Built by GeoBannerAction over the geo banner's route (DeviceStatsCollector:
                // host = the banner presenter, holder = the region dependencies, ZenbebexDatabaseHolder
                // kind 10: task chain, location repository, profile cache, debug meta).
                ZenbebexDatabaseHolder holder = (ZenbebexDatabaseHolder) collector.holder;
                subscriptions.Subscriptions.subscribe((async.AsyncTaskChain) holder.executorService, new app.referrer.AppController((app.holder.ComponentHolder) holder.readyAsyncCalls, (Analytics) holder.runningAsyncCalls, (io.sentry.internal.debugmeta.c_2) holder.runningSyncCalls, value));
                presenter.ThemePresenter bannerController = (presenter.ThemePresenter) collector.host;
                // Clearing the cached value before writing the flag means the presenter no longer
                // returns its old value once the location is marked as selected.
                bannerController.cachedValue = null;
                GeoBannerStorage bannerStorage = bannerController.geoBannerStorage;
                // Writes true through the storage's first delegated property, which the banner
                // storage uses as its location-selected preference.
                bannerStorage.locationSelectedPref.setValue(bannerStorage, GeoBannerStorage.$$delegatedProperties[0], Boolean.TRUE);
                return SyncJob.INSTANCE;
            }
            case 24: {
                // Keeps the opened database on the storage for later use; nothing is written here.
                CrashlyticsStorage crashlyticsStorage = (CrashlyticsStorage) this.target;
                Database db = (Database) obj;
                Intrinsics.checkNotNullParameter(db, "db");
                crashlyticsStorage.database = db;
                return SyncJob.INSTANCE;
            }
            case 25: {
                CaptureController controller = (CaptureController) this.target;
                CaptureConfig config = (CaptureConfig) obj;
                Intrinsics.checkNotNullParameter(config, "config");
                // Delegates to the capture controller and returns whatever applyConfig returns.
                return controller.applyConfig(config);
            }
            case 26: {
                SearchScreen searchScreen = (SearchScreen) this.target;
                CharSequence query = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(query, "it");
                // Only updates the stored query text of the filter; this branch starts no search.
                searchScreen.filterParams.query = query.toString();
                return SyncJob.INSTANCE;
            }
            // Builds the article screen through a screen factory fetched from the provider on each
            // call.
            case 27: {
                ProfileComponentFactory profileComponentFactory = (ProfileComponentFactory) this.target;
                ActivityRouter activityRouter = (ActivityRouter) obj;
                Intrinsics.checkNotNullParameter(activityRouter, "activityRouter");
                // The factory's screen-factory provider; unset, the screen cannot be made (explicit
                // error rather than a NullPointerException).
                javax.inject.Provider navigationLocator = profileComponentFactory.navigationLocator;
                if (navigationLocator == null) {
                    throw new IllegalStateException("ProfileComponentFactory has no screen factory for the article screen");
                }
                return ((ScreenFactory) navigationLocator.get()).create(activityRouter);
            }
            case 28: {
                AsyncTaskChain taskChain = (AsyncTaskChain) this.target;
                // The list updater is the widget registry (as SurveyClickHandler's accept receives it):
                // each slot is a widget created from the factory, in order.
                ui.widget2.WidgetRegistry updater = (ui.widget2.WidgetRegistry) obj;
                Intrinsics.checkNotNullParameter(updater, "updater");
                // The slot count is fixed at 3. Each slot gets its own new WidgetBinder2 of kind 4
                // as a listener, so no listener is shared between slots.
                for (int slot = 0; slot < 3; slot++) {
                    ui.widget.WidgetDispatcher binding = updater.createWidget((InflatingWidgetFactory) taskChain.widgetFactory);
                    WidgetBinder2 binder = new WidgetBinder2(4);
                    binding.listeners.add(binder);
                }
                return SyncJob.INSTANCE;
            }
            // The launcher below adapts the routed service into the activity-starting interface
            // the handler expects.
            case 29: {
                // One notification action: it is the current dispatch while its handler runs; the
                // handler opens its screens from the routed service (a new task, as a service has none).
                com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData data =
                        (com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData) obj;
                Intrinsics.checkNotNullParameter(data, "data");
                final android.app.Service service = ((com.norlavia.android.alrevio.router.service.AlrevioServiceRouter)
                        ((ComponentWrapper) this.target).delegate).service;
                app.navigation.ActivityLauncher launcher = new app.navigation.ActivityLauncher() {
                    @Override
                    public android.content.Context getContext() {
                        return service;
                    }

                    @Override
                    public void startActivities(Intent[] intents) {
                        // Only the first intent gets the new-task flag. The others are then
                        // stacked inside that new task, and an empty array is passed through
                        // unchanged.
                        if (intents.length > 0) {
                            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        service.startActivities(intents);
                    }

                    @Override
                    public void startActivity(Intent intent) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        service.startActivity(intent);
                    }

                    @Override
                    public void startActivityForResult(Intent intent) {
                        // A service gets no results: the screen is only started.
                        startActivity(intent);
                    }
                };
                dispatch.DispatchState state = (dispatch.DispatchState) this.dispatchState;
                // current is cleared in finally, so it is reset even when the handler throws.
                state.current = data;
                try {
                    ((app.notification.NotificationActionHandler) this.actionHandler).handleAction(launcher, data);
                } finally {
                    state.current = null;
                }
                return SyncJob.INSTANCE;
            }
            // Writes the node into the tree writer under the last tag in its tag list.
            default: {
                TreeWriter writer = (TreeWriter) this.target;
                TreeNode node = (TreeNode) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                String tag = (String) ListUtils.last(writer.tags);
                writer.putElement(tag, node);
                return SyncJob.INSTANCE;
            }
        }
    }
}
