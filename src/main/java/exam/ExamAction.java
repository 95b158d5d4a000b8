package exam;

/**
 * A change for the dashboard cards' binding (app.events.EventDispatchLambda kind 11): {@code kind} 6
 * is the second card choice of the dashboard ({@code target}: its app.dashboard2.DashboardController,
 * whose openTest/openLearning the cards run).
 */
public final class ExamAction {

    public final int kind;
    public final Object target;

    public ExamAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
