package tracking;

/** Reports caption panel events to analytics. */
public interface PanelTracker {
}
