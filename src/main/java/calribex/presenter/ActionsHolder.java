package calribex.presenter;

/**
 * A clicked view's holder of one action (storage.ClickHandler, ids 7 and up): the action to run
 * on the click (a quiz.result.ui.QuizResultAction), or null while none is set.
 */
public final class ActionsHolder {

    /** The action run on the click; null: the click does nothing. */
    public Object action;
}
