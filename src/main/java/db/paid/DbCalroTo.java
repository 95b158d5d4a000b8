/*
 * Immutable question row holding an id, a calriBexId, text, a hint, a correct answer variant
 * number and a sort order, with field-by-field value equality.
 */
package db.paid;

import a0.HashUtils;

import xq.j;

public final class DbCalroTo {
    public final String id;
    public final String calriBexId;
    public final String text;
    public final String hint;
    public final int correctAnswerVariant;
    public final int order;

    /**
     * Only the four strings go through j.e; correctAnswerVariant and order are stored without any
     * range check.
     */
    public DbCalroTo(String id, String calriBexId, String text, String hint, int correctAnswerVariant, int order) {
        j.e(id, "id");
        j.e(calriBexId, "calriBexId");
        j.e(text, "text");
        j.e(hint, "hint");
        this.id = id;
        this.calriBexId = calriBexId;
        this.text = text;
        this.hint = hint;
        this.correctAnswerVariant = correctAnswerVariant;
        this.order = order;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbCalroTo)) {
            return false;
        }
        // Equality walks the six fields in declaration order and stops at the first mismatch; the
        // two ints use ==.
        DbCalroTo other = (DbCalroTo) o;
        if (!j.a(id, other.id)) {
            return false;
        }
        if (!j.a(calriBexId, other.calriBexId)) {
            return false;
        }
        if (!j.a(text, other.text)) {
            return false;
        }
        if (!j.a(hint, other.hint)) {
            return false;
        }
        if (correctAnswerVariant != other.correctAnswerVariant) {
            return false;
        }
        return order == other.order;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 is folded through HashUtils with calriBexId, then text, then hint,
        // and after that with correctAnswerVariant.
        int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(id.hashCode() * 31, 31, calriBexId), 31, text), 31, hint);
        int withVariant = HashUtils.hashInt(correctAnswerVariant, hash, 31);
        // order's hash is added last, so hashCode reads the same six fields that equals compares.
        return Integer.hashCode(order) + withVariant;
    }

    @Override
    public final String toString() {
        // The tag prints as "DBCalroTo", not the class name.
        return HashUtils.appendIntAndClose(new StringBuilder("DBCalroTo(id=").append(id).append(", calriBexId=").append(calriBexId)
                .append(", text=").append(text).append(", hint=").append(hint).append(", correctAnswerVariant=").append(correctAnswerVariant)
                .append(", order="), order, ')');
    }
}
