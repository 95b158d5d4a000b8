/*
 * Receives background-task callbacks for the settings screen in one of two modes, chosen by
 * action. With action 0 only a successful result matters: it is read as a GooglePlayScore and
 * passed to the owner's showScore. Any other action drives a progress dialog held in the
 * activity's dialog field. onStart creates and shows that dialog, and onSuccess or onFailure
 * dismisses it and posts a finished or error message. The presenter builds one instance of each
 * mode and registers both with its task store.
 */
package app.settings;

import android.app.Dialog;

import app.model.serializers.GooglePlayScore;
import app.tasks.BgError;
import app.tasks.BgTask;

import observers.Listener;

import app.sync3.PurchaseHolder;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;

public final class ClearStatsDialogListener implements Listener {
    /**
     * Selects the mode: 0 handles score results, and any other value handles the progress dialog.
     */
    public final int action;
    public final SettingsPresenter owner;

    public ClearStatsDialogListener(SettingsPresenter settingsPresenter, int action) {
        this.action = action;
        this.owner = settingsPresenter;
    }

    private final void onDismissed() {
    }

    private final void onPending() {
    }

    @Override
    public final void onFailure(BgTask bgTask, BgError bgError) {
        switch (this.action) {
            case 0:
                break;
            default:
                SettingsActivity settingsActivity = this.owner.activity;
                Dialog dialog = settingsActivity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // Clearing the field matters because onStart builds a dialog only when the
                    // field is null, so the next run gets a fresh dialog instead of the dismissed
                    // one.
                    settingsActivity.dialog = null;
                }
                this.owner.messenger.showMessage((int) R.string.settings_clear_stat_error);
                return;
        }
    }

    @Override
    public final void onStart(BgTask bgTask) {
        switch (this.action) {
            case 0:
                break;
            default:
                SettingsActivity settingsActivity = this.owner.activity;
                // A dialog already stored on the activity is reused, so repeated starts don't
                // stack new dialogs.
                if (settingsActivity.dialog == null) {
                    settingsActivity.dialog = new PurchaseHolder(settingsActivity, 20, settingsActivity.getString(R.string.settings_clear_stat_progress)).createDialog();
                }
                Dialog dialog = settingsActivity.dialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(BgTask bgTask, Object obj) {
        switch (this.action) {
            case 0:
                GooglePlayScore googlePlayScore = (GooglePlayScore) obj;
                this.owner.showScore(googlePlayScore.score, googlePlayScore.votes);
                return;
            default:
                SettingsActivity settingsActivity = this.owner.activity;
                Dialog dialog = settingsActivity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    settingsActivity.dialog = null;
                }
                this.owner.messenger.showMessage((int) R.string.settings_clear_stat_finished);
                return;
        }
    }
}
