package cache;

import app.core2.TypedDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * When the user's location was last stored, kept through a property delegate; readers lock on
 * this object so they never see the time half-updated.
 */
public final class CacheState {
    public static final KProperty[] PROPERTIES = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CacheState.class, "savedTime", "getSavedTime()J", 0))
    };

    public final TypedDelegate delegate;

    public CacheState(TypedDelegate delegate) {
        this.delegate = delegate;
    }
}
