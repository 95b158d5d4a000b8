package updates;

import app.sync.LearningToolbarWidget;
import app.settings2.DatabaseUpdatePresenter;
import app.tasks.AppServices;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import locator.ServiceLocatorAction;

/**
 * Callbacks of the database update presenter.
 * Kind 0 (the update locator's callback): END_UPDATE_PROCESS ends the update process as the
 * presenter's constructor does for an update finished earlier: the update interactor's state goes
 * back to none (no card) and the update notification is removed.
 * Kind 1 (a listener of the screen's listener registry, which hands it hasAutoUpdateContent): TRUE
 * means the dashboard shows an update card (LifecycleAwaitBlock kind 1), which stands in for the
 * update notification, so the notification is removed.
 */
public final class LifecycleCallback implements Function1<Object, Unit> {

    public final DatabaseUpdatePresenter presenter;
    public final int kind;

    public LifecycleCallback(DatabaseUpdatePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        LearningToolbarWidget notificationsController = (LearningToolbarWidget) presenter.navigator;
        if (kind == 0) {
            if (value == ServiceLocatorAction.END_UPDATE_PROCESS) {
                AppServices updateWorkerInteractor = (AppServices) presenter.updateWorkerInteractor;
                jobs.CoroutineUtil.cancel((FlowCollector) updateWorkerInteractor.handler,
                        (CoroutineScope) updateWorkerInteractor.store, null);
                notificationsController.cancelUpdateNotification();
            }
        } else if (Boolean.TRUE.equals(value)) {
            notificationsController.cancelUpdateNotification();
        }
        return Unit.INSTANCE;
    }
}
