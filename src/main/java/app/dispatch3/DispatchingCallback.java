/*
 * Routes many unrelated callback interfaces through one object that holds a numeric kind and a
 * single target. Each interface method casts the target to the type it needs, and methods that
 * serve several kinds switch on the kind. The behaviours include wiring screens (building and
 * caching the paid themes list controller, assembling the dashboard statistics widget), tracking
 * analytics, following links, registering push systems, continuing Play services tasks, creating
 * objects by reflection, and a gzip JSON POST that returns a status, an optional redirect URL and
 * a wait. Between calls the object keeps only its two final fields; all other state lives on the
 * target.
 */
package app.dispatch3;

import app.activity.ActivityTracker;
import app.activity.ErrorCallback;

import allocation.UnsafeAllocator;
import allocation.ValueSupplier;

import analytics.TrainingResultAnalytics;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth2.AuthSmsObserver;
import app.auth2.SmsConsentCallback;

import app.search3.WidgetBinder;

import binding.ItemBinding;

import callback.Callback;


import ui.gallery.ActionClickListener;

import com.google.android.gms.internal.measurement.x3_2;
import com.google.firebase.encoders.EncodingException;

import component.ComponentProvider;

import com.google.firebase.inject.Deferred;

import consent.ConsentResultListener;

import cookies.CookieStore;



import crashlytics.CrashlyticsHolder;

import cropping.CropCallback;

import app.di8.DashboardLogger;

import dashboard.themes.DorneNoController;
import dashboard.themes.RenderTargetWidgetFactory;
import dashboard.themes.ViewClickBinder;

import app.delegates.TaggedDelegate;

import app.callback.EndHandler;

import app.analytics2.AnalyticsPriority;

import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEvent;

import app.model.FileRef;


import handles.HandleCache;

import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import activity.result.IntentHandler;
import activity.result.IntentListener;

import app.interop.DataSource;

import io.sentry.instrumentation.file.d_2;

import source.ListSource;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;


import kotlin.jvm.internal.Intrinsics;

import launcher.ErrorListener;
import launcher.LaunchHandler;

import app.links2.UrlClickListener;

import listwidget.ResultBinder;

import logging.Logger;

import pager.PagerHolder;

import calribex.presenter.CalroToImagesRepository;

import app.dorneno.DorneNoLifecycleObserver;
import app.dorneno.ThemeViewHolderFactory;

import app.theme4.ThemeMarker;

import app.paper.ActivityHost;

import presenter.PresenterCallback;

import providers.Provider;

import app.push3.PushSettingsList;
import app.push3.PushSystem;

import app.push3.PushComponent;

import app.pushsync.ConfigHolder;
import app.pushsync.TaggedValue;

import app.queue.ConnectivityChecker;

import reflection.ReflectionUtil;

import dorneno.CalriBexRouter;


import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.feedback.FeedbackActivity;
import ru.mibevia.pdd.paid.themes.ui.DorneNoActivity;

import app.mistake.MistakeFragment;

import app.delegates2.ScopeRegistry;

import app.themes.SpanProvider;


import app.holders.TaskHolder;
import statistics.StatisticsWidget;

import io.sentry.instrumentation.file.SentryFileInputStream;

import app.support.ServiceHolder;

import app.sync.SharedTaskHolder;

import taskapi.Task;

import app.tasks.AppServices;
import app.tasks.BgTask;


import themes.ThemesScreen;

import ui.toolbar.ToolbarHolder;

import app.di3.AnalyticsContainerDelegate;

import transport.TransportConfig;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;

import dradezo.WebViewRef;

import ui.widget.InflatingWidgetFactory;
import ui.widget.LayoutWidgetFactory;
import ui.widget.Widget;
import ui.widget.WidgetFinder;

import app.list.WidgetList;

