package com.google.firebase.iid;

import android.os.AsyncTask;
import android.util.Pair;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shim in the library's package for the app's copy of {@link FirebaseInstanceId}'s token
 * continuation: it hands each step to the package-private member of the library that does it.
 * Stored tokens travel through the app as plain objects (the library's token type is
 * package-private). The library keeps its request deduplicator private, so the app keeps its
 * own: one {@code f3_2} per instance, the file I/O executor in {@code a} and the pending requests by
 * (authorized entity, scope) in {@code b}.
 */
public final class InstanceIdShim {

    private static final Map<FirebaseInstanceId, f3_2> REQUESTS = new WeakHashMap<>();

    private InstanceIdShim() {
    }

    /** The instance id, read without starting a token sync (creation time stored first). */
    public static String getIdWithoutTriggeringSync(FirebaseInstanceId instanceId) {
        return instanceId.getIdWithoutTriggeringSync();
    }

    /** The stored token for the pair, or null. */
    public static Object getTokenWithoutTriggeringSync(FirebaseInstanceId instanceId, String authorizedEntity, String scope) {
        return instanceId.getTokenWithoutTriggeringSync(authorizedEntity, scope);
    }

    /** True when there is no stored token or it must be fetched again. */
    public static boolean tokenNeedsRefresh(FirebaseInstanceId instanceId, Object token) {
        return instanceId.tokenNeedsRefresh((Store.Token) token);
    }

    /** The token string of a stored token. */
    public static String tokenOf(Object token) {
        return ((Store.Token) token).token;
    }

    /** A completed result of the instance id and the stored token. */
    public static Task<InstanceIdResult> completed(String id, String token) {
        return Tasks.forResult(new InstanceIdResultImpl(id, token));
    }

    /**
     * Starts the token request for the pair: the library's public blocking token call (which
     * fetches the token, stores it and tells the token listeners) runs on a pool thread, off the
     * instance's single file I/O thread that the request's cleanup runs on.
     */
    public static Task startRequest(FirebaseInstanceId instanceId, String id, String authorizedEntity, String scope, Object cachedToken) {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> new InstanceIdResultImpl(id, instanceId.getToken(authorizedEntity, scope)));
    }

    /** The app's pending-request map of the instance, made on first use. */
    public static synchronized f3_2 requestMap(FirebaseInstanceId instanceId) {
        f3_2 requests = REQUESTS.get(instanceId);
        if (requests == null) {
            requests = new f3_2(instanceId.fileIoExecutor, new SimpleArrayMap<Pair<String, String>, Task<InstanceIdResult>>());
            REQUESTS.put(instanceId, requests);
        }
        return requests;
    }

    private static final Map<FirebaseInstanceId, java.util.List<com.google.firebase.iid.internal.FirebaseInstanceIdInternal.NewTokenListener>> TOKEN_LISTENERS = new WeakHashMap<>();

    /**
     * The app's own list of new-token listeners of the instance (the library keeps its list
     * private), made on first use; the app's token continuation tells them of a changed token.
     */
    public static synchronized java.util.List<com.google.firebase.iid.internal.FirebaseInstanceIdInternal.NewTokenListener> tokenListeners(FirebaseInstanceId instanceId) {
        java.util.List<com.google.firebase.iid.internal.FirebaseInstanceIdInternal.NewTokenListener> listeners = TOKEN_LISTENERS.get(instanceId);
        if (listeners == null) {
            listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
            TOKEN_LISTENERS.put(instanceId, listeners);
        }
        return listeners;
    }

    /** Adds a listener to the app's list of the instance. */
    public static void addNewTokenListener(FirebaseInstanceId instanceId, com.google.firebase.iid.internal.FirebaseInstanceIdInternal.NewTokenListener listener) {
        tokenListeners(instanceId).add(listener);
    }
}
