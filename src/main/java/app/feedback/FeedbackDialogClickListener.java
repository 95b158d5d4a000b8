/*
 * Handles dialog button clicks, with the action chosen by kind and the owner cast to a type that
 * matches that kind. Kind 0 sends a FeedbackController's navigator back. Kind 1 resets statistics
 * from a SettingsActivity, either by submitting a background task or by clearing caches locally,
 * and then records an analytics event. Any other kind runs a LearningToolbarWidget's pending click
 * action and dismisses its dialog.
 */
package app.feedback;

import android.content.DialogInterface;

import app.settings.SettingsPresenter;
import app.sync.LearningToolbarWidget;
import app.tasks.AppServices;
import app.tasks.TaskExecutor;
import observers.Listener;
import app.tasks.BgExecutor;
import app.tasks.TaskSource;
import app.background.DebouncedClickAction;
import dialog.DialogState;
import analytics.event.AnalyticsEvent;
import lottie.cache.ContextHelper;
import decoration.DecorationSpec;
import navigation.NavigationController;
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;

public final class FeedbackDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object owner;

    public FeedbackDialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The button index in which is never consulted, so every button of the dialog triggers the
        // same action.
        switch (kind) {
            case 0:
                ((NavigationController) ((FeedbackController) owner).analytics.navigator).goBack();
                return;
            case 1:
                {
                    SettingsActivity activity = (SettingsActivity) owner;
                    SettingsPresenter presenter = activity.settingsPresenter;
                    if (presenter != null) {
                        ContextHelper router = presenter.messenger;
                        // The task path needs two checks in order: the profile repository must be
                        // connected, and then the network. If the network is down, only the
                        // no-internet toast is shown.
                        if (presenter.profileRepository.isConnected()) {
                            if (presenter.networkStatus.isConnected()) {
                                DecorationSpec spec = presenter.scoreStore;
                                BackgroundTaskHelper task = new BackgroundTaskHelper();
                                // One key is used for the log line, the listener lookup and the
                                // submit call, so all three refer to the same sticky task.
                                Integer key = 24;
                                spec.log("[INTERACTOR] Executing (sticky) "
                                        + BackgroundTaskHelper.class.getSimpleName()
                                        + "' with key '" + key + "'");
                                AppServices services = spec.appServices1;
                                TaskExecutor executor = (TaskExecutor) services.source;
                                Listener listener = ((observers.Source) services.dependency).forKey(key);
                                ((BgExecutor) executor).submit(task, listener, key);
                            } else {
                                router.showToast(R.string.no_internet);
                            }
                        } else {
                            // When the profile repository is not connected, caches are cleared
                            // right here and the finished toast is shown without running a
                            // background task.
                            presenter.sessionStore.clearCaches();
                            router.showToast(R.string.settings_clear_stat_finished);
                        }
                    }
                    // This event is tracked on every kind 1 click, including when the presenter is
                    // null or no reset happened.
                    activity.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_settings),
                            Integer.valueOf(R.string.ga_settings_button_reset), null, null, null, null, 252));
                    return;
                }
            default:
                {
                    LearningToolbarWidget widget = (LearningToolbarWidget) owner;
                    DebouncedClickAction clickAction = (DebouncedClickAction) widget.clickAction;
                    if (clickAction != null) {
                        clickAction.invoke();
                    }
                    ((DialogState) widget.dialogState).dismiss();
                    return;
                }
        }
    }
}
