package app.flow;

import app.camera2.CameraUtils;
import app.list.ListWidget;
import app.list.WidgetList;
import app.settings2.DatabaseUpdatePresenter;
import app.tasks.AppServices;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import listwidget.ResultBinder;

import locator.ServiceLocatorAction;

import navigation.NavigationController;

import ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState;
import ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateWorker;

import ui.widget.WidgetFactory;

/**
 * Collector of the two flows {@link LifecycleAwaiter} watches for the update presenter. Kind 0
 * takes the locator actions: END_UPDATE_PROCESS shows the changes sheet of the finished update.
 * Kind 1 takes the update worker's state (the update interactor's state flow, starting with the
 * stored state) and shows its card in the presenter's update section: DOWNLOADING the "updating"
 * card, SUCCESS the restart card (the update is used after a restart), FAILURE the error card with
 * its retry; no state (no update under way) leaves the section empty. After each change it tells the
 * screen's listener registry whether a card shows (the banners' hasAutoUpdateContent).
 */
public final class LifecycleAwaitBlock implements FlowCollector<Object> {
    private final DatabaseUpdatePresenter host;
    private final int kind;

    public LifecycleAwaitBlock(DatabaseUpdatePresenter host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind == 0) {
            if (value == ServiceLocatorAction.END_UPDATE_PROCESS) {
                // computeUpdateState gives null for an empty changelog; showUpdateSheet ignores it.
                host.showUpdateSheet(host.computeUpdateState());
            }
        } else {
            showCard((ContentUpdateState) value);
        }
        return Unit.INSTANCE;
    }

    /** Puts the card of the state (ItemFactory 3 updating, 2 restart, 0 error) in the update section. */
    private void showCard(final ContentUpdateState state) {
        final WidgetFactory card = state == null ? null
                : state == ContentUpdateState.DOWNLOADING ? (WidgetFactory) host.analytics
                : state == ContentUpdateState.SUCCESS ? (WidgetFactory) host.preferences
                : (WidgetFactory) host.notifications;
        ((ListWidget) host.router).getBinding().update((ResultBinder) (target, binding) -> {
            WidgetList section = (WidgetList) target;
            section.clear();
            if (card != null) {
                // The restart and error cards' buttons (FlowItemHolder) get their action once bound.
                section.addWidget(card).parent = widget -> {
                    if (widget instanceof FlowItemHolder) {
                        ((FlowItemHolder) widget).action = state == ContentUpdateState.SUCCESS ? this::restart : this::retry;
                    }
                };
            }
        });
        // The dashboard's banners wait for "no auto-update content" (hasAutoUpdateContent).
        host.listenerRegistry.dispatch(card != null);
    }

    /** The restart card: the app restarts (RestartActivity), as the success notification's action does. */
    private void restart() {
        NavigationController navigator = (NavigationController) host.updateDialogStore;
        navigator.startActivity(CameraUtils.createRestartIntent(navigator.getContext()));
    }

    /** The error card's retry: the update worker is queued again (the interactor's WorkManager). */
    private void retry() {
        WorkManager workManager = (WorkManager) ((AppServices) host.updateWorkerInteractor).source;
        workManager.enqueueUniqueWork("content_update_worker", ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(ContentUpdateWorker.class).build());
    }
}
