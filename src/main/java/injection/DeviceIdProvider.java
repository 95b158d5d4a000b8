/*
 * Answers every getDeviceId call afresh: it resolves AppComponents through the map's
 * MixedTaskHandler and then asks that object's device id source, caching nothing.
 */
package injection;

import app.ui.theme.AppComponents;
import app.main.MixedTaskHandler;

import ids.IdProvider;

import registry.ComponentMap;

public final class DeviceIdProvider implements IdProvider {
    public final ComponentMap provider;

    public DeviceIdProvider(ComponentMap componentMap) {
        this.provider = componentMap;
    }

    @Override // ids.IdProvider
    public String getDeviceId() {
        return ((AppComponents) ((MixedTaskHandler) this.provider.components).resolveRepository()).deviceIdSource.getDeviceId();
    }
}
