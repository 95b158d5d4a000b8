package quiz;

/**
 * A quiz answer row (QuestionClickListener's quiz branch): its binding carries the row's
 * {@link QuizItemState}.
 */
public final class QuizItemHolder {

    /** The row's binding: the state it was last bound with. */
    public static final class Binding {
        public Object state;
    }

    public final Binding binding = new Binding();
}
