/*
 * Holds a school's id, name and city id as an immutable value. It can travel through Android
 * Parcels with ParcelCreator selector 0, and through kotlinx.serialization with SchoolSerializer,
 * reached from Companion. Equality, hashing and toString all use those three fields.
 */
package school.data;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import util.HashUtils;

@Serializable
public final class School implements Parcelable {
    public static final SchoolCompanion Companion = new SchoolCompanion();

    /**
     * Selector 0 reads id, name, cityId, which is the order writeToParcel below writes.
     */
    public static final Creator<School> CREATOR = new ParcelCreator(0);

    public final int cityId;

    public final int id;

    public final String name;

    public School(final int id, final int cityId, final String name) {
        this.id = id;
        this.name = name;
        this.cityId = cityId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof School)) {
            return false;
        }
        final School that = (School) other;
        if (this.id != that.id) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.cityId != that.cityId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an id of 3 gives a first argument of 93;
        // cityId is then added to whatever HashUtils.combine returns.
        int result = HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.name);
        return Integer.hashCode(this.cityId) + result;
    }

    @Override
    public final String toString() {
        return "School(id=" + this.id + ", name=" + this.name + ", cityId=" + this.cityId + ')';
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.cityId);
    }

    // Used by the serializer; all three elements must have been read.
    public School(final String name, final int seen0, final int id, final int cityId) {
        // Bits 1, 2 and 4 mark id, name and cityId, so a mask such as 5 is missing name and goes
        // to the missing-field error.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, SchoolSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.cityId = cityId;
    }
}
