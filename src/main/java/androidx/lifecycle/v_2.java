package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.dispatch2.SwitchHolder;

/**
 * Service that reports its own lifecycle events to a SwitchHolder; u() exposes the holder's
 * registry.
 */
public abstract class v_2 extends Service implements s_2 {

    public final SwitchHolder a = new SwitchHolder(this);

    @Override
    public void onCreate() {
        a.handleLifecycleEvent(l_2.ON_CREATE);
        super.onCreate();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding counts as a start, and no binder is ever returned.
        a.handleLifecycleEvent(l_2.ON_START);
        return null;
    }

    @Override
    public void onDestroy() {
        // Stop is sent before destroy so observers pass through each state in order.
        a.handleLifecycleEvent(l_2.ON_STOP);
        a.handleLifecycleEvent(l_2.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        a.handleLifecycleEvent(l_2.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public final u_2 u() {
        return (u_2) a.registry;
    }

}
