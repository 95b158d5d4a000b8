package auth;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import app.delegates.g_2;

import common2.j0_2;
import common2.w_2;

import rg.b0_2;
import rg.r_2;

import app.dashboard.geobanner.FeatureCacheHolder;

import logging.WebLogger;

/**
 * Ties the client connection to the lifecycle: it connects on create and releases everything on
 * destroy.
 */
public final class SignInClientManager implements DefaultLifecycleObserver {
    public final w_2 client;
    public FeatureCacheHolder pendingConnection;
    public final WebLogger logger;

    public SignInClientManager(w_2 googleApiClient, Lifecycle lifecycle, WebLogger debugLogger) {
        this.client = googleApiClient;
        this.logger = debugLogger;
        AuthConnectionFailedListener failedListener = new AuthConnectionFailedListener(this);
        r_2 eventManager = googleApiClient.c;
        // Both listeners are registered before the lifecycle observer, so connection events after
        // onCreate already have handlers.
        eventManager.b(failedListener);
        eventManager.a(new AuthConnectionCallbacks(this));
        lifecycle.addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        w_2 client = this.client;
        ReentrantLock lock = client.b;
        lock.lock();
        try {
            // A non-negative mode means the mode must already be set. Otherwise it is derived from
            // the requested APIs, and optional mode (2) is rejected for a plain connect.
            int mode = client.e;
            int signInMode = 2;
            boolean validMode = false;
            if (mode >= 0) {
                b0_2.j("Sign-in mode should have been set explicitly by auto-manage.", client.M != null);
            } else {
                Integer currentMode = client.M;
                if (currentMode == null) {
                    client.M = w_2.e(client.F.values(), false);
                } else if (currentMode.intValue() == 2) {
                    throw new IllegalStateException("Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
                }
            }
            Integer selectedMode = client.M;
            b0_2.h(selectedMode);
            int intValue = selectedMode;
            // The lock is reentrant and taken twice here; each finally releases one hold, so both
            // unlocks are needed.
            lock.lock();
            // Modes 1, 2 and 3 are accepted; any other value fails the check below with its number
            // in the message.
            if (intValue != 3 && intValue != 1) {
                if (intValue != 2) {
                    signInMode = intValue;
                } else {
                    validMode = true;
                }
            } else {
                signInMode = intValue;
                validMode = true;
            }
            try {
                b0_2.a("Illegal sign-in mode: " + signInMode, validMode);
                client.h(signInMode);
                client.i();
            } finally {
                lock.unlock();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        final w_2 client = this.client;
        LinkedList pendingCalls = client.h;
        ReentrantLock lock2 = client.b;
        lock2.lock();
        try {
            Set results = (Set) client.N.a;
            // Iterating a copy allows results that are done to be removed from the live set during
            // the loop.
            for (BasePendingResult result : (BasePendingResult[]) results.toArray(new BasePendingResult[0])) {
                result.zan(null);
                if (result.zam()) {
                    results.remove(result);
                }
            }
            j0_2 connection = client.d;
            if (connection != null) {
                connection.f();
            }
            Set listeners = (Set) client.K.b;
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
            listeners.clear();
            // Queued calls lose their callbacks before being cancelled, so no result is delivered
            // after destroy.
            Iterator callIterator = pendingCalls.iterator();
            while (callIterator.hasNext()) {
                BasePendingResult result = (g_2) callIterator.next();
                result.zan(null);
                result.cancel();
            }
            pendingCalls.clear();
            if (client.d != null) {
                client.g();
                r_2 eventManager = client.c;
                // Disabling the event manager and bumping its counter stops older callbacks from
                // being dispatched.
                eventManager.e = false;
                eventManager.f.incrementAndGet();
            }
        } finally {
            lock2.unlock();
        }
    }
}
