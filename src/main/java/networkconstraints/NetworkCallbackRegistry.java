package networkconstraints;

import android.net.ConnectivityManager;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shared network callback's state (WorkManager keeps it private in its network-request
 * constraint controller; the served 2.10 has none): the requests waiting on the network, the one
 * callback registered for all of them, the last state seen and whether it is registered. Every
 * change happens under {@link #lock}.
 */
public final class NetworkCallbackRegistry {

    /** Guards every field below. */
    public static final Object lock = new Object();

    /** The waiting requests, each with its network request. */
    public static final Map requests = new LinkedHashMap();

    /** The callback registered with the connectivity manager for all requests. */
    public static ConnectivityManager.NetworkCallback callback;

    /** The last network state delivered; null before the first one. */
    public static Object lastState;

    /** Whether {@link #callback} is registered. */
    public static boolean registered;

    private NetworkCallbackRegistry() {
    }
}
