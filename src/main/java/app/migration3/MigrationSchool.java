/*
 * Immutable school record with an id, a nullable name and a city id, all three required when
 * decoded. The mask-taking constructor serves MigrationSchoolSerializer and rejects input that
 * lacks any element; the other constructor builds a record directly. Equality and hashing use all
 * three fields.
 */
package app.migration3;

import kotlinx.serialization.Serializable;
import java.util.Objects;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MigrationSchool {
    public static final MigrationSchoolCompanion Companion = new MigrationSchoolCompanion();
    public final int id;
    public final String name;
    public final int cityId;

    // All three elements are required; bitMask tells which ones were present.
    public MigrationSchool(String name, int bitMask, int id, int cityId) {
        // 7 is bits 0, 1 and 2 together. A mask of 5, for example, lacks the name bit, so masking
        // gives 5, not 7, and decoding fails.
        if (7 != (bitMask & 7)) {
            // Throws a MissingFieldException for the elements absent from the mask, so no object
            // is built.
            PluginExceptionsKt.throwMissingFieldException(bitMask, 7, MigrationSchoolSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.cityId = cityId;
    }

    public MigrationSchool(int id, int cityId, String name) {
        this.id = id;
        this.name = name;
        this.cityId = cityId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MigrationSchool)) {
            return false;
        }
        MigrationSchool other = (MigrationSchool) o;
        if (id != other.id) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        return cityId == other.cityId;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 hash over id, name and cityId; a null name contributes 0.
        int result = Integer.hashCode(id) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        return Integer.hashCode(cityId) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MigrationSchool(id=").append(id).append(", name=").append(name).append(", cityId=")
                .append(cityId).append(')').toString();
    }
}
