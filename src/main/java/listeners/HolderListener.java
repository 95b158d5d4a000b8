package listeners;

import android.os.Bundle;

import app.sync3.PurchaseHolder;
import jj.MeasurementEventListener;

/**
 * The event listener a {@link PurchaseHolder} registers with the analytics service (kind 29, the
 * analytics connector's listener: first = the names of the events watched, second = the listener
 * told). Kind 0: an event whose name is watched is handed on as a bundle with its name under "events".
 */
public final class HolderListener implements MeasurementEventListener {

    public final int kind;
    public final PurchaseHolder holder;

    public HolderListener(int kind, PurchaseHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        switch (kind) {
            default:
                if (name != null && ((java.util.Set) holder.first).contains(name)) {
                    Bundle extras = new Bundle();
                    extras.putString("events", name);
                    holder.onMessageTriggered(2, extras);
                }
        }
    }
}
