package exam;

/** Result callback that hands a chooser's result on ({@code kind} kept as given). */
public final class ExamCallback {
    public final int kind;
    public final Object target;

    public ExamCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
