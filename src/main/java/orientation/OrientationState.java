/*
 * Pairs the device's rotation with the screen content's rotation as one value, so two states are
 * equal only when both rotations match and a tracker can tell a real change from a repeated
 * reading.
 */
package orientation;

import java.util.Objects;

import platform.Rotation;

/** Where the device is turned (from the sensor) and where the screen content is turned. */
public final class OrientationState {

    public final Rotation deviceRotation;
    public final Rotation displayRotation;

    public OrientationState(Rotation deviceRotation, Rotation displayRotation) {
        this.deviceRotation = deviceRotation;
        this.displayRotation = displayRotation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrientationState)) {
            return false;
        }
        OrientationState state = (OrientationState) other;
        // The rotations are compared with ==, so equal states must hold the same Rotation instance
        // in each field; null on both sides also counts as a match.
        return deviceRotation == state.deviceRotation && displayRotation == state.displayRotation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceRotation, displayRotation);
    }

    @Override
    public String toString() {
        return "OrientationState(deviceRotation=" + deviceRotation + ", displayRotation=" + displayRotation + ")";
    }
}
