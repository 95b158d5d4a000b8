package common;

import insetsimpl.InsetsControllerImpl;

/**
 * Shows and hides the system bars and the keyboard of a window through the implementation that
 * fits the SDK level.
 */
public final class InsetsController {
    public InsetsControllerImpl impl;
}
