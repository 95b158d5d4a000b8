package com.norlavia.android.httpbox;

/** Hears how many bytes of a request body were sent so far, of how many. */
public interface HttpProgressListener {

    void transferred(long transferred, long total);
}
