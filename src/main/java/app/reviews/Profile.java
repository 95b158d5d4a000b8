/*
 * Value that pairs an optional city id with an optional school, either of which may be null. It is
 * compared and hashed on both fields.
 */
package app.reviews;

import xq.Intrinsics;

public final class Profile {
    public final Integer cityId;
    public final School school;

    public Profile(Integer cityId, School school) {
        this.cityId = cityId;
        this.school = school;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) o;
        if (!Intrinsics.areEqual(this.cityId, profile.cityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.school, profile.school)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer cityId = this.cityId;
        // A null field counts as 0. Example: cityId 7 with school null gives 7*31 + 0 = 217.
        int hashCode = (cityId == null ? 0 : cityId.hashCode()) * 31;
        School school = this.school;
        return hashCode + (school != null ? school.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Profile(cityId=" + this.cityId + ", school=" + this.school + ")";
    }
}
