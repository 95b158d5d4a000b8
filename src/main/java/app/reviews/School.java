/*
 * Immutable school value holding an id, a city id and a name. Two schools are equal only when all
 * three fields match, and the hash is built from the same three.
 */
package app.reviews;

import util.HashUtils;

import xq.Intrinsics;

public final class School {
    public final int cityId;
    public final int id;
    public final String name;

    /**
     * Arguments go id, cityId, name, unlike the field declaration order; only name goes through
     * the null check, since the ints cannot be null.
     */
    public School(int id, int cityId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.cityId = cityId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof School)) {
            return false;
        }
        School school = (School) o;
        if (this.id != school.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, school.name)) {
            return false;
        }
        return this.cityId == school.cityId;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, so equal schools always hash alike.
        return Integer.hashCode(this.cityId) + HashUtils.combine((Integer.hashCode(this.id) * 31), 31, this.name);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("School(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cityId=");
        return HashUtils.closeWith(sb, this.cityId, ')');
    }
}
