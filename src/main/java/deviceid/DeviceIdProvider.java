/*
 * Returns the identifier held in the preference reached through the DecorationSpec. Only when
 * nothing is stored there does it compute one with HashedIdentifierProvider over a DeviceIdStore
 * built from the App, and that fallback value is not written back to the preference.
 */
package deviceid;

import app.identity.HashedIdentifierProvider;
import app.identity.IdentifierProvider;
import app.prefs.PreferenceStorage;
import app.prefs.PrimitivePreference;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.core.App;

import app.decoration.DecorationSpec;

public final class DeviceIdProvider implements IdentifierProvider {
    public final App app;
    public final DecorationSpec storage;

    public DeviceIdProvider(App app, DecorationSpec decorationSpec) {
        this.app = app;
        this.storage = decorationSpec;
    }

    @Override // app.identity.IdentifierProvider
    public final String getHashedId() {
        PreferenceStorage preferenceStorage = (PrimitivePreference) this.storage.storage;
        String str = (String) preferenceStorage.get(preferenceStorage.cache);
        // Only null counts as unset here, so an empty stored string is returned as it is.
        if (str == null) {
            // nothing stored yet: fall back to the hashed id of this device
            String deviceId = new HashedIdentifierProvider(new DeviceIdStore(this.app)).getDeviceId();
            Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(...)");
            return deviceId;
        }
        return str;
    }
}
