package telemetry;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * The client-side proxy of the client telemetry service: requests go to its remote binder under
 * the service's interface descriptor.
 */
public class TelemetryService extends BinderProxy {
    public TelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
