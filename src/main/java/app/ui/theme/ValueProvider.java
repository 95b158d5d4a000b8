package app.ui.theme;

import app.deviceinfo.DeviceInfoHolder;
import app.identity.IdentifierProvider;
import app.installinfo.InstallInfoHolder;
import app.sharedid.SharedIdProvider;

/**
 * Implements IdentifierProvider by dispatching on kind, so one class serves three sources; the
 * source object must match the kind or the cast fails with ClassCastException.
 */
public final class ValueProvider implements IdentifierProvider {
    public final int kind;
    public final Object source;

    public ValueProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final String getHashedId() {
        // Any kind other than 0 or 1 is treated as an InstallInfoHolder.
        switch (this.kind) {
            case 0:
                return ((SharedIdProvider) this.source).getSharedId();
            case 1:
                return ((AppComponents) ((DeviceInfoHolder) this.source).components.get()).deviceIdSource.getHashedId();
            default:
                return ((AppComponents) ((InstallInfoHolder) this.source).components.get()).installerSource.getHashedId();
        }
    }
}
