/*
 * Value holding a theme's numbering: a nullable parent theme id, the parent theme number and the
 * subtheme number. equals compares the three fields in that order and stops at the first
 * difference. hashCode starts from the parent id, folds in the parent number and then adds the
 * subtheme number. toString prints all three by name.
 */
package themes2;

import a0.HashUtils;

import xq.Intrinsics;

public final class ThemePrefixData {
    public final Integer parentThemeId;
    public final int parentThemeNumber;
    public final int subthemeNumber;

    public ThemePrefixData(Integer parentThemeId, int parentThemeNumber, int subthemeNumber) {
        this.parentThemeId = parentThemeId;
        this.parentThemeNumber = parentThemeNumber;
        this.subthemeNumber = subthemeNumber;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThemePrefixData)) {
            return false;
        } else {
            ThemePrefixData otherTyped = (ThemePrefixData) other;
            if (!Intrinsics.a(this.parentThemeId, otherTyped.parentThemeId)) {
                return false;
            } else if (this.parentThemeNumber != otherTyped.parentThemeNumber) {
                return false;
            } else {
                return this.subthemeNumber == otherTyped.subthemeNumber;
            }
        }
    }

    public final int hashCode() {
        int parentHash;
        // A missing parent is hashed as 0, so it collides with parent id 0, but equals still
        // separates the two.
        if (this.parentThemeId == null) {
            parentHash = 0;
        } else {
            parentHash = this.parentThemeId;
        }

        // Integer.hashCode returns the subtheme number itself, which is added last without a
        // further multiply.
        return Integer.hashCode(this.subthemeNumber) + HashUtils.combineIntHash(this.parentThemeNumber, parentHash * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ThemePrefixData(parentThemeId=");
        builder.append(this.parentThemeId);
        builder.append(", parentThemeNumber=");
        builder.append(this.parentThemeNumber);
        builder.append(", subthemeNumber=");
        return HashUtils.appendAndClose(builder, this.subthemeNumber, ')');
    }
}
