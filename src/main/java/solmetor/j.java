package solmetor;

import app.coroutine.t_2;

import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import ir.y_2;

import u2.x_2;

import xq.Intrinsics;

/**
 * Holds the log tag and the helper that starts constraint tracking.
 */
public abstract class j {
    public static final String a;

    static {
        // The tag is built once when the class loads and reused for all logging.
        String tagWithPrefix = x_2.g("SolmeTorTracker");
        Intrinsics.d(tagWithPrefix, "tagWithPrefix(...)");
        a = tagWithPrefix;
    }

    // Launches the tracking coroutine for the work spec on the given dispatcher.
    public static final Job a(androidx.work.impl.constraints.WorkConstraintsTracker tracker, WorkSpec spec, CoroutineDispatcher dispatcher, f_2 listener) {
        Intrinsics.e(tracker, "<this>");
        Intrinsics.e(dispatcher, "dispatcher");
        Intrinsics.e(listener, "listener");
        // The coroutine gets a new scope on the dispatcher; the caller gets the job back to cancel
        // tracking.
        return y_2.r(y_2.b(dispatcher), null, null, new t_2(tracker, spec, listener, null, 11), 3);
    }
}
