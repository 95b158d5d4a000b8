/*
 * Forwards the service's callbacks as lifecycle events, each sent before the Service superclass
 * runs. Creation becomes ON_CREATE, binding or a start request becomes ON_START, and destruction
 * becomes ON_STOP followed by ON_DESTROY.
 */
package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.dispatch2.SwitchHolder;

/**
 * Service that reports its own lifecycle events to a SwitchHolder; getLifecycle() exposes the holder's
 * registry.
 */
public abstract class v_2 extends Service implements LifecycleOwner {

    public final SwitchHolder a = new SwitchHolder(this);

    @Override
    public void onCreate() {
        a.postRunnable(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        a.postRunnable(Lifecycle.Event.ON_START);
        // Returning null gives clients no binder, so this call only serves to signal ON_START.
        return null;
    }

    @Override
    public void onDestroy() {
        a.postRunnable(Lifecycle.Event.ON_STOP);
        a.postRunnable(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        a.postRunnable(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return (LifecycleRegistry) a.primary;
    }

}
