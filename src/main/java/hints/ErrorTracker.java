package hints;

import ui.widget.Widget;

/**
 * The themes hint row. Its text is set once while the row is bound, so it keeps no view.
 */
public final class ErrorTracker implements Widget {
}
