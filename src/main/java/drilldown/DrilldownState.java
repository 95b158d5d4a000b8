package drilldown;

/**
 * The state of a drill-down list: which level is open and what it shows. On the search screen it
 * is the toolbar's state.
 */
public interface DrilldownState extends app.toolbar.ToolbarState {
}
