package cookies;

import android.webkit.CookieManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import okhttp3.Cookie;

import spec.DecorationSpec;

import survey.network.PendingCallback;
import survey.network.ResponseCookie;

/**
 * The web views' cookie store, merged with small holders of other screens that share its fields:
 * it saves and removes the site's cookies in the system {@link CookieManager}. Built with
 * {@code (list, layoutManager, factory, kind)} it sets a list view up instead.
 */
public class CookieStore extends ArchyCookieManager implements app.analytics5.Analytic,
        app.auth.component.WidgetDialogFactory, listwidget.BindableWidget {

    public final int kind;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;

    public Object context;
    public Object requestExecutor;
    public Object identifierProvider;
    public Object responseMapper;
    public Object credentialsProvider;
    public Object jsonMapper;
    public Object projects;
    public Object logger;
    public Object systems;
    public Object navigation;

    /**
     * Rules repository role (content update): the download of one rules version, a
     * {@code suspend (Long) -> Unit} that loads the rules of that version and writes them to its
     * rules database; set by the graph that builds the update worker.
     */
    public Object rulesDownloader;

    /**
     * The items source the app graph (app.ui.theme.AppComponents) attaches to the site's cookie store
     * (an app.search.MixedDispatcher, kind 14); nothing reads it yet.
     */
    public model.ItemsSource source;

    /**
     * Web role: cookies given to the store that the web view's jar has not got yet, by site
     * address; a web controller waits for {@link #flush} while it is not empty.
     */
    public final HashMap<String, List<String>> pendingCookies = new HashMap<>();

    /** Web role: the callbacks told after each {@link #flush} (a {@link DecorationSpec}). */
    public Object callbackRegistry = new DecorationSpec();

    /** The cookie store, reporting its failures to {@code errorReporter}. */
    public CookieStore(Object errorReporter, Object errorForwarder) {
        this(0, errorReporter, errorForwarder, null, null, null, null, null, null, null, null);
    }

    /**
     * List-view role: the list's widget (a widget.list.ListRenderTarget), which the binders fill
     * through applyChanges. It is the object the {@code factory} of the list-view constructor (a
     * widgetfactory.RenderTargetProvider) makes over the list's render target, an
     * app.di15.ProxyHolder over the RecyclerView and its adapter. {@link #renderer} is the same object.
     */
    public Object renderTarget;

    /** List-view role: the list widget (the same object as {@link #renderTarget}). */
    public Object renderer;

    /** A list view: {@code (recyclerView, layoutManager, factory, kind)}. */
    public CookieStore(Object list, Object layoutManager, Object factory, int kind) {
        this(kind, list, layoutManager, factory, null, null, null, null, null, null, null);
        // kind is the list constructor's default-arguments mask: bit 2 leaves the layout manager to
        // its default, a vertical list (the themes and statistics lists pass 6 with none).
        if (list instanceof RecyclerView && layoutManager == null && (kind & 2) != 0) {
            layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) list).getContext());
        }
        if (list instanceof RecyclerView && layoutManager instanceof RecyclerView.LayoutManager) {
            ((RecyclerView) list).setLayoutManager((RecyclerView.LayoutManager) layoutManager);
        }
        if (list instanceof RecyclerView && factory instanceof widgetfactory.RenderTargetProvider) {
            RecyclerView recyclerView = (RecyclerView) list;
            // The render target: the list and its adapter, which the widget's updates are applied to.
            app.recycler.items.ItemsAdapter adapter = new app.recycler.items.ItemsAdapter();
            app.modules.CookieStore target = new app.modules.CookieStore(recyclerView, layoutManager, null, null, null, null, null);
            target.adapter = adapter;
            widget.model.WidgetList widget =
                    ((widgetfactory.RenderTargetProvider) factory).create(new app.di15.ProxyHolder((Object) target));
            adapter.list = widget;
            recyclerView.setAdapter(adapter);
            this.renderTarget = widget;
            this.renderer = widget;
            this.binding = rootBinding(widget);
        }
    }

    /**
     * List-view role: the root of the list's binding tree (app.list.ListWidget reads it), over the
     * render target; null when the list has none.
     */
    public node.BindingNode binding;

    /** List-view role: the list's binding, for the list widget built over this store. */
    @Override
    public node.BindingNode getBinding() {
        return binding;
    }

    private static node.BindingNode rootBinding(Object list) {
        return list instanceof widget.list.ListRenderTarget
                ? new node.BindingNode((widget.list.ListRenderTarget) list)
                : null;
    }

    /**
     * Push migration role: unregisters an old push token from one push project (the client key of its
     * dev or prod side) through the push API, for this device. A failed request is dropped: the
     * migration goes on with the next project.
     */
    public final void unregister(String token, String clientKey, boolean isDev) {
        String deviceId = ((app.identity.IdentifierProvider) identifierProvider).getDeviceId();
        try {
            if (false) {
                throw (com.norlavia.android.httpbox.exception.HttpException) null;
            }
            ((app.holder.ComponentHolder) requestExecutor).buildRequest(
                    new com.norlavia.android.pushclient.sync.api.norlavia.UnregisterMethod(null, token, clientKey, deviceId, isDev));
        } catch (com.norlavia.android.httpbox.exception.HttpException e) {
            ((app.di8.DashboardLogger) logger).log("[Migration] Unregistering " + token + " failed: " + e);
        }
    }

    /** {@code (context, requestExecutor, identifierProvider, credentialsProvider, jsonMapper, options)}. */
    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f) {
        this(6, a, b, c, d, e, f, null, null, null, null);
        this.context = a;
        this.requestExecutor = b;
        this.identifierProvider = c;
        this.credentialsProvider = d;
        this.jsonMapper = e;
    }

    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this(7, a, b, c, d, e, f, g, null, null, null);
        // Papers list role (PapersActivity builds it, PapersPresenter reads it): the list's HTTP
        // client, its AutoUpdateController of creators and binders, the banner feature spec and the
        // analytics.
        this.httpClient = a;
        this.listController = b;
        this.analyticsHolder = c;
        this.analytic = e;
        this.quizSource = g;
    }

    /** Papers list role: see the 7-argument constructor. */
    public Object httpClient;
    public Object listController;
    public Object analyticsHolder;
    public Object analytic;
    /** Papers list role: the remote-config holder the quiz banner's config is read from. */
    public Object quizSource;
    /** Papers list role: extra entities of the quiz banner's analytics event (none: null). */
    public Object extras;

    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this(8, a, b, c, d, e, f, g, h, null, null);
    }

    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        this(9, a, b, c, d, e, f, g, h, i, null);
        // Learning hub role (LearningHubActivity: views, city picker, category check, profile holder,
        // api client, profile cache, analytics, hub flag, navigation flag): the views' two buttons
        // run schools.SchoolRatingAction 0 (learning) and 1 (schools rating), which read these parts.
        if (a instanceof app.holder.ComponentHolder && ((app.holder.ComponentHolder) a).kind == 4) {
            this.purchaseHolder = b;
            this.connectivityChecker = c;
            this.analytics = f;
            this.analytic = g;
            this.valueSupplier = i;
            ((app.holder.ComponentHolder) a).sixth = new schools.SchoolRatingAction(this, 0);
            ((app.holder.ComponentHolder) a).fifth = new schools.SchoolRatingAction(this, 1);
        }
    }

    /** Learning hub role: the city picker (app.sync3.PurchaseHolder, kind 16) over the hub's router. */
    public Object purchaseHolder;
    /** Learning hub role: the paper category check (app.queue.ConnectivityChecker). */
    public Object connectivityChecker;
    /** Learning hub role: the hub's navigation flag (app.links.ValueSupplier kind 11). */
    public Object valueSupplier;

    /** Learning hub role: a paper category is stored, so the distance learning opens. */
    public final void onCategorySelected() {
        app.navigation.ActivityLauncher launcher =
                (app.navigation.ActivityLauncher) ((app.sync3.PurchaseHolder) purchaseHolder).first;
        launcher.startActivity(new android.content.Intent(launcher.getContext(),
                ru.mibevia.pdd.distance.learning.ui.LearningActivity.class));
    }

    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j) {
        this(10, a, b, c, d, e, f, g, h, i, j);
    }

    /**
     * Camera result preview role (gallerydialog.GalleryDialogProvider: the host activity, its context
     * helper, the photo file, the temp images, the permission manager, the navigation controller, the
     * image view, the hints, the single-image picker and the analytics), as the older preview screen
     * acts: the screen's result is "cancelled" until the user sends; the photo is shown; OK closes the
     * screen RESULT_OK with the photo file under "output_photo_file_uri" (the extra it was opened with),
     * cancel (retake) or back closes it with the cancelled result.
     */
    public void showCameraResult() {
        final android.app.Activity activity = (android.app.Activity) first;
        final app.model.FileRef photo = (app.model.FileRef) third;
        activity.setResult(android.app.Activity.RESULT_CANCELED);
        // The file may have just been overwritten by a new shot, so its cached image goes first.
        imagecache.ImageCache.getInstance().evict(photo.uri);
        ((com.facebook.drawee.view.SimpleDraweeView) seventh).setImageURI(photo.uri);
        android.app.Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    activity.setResult(android.app.Activity.RESULT_OK,
                            new android.content.Intent().putExtra("output_photo_file_uri", photo));
                    activity.finish();
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> activity.finish())
                .setOnCancelListener(d -> activity.finish())
                .create();
        dialog.setCanceledOnTouchOutside(false);
        // The buttons sit under the photo, which stays in view.
        dialog.getWindow().setGravity(android.view.Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Analytics role (AppDependencies.getAnalyticsContainer): the app's analytics over its senders
     * (app context, zenbebex, zenbebex batch, zenbebex measure, Firebase registry, Firebase tracker,
     * settings, the settings/session/progress stores and the error tracker); every event goes to
     * each of them that is an {@link app.analytics5.Analytic}.
     */
    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k) {
        this(11, a, b, c, d, e, f, g, h, i, j);
        this.eleventh = k;
    }

    /** Analytics role: the error tracker (the 11-argument constructor's last argument). */
    public Object eleventh;

    /** The analytics role's senders: those of its parts that take events. */
    private java.util.List<app.analytics5.Analytic> analyticsTargets() {
        java.util.List<app.analytics5.Analytic> targets = new ArrayList<>();
        if (kind != 11) {
            return targets;
        }
        for (Object part : new Object[]{first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh}) {
            if (part instanceof app.analytics5.Analytic) {
                targets.add((app.analytics5.Analytic) part);
            }
        }
        return targets;
    }

    @Override
    public void track(app.analytics5.EventParams event) {
        if (kind == 11 && event instanceof analytics.event.AnalyticsEvent) {
            // A common event goes on as its zenbebex and Firebase forms: the common-event sender
            // (EventSender kind 2) makes both and tracks them here.
            new app.analytics.EventSender(new app.analytics5.AnalyticsContainer(this),
                    (ru.mibevia.pdd.android.app.core.App) first).track(event);
            return;
        }
        for (app.analytics5.Analytic target : analyticsTargets()) {
            if (takes(target, event)) {
                target.track(event);
            }
        }
    }

    /** Each sender handles one kind of event (it casts what it gets to that type). */
    private static boolean takes(app.analytics5.Analytic target, app.analytics5.EventParams event) {
        if (target instanceof app.analytics.EventSender) {
            int senderKind = ((app.analytics.EventSender) target).kind;
            return senderKind == 0 ? event instanceof app.analytics.EventBatch
                    : senderKind == 1 ? event instanceof app.analytics2.AnalyticsEvent
                    : event instanceof analytics.event.AnalyticsEvent;
        }
        if (target instanceof analytics2.FirebaseEventTracker) {
            return event instanceof app.firebase.events.FirebaseEvent;
        }
        if (target instanceof analytics.event.SyncManager) {
            return ((analytics.event.SyncManager) target).interval == 0
                    ? event instanceof analytics.event.ScreenEvent : event instanceof app.metrics.MetricSample;
        }
        return true;
    }

    @Override
    public void trackEvent(int categoryResId, String label) {
        for (app.analytics5.Analytic target : analyticsTargets()) {
            target.trackEvent(categoryResId, label);
        }
    }

    @Override
    public void trackImagePickerEvent(String action, String label) {
        for (app.analytics5.Analytic target : analyticsTargets()) {
            target.trackImagePickerEvent(action, label);
        }
    }

    @Override
    public void trackScreen(int screenNameResId) {
        for (app.analytics5.Analytic target : analyticsTargets()) {
            target.trackScreen(screenNameResId);
        }
    }

    @Override
    public void setUserId(String userId) {
        for (app.analytics5.Analytic target : analyticsTargets()) {
            target.setUserId(userId);
        }
    }

    @Override
    public void setUserProperty(String name, String value) {
        for (app.analytics5.Analytic target : analyticsTargets()) {
            target.setUserProperty(name, value);
        }
    }

    private CookieStore(int kind, Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, Object j) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.seventh = g;
        this.eighth = h;
        this.ninth = i;
        this.tenth = j;
    }

    /**
     * The HTTP clients' cookie jar: the same system cookie store the web views use (cookies a
     * response sets are saved there; a request gets the ones stored for its address).
     */
    public final okhttp3.CookieJar cookieJar = new okhttp3.CookieJar() {
        @Override
        public void saveFromResponse(okhttp3.HttpUrl url, List<Cookie> cookies) {
            saveCookies(url.toString(), cookies);
        }

        @Override
        public List<Cookie> loadForRequest(okhttp3.HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            for (ResponseCookie stored : getCookies(url.toString())) {
                Cookie cookie = Cookie.parse(url, stored.cookieName + "=" + stored.cookieValue);
                if (cookie != null) {
                    result.add(cookie);
                }
            }
            return result;
        }
    };

    /** Stores each cookie for the given site address. */
    public final void saveCookies(String url, Collection<?> cookies) {
        CookieManager manager = CookieManager.getInstance();
        for (Object cookie : cookies) {
            manager.setCookie(url, cookie.toString());
        }
    }

    /** Removes the given cookies of the site: each is stored again already expired. */
    public final void removeCookies(String url, Collection<?> cookies) {
        CookieManager manager = CookieManager.getInstance();
        for (Object item : cookies) {
            Cookie cookie = (Cookie) item;
            Cookie expired = new Cookie.Builder()
                    .name(cookie.name())
                    .value("")
                    .domain(cookie.domain())
                    .path(cookie.path())
                    .expiresAt(0L)
                    .build();
            manager.setCookie(url, expired.toString());
        }
    }

    /**
     * Writes the pending cookies into the web view's jar and the jar to disk, so a web view opened
     * next sees them; then tells the registered callbacks.
     */
    public final void flush() {
        CookieManager manager = CookieManager.getInstance();
        synchronized (this) {
            for (java.util.Map.Entry<String, List<String>> entry : pendingCookies.entrySet()) {
                for (String cookie : entry.getValue()) {
                    manager.setCookie(entry.getKey(), cookie);
                }
            }
            pendingCookies.clear();
        }
        manager.flush();
        if (callbackRegistry instanceof DecorationSpec) {
            for (Object listener : new ArrayList<Object>(((DecorationSpec) callbackRegistry).listeners)) {
                ((PendingCallback) listener).notifyChanged();
            }
        }
    }

    /** The cookies the web view's jar holds for the site address, as name/value pairs. */
    public final List<ResponseCookie> getCookies(String url) {
        List<ResponseCookie> result = new ArrayList<>();
        String header = CookieManager.getInstance().getCookie(url);
        if (header == null) {
            return result;
        }
        for (String part : header.split(";")) {
            String pair = part.trim();
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.add(new ResponseCookie(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim()));
            }
        }
        return result;
    }

    /**
     * Recommendations role: the store a question screen gets from its recommend repository
     * (SurveyVocComponent.createRecommendRepository(), then createStore / createBinding with the account
     * binding, the load action and the screen's state registry). The screen's presenter calls
     * {@link #refresh()} when it starts; the recommendations are then read from
     * {@link #recommendationsSource} (a model.ItemsSource, set where the store is built).
     */
    public Object recommendationsSource;

    /** Recommendations role: the recommendations of the last {@link #refresh()}; null before it. */
    public List<?> recommendations;

    /**
     * Recommendations role: the question screens' store (app.result.di.ImageAttachmentAdapter.createStore /
     * createBinding / create, from SurveyVocComponent's recommend component): keeps the recommend repository,
     * the screen's account binding, load action and state registry in first..fourth (kind -1: no other role);
     * the repository is the recommendations source.
     */
    public static CookieStore recommendations(Object repository, Object accountBinding, Object loadAction,
            Object stateRegistry) {
        CookieStore store = new CookieStore(-1, repository, accountBinding, loadAction, stateRegistry,
                null, null, null, null, null, null);
        store.recommendationsSource = repository;
        return store;
    }

    /** Reloads the recommendations from their source (none while the store has no source). */
    public void refresh() {
        recommendations = recommendationsSource instanceof model.ItemsSource
                ? ((model.ItemsSource) recommendationsSource).getItems()
                : null;
    }

    /**
     * Drops the recommendations loaded by the last {@link #refresh()} (the quiz presenter does it when
     * a non-paper session starts, where the theme presenter refreshes them).
     */
    public void clear() {
        recommendations = null;
    }

    /** Downloads and stores the rules of the given content version; suspends until both are done. */
    @SuppressWarnings("unchecked")
    public final Object download(long version, Continuation<? super Unit> continuation) {
        return ((Function2<Long, Continuation<? super Unit>, Object>) rulesDownloader).invoke(version, continuation);
    }

    /** Survey-question role (chatbot ActionDispatcher kind 1): the question shown (an app.survey2.TextQuestion). */
    public Object question;
    /** Survey-question role: the analytics its answers are tracked with (an app.analytics5.Analytic). */
    public Object analytics;
    /** Survey-question role: the extra parameters of each answer event (a Map). */
    public Object analyticsParams;
    /** Survey-question role: the answer the user picked last; null before the first pick. */
    public app.survey2.TextAnswerOption selectedAnswer;

    /** Survey-question role: keeps the picked answer as the question's answer. */
    public void selectAnswer(app.survey2.TextAnswerOption answerOption) {
        this.selectedAnswer = answerOption;
    }

    /** Location role (chatbot ActionDispatcher kind 9): the user's location last handed in. */
    public geo.GeoLocation userLocation;

    /** Location role: keeps the user's location for the next readers. */
    public void setUserLocation(geo.GeoLocation userLocation) {
        this.userLocation = userLocation;
    }

    /**
     * Saved-cookies role (SwitchLambda kind 21, restoring the saved cookies): the cookies kept by
     * site, under {@link #keyFor}: a HashMap of key to the set of cookies, set by the role's
     * builder (the permission-request role keeps its requested list here instead).
     */
    public Object values;

    /**
     * The key the saved cookies of {@code url} are kept under: the site's host (lower case), or
     * the address itself when it names no host.
     */
    public static String keyFor(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        String host = uri.getHost();
        return host == null ? url : host.toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * Permission-request role (SwitchLambda kind 24 reads it when the statuses come back): the
     * ServiceHolder whose tertiary is the result tracker ({@code delegate}), the request's key, its
     * start time (a Long, System.currentTimeMillis() when asked), the requested permissions (in
     * {@link #values}) and the callback told the statuses.
     */
    public Object delegate;
    public Object requestKey;
    public Object startTime;
    public Object callback;

    /**
     * Agreement dialog role (SettingsActivity builds the 7-argument form with itself first and hands
     * it to the agreement dialog holder, app.dispatch2.SwitchHolder kind 24): the dialog with the
     * agreement text and its accept / decline buttons. Its handle is the dialog's
     * app.ui.binding.AgreementWidget, whose buttons the agreement binder wires.
     */
    public android.widget.Button agreementAccept;
    public android.widget.Button agreementDecline;

    @Override
    public android.app.Dialog createDialog(handles.DialogHandle owner) {
        android.content.Context context = (android.content.Context) first;
        android.widget.LinearLayout content = new android.widget.LinearLayout(context);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        android.widget.TextView message = new android.widget.TextView(context);
        message.setText(ru.mibevia.pdd.android.app.R.string.settings_drom_agreement);
        content.addView(message);
        agreementAccept = new android.widget.Button(context);
        agreementAccept.setText(android.R.string.ok);
        content.addView(agreementAccept);
        agreementDecline = new android.widget.Button(context);
        agreementDecline.setText(android.R.string.cancel);
        content.addView(agreementDecline);
        android.app.Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setView(content)
                .setCancelable(false)
                .create();
        return dialog;
    }

    @Override
    public handles.DialogHandle createHandle(android.app.Dialog dialog, handles.DialogHandle owner) {
        app.ui.binding.AgreementWidget widget = new app.ui.binding.AgreementWidget(agreementAccept, agreementDecline);
        widget.dialog = dialog;
        // The widget goes to the dialog holder's subscribers (the agreement's WidgetBinder 0 binds
        // its accept and decline buttons).
        ((events.EventSource) ((app.dispatch2.SwitchHolder) owner).tertiary).emit(widget);
        return widget;
    }

    /**
     * The papers chat's input controls role (PapersActivity: (inputView, okButton, cancelButton, selectView,
     * ratingBar, editBar, inputControl)): enables or disables those views, as the chat-bot controller does
     * when its screen resumes (the twin's chatBotInputWidget.setInputEnabled(true)).
     */
    public void setButtonsEnabled(boolean enabled) {
        for (Object part : new Object[] {first, second, third, fourth, fifth, sixth, seventh}) {
            if (part instanceof android.view.View) {
                ((android.view.View) part).setEnabled(enabled);
            }
        }
    }

    /**
     * The papers chat's input controls role: a step's two answers on the OK and cancel buttons
     * ({@code second}, {@code third}), each running its action when tapped.
     */
    public void showActions(String primaryText, String secondaryText, kotlin.jvm.functions.Function0 primaryAction,
            kotlin.jvm.functions.Function0 secondaryAction) {
        android.widget.TextView ok = (android.widget.TextView) second;
        android.widget.TextView cancel = (android.widget.TextView) third;
        ok.setText(primaryText);
        cancel.setText(secondaryText);
        ok.setOnClickListener(v -> primaryAction.invoke());
        cancel.setOnClickListener(v -> secondaryAction.invoke());
        ok.setVisibility(android.view.View.VISIBLE);
        cancel.setVisibility(android.view.View.VISIBLE);
    }

    /** The papers chat's input controls role: the step's answer buttons are hidden (an answer was picked). */
    public void hideActions() {
        ((android.view.View) second).setVisibility(android.view.View.GONE);
        ((android.view.View) third).setVisibility(android.view.View.GONE);
    }

    /**
     * The papers chat's input controls role (the input widget's showWithCallback; the education-cost
     * step, ChatBotReviewScreen mode 0): the input view ({@code first}) is shown, then {@code callback}
     * runs, posted after its layout pass. {@code options} is the Kotlin default slot the callers leave null.
     */
    public void observe(Object options, kotlin.jvm.functions.Function0 callback) {
        android.view.View input = (android.view.View) first;
        input.setVisibility(android.view.View.VISIBLE);
        input.post(callback::invoke);
    }
}
