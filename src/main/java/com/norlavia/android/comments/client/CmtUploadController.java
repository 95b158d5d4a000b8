/*
 * Cancellation handle for image uploads. The client registers the executor and request model, and
 * cancel() asks that executor to drop the request.
 */
package com.norlavia.android.comments.client;

import com.norlavia.android.httpbox.HttpExecutor;

public class CmtUploadController implements CmtProgressListener {

    private HttpExecutor executor;
    private Object requestModel;

    public void setCancelTarget(HttpExecutor executor, Object requestModel) {
        this.executor = executor;
        this.requestModel = requestModel;
    }

    public void cancel() {
        // Before setCancelTarget, cancel does nothing.
        if (executor != null) {
            executor.cancel(requestModel);
        }
    }

    @Override
    public void transferred(long transferred, long total) {
    }

}
