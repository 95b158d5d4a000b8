package networkconstraints;

import androidx.work.Logger;

/** WorkManager's log tag for the network-request constraint controller. */
public final class NetworkConstraintLog {

    public static final String TAG = Logger.tagWithPrefix("NetworkRequestConstraintController");

    private NetworkConstraintLog() {
    }
}
