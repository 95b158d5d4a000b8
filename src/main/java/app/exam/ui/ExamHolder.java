package app.exam.ui;

/** Holds the handler that resolves the exam's profile repository. */
public final class ExamHolder {
    public final Object handler;

    public ExamHolder(Object handler) {
        this.handler = handler;
    }
}
