package w8;

import bn.ReporterListener;

/**
 * What the Google sign-in parts of the auth screen report to: the screen's controller state.
 */
public final class AuthListener {
    public final ReporterListener controller;

    public AuthListener(ReporterListener controller) {
        this.controller = controller;
    }
}
