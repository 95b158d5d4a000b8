/*
 * Holds every dependency the publications screen is built from as public final fields that are
 * read directly. The constructor does no work beyond assigning its fourteen arguments, so each
 * field is set once and keeps that reference for the life of the component.
 */
package providers;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.analytics5.Analytic;
import app.di2.ResultTracker;
import app.feed.FeedSource;
import app.shared.SlotHolder;
import app.support.ServiceHolder;
import app.sync.LearningToolbarWidget;
import app.tasks3.TaskRunner;
import com.google.android.gms.internal.measurement.f3_2;
import dradezo.WebViewRef;
import flags.FlagProvider;
import host.HostComponent;
import prompt.PromptState;

/**
 * The publications screen's component: the host and container it is shown in and the objects the
 * publications feed, its prompt and its web view are built from.
 */
public class PublicationsComponent implements screen.ScreenHolder {
    public final HostComponent hostComponent;
    public final ViewGroup viewGroup;
    /**
     * cache is a SlotHolder, the holder type that DialogCallback reads an activity and a click
     * callback from.
     */
    public final SlotHolder cache;
    public final Analytic analytic;
    /**
     * A PromptState allows its prompt only while it is neither shown nor closed.
     */
    public final PromptState promptState;
    public final ServiceHolder serviceHolder;
    public final FlagProvider promptConfig;
    public final SharedPreferences sharedPreferences;
    public final TaskRunner taskRunner;
    public final LearningToolbarWidget learningToolbarWidget;
    /**
     * WebViewRef is also the type of Providers.configSource, a map of running traces by name.
     */
    public final WebViewRef webViewRef;
    public final FeedSource feedSource;
    public final ResultTracker resultTracker;
    public final f3_2 eventLogger;

    /**
     * Arguments come in the same order as the fields. None is checked for null, so a null argument
     * reaches whoever reads that field.
     */
    public PublicationsComponent(HostComponent hostComponent, ViewGroup viewGroup, SlotHolder cache, Analytic analytic,
            PromptState promptState, ServiceHolder serviceHolder, FlagProvider promptConfig,
            SharedPreferences sharedPreferences, TaskRunner taskRunner, LearningToolbarWidget learningToolbarWidget,
            WebViewRef webViewRef, FeedSource feedSource, ResultTracker resultTracker, f3_2 eventLogger) {
        this.hostComponent = hostComponent;
        this.viewGroup = viewGroup;
        this.cache = cache;
        this.analytic = analytic;
        this.promptState = promptState;
        this.serviceHolder = serviceHolder;
        this.promptConfig = promptConfig;
        this.sharedPreferences = sharedPreferences;
        this.taskRunner = taskRunner;
        this.learningToolbarWidget = learningToolbarWidget;
        this.webViewRef = webViewRef;
        this.feedSource = feedSource;
        this.resultTracker = resultTracker;
        this.eventLogger = eventLogger;
    }
}
