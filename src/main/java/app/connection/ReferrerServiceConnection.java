package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.binder.ReferrerServiceProxy;
import app.queue.ConnectivityChecker;
import app.referrer.AppController;

import com.facebook.imagepipeline.nativecode.b_2;

/**
 * The connection of the install-referrer client ({@link AppController} in its referrer role: owner
 * the context, state 0 idle / 1 connecting / 2 connected / 3 closed, secondary the service, dependency
 * this connection) to the store's referrer service. A connect stores the service, marks the client
 * connected and reports 0 (ok) to the setup listener; a disconnect drops the service, sets the client
 * back to idle and reports -1 (disconnected). The kind is the one the client builds it with (1).
 */
public final class ReferrerServiceConnection implements ServiceConnection {
    public final AppController client;
    public final int kind;
    public final ConnectivityChecker listener;

    public ReferrerServiceConnection(AppController client, int kind, ConnectivityChecker listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        b_2.A("Install Referrer service connected.");
        client.secondary = new ReferrerServiceProxy(service);
        client.state = 2;
        listener.onResult(0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        b_2.B("Install Referrer service disconnected.");
        client.secondary = null;
        client.state = 0;
        listener.onResult(-1);
    }
}
