package app.queue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import profile.model.SiteUser;

/**
 * Holder merged from several app helpers that share its fields (the network check, the
 * recycler-view helpers built with {@code (list, null, 30)}, the chat bot and login screen parts,
 * the stores of the session). Constructor arguments are kept in order in {@code first..sixth}
 * and under the names their readers use.
 */
public class ConnectivityChecker extends authentication.AuthCache implements component.ComponentProvider,
        app.account.AccountState, app.account.storage.TokenStore {

    public final int kind;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    public Object callback;
    public Object connectionCallback;
    public Object pendingAction;
    public Object errorCallback;
    public Object onConnected;
    public Object onDisconnected;
    public Object onRetry;
    public Object onRefresh;
    public Object dashboardAction;
    public Object schoolsAction;
    public Object publicationsAction;
    public Object pddAction;
    public Object navigationView;
    public Object sessionToken;
    public Object sessionUser;
    public Object prefs;
    public Object user;
    public Object session;
    public Object sessionManager;
    public Object tokenProvider;
    public Object identifierProvider;
    public Object tokenState;
    public Object sourceState;
    public Object activityHolder;
    public Object presenter;
    public Object database;
    public Object httpClient;
    public Object localizedResources;
    public Object slot;
    public Object extra;
    public Object chatBotView;
    public Object contentHolder;
    public Object cookieStore;
    public Object categoryInteractor;
    public Object interactor;
    public Object responseMapper;
    public Object componentHolder;
    public Object jsonConverter;
    public Object target;
    public Object contextHelper;
    public Object navigationController;
    public Object navigation;
    public Object navigator;
    public Object paperNavigator;
    public Object analytics;
    public Object chooser;
    public Object timer;
    public Object runner;
    public Object source;
    public Object owner;
    /** The quiz-start role's module (app.di5.AppModule, builds the quiz intent; DebouncedClickAction kind 5). */
    public Object helper;
    public Object delegate;
    public Object profile;
    public Object factory;
    public Object headerFactory;
    public Object itemFactory;
    public Object listWidget;
    public Object lastPublications;
    /** The feed's publication click handler (Function2 publication, position), run by app.click.ClickListener kind 2. */
    public Object publicationClickListener;
    public Object answerListener;
    public Object widgets;
    public Object nextView;
    public Object titleView;
    public Object lookup;
    public Object selection;
    public Object state;
    public Object widgetFactories = new java.util.ArrayList<>();
    public Object widgetListeners = new java.util.ArrayList<>();

    public boolean expanded;
    public int drivingCategory;

    /**
     * The bottom navigation of a screen: the app's navigation menu, whose picked item runs the
     * action set for it (exam.DelegatingAction's navigation role: dashboardAction, schoolsAction,
     * publicationsAction, pddAction).
     */
    public ConnectivityChecker(Object navigationView) {
        this.kind = 0;
        this.first = navigationView;
        this.navigationView = navigationView;
        com.google.android.material.bottomnavigation.BottomNavigationView view =
                (com.google.android.material.bottomnavigation.BottomNavigationView) navigationView;
        view.inflateMenu(ru.mibevia.pdd.android.app.R.menu.dashboard_navigation_menu);
        // DelegatingAction's navigation role reads only its target, whatever its kind.
        exam.DelegatingAction itemListener = new exam.DelegatingAction(1, this);
        view.setOnNavigationItemSelectedListener(item -> {
            itemListener.onNavigationItemSelected(item);
            return true;
        });
    }

    /** A helper on a list view: {@code (list, null, 30)}. */
    public ConnectivityChecker(Object view, Object second, int kind) {
        this.kind = kind;
        this.first = view;
        this.second = second;
        this.target = view;
        // The list shows this helper's widget lists through the widget adapter (one view type per
        // factory), unless the list has its own adapter already.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() == null) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            this.lookup = new app.ui3.LookupHolder(0);
            ui.widget3.WidgetAdapter adapter = new ui.widget3.WidgetAdapter(new app.sync.DelegatingAdapter((Object) this), new ui.manager.WidgetManager(this));
            adapter.pager = new app.core2.TypedWrapper(kind, this);
            adapter.factories = new app.core2.TypedDelegate(kind, this);
            if (list.getLayoutManager() == null) {
                list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext()));
            }
            list.setAdapter(adapter);
        }
    }

    /**
     * The dashboard's category gate: {@code (host activity, categoryInteractor)}. Sections that
     * need a paper category ask for one first (see {@link #checkConnection()}).
     */
    public ConnectivityChecker(Object host, Object categoryInteractor) {
        this.kind = 2;
        this.first = host;
        this.second = categoryInteractor;
        this.categoryInteractor = categoryInteractor;
    }

    public ConnectivityChecker(Object a, Object b, Object c) {
        this(3, a, b, c, null, null, null);
        this.titleView = b;
        this.nextView = c;
        // Text question views (quiz.text.TextQuestionFragment: option list, title, next button):
        // the option list's helper, which the presenter posts its row callbacks to.
        if (a instanceof androidx.recyclerview.widget.RecyclerView) {
            this.widgets = new ConnectivityChecker(a, null, 30);
        }
    }

    public ConnectivityChecker(Object a, Object b, Object c, Object d) {
        this(4, a, b, c, d, null, null);
        // Papers menu role (PapersActivity: router, request factory, menu hint, app module): what
        // the paper navigator opens papers through, and the menu hint it dismisses.
        if (a instanceof routing.ActivityRouter) {
            this.navigator = new navigation.NavigationController(((routing.ActivityRouter) a).activity);
            this.analytics = c;
            // The range screen's opener (TaggedDispatcher.openQuestionsRange) reads the navigator as
            // navigation and starts the screen through chooser, a request of the request factory,
            // whose OK result goes to app.tasks3.TaskRunner.handleIntent (the picked range).
            this.navigation = this.navigator;
            app.menu.ImageChooser request = ((androidx.appcompat.widget.e0_2) b).g();
            request.target = ((routing.ActivityRouter) a).activity;
            request.listener = new app.tasks3.TaskRunner(29, this);
            this.chooser = request;
        } else if (a instanceof a4.AsyncTaskChain.ScreenResultState && b instanceof app.dispatch2.Analytics) {
            // Rules screen role (RulesFragment: result state, rules router, analytics, resources): the
            // toolbar's search item, bound by app.search3.WidgetBinder kind 4, opens the search results
            // in the rules container (app.screens.TaskDispatcher kind 28, tracked through analytics).
            app.dispatch2.Analytics router = (app.dispatch2.Analytics) b;
            this.analytics = c;
            this.localizedResources = d;
            this.navigator = new navigation.FragmentNavigator((androidx.fragment.app.FragmentManager) router.second,
                    ru.mibevia.pdd.android.app.R.id.rules_container);
            ((a4.AsyncTaskChain.ScreenResultState) a).delegate
                    .withResources(new app.search3.SearchMenuFactory(((routing.ActivityRouter) router.router).activity))
                    .then(new app.search3.WidgetBinder(4, this));
        } else if (c instanceof android.widget.EditText && d instanceof cookies.CookieStore) {
            // Papers chat review input role (PapersActivity: input view, edit bar, input field, input
            // controls; app.chatbot.ui.ChatBotReviewScreen mode 1): the field the review is typed in
            // ({@code slot}; the first typing is tracked through {@code target}), the input view shown
            // for it ({@code chatBotView}, see loadAndThen) and the edit bar faded in while it opens
            // ({@code contentHolder}); the OK button sends the typed review to the step's submit action
            // ({@code extra}, set when the step opens the input).
            this.slot = c;
            this.target = c;
            this.chatBotView = a;
            this.cookieStore = d;
            app.modules.CookieStore editBar = new app.modules.CookieStore(b, null, null, null, null, null, null);
            editBar.view = b;
            this.contentHolder = editBar;
        }
    }

    public ConnectivityChecker(Object a, Object b, Object c, Object d, Object e) {
        this(5, a, b, c, d, e, null);
    }

    public ConnectivityChecker(Object a, Object b, Object c, Object d, Object e, Object f) {
        this(6, a, b, c, d, e, f);
        if (b instanceof category.CategoryInteractor) {
            // Learning hub role (LearningHubActivity: dialog holder, category interactor, quiz state,
            // analytics, user analytics, state registry): the paper category its first button checks.
            this.interactor = b;
            this.categoryInteractor = b;
        }
        if (c instanceof tasks.AsyncTaskChain && d instanceof ru.mibevia.pdd.android.app.question.data.Question) {
            showQuestion((tasks.AsyncTaskChain) c, (ru.mibevia.pdd.android.app.question.data.Question) d);
        }
    }

    /**
     * Kind 6, a mistake page's question view (app.mistake.MistakeFragment: gallery, task holder,
     * the page's text and image views, the question, ...): the page shows the question's text, and
     * its image, or the no-image placeholder when it has none (as the question pages' list does).
     */
    private static void showQuestion(tasks.AsyncTaskChain views, ru.mibevia.pdd.android.app.question.data.Question question) {
        ((android.widget.TextView) views.textView).setText(question.getText());
        String image = question.getImage();
        boolean noImage = image == null || image.isEmpty();
        if (!noImage) {
            ((com.facebook.drawee.view.SimpleDraweeView) views.imageView).setImageURI(android.net.Uri.parse("asset:/images/" + image));
        }
        ((android.view.View) views.imageView).setVisibility(noImage ? android.view.View.GONE : android.view.View.VISIBLE);
        ((android.view.View) views.noImageView).setVisibility(noImage ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * Kind 24, the metrics recorder (analytics.event.SyncManager's histogram samples): the sample is
     * stored as one measure_record row of the metrics database (the dao's database in {@code first})
     * with the app version in {@code fifth}; the write runs on the transport scope in {@code third}.
     */
    public void recordMetric(records.MetricRecord record) {
        final androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) ((app.dispatch2.Analytics) first).database;
        final String version = (String) fifth;
        final String labels = record.tags == null ? null : android.text.TextUtils.join(",", record.tags);
        final Object[] values = {record.value, record.name, record.type, version, labels};
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) third,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    database.getOpenHelper().getWritableDatabase().execSQL(
                            "INSERT INTO measure_record (cost, objective, type, app_version_name, labels) VALUES (?, ?, ?, ?, ?)", values);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** Five parts and the kind: {@code (dao, deviceInfo, transport, hints, version, 24)}. */
    public ConnectivityChecker(Object a, Object b, Object c, Object d, Object e, int kind) {
        this(kind, a, b, c, d, e, null);
    }

    /**
     * The screen's warm-up as its host calls it (component.ComponentProvider.preload). Kind 20 is the
     * crop screen's five part providers (app.crop.CropComponent: source, result, controller, view,
     * toolbar): each is got once, which builds its part and binds it to the screen.
     */
    @Override
    public void preload() {
        if (kind == 20) {
            for (Object provider : new Object[]{first, second, third, fourth, fifth}) {
                ((javax.inject.Provider) provider).get();
            }
        }
    }

    /**
     * The auth storage ({@code (json, errorTracker, ringProvider, authPrefs)}, as AuthComponent builds
     * it): the signed-in session (auth token and site user) kept in the "auth" preferences. The
     * stored session is read back here, so it survives a restart.
     */
    public ConnectivityChecker(kotlinx.serialization.json.Json json, app.analytics6.ErrorTracker errorTracker,
            app.ring.RingProvider ringProvider, android.content.SharedPreferences authPrefs) {
        this(4, json, errorTracker, ringProvider, authPrefs, null, null);
        this.jsonConverter = json;
        this.errorCallback = errorTracker;
        this.prefs = authPrefs;
        String token = authPrefs.getString(KEY_TOKEN, null);
        String signature = authPrefs.getString(KEY_SIGNATURE, null);
        String user = authPrefs.getString(KEY_USER, null);
        if (token != null && signature != null && user != null) {
            try {
                this.sessionUser = json.decodeFromString(SiteUser.Companion.serializer(), user);
                this.sessionToken = new app.auth.AuthToken(token, signature);
            } catch (RuntimeException e) {
                // A stored user that no longer decodes counts as signed out.
                errorTracker.logError(e);
            }
        }
    }

    /**
     * The quiz's question repository (app.component.ComponentFactory kind 6): the json, the http client,
     * the features' value source, the response mapper, the mode and the time measurer, under the names
     * app.scheduling.QuestionLoader and app.quiz.domain.QuestionAnswerTask read.
     */
    public ConnectivityChecker(kotlinx.serialization.json.Json json, app.holder.ComponentHolder httpClient, Object valueSource,
            network.response.ResponseMapper responseMapper, support.ModeOption mode, timing.TaskTimeMeasurer timer) {
        this(6, json, httpClient, valueSource, responseMapper, mode, timer);
        this.owner = json;
        this.delegate = httpClient;
        this.source = valueSource;
        this.target = responseMapper;
        this.timer = timer;
    }

    private ConnectivityChecker(int kind, Object a, Object b, Object c, Object d, Object e, Object f) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
    }

    /** The first Android context among the parts, or null. */
    private Context context() {
        for (Object part : new Object[] {first, second, third, fourth, fifth, sixth}) {
            if (part instanceof Context) {
                return (Context) part;
            }
            if (part instanceof View) {
                return ((View) part).getContext();
            }
        }
        return null;
    }

    /**
     * List helper role ({@code (list, null, 30)}): runs the render job with a registry over this
     * helper's widget lists, then has the list's adapter redraw them.
     */
    public final void submit(kotlin.jvm.functions.Function1 job) {
        ui.widget2.WidgetRegistry registry = new ui.widget2.WidgetRegistry();
        registry.widgetFactories = (java.util.ArrayList) widgetFactories;
        registry.widgets = (java.util.ArrayList) widgetListeners;
        job.invoke(registry);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((androidx.recyclerview.widget.RecyclerView) first).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * List helper role ({@code (list, null, 30)}): has the callback render into a registry over
     * this helper's widget lists, then the list's adapter redraws them.
     */
    public final void post(ui.widget2.WidgetCallback callback) {
        ui.widget2.WidgetRegistry registry = new ui.widget2.WidgetRegistry();
        registry.widgetFactories = (java.util.ArrayList) widgetFactories;
        registry.widgets = (java.util.ArrayList) widgetListeners;
        callback.accept(registry, this);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((androidx.recyclerview.widget.RecyclerView) first).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * List helper role ({@code (list, null, 30)}): a queued list update. A render job (a
     * Function1 over the widget registry, e.g. the recent photos sheet's task.ActionsSheetTask)
     * goes through {@link #submit}; a plain Runnable just runs.
     */
    public final void enqueue(Object task) {
        if (task instanceof kotlin.jvm.functions.Function1) {
            submit((kotlin.jvm.functions.Function1) task);
        } else if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
    }

    /** Whether the device has a network with internet access now. */
    /**
     * Chatbot input role (the review input widget's showWithCallback): shows the input view
     * ({@code chatBotView}) and runs {@code callback} once it is shown (posted to the view, so
     * after its layout pass). {@code options} is the Kotlin default slot the callers leave null.
     */
    public final void loadAndThen(Object options, kotlin.jvm.functions.Function0 callback) {
        // The review input role: its OK button sends the typed review to the step's submit action.
        if (cookieStore instanceof cookies.CookieStore && extra instanceof kotlin.jvm.functions.Function1
                && slot instanceof android.widget.EditText) {
            View send = (View) ((cookies.CookieStore) cookieStore).second;
            send.setVisibility(View.VISIBLE);
            send.setOnClickListener(v -> ((kotlin.jvm.functions.Function1) extra).invoke(((android.widget.EditText) slot).getText().toString()));
        }
        if (!(chatBotView instanceof View)) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        View input = (View) chatBotView;
        input.setVisibility(View.VISIBLE);
        if (callback != null) {
            input.post(callback::invoke);
        }
    }

    /**
     * Chatbot intro role (ChatBotIntroAction 0 and 1, once the introduction's message has shown):
     * its two answers are offered on the chat's input buttons ({@code cookieStore}): agree
     * (ChatBotIntroAction 2) and next time (3).
     */
    public final void complete() {
        android.content.res.Resources resources = (android.content.res.Resources) contentHolder;
        ((cookies.CookieStore) cookieStore).showActions(
                resources.getString(ru.mibevia.pdd.android.app.R.string.chatbot_introduction_ok_button),
                resources.getString(ru.mibevia.pdd.android.app.R.string.chatbot_introduction_cancel_button),
                new app.chatbot.ui.ChatBotIntroAction(2, this), new app.chatbot.ui.ChatBotIntroAction(3, this));
    }

    public final boolean isOnline() {
        Context context = context();
        // A role with no view or context of its own (the auth storage, whose network check the
        // result sync makes) asks the app's connectivity service.
        if (context == null) {
            context = com.norlavia.android.core.ContextHolder.getContext();
        }
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Same as {@link #isOnline()}. */
    public final boolean isNetworkAvailable() {
        return isOnline();
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void toggleExpanded() {
        setExpanded(!expanded);
    }

    public final void setDrivingCategory(int category) {
        this.drivingCategory = category;
    }

    /** Copies the content of one uri into another. */
    public final void copyFile(Uri from, Uri to) {
        Context context = context();
        try (InputStream in = context.getContentResolver().openInputStream(from);
             OutputStream out = context.getContentResolver().openOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Install-referrer role: the last setup result code (0 ok, 1 unavailable, 2 not supported, 3 developer error, 4 permission error, -1 disconnected). */
    public int referrerResult = -1;

    /** Install-referrer role: records the setup result and hands it to {@code callback} when that takes it. */
    public void onResult(int responseCode) {
        this.referrerResult = responseCode;
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Integer, ?>) callback).invoke(responseCode);
        }
    }

    /** Chat screen role: hides the step's choice buttons (the button row in {@code cookieStore}). */
    public void hideActions() {
        if (cookieStore instanceof cookies.CookieStore) {
            ((cookies.CookieStore) cookieStore).hideActions();
        }
    }
    /**
     * Profile API role ({@code (httpBox, deviceIdManager, errorTracker, dataSource, responseMapper)},
     * as ProfileComponent builds it for its profile manager): fetches this device's profile
     * ({@code GET v1.2/pdd/profile}); the token, when given, goes in the X-Auth-Token header.
     */
    public profile.model.Profile load(String authToken) {
        String deviceId = ((app.identity.IdentifierProvider) second).getDeviceId();
        Object response = ((app.holder.ComponentHolder) first).execute(
                new ru.mibevia.pdd.android.app.profile.api.ProfileGetMethod(deviceId, authToken));
        return (profile.model.Profile) ((network.response.ResponseMapper) fifth).read(response);
    }

    /**
     * Profile API role: saves the profile fields ({@code PUT v1.2/pdd/profile}) and gives back the
     * profile the server returns.
     */
    public profile.model.Profile create(String nickName, Integer cityId, Integer schoolId, String surname) {
        String deviceId = ((app.identity.IdentifierProvider) second).getDeviceId();
        Object response = ((app.holder.ComponentHolder) first).execute(
                new ru.mibevia.pdd.android.app.profile.api.ProfileSaveMethod(schoolId, cityId, deviceId, nickName, surname));
        return (profile.model.Profile) ((network.response.ResponseMapper) fifth).read(response);
    }

    /**
     * Login task role ({@code (stateRegistry, taskHolder, loadingView, sessionManager, webNavigator)},
     * as the auth screen builds it): the session manager signs in with the token the site gave
     * (app.auth.DeferredProcess on the screen's task holder, a ServiceHolder over the task queue) and
     * the signed-in user goes to {@code callback} (app.auth.LoginTaskCallback). The token and how
     * the user signed in are kept in the screen's saved state, where the callback reads them.
     */
    public final void login(app.auth.AuthToken token, login.AuthSource source, app.callback.ValueHandler callback) {
        savedstate2.BooleanPreference tokenValue = new savedstate2.BooleanPreference("login_token", null,
                (savedstate2.SavedStateRegistry) first);
        tokenValue.value = token;
        this.tokenState = tokenValue;
        savedstate2.SavedStateValue sourceValue = new savedstate2.SavedStateValue("login_source", null,
                (savedstate2.SavedStateRegistry) first);
        sourceValue.value = source;
        this.sourceState = sourceValue;
        app.support.ServiceHolder taskHolder = (app.support.ServiceHolder) second;
        app.request.ResultRequest result = new app.request.ResultRequest(taskHolder, app.auth.DeferredProcess.class);
        result.onSuccessTask = callback;
        result.start();
        taskHolder.execute(new app.auth.DeferredProcess((sync.session.UserSessionManager) fourth, token, source));
    }

    /** Auth storage role: the preference keys of the stored session. */
    public static final String KEY_TOKEN = "boobs";
    public static final String KEY_SIGNATURE = "ring";
    public static final String KEY_USER = "user";

    /**
     * Auth storage role: keeps the signed-in session (token and site user) and writes it to the auth
     * preferences; UserSessionManager.reset() clears both.
     */
    @SuppressWarnings("unchecked")
    public final synchronized void saveSession(app.auth.AuthToken token, SiteUser user) {
        this.sessionToken = token;
        this.sessionUser = user;
        String userJson = ((kotlinx.serialization.json.Json) jsonConverter)
                .encodeToString(SiteUser.Companion.serializer(), user);
        ((android.content.SharedPreferences) prefs).edit()
                .putString(KEY_TOKEN, token.token)
                .putString(KEY_SIGNATURE, token.signature)
                .putString(KEY_USER, userJson)
                .apply();
    }

    /**
     * Push credentials role (app.push.sync.PushRegistrator's credentials provider, which the push
     * scope builds with the session manager and the device id source set): a signed-in session of
     * the auth storage (the session manager's) gives CMT credentials (its auth token and ring, the
     * device id); without one, a ring token from the token provider, when one is set, gives
     * anonymous credentials (as PushRegistrator.handleAuthError builds them after a logout); with
     * neither there are no credentials (null: the sync stops).
     */
    public final synchronized network.response.BaseController getCredentials() {
        String deviceId = ((app.identity.IdentifierProvider) identifierProvider).getDeviceId();
        ConnectivityChecker authStorage = ((sync.session.UserSessionManager) sessionManager).cookieStore;
        app.auth.AuthToken token = (app.auth.AuthToken) authStorage.sessionToken;
        if (token != null) {
            return new app.auth3.CmtAuth(token.token, token.signature, deviceId);
        }
        String ring = tokenProvider == null ? null : ((tokens.TokenProvider) tokenProvider).getToken();
        if (ring != null) {
            return new app.auth3.AnonymousAuth(ring, deviceId);
        }
        return null;
    }

    /** Auth storage role: the stored session's auth token, null while signed out. */
    public final synchronized Object getAuthState() {
        return sessionToken;
    }

    /** Auth storage role: whether a signed-in session is stored. */
    public final synchronized boolean isConnected() {
        return sessionToken != null;
    }

    /** Auth storage role, as the account state (the auth-token migration reads it): a session is stored. */
    @Override
    public final boolean isLoggedIn() {
        return isConnected();
    }

    /** Auth storage role, as the account state: the stored session's token, null while signed out. */
    @Override
    public final synchronized app.auth.AuthToken getToken() {
        return (app.auth.AuthToken) sessionToken;
    }

    /**
     * Auth storage role, as the token store (the auth-token migration): the session's token is
     * replaced and written to the auth preferences; the signed-in user stays.
     */
    @Override
    public final synchronized void save(app.auth.AuthToken token, app.account.source.AccountSource source) {
        saveSession(token, (SiteUser) sessionUser);
    }
    /**
     * Category gate role: asks for the paper category, then hands the chosen category id to
     * {@link #connectionCallback} (the section the user tapped on the dashboard).
     */
    public final void checkConnection() {
        askCategory(connectionCallback);
    }

    /**
     * Category gate role: asks for the paper category, then hands the chosen category id to
     * {@link #pendingAction} (the dashboard controller's reload).
     */
    public final void scheduleRetry() {
        askCategory(pendingAction);
    }

    /**
     * Shows the category choice (AB, CD) over the host; the choice is stored as the paper category
     * (0 = AB, 1 = CD), kept in {@link #selection} and given to the action. Closing the dialog
     * without a choice leaves everything as it was.
     */
    private void askCategory(Object action) {
        askCategory(context(), action);
    }

    /**
     * Learning hub role: no paper category is stored yet, so it is asked for as above, over the hub
     * (the activity whose dialogs the hub's dialog holder keeps).
     */
    public final void onCategoryMissing() {
        askCategory(((f6.BackDispatcher) ((app.dispatch2.SwitchHolder) first).primary).activity, pendingAction);
    }

    private void askCategory(Context context, Object action) {
        if (context == null) {
            return;
        }
        CharSequence[] categories = {
                context.getString(ru.mibevia.pdd.android.app.R.string.category_ab),
                context.getString(ru.mibevia.pdd.android.app.R.string.category_cd)};
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setItems(categories, (dialog, which) -> {
                    ((app.settings3.AppPreferences) ((category.CategoryInteractor) categoryInteractor).preferences).setPaperCategory(which);
                    selection = which;
                    if (action instanceof kotlin.jvm.functions.Function1) {
                        ((kotlin.jvm.functions.Function1<Object, ?>) action).invoke(which);
                    }
                })
                .show();
    }

    /** The chat-bot state machine's current node (set by switchUseCase). */
    public Object currentNode;

    /**
     * The chat-bot state machine (kind 4 as ChatBotController builds it: scenario graph in
     * {@code first}, node -> chatbot.contract.ChatBotStepHandler map in {@code second}): starts the
     * step bound to {@code node} (matched by id, so a node read back from storage finds its graph
     * node's handler; the twin's stateMachine.start(node)). {@code restored}: a persisted node
     * replaced the root. A node with no handler is only made current.
     */
    public void switchUseCase(com.norlavia.chatbot.graph.Node node, boolean restored) {
        this.currentNode = node;
        // The machine now runs; closing the chat sheet releases it (quiz3.DispatchTask kind 4).
        this.session = (statemachine.StateMachineSession) () -> {
            this.session = null;
            // Stopping the machine releases the running step, which saves its state (the twin's stop()).
            if (this.second instanceof java.util.Map) {
                for (Object step : ((java.util.Map<?, ?>) this.second).values()) {
                    if (step instanceof chatbot.contract.ChatBotStepHandler) {
                        ((chatbot.contract.ChatBotStepHandler) step).release();
                    }
                }
            }
        };
        if (node == null || !(this.second instanceof java.util.Map)) {
            return;
        }
        for (Object o : ((java.util.Map<?, ?>) this.second).entrySet()) {
            java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) o;
            Object key = entry.getKey();
            boolean same = key == node || (key instanceof com.norlavia.chatbot.graph.Node
                    && node.getId() != null && node.getId().equals(((com.norlavia.chatbot.graph.Node) key).getId()));
            if (same && entry.getValue() instanceof chatbot.contract.ChatBotStepHandler) {
                // The step runs on this machine (its move to the next step), over the graph's node.
                ((chatbot.contract.ChatBotStepHandler) entry.getValue()).machine = this;
                ((chatbot.contract.ChatBotStepHandler) entry.getValue()).start((com.norlavia.chatbot.graph.Node) key, restored);
                return;
            }
        }
    }
}
