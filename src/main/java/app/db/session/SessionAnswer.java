package app.db.session;

/**
 * The answer given to a session question: the chosen variant, whether it was right, and whether it
 * is hidden from the session's results.
 */
public final class SessionAnswer {

    public final int variant;
    public final boolean correct;
    public final boolean hidden;

    public SessionAnswer(int variant, boolean correct, boolean hidden) {
        this.variant = variant;
        this.correct = correct;
        this.hidden = hidden;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionAnswer)) {
            return false;
        }
        SessionAnswer answer = (SessionAnswer) other;
        return variant == answer.variant && correct == answer.correct && hidden == answer.hidden;
    }

    @Override
    public int hashCode() {
        return (variant * 31 + Boolean.hashCode(correct)) * 31 + Boolean.hashCode(hidden);
    }

    @Override
    public String toString() {
        return "SessionAnswer(variant=" + variant + ", correct=" + correct + ", hidden=" + hidden + ")";
    }
}
