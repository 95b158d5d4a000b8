package push;

import hub.PushHub;

/**
 * The app's push settings: the push hub with the push systems (GMS, HMS) whose tokens the app
 * registers.
 */
public final class PushSettings {
    public final PushHub hub;

    public PushSettings(PushHub hub) {
        this.hub = hub;
    }
}
