/*
 * Acts as one object type for many unrelated screen, network and service roles, chosen by the kind
 * value that each constructor sets. Each constructor stores its collaborators in the untyped slots
 * first to sixth, and the methods cast those slots back to the types their role expects. A method
 * therefore works only on a holder built by its role's constructor; on another role the casts fail
 * or the slots are null. Data flows between roles through these holders: a kind 0 HTTP box turns
 * annotated method objects into requests, and the review, geo and quiz roles keep one such box in
 * second to send their calls. Most roles also wire listeners that receive this holder and call
 * back into its methods.
 */
package app.holder;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import okio.BufferedSource;
import okio.ByteString;
import okio.Source;

import com.facebook.imagepipeline.nativecode.b_2;
import com.norlavia.android.bg.BgTaskException;
import com.norlavia.android.httpbox.annotation.DELETE;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Multipart;
import com.norlavia.android.httpbox.annotation.PATCH;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.PUT;
import com.norlavia.android.httpbox.exception.HttpException;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.core.ConfigSource;
import app.core.ProxyHolder;

import app.migration3.ProfileCache;

import io.sentry.android.core.g0_2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;

import app.interop.DataSource;

import app.core2.TypedDelegate;

import app.dashboard.recommendation.ControllerObserverRef;
import app.dashboard.recommendation.RecommendationsController;

import adapter.DelegatingAdapter;
import alert.DialogParams;
import answers.PaidAnswersShowingHelper;
import app.di9.AppComponent;
import com.google.firebase.FirebaseApp;
import app.version.VersionRepository;
import app.tasks.AppServices;
import app.tasks.TaskExecutor;
import binding.BindingItemFactory;
import app.ui.factories.BulletinViewFactory;
import bulletin.Destination;
import callbacks.PermissionCallback;
import ru.mibevia.pdd.chatbot.data.model.Message;
import ru.mibevia.pdd.chatbot.data.model.MessageType;
import ru.mibevia.pdd.chatbot.ui.widget.messages.MessageWidgetConfiguration;
import chatitems.MessageRenderer;
import app.imagepicker2.ClickAction;
import kotlin.io.CloseableKt;
import common.AppMetadata;
import textutil.Concat;
import app.analytics5.AnalyticsContainer;
import continuations.ResponseContinuation;
import lottie.cache.ContextHelper;
import decorations.ListDecoration;
import device.DeviceIdManager;
import result.presenter.MistakesResultHelper;
import dialogs.DialogBase;
import dialog.DialogState;
import dismissal.DismissListener;
import com.google.android.gms.tasks.Tasks;
import errors.ErrorReporter;
import schools.SchoolRatingClickListener;
import app.analytics2.AnalyticsEvent;
import executors.InlineExecutor;
import exitdialog.ExitClickListener;
import feed.FeedLoader;
import geo.GeoResult;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import helpers.RequestConverter;
import host.ProfileHost;
import okhttp3.internal.Util;
import httputil.RequestTags;
import ids.RequestCodeGenerator;
import listeners.InsetsListener;
import com.google.firebase.installations.FirebaseInstallationsApi;
import app.items.ItemAction;
import jobs.CancellableJob;
import join.Joiner;
import kotlinx.serialization.json.Json;
import startupdeps.StartupDependencies;
import listadapter.ItemList;
import listitems.ItemClickHandler;
import listitems.ParticipantComparator;
import listitems.ParticipantDiff;
import loading.RecommendationsLoader;
import mappers.Mappers;
import mistakes.MistakesHints;
import app.session.QuestionState;
import navigation.NavigationListener;
import network.HttpRequest;
import app.request.RequestBuilder;
import paidactions.PaidQuestionsActionsHandler;
import paidnav.CalroToNavigator;
import calroto.QuestionPosition;
import paidscreen.CalroToScreen;
import paidstate.CalroToState;
import net.brasalor.QueryBuilder;
import pending.PendingAction;
import permission.AbstractParser;
import app.permission.PermissionKey;
import app.permission.PermissionName;
import app.permission.PermissionLauncher;
import app.permission.PermissionRequest;
import permission.PermissionSet;
import app.permission.PermissionSetFactory;
import platform.AndroidEnvironment;
import platform.ContextProvider;
import com.google.firebase.inject.Provider;
import hints.HintListener;
import questionnav.QuestionNavigator;
import questions.QuestionScreen;
import question.ui.QuestionFragment;
import regions.ExtraRegionsToggleStorage;
import f6.BackDispatcher;
import remote.RemoteValuesProvider;
import app.images2.HttpResponse;
import responses.ResponseReader;
import review.ReviewDraft;
import review.SchoolInfo;
import com.google.android.gms.cloudmessaging.Rpc;
import school.data.School;
import app.review.api.RalvoZoResponse;
import app.review.api.RalvoZoResponseResult;
import app.review.api.SchoolReviewsResponseResult;
import app.reviews.RalvoZo;
import app.base.BaseActivity;
import screens.HintClickListener;
import startup.ElementSource;
import state.StateContainer;
import state.StateRegistry;
import state.StateValue;
import storage.ReviewDraftStorage;
import com.google.android.gms.tasks.Task;
import timepicker.NotificationTimeDialog;
import timepicker.TimeSetListener;
import timing.TaskTimeMeasurer;
import tracking.AnalyticsTracker;
import com.google.firebase.platforminfo.UserAgentPublisher;
import app.list.ListWidget;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.databinding.MarathonParticipantResultItemBinding;
import ru.mibevia.pdd.android.app.settings.sub.notification.ui.NotificationSettingsActivity;
import ru.mibevia.pdd.core.ui.ScrollSpeedLayoutManager;
import ru.mibevia.pdd.geo.api.GetGeoMethod;
import ru.mibevia.pdd.network.exception.ServerExpectedException;
import ru.mibevia.pdd.paid.solving.ui.CalriBexSolvingActivity;
import ru.mibevia.pdd.review.api.AddRalvoZoMethod;
import ru.mibevia.pdd.review.api.EditRalvoZoMethod;
import ru.mibevia.pdd.review.api.GetSchoolReviewsMethod;

public class ComponentHolder extends scopes.AppScope implements ElementSource, Destination, AbstractParser, DialogBase, app.permission.PermissionSetProvider, session.SessionDialog
{
    /**
     * Shared reference to one holder; volatile, so a write made on one thread is seen by reads on
     * other threads without extra locking.
     */
    public static volatile ComponentHolder instance;
    // selects the role this holder plays and so the meaning of the fields below
    public int kind;
    /**
     * Untyped slots whose meaning depends on kind: each constructor fills some of them, and each
     * method casts them back, so a slot's type is fixed only by the constructor that built this
     * holder.
     */
    public Object first;
    public Object second;
    public Object sixth;
    public Object third;
    public Object fourth;
    public Object fifth;
    /** Screen-holder role: the view the screen animates (exam.DelegatingAction stretches it first). */
    public Object view;

    /**
     * Time-picker dialog role (kind 7): the actions its confirm and cancel buttons run, set by the
     * notification time controller ({@code app.fragment.ComponentHolder} kind 5).
     */
    public Object onConfirm;
    public Object onCancel;
    /** Exit dialog role (kind 9): run when the dialog is shown (the time analytics pauses). */
    public Object onShow;

