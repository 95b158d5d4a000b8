package paidactions;

/**
 * The actions panel of a paid-theme question screen as the hint controller (app.holder.ComponentHolder
 * kind 18) drives it: the hint action is offered only while a hint may be shown.
 */
public interface PaidQuestionsActionsHandler {

    /** Shows or hides the hint action; a screen without one ignores it. */
    default void setHintVisible(boolean visible) {
    }
}
