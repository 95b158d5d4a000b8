package app.flow;

import app.settings2.DatabaseUpdatePresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import locator.ServiceLocatorAction;
import locator.ServiceLocatorState;

import ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState;

/**
 * Collector of the two flows {@link LifecycleAwaiter} watches for the update presenter. Kind 0
 * takes the locator actions: END_UPDATE_PROCESS shows the changes sheet of the finished update.
 * Kind 1 takes the update worker's state: a change from DOWNLOADING to SUCCESS ends the update
 * process through the locator. The state flow starts with the stored state, so a SUCCESS stored by
 * an earlier run is not taken for a new one.
 */
public final class LifecycleAwaitBlock implements FlowCollector<Object> {
    private final DatabaseUpdatePresenter host;
    private final int kind;
    /** The worker state seen last by kind 1; null before the first one. */
    private Object previous;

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
            boolean finished = previous == ContentUpdateState.DOWNLOADING && value == ContentUpdateState.SUCCESS;
            previous = value;
            if (finished && host.routerProvider instanceof ServiceLocatorState) {
                ((ServiceLocatorState) host.routerProvider).dispatch(ServiceLocatorAction.END_UPDATE_PROCESS);
            }
        }
        return Unit.INSTANCE;
    }
}