    /**
     * Paid-theme hint role (the CalriBex screen's hint click, ActionClickListener kind 12): the
     * "hint used" flag (a savedstate2.BooleanPreference), the hint list (metrics.MetricsHolder),
     * the hint itself (app.menu.ImageChooser: title and html) and the hint button's availability
     * setter (a Function1 of Boolean).
     */
    public Object hintUsedPreference;
    public Object metrics;
    public Object hint;
    public Object gallery;

    /**
     * Quiz-result repository role (kind 13: json, HTTP box, remote values, response reader, task
     * measurer): the last car-quiz result loaded (app.quiz.result.QuizResultLoader stores it, null
     * included).
     */
    public Object quizResult;

    /**
     * Gallery image transition role (imagegallery.ThemeTransitionUpdater): the animated image
     * (an animation.AnimatedImageView) and its layout params (an imagegallery.ThemeLayoutParams,
     * whose insets the clip follows).
     */
    public Object imageView;
    public Object params;

    /** Paid-theme hint role: the hint is appended to the list only when there is hint text to show. */
    public boolean shouldShowMistakesHint() {
        // Both checks are needed: a null hint and a hint whose html is null both give false; when
        // set, the hint must be an ImageChooser or the cast throws.
        return hint != null && ((app.menu.ImageChooser) hint).html != null;
    }

    /**
     * School-rating card role: the action button and three text views go into first to fourth, and
     * the close button is only wired, not kept. Both buttons get the same listener class, told
     * apart by index 0 or 1 and handed this holder so it can reach the stored views.
     */
    public ComponentHolder(Button actionButton, TextView titleView, TextView subtitleView, TextView messageView, Button closeButton)
    {
        kind = 4;
        first = actionButton;
        second = titleView;
        third = subtitleView;
        fourth = messageView;
        actionButton.setOnClickListener(new SchoolRatingClickListener(0, this));
        closeButton.setOnClickListener(new SchoolRatingClickListener(1, this));
    }

    /**
     * Chat role (kind 12): picks one of the three renderers built in the constructor, adds the
     * message to the item list, then tells the adapter about the new row and scrolls to it. The
     * default renderer is fifth, bot messages use fourth, and the two button configurations use
     * sixth.
     */
    public void addMessage(Message message)
    {
        MessageRenderer renderer = (MessageRenderer) fifth;
        MessageRenderer botRenderer = (MessageRenderer) fourth;
        ItemList itemList = (ItemList) third;
        MessageWidgetConfiguration configuration = message.getConfiguration();
        MessageType sender = message.getType();
        // A missing configuration is reported through the app component's error reporter, but the
        // message is still shown, with the bot renderer for bot messages and the default renderer
        // otherwise.
        if (configuration == null) {
            ProfileHost host = (ProfileHost) second;
            IllegalArgumentException error = new IllegalArgumentException("configuration for message: " + message + " is null");
            ((AppComponent) host.component).errorReporter.logger.report(error);
            if (sender == MessageType.BOT) {
                renderer = botRenderer;
            }
        } else {
            String name = configuration.name();
            // The configuration name is checked before the sender, so a bot message carrying
            // either button configuration gets the sixth renderer rather than the bot renderer.
            if ("REVIEW_LINK_BUTTON".equals(name) || "DROM_AD_BUTTON".equals(name)) {
                renderer = (MessageRenderer) sixth;
            } else if (sender == MessageType.BOT) {
                renderer = botRenderer;
            }
        }
        itemList.add(message, renderer, renderer);
        ArrayList items = (ArrayList) itemList.items;
        // The size is read after the add. For example, 3 rows grow to 4, the insert is announced
        // at index 3 with a count of 1, and the list scrolls to row 3.
        int size = items.size();
        // The new message is the last row.
        itemList.adapter.notifyItemRangeInserted(size - 1, 1);
        ((RecyclerView) first).smoothScrollToPosition(items.size() - 1);
    }

    /**
     * Permission role (kind 6): delivers the result for a request code issued by request(). Each
     * permission reported as a PermissionName increments a per-name counter in the helper's
     * preferences, and each PermissionKey clears its counter. The request then goes to its
     * callback, or is marked pending when no callback is set yet.
     */
    public void onRequestResult(int requestCode)
    {
        // The permission request counter (BaseActivity's ContextHelper over its lazy preferences).
        ContextHelper counter = (ContextHelper) third;
        PermissionRequest request = (PermissionRequest) ((HashMap) sixth).get(requestCode);
        // Codes that are not in the code-to-request map, such as results for requests made
        // elsewhere, are ignored.
        if (request == null) {
            return;
        }
        PermissionSet permissionSet = (PermissionSet) request.permissionSet;
        Iterable results = (Iterable) permissionSet.getResults();
        ArrayList denied = new ArrayList<>();
        for (Object result : results) {
            if (result instanceof PermissionName) {
                denied.add(result);
            }
        }
        for (PermissionName result : (ArrayList<PermissionName>) denied) {
            String permission = result.name;
            SharedPreferences preferences = counter.preferences();
            long count = 0L;
            long stored = preferences.getLong(permission, 0L);
            // A negative stored count is treated as 0. So a stored 2 becomes 3, a stored -1
            // becomes 1, and a missing entry becomes 1.
            if (stored >= 0L) {
                count = stored;
            }
            // Each write opens its own editor; apply() commits to memory at once and writes to
            // disk in the background, so the next read of the same name already sees the new
            // count.
            counter.preferences().edit().putLong(permission, count + 1L).apply();
        }
        Iterable currentResults = (Iterable) permissionSet.getResults();
        ArrayList granted = new ArrayList<>();
        for (Object result : currentResults) {
            if (result instanceof PermissionKey) {
                granted.add(result);
            }
        }
        for (PermissionKey result : (ArrayList<PermissionKey>) granted) {
            String permission = result.name;
            // Removing the key resets the count, so a later denial of the same permission starts
            // again at 1.
            counter.preferences().edit().remove(permission).apply();
        }
        PermissionCallback callback = request.callback;
        // With no callback the results are not delivered here; the pending flag is the only trace
        // left on the request.
        if (callback != null) {
            callback.onResult(permissionSet.getResults());
        } else {
            request.pending = true;
        }
    }

