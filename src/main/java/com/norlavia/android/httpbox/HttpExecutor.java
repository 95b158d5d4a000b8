package com.norlavia.android.httpbox;

/**
 * Runs the app's HTTP requests; a running request can be cancelled by the model it was built from.
 */
public interface HttpExecutor {

    void cancel(Object requestModel);
}
