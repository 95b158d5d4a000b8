/*
 * Six void hooks, one per analytics moment; implementers keep any state themselves.
 */
package themesolving;

/**
 * The solving screen's analytics events.
 */
public interface SolvingEvents {

    void onFirstAnswer();

    void onFinished(boolean timeUp);

    void onTimeFinished();

    void onBackPressed();

    void onExitConfirmShown();

    void onExitCancelled();
}
