package launch;

import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * How many times the app was launched, kept in preferences; {@link #PROPERTIES}[0] is the count
 * property its {@link #storage} reads and writes.
 */
public final class LaunchCount {

    public static final KProperty[] PROPERTIES = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(LaunchCount.class, "count", "getCount()I", 0))
    };

    public final CountStorage storage;

    public LaunchCount(SharedPreferences preferences) {
        this.storage = new CountStorage(preferences, 0);
    }

    public int getCount() {
        return storage.get(this, PROPERTIES[0]);
    }
}
