/*
 * Holds an optional region id and city id as an immutable serializable value, with equality,
 * hashing and text built from both fields. SavedUserLocationSerializer decodes through the
 * three-argument constructor and passes a bitmask of the fields it saw, while other code builds
 * instances directly through the two-argument one.
 */
package app.recommendations.saved;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SavedUserLocation {
    public static final SavedUserLocationCompanion Companion;
    public final Integer cityId;
    public final Integer regionId;

    /**
     * Used by the serializer. Bit 1 of seen marks regionId and bit 2 marks cityId, and both bits
     * must be set even when a decoded value is null. For example, seen=1 (cityId absent) fails the
     * check because 1 & 3 is 1, and the library call then raises a MissingFieldException for the
     * absent field.
     */
    public SavedUserLocation(int seen, Integer regionId, Integer cityId) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SavedUserLocationSerializer.instance.getDescriptor());
            throw null;
        }
        this.regionId = regionId;
        this.cityId = cityId;
    }

    static {
        Companion = new SavedUserLocationCompanion();
    }

    public SavedUserLocation(Integer regionId, Integer cityId) {
        this.regionId = regionId;
        this.cityId = cityId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedUserLocation)) {
            return false;
        }
        SavedUserLocation savedUserLocation = (SavedUserLocation) obj;
        if (!Intrinsics.areEqual(this.regionId, savedUserLocation.regionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.cityId, savedUserLocation.cityId);
    }

    @Override
    public final int hashCode() {
        Integer regionIdValue = this.regionId;
        int i = 0;
        // Null fields hash as 0, so regionId=5 and cityId=7 give 5*31+7=162, and two nulls give 0.
        int result = (regionIdValue == null ? 0 : regionIdValue.hashCode()) * 31;
        Integer cityIdValue = this.cityId;
        if (cityIdValue != null) {
            i = cityIdValue.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SavedUserLocation(regionId=");
        sb.append(this.regionId);
        sb.append(", cityId=");
        sb.append(this.cityId);
        sb.append(")");
        return sb.toString();
    }
}
