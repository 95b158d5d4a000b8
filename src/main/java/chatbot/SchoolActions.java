package chatbot;

import app.reviews.Profile;
import app.reviews.RalvoZo;
import app.reviews.School;
import app.sync.LearningToolbarWidget;

/**
 * The school step of the papers chat bot: its "pick the school" action (app.di2.ActionRunner kind
 * 12) opens the city picker when the profile has no city, else the school list of the city; the
 * picked city (exam.DelegatingAction kind 28, app.chatbot.ui.ActionDispatcher kind 7) opens the
 * school list of that city, and the picked school (DelegatingAction's school result,
 * ActionDispatcher kind 8) becomes the school of the review being written and is posted as the
 * user's answer, before the next step starts (app.tasks2.SwitchTask kind 27 over {@link #screen}).
 */
public class SchoolActions implements app.chatbot.ui.SyncDiagramView {
    public LearningToolbarWidget widget;
    /** The school list's loading state (shown while the city is resolved). */
    public LoadingState preferences;
    public Dependencies dependencies;
    public dialog.DialogState profileRepository;
    /** The review the picked school goes to. */
    public app.review.RalvoZoPresenter review;
    /** The chat parts the picked school is shown in (SwitchTask kind 27). */
    public ChatbotScreen screen;

    /** A view state that shows whether the school list is loading. */
    public interface LoadingState {
        void setLoading(boolean loading);
    }

    /** What the school ad click reports to: the app analytics. */
    public static class Dependencies {
        public app.analytics5.Analytic analytics;
    }

    /** The picked city: its school list opens. */
    @Override
    public void update(Integer cityId) {
        widget.setCityId(cityId);
    }

    /** The picked school: the review is for it, and the chat moves on. */
    @Override
    public void update(School school) {
        preferences.setLoading(false);
        RalvoZo current = review.currentReview;
        current.schoolId = school.id;
        current.schoolName = school.name;
        review.repository.saveReview(current);
        new app.tasks2.SwitchTask(screen, 27, school).invoke();
    }
}
