/*
 * Immutable snapshot of the quiz summary: completion flag, question and mistake counts, and a
 * minimized flag, with value equality over all four fields.
 */
package quizsummary;

import hashing.HashUtils;

import text.StringFormat;

public final class QuizSummaryState {
    public final boolean isCompleted;
    public final int questionsCount;
    public final int mistakesCount;
    public final boolean isMinimized;

    /**
     * The constructor takes the two counts first and the flags after, unlike the field order, so
     * positional calls must follow this order.
     */
    public QuizSummaryState(int questionsCount, int mistakesCount, boolean isCompleted, boolean isMinimized) {
        this.isCompleted = isCompleted;
        this.questionsCount = questionsCount;
        this.mistakesCount = mistakesCount;
        this.isMinimized = isMinimized;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizSummaryState)) {
            return false;
        }
        QuizSummaryState quizSummaryState = (QuizSummaryState) obj;
        return this.isCompleted == quizSummaryState.isCompleted && this.questionsCount == quizSummaryState.questionsCount && this.mistakesCount == quizSummaryState.mistakesCount && this.isMinimized == quizSummaryState.isMinimized;
    }

    public int hashCode() {
        // Combines isCompleted, questionsCount, mistakesCount and isMinimized, in that order,
        // through HashUtils.combineInt with multiplier 31. Only fields that equals compares are
        // used, so equal states hash alike.
        return Boolean.hashCode(this.isMinimized) + HashUtils.combineInt(this.mistakesCount, HashUtils.combineInt(this.questionsCount, Boolean.hashCode(this.isCompleted) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("State(isCompleted=");
        sb.append(this.isCompleted);
        sb.append(", questionsCount=");
        sb.append(this.questionsCount);
        sb.append(", mistakesCount=");
        sb.append(this.mistakesCount);
        sb.append(", isMinimized=");
        // The text starts with State( rather than the class name, and ends with the isMinimized
        // value and the closing parenthesis appended by StringFormat.appendClosing.
        return StringFormat.appendClosing(sb, this.isMinimized, ')');
    }
}
