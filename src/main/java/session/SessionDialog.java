package session;

/**
 * A confirmation dialog of a solving screen as the time analytics sees it
 * (TimeAnalyticsController): the exit dialog ("wanna_exit") pauses the question timing while it is
 * shown and resumes it when the user stays ("cancel"); the finished-session dialog
 * ("want_continue") resumes it when the user solves on, and while it is showing the session
 * counts as finished, so the timing does not restart on resume. The screens build both as the
 * exit-dialog holders (app.holder.ComponentHolder, app.sync.LearningToolbarWidget).
 */
public interface SessionDialog {

    /** Run when the dialog is shown (the timing pauses). */
    void setOnStopListener(Runnable listener);

    /** Told (onResumed) when the dialog is closed and the user stays on the question. */
    void addListener(SessionListener listener);

    /** Whether the dialog is showing now. */
    boolean isFinished();

    /**
     * The screen action (a {@link listeners.ScreenActionListener} of the holder's listener set)
     * that tells {@code listener} when the user stays: the secondary ("cancel" / "solve again")
     * button; the primary one leaves the question.
     */
    static listeners.ScreenActionListener onStay(SessionListener listener) {
        return new listeners.ScreenActionListener() {
            @Override
            public void onPrimaryAction() {
            }

            @Override
            public void onSecondaryAction() {
                listener.onResumed();
            }
        };
    }
}
