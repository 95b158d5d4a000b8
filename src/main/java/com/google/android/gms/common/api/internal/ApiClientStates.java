package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

import java.util.Collections;

/**
 * Shim for the disconnected GoogleApiClient state (play-services-base's zaax), whose work reaches
 * package-private members of the client state manager (zabi): app.adapters.CategoryInteractor
 * carries that state's role and hands its steps here.
 */
public final class ApiClientStates {

    private ApiClientStates() {
    }

    /** Entering the state (zaax.zad): disconnects every client first, then clears the validated scopes. */
    public static void begin(zabi manager) {
        for (Object client : manager.zaa.values()) {
            ((Api.Client) client).disconnect();
        }
        manager.zag.zad = Collections.emptySet();
    }

    /**
     * A connection was asked for (zaax.zae): under the manager's lock the connecting state (zaaw)
     * replaces this one, begins, and the waiters on the manager's connected condition are woken.
     */
    public static void connect(zabi manager) {
        manager.zaj();
    }

    /**
     * A call made while disconnected (zaax.zaa): added to the client's (zabe) pending queue, to run
     * once it connects.
     */
    public static BaseImplementation.ApiMethodImpl enqueue(zabi manager, BaseImplementation.ApiMethodImpl call) {
        manager.zag.zaa.add(call);
        return call;
    }
}