// One shared callback object; classId selects which behaviour the target gets.
public final class DispatchingCallback implements Provider, LaunchHandler, Deferred.DeferredHandler, ResultBinder, WidgetFinder, com.google.android.gms.tasks.Continuation, IntentHandler, IntentListener, OnApplyWindowInsetsListener, CropCallback, ErrorListener, EndHandler, ComponentProvider, ErrorCallback, PresenterCallback, app.presenter.ScreenCallback, UrlClickListener, ConsentResultListener, Task, com.google.android.gms.tasks.OnCompleteListener, ValueSupplier, com.google.android.gms.tasks.OnFailureListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Picks the branch in methods that serve more than one kind, such as get, findWidget, then,
     * getValue and onComplete. Single-behaviour methods ignore it, and any value that no case
     * matches falls to that method's default branch.
     */
    public final int classId;
    /**
     * The object each callback acts on. Every method casts it to its own expected type, so a
     * target that does not fit the invoked method throws ClassCastException at that cast rather
     * than at construction.
     */
    public final Object target;

    /**
     * Stores the kind and the target as given, with no check, so a mismatched pair is only
     * detected when a callback later runs.
     */
    public DispatchingCallback(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onError(Throwable e) {
        // Forwards the error to the feedback screen's composite logger. A null error fails
        // Kotlin's parameter check with NullPointerException before anything is logged.
        FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
        int i = FeedbackActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(e, "it");
        feedbackActivity.configurationProvider.composite.logError(e);
    }

    /**
     * Kind 14 (the push token provider over SwitchHolder kind 9: app state, push sync scheduler,
     * push systems): a token refresh asks the push sync scheduler for a sync.
     */
    public final void refresh() {
        ((app.pushsync.PushSyncScheduler) ((app.dispatch2.SwitchHolder) this.target).secondary).requestSync();
    }

    /** Kind 21: the pull-to-refresh gesture, handed to the screen's refresh listener. */
    @Override
    public final void onRefresh() {
        ((refresh.RefreshListener) this.target).onRefresh();
    }

    /**
     * I/O errors are passed to the activity host unchanged.
     */
    @Override
    public final void onError(IOException iOException) {
        ((ActivityHost) this.target).onError(iOException);
    }

    /** The screen came to the front: records the screen view, as {@link #onReady()} does. */
    @Override
    public final void openFromResume() {
        onReady();
    }

    @Override
    public final void onReady() {
        // Because openFromResume delegates here, a feedback screen view is tracked again on every
        // resume, not only on the first.
        AnalyticsContainerDelegate analyticsContainerDelegate = (AnalyticsContainerDelegate) this.target;
        int i = FeedbackActivity.defaultIndex;
        analyticsContainerDelegate.track(new ScreenEvent(R.string.ga_screen_feedback, null, 126));
    }

    @Override
    public final void onStart() {
        // The SwitchHolder's primary is the activity tracker and its tertiary is the push settings
        // list.
        SwitchHolder switchHolder = (SwitchHolder) this.target;
        ((ActivityTracker) switchHolder.primary).startCallbacks.add(new TaggedValue(0, switchHolder));
        // The start callback is queued on the tracker before any push system registers. Each
        // available system then gets its own ConfigHolder over the same holder, so an empty system
        // list registers nothing but still adds the callback.
        Iterator it = ((PushSettingsList) switchHolder.tertiary).getAvailableSystems().iterator();
        while (it.hasNext()) {
            ((PushSystem) it.next()).register(new ConfigHolder(switchHolder));
        }
    }

    @Override
    public final void onEnd(BgTask task) {
        // A null callback is allowed and simply ignores the ended task. The task itself must be
        // non-null, or the Kotlin check throws NullPointerException.
        Callback callback = (Callback) this.target;
        Intrinsics.checkNotNullParameter(task, "it");
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final Object getValue() {
        int i = this.classId;
        Object obj = this.target;
        // Kind 28 builds through a no-argument Constructor. Every other kind treats the target as
        // a Class and allocates it without running any constructor.
        switch (i) {
            case 28:
                Constructor constructor = (Constructor) obj;
                try {
                    // Constructor.newInstance accepts a null argument array for a zero-parameter
                    // constructor, so this calls it with no arguments.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The invocation wrapper is unwrapped, so the exception thrown inside the
                    // constructor itself becomes the reported cause.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            default:
                Class cls = (Class) obj;
                try {
                    // Gson's UnsafeAllocator creates the instance without calling a constructor,
                    // so field initializers and constructor logic do not run. Any failure is
                    // rethrown as a RuntimeException that names the class.
                    return UnsafeAllocator.INSTANCE.allocate(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Delivers the text of the consented SMS to the callback.
        SmsConsentCallback smsConsentCallback = (SmsConsentCallback) this.target;
        String stringExtra = intent != null ? intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") : null;
        // A null intent and an intent without the message extra are treated alike and throw
        // IllegalStateException, so the callback never receives null.
        if (stringExtra == null) {
            throw new IllegalStateException("Message is null, after consent was granted.");
        }
        smsConsentCallback.invoke(stringExtra);
    }

    @Override
    public final Object get() {
        // Kind 0 lazily builds the themes list controller for a ThemesScreen. Every other kind
        // asks a PushComponent for its system.
        switch (this.classId) {
            case 0:
                ThemesScreen themesScreen = (ThemesScreen) this.target;
                LifecycleRegistry lifecycle = themesScreen.lifecycle;
                DataSource dataSource = themesScreen.host;
                Object dorneNoLifecycleObserver = themesScreen.themesTabPresenter;
                // The controller is built only on the first call and cached in themesTabPresenter.
                // Later calls return that same instance and skip all view lookups and
                // construction.
                if (dorneNoLifecycleObserver == null) {
                    View rootView = themesScreen.inflateContent();
                    Intrinsics.checkNotNullParameter(rootView, "rootView");
                    View toolbarView = rootView.findViewById(R.id.toolbar);
                    ThemeMarker themeConfig = (ThemeMarker) dataSource;
                    Analytics analytics = new Analytics((Toolbar) toolbarView, 10, themeConfig);
                    analytics.mode = 0;
                    ToolbarHolder toolbarHolder = new ToolbarHolder(analytics);
                    View listRootView = themesScreen.inflateContent();
                    TaggedDelegate taggedDelegate = (TaggedDelegate) themesScreen.factory;
                    Intrinsics.checkNotNullParameter(listRootView, "rootView");
                    Intrinsics.checkNotNullParameter(taggedDelegate, "quantityStringParser");
                    View themesListView = listRootView.findViewById(R.id.themes_list);
                    // Each required view passes through Kotlin's not-null check. A layout missing
                    // themes_list, loading_view, loading_warning, error_view or retry_view
                    // therefore fails here with NullPointerException.
                    Intrinsics.checkNotNullExpressionValue(themesListView, "findViewById(...)");
                    RecyclerView recyclerView = (RecyclerView) themesListView;
                    View loadingView = listRootView.findViewById(R.id.loading_view);
                    Intrinsics.checkNotNullExpressionValue(loadingView, "findViewById(...)");
                    View loadingWarning = listRootView.findViewById(R.id.loading_warning);
                    Intrinsics.checkNotNullExpressionValue(loadingWarning, "findViewById(...)");
                    View errorView = listRootView.findViewById(R.id.error_view);
                    Intrinsics.checkNotNullExpressionValue(errorView, "findViewById(...)");
                    View retryView = listRootView.findViewById(R.id.retry_view);
                    Intrinsics.checkNotNullExpressionValue(retryView, "findViewById(...)");
                    Intrinsics.checkNotNullParameter(taggedDelegate, "quantityStringParser");
                    // The pager holder gathers the list, loading, error and retry views along with
                    // the connectivity checker, the header layout factory and the item factory for
                    // the same RecyclerView.
                    PagerHolder pagerHolder = new PagerHolder();
                    pagerHolder.contentView = recyclerView;
                    pagerHolder.loadingView = loadingView;
                    pagerHolder.errorView = errorView;
                    pagerHolder.actionView = retryView;
                    pagerHolder.connectivityChecker = new ConnectivityChecker(recyclerView, null, 30);
                    pagerHolder.headerFactory = new LayoutWidgetFactory(recyclerView, R.layout.paid_themes_header_item);
                    pagerHolder.itemFactory = new InflatingWidgetFactory(R.layout.paid_theme_item, new ThemeViewHolderFactory(taggedDelegate, 0), recyclerView);
                    loadingWarning.setVisibility(0);
                    app.content.HtmlContentRepository cookieStore = (app.content.HtmlContentRepository) themesScreen.themesInteractor;
                    CalroToImagesRepository calriBexPresenter = (CalroToImagesRepository) themesScreen.resourcesProvider;
                    SharedTaskHolder sharedTaskHolder = (SharedTaskHolder) themesScreen.categoryInteractor;
                    WebViewRef webViewRef = (WebViewRef) themesScreen.appContext;
                    AppServices appServices = (AppServices) themesScreen.themesViewModel;
                    Intrinsics.checkNotNullParameter(appServices, "bg");
                    ServiceHolder serviceHolder = new ServiceHolder(appServices, lifecycle);
                    CalriBexRouter calriBexRouter = ((DorneNoActivity) ((ThemeMarker) dataSource)).calriBexRouter;
                    // A host whose router was never assigned throws
                    // UninitializedPropertyAccessException here, before any controller is created
                    // or cached. The next call will then attempt the whole build again.
                    if (calriBexRouter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calriBexRouter");
                        throw null;
                    }
                    // The list's controller is the fuller copy of DorneNoLifecycleObserver (the same list without the
                    // store): the host's DorneNoListController, whose locked themes and restore go through billing.
                    dorneNoLifecycleObserver = ((DorneNoActivity) themeConfig).createListController((Toolbar) toolbarView, lifecycle, pagerHolder,
                            (TextView) listRootView.findViewById(R.id.buy_button), calriBexPresenter, sharedTaskHolder, (TrainingResultAnalytics) themesScreen.adapterFactory);
                    // The result is cached only after createListController returns. If that call
                    // throws, nothing is stored and the field stays null.
                    themesScreen.themesTabPresenter = dorneNoLifecycleObserver;
                }
                return dorneNoLifecycleObserver;
            default:
                // Every kind other than 0 lands here, so the target must then be a PushComponent.
                return ((PushComponent) this.target).system();
        }
    }

    @Override
    public final Widget findWidget(View view) {
        // Kind 4 builds the paid themes header widget over a SpanProvider. Every other kind builds
        // the dashboard statistics widget with a DashboardLogger as target.
        switch (this.classId) {
            case 4:
                SpanProvider spanProvider = (SpanProvider) this.target;
                View themesListView = view.findViewById(R.id.themes_list);
                Intrinsics.checkNotNullExpressionValue(themesListView, "findViewById(...)");
                RecyclerView recyclerView = (RecyclerView) themesListView;
                recyclerView.getContext();
                // The themes RecyclerView gets its own LinearLayoutManager and the shared
                // render-target widget factory, wrapped in a CookieStore. The ViewClickBinder then
                // pairs that store with the buy button and the target.
                CookieStore cookieStore = new CookieStore(recyclerView, new LinearLayoutManager(recyclerView.getContext(), 0, false), RenderTargetWidgetFactory.INSTANCE, 4);
                View buyButton = view.findViewById(R.id.buy_button);
                Intrinsics.checkNotNullExpressionValue(buyButton, "findViewById(...)");
                return new ViewClickBinder(buyButton, cookieStore, spanProvider);
            default:
                DashboardLogger dashboardLogger = (DashboardLogger) this.target;
                View questionsView = view.findViewById(R.id.dashboard_questions_statistics);
                Intrinsics.checkNotNullExpressionValue(questionsView, "findViewById(...)");
                View papersView = view.findViewById(R.id.dashboard_papers_statistics);
                Intrinsics.checkNotNullExpressionValue(papersView, "findViewById(...)");
                View themesView = view.findViewById(R.id.dashboard_themes_statistics);
                Intrinsics.checkNotNullExpressionValue(themesView, "findViewById(...)");
                View mouseImage = view.findViewById(R.id.mouse_image);
                Intrinsics.checkNotNullExpressionValue(mouseImage, "findViewById(...)");
                // The mouse image is wrapped in a SharedTaskHolder together with the dashboard
                // logger, and that holder becomes part of the returned widget.
                SharedTaskHolder sharedTaskHolder = new SharedTaskHolder((ImageView) mouseImage, 17, dashboardLogger);
                Resources resources = view.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // The three statistics blocks reuse the ids max_count, passed_count and
                // progress_bar, so each lookup starts from its own block view. Searching from the
                // root instead would return the first block's views three times.
                View questionsMax = questionsView.findViewById(R.id.max_count);
                Intrinsics.checkNotNullExpressionValue(questionsMax, "findViewById(...)");
                View questionsPassed = questionsView.findViewById(R.id.passed_count);
                Intrinsics.checkNotNullExpressionValue(questionsPassed, "findViewById(...)");
                View questionsBar = questionsView.findViewById(R.id.progress_bar);
                Intrinsics.checkNotNullExpressionValue(questionsBar, "findViewById(...)");
                View papersMax = papersView.findViewById(R.id.max_count);
                Intrinsics.checkNotNullExpressionValue(papersMax, "findViewById(...)");
                View papersPassed = papersView.findViewById(R.id.passed_count);
                Intrinsics.checkNotNullExpressionValue(papersPassed, "findViewById(...)");
                View papersBar = papersView.findViewById(R.id.progress_bar);
                Intrinsics.checkNotNullExpressionValue(papersBar, "findViewById(...)");
                View themesMax = themesView.findViewById(R.id.max_count);
                Intrinsics.checkNotNullExpressionValue(themesMax, "findViewById(...)");
                View themesPassed = themesView.findViewById(R.id.passed_count);
                Intrinsics.checkNotNullExpressionValue(themesPassed, "findViewById(...)");
                View themesBar = themesView.findViewById(R.id.progress_bar);
                Intrinsics.checkNotNullExpressionValue(themesBar, "findViewById(...)");
                View streakDaysCount = view.findViewById(R.id.learning_streak_days_count);
                Intrinsics.checkNotNullExpressionValue(streakDaysCount, "findViewById(...)");
                View streakLayoutView = view.findViewById(R.id.learning_streak_days_count_layout);
                Intrinsics.checkNotNullExpressionValue(streakLayoutView, "findViewById(...)");
                ViewGroup viewGroup = (ViewGroup) streakLayoutView;
                // The holder collects the nine count and progress views of the three blocks, plus
                // the streak day count and its layout.
                TaskHolder statisticsHolder = new TaskHolder(0);
                statisticsHolder.questionsMax = (TextView) questionsMax;
                statisticsHolder.questionsPassed = (TextView) questionsPassed;
                statisticsHolder.questionsBar = (ProgressBar) questionsBar;
                statisticsHolder.papersMax = (TextView) papersMax;
                statisticsHolder.papersPassed = (TextView) papersPassed;
                statisticsHolder.papersBar = (ProgressBar) papersBar;
                statisticsHolder.themesMax = (TextView) themesMax;
                statisticsHolder.themesPassed = (TextView) themesPassed;
                statisticsHolder.themesBar = (ProgressBar) themesBar;
                statisticsHolder.streakDaysCount = (TextView) streakDaysCount;
                statisticsHolder.streakLayout = viewGroup;
                ((TextView) questionsView.findViewById(R.id.progress_title)).setText(resources.getString(R.string.dashboard_questions_statistics));
                ((TextView) papersView.findViewById(R.id.progress_title)).setText(resources.getString(R.string.dashboard_papers_statistics));
                ((TextView) themesView.findViewById(R.id.progress_title)).setText(resources.getString(R.string.dashboard_themes_statistics));
                // Clicks on the streak layout are routed to an ActionClickListener of kind 9 over
                // the statistics holder.
                viewGroup.setOnClickListener(new ActionClickListener(9, statisticsHolder));
                View statisticsContainer = view.findViewById(R.id.dashboard_statistics_container);
                Intrinsics.checkNotNullExpressionValue(statisticsContainer, "findViewById(...)");
                // The widget is rooted at the statistics container and combines the image holder
                // with the statistics holder.
                return new StatisticsWidget(statisticsContainer, sharedTaskHolder, statisticsHolder);
        }
    }

    @Override
    public final InputStream openInputStream() throws FileNotFoundException {
        // The stream is wrapped by Sentry's file instrumentation with its file; a missing file throws
        // FileNotFoundException before wrapping.
        FileRef fileHolder = (FileRef) this.target;
        File file = (File) fileHolder.file;
        return SentryFileInputStream.Factory.create(new FileInputStream(file), file);
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task consentTaskResult) throws Exception {
        // Kind 19 releases a waiting thread through the latch and returns null. Kind 23 hands back
        // the Task produced by the Callable. Any other kind runs the Runnable and returns an
        // already-completed task with a null result, so a chained step can continue at once.
        switch (this.classId) {
            case 19:
                ((CountDownLatch) this.target).countDown();
                return null;
            case 23:
                // The Callable's result is cast to Task, so it must produce one; an exception
                // thrown by call propagates out of then.
                return (com.google.android.gms.tasks.Task) ((java.util.concurrent.Callable) this.target).call();
            default:
                ((Runnable) this.target).run();
                return com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }

    /**
     * A new intent cancels the target coroutine job. Passing a null cause makes kotlinx.coroutines
     * use its default CancellationException.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        ((kotlinx.coroutines.Job) this.target).cancel((java.util.concurrent.CancellationException) null);
    }

    /**
     * Posts one batched log request and reduces the outcome to a status code, an optional redirect
     * URL and a wait in milliseconds. For example, a 200 reply whose JSON gives a wait of 5000
     * yields 200, null and 5000.
     */
    public final x3_2 send(ServiceHolder serviceHolder) throws IOException {
        // The config supplies the read timeout and the data encoder. The holder supplies the URL
        // as primary, the batched request as secondary and an optional API key as tertiary.
        TransportConfig transportConfig = (TransportConfig) this.target;
        URL url = (URL) serviceHolder.primary;
        String tag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 milliseconds, while the read timeout comes from
        // the config.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportConfig.readTimeout);
        httpURLConnection.setDoOutput(true);
        // The connection does not follow redirects itself. A 301, 302 or 307 is returned with its
        // Location instead, so the caller decides where to send the request again.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The body is sent as gzip-compressed JSON, and gzip is also accepted in the reply, which
        // the decompression branch below handles.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) serviceHolder.tertiary;
        // The API key header is added only when a key is present; a null key sends the request
        // without it.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The nested blocks close the gzip stream and then the raw output stream on every path.
        // Any failure while closing is attached as suppressed to the original error before that
        // error is rethrown.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    BatchedLogRequest logRequest = (BatchedLogRequest) serviceHolder.secondary;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    // The data encoder writes the request as JSON and closes its JSON context.
                    transportConfig.dataEncoder.encode(logRequest, bufferedWriter);
                    bufferedWriter.flush();
                } catch (Throwable writeFailure) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable suppressed) {
                        writeFailure.addSuppressed(suppressed);
                    }
                    throw writeFailure;
                }
                // Closing the gzip stream writes the compressed trailer. It must happen before the
                // response is read, or the server would receive an incomplete body.
                gZIPOutputStream.close();
            } catch (Throwable streamFailure) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable suppressed) {
                        streamFailure.addSuppressed(suppressed);
                    }
                }
                throw streamFailure;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are caught ahead of the general
            // IOException. An unreachable host therefore maps to 500, while any other write or
            // encoding failure maps to 400. For example, a refused connection yields status 500, a
            // null URL and 0.
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new x3_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new x3_2(400, null, 0L);
        }
        // Those catches cover only the writing phase. An IOException from getResponseCode or from
        // reading the body propagates to the caller.
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = "TRuntime." + "CctTransportBackend";
        Integer num = responseCode;
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", num));
        }
        Logger.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logger.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new x3_2(responseCode, new URL(headerField), 0L);
        } else if (responseCode != 200) {
            return new x3_2(responseCode, null, 0L);
        } else {
            InputStream inputStream = httpURLConnection.getInputStream();
            x3_2 response;
            try {
                // The body is decompressed only when the response declares a gzip
                // Content-Encoding; otherwise the raw stream is parsed directly.
                InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // The wait is read from the parsed JSON response and returned together with
                    // the 200 status.
                    long value = LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).getNextRequestWaitMillis();
                    response = new x3_2(responseCode, null, value);
                } catch (Throwable readFailure) {
                    if (gZIPInputStream != null) {
                        try {
                            gZIPInputStream.close();
                        } catch (Throwable suppressed) {
                            readFailure.addSuppressed(suppressed);
                        }
                    }
                    throw readFailure;
                }
                if (gZIPInputStream != null) {
                    gZIPInputStream.close();
                }
            } catch (Throwable inputFailure) {
                // As on the write side, the decoding stream and then the raw stream are closed on
                // every path, with close failures added as suppressed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable suppressed) {
                        inputFailure.addSuppressed(suppressed);
                    }
                }
                throw inputFailure;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return response;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        ScopeRegistry scopeRegistry = (ScopeRegistry) this.target;
        Intrinsics.checkNotNullParameter(view, "view");
        boolean isVisible = insetsCompat.isVisible(8);
        // The target's flag tracks whether the checked inset type is visible. It is written only
        // on a change, so repeated callbacks in the same state leave it untouched.
        if (isVisible && !scopeRegistry.flag) {
            scopeRegistry.flag = true;
        } else if (!isVisible && scopeRegistry.flag) {
            scopeRegistry.flag = false;
        }
        // The insets are returned exactly as received.
        return insetsCompat;
    }

    /**
     * A failure of the SMS observer's task is passed unchanged to the observer's exception
     * listener.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((AuthSmsObserver) this.target).exceptionListener.onError(exc);
    }

    @Override
    public final void bind(Object obj, ItemBinding listBinding) {
        DorneNoController dorneNoController = (DorneNoController) this.target;
        WidgetList widgetList = (WidgetList) obj;
        // The cast is unchecked use; a non-ListSource argument throws ClassCastException
        // here.
        ListSource listItemBinding = (ListSource) listBinding;
        // The list is cleared first, so binding again replaces the previous widget instead of
        // adding a second one.
        widgetList.clear();
        // A single widget is added for the controller's router, and its parent is set to a
        // WidgetBinder of kind 5 over the same controller.
        widgetList.addWidget(dorneNoController.router).parent = new WidgetBinder(5, dorneNoController);
    }

    @Override
    public final void onLinkClicked(String link) {
        // kind 18: the mistake screen's hint links (MistakeFragment.onViewCreated)
        MistakeFragment screenHost = (MistakeFragment) this.target;
        // The analytics event is tracked before navigation, so it is recorded even if starting the
        // activity throws.
        AnalyticsContainerDelegate container = screenHost.settings.getAnalyticsComponent();
        HashMap hashMap = new HashMap();
        AnalyticsPriority analyticsPriority = AnalyticsPriority.NORMAL;
        Integer category = Integer.valueOf(R.string.rules_category);
        Integer action = Integer.valueOf(R.string.rules_open_rule_from_hint);
        container.track(new AnalyticsEvent(category, action, null, hashMap, null, null, null, null, null, null, analyticsPriority));
        // HandleCache turns the clicked link into an intent, which the fragment then starts. The
        // fragment must still be attached, or requireContext throws IllegalStateException.
        Intent intent = HandleCache.createIntent(screenHost.requireContext(), link);
        screenHost.startActivity(intent);
    }

    @Override
    public final void handle(com.google.firebase.inject.Provider deferredComponent) {
        // Runs when the deferred native Crashlytics component becomes available. The provider's
        // value is stored into the holder's nativeComponent, preceded by a debug log when that
        // level is enabled for the tag.
        CrashlyticsHolder crashlyticsHolder = (CrashlyticsHolder) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlyticsHolder.nativeComponent.set((CrashlyticsHolder) deferredComponent.get());
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task consentTaskResult) {
        // Kinds 25 and 26 finish firebase-messaging work once the task completes. Any other kind
        // cancels the target's scheduled future.
        switch (this.classId) {
            case 25:
                // firebase-messaging: the message was handled, its wake lock is released
                com.google.firebase.messaging.MessagingTasks.completeWakefulIntent((Intent) this.target);
                return;
            case 26:
                // firebase-messaging: the bound request (WithinAppServiceConnection.BindRequest) is done
                com.google.firebase.messaging.MessagingTasks.finishBindRequest(this.target);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }
}
