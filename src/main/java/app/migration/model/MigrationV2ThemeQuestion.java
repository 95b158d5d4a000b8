/*
 * Links one theme id to one question id as an immutable value; equality, hashCode and toString use
 * both ids.
 */
package app.migration.model;

public final class MigrationV2ThemeQuestion {
    public final long questionId;
    public final long themeId;

    /**
     * Takes themeId first, although questionId is declared first.
     */
    public MigrationV2ThemeQuestion(long themeId, long questionId) {
        this.themeId = themeId;
        this.questionId = questionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationV2ThemeQuestion)) {
            return false;
        }
        MigrationV2ThemeQuestion migrationV2ThemeQuestion = (MigrationV2ThemeQuestion) obj;
        if (this.themeId != migrationV2ThemeQuestion.themeId || this.questionId != migrationV2ThemeQuestion.questionId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For themeId 2 and questionId 5 the result is 2 * 31 + 5 = 67, since Long.hashCode of a
        // small non-negative long is the value itself.
        return Long.hashCode(this.questionId) + (Long.hashCode(this.themeId) * 31);
    }

    public final String toString() {
        long themeId = this.themeId;
        long questionId = this.questionId;
        StringBuilder sb = new StringBuilder("MigrationV2ThemeQuestion(themeId=");
        sb.append(themeId);
        sb.append(", questionId=");
        sb.append(questionId);
        sb.append(")");
        return sb.toString();
    }
}
