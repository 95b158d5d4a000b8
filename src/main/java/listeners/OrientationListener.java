package listeners;

import orientation.OrientationState;

/** Told when the device or the screen turns to another right angle. */
public interface OrientationListener {

    void onOrientationChanged(OrientationState state);
}
