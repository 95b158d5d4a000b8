/*
 * Keeps the recommendations list state and a page counter in two SavedStateRegistry-backed
 * delegates, and mirrors the state into stateHolder. dispatch maps each StateEvent ordinal,
 * together with the current state and the bulletins from the view model's user repository, to a
 * new state. It writes that state back only when it differs from the stored one. getPageFromState
 * reads the page number back out of whichever state stateHolder returns.
 */
package bulletin.state;

import bulletin.Bulletins;

import app.core2.TypedDelegate;

import app.di8.RecommendationsCallback;

import app.provider.ContextHolder;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import dashboard.DashboardViewModel;

import kotlin.reflect.KProperty;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import coroutines.flow.i0_2;
import coroutines.flow.o0_2;

import savedstate2.SavedStateRegistry;

import util.HashUtils;

import xq.j;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class RecommendationsStateHolder {

    /**
     * Persists the page counter under the key current_page and is read through getCurrentPage.
     */
    public final TypedDelegate currentPageDelegate;
    public final TypedDelegate currentStateDelegate;
    public final RecommendationsCallback store;
    /**
     * Seeded once in the constructor, and from then on passed a new value only when dispatch
     * stores a changed state.
     */
    public final o0_2 stateHolder;

    /**
     * Index 0 describes currentState and index 1 describes currentPage, and every getValue and
     * setValue call below relies on this order.
     */
    public static final KProperty[] delegates = {new MutablePropertyReference1Impl(RecommendationsStateHolder.class, "currentState", "getCurrentState()Lru/mibevia/pdd/android/app/dashboard/ui/recommendation/state/RecommendationsListState;", 0), HashUtils.mutableProperty(u_2.a, RecommendationsStateHolder.class, "currentPage", "getCurrentPage()I")};

    public RecommendationsStateHolder(SavedStateRegistry savedStateRegistry, RecommendationsCallback recommendationsCallback) {
        store = recommendationsCallback;

        KProperty property = delegates[0];
        // Guard that throws MisusingDelegateBuilderException when the property type equals
        // ArrayList; the message sends list-typed properties to listStateProperty.
        if (j.a(u_2.a(ParcelableState.class), u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(current_recommendations_list_state) Error: for ArrayList delegates use listStateProperty instead.");
        }
        // Built with the key current_recommendations_list_state and LoadingState.INSTANCE, against
        // the given registry.
        currentStateDelegate = new TypedDelegate(26,
                new ContextHolder(
                        u_2.a(ParcelableState.class),
                        "current_recommendations_list_state",
                        savedStateRegistry,
                        LoadingState.INSTANCE).build());

        if (j.a(u_2.a(Integer.class), u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(current_page) Error: for ArrayList delegates use listStateProperty instead.");
        }
        // The page delegate is built the same way, with the key current_page and 0.
        currentPageDelegate = new TypedDelegate(26,
                new ContextHolder(
                        u_2.a(Integer.class),
                        "current_page",
                        savedStateRegistry,
                        0).build());

        // Built after both delegates exist, so stateHolder starts from the value the state
        // delegate holds at construction.
        stateHolder = i0_2.c((ParcelableState) currentStateDelegate.getValue(this, property));
    }

    public final int getCurrentPage() {
        return ((Number) currentPageDelegate.getValue(this, delegates[1])).intValue();
    }

    /**
     * Returns totalPages, lastSuccessfullyLoadedPage or page for the paged states and 0 for
     * LoadingState. It returns null for CachedPages and InitialState, and throws for any other
     * type.
     */
    public Integer getPageFromState() {
        ParcelableState state = (ParcelableState) stateHolder.n();
        if (state instanceof AllPagesLoaded)
            return ((AllPagesLoaded) state).totalPages;
        if (!(state instanceof CachedPages) && !j.a(state, InitialState.INSTANCE)) {
            if (state instanceof FailedPageLoading)
                return ((FailedPageLoading) state).lastSuccessfullyLoadedPage;
            if (j.a(state, LoadingState.INSTANCE))
                return 0;
            if (state instanceof PageLoaded) {
                return ((PageLoaded) state).page;
            }
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    /**
     * Only the stored delegate is compared against, so stateHolder is passed a value solely when
     * the saved state actually changes.
     */
    public void dispatch(StateEvent action) {
        ParcelableState newState;
        ParcelableState state = (ParcelableState) stateHolder.n();
        DashboardViewModel owner = store.viewModel;
        int ordinal = action.ordinal();
        LoadingState loadingState = LoadingState.INSTANCE;
        KProperty[] properties = delegates;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Ordinal 3 records a failure at the current page, but leaves the state as it
                    // is when the repository returns no bulletins.
                    Bulletins bulletins = owner.userRepository.getBulletins();
                    if (bulletins != null) {
                        newState = new FailedPageLoading(bulletins, getCurrentPage());
                    } else {
                        newState = state;
                    }
                } else {
                    // Ordinal 2 increments the counter first, and the new value is read back
                    // below. For example, a counter of 4 becomes 5 and yields
                    // AllPagesLoaded(bulletins, 5), while 2 becomes 3 and yields
                    // PageLoaded(bulletins, 3).
                    int nextPage = getCurrentPage() + 1;
                    currentPageDelegate.setValue(this, properties[1], nextPage);
                    Bulletins bulletins = owner.userRepository.getBulletins();
                    if (bulletins != null) {
                        // Any counter of 5 or more is capped to a totalPages of 5.
                        if (getCurrentPage() >= 5) {
                            newState = new AllPagesLoaded(bulletins, 5);
                        } else {
                            newState = new PageLoaded(bulletins, getCurrentPage());
                        }
                    } else {
                        newState = state;
                    }
                }
            } else {
                // Ordinal 1 ends loading: it becomes InitialState when there are no bulletins, and
                // CachedPages otherwise.
                if (j.a(state, loadingState)) {
                    Bulletins bulletins = owner.userRepository.getBulletins();
                    if (bulletins == null) {
                        InitialState initialState = InitialState.INSTANCE;
                        newState = initialState;
                    } else {
                        newState = new CachedPages(bulletins);
                    }
                } else if (state instanceof PageLoaded) {
                    PageLoaded pageLoaded = (PageLoaded) state;
                    Bulletins bulletins = pageLoaded.bulletins;
                    int page = pageLoaded.page;
                    newState = new AllPagesLoaded(bulletins, page);
                } else if (j.a(state, InitialState.INSTANCE) || (state instanceof CachedPages) || (state instanceof AllPagesLoaded) || (state instanceof FailedPageLoading)) {
                    newState = state;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } else {
            // Ordinal 0 resets the counter to 0 before switching to LoadingState.
            currentPageDelegate.setValue(this, properties[1], 0);
            newState = loadingState;
        }
        if (!j.a(newState, (ParcelableState) currentStateDelegate.getValue(this, properties[0]))) {
            currentStateDelegate.setValue(this, properties[0], newState);
            // After storing, the value is read back from the delegate, so stateHolder receives
            // what the delegate holds.
            ParcelableState currentState = (ParcelableState) currentStateDelegate.getValue(this, properties[0]);
            stateHolder.o(null, currentState);
        }
    }
}
