/*
 * Fetches the Firebase Cloud Messaging token and reports "gms" as this push system's identity.
 * getToken2 blocks the calling thread on the token task and rejects empty or sentinel token
 * values. It turns an ExecutionException into a push-client exception by matching error messages
 * along the cause chain. Every failure leaves through sneakyThrow, so callers get the original
 * exception type although the method declares none.
 */
package push.gms;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.norlavia.android.httpbox.exception.HttpException;
import com.norlavia.android.pushclient.exception.BackoffException;
import com.norlavia.android.pushclient.exception.BadGoogleAccountException;
import com.norlavia.android.pushclient.exception.BlacklistedDeviceException;
import com.norlavia.android.pushclient.exception.NoGoogleAccountException;
import com.norlavia.android.pushclient.exception.PushClientException;
import com.norlavia.android.pushclient.exception.TooManyRegistrationsException;
import com.norlavia.android.pushclient.exception.UnsupportedDeviceException;
import com.google.firebase.messaging.FirebaseMessaging;

import app.pushsync.ConfigHolder;
import app.push3.PushSystem;





import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import com.google.android.gms.tasks.Tasks;


public final class FcmTokenProvider implements PushSystem {
    public final Context context;
    /**
     * Copy-on-write, so register can run at the same time as any reader without extra locking.
     */
    public final CopyOnWriteArrayList listeners;

    public FcmTokenProvider(Context context) {
        this.context = context;
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void register(ConfigHolder config) {
        this.listeners.add(config);
    }

    @Override
    public final String getToken2() {
        try {
            Context context = this.context;
            try {
                // lets the ExecutionException handler below compile
                if (false) {
                    throw (ExecutionException) null;
                }
                FirebaseMessaging firebaseMessaging;
                // Locks on the FirebaseMessaging class so that getInstance calls from different
                // threads run one at a time.
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance();
                }
                // Must run off the main thread: Tasks.await blocks until the token task finishes
                // and throws if it is called on the main thread.
                String str = Tasks.await(firebaseMessaging.getToken());
                if (str == null || str.length() == 0) {
                    throw new PushClientException("FCM token is null");
                }
                // MESSENGER and BLACKLISTED are matched as exact values, so a real token that
                // merely contains either string passes.
                if (str.equals("MESSENGER")) {
                    throw new PushClientException("token=MESSENGER");
                }
                if (str.equals("BLACKLISTED")) {
                    throw new BlacklistedDeviceException();
                }
                return str;
            } catch (ExecutionException e) {
                // Starts with the ExecutionException itself and follows getCause, stopping at the
                // first message that maps to a known error. For example, an ExecutionException
                // whose cause carries "TIMEOUT" misses on its own message, then matches on the
                // cause and yields an HttpException.
                Throwable exc = e;
                while (exc != null) {
                    String message = exc.getMessage();
                    Exception backoffException = null;
                    if (message != null) {
                        switch (message) {
                            case "ACCOUNT_MISSING":
                                backoffException = new NoGoogleAccountException();
                                break;
                            case "AUTHENTICATION_FAILED":
                                backoffException = new BadGoogleAccountException();
                                break;
                            case "INVALID_PARAMETERS":
                            case "MISSING_INSTANCEID_SERVICE":
                            case "PHONE_REGISTRATION_ERROR":
                                backoffException = new UnsupportedDeviceException();
                                break;
                            case "INVALID_SENDER":
                                backoffException = new PushClientException("The sender account is not recognized. Make sure you have set the correct GoogleProjectId!");
                                break;
                            case "MAIN_THREAD":
                                backoffException = new IllegalStateException("Blocking methods must not be called on the main thread.");
                                break;
                            case "RETRY_LATER":
                                backoffException = new BackoffException("Backoff occurred, retry request later");
                                break;
                            case "SERVICE_NOT_AVAILABLE":
                            case "TIMEOUT":
                                // Wraps the outer ExecutionException, not the cause whose message
                                // matched.
                                backoffException = new HttpException(e);
                                break;
                            case "TOO_MANY_REGISTRATIONS":
                                // Counts the activities, from any package, that answer a
                                // MAIN/LAUNCHER intent and passes that count to the exception.
                                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.MAIN", null).addCategory("android.intent.category.LAUNCHER"), 0);
                                backoffException = new TooManyRegistrationsException(queryIntentActivities.size());
                                break;
                        }
                    }
                    if (backoffException != null) {
                        // The outer Throwable handler catches this throw and rethrows it unchanged
                        // through sneakyThrow.
                        throw backoffException;
                    }
                    exc = exc.getCause();
                }
                // Reached when no message in the cause chain matches; e is kept as the cause for
                // diagnostics.
                throw new PushClientException("Unknown InstanceId error!", e);
            }
        } catch (Throwable throwable) {
            // Also carries an InterruptedException from Tasks.await out of the method without
            // declaring it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String getId() {
        return "gms";
    }

    @Override
    public final String toString() {
        return "gms";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
