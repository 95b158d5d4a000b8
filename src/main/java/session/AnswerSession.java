package session;

import state.StateValue;

/**
 * The answer reveal of one question page: the view that shows the answers, the question holder
 * (androidx.appcompat.widget.u_2: item, question, checker, correct answer) and whether the right
 * answer has been revealed yet ({@link #revealState}, a StateValue that holds TRUE once shown).
 */
public final class AnswerSession {
    public final Object view;
    public final Object binding;
    public final Object revealState = new StateValue("answer_revealed", Boolean.FALSE, 4);

    public AnswerSession(Object view, Object binding) {
        this.view = view;
        this.binding = binding;
    }

    /** True while the right answer has not been revealed on this page. */
    public final boolean isRevealPending() {
        return !Boolean.TRUE.equals(((StateValue) revealState).value);
    }
}
