package surveys;

import content.ContentListener;
import listeners.NpsListener;
import nps.NpsState;

/**
 * A survey listener in the terms of the survey's life (loaded, resumed, hidden, submitted,
 * cancelled), registered with listeners.ListenerProvider like any listeners.NpsListener: the
 * survey screen's calls are handed on here. Shown goes to {@link ContentListener#onContentShown()}
 * when the listener is one; the first vote is the survey loaded with a rating, a message tap
 * resumes it.
 */
public interface SurveyListener extends NpsListener {

    void onSurveyLoaded(NpsState survey);

    void onSurveyResumed(NpsState survey);

    void onSurveyHidden(NpsState survey);

    void onSurveySubmitted(NpsState result);

    void onSurveyCancelled(NpsState survey);

    @Override
    default void onShown() {
        if (this instanceof ContentListener) {
            ((ContentListener) this).onContentShown();
        }
    }

    @Override
    default void onStateChanged(NpsState state) {
        onSurveyLoaded(state);
    }

    @Override
    default void onSubmit(NpsState state) {
        onSurveySubmitted(state);
    }

    @Override
    default void onDismiss(NpsState state) {
        onSurveyCancelled(state);
    }

    @Override
    default void onMessageClick(NpsState state) {
        onSurveyResumed(state);
    }
}
