/*
 * Holds a process-wide kotlin Lazy in LOCK, created in SYNCHRONIZED mode from ValueSupplier(7).
 * Each instance also creates its own Settings and copies that object's version into
 * settingsVersion when the instance is built.
 */
package app.status;

import kotlin.LazyThreadSafetyMode;

import app.links.ValueSupplier;

public final class SettingsHolder {

    public static final Object LOCK = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueSupplier(7));

    public final Settings settings = new Settings();
    public final int settingsVersion = settings.version;

}
