package feedback;

import android.content.SharedPreferences;
import handling.ErrorHandler;
import injection.DependencyProvider;
import localstore.LocalStore;
import reviews.ReviewSettings;
import ru.mibevia.pdd.android.app.core.App;
import scopes.AppScope;
import surveys.SurveyRepository;
import usage.UsageTracker;
import voc.VocOptions;
import wrappers.IndexedWrapper;

/**
 * The feedback component: holds the objects it is built with and hands them out to the app graph.
 */
public class FeedbackComponent {
    public final ReviewSettings reviewSettings;
    public final App app;
    public final SharedPreferences vocPreferences;
    public final SharedPreferences npsPreferences;
    public final AppScope scope;
    public final ErrorHandler handler;
    public final DependencyProvider platformProvider;
    public final VocOptions vocOptions;
    public final IndexedWrapper ringWrapper;

    public FeedbackComponent(ReviewSettings reviewSettings, App app, SharedPreferences vocPreferences, SharedPreferences npsPreferences, AppScope scope, ErrorHandler handler, DependencyProvider platformProvider, VocOptions vocOptions, IndexedWrapper ringWrapper) {
        this.reviewSettings = reviewSettings;
        this.app = app;
        this.vocPreferences = vocPreferences;
        this.npsPreferences = npsPreferences;
        this.scope = scope;
        this.handler = handler;
        this.platformProvider = platformProvider;
        this.vocOptions = vocOptions;
        this.ringWrapper = ringWrapper;
    }

    /** The local store of the feedback (NPS) answers, kept in the NPS preferences. */
    public synchronized LocalStore getLocalStore() {
        if (localStore == null) {
            localStore = new LocalStore(npsPreferences);
        }
        return localStore;
    }

    public LocalStore localStore;

    /** Built on first use from this component's objects and kept. */
    public synchronized SurveyRepository getSurveyRepository() {
        if (surveyRepository == null) {
            surveyRepository = new SurveyRepository();
        }
        return surveyRepository;
    }

    public SurveyRepository surveyRepository;

    /** Usage counting on the platform info this component's provider was built with. */
    public synchronized UsageTracker getUsageTracker() {
        if (usageTracker == null) {
            usageTracker = new UsageTracker((platform.PlatformInfo) platformProvider.kindArg);
        }
        return usageTracker;
    }

    public UsageTracker usageTracker;

}
