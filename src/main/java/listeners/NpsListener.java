package listeners;

import nps.NpsState;

/**
 * Told what happens to an NPS survey registered under its slug: shown, voted (state changed),
 * submitted, dismissed, or its message field tapped; each call gets the survey's current state.
 */
public interface NpsListener {

    void onShown();

    void onStateChanged(NpsState state);

    void onSubmit(NpsState state);

    void onDismiss(NpsState state);

    void onMessageClick(NpsState state);
}
