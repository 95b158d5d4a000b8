/*
 * Keeps the feed's load state in a saved-state property so the feed can be rebuilt from it later.
 * The constructor seeds that property from the current feed value, or from ParcelableEmpty when
 * that value converts to null, registers handleEvent with the store owner and then calls
 * updateState. updateState copies the live State into the property and, only while the live state
 * is Empty, rebuilds a full State from the saved one, stores its parcelable form and emits
 * StateInitialized to the store. toInitializedState is the one-way conversion from live to
 * parcelable form that both paths share.
 */
package feed.state2;

import android.os.Parcelable;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.dashboard.geobanner.FeatureCacheHolder;
import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;
import coroutines.CoroutineUtil;
import app.core2.TypedDelegate;
import kotlin.reflect.KProperty;
import errors.ErrorReporter;
import app.events.EventDispatchLambda;
import app.feed.FeedData;
import app.feed.FeedSource;
import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import loadstate.Content;
import loadstate.Empty;
import loadstate.State;
import loadstate.Finished;
import loadstate.FirstLoading;
import loadstate.Initial;
import loadstate.LoadState;
import loadstate.MoreLoading;
import loadstate.ParcelableContent;
import loadstate.ParcelableEmpty;
import loadstate.ParcelableFirstLoading;
import loadstate.ParcelableMoreLoading;
import loadstate.ParcelableRefreshing;
import loadstate.Refreshing;
import savedstate.StateProperty;
import savedstate2.SavedStateRegistryImpl;
import delegate.StatePropertyBuilder;
import coroutines.flow.StateStore;
import coroutines.flow.StoreOwner;
import util.HashUtils;
import xq.j;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class InitializeFeedController {
    /**
     * The single property reference used as the key for every read and write of stateProperty;
     * index 0 is its only entry.
     */
    public static final KProperty[] properties = {new MutablePropertyReference1Impl(InitializeFeedController.class, "parcelableState", "getParcelableState()Ldrom/alrevio/feed/state/ParcelableFeedState;", 0)};

    public final StateStore store;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final FeatureCacheHolder feedProvider;
    public final FeedSource feedRepository;
    public final TypedDelegate stateProperty;

    public InitializeFeedController(
            StoreOwner storeOwner,
            StateStore store,
            LifecycleCoroutineScope lifecycleOwner,
            FeedSource feedRepository,
            FeatureCacheHolder feedProvider,
            SavedStateRegistryImpl feedStateRegistry
    ) {
        this.store = store;
        this.lifecycleOwner = lifecycleOwner;
        this.feedProvider = feedProvider;
        this.feedRepository = feedRepository;

        // An Empty feed converts to null, so ParcelableEmpty becomes the default value of the
        // saved property.
        LoadState storedFeedState = toInitializedState((State) feedProvider.getCurrentValue());
        if (storedFeedState == null) {
            storedFeedState = ParcelableEmpty.INSTANCE;
        }

        if (u_2.a(LoadState.class).equals(u_2.a(ArrayList.class))) {
            // Properties typed as ArrayList are rejected with MisusingDelegateBuilderException;
            // list state has to go through listStateProperty instead.
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "feed_state",
                    ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        // Builds the delegate under the key feed_state in feedStateRegistry, with storedFeedState
        // as its initial value.
        StateProperty feedStateDelegate = new StatePropertyBuilder(u_2.a(LoadState.class), "feed_state",
                feedStateRegistry, storedFeedState).build();
        stateProperty = new TypedDelegate(26, feedStateDelegate);

        // Binds an EventDispatchLambda for this controller's handleEvent to storeOwner, within
        // lifecycleOwner.
        CoroutineUtil.collect(storeOwner, lifecycleOwner, new EventDispatchLambda(this,
                InitializeFeedController.class, "handleEvent",
                "handleEvent(Ldrom/alrevio/feed/state/initialize/InitializeFeedController$InEvent;)V", 5));

        // Runs once during construction, so the saved property is matched to the current feed
        // value at once.
        updateState();
    }

    /**
     * Maps each live State subtype to its parcelable form, copying the request (cast to
     * Parcelable), page, last-page and forced-loading fields but never the loaded data. Finished
     * maps to ParcelableEmpty, Empty maps to null, and any other subtype throws
     * NoWhenBranchMatchedException. A request that is not Parcelable fails with
     * ClassCastException.
     */
    public static LoadState toInitializedState(State state) {
        LoadState result;
        if (state instanceof Finished) {
            result = ParcelableEmpty.INSTANCE;
        } else if (state instanceof Empty) {
            // Null means an Empty feed has nothing to save, and callers then keep the value that
            // is already stored.
            result = null;
        } else if (state instanceof FirstLoading) {
            result = new ParcelableFirstLoading((Parcelable) ((FirstLoading) state).request);
        } else if (state instanceof Content) {
            Content c = (Content) state;
            result = new ParcelableContent((Parcelable) c.request, c.page, c.isLastPage);
        } else if (state instanceof Refreshing) {
            Refreshing r = (Refreshing) state;
            result = new ParcelableRefreshing((Parcelable) r.request, r.page, r.isLastPage, r.isForcedLoading);
        } else if (state instanceof MoreLoading) {
            MoreLoading m = (MoreLoading) state;
            result = new ParcelableMoreLoading((Parcelable) m.request, m.page);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public final void updateState() {
        State currentState = (State) this.feedProvider.getCurrentValue();
        LoadState initializedState = toInitializedState(currentState);
        // A non-Empty live state overwrites the saved value; for Empty the stored value is written
        // back unchanged, so the restore step below reads what was saved earlier.
        LoadState loadingState = initializedState != null ? initializedState : (LoadState) this.stateProperty.getValue(this, properties[0]);
        this.stateProperty.setValue(this, properties[0], loadingState);

        // Restoration runs only while the live feed is Empty; every other state returns here, once
        // the value above is synced.
        Empty isEmpty = currentState instanceof Empty ? (Empty) currentState : null;
        if (isEmpty == null) {
            return;
        }

        LoadState parcelableFeedState = (LoadState) this.stateProperty.getValue(this, properties[0]);

        FeedSource feedSource = this.feedRepository;

        State newState;
        // Each saved kind becomes a live State again. The paged kinds ask feedRepository for
        // FeedData for their request; when it returns null they restart as FirstLoading with
        // Initial, and otherwise page and last-page come from FeedData rather than the saved
        // values. Example: a saved ParcelableContent at page 3 whose FeedData reports page 2
        // restores as Content at page 2.
        if (parcelableFeedState instanceof ParcelableEmpty) {
            // A saved ParcelableEmpty restores as Finished, which converts back to ParcelableEmpty
            // below.
            newState = Finished.INSTANCE;
        } else if (parcelableFeedState instanceof ParcelableFirstLoading) {
            newState = new FirstLoading(((ParcelableFirstLoading) parcelableFeedState).request, Initial.INSTANCE);
        } else if (parcelableFeedState instanceof ParcelableContent) {
            ParcelableContent c = (ParcelableContent) parcelableFeedState;
            FeedData feedData = feedSource.toFeedData(c.request);
            if (feedData != null) {
                newState = new Content(c.request, feedData.data, feedData.page, feedData.isLastPage);
            } else {
                newState = new FirstLoading(c.request, Initial.INSTANCE);
            }
        } else if (parcelableFeedState instanceof ParcelableRefreshing) {
            ParcelableRefreshing r = (ParcelableRefreshing) parcelableFeedState;
            FeedData feedData = feedSource.toFeedData(r.request);
            if (feedData != null) {
                newState = new Refreshing(r.request, feedData.data, Initial.INSTANCE, feedData.page, feedData.isLastPage, r.isForcedLoading);
            } else {
                newState = new FirstLoading(r.request, Initial.INSTANCE);
            }
        } else if (parcelableFeedState instanceof ParcelableMoreLoading) {
            ParcelableMoreLoading m = (ParcelableMoreLoading) parcelableFeedState;
            FeedData feedData = feedSource.toFeedData(m.request);
            if (feedData != null) {
                newState = new MoreLoading(m.request, feedData.data, Initial.INSTANCE, feedData.page);
            } else {
                newState = new FirstLoading(m.request, Initial.INSTANCE);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // newState is never Empty here, so toInitializedState returns a non-null value.
        LoadState info = toInitializedState(newState);
        j.b(info);
        this.stateProperty.setValue(this, properties[0], info);

        // Emitted only after the property is updated, so the saved value already matches newState.
        CoroutineUtil.emit(this.store, this.lifecycleOwner, new StateInitialized(isEmpty, newState));
    }
}
