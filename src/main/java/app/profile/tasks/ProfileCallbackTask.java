/*
 * Listens to background-task events and changes its behaviour by kind: kind 0 ignores every event,
 * and other kinds work through the ComponentHolder's extra object. On success, the result is
 * treated as a Profile and handed to the Analytics object reached through the ProfileUpdater's
 * buffer. The updater's TaskRouter is then invoked.
 */
package app.profile.tasks;

import app.chatbot2.TaskRouter;
import app.dispatch2.Analytics;
import app.fragment.ComponentHolder;
import profile.model.Profile;
import observers.Listener;
import screen.ProfileUpdater;
import app.tasks.BgError;
import app.tasks.BgTask;
import app.text.TextBuffer;

public final class ProfileCallbackTask implements Listener {

    public final int kind;
    public final ComponentHolder target;

    @Override
    public final void onStart(BgTask task) {
        switch (kind) {
            case 0 -> {
            }
            default -> {
                Object wrapper = target.getExtra();
            }
        }
    }

    @Override
    public final void onFailure(BgTask task, BgError error) {
        switch (kind) {
            case 0 -> {
            }
            default -> {
                Object wrapper = target.getExtra();
            }
        }
    }

    @Override
    public final void onSuccess(BgTask task, Object data) {
        switch (kind) {
            case 0 -> {
            }
            default -> {
                // Casting assumes the task delivered a Profile; any other result type throws
                // ClassCastException.
                Profile profile = (Profile) data;
                ProfileUpdater builder = (ProfileUpdater) target.getExtra();
                // When the holder has no extra, the profile is dropped and the router is not
                // invoked.
                if (builder != null) {
                    Analytics dispatcher = (Analytics) ((TextBuffer) builder.buffer).text;
                    // updateProfile runs before invoke, so anything invoke triggers runs after the
                    // profile has been passed on.
                    dispatcher.updateProfile(profile);
                    TaskRouter chatManager = (TaskRouter) builder.router;
                    chatManager.invoke();
                }
            }
        }
    }

    public ProfileCallbackTask(ComponentHolder componentHolder, int kind) {
        this.kind = kind;
        target = componentHolder;
    }
}
