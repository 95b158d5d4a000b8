package drilldown;

/**
 * Moves through a drill-down list: opens it, closes it, and gives the state it starts in. It is an
 * interactor of its screen's store (the store initialises it with the others).
 */
public interface DrilldownNavigator extends interactor.ResultInteractor {

    void open();

    void close();

    DrilldownState initialState();

    /** As an interactor of its store: it starts in its initial state. */
    @Override
    default Object getScope() {
        return initialState();
    }

    /** A navigator that keeps no state of its own (a decorator) is in its initial state. */
    @Override
    default Object getState() {
        return initialState();
    }
}
