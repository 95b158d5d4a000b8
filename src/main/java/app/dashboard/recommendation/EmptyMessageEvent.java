/*
 * Widget type with no members, distinguishable from other widgets only by its class.
 */
package app.dashboard.recommendation;

import ui.widget.Widget;

public final class EmptyMessageEvent implements Widget {
}
