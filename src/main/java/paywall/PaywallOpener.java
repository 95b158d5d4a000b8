package paywall;

import dialogs.DialogFactory;

import intents.IntentLauncher;

/**
 * The paywall opener: holds the objects it is built with and hands them out to the app graph.
 */
public class PaywallOpener {
    public final IntentLauncher launcher;
    public final DialogFactory dialogFactory;

    public PaywallOpener(IntentLauncher launcher, DialogFactory dialogFactory) {
        this.launcher = launcher;
        this.dialogFactory = dialogFactory;
    }

}
