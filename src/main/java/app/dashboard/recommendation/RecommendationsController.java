/*
 * Drives the dashboard recommendations feed. At startup it decides whether to keep the saved
 * session or clear it, wires callbacks into the view model, the location subscriber and the task
 * chain, and loads pages of bulletins for a location. Those callbacks (RecommendationsLambda,
 * RecommendationsLoadCallback, RecommendationsStateAction) call back into loadRecommendations,
 * openDeeplink and the state holder, and each step is announced as an event through the state
 * store in the lifecycle scope. Two saved-state integers hold the app start count of the last
 * session and the last page requested. A second constructor only stores dashboard parts and leaves
 * every lifecycle field null.
 */
package app.dashboard.recommendation;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.core2.TypedDelegate;
import app.core2.TypedWrapper;
import app.coroutine.CoroutineTask;
import dashboard.DashboardViewModel;
import app.di8.ScreenWidthProvider;
import app.dispatch2.Analytics;
import app.holder.ComponentHolder;
import app.interop.HttpClient;
import app.list.ListWidget;
import app.provider.ContextHolder;
import app.recommendations2.BulletinCategory;
import app.sync.DelegatingAdapter;
import app.tasks4.LoadDashboardRecommendations;
import app.userlocation.UserLocationSubscriber;
import binding.ListBinder;
import bulletin.state.BulletinsHolder;
import bulletin.state.AllPagesLoaded;
import bulletin.state.ParcelableState;
import bulletin.state.RecommendationsStateHolder;
import bulletin.state.StateEvent;
import bulletins.Bulletin;
import bulletin.Bulletins;
import category.CategoryInteractor;
import chain.AsyncTaskChain;
import app.queue.ConnectivityChecker;
import coroutines.flow.StateStore;
import eventbus.CoroutineUtil;
import geo.GeoLocation;
import grid.GridConfig;
import app.ui.prefetch.ScreenBreakpoints;
import lottie.cache.ContextHelper;
import jobs.AsyncRunner;
import params.ParamsProvider;
import savedstate2.SavedStateRegistry;
import startup.StartCounterStorage;
import updates.WidgetListUpdate;
import util.HashUtils;
import vehicle.VehicleType;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RecommendationsController implements DefaultLifecycleObserver {
    /**
     * Property descriptors that serve as keys for the saved-state delegates' getValue and setValue
     * calls.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public final AsyncTaskChain activityHolder;
    public final UserLocationSubscriber sessionStore;
    /**
     * The view model whose callback slots, saved session and load job this controller reads and
     * replaces.
     */
    public final DashboardViewModel bulletinsController;
    public final HttpClient locationStorage;
    public final LifecycleCoroutineScope lifecycleScope;
    /**
     * Every event goes through this store, dispatched in lifecycleScope via
     * CoroutineUtil.dispatch.
     */
    public final StateStore dispatcher;
    public final RecommendationsStateHolder recommendationsState;
    public final Analytics introductionRepository;
    public final ComponentHolder listenerRegistry;
    /**
     * The same listener instances must be passed to the removals in onDestroy, which is why they
     * are kept in fields.
     */
    public final ControllerRef sessionListener;
    public final ControllerObserverRef lifecycleListener;
    public final ContextHelper contextHelper;
    /**
     * Saved-state integer for the last page whose load was started. clearState resets it to 0, and
     * RecommendationsStateAction mode 0 compares it with the page from state to avoid repeating a
     * load.
     */
    public final TypedDelegate lastLoadedPageProperty;
    /** The recommendations and feed loaders' pending jobs (ComponentHolder.cancelAll cancels them). */
    public final loading.RecommendationsLoader recommendationsLoader = new loading.RecommendationsLoader();
    public final feed.FeedLoader feedLoader = new feed.FeedLoader();

    static {
        // The array order fixes the indices used throughout: 0 for lastUserSession and 1 for
        // lastLoadedPage.
        kotlin.reflect.KProperty[] kPropertyArr = new kotlin.reflect.KProperty[2];
        kPropertyArr[0] = new kotlin.jvm.internal.MutablePropertyReference1Impl(RecommendationsController.class, "lastUserSession", "getLastUserSession()I", 0);
        kPropertyArr[1] = new kotlin.jvm.internal.MutablePropertyReference1Impl(RecommendationsController.class, "lastLoadedPage", "getLastLoadedPage()I", 0);
        $$delegatedProperties = kPropertyArr;
    }

    /**
     * Lifecycle constructor. It builds the saved-state properties, launches a coroutine task,
     * installs the callbacks, then chooses between restoring and clearing, and registers its
     * listeners and the lifecycle observer last.
     */
    public RecommendationsController(Context context, AsyncTaskChain activityHolder, UserLocationSubscriber sessionStore, DashboardViewModel bulletinsController, HttpClient locationStorage, LifecycleCoroutineScope lifecycleScope, StateStore dispatcher, StartCounterStorage applicationStartCounterStorage, SavedStateRegistry savedStateRegistry, Lifecycle lifecycle, RecommendationsStateHolder recommendationsState, Analytics introductionRepository, ComponentHolder listenerRegistry) {
        xq.j.e(applicationStartCounterStorage, "applicationStartCounterStorage");
        xq.j.e(introductionRepository, "introductionRepository");
        this.activityHolder = activityHolder;
        this.sessionStore = sessionStore;
        this.bulletinsController = bulletinsController;
        this.locationStorage = locationStorage;
        this.lifecycleScope = lifecycleScope;
        this.dispatcher = dispatcher;
        this.recommendationsState = recommendationsState;
        this.introductionRepository = introductionRepository;
        this.listenerRegistry = listenerRegistry;
        this.sessionListener = new ControllerRef(this);
        this.lifecycleListener = new ControllerObserverRef(this);
        this.contextHelper = new ContextHelper(1, context);
        final DelegatingAdapter delegatingAdapter = new DelegatingAdapter(savedStateRegistry);
        if (xq.u_2.a(Integer.class).equals(xq.u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(",
                    "last_user_session_recommendations_controller",
                    ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        final int i = 0;
        // Local delegate for the app start count of the session that last showed recommendations;
        // it is read and written only inside this constructor.
        TypedDelegate typedDelegate = new TypedDelegate(26, new ContextHolder(xq.u_2.a(Integer.class), "last_user_session_recommendations_controller", (SavedStateRegistry) delegatingAdapter.target, -1).build());
        final int i2 = 1;
        TypedWrapper typedWrapper = new TypedWrapper(18, savedStateRegistry);
        if (xq.u_2.a(Integer.class).equals(xq.u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "last_loaded_page",
                    ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        this.lastLoadedPageProperty = new TypedDelegate(26, new ContextHolder(xq.u_2.a(Integer.class), "last_loaded_page", (SavedStateRegistry) typedWrapper.target, -1).build());
        ir.y_2.r(lifecycleScope, null, null, new CoroutineTask(lifecycle, this, null, 18), 3);
        // Mode numbers select the behaviour of each callback. For RecommendationsLambda, 0 is
        // success, 1 is failure and 2 is a bulletin click. For RecommendationsLoadCallback, 0 is
        // an empty result and 1 a resolved location. For RecommendationsStateAction, 0 loads the
        // next page and 1 loads without a known location.
        bulletinsController.onShowFilters = new RecommendationsLambda(this, i);
        bulletinsController.onLocationEmpty = new RecommendationsLoadCallback(this, i);
        bulletinsController.onLocationFailed = new RecommendationsLambda(this, i2);
        sessionStore.handler = new RecommendationsStateAction(this, i2);
        sessionStore.listener = new RecommendationsLoadCallback(this, i2);
        activityHolder.startAction = new RecommendationsStateAction(this, i);
        activityHolder.errorLambda = new RecommendationsLambda(this, 2);
        // Called with false as the fallback, so a missing or empty saved session never counts as a
        // category change.
        boolean zIsCategoryChanged = isCategoryChanged(false);
        // Restores only when the saved session start count is at least the current app start count
        // and the category is unchanged. For example, a saved count of 5 with a current count of 5
        // restores, while a current count of 6 clears.
        if (((Number) typedDelegate.getValue(this, $$delegatedProperties[0])).intValue() >= applicationStartCounterStorage.count() && !zIsCategoryChanged) {
            // Without a saved last session this branch dispatches nothing.
            if (bulletinsController.userRepository.getLastSession() != null) {
                CoroutineUtil.dispatch(dispatcher, lifecycleScope, RecommendationsEvent.STARTED);
                // Same rule as the success callback: the deeplink step runs at once only when
                // every page is already loaded.
                if (recommendationsState.stateHolder.getCurrentState() instanceof AllPagesLoaded) {
                    openDeeplink();
                }
            }
        } else {
            // The current start count is stored first, so a later construction within the same app
            // start takes the restore branch. The saved session itself is dropped only when the
            // category changed.
            typedDelegate.setValue(this, RecommendationsController.$$delegatedProperties[0], Integer.valueOf(applicationStartCounterStorage.count()));
            clearState(zIsCategoryChanged);
        }
        ((CopyOnWriteArrayList) introductionRepository.listeners).add(this.sessionListener);
        ((CopyOnWriteArrayList) listenerRegistry.sixth).add(this.lifecycleListener);
        lifecycle.addObserver(this);
    }

    /**
     * The dashboard graph's role (app.di8.DashboardScreen builds it so): the recommendation category
     * interactor, the stored recommendations, the category selection, the paywall state, the
     * bulletins source, the async chain, the mapper, the web page opener, the card layout and the
     * screen router, kept for the dashboard's recommendations block. The lifecycle role's parts are
     * not set in this role.
     */
    public RecommendationsController(category.CategoryInteractor interactor, storage.RecommendationsStorage storage,
            app.queue.CategorySelectionController selectionController, paywall.PaywallState paywallState,
            bulletinsource.BulletinsSource bulletinsSource, async.AsyncTaskChain chain,
            mapping.RecommendationsMapper mapper, web.WebPageOpener webPageOpener,
            cardlayout.CardLayoutParams layoutParams, app.recommendations.Router router) {
        // Every lifecycle field is null in this role, so calling loadRecommendations,
        // isCategoryChanged, clearState, openDeeplink or onDestroy on such an instance throws
        // NullPointerException.
        this.activityHolder = null;
        this.sessionStore = null;
        this.bulletinsController = null;
        this.locationStorage = null;
        this.lifecycleScope = null;
        this.dispatcher = null;
        this.recommendationsState = null;
        this.introductionRepository = null;
        this.listenerRegistry = null;
        this.sessionListener = null;
        this.lifecycleListener = null;
        this.contextHelper = null;
        this.lastLoadedPageProperty = null;
        this.dashboardParts = new Object[] {interactor, storage, selectionController, paywallState, bulletinsSource,
                chain, mapper, webPageOpener, layoutParams, router};
    }

    /** The dashboard graph's role: its parts in constructor order; null in the lifecycle role. */
    public Object[] dashboardParts;

    /** The companion the dashboard graph reads before building this role. */
    public static final Companion Companion = new Companion();

    /** The companion object of this class. */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Starts loading the page after the given one. It announces the request, derives an image size
     * from the screen width, and launches a LoadDashboardRecommendations job whose handle is
     * stored as the view model's loadJob.
     */
    public final void loadRecommendations(GeoLocation geoLocation, int i) {
        // Callers pass the page from state and the request is for the next one, so page 0 asks for
        // page 1.
        int i2 = i + 1;
        LocationPageEvent locationPageEvent = new LocationPageEvent(geoLocation, i2);
        CoroutineUtil.dispatch(this.dispatcher, this.lifecycleScope, locationPageEvent);
        DashboardViewModel dashboardViewModel = this.bulletinsController;
        async.AsyncTaskChain taskChain = dashboardViewModel.asyncInteractor;
        ConnectivityChecker connectivityChecker = dashboardViewModel.recommendationsRepository;
        CategoryInteractor categoryInteractor = dashboardViewModel.blackListRepository;
        Analytics analytics = dashboardViewModel.introductionRepository;
        Map params = ((ParamsProvider) dashboardViewModel.featuresProvider.target).getParams();
        GridConfig gridConfig = dashboardViewModel.gridConfig;
        int screenWidth = ((ScreenWidthProvider) gridConfig.widthProvider).getWidthPixels();
        // half of the usable width
        int imageWidth = screenWidth < gridConfig.compactWidthLimit ? (screenWidth - gridConfig.compactPadding * 2) / 2 : (screenWidth - gridConfig.wideInset) / 2;
        Integer[] sizes = ScreenBreakpoints.SCREEN_WIDTHS;
        int index = 0;
        String[] imageSizes;
        // first listed size the image fits into with 10% slack, else the original
        while (true) {
            if (index >= 4) {
                imageSizes = new String[]{"original"};
                break;
            }
            int size = sizes[index];
            // Example: with an image width of 524 and a breakpoint of 480, 480 * 1.1 = 528, so
            // "480" is chosen; a width of 530 would move on to the next breakpoint. Only the first
            // four entries are ever tried.
            if (imageWidth < size * 1.1F) {
                imageSizes = new String[]{String.valueOf(size)};
                break;
            }
            index++;
        }
        // Assigning the new job replaces any earlier handle held by the view model.
        dashboardViewModel.loadJob = AsyncRunner.launch(taskChain, new LoadDashboardRecommendations(geoLocation, i2, connectivityChecker, categoryInteractor, analytics, imageSizes, params));
    }

    /**
     * Reports whether the user's single selected vehicle type maps to a different category than
     * the first bulletin of the saved session. The argument is returned only when there is no
     * saved session or it is empty. The result is false when zero or several vehicle types are
     * selected, or when the type's ordinal is outside the four mapped ones.
     */
    public final boolean isCategoryChanged(boolean z) {
        Bulletins lastSession = this.bulletinsController.userRepository.getLastSession();
        if (lastSession != null) {
            List<Bulletin> list = lastSession.items;
            if (!list.isEmpty()) {
                ArrayList arrayList = (ArrayList) this.introductionRepository.vehicleTypes;
                if (arrayList.size() == 1) {
                    VehicleType vehicleType = (VehicleType) jq.j.g0(arrayList);
                    int ordinal = vehicleType.ordinal();
                    // Ordinal mapping: 0 gives MOTO, 1 gives CAR, 2 and 3 give SPEC, and anything
                    // else gives null.
                    BulletinCategory bulletinCategory = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : BulletinCategory.SPEC : BulletinCategory.SPEC : BulletinCategory.CAR : BulletinCategory.MOTO;
                    // Only the first bulletin's category is compared. For example, a selected type
                    // with ordinal 1 (CAR) against a saved first bulletin in MOTO returns true.
                    if (bulletinCategory != null && bulletinCategory != ((Bulletin) jq.j.g0(list)).category) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
        return z;
    }

    /**
     * Dispatches a DeeplinkOpenEvent when the current state holds bulletins with a deeplink, then
     * always dispatches OPEN_DEEPLINK, so listeners receive the open signal even when there is no
     * link.
     */
    public final void openDeeplink() {
        ParcelableState currentState = (ParcelableState) this.recommendationsState.stateHolder.getCurrentState();
        if (currentState instanceof BulletinsHolder) {
            BulletinsHolder bulletinsHolder = (BulletinsHolder) currentState;
            if (bulletinsHolder.getBulletins().deeplink != null) {
                String str = bulletinsHolder.getBulletins().deeplink;
                xq.j.b(str);
                CoroutineUtil.dispatch(this.dispatcher, this.lifecycleScope, new DeeplinkOpenEvent(str));
            }
        }
        CoroutineUtil.dispatch(this.dispatcher, this.lifecycleScope, RecommendationsEvent.OPEN_DEEPLINK);
    }

    /**
     * Resets the feed to an empty first page. It optionally forgets the saved session, clears the
     * list widget, announces and applies CLEAR_STATE, zeroes the last loaded page, resubscribes to
     * the user location and finally signals RESET.
     */
    public final void clearState(boolean z) {
        if (z) {
            DashboardViewModel dashboardViewModel = this.bulletinsController;
            dashboardViewModel.userRepository.setLastSession(null);
        }
        ListBinder listBinder = (ListBinder) ((ListWidget) this.activityHolder.listWidget).getBinding();
        listBinder.update(new WidgetListUpdate(20));
        CoroutineUtil.dispatch(this.dispatcher, this.lifecycleScope, RecommendationsEvent.CLEAR_STATE);
        this.recommendationsState.dispatch(StateEvent.CLEAR_STATE);
        // After this reset, mode 0 of RecommendationsStateAction loads again for any page from
        // state other than 0.
        this.lastLoadedPageProperty.setValue(this, $$delegatedProperties[1], 0);
        this.sessionStore.subscribe();
        CoroutineUtil.dispatch(this.dispatcher, this.lifecycleScope, RecommendationsEvent.RESET);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        xq.j.e(owner, "owner");
        Analytics analytics = this.introductionRepository;
        analytics.getClass();
        ((CopyOnWriteArrayList) analytics.listeners).remove(this.sessionListener);
        ((CopyOnWriteArrayList) this.listenerRegistry.sixth).remove(this.lifecycleListener);
    }
}
