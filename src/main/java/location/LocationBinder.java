/*
 * Holds the location in the shared value store instead of a field, so getLocation and setLocation
 * read and write store.value directly. PROPERTIES describes that mutable location property through
 * Kotlin reflection.
 */
package location;

import holder.ViewHost;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import store.ValueStore;

/** Keeps the user's location (in the store) in step with the location part of the screen. */
public final class LocationBinder {

    /**
     * A one-element array naming the location getter by its JVM signature.
     */
    public static final KProperty[] PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(LocationBinder.class,
            "location", "getLocation()Ljava/lang/Object;", 0))};

    public final ValueStore store;
    public final ViewHost host;
    public final int kind;

    public LocationBinder(ValueStore store, ViewHost host, int kind) {
        this.store = store;
        this.host = host;
        this.kind = kind;
    }

    public Object getLocation() {
        return store.value;
    }

    public void setLocation(Object location) {
        store.value = location;
    }
}
