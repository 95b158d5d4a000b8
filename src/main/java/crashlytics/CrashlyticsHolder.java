package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the crash reporter's native component once it has been loaded; until then the
 * reference is empty and native crash handling is off.
 */
public final class CrashlyticsHolder {
    public final AtomicReference<Object> nativeComponent = new AtomicReference<>();

    public boolean hasNativeComponent() {
        return nativeComponent.get() != null;
    }
}
