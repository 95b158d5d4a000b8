/*
 * Links a question id to a theme id as an immutable row that has its own id and a category. equals
 * and hashCode cover all four fields, and toString prints them.
 */
package app.db;

import shared.Strings;

import util.HashUtils;

public final class DBThemeQuestion {

    public final int category;

    public final long id;

    public final long questionId;

    public final int themeId;

    /**
     * Parameters come in the order themeId, category, id, questionId, unlike the field order and
     * toString. Swapping the two long arguments id and questionId still compiles, so callers must
     * follow this order.
     */
    public DBThemeQuestion(int themeId, int category, long id, long questionId) {
        this.id = id;
        this.themeId = themeId;
        this.questionId = questionId;
        this.category = category;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DBThemeQuestion)) return false;

        DBThemeQuestion other = (DBThemeQuestion) o;

        if (this.id != other.id) return false;

        if (this.themeId != other.themeId) return false;

        if (this.questionId != other.questionId) return false;

        return this.category == other.category;
    }

    @Override
    public final int hashCode() {
        // Mixes id, then themeId, then questionId. category is added last without a multiply,
        // because Integer.hashCode returns the int itself.
        int m = HashUtils.mixInt(this.themeId, Long.hashCode(this.id) * 31, 31);
        int h = Strings.mixLong(m, this.questionId, 31);
        return Integer.hashCode(this.category) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DBThemeQuestion(id=");
        sb.append(this.id);
        sb.append(", themeId=");
        sb.append(this.themeId);
        sb.append(", questionId=");
        sb.append(this.questionId);
        sb.append(", category=");
        return HashUtils.appendAndBuild(sb, this.category, ')');
    }
}
