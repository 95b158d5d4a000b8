/*
 * Turns a received intent into a call on one of two callbacks held in a shared SlotHolder, chosen
 * by id; the intent itself is not read.
 */
package app.sync;

import android.content.Intent;

import activity.result.IntentHandler;

import app.screens.TaskDispatcher;

import app.settings.SettingsActionCallback;

import app.shared.SlotHolder;

public final class IntentActionListener implements IntentHandler {
    public final int id;
    public final SlotHolder parameters;

    public IntentActionListener(SlotHolder slotHolder, int i) {
        this.id = i;
        this.parameters = slotHolder;
    }

    @Override
    public final void handleIntent(Intent intent) {
        Object obj = this.parameters;
        // Slots are read at delivery time, so callbacks set after construction are used. Id 0
        // calls the second slot, any other id calls the third, and an empty slot does nothing.
        switch (this.id) {
            case 0:
                SettingsActionCallback settingsActionCallback = (SettingsActionCallback) ((SlotHolder) obj).second;
                if (settingsActionCallback != null) {
                    settingsActionCallback.call();
                    return;
                }
                return;
            default:
                TaskDispatcher taskDispatcher = (TaskDispatcher) ((SlotHolder) obj).third;
                if (taskDispatcher != null) {
                    taskDispatcher.invoke();
                    return;
                }
                return;
        }
    }
}
