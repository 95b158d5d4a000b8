package app.interop;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * The fragment manager of a screen as the app's own fragment code sees it: besides
 * {@link FragmentManager}, the fragments it hosts by their "who" id, the permission and activity
 * requests waiting for their results, and the launcher that asks for permissions.
 */
public class SessionStore extends FragmentManager {

    /** The fragments of this manager by their "who" id, and the saved states of the active ones. */
    public final FragmentRegistry fragmentStore = new FragmentRegistry();
    public final FragmentRegistry activeFragments = fragmentStore;
    public final FragmentRegistry store = fragmentStore;

    /** Permission requests waiting for their results, oldest first. */
    public final ArrayDeque<Object> pendingRequests = new ArrayDeque<>();
    public final ArrayDeque<Object> pendingPermissionRequests = pendingRequests;
    /** Activities started for a result, oldest first. */
    public final ArrayDeque<Object> launchedQueue = new ArrayDeque<>();

    /** Asks for permissions; null until the host registered it. */
    public ActivityResultLauncher<String[]> permissionLauncher;
    /** The activity or fragment host of this manager. */
    public Object host;

    public SessionStore() {
    }

    public SessionStore(Object host) {
        this.host = host;
    }

    /** Reports a broken fragment state: it cannot go on, so it is thrown. */
    public void reportError(RuntimeException error) {
        throw error;
    }

    /** Runs one transaction at once. */
    public void executeSingleAction(Object transaction, boolean allowStateLoss) {
        if (transaction instanceof FragmentTransaction) {
            FragmentTransaction t = (FragmentTransaction) transaction;
            if (allowStateLoss) {
                t.commitNowAllowingStateLoss();
            } else {
                t.commitNow();
            }
        }
    }

    /**
     * Fragments by their "who" id, and the saved states of the active ones.
     */
    public static final class FragmentRegistry {

        public final HashMap<String, Object> fragments = new HashMap<>();
        public final HashMap<String, Object> activeStates = new HashMap<>();

        public void add(String who, Object fragment) {
            fragments.put(who, fragment);
        }

        public void remove(String who) {
            fragments.remove(who);
            activeStates.remove(who);
        }

        /** The fragment of the id, or null. */
        @SuppressWarnings("unchecked")
        public <T> T findByWho(String who) {
            return (T) fragments.get(who);
        }

        /** The active fragment of the id, or null. */
        @SuppressWarnings("unchecked")
        public <T> T findActive(String who) {
            return activeStates.containsKey(who) ? (T) fragments.get(who) : null;
        }
    }
}
