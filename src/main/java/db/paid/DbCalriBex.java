/*
 * Immutable row with an id, a name, a question count, a status string and an update time, compared
 * by value across all five fields.
 */
package db.paid;

import a0.HashUtils;

import u2.DataClassHelpers;

import xq.j;

public final class DbCalriBex {
    public final String id;
    public final String name;
    public final int questionsCount;
    public final String status;
    public final long updateTime;

    /**
     * Only the three string arguments go through j.e before assignment; questionsCount and
     * updateTime are stored as given, with no range check.
     */
    public DbCalriBex(String id, String name, int questionsCount, String status, long updateTime) {
        j.e(id, "id");
        j.e(name, "name");
        j.e(status, "status");
        this.id = id;
        this.name = name;
        this.questionsCount = questionsCount;
        this.status = status;
        this.updateTime = updateTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbCalriBex)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false; the int
        // and long fields use plain ==.
        DbCalriBex other = (DbCalriBex) o;
        if (!j.a(id, other.id)) {
            return false;
        }
        if (!j.a(name, other.name)) {
            return false;
        }
        if (questionsCount != other.questionsCount) {
            return false;
        }
        if (!j.a(status, other.status)) {
            return false;
        }
        return updateTime == other.updateTime;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 is folded with name, then questionsCount and status, through
        // HashUtils; the update time's hash is added last, so hashCode reads the same five fields
        // that equals compares.
        int hash = HashUtils.hashString(id.hashCode() * 31, 31, name);
        int withStatus = HashUtils.hashString(HashUtils.hashInt(questionsCount, hash, 31), 31, status);
        return Long.hashCode(updateTime) + withStatus;
    }

    @Override
    public final String toString() {
        // Prints under the tag DBCalriBex, with upper-case DB unlike the class name, and the
        // update time is appended as a long before the closing parenthesis.
        return DataClassHelpers.appendLongAndClose(new StringBuilder("DBCalriBex(id=").append(id).append(", name=").append(name)
                .append(", questionsCount=").append(questionsCount).append(", status=").append(status).append(", updateTime="), updateTime, ')');
    }
}
