package app.sync;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dialog.DialogState;

import kotlin.jvm.functions.Function0;

/**
 * Toolbar widget of a screen, merged with small holders of other screens that share its fields.
 * Built with {@code (toolbar, activity)}, the toolbar becomes the activity's action bar and its
 * navigation button runs the navigation callback, or goes back when none is set. Built with
 * {@code (settings, adapter, ringStorage)} it is the ring provider of the auth graph.
 */
public class LearningToolbarWidget extends rings.RingUpdater implements ringing.RingProvider, session.SessionDialog,
        app.search.RecommendationsView, app.search.SearchListener, tracking.AuthTracker {

    public final int kind;

    public Object toolbar;
    public Object host;
    /** Run by the navigation button instead of going back. */
    public Object navigationCallback;

    public Object first;
    public Object second;
    public Object third;

    public Object componentHolder;
    public Object mapper;
    public Object responseMapper;
    public Object wrapper;
    public Object launcher;
    public Object chooser;
    public Object picker;
    public Object callbacks;
    public Object toaster;
    public Object dialog;
    public Object dialogState;
    public Object dialogHost;
    public Object clickAction;
    public Object titleController;
    /** Recommendation-feed choice role (settings radio group): told the chosen feed type (a SwitchLambda over the feed wiring). */
    public Object selectionCallback;
    /** Finished-session dialog role: run when the dialog is shown (see setOnStopListener). */
    public Object onShow;
    public Object listeners = new java.util.LinkedHashSet<>();
    public Object actionListeners = new java.util.LinkedHashSet<>();

    public Integer cityId;
    public boolean active;

    /** The toolbar of {@code host}, an AppCompat activity. */
    public LearningToolbarWidget(Toolbar toolbar, Object host) {
        this.kind = 0;
        this.toolbar = toolbar;
        this.host = host;
        ((AppCompatActivity) host).setSupportActionBar(toolbar);
        // A toolbar with its own title view (ToolbarHolder.setTitle writes there) shows the title
        // only there: the bar's own title (the activity label) is hidden.
        if (toolbar.findViewById(ru.mibevia.pdd.android.app.R.id.toolbar_title) != null) {
            ((AppCompatActivity) host).getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(v -> onNavigation());
    }

    public LearningToolbarWidget(Object first, Object second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.componentHolder = first;
        this.mapper = second;
        this.responseMapper = second;
    }

    /**
     * Nordevex features loader (nordevex.Session.getValuesProvider: http box, config store, response
     * mapper, logger): app.dashboard.geobanner.FeatureCacheHolder.syncNordevexFeatures reads the
     * first-init time from {@link #wrapper}, sends the request through {@link #componentHolder} and
     * maps the answer with {@link #responseMapper}.
     */
    public LearningToolbarWidget(Object httpBox, Object configStore, Object responseMapper, Object logger) {
        this.kind = 3;
        this.first = httpBox;
        this.second = configStore;
        this.third = responseMapper;
        this.componentHolder = httpBox;
        this.wrapper = configStore;
        this.responseMapper = responseMapper;
        this.logger = logger;
    }

    /** The nordevex loader's logger (the 4-part constructor). */
    public Object logger;

    public LearningToolbarWidget(Object first, Object second, Object third) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.host = first;
        // Node persistence role ((key, saved node, Gson): the chat bot's saved position): the saved
        // {"id", "state"} object, the Gson that reads it, and the value under key (none without a key).
        if (third instanceof com.google.gson.Gson
                && (second instanceof com.google.gson.JsonObject || second instanceof json.PersistedNode)) {
            com.google.gson.JsonObject dict = second instanceof com.google.gson.JsonObject
                    ? (com.google.gson.JsonObject) second
                    : ((com.google.gson.Gson) third).toJsonTree(second).getAsJsonObject();
            this.valueDict = dict;
            this.jsonMapper = third;
            // A key the object lacks (a node saved with a null state) holds JSON null, not "no key".
            this.value = first instanceof String
                    ? (dict.has((String) first) ? dict.get((String) first) : com.google.gson.JsonNull.INSTANCE) : null;
        }
    }

    /**
     * Ring provider role ({@code (settings, ringLoader, ringStorage)}, as NetworkConfig builds it):
     * the stored ring; while none is stored, a new one is loaded (app.images.MultiRoleAdapter role 9)
     * and stored.
     */
    public synchronized String getRing() {
        ring.RingStorage storage = (ring.RingStorage) third;
        String stored = storage.getRing();
        if (stored == null) {
            stored = ((app.images.MultiRoleAdapter) second).loadRing();
            storage.setRing(stored);
        }
        return stored;
    }

    /** Node persistence role: the saved object, its Gson and the value under the entry's key. */
    public Object valueDict;
    public Object jsonMapper;
    public Object value;

    public LearningToolbarWidget(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.host = first;
    }

    /**
     * Gallery viewer helper {@code (pickerCallbacks, imagesHolder, toaster, 9, false)}, as the album
     * picker and the recent-photo picker build it: the picker callbacks open the image viewer, the
     * images holder (the ServiceHolder keeping the "saved_images" list) gives the images, and
     * {@code host}/{@code toaster} shows the error toast. The flag is false at both callers.
     */
    public LearningToolbarWidget(Object first, Object second, Object third, int kind, boolean flag) {
        this(first, second, third, kind);
        this.picker = first;
        this.callbacks = first;
        this.host = third;
        this.toaster = third;
    }

    /**
     * Gallery viewer helper: the viewer arguments for {@code uri}, i.e. the paths of all saved
     * images and the position of {@code uri} among them; null when {@code uri} is not one of them.
     */
    public final viewer.ViewerArgs resolve(android.net.Uri uri) {
        java.util.List<?> images = ((app.support.ServiceHolder) second).getSavedImages();
        int position = images.indexOf(uri);
        if (position < 0) {
            return null;
        }
        String[] paths = new String[images.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = String.valueOf(images.get(i));
        }
        return new viewer.ViewerArgs(paths, position);
    }

    /** Same as {@link #resolve}, as the recent-photo picker's callbacks read it. */
    public final picker.PickerRequest findItem(android.net.Uri uri) {
        viewer.ViewerArgs args = resolve(uri);
        return args == null ? null : new picker.PickerRequest(args.paths, args.position);
    }

    /** Shows or hides the home (up) button of the action bar. */
    public final void setHomeEnabled(boolean enabled) {
        ActionBar actionBar = ((AppCompatActivity) host).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public final void setNavigationCallback(Object callback) {
        this.navigationCallback = callback;
    }

    public final void setNavigationListener(Object callback) {
        setNavigationCallback(callback);
    }

    public final void setListener(Object callback) {
        setNavigationCallback(callback);
    }

    public final void setBackHandler(Object callback) {
        setNavigationCallback(callback);
    }

    /**
     * Finished-session dialog role ({@code (activity, "want_continue" state, back dispatcher)}, the
     * second dialog of the full-theme and marathon screens), as the time analytics sees it: run
     * when the dialog is shown.
     */
    @Override
    public final void setOnStopListener(Runnable listener) {
        this.onShow = listener;
    }

    /** Finished-session dialog role: the listener is told when the user solves on ("cancel"). */
    @Override
    public final void addListener(session.SessionListener listener) {
        ((java.util.LinkedHashSet) actionListeners).add(session.SessionDialog.onStay(listener));
    }

    /** Finished-session dialog role: whether the dialog is showing (the session counts as finished). */
    @Override
    public final boolean isFinished() {
        return dialog instanceof DialogState && ((DialogState) dialog).isShowing();
    }

    /** The navigation button: the callback when set, else the activity goes back. */
    public void onNavigation() {
        Object callback = navigationCallback;
        if (callback instanceof Function0) {
            ((Function0<?>) callback).invoke();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof View.OnClickListener) {
            ((View.OnClickListener) callback).onClick((View) toolbar);
        } else if (host instanceof AppCompatActivity) {
            ((AppCompatActivity) host).getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public final void setCityId(Integer cityId) {
        this.cityId = cityId;
        // School picker role (the papers chat bot's school step, chatbot.SchoolActions): the city's
        // school list opens through the schools request (picker), whose result is the picked school.
        if (picker instanceof app.menu.ImageChooser && launcher instanceof app.navigation.ActivityLauncher && cityId != null) {
            ((app.menu.ImageChooser) picker).launch(new android.content.Intent(((app.navigation.ActivityLauncher) launcher).getContext(),
                    ru.mibevia.pdd.android.app.school.select.SchoolSelectActivity.class).putExtra("city_id", cityId.intValue()));
        }
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Content-update role: shows the stage of the update in the tickets_update notification (the
     * context is the widget's host, or its first value). Success offers a restart of the app.
     */
    public final void updateNotification(tasks.TaskState state) {
        android.content.Context context = (android.content.Context) (host instanceof android.content.Context ? host : first);
        androidx.core.app.NotificationCompat.Builder builder =
                new androidx.core.app.NotificationCompat.Builder(context, "tickets_update")
                        .setSmallIcon(ru.mibevia.pdd.android.app.R.drawable.core_ui_push_icon)
                        .setLocalOnly(true)
                        .setOnlyAlertOnce(true)
                        .setWhen(System.currentTimeMillis());
        if (state == tasks.TaskState.DOWNLOADING) {
            builder.setContentTitle(context.getString(ru.mibevia.pdd.android.app.R.string.content_autoupdate_updating_notification_title))
                    .setOngoing(true);
        } else if (state == tasks.TaskState.SUCCESS) {
            android.content.Intent restart = new android.content.Intent();
            restart.setClassName(context.getPackageName(), "ru.mibevia.pdd.android.app.RestartActivity");
            restart.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            restart.putExtra("RestartActivity.main_pid", android.os.Process.myPid());
            android.app.PendingIntent pending = android.app.PendingIntent.getActivity(context, 0, restart,
                    android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
            builder.setContentTitle(context.getString(ru.mibevia.pdd.android.app.R.string.content_autoupdate_success_notification_title))
                    .setAutoCancel(true)
                    .addAction(ru.mibevia.pdd.android.app.R.drawable.content_autoupdate_ic_notification_action, "Перезапустить", pending);
        } else {
            builder.setContentTitle(context.getString(ru.mibevia.pdd.android.app.R.string.content_autoupdate_error_notification_title))
                    .setAutoCancel(true);
        }
        try {
            androidx.core.app.NotificationManagerCompat.from(context).notify(UPDATE_NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // Without the notification permission the update still runs; only the notification is dropped.
        }
    }

    /** Id of the content-update notification (the update presenter removes it under this id). */
    public static final int UPDATE_NOTIFICATION_ID = 11;

    /** Content-update role: removes the update notification (the update has ended). */
    public final void cancelUpdateNotification() {
        android.content.Context context = (android.content.Context) (host instanceof android.content.Context ? host : first);
        androidx.core.app.NotificationManagerCompat.from(context).cancel(null, UPDATE_NOTIFICATION_ID);
    }

    /**
     * Survey role (the NPS screen's interactor): sends one answer to the survey API ("api/vote").
     */
    public final void submit(com.norlavia.android.survey.data.SurveyResponse response) {
        sendVote(null, response.getRate(), response.getReview(), response.getInfo(), response.getSlug(), response.getType());
    }

    /**
     * Survey role (the VOC dialog's interactor): sends the answers of all steps of the survey
     * {@code slug} as one vote: the step responses (step id, chosen options, open answer) as JSON in
     * the review, the survey title as its info.
     */
    public final void submit(String slug, String title, java.util.List responses) {
        String review = new com.google.gson.Gson().toJson(responses);
        sendVote(null, null, review, title, slug, "voc");
    }

    /**
     * The vote goes to the NPS send worker (NPSVsyoRanvnoOtoshlyuWorker), which the app's WorkManager
     * runs in the background, also once the survey screen is gone.
     */
    private static void sendVote(String ring, String rate, String review, String info, String slug, String type) {
        androidx.work.Data vote = new androidx.work.Data.Builder().putString("ring", ring).putString("rate", rate)
                .putString("review", review).putString("info", info).putString("slug", slug).putString("type", type).build();
        androidx.work.WorkManager.getInstance(ru.mibevia.pdd.android.app.core.App.getInstance()).enqueue(
                new androidx.work.OneTimeWorkRequest.Builder(com.norlavia.android.nps.interact.NPSVsyoRanvnoOtoshlyuWorker.class)
                        .setInputData(vote).build());
    }

    // Exam result view role (ResultScreenProvider: (share holder = PurchaseHolder kind 21, recommendations
    // router = SwitchHolder kind 25, ScreenNavigator)), the view that ListScreenFactories.createRateAppResult
    // hands to RecommendationsPresenter and that QuizSummaryPresenter drives: the routes of the buttons
    // that the exam result's mapper (app.result2.ResultStateMapper mode 0) names ("my errors", "retry").

    @Override
    public void onOpenMap() {
        app.search.ResultRoutes.showRateDialog(first);
    }

    @Override
    public void finish() {
        app.search.ResultRoutes.close(first);
    }

    /** Share role: the result goes out through the share holder ({@link #first}, PurchaseHolder kind 21). */
    @Override
    public void share() {
        ((share.ShareAction) first).share();
    }

    @Override
    public void openScreen(String url) {
        ((app.dispatch2.SwitchHolder) second).openScreen(url);
    }

    @Override
    public void openLink(String deeplink) {
        ((app.dispatch2.SwitchHolder) second).openLink(deeplink);
    }

    @Override
    public void close() {
        ((app.dispatch2.SwitchHolder) second).close();
    }

    /** Exam result role, a failed exam's first button ("my errors"): the exam's mistakes. */
    @Override
    public void onShowSort() {
        openExamMistakes();
    }

    /** Exam result role, a clean pass's first button ("retry"): the exam again. */
    @Override
    public void onRetryLoad() {
        retryExam();
    }

    /** Exam result role, a pass with mistakes' second button ("retry"): the exam again. */
    @Override
    public void onShowFilters() {
        retryExam();
    }

    /** Exam result role, a failed exam's second button ("retry"): the exam again. */
    @Override
    public void onShowHistory() {
        retryExam();
    }

    @Override
    public void onOpenSettings() {
    }

    /** Exam result role, a pass with mistakes' first button ("my errors"): the exam's mistakes. */
    @Override
    public void onClearSearch() {
        openExamMistakes();
    }

    /** The exam again, in place of its result. */
    private void retryExam() {
        android.content.Context context = app.search.ResultRoutes.contextOf(first);
        if (context == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(context,
                ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity.class);
        app.screen.ScreenUtils.putStartTimeExtra(intent);
        app.search.ResultRoutes.openAndClose(first, intent);
    }

    /** The mistakes of the exam (MistakesActivity in the exam mode, with no root), as the older exam result opens them. */
    private void openExamMistakes() {
        android.content.Context context = app.search.ResultRoutes.contextOf(first);
        if (context == null) {
            return;
        }
        app.search.ResultRoutes.openAndClose(first, ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity.createIntent(
                context, question.model.QuestionMode.EXAM, null, null));
    }

    @Override
    public void onDetach() {
    }

    /**
     * Event mapper role (ServiceHolder kind 4, the stored-events sender): the stored events as the
     * models the send method posts, in the same order. The event time is sent as an ISO-8601 UTC
     * instant, the stored extra JSON object as its members (none when the event has none), the
     * app version as the build version.
     */
    public com.norlavia.android.metrics.analytics.zenbebex.send.api.ZenbebexNetworkModel[] toNetworkModels(
            java.util.List events) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        com.norlavia.android.metrics.analytics.zenbebex.send.api.ZenbebexNetworkModel[] models =
                new com.norlavia.android.metrics.analytics.zenbebex.send.api.ZenbebexNetworkModel[events.size()];
        for (int index = 0; index < models.length; index++) {
            com.norlavia.android.metrics.analytics.zenbebex.data.model.ZenbebexEventEntity event =
                    (com.norlavia.android.metrics.analytics.zenbebex.data.model.ZenbebexEventEntity) events.get(index);
            java.util.Map<String, com.google.gson.JsonElement> extra = null;
            if (event.extra != null) {
                com.google.gson.JsonElement parsed = com.google.gson.JsonParser.parseString(event.extra);
                if (parsed.isJsonObject()) {
                    extra = new java.util.LinkedHashMap<>();
                    for (java.util.Map.Entry<String, com.google.gson.JsonElement> entry : parsed.getAsJsonObject().entrySet()) {
                        extra.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            com.norlavia.android.metrics.analytics.zenbebex.send.api.ZenbebexEventDraft draft =
                    new com.norlavia.android.metrics.analytics.zenbebex.send.api.ZenbebexEventDraft(
                            format.format(new java.util.Date(event.timeOfEvent)), event.timeOffset, event.category,
                            event.action, event.label, extra, event.appVersionName, event.section, event.log);
            models[index] = new com.norlavia.android.metrics.analytics.zenbebex.send.api.ZenbebexNetworkModel(draft, 0);
        }
        return models;
    }
}
