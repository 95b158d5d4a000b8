/*
 * Immutable wrapper around one answer's text; equality, hashing and printing use the text alone,
 * so two answers with identical text are interchangeable in lists and sets.
 */
package app.calroto;

import kotlin.jvm.internal.Intrinsics;

public final class CalroToAnswer {

    public final String text;

    public CalroToAnswer(String text) {
        // Rejecting null text here lets hashCode call text.hashCode() unguarded.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CalroToAnswer)) return false;
        CalroToAnswer other = (CalroToAnswer) object;
        return Intrinsics.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CalroToAnswer(text=");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }

}
