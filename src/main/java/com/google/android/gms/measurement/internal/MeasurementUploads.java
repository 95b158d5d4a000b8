package com.google.android.gms.measurement.internal;

import java.util.Collections;

/**
 * Shim for the measurement service's upload-result step (zznv keeps it package-private), for the app
 * classes that carry the upload callback's role (app.adapters.CategoryInteractor, UploadCallback).
 */
public final class MeasurementUploads {

    private MeasurementUploads() {
    }

    /**
     * Hands one upload's outcome to the service on its worker thread: on 200/204 without an error
     * the uploaded bundles (the service's pending upload ids) are deleted from its queue, the
     * success time is stored and the next upload is scheduled; otherwise the failure (and, for
     * 503/429, the backoff) time is stored and the bundles stay queued for a retry. {@code true}
     * selects that classic status-checked handling; no sGTM batches go with it.
     */
    public static void onUploadResult(zznv service, String appId, int status, Throwable error, byte[] body) {
        service.zza(true, status, error, body, appId, Collections.emptyList());
    }
}
