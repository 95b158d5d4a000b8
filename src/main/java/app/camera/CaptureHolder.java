package app.camera;

import navigation.NavigationController;

/**
 * Holds the navigation host that the capture completion callback acts on.
 */
public final class CaptureHolder {
    public final NavigationController host;

    public CaptureHolder(NavigationController host) {
        this.host = host;
    }

    /**
     * The taken photo is written to the output file the camera screen was opened with
     * ("output_photo_file_uri"): the screen closes with RESULT_OK, and its caller reads that file.
     */
    public final void whenDone(Object written) {
        host.finishWithResult(android.app.Activity.RESULT_OK, new android.content.Intent());
    }
}
