/*
 * Immutable value describing one camera: its id, lens position, mounting orientation and whether
 * its image is mirrored. Two instances are equal only when all four fields match, and hashCode
 * combines the same four fields, so equal instances hash alike.
 */
package camera.characteristics;

import orientation.Orientation;
import xq.j;

public final class Characteristics {
    public final LensPosition lensPosition;
    public final Orientation cameraOrientation;
    public final int cameraId;
    public final boolean isMirrored;

    public Characteristics(
            int cameraId,
            LensPosition lensPosition,
            Orientation cameraOrientation,
            boolean isMirrored
    ) {
        this.cameraId = cameraId;
        this.lensPosition = lensPosition;
        this.cameraOrientation = cameraOrientation;
        this.isMirrored = isMirrored;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Characteristics)) {
            return false;
        }
        Characteristics otherEvent = (Characteristics) other;
        if (this.cameraId != otherEvent.cameraId) {
            return false;
        }
        if (!j.a(this.lensPosition, otherEvent.lensPosition)) {
            return false;
        }
        if (!j.a(this.cameraOrientation, otherEvent.cameraOrientation)) {
            return false;
        }
        return this.isMirrored == otherEvent.isMirrored;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order cameraId, lensPosition, cameraOrientation, isMirrored with
        // multiplier 31, giving ((id*31 + lens)*31 + orientation)*31 + mirrored. A null
        // lensPosition or cameraOrientation makes this throw NullPointerException.
        return Boolean.hashCode(this.isMirrored) + (this.cameraOrientation.hashCode() + (this.lensPosition.hashCode() + (Integer.hashCode(this.cameraId) * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Characteristics(cameraId=" + this.cameraId + ", lensPosition=" + this.lensPosition + ", cameraOrientation=" + this.cameraOrientation + ", isMirrored=" + this.isMirrored + ")";
    }
}
