/*
 * Receives the start, stop and MarathonResult events that SyncListener forwards.
 */
package sync;

import app.marathon.MarathonResult;

public interface SyncTarget {
    void onStart();

    void onStop();

    void onResult(MarathonResult result);
}
