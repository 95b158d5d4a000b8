/*
 * Times a screen's launch once. The constructor builds a saved-state Boolean flag,
 * "screen_launch_logged" (false by default), and registers on the lifecycle. Each onResume reads a
 * start time from stateStore. When one exists and the flag is still false, it posts a
 * LaunchFrameCallback, whose next frame posts a FrameCallbackTask for this observer. The flag is
 * read through loggedDelegate with the property reference the static block puts in properties.
 */
package app.screen;

import android.view.Choreographer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analytics5.Analytic;
import app.core2.TypedDelegate;

import callback.Callback;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import delegate.StatePropertyBuilder;

import kotlin.reflect.KProperty;

import java.util.ArrayList;

import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;

import strings.StringConcat;

import timing.ScreenStartTime;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class ScreenLaunchObserver implements DefaultLifecycleObserver {
    public static final KProperty[] properties;
    public final Callback stateStore;
    public final String screenName;
    public final TypedDelegate loggedDelegate;
    public final Choreographer choreographer;
    public final Analytic analytics;

    public ScreenLaunchObserver(String screenName, Choreographer choreographer, Callback stateStore, Analytic analytics, RootSavedStateRegistry stateRegistry, Lifecycle lifecycle) {
        this.screenName = screenName;
        this.choreographer = choreographer;
        this.stateStore = stateStore;
        this.analytics = analytics;
        // Rejects a list-typed property with MisusingDelegateBuilderException pointing to
        // listStateProperty; the type checked here is Boolean.
        if (u_2.a(Boolean.class).equals(u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(StringConcat.concat("Property(", "screen_launch_logged",
                    ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        // Saved-state flag telling whether the launch of this screen was already logged
        BooleanPreference preference = new StatePropertyBuilder(u_2.a(Boolean.class), "screen_launch_logged", stateRegistry, Boolean.FALSE).build();
        loggedDelegate = new TypedDelegate(26, preference);
        // addObserver replays events up to the lifecycle's current state, so onResume may run
        // inside this call; every field is therefore assigned first.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        ScreenStartTime value = (ScreenStartTime) stateStore.invoke();
        // A missing start time or an already logged launch posts nothing.
        if (value == null || (Boolean) loggedDelegate.getValue(this, properties[0])) return;
        choreographer.postFrameCallback(new LaunchFrameCallback(choreographer, this, value));
    }

    static {
        MutablePropertyReference1Impl loggedProperty = new MutablePropertyReference1Impl(ScreenLaunchObserver.class, "isLogged", "isLogged()Z", 0);
        properties = new KProperty[]{loggedProperty};
    }
}
