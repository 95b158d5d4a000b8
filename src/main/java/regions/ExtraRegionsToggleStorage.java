package regions;

import android.content.SharedPreferences;

import app.core2.TypedDelegate;
import app.prefs.PreferenceDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Whether the extra regions (outside the main list) are offered, as the geo request last said,
 * and when that was stored. {@link #delegatedProperties}: [0] the update time (ms), [1] the flag.
 * {@link #enabled} also keeps, for this process, that the flag was ever seen on.
 */
public final class ExtraRegionsToggleStorage {

    public static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ExtraRegionsToggleStorage.class, "updatedAt", "getUpdatedAt()J", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ExtraRegionsToggleStorage.class, "isEnabled", "isEnabled()Z", 0))
    };

    /** Set to TRUE once a geo answer enabled the extra regions; null before. */
    public Boolean enabled;
    public final TypedDelegate enabledDelegate;
    public final TypedDelegate updatedAtDelegate;

    public ExtraRegionsToggleStorage(SharedPreferences preferences) {
        this.enabledDelegate = new TypedDelegate(6, new PreferenceDelegate(preferences, "extra_regions_enabled", Boolean.FALSE, 0));
        this.updatedAtDelegate = new TypedDelegate(6, new PreferenceDelegate(preferences, "extra_regions_updated_at", 0L, 3));
    }
}
