package exam;

/**
 * A change for the dashboard cards' binding (app.events.EventDispatchLambda kind 11): {@code kind} 6
 * is the second card choice of the dashboard ({@code target}: its app.dashboard2.DashboardController,
 * whose openTest/openLearning the cards run).
 */
public final class ExamAction implements listwidget.ResultBinder {

    public final int kind;
    public final Object target;

    public ExamAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6: the cards block shows, when the controller's flag (its {@code settings}, the remote
     * learning flag that TaskDispatcher kind 21 reads) is on, the two-card row (quiz test and video
     * course, the controller's widget factory), whose taps run openTest/openLearning
     * (CardWidgetBinder variant 0); else the quiz test card alone (its {@code eventBus} factory,
     * CardWidgetBinder variant 1).
     */
    @Override
    public void bind(Object list, binding.ItemBinding binding) {
        app.dashboard2.DashboardController controller = (app.dashboard2.DashboardController) target;
        app.list.WidgetList cards = (app.list.WidgetList) list;
        cards.clear();
        if ((Boolean) controller.settings.invoke()) {
            cards.addWidget(controller.widgetFactory).parent = new app.dashboard2.CardWidgetBinder(controller, 0);
        } else {
            cards.addWidget(controller.eventBus).parent = new app.dashboard2.CardWidgetBinder(controller, 1);
        }
    }
}
