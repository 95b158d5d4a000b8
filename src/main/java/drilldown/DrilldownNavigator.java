package drilldown;

/** Moves through a drill-down list: opens it, closes it, and gives the state it starts in. */
public interface DrilldownNavigator {

    void open();

    void close();

    DrilldownState initialState();
}
