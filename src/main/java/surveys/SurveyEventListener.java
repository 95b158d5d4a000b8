package surveys;

import listeners.NpsListener;
import nps.NpsState;

/**
 * A survey listener in the terms of the NPS prompt (started, shown, rated, skipped, close or dismiss
 * requested), registered with listeners.ListenerProvider like any listeners.NpsListener: the survey
 * screen's calls are handed on here (shown -> {@link #show()}, the first vote -> {@link #onRated},
 * leaving -> {@link #onDismissRequested}; a submit or a message tap needs nothing more here).
 */
public interface SurveyEventListener extends NpsListener {

    void onStarted(NpsState npsState);

    void onCloseRequested(NpsState npsState);

    void onSkipped(NpsState npsState);

    void show();

    void onRated(NpsState npsState);

    void onDismissRequested(NpsState npsState);

    @Override
    default void onShown() {
        show();
    }

    @Override
    default void onStateChanged(NpsState state) {
        onRated(state);
    }

    @Override
    default void onSubmit(NpsState state) {
    }

    @Override
    default void onDismiss(NpsState state) {
        onDismissRequested(state);
    }

    @Override
    default void onMessageClick(NpsState state) {
    }
}
