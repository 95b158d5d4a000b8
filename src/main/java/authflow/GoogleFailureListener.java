package authflow;

import bn.ReporterListener;

/**
 * Told of a failed Google sign-in: the auth screen's controller reports it.
 */
public final class GoogleFailureListener {
    public final ReporterListener controller;

    public GoogleFailureListener(ReporterListener controller) {
        this.controller = controller;
    }
}
