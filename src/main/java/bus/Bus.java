package bus;

import android.content.Context;

import sharebus.ScopeHandle;

/**
 * The share bus of the app, made once in Application.attachBaseContext. It keeps the application
 * context and the single {@link ShareBusScope}, which the application sets under the bus's lock.
 */
public final class Bus {

    public final Context context;
    public volatile ShareBusScope shareBusScope;

    public Bus(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** A new handle for the bus's scope thread. */
    public ScopeHandle createScope() {
        return new ScopeHandle("share-bus");
    }
}
