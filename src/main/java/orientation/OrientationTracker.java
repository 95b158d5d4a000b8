package orientation;

import listeners.OrientationListener;
import platform.Rotation;

/**
 * Follows how the device is turned: each sensor reading, rounded to a right angle, is paired with
 * the screen's rotation, and the listener hears only about changes of that pair.
 */
public final class OrientationTracker {

    /** Gives the screen's current rotation. */
    public interface Display {
        Rotation rotation();
    }

    public final Display display;
    /** The last state told to the listener; starts upright. */
    public OrientationState lastState = new OrientationState(Rotation.DEG_0, Rotation.DEG_0);
    public OrientationListener listener;

    public OrientationTracker(Display display) {
        this.display = display;
    }
}
