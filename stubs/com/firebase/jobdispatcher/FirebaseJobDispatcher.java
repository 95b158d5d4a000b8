package com.firebase.jobdispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for firebase-jobdispatcher's FirebaseJobDispatcher (library not served): hands out job
 * builders and keeps the jobs given to it; no driver runs them.
 */
public final class FirebaseJobDispatcher {

    private final List<m> scheduled = new ArrayList<>();

    /** newJobBuilder(). */
    public m.Builder a() {
        return new m.Builder();
    }

    /** mustSchedule(job): keeps the job; a job with the same tag is replaced in the real driver. */
    public void b(m job) {
        scheduled.add(job);
    }
}
