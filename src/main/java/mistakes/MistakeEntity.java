package mistakes;

/**
 * A stored answer of the mistakes list: the question, the answer given, whether it was correct and
 * how long it took, in ms.
 */
public final class MistakeEntity {

    /** The question id. */
    public final long id;
    public final Integer answer;
    public final boolean correct;
    public final long duration;

    public MistakeEntity(long id, Integer answer, boolean correct, long duration) {
        this.id = id;
        this.answer = answer;
        this.correct = correct;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MistakeEntity)) {
            return false;
        }
        MistakeEntity o = (MistakeEntity) other;
        return id == o.id && correct == o.correct && duration == o.duration
                && (answer == null ? o.answer == null : answer.equals(o.answer));
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + (answer == null ? 0 : answer.hashCode());
        result = 31 * result + (correct ? 1 : 0);
        return 31 * result + Long.hashCode(duration);
    }

    @Override
    public String toString() {
        return "MistakeEntity(id=" + id + ", answer=" + answer + ", correct=" + correct + ", duration=" + duration + ")";
    }
}
