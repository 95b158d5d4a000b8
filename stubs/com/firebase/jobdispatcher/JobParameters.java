package com.firebase.jobdispatcher;

/** Stand-in for firebase-jobdispatcher's JobParameters (library not served): the job being run. */
public interface JobParameters {
}
