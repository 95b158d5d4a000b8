/*
 * Holds this tracker's log tag and a static helper that starts constraint tracking for a work
 * spec. The helper hands the tracker, spec, dispatcher and listener to WorkManager's listen
 * extension and returns the Job it launches.
 */
package solmetor;

import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import xq.Intrinsics;

public abstract class j {
    public static final String TAG;

    static {
        // tagWithPrefix adds WorkManager's own prefix to the tag, so these messages are grouped
        // with the library's logs.
        String tagWithPrefix = androidx.work.Logger.tagWithPrefix("SolmeTorTracker");
        Intrinsics.d(tagWithPrefix, "tagWithPrefix(...)");
        TAG = tagWithPrefix;
    }

    // Launches the tracking coroutine for the work spec on the given dispatcher.
    public static final Job a(androidx.work.impl.constraints.WorkConstraintsTracker tracker, WorkSpec spec, CoroutineDispatcher dispatcher, androidx.work.impl.constraints.OnConstraintsStateChangedListener listener) {
        Intrinsics.e(tracker, "<this>");
        Intrinsics.e(dispatcher, "dispatcher");
        Intrinsics.e(listener, "listener");
        // Listener callbacks run on the given dispatcher. Cancelling the returned Job stops the
        // tracking.
        return androidx.work.impl.constraints.WorkConstraintsTrackerKt.listen(tracker, spec, dispatcher, listener);
    }
}
