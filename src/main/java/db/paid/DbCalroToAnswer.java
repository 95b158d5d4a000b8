/*
 * One answer variant of a question: a question id, a variant number and the answer text, held as
 * an immutable value.
 */
package db.paid;

import a0.HashUtils;

import xq.j;

public final class DbCalroToAnswer {
    public final String questionId;
    public final int variantNumber;
    public final String text;

    public DbCalroToAnswer(String questionId, int variantNumber, String text) {
        j.e(questionId, "questionId");
        j.e(text, "text");
        this.questionId = questionId;
        this.variantNumber = variantNumber;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbCalroToAnswer)) {
            return false;
        }
        // Equality needs the same questionId, variantNumber and text, so two variants of one
        // question with equal text but different numbers are not equal.
        DbCalroToAnswer other = (DbCalroToAnswer) o;
        if (!j.a(questionId, other.questionId)) {
            return false;
        }
        if (variantNumber != other.variantNumber) {
            return false;
        }
        if (!j.a(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from questionId's hash times 31, folds in variantNumber through
        // HashUtils, then adds text's own hash.
        int hash = questionId.hashCode() * 31;
        int withVariant = HashUtils.hashInt(variantNumber, hash, 31);
        return text.hashCode() + withVariant;
    }

    @Override
    public final String toString() {
        // Prints as DBCalroToAnswer(questionId=..., variantNumber=..., text=...), with the text
        // appended by HashUtils before the closing parenthesis.
        return HashUtils.appendStringAndClose(new StringBuilder("DBCalroToAnswer(questionId=").append(questionId).append(", variantNumber=").append(variantNumber)
                .append(", text="), text, ')');
    }
}
