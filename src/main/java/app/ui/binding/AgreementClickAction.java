/*
 * Handles a click on one button of the learning agreement dialog. Both buttons log an analytics
 * event in the agreement category, run the caller's callback and hide the dialog. Only the accept
 * path also saves the agreement_dialog flag as true, which it does after its callback has run.
 */
package app.ui.binding;

import app.dispatch2.SwitchHolder;

import core.SyncJob;

import ru.mibevia.pdd.android.app.R;

import analytics.event.AnalyticsEvent;

import functions.Callback;

public final class AgreementClickAction implements Callback {
    // 0 handles the accept button, anything else the decline button.
    public final int kind;
    /**
     * In invoke, its tertiary field is cast to an AnalyticsLogger, secondary to a
     * PreferencesHolder and primary to a SwitchHolder, so it must hold those types.
     */
    public final SwitchHolder holder;
    public final Callback callback;

    public AgreementClickAction(SwitchHolder switchHolder, Callback callback, int i) {
        this.kind = i;
        this.holder = switchHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SwitchHolder switchHolder = this.holder;
                ((AnalyticsLogger) switchHolder.tertiary).analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.learning_agreement_category), Integer.valueOf(R.string.learning_agreement_dialog_accept_click_event), null, null, null, null, 252));
                // The accept callback is not null-checked, so kind 0 needs a non-null callback; it
                // runs before the flag is written and the dialog is closed.
                this.callback.invoke();
                ((PreferencesHolder) switchHolder.secondary).prefs.edit().putBoolean("agreement_dialog", true).apply();
                ((SwitchHolder) switchHolder.primary).hideDialog();
                return SyncJob.INSTANCE;
            default:
                SwitchHolder switchHolder2 = this.holder;
                ((AnalyticsLogger) switchHolder2.tertiary).analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.learning_agreement_category), Integer.valueOf(R.string.learning_agreement_dialog_not_accept_click_event), null, null, null, null, 252));
                Callback callback = this.callback;
                // Only the decline path accepts a null callback, in which case it just logs and
                // hides the dialog.
                if (callback != null) {
                    callback.invoke();
                }
                ((SwitchHolder) switchHolder2.primary).hideDialog();
                return SyncJob.INSTANCE;
        }
    }
}
