/*
 * Assembles the NPS survey screen: it lazily creates and caches the host, intent, slug, NPS model,
 * inflated view and a SlotHolder component provider in untyped fields. The getters depend on one
 * another in a fixed chain: getSlug and getView read getIntent, and getNpsModel reads getSlug.
 * getComponentProvider creates two NpsProvider instances (kind 0 and kind 1) that call back into
 * these getters to build the navigation controller and presenter. The six-argument constructor
 * leaves the lazy fields null. The seventeen-argument constructor fills every field directly from
 * its arguments.
 */
package survey.nps;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;

import com.norlavia.android.survey.data.nps.NpsModel;

import async.AsyncTaskChain;

import app.activity.ErrorCallback;
import app.analytics5.Analytic;
import app.bottomsheet.ChatBottomSheetController;
import app.cache.QuestionFactory;
import app.interop.HttpClient;
import app.queue.ConnectivityChecker;
import app.review.RalvoZoPresenter;
import app.shared.SlotHolder;
import app.support.ServiceHolder;
import app.sync.LearningToolbarWidget;

import app.base.HostComponents;

import chatbot.session.AppAdRepository;
import app.preferences.ChatBotPreferences;

import chatbot.contract.ChatBotGraphContract;

import component.ComponentProvider;

import cookies.CookieStore;

import dialog.DialogState;

import inflate.Inflater;

import host.HostActivity;

import jvm.Intrinsics;



import listeners.ListenerProvider;

import routing.InRoute;

import screen.ScreenView;

import chatbot.messages.ChatMessageHandler;

import tracking.ErrorTracker;

import ru.mibevia.pdd.android.app.R;

// The fields are shared by the chat bot setup and the NPS screen setup; the getters use the NPS meaning.
public final class NpsScreenComponent implements ScreenView {
    public final Object activity;
    public final Object interactor;
    public final Object npsStorage;
    public final Object inRoute;
    public final Object errorCallback;
    public final Object listenerProvider;
    public final Object questionFactory;
    /**
     * The non-final fields are caches filled on first use by the getters or by NpsProvider.
     */
    public Object host;
    public Object presenter;
    public Object slug;
    public Object npsModel;
    public Object view;
    public Object componentProvider;
    public Object intent;
    public Object navigationController;
    public Object presenterProvider;
    public Object navigationProvider;

    public NpsScreenComponent(ChatBotGraphContract chatBotGraphContract, HttpClient httpClient, LearningToolbarWidget learningToolbarWidget, ChatBottomSheetController chatBottomSheetController, CookieStore cookieStore, ServiceHolder serviceHolder, ConnectivityChecker connectivityChecker, AsyncTaskChain asyncTaskChain, HttpClient httpClient2, ChatMessageHandler slugSource, DialogState dialogState, RalvoZoPresenter ralvoZoPresenter, ChatBotPreferences npsPresenter, AppAdRepository intentHolder, Analytic analytic, LifecycleRegistry lifecycle, Resources resources) {
        // Only these four arguments are checked; the rest are stored as given.
        Intrinsics.checkNotNullParameter(chatBotGraphContract, "chatBotGraphContract");
        Intrinsics.checkNotNullParameter(httpClient, "nodeSerializationInteractor");
        Intrinsics.checkNotNullParameter(analytic, "analyticsContainer");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.activity = chatBotGraphContract;
        this.host = httpClient;
        this.interactor = learningToolbarWidget;
        this.npsStorage = chatBottomSheetController;
        this.inRoute = cookieStore;
        this.errorCallback = serviceHolder;
        this.listenerProvider = connectivityChecker;
        this.questionFactory = asyncTaskChain;
        this.presenter = httpClient2;
        this.slug = slugSource;
        this.npsModel = dialogState;
        this.view = ralvoZoPresenter;
        this.componentProvider = npsPresenter;
        this.intent = intentHolder;
        this.navigationController = analytic;
        this.presenterProvider = lifecycle;
        this.navigationProvider = resources;
    }

