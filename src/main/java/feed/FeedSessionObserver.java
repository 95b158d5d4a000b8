/*
 * Keeps a feed source in step with the current session id on each resume. The constructor builds a
 * saved-state binding under the key "feed_session", registers the observer with the lifecycle and
 * gives the host a debounced action. On each resume, onResume reads the current id from the
 * settings preference and compares it with the stored id. If they match, it only runs the source
 * through the host's task chain. If they differ, it invalidates the source, stores the new id and
 * emits IdleCallback into the session store. On the first resume nothing is stored yet, so the
 * current id is saved first and the feed is not invalidated.
 */
package feed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Lifecycle;

import app.background.DebouncedClickAction;
import app.feed.FeedSource;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import binding.StateBinding;

import coroutines.CoroutineUtil;
import coroutines.flow.StateStore;

import app.provider.ContextHolder;

import helpers.ColorUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import xq.Reflection;
import kotlin.reflect.KProperty;

import app.prefs.PreferenceStorage;

import providers.SessionProviderFunction;

import reporting.ErrorReporter;
import reporting.SourceRunner;

import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistryImpl;

import settings.SettingsStore;

import tasks.AsyncTaskChain;

import text.Strings;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FeedSessionObserver implements DefaultLifecycleObserver {

    /**
     * Holds one property reference at index 0. Every get and set on feedSessionDelegate passes it.
     * The static initializer fills it, which happens before any constructor reads it.
     */
    public static final KProperty[] feedSessionProperties;

    public final SessionProviderFunction holder;
    public final StateStore sessionStore;
    public final LifecycleCoroutineScope lifecycle;
    public final ErrorReporter host;
    /**
     * Holds the session id seen on the last resume. It is built from stateRegistry under the key
     * "feed_session" and starts out null.
     */
    public final StateBinding feedSessionDelegate;

    public FeedSessionObserver(
            SessionProviderFunction holder,
            StateStore sessionStore,
            LifecycleCoroutineScope lifecycle,
            ErrorReporter host,
            SavedStateRegistryImpl stateRegistry,
            Lifecycle lifecycleRegistry
    ) {
        this.holder = holder;
        this.sessionStore = sessionStore;
        this.lifecycle = lifecycle;
        this.host = host;

        Intrinsics.checkNotNullParameter(feedSessionProperties[0], "property");
        if (Reflection.a(Integer.class).equals(Reflection.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(Strings.concat("Property(", "feed_session",
                    ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        // The builder is given Integer as the value type and "feed_session" as the key, so the
        // stored value is read back as an Integer.
        BooleanPreference property = new ContextHolder(Reflection.a(Integer.class), "feed_session", stateRegistry, null).build();
        this.feedSessionDelegate = new StateBinding(2, property);

        // Registration comes after every field is set. A lifecycle that has already reached a
        // later state can deliver callbacks such as onResume to a new observer during addObserver.
        lifecycleRegistry.addObserver(this);

        host.action = new DebouncedClickAction(25, this);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The cast requires host.source to be a FeedSource; any other type throws
        // ClassCastException on each resume.
        FeedSource source = (FeedSource) host.source;
        Intrinsics.checkNotNullParameter(owner, "owner");
        PreferenceStorage preference = (PreferenceStorage) ((SettingsStore) holder.component.settings).sessionPreference;
        // The stored value must be a non-null Number, or the check or the intValue call below
        // fails.
        Object value = preference.get(preference.key);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        int v = ((Number) value).intValue();

        StateBinding state = feedSessionDelegate;
        // This seeds the stored id on the first resume. For example, with nothing stored and v =
        // 7, the binding becomes 7, the comparison below matches and the source runs without
        // invalidation.
        if (state.getValue(this, feedSessionProperties[0]) == null) {
            Integer initial = v;
            state.setValue(this, feedSessionProperties[0], initial);
        }

        Integer savedId = (Integer) state.getValue(this, feedSessionProperties[0]);

        // Here savedId is unboxed, so the comparison is by value. For example, stored 7 and
        // current 7 only runs the source; stored 7 and current 9 falls through to invalidation.
        if (savedId != null && savedId == v) {
            ColorUtils.run((AsyncTaskChain) host.taskChain, new SourceRunner(source));
            return;
        }

        // The source is invalidated before the new id is stored. The stored id is then written and
        // the store is told, so the next resume with the same id takes the early return.
        source.invalidate();
        Integer nv = v;
        state.setValue(this, feedSessionProperties[0], nv);
        // The emit is tied to the lifecycle scope, and IdleCallback.instance is the single shared
        // action object.
        CoroutineUtil.emit(sessionStore, lifecycle, IdleCallback.instance);
    }

    static {
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(FeedSessionObserver.class, "feedSession", "getFeedSession()Ljava/lang/Integer;", 0);
        // null check on the reflection factory
        Reflection.a.getClass();
        feedSessionProperties = new KProperty[]{reference};
    }

}
