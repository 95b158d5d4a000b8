package questionui;

/**
 * An answer row of the exam page (QuestionClickListener kind 3): its binding carries the row's
 * {@link QuestionUiState}.
 */
public final class QuestionUiHolder {

    /** The row's binding: the state it was last bound with. */
    public static final class Binding {
        public QuestionUiState state;
    }

    public final Binding binding = new Binding();
}
