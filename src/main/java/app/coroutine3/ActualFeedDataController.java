/*
 * Reports stale feed data at most once per saved state. The constructor registers this object as
 * an observer of hostLifecycle and collects storeOwner's flow in the lifecycle scope through an
 * EventDispatchLambda. It also builds a Boolean delegate kept in the saved-state registry. Each
 * onResume runs checkDataStaleness, which reads the current load state and, when data is present,
 * its stale check is enabled and the flag is still false, sets the flag and emits FeedDataStale
 * into the events store.
 */
package app.coroutine3;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.CoroutineUtil;
import text.HashUtils;
import app.core2.TypedDelegate;
import app.di15.StateProvider;
import app.events.EventDispatchLambda;
import app.provider.ContextHolder;
import app.shared.SlotHolder;
import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;
import coroutines.flow.StateStore;
import coroutines.flow.d0_2;
import kotlin.reflect.KProperty;
import java.util.ArrayList;
import loadstate.Content;
import loadstate.State;
import loadstate.MoreLoading;
import savedstate2.SavedStateRegistry;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import feed.data.StalePolicy;

public final class ActualFeedDataController implements DefaultLifecycleObserver {
    /**
     * Property metadata for wasForcedDataStaleReported, passed to the delegate's getValue and
     * setValue.
     */
    public static final KProperty[] PROPERTIES;
    public final StateStore events;
    public final LifecycleCoroutineScope lifecycle;
    public final StateProvider stateProvider;
    public final TypedDelegate staleDelegate;

    static {
        MutablePropertyReference1Impl mutablePropertyRef = new MutablePropertyReference1Impl(ActualFeedDataController.class, "wasForcedDataStaleReported", "getWasForcedDataStaleReported()Z", 0);
        PROPERTIES = new KProperty[]{mutablePropertyRef};
    }

    public ActualFeedDataController(d0_2 storeOwner, StateStore stateStore, LifecycleCoroutineScope lifecycleOwner, StateProvider stateProvider, SavedStateRegistry savedStateRegistry, Lifecycle hostLifecycle) {
        this.events = stateStore;
        this.lifecycle = lifecycleOwner;
        this.stateProvider = stateProvider;
        // Boolean is never ArrayList, so this branch always runs; an ArrayList-typed property
        // would throw MisusingDelegateBuilderException instead.
        if (!Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            // The flag defaults to false and lives in savedStateRegistry under the key
            // was_force_data_stale_reported.
            TypedDelegate typedDelegate = new TypedDelegate(26, new ContextHolder(Reflection.getOrCreateKotlinClass(Boolean.class), "was_force_data_stale_reported", savedStateRegistry, Boolean.FALSE).build());
            this.staleDelegate = typedDelegate;
            hostLifecycle.addObserver(this);
            CoroutineUtil.collectIn(storeOwner, lifecycleOwner, new EventDispatchLambda(this, ActualFeedDataController.class, "handleEvent", "handleEvent(Ldrom/alrevio/feed/ActualFeedDataController$InEvent;)V", 15));
            return;
        }
        throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "was_force_data_stale_reported", ") Error: for ArrayList delegates use listStateProperty instead."));
    }

    // Reports stale feed data at most once, tracked through the saved state flag
    public final void checkDataStaleness() {
        StalePolicy stalePolicy;
        // Only Content and MoreLoading states carry a StalePolicy; any other state ends the check
        // without touching the flag.
        State state = (State) ((store.StateProvider) this.stateProvider.source).getState();
        if (state instanceof Content) {
            stalePolicy = (StalePolicy) ((Content) state).data;
        } else if (state instanceof MoreLoading) {
            stalePolicy = (StalePolicy) ((MoreLoading) state).data;
        } else {
            return;
        }
        // The flag is set before the event is emitted, so a later onResume finds it true and skips
        // the report.
        if (!stalePolicy.isStaleCheckDisabled() && !((Boolean) this.staleDelegate.getValue(this, PROPERTIES[0])).booleanValue()) {
            // Example: loadedAt 1000 ms and ttl 300000 ms give true at now 301000 (difference
            // 300000, which is not below ttl) and false at now 300999.
            boolean isTtlStale = System.currentTimeMillis() - stalePolicy.loadedAt >= stalePolicy.ttl.toMillis();
            this.staleDelegate.setValue(this, PROPERTIES[0], Boolean.TRUE);
            // The event goes out whether or not the TTL has passed; its two flags tell the
            // receiver which condition held.
            CoroutineUtil.emitIn(this.events, this.lifecycle, new FeedDataStale(isTtlStale, stalePolicy.isForceStale));
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        checkDataStaleness();
    }
}
