/*
 * A widget that holds only a mutable SwitchTask, null until assigned.
 */
package app.bulletin.ui;

import app.tasks2.SwitchTask;
import ui.widget.Widget;

public final class RecommendationWidgetState implements Widget {
    public SwitchTask widgetModel;

    public RecommendationWidgetState() {
        super();
    }
}
