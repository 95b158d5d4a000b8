package bindings;

import java.util.List;

import actionsview.ActionsBinder;

import observers2.StateObserver;

import recycler.ListController;

import store.UpdatePayload;

/**
 * Binds a section's new state to its view: mode 0 to a list controller (the state is the list),
 * mode 1 to the actions binder.
 */
public final class StateBinder implements StateObserver {

    public final int mode;
    public final Object target;

    public StateBinder(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onStateChanged(Object oldState, Object newState, UpdatePayload payload) {
        if (mode == 0) {
            ((ListController) target).submit(newState instanceof List ? (List<?>) newState : null);
        } else {
            ((ActionsBinder) target).bind(newState);
        }
    }
}
