/*
 * Keeps a flag in saved state that says whether the next resume should call the listener's
 * openFromResume. The flag defaults to true. onResume fires the listener once and clears the flag,
 * and onStop sets it again, so each stop followed by a resume gives one resume open. The flag is
 * cleared even when no listener is attached yet. ScreenOpenBinder relies on this: when it sees
 * false, it runs the resume open itself.
 */
package app.presenter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.core2.TypedDelegate;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import java.util.ArrayList;

import savedstate2.SavedStateRegistry;
import savedstate2.StateProperty;

import delegate.StatePropertyBuilder;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class ScreenOpenObserver implements DefaultLifecycleObserver {

    /**
     * Property metadata passed to the delegate's getValue and setValue calls; index 0 stands for
     * shouldCallListener.
     */
    public static final KProperty[] delegateProperties;

    public ScreenCallback listener;

    public final TypedDelegate shouldCallListener;

    static {
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(ScreenOpenObserver.class, "shouldCallListener", "getShouldCallListener()Z", 0);
        delegateProperties = new KProperty[]{property};
    }

    public ScreenOpenObserver(
            SavedStateRegistry savedStateRegistry,
            Lifecycle lifecycle
    ) {
        super();

        // Rejects ArrayList-typed properties, which the message says must use listStateProperty.
        if (u_2.a(Boolean.class).equals(u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(" + "screen_open_observable_should_call_listener"
                    + ") Error: for ArrayList delegates use listStateProperty instead.");
        }
        // The value is stored in the saved state registry under this key with default true, so a
        // restored screen keeps its last value and a fresh screen calls the listener on its first
        // resume.
        StateProperty property = new StatePropertyBuilder(u_2.a(Boolean.class),
                "screen_open_observable_should_call_listener", savedStateRegistry, Boolean.TRUE).build();
        shouldCallListener = new TypedDelegate(26, property);
        lifecycle.addObserver(this);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // On the first resume the listener may still be null; the flag is cleared anyway.
        if ((Boolean) shouldCallListener.getValue(this, delegateProperties[0])) {
            ScreenCallback current = this.listener;
            if (current != null) {
                current.openFromResume();
            }
            shouldCallListener.setValue(this, delegateProperties[0], Boolean.FALSE);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Re-arms the flag so the next resume after a stop opens the content again.
        shouldCallListener.setValue(this, delegateProperties[0], Boolean.TRUE);
    }
}
