/*
 * Builds a saved-state property named publicationsScreenState on top of a SavedStateRegistry. The
 * static block creates the Kotlin property reference once. Each constructor call validates the
 * model type, builds a StateProperty for PublicationsScreenStateModel and wraps it in a
 * StatePropertyDelegate.
 */
package app.alrevio.mvi;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import java.util.ArrayList;

import app.provider.ContextHolder;

import delegates.StatePropertyDelegate;

import kotlin.reflect.KProperty;

import savedstate2.SavedStateRegistry;
import savedstate2.StateProperty;

import xq.Intrinsics;
import xq.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PublicationsScreenStateDelegate {
    public static final KProperty[] delegatedProperties;

    public final StatePropertyDelegate screenStateDelegate;

    static {
        // The reference records the owner class, the property name and the getter signature. It is
        // stored at index 0 of delegatedProperties, which the constructor null-checks.
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(PublicationsScreenStateDelegate.class, "publicationsScreenState", "getPublicationsScreenState()Lru/mibevia/publications/ui/screens/publications/mvi/PublicationsScreenStateStorageModel;", 0);
        Reflection.factory.getClass();
        delegatedProperties = new KProperty[]{propertyReference};
    }

    public PublicationsScreenStateDelegate(SavedStateRegistry savedStateRegistry) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "stateRegistry");
        Intrinsics.checkNotNullParameter(delegatedProperties[0], "property");
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(PublicationsScreenStateModel.class), Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(publicationsScreenState) Error: for ArrayList delegates use listStateProperty instead.");
        }
        // The StateProperty is keyed by the model's Kotlin class and the name
        // publicationsScreenState within the given registry, with null as the last ContextHolder
        // argument.
        StateProperty property = new ContextHolder(Reflection.getOrCreateKotlinClass(PublicationsScreenStateModel.class), "publicationsScreenState", savedStateRegistry, null).build();
        this.screenStateDelegate = new StatePropertyDelegate(2, property);
    }
}
