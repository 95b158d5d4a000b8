package drilldown;

/** The state of a drill-down list: which level is open and what it shows. */
public interface DrilldownState {
}
