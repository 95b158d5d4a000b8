package statistics;

import android.view.View;

import app.holders.TaskHolder;
import app.sync.SharedTaskHolder;

import ui.widget.Widget;

/**
 * The dashboard statistics block (DispatchingCallback.findWidget): its container view, the mascot
 * image's holder and the holder of its progress and streak views.
 */
public final class StatisticsWidget implements Widget {
    public final View container;
    public final SharedTaskHolder mouseHolder;
    public final TaskHolder statisticsHolder;

    public StatisticsWidget(View container, SharedTaskHolder mouseHolder, TaskHolder statisticsHolder) {
        this.container = container;
        this.mouseHolder = mouseHolder;
        this.statisticsHolder = statisticsHolder;
    }
}
