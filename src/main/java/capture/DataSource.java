package capture;

import platform.Rotation;

/** Turns the angles the orientation sensor reports into rotations. */
public final class DataSource {

    private DataSource() {
    }

    /** The rotation for an angle already rounded to 0, 90, 180 or 270 degrees. */
    public static Rotation rotationFromDegrees(int degrees) {
        return Rotation.fromDegrees(degrees);
    }
}
