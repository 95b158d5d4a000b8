package com.norlavia.android.comments.chat.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.norlavia.android.comments.chat.R;

import f6.BackDispatcher;
import savedstate2.SavedStateProvider;
import savedstate2.SavedStateRegistryImpl;

/**
 * The chat's first-run question which chat notifications to get: all messages, mentions only or
 * none. The answer goes to the {@link Callbacks}; the dialog is kept in the screen's dialog registry
 * (dismissed with the screen) and shown again after re-creation while it is unanswered.
 */
public class NotificationsSettingDialogWidget implements SavedStateProvider {

    /** The user's answer. */
    public interface Callbacks {
        void onEnableOnlyMentions();

        void onEnableAllNotifications();

        void onDisableNotifications();
    }

    private static final String KEY_SHOWN = "notifications_setting_dialog_shown";

    private final Activity activity;
    private final BackDispatcher dialogRegistry;
    private Callbacks callbacks;
    private Dialog dialog;
    private boolean cancelable;

    public NotificationsSettingDialogWidget(Activity activity, SavedStateRegistryImpl stateRegistry, BackDispatcher dialogRegistry) {
        this.activity = activity;
        this.dialogRegistry = dialogRegistry;
        stateRegistry.registerProvider(this);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Shows the question; with cancelable false it can only be closed by an answer. */
    public void show(boolean cancelable) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        this.cancelable = cancelable;
        String[] options = {
                activity.getString(R.string.cmt_notifications_all),
                activity.getString(R.string.cmt_notifications_mentions),
                activity.getString(R.string.cmt_notifications_none)
        };
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.cmt_notifications_dialog_title)
                .setItems(options, (d, which) -> answer(which))
                .setCancelable(cancelable)
                .create();
        dialogRegistry.dialogs.add(dialog);
        dialog.show();
    }

    private void answer(int which) {
        dismiss();
        if (callbacks == null) {
            return;
        }
        if (which == 0) {
            callbacks.onEnableAllNotifications();
        } else if (which == 1) {
            callbacks.onEnableOnlyMentions();
        } else {
            callbacks.onDisableNotifications();
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialogRegistry.dialogs.remove(dialog);
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        if (bundle != null && bundle.getBoolean(KEY_SHOWN, false)) {
            show(bundle.getBoolean(KEY_SHOWN + "_cancelable", false));
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        bundle.putBoolean(KEY_SHOWN, dialog != null && dialog.isShowing());
        bundle.putBoolean(KEY_SHOWN + "_cancelable", cancelable);
    }
}