    @Override
    public ComponentProvider getComponentProvider() {
        SlotHolder componentProvider = (SlotHolder) this.componentProvider;
        if (componentProvider == null) {
            // Both providers are cached in fields so that repeated calls and NpsProvider share the
            // same instances.
            NpsProvider navigationProvider = (NpsProvider) this.navigationProvider;
            if (navigationProvider == null) {
                navigationProvider = new NpsProvider(this, 0);
                this.navigationProvider = navigationProvider;
            }
            // The slug and model are resolved now, while the navigation controller and presenter
            // stay deferred behind the providers until the SlotHolder asks for them.
            String slug = getSlug();
            NpsModel npsModel = getNpsModel();
            ErrorCallback router = (ErrorCallback) this.errorCallback;
            NpsProvider presenterProvider = (NpsProvider) this.presenterProvider;
            if (presenterProvider == null) {
                presenterProvider = new NpsProvider(this, 1);
                this.presenterProvider = presenterProvider;
            }
            SlotHolder slotHolder = new SlotHolder(navigationProvider, slug, npsModel, router, presenterProvider);
            this.componentProvider = slotHolder;
            componentProvider = slotHolder;
        }
        return componentProvider;
    }

    public HostComponents getHost() {
        // Falls back to the activity when no host is set, and caches it.
        HostComponents hostComponents = (HostActivity) this.host;
        if (hostComponents == null) {
            HostActivity activity = (HostActivity) this.activity;
            this.host = activity;
            hostComponents = activity;
        }
        return hostComponents;
    }

    public Intent getIntent() {
        Intent intent = (Intent) this.intent;
        if (intent == null) {
            // Obtained from the activity on first use and cached.
            intent = ErrorTracker.intentOf((HostActivity) this.activity);
            this.intent = intent;
        }
        return intent;
    }

    public NpsModel getNpsModel() {
        NpsModel navResponse = (NpsModel) this.npsModel;
        if (navResponse == null) {
            QuestionFactory questionFactory = (QuestionFactory) this.questionFactory;
            String slug = getSlug();
            ServiceHolder dialogState = (ServiceHolder) this.npsStorage;
            // Throws NullPointerException if questionFactory is null; the six-argument constructor
            // always creates one.
            questionFactory.getClass();
            // A null slug fails here, so the intent must carry extra_slug_key before the model is
            // requested.
            Intrinsics.checkNotNullParameter(slug, "slug");
            Intrinsics.checkNotNullParameter(dialogState, "npsStorage");
            navResponse = dialogState.readNpsModel(slug);
            this.npsModel = navResponse;
        }
        return navResponse;
    }

    public String getSlug() {
        String stringExtra = (String) this.slug;
        if (stringExtra == null) {
            InRoute inRoute = (InRoute) this.inRoute;
            Intent intent = getIntent();
            Intrinsics.checkNotNullParameter(inRoute, "inRoute");
            // A missing extra yields null. The field then stays null, so the next call looks it up
            // again.
            String slugExtra = intent.getStringExtra("extra_slug_key");
            this.slug = slugExtra;
            stringExtra = slugExtra;
        }
        return stringExtra;
    }

    public View getView() {
        View view = (View) this.view;
        if (view == null) {
            Inflater inflater = Inflater.from(ErrorTracker.contextOf((HostActivity) this.activity), null);
            InRoute inRoute = (InRoute) this.inRoute;
            Intent intent = getIntent();
            Intrinsics.checkNotNullParameter(inRoute, "inRoute");
            // The layout id comes from extra_nps_layout and defaults to survey_nps_activity when
            // the extra is absent.
            view = inflater.inflate(intent.getIntExtra("extra_nps_layout", R.layout.survey_nps_activity));
            this.view = view;
        }
        return view;
    }

    public View getRootView() {
        // Returns the same cached view as getView, inflating it on first call.
        return getView();
    }

    public NpsScreenComponent(HostActivity hostActivity, LearningToolbarWidget learningToolbarWidget, ServiceHolder serviceHolder, InRoute inRoute, ErrorCallback errorCallback, ListenerProvider listenerProvider) {
        this.activity = hostActivity;
        this.interactor = learningToolbarWidget;
        this.npsStorage = serviceHolder;
        this.inRoute = inRoute;
        this.errorCallback = errorCallback;
        this.listenerProvider = listenerProvider;
        // Each component gets its own QuestionFactory; the other lazy fields start null.
        this.questionFactory = new QuestionFactory();
    }
}
