package chatbot;

import app.reviews.Profile;
import app.sync.LearningToolbarWidget;

/**
 * The school actions that the app graph hands between its parts.
 */
public class SchoolActions {
    public LearningToolbarWidget widget;
    /** The school list's loading state (shown while the city is resolved). */
    public LoadingState preferences;
    public Dependencies dependencies;
    public dialog.DialogState profileRepository;

    /** A view state that shows whether the school list is loading. */
    public interface LoadingState {
        void setLoading(boolean loading);
    }

    /** What the school ad click reports to: the app analytics. */
    public static class Dependencies {
        public analytics.Analytics analytics;
    }
}
