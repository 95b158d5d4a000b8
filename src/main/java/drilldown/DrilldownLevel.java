package drilldown;

/**
 * The two levels of a drill-down list as its toolbar shows them: the list closed (the level the
 * screen starts in) or opened.
 */
public enum DrilldownLevel implements DrilldownState {
    CLOSED,
    OPENED
}
