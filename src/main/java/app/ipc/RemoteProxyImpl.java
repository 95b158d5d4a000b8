/*
 * Concrete proxy that passes all constructor arguments unchanged to AbstractRemoteProxy.
 */
package app.ipc;

import android.os.IBinder;

public final class RemoteProxyImpl extends AbstractRemoteProxy {
    public RemoteProxyImpl(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
