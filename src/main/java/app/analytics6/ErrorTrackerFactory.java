/*
 * Builds the single CompositeErrorTracker from the App, two DI sources and the supplied backends.
 * It exposes the tracker through two fields that hold the same instance.
 */
package app.analytics6;

import java.util.Arrays;

import app.delegates2.Component;
import app.main.MixedTaskHandler;
import app.monitoring.DeviceStateProvider;
import app.autoupdate.papers.MultiTask;
import app.result.screen.DeviceStatsCollector;
import app.ui.theme.ValueProvider;

import ru.mibevia.pdd.android.app.core.App;

public final class ErrorTrackerFactory implements Component {
    public final CompositeErrorTracker composite;
    /** The same composite, under the name some screens read it by. */
    public final CompositeErrorTracker errorTracker;

    public ErrorTrackerFactory(App app, ValueProvider primaryProvider, DeviceStateProvider primaryDi, DeviceStateProvider secondaryDi, MultiTask multiTask, ErrorTracker[] trackers) {
        this.composite = new CompositeErrorTracker(
            app,
            new MixedTaskHandler(app, multiTask, 4, false),
            new DeviceStatsCollector(app, primaryDi, primaryProvider),
            secondaryDi,
            Arrays.copyOf(trackers, trackers.length)
        );
        this.errorTracker = this.composite;
    }
}