    /**
     * Startup role (kind 2): on the first launch after an update, reports one analytics event with
     * the previous version, then always hands the startup analytics work to the background
     * executor.
     */
    @Override
    public void onAppStart()
    {
        ValueBundle versionAnalytics = (ValueBundle) sixth;
        VersionRepository repository = (VersionRepository) versionAnalytics.second;
        boolean firstLaunch = repository.firstLaunch.get();
        SharedPreferences preferences = repository.prefs;
        if (firstLaunch) {
            // The sender of the analytics slot holder (an EventSender, an Analytic).
            app.analytics5.Analytic tracker = (app.analytics5.Analytic) versionAnalytics.first;
            Integer category = R.string.category_app;
            Integer action = R.string.action_update;
            // String.valueOf of a null string gives the text "null", so a missing stored version
            // is reported as "null" rather than leaving the parameter out.
            String previousVersion = String.valueOf(preferences.getString("app_version_repo_name", null));
            Map versionParams = MapsKt.mapOf(new Pair<>("previousVersion", previousVersion));
            Map extraParams = Mappers.toParams((HashSet) versionAnalytics.fifth);
            int size = versionParams.size();
            int capacity = extraParams.size() + size;
            // The capacity is the sum of both map sizes with load factor 1.0, so the map does not
            // resize while both are copied in. For example, 1 version entry plus 2 extras gives
            // capacity 3.
            HashMap params = new HashMap<>(capacity, 1.0F);
            if (!versionParams.isEmpty()) {
                params.putAll(versionParams);
            }
            if (!extraParams.isEmpty()) {
                // Extras are copied after the version entry, so an extra parameter with the same
                // key replaces previousVersion.
                params.putAll(extraParams);
            }
            tracker.track(new AnalyticsEvent(category, action, null, params, null, null, null, null, null, null, 4084));
            versionAnalytics.markReported();
            // The first-launch flag is cleared only after the event is tracked; if tracking
            // throws, the flag stays set and the event is tried again on the next start.
            preferences.edit().putBoolean("app_version_repo_is_first_launch", false).apply();
        }
        TaskExecutor executor = (TaskExecutor) ((AppServices) first).source;
        App app = (App) second;
        AnalyticsContainer analyticsContainer = (AnalyticsContainer) third;
        // The constructor stores the theme repository in fourth and the secondary one in fifth;
        // the task takes them in the order analytics, app, secondary, theme.
        f3_2 secondaryRepository = (f3_2) fifth;
        f3_2 themeRepository = (f3_2) fourth;
        // The startup analytics task's parts (ProxyHolder kind 16 reads them): analytics, app, HMS checker, theme source.
        StartupDependencies task = new StartupDependencies(analyticsContainer, app, secondaryRepository, themeRepository);
        ProxyHolder proxy = new ProxyHolder(16, task);
        executor.submit(proxy, null, null);
    }

    /**
     * For every registered observer, stops its controller's recommendation and feed loads and
     * resets the controller's state. The pending jobs are cancelled and their fields nulled, so a
     * later load starts fresh instead of finding a cancelled job.
     */
    public void cancelAll()
    {
        // Observers are iterated over a copy-on-write list, so observers added or removed during
        // cancellation do not disturb the loop.
        // The user-location role (UserLocationComponent): the cached location is third (what
        // UserLocationResolver writes) and the listeners sixth (where RecommendationsController adds
        // its observer); fifth is the saved-time cache state.
        third = null;
        // Once third is cleared, fetchGeoLocation can no longer fall back to the cached location
        // and returns the value in fourth or an empty location.
        for (ControllerObserverRef observer : (CopyOnWriteArrayList<ControllerObserverRef>) sixth) {
            RecommendationsController controller = observer.controller;
            RecommendationsLoader loader = controller.recommendationsLoader;
            CancellableJob job = loader.pendingJob;
            if (job != null) {
                job.cancel(new CancellationException());
            }
            loader.pendingJob = null;
            FeedLoader feedLoader = controller.feedLoader;
            CancellableJob feedJob = feedLoader.pendingJob;
            if (feedJob != null) {
                feedJob.cancel(new CancellationException());
            }
            feedLoader.pendingJob = null;
            controller.clearState(true);
        }
    }

    /** Sends the API method; the name most callers use for {@link #execute(Object)}. */
    public HttpResponse buildRequest(Object method) {
        return execute(method);
    }

