/*
 * Immutable image entry that links an image string to a rule through ruleId, with its own id and a
 * position. Equality, hashing and the text form cover all four fields.
 */
package app.db.rules;

import a0.i;

import xq.j;

public final class DBRuleImage {
    public final int id;
    public final String image;
    public final int position;
    public final int ruleId;

    /**
     * The constructor takes image first, although the fields, equals and toString order them id,
     * ruleId, image, position, so callers must follow this argument order.
     */
    public DBRuleImage(String image, int id, int ruleId, int position) {
        j.e(image, "image");
        this.id = id;
        this.ruleId = ruleId;
        this.image = image;
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBRuleImage)) {
            return false;
        }
        DBRuleImage dBRuleImage = (DBRuleImage) obj;
        // id and ruleId are compared as ints before the image string is checked.
        if (this.id != dBRuleImage.id) {
            return false;
        }
        if (this.ruleId != dBRuleImage.ruleId) {
            return false;
        }
        if (j.a(this.image, dBRuleImage.image)) {
            return this.position == dBRuleImage.position;
        }
        return false;
    }

    public final int hashCode() {
        int c = i.c(i.a(this.ruleId, Integer.hashCode(this.id) * 31, 31), 31, this.image);
        // Integer.hashCode returns position itself, so a position of 3 adds exactly 3 to the value
        // built from id, ruleId and image.
        return Integer.hashCode(this.position) + c;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DBRuleImage(id=");
        sb.append(this.id);
        sb.append(", ruleId=");
        sb.append(this.ruleId);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", position=");
        return i.k(sb, this.position, ')');
    }
}
