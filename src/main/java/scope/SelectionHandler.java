package scope;

/**
 * The selection route of a quiz item (QuestionClickListener's quiz branch): the quiz presenter the
 * tapped answer goes to.
 */
public final class SelectionHandler {
    public Object presenter;
}