    /**
     * HTTP box role (kind 0): builds an HttpRequest from the method object's class annotations and
     * the request converter, then sends it through the executor in first. The verb comes from the
     * annotation, Multipart sets the multipart flag, and when several verb annotations are present
     * the last one read wins. The converter fills the query, body, path, header and part
     * collections in place and may return a url that replaces the annotation's url.
     */
    public HttpResponse execute(Object method)
    {
        RequestBuilder builder = ((RequestBuilderFactory) second).newBuilder();
        RequestConverter converter = (RequestConverter) third;
        QueryBuilder queryParams = new QueryBuilder();
        QueryBuilder bodyParams = new QueryBuilder();
        HashMap headers = new HashMap<>();
        HashMap pathParams = new HashMap<>();
        ArrayList parts = new ArrayList<>();
        Annotation[] declaredAnnotations = method.getClass().getDeclaredAnnotations();
        boolean multipart = false;
        String url = null;
        String httpMethod = null;
        for (Annotation annotation : declaredAnnotations) {
            if (annotation instanceof GET) {
                httpMethod = "GET";
                url = ((GET) annotation).value();
            } else if (annotation instanceof POST) {
                httpMethod = "POST";
                url = ((POST) annotation).value();
            } else if (annotation instanceof PUT) {
                httpMethod = "PUT";
                url = ((PUT) annotation).value();
            } else if (annotation instanceof DELETE) {
                httpMethod = "DELETE";
                url = ((DELETE) annotation).value();
            } else if (annotation instanceof PATCH) {
                httpMethod = "PATCH";
                url = ((PATCH) annotation).value();
            } else if (annotation instanceof Multipart) {
                multipart = true;
            }
        }
        String convertedUrl;
        try {
            if (false) {
                throw (IllegalAccessException) null;
            }
            convertedUrl = converter.fillRequest(method, multipart, queryParams, bodyParams, pathParams, headers, parts, builder);
        } catch (IllegalAccessException e) {
            // A reflective access failure inside the converter is rethrown unchecked, so callers
            // of execute need not declare it.
            throw new RuntimeException(e);
        }
        if (convertedUrl != null) {
            url = convertedUrl;
        }
        if (url == null) {
            url = "";
        }
        // A url starting with "http" (which also covers "https") is used as a full address even
        // when the method supplies a base url.
        if (method instanceof BaseUrlProvider && !url.startsWith("http")) {
            String baseUrl = ((BaseUrlProvider) method).getBaseUrl();
            if (!TextUtils.isEmpty(url)) {
                String path;
                // Slash handling for the join: when both the base ends with "/" and the path
                // starts with "/", one slash is dropped. For example, base "x/" with path "/a"
                // gives path "a". When neither side has a slash, the path goes through Concat.join
                // with "/". When exactly one side has a slash, the path is used as is.
                if (baseUrl.endsWith("/") && url.startsWith("/")) {
                    path = url.substring(1);
                } else {
                    path = url;
                }
                if (!baseUrl.endsWith("/") && !url.startsWith("/")) {
                    url = Concat.join("/", path);
                } else {
                    url = path;
                }
            }
            url = Joiner.join(baseUrl, url);
        } else {
            // A full url from the annotation goes to the server the app.server setting names, if any.
            url = app.api.ServerAddress.of(url);
        }
        // This check runs after the base url and server address are applied, so only a url that is
        // still empty at the end fails here.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Url is empty, specify it with @GET, @POST, @PUT or @DELETE annotation");
        }
        builder.url = url;
        // The verb stays null when there is no verb annotation and the url came from the
        // converter.
        builder.method = httpMethod;
        builder.queryParams = queryParams;
        builder.bodyParams = bodyParams;
        builder.headers = headers;
        builder.pathParams = pathParams;
        builder.multipart = multipart;
        builder.parts = parts;
        HttpRequest request = builder.build();
        // The two hook sets are read under the holder's own lock: the set in fifth just before
        // sending and the set in sixth once the response is back.
        synchronized (this) {
            // any registered entry is rejected
            Iterator iterator = ((LinkedHashSet) fifth).iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
        // The response converter in fourth, not the request converter in third, goes to the
        // executor along with the method and built request.
        HttpResponse response = ((RequestExecutor) first).execute(method, request, (RequestConverter) fourth);
        synchronized (this) {
            // any registered entry is rejected
            Iterator iterator = ((LinkedHashSet) sixth).iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
        return response;
    }

    /**
     * continueWith returns a new Task that completes with the ResponseContinuation's result for
     * this holder; the original task is not changed.
     */
    public Task mapResponse(Task task)
    {
        return task.continueWith(new InlineExecutor(1), new ResponseContinuation(this));
    }

    /**
     * School-review repository role (RalvoZoPresenter's repository): the review being written, kept while the
     * process lives; an empty review (every field null) until one is saved.
     */
    public app.reviews.RalvoZo cachedReview;

    /**
     * Lazily creates the empty review. It is synchronized with saveReview, so concurrent callers
     * never see two different cached reviews.
     */
    public synchronized app.reviews.RalvoZo loadCachedReview()
    {
        if (cachedReview == null) {
            cachedReview = new app.reviews.RalvoZo(null, null, null, null, null, null, null, null, null, null);
        }
        return cachedReview;
    }

    /**
     * The cache is updated before the draft is stored, so if storing throws, the cache already
     * holds the new review.
     */
    public synchronized void saveReview(app.reviews.RalvoZo review)
    {
        cachedReview = review;
        // It is also the review draft that the send worker (SendRalvoZoWorker) sends.
        saveDraft(mappers.Mappers.toDraft(review));
    }

    /**
     * Never returns null. The empty draft is a new object on every call and is not stored, so
     * changes to it are kept only if it is passed to saveDraft.
     */
    public ReviewDraft getDraft()
    {
        ReviewDraft draft = ((ReviewDraftStorage) third).get();
        if (draft == null) {
            return new ReviewDraft(null, null, null, null, null, null, null, null, null, null);
        }
        return draft;
    }

    /**
     * Review role (kind 16): the school id comes from the stored draft first, then from the
     * profile's school, or is null when neither has one.
     */
    public Integer getSchoolId()
    {
        ReviewDraftStorage storage = (ReviewDraftStorage) third;
        ReviewDraft draft = storage.get();
        Integer schoolId;
        if (draft == null || (schoolId = draft.schoolId) == null) {
            // The profile source is the profile role of DialogState (RalvoZoRepository's builder sets its profileCache).
            School school = ((app.dispatch2.Analytics) ((DialogState) fourth).profileCache).getProfile().school;
            SchoolInfo info;
            if (school == null) {
                info = null;
            } else {
                int id = school.id;
                String name = school.name;
                int regionId = school.cityId;
                // Only the id of the built SchoolInfo is used below.
                info = new SchoolInfo(id, regionId, name);
            }
            if (info != null) {
                schoolId = info.id;
            } else {
                schoolId = null;
            }
        }
        // The draft is saved only when it already carries a school id; an id taken from the
        // profile is returned but not written to storage.
        if ((draft != null ? draft.schoolId : null) != null) {
            draft.schoolId = schoolId;
            storage.save(draft);
        }
        return schoolId;
    }

    /**
     * The question pages (SolvingQuestionFragment with its host as a DataSource,
     * question.ui.QuestionFragment with its activity) report their visibility under this name:
     * the host is the screen whose hint control {@link #onScreenChanged} wires up when the page
     * becomes visible.
     */
    public void onVisibilityChanged(Object host, boolean visible)
    {
        if (host instanceof DataSource) {
            onScreenChanged((DataSource) host, visible);
        }
    }

    /**
     * Hint wiring: kind 10 expects a QuestionScreen and every other kind a CalroToScreen. Detach
     * events (attached false) do nothing. On attach, the screen's hint click is routed back to
     * this holder, and the hint button is enabled or made visible exactly when the matching
     * should-show check is false.
     */
    public void onScreenChanged(DataSource screen, boolean attached)
    {
        switch (kind) {
            case 10:
                if (screen instanceof QuestionScreen && attached) {
                    ((QuestionScreen) screen).setOnHintClickListener(new ClickAction(20, this));
                    ((HintListener) fourth).setFabEnabled(!shouldShowHint());
                }
                return;
            default:
                {
                    boolean isPaidScreen = screen instanceof CalroToScreen;
                    if (isPaidScreen && attached) {
                        CalroToScreen paidScreen;
                        if (isPaidScreen) {
                            paidScreen = (CalroToScreen) screen;
                        } else {
                            paidScreen = null;
                        }
                        if (paidScreen != null) {
                            HintClickListener listener = new HintClickListener(this);
                            ((CalriBexSolvingActivity) paidScreen).solvingController.hintClickListener = listener;
                        }
                        ((PaidQuestionsActionsHandler) fourth).setHintVisible(!shouldShowPaidHint());
                    }
                    return;
                }
        }
    }

    /**
     * Public-suffix role (kind 11): opens the asset named in sixth through the context of the
     * current AndroidEnvironment. With no context or asset manager, it fails with an IOException
     * whose message depends on whether Build.FINGERPRINT is null.
     */
    public Source openListFile() throws IOException
    {
        AndroidEnvironment environment = AndroidEnvironment.current;
        AssetManager manager = null;
        ContextProvider provider;
        if (environment != null) {
            provider = (ContextProvider) environment;
        } else {
            provider = null;
        }
        Context context;
        if (provider != null) {
            context = provider.getContext();
        } else {
            context = null;
        }
        if (context != null) {
            manager = context.getAssets();
        }
        if (manager == null) {
            if (Build.FINGERPRINT == null) {
                throw new IOException("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
            }
            throw new IOException("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
        }
        InputStream stream = manager.open((String) sixth);
        return b_2.M(stream);
    }

    /**
     * User-location repository role (UserLocationResolver): the stored location, never null. A
     * LocationInfo kept in {@link #fourth} is returned as is; otherwise the last resolved location
     * cached in {@link #third} (a geo.GeoLocation: region as country, city) is read; with neither,
     * an empty location (no country, no city), which the resolver treats as "no location".
     */
    public location.LocationInfo fetchGeoLocation()
    {
        if (fourth instanceof location.LocationInfo) {
            return (location.LocationInfo) fourth;
        }
        if (third instanceof geo.GeoLocation) {
            geo.GeoLocation cached = (geo.GeoLocation) third;
            return new location.LocationInfo(cached.regionId, cached.cityId);
        }
        return new location.LocationInfo(null, null);
    }

    /**
     * Geo role (kind 17): sends GetGeoMethod through the HTTP box in second, reads the body with
     * the reader in third and records the extra-regions flag in the storage in fourth.
     */
    public GeoResult loadGeo()
    {
        Object result = ((ResponseReader) third).read(((ComponentHolder) second).execute(new GetGeoMethod()));
        GeoResult geo = (GeoResult) result;
        ExtraRegionsToggleStorage storage = (ExtraRegionsToggleStorage) fourth;
        boolean enabled = geo.extraRegionsEnabled;
        // The storage's own monitor is held, so the flag and its timestamp are written as one step
        // for other code that locks the same storage.
        synchronized (storage) {
            // Only a true result sets the plain enabled field; a false result leaves that field as
            // it was while the delegated value and timestamp are still updated.
            if (enabled) {
                storage.enabled = Boolean.TRUE;
            }
            TypedDelegate enabledDelegate = storage.enabledDelegate;
            KProperty[] properties = ExtraRegionsToggleStorage.delegatedProperties;
            enabledDelegate.setValue(storage, properties[1], enabled);
            long currentTimeMillis = System.currentTimeMillis();
            storage.updatedAtDelegate.setValue(storage, properties[0], currentTimeMillis);
        }
        return (GeoResult) result;
    }

    /**
     * Builds the dialog for this holder's role: kind 7 gives the notification time picker, and
     * every other kind gives the exit confirmation dialog built from the activity in first.
     */
    @Override
    public Dialog createDialog()
    {
        switch (kind) {
            case 7:
                {
                    NotificationSettingsActivity activity = (NotificationSettingsActivity) first;
                    TimeSetListener positiveListener = new TimeSetListener(0, this);
                    TimeSetListener negativeListener = new TimeSetListener(1, this);
                    DismissListener dismissListener = new DismissListener(3, this);
                    // Hour and minute start as null in the kind 7 constructor, so they must be set
                    // before the dialog is created or the unboxing throws a NullPointerException.
                    StateValue hourState = (StateValue) second;
                    Object hour = hourState.get(hourState.key);
                    int hourValue = ((Number) hour).intValue();
                    StateValue minuteState = (StateValue) third;
                    Object minute = minuteState.get(minuteState.key);
                    int minuteValue = ((Number) minute).intValue();
                    return new NotificationTimeDialog(activity, positiveListener, negativeListener, dismissListener, hourValue, minuteValue);
                }
            default:
                {
                    BaseActivity activity = (BaseActivity) first;
                    MistakesResultHelper builder = new MistakesResultHelper(0, activity);
                    DialogParams params = (DialogParams) builder.target;
                    Integer title = (Integer) second;
                    // Title and text are resource ids; a null id leaves that part of the dialog
                    // unset, and the one-activity constructor fills both with the exit-dialog
                    // strings.
                    if (title != null) {
                        params.title = params.context.getText(title);
                    }
                    Integer text = (Integer) third;
                    if (text != null) {
                        params.message = params.context.getText(text);
                    }
                    // The dialog cannot be cancelled, so it closes only through one of its two
                    // buttons, each handled by ExitClickListener with index 0 or 1.
                    params.cancelable = false;
                    params.positiveButtonText = params.context.getText(R.string.exit_dialog_exit);
                    params.positiveButtonListener = new ExitClickListener(0, this);
                    params.negativeButtonText = params.context.getText(R.string.exit_dialog_cancel);
                    params.negativeButtonListener = new ExitClickListener(1, this);
                    return builder.create();
                }
        }
    }

    /**
     * With no option selected, the saved hint state alone decides. Otherwise the result is the
     * saved state OR (mode allows mistake hints AND the "mistakes_hint_key" preference, default
     * true, AND the selected option differs from the pager's b value); && binds tighter than ||.
     * Example: state false, mode allows, preference true, selected 2 and b 2 gives false.
     */
    public boolean shouldShowHint()
    {
        StateValue hintState = (StateValue) sixth;
        u_2 questionPager = (u_2) third;
        Integer selected = ((QuestionState) questionPager.g_3).selectedOption;
        if (selected == null) {
            Object value = hintState.get(hintState.key);
            return (Boolean) value;
        }
        int position = questionPager.b;
        boolean isSameQuestion = selected.intValue() == position;
        return (Boolean) hintState.get(hintState.key) || MistakesHints.shouldShow(((QuestionFragment) ((app.sync.DelegatingAdapter) fifth).target).getQuestionsMode())
                && ((ProfileCache) first).prefs.getBoolean("mistakes_hint_key", true) && !isSameQuestion;
    }

    /**
     * Same rule as shouldShowHint without the question-mode check. Example: state false,
     * preference true, selected 1 and index 3 gives true; with selected 3 it gives false.
     */
    public boolean shouldShowPaidHint()
    {
        StateValue hintState = (StateValue) sixth;
        CalroToState questionState = (CalroToState) third;
        Integer selected = ((QuestionPosition) questionState.position).selectedIndex;
        if (selected == null) {
            Object value = hintState.get(hintState.key);
            return (Boolean) value;
        }
        int index = questionState.index;
        boolean isSameQuestion = selected.intValue() == index;
        if (!(Boolean) hintState.get(hintState.key)) {
            if (!((ProfileCache) first).prefs.getBoolean("mistakes_hint_key", true) || isSameQuestion) {
                return false;
            }
        }
        return true;
    }

    /**
     * Request role (kind 1): copies url, method, body and tags into a new builder.
     * Headers.newBuilder returns a separate builder, so header edits on the result do not change
     * this request.
     */
    public ValueBundle newBuilder()
    {
        ValueBundle builder = new ValueBundle(false);
        builder.first = (HttpUrl) first;
        builder.second = (String) second;
        builder.fourth = (RequestBody) fourth;
        builder.fifth = (b_2) fifth;
        builder.third = ((Headers) third).newBuilder();
        return builder;
    }

    /**
     * Reads two length-prefixed blocks from the suffix list: an int byte count, then that many
     * bytes, first for the suffixes and then for the exception rules. The latch in second is
     * counted down on success and on each failure path, so threads waiting on it are released even
     * when loading fails.
     */
    public void readDatabase() throws IOException
    {
        try {
            BufferedSource source;
            Throwable failure;
            try {
                source = b_2.d(openListFile());
            } catch (Throwable error) {
                failure = error;
                ((CountDownLatch) second).countDown();
                throw failure;
            }
            ByteString publicSuffixes;
            ByteString exceptionRules;
            try {
                publicSuffixes = source.readByteString(source.readInt());
                exceptionRules = source.readByteString(source.readInt());
            } catch (Throwable error) {
                try {
                    // closeFinally closes the source and attaches any close failure to the read
                    // error as suppressed before rethrowing.
                    CloseableKt.closeFinally(source, error);
                    throw error;
                } catch (Throwable closeError) {
                    failure = closeError;
                    ((CountDownLatch) second).countDown();
                    throw failure;
                }
            }
            try {
                source.close();
                // Both values are published under the holder's lock, so code that locks the holder
                // sees either both or neither.
                synchronized (this) {
                    third = publicSuffixes;
                    fourth = exceptionRules;
                }
            } catch (Throwable error) {
                failure = error;
                ((CountDownLatch) second).countDown();
                throw failure;
            }
            ((CountDownLatch) second).countDown();
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, is rethrown as it is instead of being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Expects the review role, where third holds the draft storage.
     */
    public void saveDraft(ReviewDraft draft)
    {
        ((ReviewDraftStorage) third).save(draft);
    }

    /**
     * Request role (kind 1) prints the method, url, headers and tags; other kinds use the default
     * Object text.
     */
    @Override
    public String toString()
    {
        switch (kind) {
            case 1:
                {
                    b_2 tags = (b_2) fifth;
                    StringBuilder builder = new StringBuilder(32);
                    builder.append("Request{method=");
                    builder.append((String) second);
                    builder.append(", url=");
                    builder.append((HttpUrl) first);
                    Headers headers = (Headers) third;
                    // Headers are listed as name:value pairs separated by ", ". For a header that
                    // Util.isSensitiveHeader flags, such as Authorization, the value is replaced
                    // by a fixed mask. With no headers, the bracketed part is omitted.
                    if (headers.size() != 0) {
                        builder.append(", headers=[");
                        Iterator iterator = headers.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            Pair header = (Pair) item;
                            String name = (String) header.getFirst();
                            String value = (String) header.getSecond();
                            if (index > 0) {
                                builder.append(", ");
                            }
                            builder.append(name);
                            builder.append(':');
                            if (Util.isSensitiveHeader(name)) {
                                value = "\u2588\u2588";
                            }
                            builder.append(value);
                            index = nextIndex;
                        }
                        builder.append(']');
                    }
                    // Tags are shown only when they differ from RequestTags.EMPTY.
                    if (!Objects.equals(tags, RequestTags.EMPTY)) {
                        builder.append(", tags=");
                        builder.append(tags);
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Review role (kind 16): sends the stored draft as a school review and returns the draft built
     * from the server's reply. Without a draft, or when the reply is empty, it returns null. It
     * first loads this device's reviews to decide between adding a new review and editing the
     * existing one for the current school.
     */
    public ReviewDraft sendReview() throws BgTaskException, ServerExpectedException
    {
        ResponseReader reviewReader = (ResponseReader) fifth;
        DeviceIdManager deviceIdManager = (DeviceIdManager) first;
        ComponentHolder httpBox = (ComponentHolder) second;
        ReviewDraft draft = ((ReviewDraftStorage) third).get();
        if (draft != null) {
            SchoolReviewsResponseResult reviews;
            try {
                if (false) {
                    throw (HttpException) null;
                }
                if (false) {
                    throw (ServerExpectedException) null;
                }
                String deviceId = deviceIdManager.getDeviceId();
                HttpResponse response = httpBox.execute(new GetSchoolReviewsMethod(deviceId));
                reviews = (SchoolReviewsResponseResult) ((ResponseReader) sixth).read(response);
            } catch (HttpException e) {
                throw new BgTaskException(1001);
            } catch (ServerExpectedException e) {
                int code = e.code;
                throw new BgTaskException(code);
            }
            RalvoZo existing;
            if (reviews != null) {
                Integer schoolId = getSchoolId();
                Iterator iterator = ((Iterable) reviews.reviews).iterator();
                while (true) {
                    Object item;
                    if (iterator.hasNext()) {
                        item = iterator.next();
                        int reviewSchoolId = ((RalvoZoResponse) item).schoolId;
                        // The first review whose school matches is used. Example: school 7 with
                        // reviews for 3 and 7 picks the second; a null school id matches nothing
                        // and leads to an add.
                        if (schoolId == null || reviewSchoolId != schoolId.intValue()) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    existing = item != null ? app.camera2.CameraUtils.convertToModel((RalvoZoResponse) item) : null;
                    break;
                }
            } else {
                existing = null;
            }
            if (existing == null) {
                Integer schoolId = getSchoolId();
                String deviceId = deviceIdManager.getDeviceId();
                Boolean anonymous = draft.anonymous;
                // A null anonymous flag is sent as false.
                boolean isAnonymous = anonymous != null ? anonymous.booleanValue() : false;
                Integer firstRating = draft.firstRating;
                Integer secondRating = draft.secondRating;
                Integer thirdRating = draft.thirdRating;
                String text = draft.text;
                AddRalvoZoMethod method = new AddRalvoZoMethod(schoolId, deviceId, isAnonymous, firstRating, secondRating, thirdRating, text);
                RalvoZo added;
                try {
                    if (false) {
                        throw (HttpException) null;
                    }
                    if (false) {
                        throw (ServerExpectedException) null;
                    }
                    RalvoZoResponseResult response = (RalvoZoResponseResult) reviewReader.read(httpBox.execute(method));
                    if (response != null) {
                        added = app.camera2.CameraUtils.convertToModel(response.review);
                    } else {
                        added = null;
                    }
                } catch (HttpException e) {
                    throw new BgTaskException(1001);
                } catch (ServerExpectedException e) {
                    // While adding, only code 20400 becomes a BgTaskException; any other server
                    // error is rethrown unchanged.
                    if (e.code == 20400) {
                        throw new BgTaskException(20400);
                    }
                    throw e;
                }
                if (added != null) {
                    return Mappers.toDraft(added);
                }
            } else {
                // These changes are made on the draft object only; this method does not save it.
                draft.id = existing.id;
                draft.schoolId = existing.schoolId;
                Integer schoolId = getSchoolId();
                Integer id = draft.id;
                // The existing review must carry an id, or the unboxing throws a
                // NullPointerException.
                int reviewId = id;
                String deviceId = deviceIdManager.getDeviceId();
                Integer firstRating = draft.firstRating;
                Integer secondRating = draft.secondRating;
                Integer thirdRating = draft.thirdRating;
                String text = draft.text;
                Integer revision = draft.revision;
                EditRalvoZoMethod method = new EditRalvoZoMethod(schoolId, reviewId, deviceId, firstRating, secondRating, thirdRating, text, revision);
                RalvoZo edited;
                try {
                    if (false) {
                        throw (HttpException) null;
                    }
                    if (false) {
                        throw (ServerExpectedException) null;
                    }
                    RalvoZoResponseResult response = (RalvoZoResponseResult) reviewReader.read(httpBox.execute(method));
                    if (response != null) {
                        edited = app.camera2.CameraUtils.convertToModel(response.review);
                    } else {
                        edited = null;
                    }
                } catch (HttpException e) {
                    throw new BgTaskException(1001);
                } catch (ServerExpectedException e) {
                    int code = e.code;
                    throw new BgTaskException(code);
                }
                if (edited != null) {
                    return Mappers.toDraft(edited);
                }
            }
        }
        return null;
    }

    /**
     * Messaging role (kind 14): fills the request bundle with app, platform and installation
     * attributes. It blocks on Tasks.await, which throws IllegalStateException if called on the
     * main thread.
     */
    public void setDefaultAttributes(String senderId, String scope, Bundle bundle) throws ExecutionException, InterruptedException
    {
        bundle.putString("scope", scope);
        bundle.putString("sender", senderId);
        bundle.putString("subtype", senderId);
        FirebaseApp app = (FirebaseApp) first;
        bundle.putString("gmp_app_id", app.getOptions().getApplicationId());
        AppMetadata metadata = (AppMetadata) second;
        int gmsVersionCode;
        synchronized (metadata) {
            // The Play services version code is cached in the metadata under its lock; while the
            // package is not found, the code stays 0 and is looked up again on the next call.
            if (metadata.gmsVersionCode == 0) {
                PackageInfo info = metadata.getPackageInfo("com.google.android.gms");
                if (info != null) {
                    metadata.gmsVersionCode = info.versionCode;
                }
            }
            gmsVersionCode = metadata.gmsVersionCode;
        }
        bundle.putString("gmsv", Integer.toString(gmsVersionCode));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((AppMetadata) second).getAppVersion());
        AppMetadata versionMetadata = (AppMetadata) second;
        String versionName;
        synchronized (versionMetadata) {
            if (versionMetadata.versionName == null) {
                versionMetadata.populateAppVersionInfo();
            }
            versionName = versionMetadata.versionName;
        }
        bundle.putString("app_ver_name", versionName);
        FirebaseApp namedApp = (FirebaseApp) first;
        String appName = namedApp.getName();
        String nameHash = "[HASH-ERROR]";
        try {
            // SHA-1 of the app name in Base64 with flags 11, that is URL_SAFE 8 + NO_WRAP 2 +
            // NO_PADDING 1. If SHA-1 is unavailable, the fixed error text is sent instead.
            nameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException ignored) {}
        bundle.putString("firebase-app-name-hash", nameHash);
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            // A failed or empty auth token is only logged and the header is left out, while a
            // failure getting the installation id below propagates to the caller.
            String token = Tasks.await(((FirebaseInstallationsApi) sixth).getToken(false)).getToken();
            if (!TextUtils.isEmpty(token)) {
                bundle.putString("Goog-Firebase-Installations-Auth", token);
            } else {
                g0_2.p("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (ExecutionException | InterruptedException e) {
            g0_2.d("FirebaseMessaging", "Failed to get FIS auth token", e);
        }
        bundle.putString("appid", Tasks.await(((FirebaseInstallationsApi) sixth).getId()));
        bundle.putString("cliv", "fcm-25.0.1");
        HeartBeatInfo heartbeatInfo = (HeartBeatInfo) ((Provider) fifth).get();
        UserAgentPublisher userAgentPublisher = (UserAgentPublisher) ((Provider) fourth).get();
        if (heartbeatInfo != null && userAgentPublisher != null) {
            HeartBeatInfo.HeartBeat heartbeatCode = heartbeatInfo.getHeartBeatCode("fire-iid");
            // Heartbeat NONE adds no log-type or client headers. Both providers must also yield
            // a value for these headers to be added.
            if (heartbeatCode != HeartBeatInfo.HeartBeat.NONE) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(heartbeatCode.getCode()));
                bundle.putString("Firebase-Client", userAgentPublisher.getUserAgent());
            }
        }
    }

    /** The exit confirmation dialog (kind 9): closes the screen at once, without asking. */
    public void finish()
    {
        ((BaseActivity) first).finish();
    }

    /** The exit confirmation dialog (kind 9): shown until the user answers it. */
    public void showExitDialog()
    {
        ((DialogState) sixth).show();
        // The listener runs after the dialog is shown, so it sees the dialog as showing.
        if (onShow != null) {
            ((Runnable) onShow).run();
        }
    }

    /** The exit confirmation dialog (kind 9), as the time analytics sees it: shown = timing paused. */
    @Override
    public void setOnStopListener(Runnable listener)
    {
        // Only one listener is kept; setting a new one replaces the previous.
        onShow = listener;
    }

    /** The exit confirmation dialog (kind 9): the listener is told when the user stays ("cancel"). */
    @Override
    public void addListener(session.SessionListener listener)
    {
        ((LinkedHashSet) fifth).add(session.SessionDialog.onStay(listener));
    }

    /** The exit confirmation dialog (kind 9): whether it is showing. */
    @Override
    public boolean isFinished()
    {
        return ((DialogState) sixth).isShowing();
    }

    /**
     * Cancels the pending action in fourth, if there is one, before dismissing the dialog state in
     * sixth.
     */
    public void release()
    {
        PendingAction action = (PendingAction) fourth;
        if (action != null) {
            action.cancel();
        }
        ((DialogState) sixth).dismiss();
    }

    /**
     * A failure while filling the attributes is returned as a failed Task instead of being thrown;
     * otherwise the bundle is sent through the Rpc client in third.
     */
    public Task send(String senderId, String scope, Bundle bundle)
    {
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            if (false) {
                throw (ExecutionException) null;
            }
            setDefaultAttributes(senderId, scope, bundle);
        } catch (InterruptedException | ExecutionException e) {
            return Tasks.forException(e);
        }
        return ((Rpc) third).send(bundle);
    }

    /** The permission set of the names, ready to be requested with a callback; same as {@link #request}. */
    @Override
    public PermissionRequest createSet(String... names)
    {
        return request(names);
    }

    /**
     * Issues the next request code and registers the request both by request in fifth and by code
     * in sixth; onRequestResult uses the latter. Example: nextCode 5 gives this request code 5 and
     * leaves 6. Past Integer.MAX_VALUE the counter wraps to negative values.
     */
    public PermissionRequest request(String... permissions)
    {
        // The names are passed as a copy, so later changes to the caller's array do not reach the
        // set.
        app.permission.PermissionStatus permissionSet = ((PermissionSetFactory) fourth).createSet(Arrays.copyOf(permissions, permissions.length));
        PermissionRequest request = new PermissionRequest(this, permissionSet);
        RequestCodeGenerator generator = (RequestCodeGenerator) first;
        int requestCode = generator.nextCode;
        generator.nextCode = requestCode + 1;
        Integer code = requestCode;
        ((HashMap) fifth).put(request, code);
        Integer key = requestCode;
        ((HashMap) sixth).put(key, request);
        return request;
    }

    public ComponentHolder(BottomNavigationView navigationView)
    {
        kind = 5;
        first = navigationView;
        // The menu is inflated before the selection listener is set; the listener and the insets
        // listener both receive this holder.
        navigationView.inflateMenu(R.menu.dashboard_navigation_menu);
        navigationView.setOnNavigationItemSelectedListener(new NavigationListener(12, this));
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(navigationView, new InsetsListener(0, this));
    }

    public ComponentHolder(NotificationSettingsActivity activity, StateContainer stateContainer, BackDispatcher dialogRegistry)
    {
        kind = 7;
        first = activity;
        // Hour and minute are saved-state values with a null start, registered with the container
        // passed in; createDialog reads them.
        StateValue hourState = new StateValue("timepicker_hour", (Integer) null, 6);
        second = hourState;
        StateValue minuteState = new StateValue("timepicker_min", (Integer) null, 6);
        third = minuteState;
        stateContainer.register(hourState);
        stateContainer.register(minuteState);
        fourth = new DialogState(stateContainer, dialogRegistry, this);
    }

    /**
     * The theme repository goes to fourth and the secondary one to fifth; onAppStart reads them in
     * that same arrangement.
     */
    public ComponentHolder(AppServices bg, App app, AnalyticsContainer analyticsContainer, f3_2 themeRepository, f3_2 secondaryRepository, ValueBundle appVersionAnalytics)
    {
        kind = 2;
        first = bg;
        second = app;
        third = analyticsContainer;
        fourth = themeRepository;
        fifth = secondaryRepository;
        sixth = appVersionAnalytics;
    }

    public ComponentHolder(BaseActivity activity, StateContainer stateContainer, BackDispatcher dialogRegistry, Integer title, Integer text)
    {
        kind = 9;
        first = activity;
        second = title;
        third = text;
        // The dialog state in sixth is read by showExitDialog, isFinished and release, and the set
        // in fifth collects the listeners given to addListener.
        sixth = new DialogState(stateContainer, dialogRegistry, this);
        fifth = new LinkedHashSet<>();
    }

    public ComponentHolder(RecyclerView list, ListWidget listWidget, ui.widget.WidgetFactory bulletinItemWidgetFactory, dashboard.items.ItemFactory firstAction, dashboard.items.ItemFactory secondAction, ListDecoration decoration)
    {
        kind = 8;
        first = listWidget;
        second = bulletinItemWidgetFactory;
        third = firstAction;
        fourth = secondAction;
        // The decoration is added once here and the list itself is not kept; the widget, the item
        // factory and the two action factories fill first to fourth.
        list.addItemDecoration((RecyclerView.ItemDecoration) decoration);
    }

    public ComponentHolder(ProfileCache mistakesHintStorage, QuestionNavigator navigator, u_2 questionPager, StateRegistry stateRegistry, HintListener questionsActionsHandler, app.sync.DelegatingAdapter questionAnswersShowingHelper)
    {
        kind = 10;
        first = mistakesHintStorage;
        second = navigator;
        third = questionPager;
        fourth = questionsActionsHandler;
        fifth = questionAnswersShowingHelper;
        // The hint state starts false and is registered, so shouldShowHint reads the registry's
        // current value.
        StateValue hintState = new StateValue("hint_state", Boolean.FALSE, 4);
        sixth = hintState;
        stateRegistry.register(hintState);
    }

    public ComponentHolder(ProfileCache mistakesHintStorage, CalroToNavigator navigator, CalroToState questionState, StateRegistry stateRegistry, PaidQuestionsActionsHandler questionsActionsHandler, PaidAnswersShowingHelper questionAnswersShowingHelper)
    {
        kind = 18;
        first = mistakesHintStorage;
        second = navigator;
        third = questionState;
        fourth = questionsActionsHandler;
        fifth = questionAnswersShowingHelper;
        // Same layout as the kind 10 holder, but with the paid navigator, state and handlers;
        // shouldShowPaidHint reads these slots.
        StateValue hintState = new StateValue("hint_state", Boolean.FALSE, 4);
        sixth = hintState;
        stateRegistry.register(hintState);
    }

    /**
     * second is a kind 0 HTTP box; fifth reads add and edit replies, and sixth reads the device's
     * review list.
     */
    public ComponentHolder(DeviceIdManager deviceIdManager, ComponentHolder httpBox, ReviewDraftStorage draftStorage, DialogState profileSource, ResponseReader reviewReader, ResponseReader reviewsReader)
    {
        kind = 16;
        first = deviceIdManager;
        second = httpBox;
        third = draftStorage;
        fourth = profileSource;
        fifth = reviewReader;
        sixth = reviewsReader;
    }

    public ComponentHolder(RequestCodeGenerator codeGenerator, PermissionLauncher launcher, ContextHelper requestCounter, PermissionSetFactory permissionSetFactory)
    {
        kind = 6;
        first = codeGenerator;
        second = launcher;
        third = requestCounter;
        fourth = permissionSetFactory;
        // Both maps start empty: fifth maps requests to codes and sixth maps codes to requests.
        fifth = new HashMap<>();
        sixth = new HashMap<>();
    }

    public ComponentHolder(BaseActivity activity, StateContainer stateContainer, BackDispatcher dialogRegistry)
    {
        // Uses the exit-dialog title and text resources.
        this(activity, stateContainer, dialogRegistry, Integer.valueOf(R.string.exit_dialog_title), Integer.valueOf(R.string.exit_dialog_text));
    }

    public ComponentHolder(RecyclerView list, ItemClickHandler clickHandler, ProfileHost host)
    {
        kind = 12;
        first = list;
        second = host;
        ItemList itemList = new ItemList(6);
        third = itemList;
        // Renderer types match addMessage: fourth (0) is for bot messages, fifth (2) is the
        // default, and sixth (1) is for button messages.
        fourth = new MessageRenderer(clickHandler, 0);
        fifth = new MessageRenderer(clickHandler, 2);
        sixth = new MessageRenderer(clickHandler, 1);
        // The list keeps a fixed size. Its layout manager stacks from the end, and
        // itemList.refresh() is called only after the adapter is attached.
        list.setHasFixedSize(true);
        LinearLayoutManager manager = new ScrollSpeedLayoutManager(500.0F, list.getContext());
        manager.setStackFromEnd(true);
        list.setLayoutManager(manager);
        list.setAdapter(new DelegatingAdapter(itemList));
        itemList.refresh();
    }

    public ComponentHolder(ClickAction clickAction, ComponentHolder httpBox, ResponseReader responseReader, ExtraRegionsToggleStorage extraRegionsToggleStorage)
    {
        kind = 17;
        first = clickAction;
        // The HTTP box in second and the reader in third are what loadGeo sends and reads with;
        // the region toggle storage is in fourth.
        second = httpBox;
        third = responseReader;
        fourth = extraRegionsToggleStorage;
        fifth = new CopyOnWriteArrayList<>();
    }

    /**
     * Kind 15 keeps every slot empty. Any other value becomes kind 11, the public-suffix loader,
     * with a false flag, a latch of one that readDatabase counts down and the asset name in sixth.
     * For example, new ComponentHolder(3) has kind 11.
     */
    public ComponentHolder(int kind)
    {
        this.kind = kind;
        switch (kind) {
            case 15:
                return;
            default:
                this.kind = 11;
                first = new AtomicBoolean(false);
                second = new CountDownLatch(1);
                sixth = "PublicSuffixDatabase.list";
                return;
        }
    }

    public ComponentHolder(Json json, ComponentHolder httpBox, RemoteValuesProvider remoteValuesProvider, ResponseReader responseReader, ConfigSource configSource, TaskTimeMeasurer taskTimeMeasurer)
    {
        // The HTTP box in second is a kind 0 holder; the json, remote values, reader and time
        // measurer go into the other slots.
        kind = 13;
        first = json;
        second = httpBox;
        third = remoteValuesProvider;
        fourth = responseReader;
        fifth = taskTimeMeasurer;
    }

    public ComponentHolder(RecyclerView view, TextView textView)
    {
        kind = 3;
        third = new ParticipantDiff();
        fourth = new ParticipantComparator(0);
        fifth = new BindingItemFactory(MarathonParticipantResultItemBinding::inflate);
        sixth = new BindingItemFactory();
        second = textView;
        view.getContext();
        // Orientation 1 is vertical, not reversed. Nested scrolling is turned off, so an outer
        // scrolling parent does the scrolling.
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        ItemList itemList = new ItemList(6);
        first = itemList;
        view.setAdapter(new DelegatingAdapter(itemList));
        view.setNestedScrollingEnabled(false);
    }

    public ComponentHolder(ValueBundle builder)
    {
        kind = 1;
        HttpUrl url = (HttpUrl) builder.first;
        // A request needs a url; the method, body and tags may be null. The header builder is
        // built once, so later changes to it do not reach this request.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        first = url;
        second = (String) builder.second;
        third = ((Headers.Builder) builder.third).build();
        fourth = (RequestBody) builder.fourth;
        fifth = (b_2) builder.fifth;
    }

    public ComponentHolder(RequestExecutor executor, RequestBuilderFactory builderFactory, RequestConverter requestConverter, RequestConverter responseConverter)
    {
        kind = 0;
        // Both hook sets start empty; execute checks the set in fifth before sending and the set
        // in sixth after the response.
        fifth = new LinkedHashSet<>();
        sixth = new LinkedHashSet<>();
        first = executor;
        second = builderFactory;
        third = requestConverter;
        fourth = responseConverter;
    }

    public ComponentHolder(FirebaseApp app, AppMetadata metadata, Provider userAgentProvider, Provider heartbeatProvider, FirebaseInstallationsApi installations)
    {
        kind = 14;
        // FirebaseApp's getters check that the app was not deleted.
        Context context = app.getApplicationContext();
        // The Rpc client is built from the application context, and send uses it for every
        // message.
        Rpc rpcClient = new Rpc(context);
        first = app;
        second = metadata;
        third = rpcClient;
        fourth = userAgentProvider;
        fifth = heartbeatProvider;
        sixth = installations;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site, so the compiler needs no throws
        // clause, and erasure leaves the cast unchecked at run time. The RuntimeException return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
